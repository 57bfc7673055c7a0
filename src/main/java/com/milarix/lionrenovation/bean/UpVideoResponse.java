/*
 * Carries only the id returned for one uploaded video, and it is read-only.
 */
package com.milarix.lionrenovation.bean;

/** An uploaded video. */
public class UpVideoResponse {
    private String id;

    public String getId() {
        return id;
    }
}
