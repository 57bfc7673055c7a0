/*
 * Holds one comment for an order item: its text, user id, goods id and order item id, all as
 * Strings. CommentListBean collects these into comment_list. There is no no-argument constructor,
 * so every instance is built with all four values supplied.
 */
package com.milarix.lionrenovation.bean;

public class OrderCommentBean {
    // 1	订单ID
    //2	用户ID
    //3	商品ID
    //4	评论内容
    //comment_list	评论列表
    private String main_content;
    private String user_id;
    private String goods_id;
    private String order_item_id;

    /**
     * Arguments go in this order: content, user, goods, then order item. Because all four are
     * Strings, swapping two of them still compiles.
     */
    public OrderCommentBean(String main_content, String user_id, String goods_id, String order_item_id) {
        this.main_content = main_content;
        this.user_id = user_id;
        this.goods_id = goods_id;
        this.order_item_id = order_item_id;
    }

    public String getMain_content() {
        return main_content;
    }

    public void setMain_content(String main_content) {
        this.main_content = main_content;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }
}
