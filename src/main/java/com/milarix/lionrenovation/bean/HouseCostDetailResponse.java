/*
 * Holds the cost rows of one stage as a single list of read-only rows.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Cost items of one stage; type is SERVICES or RENOVATION. */
public class HouseCostDetailResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row carries its own total_price as text. It is not computed from price and num here, so
     * the value shows exactly as delivered.
     */
    public static class ListBean {
        /**
         * A plain string with no checking in this class; callers compare it to tell service rows
         * from renovation rows.
         */
        private String type;
        private String name;
        private String unit;
        private String price;
        private String num;
        private String total_price;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
