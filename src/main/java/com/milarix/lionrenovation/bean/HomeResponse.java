package com.milarix.lionrenovation.bean;

import java.util.List;

public class HomeResponse {

    public static class BannerListBean {
    }

    public static class ExampleCaseListBean {
    }

    public static class FriendListBean {
    }

    public static class FriendTypeListBean {
    }

    public static class HeadLinesListBean {
    }
}
