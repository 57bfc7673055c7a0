/*
 * Holds everything shown for one order as flat read-only strings, plus the list of goods lines.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** One order with its receiver, goods and payment. */
public class MyOrderDetailResponse {
    private String status;
    /**
     * The get_ fields describe the receiver. They are split into province, city, area and street
     * address, in the same way as MyAddressListResponse.
     */
    private String get_username;
    private String get_mobile;
    private String get_province;
    private String get_city;
    private String get_area;
    private String get_address;
    /**
     * Uses the package-level GoodsListBean, not the nested one in GoodsOrderConfirmResponse, so
     * lines here also carry goods_id and spec.
     */
    private List<GoodsListBean> goods_list;
    private String remark;
    private String order_sn;
    private String createtime;
    private String pay_type;
    /**
     * The paid amount is text and is not summed from the goods lines here.
     */
    private String real_amount;

    public String getStatus() {
        return status;
    }

    public String getGet_username() {
        return get_username;
    }

    public String getGet_mobile() {
        return get_mobile;
    }

    public String getGet_province() {
        return get_province;
    }

    public String getGet_city() {
        return get_city;
    }

    public String getGet_area() {
        return get_area;
    }

    public String getGet_address() {
        return get_address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getReal_amount() {
        return real_amount;
    }
}
