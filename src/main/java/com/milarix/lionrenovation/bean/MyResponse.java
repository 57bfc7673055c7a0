/*
 * Holds the data of the "my" tab, all read-only.
 */
package com.milarix.lionrenovation.bean;

/** The "my" tab: profile, unread flag and per-state order counts. */
public class MyResponse {
    private String avatar;
    private String nickname;
    private String mobile;
    /**
     * Kept as a string even though it is an id.
     */
    private String home_id;
    /**
     * A boolean that defaults to false when absent.
     */
    private boolean is_new_message;
    /**
     * Each order-state counter is an int that defaults to 0 when absent. None is tied to a list
     * held here.
     */
    private int wait_pay;
    private int wait_send;
    private int wait_get;
    private int wait_comment;
    private int after_ing;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHome_id() {
        return home_id;
    }

    public boolean isIs_new_message() {
        return is_new_message;
    }

    public int getWait_pay() {
        return wait_pay;
    }

    public int getWait_send() {
        return wait_send;
    }

    public int getWait_get() {
        return wait_get;
    }

    public int getWait_comment() {
        return wait_comment;
    }

    public int getAfter_ing() {
        return after_ing;
    }
}
