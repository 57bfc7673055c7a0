/*
 * Holds one reference case's cover, name, price and area as read-only strings. Price and area are
 * text, not numbers.
 */
package com.milarix.lionrenovation.bean;

/** One reference cost case. */
public class ReferenceListResponse {
    private String cover;
    private String name;
    private String price;
    private String area;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getArea() {
        return area;
    }
}
