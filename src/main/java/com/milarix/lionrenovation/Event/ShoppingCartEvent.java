package com.milarix.lionrenovation.Event;

import com.milarix.mymvp.base.BaseEvent;

/**
 * Posted after goods from the cart are paid; the cart reloads.
 */
public class ShoppingCartEvent extends BaseEvent {
    private String msg;

    public ShoppingCartEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
