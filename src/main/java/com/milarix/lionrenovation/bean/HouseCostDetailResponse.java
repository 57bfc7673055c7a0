package com.milarix.lionrenovation.bean;

import java.util.List;

/** Cost items of one stage; type is SERVICES or RENOVATION. */
public class HouseCostDetailResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
