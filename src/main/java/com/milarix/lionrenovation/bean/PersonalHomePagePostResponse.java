/*
 * Holds one post of a user's home page, with its author, counters, and follow and like state.
 */
package com.milarix.lionrenovation.bean;

/** One post on a user's home page; is_follow 1 followed, 0 not. */
public class PersonalHomePagePostResponse {
    private String id;
    private String user_id;
    private String avatar;
    private String nickname;
    private String cover;
    private String title;
    private String createtime;
    /**
     * The counters are ints that default to 0. They have no setters, so a like does not change
     * likes_count in place.
     */
    private int looks_count;
    private int likes_count;
    private int comments_count;
    /**
     * Has the same shape as HomeResponse.FriendListBean, but that type can also change its like
     * state and count.
     */
    private int is_follow;
    private boolean is_like;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getLooks_count() {
        return looks_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Only follow state has a setter; is_like has none.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isIs_like() {
        return is_like;
    }
}
