/*
 * Event holder whose only field is a public action string.
 */
package com.milarix.mymvp.base;

public class BaseEvent<T> {
    public String  action;
}
