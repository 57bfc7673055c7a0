package com.milarix.lionrenovation.bean;

public class UserHomeResponse {

    public static class BlogListBean {

        public static class ImgsBean {
        }
    }

    public static class RenovationStageListBean {
    }
}
