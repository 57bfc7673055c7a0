/*
 * Holds the followed-user list together with two follow counts, all read-only.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Users the current user follows, with both follow counts. */
public class MyFollowResponse {
    /**
     * Both counts are ints, so they read 0 when absent. They are not derived from the list size.
     */
    private int follows_count;
    private int to_follows_count;
    private List<ListBean> list;

    public int getFollows_count() {
        return follows_count;
    }

    public int getTo_follows_count() {
        return to_follows_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** is_follow: 1 followed, 3 mutual. */
    public static class ListBean {
        /**
         * Both user_id and follower_id are kept; this class does not decide which one names the
         * other party.
         */
        private String user_id;
        private String follower_id;
        private String avatar;
        private String nickname;
        /**
         * An int code with no setter, so a change in follow state is not applied to this object in
         * place.
         */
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
    }
}
