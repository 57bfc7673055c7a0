/*
 * Holds one goods line of an order under review.
 */
package com.milarix.lionrenovation.bean;

/** One goods item of an order to review; content holds the text the user types. */
public class OrderCommentBackResponse {
    private String id;
    private String goods_id;
    private String goods_name;
    private String cover;
    private String price;
    private String count;
    /**
     * Kept raw in whatever form it arrives. Unlike GoodsListBean, no spec_str form is offered
     * here.
     */
    private String spec;
    private String content;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getCover() {
        return cover;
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

    public String getContent() {
        return content;
    }

    /**
     * This is the only setter. content starts null until the user types, while every other field
     * stays as loaded.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
