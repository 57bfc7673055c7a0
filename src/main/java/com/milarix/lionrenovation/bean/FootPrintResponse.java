/*
 * One footprint entry: id, type, cover, name and creation time, all Strings.
 */
package com.milarix.lionrenovation.bean;

/** One footprint; type 1 case, 2 goods, 4 owner home. */
public class FootPrintResponse {
    private String id;
    /**
     * type is a String, so compare it with "1", "2" or "4", not with int values.
     */
    private String type;
    private String cover;
    private String name;
    private String createtime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }
}
