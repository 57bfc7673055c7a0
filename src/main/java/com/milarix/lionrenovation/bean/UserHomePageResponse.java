/*
 * Holds a user's home page data from a response: a nested profile block plus six int counts for
 * agrees, answers, releases, articles, videos and asks. The outer counts are read-only. Inside the
 * profile block only the follow flag has a setter, so a follow toggle can update the profile on
 * screen without fetching the page again.
 */
package com.milarix.lionrenovation.bean;

/** A user's home page header and counts. */
public class UserHomePageResponse {
    private UserInfoBean user_info;
    private int agrees_count;
    private int answers_count;
    private int releases_count;
    private int articles_count;
    private int videos_count;
    private int asks_count;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public int getAgrees_count() {
        return agrees_count;
    }

    public int getAnswers_count() {
        return answers_count;
    }

    public int getReleases_count() {
        return releases_count;
    }

    public int getArticles_count() {
        return articles_count;
    }

    public int getVideos_count() {
        return videos_count;
    }

    public int getAsks_count() {
        return asks_count;
    }

    /** is_follow 1 followed, 0 not; gender "0" unknown, "1" male, "2" female. */
    public static class UserInfoBean {
        private String avatar;
        private String nickname;
        private String province;
        private String city;
        /**
         * Gender is a string code, not a number, so compare it with equals against its codes.
         */
        private String gender;
        private int follows_count;
        private int to_follows_count;
        private int is_follow;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getGender() {
            return gender;
        }

        public int getFollows_count() {
            return follows_count;
        }

        public int getTo_follows_count() {
            return to_follows_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * This is the only mutable field; the follow counts are left untouched, so changing the
         * flag does not adjust follows_count or to_follows_count.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
