/*
 * Holds the product page reply: banner covers and goods categories. Each category carries an id, a
 * name and keywords, its brands as BrandCategoryBean and its sub-categories as
 * TwoBrandCategoryBean. Only click has a setter, so it can mark which category is chosen on
 * screen.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Product page: banners and goods categories with their brands and sub-categories. */
public class GoodsBrandListResponse {
    private List<BannerListBean> banner_list;
    private List<ListBean> list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class BannerListBean {
        private String cover;

        public String getCover() {
            return cover;
        }
    }

    public static class ListBean {
        private String id;
        private String name;
        private String keywords;
        /**
         * click starts as false until it is set or the reply supplies it.
         */
        private boolean click;
        /**
         * Brands use the shared BrandCategoryBean type, so a brand here has the same id, name and
         * image fields as anywhere else that type appears.
         */
        private List<BrandCategoryBean> brand_category;
        private List<TwoBrandCategoryBean> two_category_list;

        public boolean isClick() {
            return click;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public List<BrandCategoryBean> getBrand_category() {
            return brand_category;
        }

        public List<TwoBrandCategoryBean> getTwo_category_list() {
            return two_category_list;
        }
    }
}
