/*
 * Holds three counts (system, order and check) as Strings rather than numbers, so any arithmetic
 * on them needs parsing first. Each field stays null until its setter runs.
 */
package com.milarix.lionrenovation.bean;

public class MessageResponse {
    private String system_count;
    private String order_count;
    private String check_count;

    public String getSystem_count() {
        return system_count;
    }

    public void setSystem_count(String system_count) {
        this.system_count = system_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getCheck_count() {
        return check_count;
    }

    public void setCheck_count(String check_count) {
        this.check_count = check_count;
    }
}
