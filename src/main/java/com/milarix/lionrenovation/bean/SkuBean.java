/*
 * Holds one spec value with a selected flag and an availability flag, both changeable.
 */
package com.milarix.lionrenovation.bean;

/** One selectable value of a goods spec; isCanBy "1" marks it unavailable. */
public class SkuBean {
    private String name;
    private boolean click;
    /**
     * A string flag, so checks must compare it with equals("1"); a null value matches nothing.
     */
    private String isCanBy;

    public SkuBean(String name, boolean click, String isCanBy) {
        this.name = name;
        this.click = click;
        this.isCanBy = isCanBy;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    /**
     * Selection is set per value, so keeping only one value selected in a group is left to the
     * caller.
     */
    public void setClick(boolean click) {
        this.click = click;
    }

    public String getIsCanBy() {
        return isCanBy;
    }

    public void setIsCanBy(String isCanBy) {
        this.isCanBy = isCanBy;
    }
}
