/*
 * Holds one example case: gallery images, name, estate, price, area, style and main content, plus
 * the like and collect state. Only the two flags and their two counts have setters, so a screen
 * can update them in place after a toggle without reloading the case.
 */
package com.milarix.lionrenovation.bean;

import java.util.List;

/** Example case detail with its like and collect state. */
public class CaseDetailResponse {
    private List<ImgsBean> imgs;
    private String name;
    private String real_estate;
    private String price;
    private String area;
    private String style_name;
    private String main_content;
    /**
     * is_like and likes_count are separate fields, and setting one does not change the other. A
     * like toggle must set both to stay consistent; the same holds for is_collect and
     * collects_count.
     */
    private boolean is_like;
    private boolean is_collect;
    /**
     * The counts are ints here, unlike the String likes_count of CollectionCaseResponse.
     */
    private int likes_count;
    private int collects_count;

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getReal_estate() {
        return real_estate;
    }

    public String getPrice() {
        return price;
    }

    public String getArea() {
        return area;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getMain_content() {
        return main_content;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getCollects_count() {
        return collects_count;
    }

    public void setCollects_count(int collects_count) {
        this.collects_count = collects_count;
    }

    /**
     * Each gallery image holds only its path.
     */
    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
