package com.milarix.lionrenovation.bean;

/** One footprint; type 1 case, 2 goods, 4 owner home. */
public class FootPrintResponse {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
