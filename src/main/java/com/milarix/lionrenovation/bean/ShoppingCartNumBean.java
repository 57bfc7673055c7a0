package com.milarix.lionrenovation.bean;

/** One id and count pair of the cart quantities sent to the server as JSON. */
public class ShoppingCartNumBean {
    private String id;
    private String count;

    public ShoppingCartNumBean(String id, String count) {
        this.id = id;
        this.count = count;
    }
}
