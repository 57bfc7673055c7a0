/*
 * A feedback category that holds only its name, with no id.
 */
package com.milarix.lionrenovation.bean;

/** One feedback category. */
public class FeedBackTypeResponse {
    private String name;

    public String getName() {
        return name;
    }
}
