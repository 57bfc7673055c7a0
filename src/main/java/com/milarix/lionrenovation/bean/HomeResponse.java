/*
 * Models the home page payload as four lists, each of its own nested item type, read only through
 * getters. FriendListBean and ExampleCaseListBean are not reachable from the top-level fields and
 * are used on their own. FriendListBean has the only setters: for its like count, like flag and
 * follow state. Those are therefore the only values a screen can change in place after loading.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Home page data; FriendListBean and ExampleCaseListBean are items of the paged home lists. */
public class HomeResponse {
    /**
     * Each list may be null rather than empty when absent, since no field has an initializer.
     */
    private List<BannerListBean> banner_list;
    private List<HomeListBean> home_list;
    private List<HeadLinesListBean> headlines_list;
    private List<FriendTypeListBean> friend_type_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<HomeListBean> getHome_list() {
        return home_list;
    }

    public List<HeadLinesListBean> getHeadlines_list() {
        return headlines_list;
    }

    public List<FriendTypeListBean> getFriend_type_list() {
        return friend_type_list;
    }

    /**
     * Carries only a cover string.
     */
    public static class BannerListBean {
        private String cover;

        public String getCover() {
            return cover;
        }
    }

    /**
     * real_estate and area are display strings, not numbers.
     */
    public static class HomeListBean {
        private String id;
        private String cover;
        private String name;
        private String real_estate;
        private String area;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getReal_estate() {
            return real_estate;
        }

        public String getArea() {
            return area;
        }
    }

    /**
     * Holds the fields of HeadLinesResponse plus from, but it is a distinct type, so the two
     * cannot be used in place of each other.
     */
    public static class HeadLinesListBean {
        private String id;
        private String cover;
        private String title;
        private String from;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getFrom() {
            return from;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    /**
     * An id and name pair for one friend type.
     */
    public static class FriendTypeListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Counters are ints rather than strings as in most beans here. They read 0 when absent and can
     * be changed with plain arithmetic.
     */
    public static class FriendListBean {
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
         * is_follow is an int code, while is_like is a boolean.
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

        /**
         * Toggling a like needs both setLikes_count and setIs_like. Neither setter updates the
         * other, so calling only one leaves the count and the flag out of step.
         */
        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getComments_count() {
            return comments_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Changes only this object; whatever list holds it shows the new value only once it is
         * redrawn.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }
    }

    /**
     * Unlike FriendListBean, likes_count here is a string and there are no setters, so a like
     * change cannot be applied in place.
     */
    public static class ExampleCaseListBean {
        private String id;
        private String cover;
        /**
         * imagewidth and imageheight are strings, so an aspect ratio must be parsed from them. For
         * example, "600" and "900" give 900 / 600 = 1.5.
         */
        private String imagewidth;
        private String imageheight;
        private String style_name;
        private boolean is_like;
        private String likes_count;
        private String name;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getImagewidth() {
            return imagewidth;
        }

        public String getImageheight() {
            return imageheight;
        }

        public String getStyle_name() {
            return style_name;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public String getLikes_count() {
            return likes_count;
        }

        public String getName() {
            return name;
        }
    }
}
