/*
 * One collected example case as a list item: id, cover, cover size, style, name and like state.
 * There are no setters, and likes_count is a String here, unlike the int in CaseDetailResponse.
 */
package com.milarix.lionrenovation.bean;

/** One collected example case. */
public class CollectionCaseResponse {
    private String id;
    private String cover;
    /**
     * The width and height are Strings, so callers must parse them before using them as numbers.
     */
    private String imagewidth;
    private String imageheight;
    private String style_name;
    private boolean is_like;
    private String likes_count;
    private String name;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getImagewidth() {
        return imagewidth;
    }

    public String getImageheight() {
        return imageheight;
    }

    public String getStyle_name() {
        return style_name;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public String getName() {
        return name;
    }
}
