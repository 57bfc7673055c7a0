/*
 * Holds one cart row; count and click are the only fields that can change after loading.
 */
package com.milarix.lionrenovation.bean;

/** One cart row; click marks it selected on screen. */
public class ShopingCarResponse {
    private String id;
    private String goods_name;
    private String path;
    private String price;
    private String spec;
    /**
     * An int here, unlike the string counts elsewhere, so plus and minus steps can change it
     * directly. ShoppingCartNumBean takes the count as a string, so it must be converted when
     * building that pair.
     */
    private int count;
    /**
     * Defaults to false, so no row starts selected.
     */
    private boolean click;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPath() {
        return path;
    }

    public String getPrice() {
        return price;
    }

    public String getSpec() {
        return spec;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
