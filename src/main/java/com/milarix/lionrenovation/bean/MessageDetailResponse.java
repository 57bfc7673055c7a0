/*
 * Holds one message's title, time and body as read-only strings; there are no setters.
 */
package com.milarix.lionrenovation.bean;

/** Full text of one message. */
public class MessageDetailResponse {
    private String title;
    private String createtime;
    private String main_content;

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMain_content() {
        return main_content;
    }
}
