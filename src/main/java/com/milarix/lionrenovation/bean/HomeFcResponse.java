/*
 * Holds one home-page goods item as four read-only strings. Price is text, so sorting or sums need
 * parsing first.
 */
package com.milarix.lionrenovation.bean;

/** One goods item of the home goods list. */
public class HomeFcResponse {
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
