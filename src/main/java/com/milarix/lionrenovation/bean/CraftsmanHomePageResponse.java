/*
 * Holds the craftsman home page reply, which carries only the user_info header. The header has the
 * avatar, star rating, nickname, stage, days of service and a short brief. BlogListBean is a
 * nested type with no field in this class. It describes one post with its author data, creation
 * time, text and image paths.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Craftsman home page header; BlogListBean is one post of the craftsman's dynamic list. */
public class CraftsmanHomePageResponse {
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private String avatar;
        /**
         * star is a float, so a rating may be fractional, such as 4.5. The other header values are
         * Strings.
         */
        private float star;
        private String nickname;
        private String stage_name;
        /**
         * service_day is a String and must be parsed before any arithmetic.
         */
        private String service_day;
        private String brief;

        public String getAvatar() {
            return avatar;
        }

        public float getStar() {
            return star;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStage_name() {
            return stage_name;
        }

        public String getService_day() {
            return service_day;
        }

        public String getBrief() {
            return brief;
        }
    }

    public static class BlogListBean {
        private String avatar;
        private String nickname;
        private String stage_name;
        private String createtime;
        private String main_content;
        /**
         * Each post carries its own author avatar, nickname and stage, so a list of posts needs no
         * separate lookup of the header.
         */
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

        /**
         * Each post image holds only its path.
         */
        public static class ImgsBean {
            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
