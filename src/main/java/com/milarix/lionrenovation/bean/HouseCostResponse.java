/*
 * Holds a house cost summary: the owner's avatar and nickname, an overall total, and one entry per
 * stage. Each stage entry carries its total and its service and renovation parts as separate
 * strings.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** House cost overview: owner, total and the per-stage costs. */
public class HouseCostResponse {
    /**
     * The overall total is read as delivered and is not summed from the stage list.
     */
    private String all_price;
    private UserInfoBean user_info;
    private List<ListBean> list;

    public String getAll_price() {
        return all_price;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class UserInfoBean {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class ListBean {
        /**
         * The stage key. HouseCostDetailResponse rows carry no stage id, so the link between a
         * stage and its detail rows is kept outside these beans.
         */
        private String stage_id;
        private String stage_name;
        /**
         * Read as delivered rather than summed from the service and renovation parts.
         */
        private String stage_all_price;
        private String stage_service_price;
        private String stage_renovation_price;

        public String getStage_id() {
            return stage_id;
        }

        public String getStage_all_price() {
            return stage_all_price;
        }

        public String getStage_service_price() {
            return stage_service_price;
        }

        public String getStage_renovation_price() {
            return stage_renovation_price;
        }

        public String getStage_name() {
            return stage_name;
        }
    }
}
