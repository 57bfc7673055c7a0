/*
 * Holds one goods item for the detail page: images, cover, name, tags, sales and comment counts,
 * lowest price and lowest market price, content and collect state. spec lists the option groups,
 * each a name with its values. spec_list lists the combinations, each with an id, a spec text, a
 * price and a count. SpecBean also has a skuBeanList with a setter, so code can attach SkuBean
 * objects to a group after loading.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Goods detail; spec holds the option groups, spec_list the priced combinations. */
public class GoodsDetailResponse {
    private List<ImgsBean> imgs;
    private String cover;
    private String goods_name;
    private List<String> tags;
    private String sales_count;
    /**
     * Both prices are Strings, so comparing them, for example to show a discount, needs parsing
     * first.
     */
    private String min_price;
    private String min_market_price;
    private String comment_count;
    private String main_content;
    /**
     * At the top level only is_collect has a setter, so a collect toggle can update the page in
     * place.
     */
    private boolean is_collect;
    private List<SpecBean> spec;
    private List<SpecListBean> spec_list;

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getCover() {
        return cover;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMin_market_price() {
        return min_market_price;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getMain_content() {
        return main_content;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public static class ImgsBean {
        /**
         * Gallery images here store a cover field, not the path field the other ImgsBean types
         * use.
         */
        private String cover;

        public String getCover() {
            return cover;
        }
    }

    public static class SpecBean {
        private String name;
        private List<String> spec;
        /**
         * skuBeanList is set only through its setter, not by any constructor, so it stays null
         * until code assigns it.
         */
        private List<SkuBean> skuBeanList;

        public String getName() {
            return name;
        }

        public List<String> getSpec() {
            return spec;
        }

        public List<SkuBean> getSkuBeanList() {
            return skuBeanList;
        }

        public void setSkuBeanList(List<SkuBean> skuBeanList) {
            this.skuBeanList = skuBeanList;
        }
    }

    public static class SpecListBean {
        private String id;
        /**
         * spec is one String for the whole combination. How it joins the values of the groups is
         * not defined in this class.
         */
        private String spec;
        private String price;
        /**
         * count is a String and must be parsed for any numeric check.
         */
        private String count;

        public String getId() {
            return id;
        }

        public String getSpec() {
            return spec;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }
    }
}
