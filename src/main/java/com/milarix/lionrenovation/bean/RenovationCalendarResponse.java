package com.milarix.lionrenovation.bean;

public class RenovationCalendarResponse {

    public static class BlogListBean {

        public static class ImgsBean {
        }
    }
}
