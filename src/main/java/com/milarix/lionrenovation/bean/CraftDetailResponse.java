/*
 * Read-only detail of one standard process: cover, title, purpose, main content and precautions,
 * all Strings. It repeats the display fields of CraftResponse.CraftListBean and adds the content
 * and the precautions, but carries no id.
 */
package com.milarix.lionrenovation.bean;

/** Standard process detail. */
public class CraftDetailResponse {
    private String cover;
    private String title;
    private String purpose;
    private String main_content;
    private String precautions;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getMain_content() {
        return main_content;
    }

    public String getPrecautions() {
        return precautions;
    }
}
