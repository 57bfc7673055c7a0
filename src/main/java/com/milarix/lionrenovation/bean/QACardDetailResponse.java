/*
 * Holds one Q&A card's name, description, end time and body as read-only strings.
 */
package com.milarix.lionrenovation.bean;

/** One Q&A card with its description. */
public class QACardDetailResponse {
    private String name;
    private String desc;
    /**
     * Text as delivered, so any expiry check must parse it first.
     */
    private String endtime;
    private String main_content;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getMain_content() {
        return main_content;
    }
}
