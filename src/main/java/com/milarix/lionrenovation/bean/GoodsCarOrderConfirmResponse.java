/*
 * Holds the confirmation of an order made from cart items: the goods lines, the delivery address
 * and the total. Each goods line has a cover, a name, a unit price, a count and a spec text. Money
 * and counts are Strings, and all_price gives the total as received, not summed here.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Order confirmation for cart items. */
public class GoodsCarOrderConfirmResponse {
    private List<GoodsListBean> goods_list;
    /**
     * address is a single object, not a list.
     */
    private AddressBean address;
    private String all_price;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getAll_price() {
        return all_price;
    }

    public static class GoodsListBean {
        private String cover;
        private String goods_name;
        private String price;
        private String count;
        /**
         * spec_str is one String describing the chosen options, not the SpecBean groups of
         * GoodsDetailResponse.
         */
        private String spec_str;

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

        public String getSpec_str() {
            return spec_str;
        }
    }

    public static class AddressBean {
        /**
         * The id identifies the chosen address; username and mobile belong to the person who
         * receives it.
         */
        private String id;
        private String username;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
