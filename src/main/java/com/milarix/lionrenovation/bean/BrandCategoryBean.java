package com.milarix.lionrenovation.bean;

/** One brand of a goods category; id "0" is the "all" entry. */
public class BrandCategoryBean {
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
