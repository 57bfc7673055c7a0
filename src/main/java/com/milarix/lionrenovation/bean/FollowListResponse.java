/*
 * One fan entry: the ids of both users, the avatar, the nickname and a follow flag.
 */
package com.milarix.lionrenovation.bean;

/** One fan; is_follow 0 means not followed back, 3 mutual. */
public class FollowListResponse {
    private String user_id;
    private String follower_id;
    private String avatar;
    private String nickname;
    private int is_follow;

    public String getUser_id() {
        return user_id;
    }

    public String getFollower_id() {
        return follower_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Only is_follow has a setter, so a follow-back can update the row in place without a reload.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
