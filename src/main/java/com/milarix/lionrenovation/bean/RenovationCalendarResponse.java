/*
 * Holds the renovation calendar: the stage in progress and a list of stage reports, each with its
 * author, stage name, time and images. The nested types form a three-level tree of response,
 * report and image.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** The current renovation stage and the stage reports. */
public class RenovationCalendarResponse {
    private RenovationNowBean renovation_now;
    private List<BlogListBean> blog_list;

    public RenovationNowBean getRenovation_now() {
        return renovation_now;
    }

    public List<BlogListBean> getBlog_list() {
        return blog_list;
    }

    /** start_time is a date string. */
    public static class RenovationNowBean {
        private String name;
        /**
         * Kept as text, so any day count derived from it needs parsing first.
         */
        private String start_time;

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }
    }

    /**
     * A report refers to its stage only by stage_name, since no stage id is kept.
     */
    public static class BlogListBean {
        private String avatar;
        private String nickname;
        private String stage_name;
        private String createtime;
        /**
         * May be null rather than empty for a report with no images.
         */
        private List<ImgsBean> imgs;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStage_name() {
            return stage_name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        /**
         * Wraps a single path string per image.
         */
        public static class ImgsBean {
            private String path;

            public String getPath() {
                return path;
            }
        }
    }
}
