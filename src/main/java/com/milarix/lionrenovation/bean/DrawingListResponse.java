/*
 * One named group of drawings with its creation time and its images. Each image has a path and a
 * file name.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** One group of drawings with its images. */
public class DrawingListResponse {
    private String name;
    private String createtime;
    private List<ImgListBean> img_list;

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public List<ImgListBean> getImg_list() {
        return img_list;
    }

    public static class ImgListBean {
        private String path;
        /**
         * filename is its own field; nothing here derives it from path.
         */
        private String filename;

        public String getPath() {
            return path;
        }

        public String getFilename() {
            return filename;
        }
    }
}
