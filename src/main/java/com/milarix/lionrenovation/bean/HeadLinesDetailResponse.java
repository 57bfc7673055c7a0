/*
 * Holds one headline article's title, source, time and body as read-only strings that the class
 * never assigns itself.
 */
package com.milarix.lionrenovation.bean;

/** Headline article detail. */
public class HeadLinesDetailResponse {
    private String title;
    private String from;
    private String createtime;
    /**
     * Body text as delivered; no formatting is applied here.
     */
    private String main_content;

    public String getTitle() {
        return title;
    }

    public String getFrom() {
        return from;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMain_content() {
        return main_content;
    }
}
