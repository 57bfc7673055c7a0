/*
 * One post in the find lists, with its author id, avatar and nickname, cover, title, creation time
 * and counts of views, likes and comments. Setters exist only for likes_count, is_follow and
 * is_like, so a list can show like and follow toggles in place.
 */
package com.milarix.lionrenovation.bean;

/** One post of the find lists; is_follow is 0 or 1. */
public class FindRecommendResponse {
    private String id;
    private String user_id;
    private String avatar;
    private String cover;
    private String nickname;
    private String createtime;
    private String title;
    private int looks_count;
    private int likes_count;
    private int comments_count;
    /**
     * is_follow is an int flag, while is_like is a boolean.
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

    public String getCover() {
        return cover;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }

    public int getLooks_count() {
        return looks_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    /**
     * Despite the "is" prefix, this getter returns the int flag, not a boolean, so callers must
     * compare it with 0 or 1.
     */
    public int isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public boolean isIs_like() {
        return is_like;
    }

    /**
     * Setting is_like does not change likes_count; a like toggle must update both.
     */
    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }
}
