package com.fenravex.projetdam_09;

/**
 * One expense row as shown in the lists: id, category icon, description, date in millis, amount
 * and category name.
 */
public class DepenseItem {
    private int id;
    private int catImage;
    private String desc;
    private long date;
    private float amount;
    private String catName;

    public DepenseItem(int id, int catImage, String desc, long date, float amount, String catName) {
        this.id = id;
        this.catImage = catImage;
        this.desc = desc;
        this.date = date;
        this.amount = amount;
        this.catName = catName;
    }

    public int getId() {
        return id;
    }

    public int getCatImage() {
        return catImage;
    }

    public String getDesc() {
        return desc;
    }

    public long getDate() {
        return date;
    }

    public float getAmount() {
        return amount;
    }

    public String getCatName() {
        return catName;
    }
}
