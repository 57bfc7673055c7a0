/*
 * Carries the id and path returned for one uploaded image; neither field has a setter.
 */
package com.milarix.lionrenovation.bean;

/** An uploaded image. */
public class UpImageResponse {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
