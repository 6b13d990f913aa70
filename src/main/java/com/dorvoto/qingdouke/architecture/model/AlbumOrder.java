/*
 * Immutable value holder for one album order. The constructor copies its eight arguments into
 * final fields, and the getters return the stored values unchanged. No method can change an
 * instance after it is built.
 */
package com.dorvoto.qingdouke.architecture.model;

/**
 * An album order as the order list shows it, made by Order.toAlbumOrder.
 */
public class AlbumOrder {
    private final String orderDate;
    private final int orderType;
    private final float totalMount;
    private final int albumLevel;
    private final int photoAlbumID;
    private final String photoAlbumTitle;
    private final String photoAlbumDescription;
    private final String photoAlbumModelCover;

    /**
     * Stores every argument as given, with no checks. Null strings and negative ids or amounts are
     * kept as they are. totalMount holds float precision only, so a value such as 0.1 is stored
     * approximately.
     */
    public AlbumOrder(String orderDate, int orderType, float totalMount, int albumLevel, int photoAlbumID,
                      String photoAlbumTitle, String photoAlbumDescription, String photoAlbumModelCover) {
        this.orderDate = orderDate;
        this.orderType = orderType;
        this.totalMount = totalMount;
        this.albumLevel = albumLevel;
        this.photoAlbumID = photoAlbumID;
        this.photoAlbumTitle = photoAlbumTitle;
        this.photoAlbumDescription = photoAlbumDescription;
        this.photoAlbumModelCover = photoAlbumModelCover;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public float getTotalMount() {
        return totalMount;
    }

    public int getAlbumLevel() {
        return albumLevel;
    }

    public String getPhotoAlbumTitle() {
        return photoAlbumTitle;
    }

    public String getPhotoAlbumModelCover() {
        return photoAlbumModelCover;
    }
}
