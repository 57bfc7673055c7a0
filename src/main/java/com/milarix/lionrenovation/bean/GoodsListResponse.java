/*
 * Carries one building-material goods item as read-only strings plus a tag list. Nothing in the
 * class sets a field.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** One goods item of the building material list. */
public class GoodsListResponse {
    private String id;
    private String cover;
    private String goods_name;
    private String price;
    /**
     * May be null rather than empty when no tags were filled in, since the field has no
     * initializer.
     */
    private List<String> tags;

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

    public List<String> getTags() {
        return tags;
    }
}
