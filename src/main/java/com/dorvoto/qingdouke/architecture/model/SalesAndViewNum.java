/*
 * Holds an album id with view and sales figures kept as Strings; the constructor sets all three
 * and each setter replaces one.
 */
package com.dorvoto.qingdouke.architecture.model;

public class SalesAndViewNum {
    /**
     * Public constant string; nothing in this class reads it.
     */
    public static final String KEY = "salesAndViewNum";

    private String viewNum;
    private String sales;
    private int albumId;

    public SalesAndViewNum(String viewNum, String sales, int albumId) {
        this.viewNum = viewNum;
        this.sales = sales;
        this.albumId = albumId;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }
}
