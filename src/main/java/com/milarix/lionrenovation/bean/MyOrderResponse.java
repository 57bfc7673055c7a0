/*
 * Holds one order card as strings plus its goods lines.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** One order card of the order list; status is a code such as WAIT_PAY or SHIPPED. */
public class MyOrderResponse {
    private String id;
    private String order_sn;
    /**
     * Text as delivered; it is not derived from the size of goods_list.
     */
    private String goods_count;
    private String real_amount;
    private String status;
    private String type;
    private List<GoodsListBean> goods_list;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * This is the only setter, so status is the one field a screen can change in place; every
     * other field stays as loaded.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }
}
