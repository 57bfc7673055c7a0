package com.milarix.lionrenovation.bean;

import java.util.List;

public class CraftsmanHomePageResponse {

    public static class BlogListBean {

        public static class ImgsBean {
        }
    }
}
