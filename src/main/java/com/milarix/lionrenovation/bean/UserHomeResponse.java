/*
 * Models one household's home page from a response, and every part is read-only. Single beans
 * describe the owner, the house and the current stage; the view count is a string; three lists
 * hold goods, reports and stages. Each list element is its own static nested bean, and each report
 * nests a further bean per photo. The list getters return the held lists directly, so a null or
 * empty list from the response reaches the caller as it came.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** A household's home page: owner, house, current stage, goods, reports and stages. */
public class UserHomeResponse {
    private UserBean user;
    private HomeBean home;
    private StageNowBean stage_now;
    /**
     * The view count arrives as a string; parse it before doing any arithmetic with it.
     */
    private String looks_count;
    private List<GoodsListBean> goods_list;
    private List<BlogListBean> blog_list;
    /**
     * Each stage entry carries a started flag, so this list can hold stages not yet begun
     * alongside started ones.
     */
    private List<RenovationStageListBean> renovation_stage_list;

    public UserBean getUser() {
        return user;
    }

    public HomeBean getHome() {
        return home;
    }

    public StageNowBean getStage_now() {
        return stage_now;
    }

    public String getLooks_count() {
        return looks_count;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<BlogListBean> getBlog_list() {
        return blog_list;
    }

    public List<RenovationStageListBean> getRenovation_stage_list() {
        return renovation_stage_list;
    }

    public static class UserBean {
        private String avatar;
        private String nickname;
        private String gender;
        private String address;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGender() {
            return gender;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Holds the house details; id, area and estate name are all strings, so area needs parsing
     * before any calculation.
     */
    public static class HomeBean {
        private String id;
        private String name;
        private String real_estate;
        private String area;

        public String getId() {
            return id;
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
     * Describes the stage now in progress: its name and status text, plus the artisan id, avatar
     * and nickname shown for it.
     */
    public static class StageNowBean {
        private String artisan_id;
        private String name;
        private String status_desc;
        private String stage_avatar;
        private String stage_nickname;

        public String getArtisan_id() {
            return artisan_id;
        }

        public String getName() {
            return name;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getStage_avatar() {
            return stage_avatar;
        }

        public String getStage_nickname() {
            return stage_nickname;
        }
    }

    /**
     * One goods item; MsRecommendAdapter puts its cover, name and ￥-prefixed price into a card.
     */
    public static class GoodsListBean {
        private String id;
        private String cover;
        private String goods_name;
        private String price;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One progress report: author, stage name, time, text and a list of photos, each photo wrapped
     * in its own bean holding only a path.
     */
    public static class BlogListBean {
        private String avatar;
        private String nickname;
        private String stage_name;
        private String createtime;
        private String main_content;
        private List<ImgsBean> imgs;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStage_name() {
            return stage_name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMain_content() {
            return main_content;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public static class ImgsBean {
            private String path;

            public String getPath() {
                return path;
            }
        }
    }

    public static class RenovationStageListBean {
        private String avatar;
        private String name;
        private String nickname;
        /**
         * True once this stage has begun; the getter keeps the field's snake_case name, hence
         * isIs_start.
         */
        private boolean is_start;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isIs_start() {
            return is_start;
        }
    }
}
