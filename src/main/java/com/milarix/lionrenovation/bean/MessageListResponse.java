package com.milarix.lionrenovation.bean;

/** One row of the message list; is_read turns true once the detail is opened. */
public class MessageListResponse {
    private String id;
    private String title;
    private String createtime;
    private boolean is_read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }
}
