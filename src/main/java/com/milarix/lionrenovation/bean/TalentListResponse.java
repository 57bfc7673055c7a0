/*
 * Holds one talent row from the response as plain fields. The id, avatar, nickname and follower
 * count are read-only strings, so the count is text rather than a number. Only the follow flag has
 * a setter, so a row already shown can be changed in place.
 */
package com.milarix.lionrenovation.bean;

/** One talent row; is_follow 1 followed, 0 not. */
public class TalentListResponse {
    private String user_id;
    private String avatar;
    private String nickname;
    private String follower_count;
    private int is_follow;

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
