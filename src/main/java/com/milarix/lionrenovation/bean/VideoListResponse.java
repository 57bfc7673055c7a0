/*
 * Describes one video in a feed: its author, cover, playback url, image size and engagement
 * counts. Because it is Serializable, a whole list can go into an intent extra, so every field
 * type here must stay serializable. The like and collect counts and flags have setters, so a row
 * can be updated after a tap; the comment and share counts are read-only.
 */
package com.milarix.lionrenovation.bean;

import java.io.Serializable;

/** One video; the list travels to the detail screen as a Serializable extra. is_follow is "1" or "0". */
public class VideoListResponse implements Serializable {
    private String id;
    private String user_id;
    private String avatar;
    private String nickname;
    private String cover;
    private String url;
    /**
     * Width and height come as strings; parse them before computing an aspect ratio.
     */
    private String imagewidth;
    private String imageheight;
    private int likes_count;
    private int collects_count;
    private int comments_count;
    private int shares_count;
    private boolean is_like;
    private boolean is_collect;
    private String is_follow;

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

    public String getUrl() {
        return url;
    }

    public String getImagewidth() {
        return imagewidth;
    }

    public String getImageheight() {
        return imageheight;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getCollects_count() {
        return collects_count;
    }

    public void setCollects_count(int collects_count) {
        this.collects_count = collects_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public int getShares_count() {
        return shares_count;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Unlike the boolean flags, the follow flag is a String, so this is-prefixed getter returns
     * text to compare with equals, not a boolean.
     */
    public String isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
