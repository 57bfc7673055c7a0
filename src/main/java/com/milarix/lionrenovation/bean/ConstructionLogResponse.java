package com.milarix.lionrenovation.bean;

import java.util.List;

public class ConstructionLogResponse {

    public static class ListBean {

        public static class ImgsBean {
        }
    }

    public static class StageListBean {
    }
}
