/*
 * Holds housekeeper page data read through getters. Its BannerListBean has the same shape as the
 * one in HomeResponse but is a separate type.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Housekeeper page: banners and the service phone number. */
public class HouseKeeperResponse {
    private List<BannerListBean> banner_list;
    /**
     * Kept as text exactly as delivered.
     */
    private String admin_mobile;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public String getAdmin_mobile() {
        return admin_mobile;
    }

    public static class BannerListBean {
        private String cover;

        public String getCover() {
            return cover;
        }
    }
}
