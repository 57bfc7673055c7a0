package com.milarix.lionrenovation.bean;

/** A fixed housekeeper menu entry: icon resource and title. */
public class HouseKeeperMenuBean {
    private int img;
    private String name;

    public HouseKeeperMenuBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
