/*
 * Holds one headline list entry as four read-only strings. There are no setters, so a loaded row
 * cannot be changed in place.
 */
package com.milarix.lionrenovation.bean;

/** One headline of the headline list. */
public class HeadLinesResponse {
    private String id;
    private String cover;
    private String title;
    private String createtime;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }
}
