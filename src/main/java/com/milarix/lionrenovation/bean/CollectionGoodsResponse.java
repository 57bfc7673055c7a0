/*
 * One collected goods item: id, cover image, goods name and price. All four are read-only Strings,
 * so the price must be parsed before any arithmetic.
 */
package com.milarix.lionrenovation.bean;

/** One collected goods item. */
public class CollectionGoodsResponse {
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
