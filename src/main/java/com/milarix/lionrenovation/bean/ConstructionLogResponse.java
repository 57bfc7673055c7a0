/*
 * Holds the construction log reply: the stages, each an id and a name, and one page of entries.
 * Each entry names its author and mobile number, its stage, a status with its description text, a
 * creation time and its image paths. Every field is a read-only String or list.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Construction log: the stage tabs and one page of log entries. */
public class ConstructionLogResponse {
    private List<StageListBean> stage_list;
    private List<ListBean> list;

    public List<StageListBean> getStage_list() {
        return stage_list;
    }

    public List<ListBean> getList() {
        return list;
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

    public static class ListBean {
        private String id;
        private String nickname;
        private String mobile;
        private String stage_name;
        /**
         * status holds the code, and status_desc holds the readable text for it.
         */
        private String status;
        private String status_desc;
        /**
         * createtime stays a String as received; nothing here parses it.
         */
        private String createtime;
        private List<ImgsBean> imgs;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStage_name() {
            return stage_name;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        /**
         * A separate type from the other ImgsBean classes, although it likewise holds a single
         * path.
         */
        public static class ImgsBean {
            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
