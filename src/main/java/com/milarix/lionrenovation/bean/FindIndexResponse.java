/*
 * Holds the find page reply: the banners, each a cover image with the id of its banner article,
 * and the post type tabs, each an id with a name.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Find page: banners and post type tabs. */
public class FindIndexResponse {
    private List<BannerListBean> banner_list;
    private List<TypeListBean> type_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class BannerListBean {
        private String cover;
        private String banner_article_id;

        public String getCover() {
            return cover;
        }

        /**
         * This id belongs to the banner article, not to the banner itself, which has no id of its
         * own here.
         */
        public String getBanner_article_id() {
            return banner_article_id;
        }
    }

    public static class TypeListBean {
        private String id;
        private String name;

        /**
         * The only constructor in this file, so code can create a tab itself instead of only
         * receiving one.
         */
        public TypeListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
