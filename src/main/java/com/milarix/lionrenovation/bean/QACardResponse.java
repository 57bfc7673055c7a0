/*
 * Holds one card of the user's list. It matches QACardDetailResponse without main_content but adds
 * an id.
 */
package com.milarix.lionrenovation.bean;

/** One Q&A card of the user's list. */
public class QACardResponse {
    private String id;
    private String name;
    private String desc;
    private String endtime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndtime() {
        return endtime;
    }
}
