/*
 * Holds one goods line of an order as plain strings, read only through getters. The class never
 * assigns a field itself, so each value stays null unless filled from outside.
 */
package com.milarix.lionrenovation.bean;

/** One goods line of an order; spec is a JSON array of option texts. */
public class GoodsListBean {
    private String goods_id;
    private String cover;
    private String goods_name;
    /**
     * Price and count are strings, so any arithmetic must parse them first.
     */
    private String price;
    private String count;
    /**
     * Kept raw as delivered. spec_str beside it is a separate ready string, and neither is derived
     * from the other here.
     */
    private String spec;
    private String spec_str;

    public String getGoods_id() {
        return goods_id;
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

    public String getCount() {
        return count;
    }

    public String getSpec() {
        return spec;
    }

    public String getSpec_str() {
        return spec_str;
    }
}
