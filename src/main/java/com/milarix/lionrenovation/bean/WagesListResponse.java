/*
 * Holds one wage list item as read-only strings: cover image, title, price and its unit; the price
 * is text, not a number.
 */
package com.milarix.lionrenovation.bean;

/** One item of the unified wage list. */
public class WagesListResponse {
    private String cover;
    private String title;
    private String price;
    private String unit;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }
}
