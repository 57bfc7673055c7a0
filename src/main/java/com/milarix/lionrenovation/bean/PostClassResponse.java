package com.milarix.lionrenovation.bean;

/** One forum section a post can be filed under. */
public class PostClassResponse {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // The picker wheel shows each entry through toString().
    @Override
    public String toString() {
        return name;
    }
}
