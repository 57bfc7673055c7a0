/*
 * Holds a single main_content string, which stays null until setMain_content is called.
 */
package com.milarix.lionrenovation.bean;

public class WebDetailResponse{

    private String main_content;

    public String getMain_content() {
        return main_content;
    }

    public void setMain_content(String main_content) {
        this.main_content = main_content;
    }
}
