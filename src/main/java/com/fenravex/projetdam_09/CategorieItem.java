package com.fenravex.projetdam_09;

/**
 * One expense category: its display name, icon resource and database id.
 */
public class CategorieItem {
    private String name;
    private int imgId;
    private int id;

    public CategorieItem(String name, int imgId, int id) {
        this.name = name;
        this.imgId = imgId;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public int getId() {
        return id;
    }
}
