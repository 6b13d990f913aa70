/*
 * Holds one banner: an image URL, an album id, an activity id and an int bannerType, with the
 * constants 1 and 2 naming the two banner kinds.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Focus {
    public static final int BANNER_TYPE_ALBUM    = 1;
    public static final int BANNER_TYPE_ACTIVITY = 2;

    private String imageFullUrl;
    private int albumId;
    private int activityId;
    /**
     * Plain int, not an enum: the constructor and setter store any value without checking it
     * against the constants, and both ids are kept whatever the type.
     */
    private int bannerType;

    public Focus(String imageFullUrl, int albumId, int activityId, int bannerType) {
        this.imageFullUrl = imageFullUrl;
        this.albumId = albumId;
        this.activityId = activityId;
        this.bannerType = bannerType;
    }

    public String getImageFullUrl() {
        return imageFullUrl;
    }

    public void setImageFullUrl(String imageFullUrl) {
        this.imageFullUrl = imageFullUrl;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }
}
