package com.milarix.lionrenovation.bean;

/** A second-level category; id "0" is the "all" entry. */
public class TwoBrandCategoryBean {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
