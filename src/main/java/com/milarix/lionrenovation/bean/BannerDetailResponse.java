package com.milarix.lionrenovation.bean;

/** Banner article: title and HTML content. */
public class BannerDetailResponse {
    private String title;
    private String main_content;

    public String getTitle() {
        return title;
    }

    public String getMain_content() {
        return main_content;
    }
}
