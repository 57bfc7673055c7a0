/*
 * Splits the user's bills into two lists whose rows have identical fields but distinct types.
 */
package com.milarix.lionrenovation.bean;

import java.io.Serializable;
import java.util.List;

/** Pending (now_list) and processed (over_list) bills. */
public class MyBillesponse {
    private List<NowListBean> now_list;
    private List<OverListBean> over_list;

    public List<NowListBean> getNow_list() {
        return now_list;
    }

    public List<OverListBean> getOver_list() {
        return over_list;
    }

    /** A pending bill; handed to the pay screen as a Serializable extra. */
    public static class NowListBean implements Serializable {
        private String id;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Has the same fields as NowListBean but does not implement Serializable, so processed bills
     * cannot be passed as extras the same way.
     */
    public static class OverListBean {
        private String id;
        private String name;
        private String price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
