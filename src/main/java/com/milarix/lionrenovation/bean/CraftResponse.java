/*
 * Holds the stages of standard processes, each an id and a name. CraftListBean is not a field of
 * this class. It stands alone as the type for one process item: an id, a cover, a title and a
 * purpose.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Standard process stages; CraftListBean is one process of a stage's list. */
public class CraftResponse {
    private List<StageListBean> stage_list;

    public List<StageListBean> getStage_list() {
        return stage_list;
    }

    public static class StageListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The id identifies one process; the other fields overlap those of CraftDetailResponse.
     */
    public static class CraftListBean {
        private String id;
        private String cover;
        private String title;
        private String purpose;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getPurpose() {
            return purpose;
        }
    }
}
