/*
 * Serializable record of one album: its text and cover, model and photographer details, prices,
 * counters, the current user's flags, and nested photos, tags, permission and user log. The nested
 * types are static and serializable too, so an album serializes together with them. Only price2,
 * price3 and collectionNums, and operEnabled and permitDesp in Permission, have setters. Every
 * other field keeps whatever was filled from outside, or its Java default.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;
import java.util.List;

public class Album implements Serializable {
    private int id;
    private String title;
    private String description;
    private String coverUrl;
    private int modelId;
    private String modelName;
    private String modelFace;
    private String modelFaceUrl;
    private int modelAlbums;
    private int photoGrapherId;
    private String photoGrapherName;
    private String photoGrapherFace;
    private int photoGrapherAlbums;
    private int pages;
    /**
     * Prices are floats stored as the nearest binary value: 9.9f is about 9.8999996, so format
     * them for display and avoid comparing them for exact equality.
     */
    private float price2;
    private float price3;
    private float realPrice;
    /**
     * sales, viewCount and star are strings, unlike the int share and collection counts, so
     * counting or sorting on them needs parsing first.
     */
    private int qingdou;
    private String sales;
    private String viewCount;
    private String star;
    private int shareNums;
    private int collectionNums;
    private boolean collection;
    private boolean likedByCurUser;
    private boolean commentByCurUser;
    private boolean focusModelByCurUser;
    private boolean focusPhotographerByCurUser;
    private int userHavebuy;
    private List<Photo> photos;
    private List<Tag> tags;
    private Permission permission;
    private UserAlbumLog userAlbumLog;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelFace() {
        return modelFace;
    }

    public String getModelFaceUrl() {
        return modelFaceUrl;
    }

    public int getModelAlbums() {
        return modelAlbums;
    }

    public int getPhotoGrapherId() {
        return photoGrapherId;
    }

    public String getPhotoGrapherName() {
        return photoGrapherName;
    }

    public String getPhotoGrapherFace() {
        return photoGrapherFace;
    }

    public int getPhotoGrapherAlbums() {
        return photoGrapherAlbums;
    }

    public int getPages() {
        return pages;
    }

    public float getPrice2() {
        return price2;
    }

    /**
     * The price and count setters change this object in place, so every holder of the same Album
     * sees the new values.
     */
    public void setPrice2(float price2) {
        this.price2 = price2;
    }

    public float getPrice3() {
        return price3;
    }

    public void setPrice3(float price3) {
        this.price3 = price3;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public int getQingdou() {
        return qingdou;
    }

    public String getSales() {
        return sales;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getStar() {
        return star;
    }

    public int getShareNums() {
        return shareNums;
    }

    public int getCollectionNums() {
        return collectionNums;
    }

    /**
     * Changing the count leaves the collection flag as it was, since that flag has no setter.
     */
    public void setCollectionNums(int collectionNums) {
        this.collectionNums = collectionNums;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isLikedByCurUser() {
        return likedByCurUser;
    }

    public boolean isCommentByCurUser() {
        return commentByCurUser;
    }

    public boolean isFocusModelByCurUser() {
        return focusModelByCurUser;
    }

    public boolean isFocusPhotographerByCurUser() {
        return focusPhotographerByCurUser;
    }

    public int getUserHavebuy() {
        return userHavebuy;
    }

    /**
     * Returns the stored list itself, or null when none was filled; changes made through it change
     * the album's photos.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Null when no permission was filled, so callers reading visiblePages or prices through it
     * must check first.
     */
    public Permission getPermission() {
        return permission;
    }

    public UserAlbumLog getUserAlbumLog() {
        return userAlbumLog;
    }

    /**
     * One photo of the album: its album id, page, path and camera metadata strings.
     */
    public static class Photo implements Serializable {
        private int albumId;
        private int page;
        private String fullPath;
        private String make;
        private String model;
        private String focalLength;
        private String fNumber;
        private String shutterSpeed;
        private String iSOSpeedRatings;
        private String lensSerial;

        public int getAlbumId() {
            return albumId;
        }

        public int getPage() {
            return page;
        }

        public String getFullPath() {
            return fullPath;
        }

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }

        public String getFocalLength() {
            return focalLength;
        }

        /**
         * getfNumber and getiSOSpeedRatings keep the field names' lowercase first letter after
         * get.
         */
        public String getfNumber() {
            return fNumber;
        }

        public String getShutterSpeed() {
            return shutterSpeed;
        }

        public String getiSOSpeedRatings() {
            return iSOSpeedRatings;
        }

        public String getLensSerial() {
            return lensSerial;
        }
    }

    public static class Tag implements Serializable {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }

    /**
     * What the album permits. operEnabled and permitDesp can be changed in place, and since
     * getPermission hands out this same object, the album reflects the change.
     */
    public static class Permission implements Serializable {
        private int permitType;
        /**
         * When given to PhotoPagerAdapter as its visible count, positions below it show sharp:
         * with 3, positions 0 to 2 are sharp and 3 onward blurred.
         */
        private int visiblePages;
        private boolean operEnabled;
        private String permitDesp;
        private int userDownLimit;
        private int userTotalDownlimit;
        /**
         * Boxed, so it is null when absent; unboxing null into an int throws NullPointerException.
         */
        private Integer qingdouPrice;
        private int userLevel;

        public int getPermitType() {
            return permitType;
        }

        public int getVisiblePages() {
            return visiblePages;
        }

        public boolean isOperEnabled() {
            return operEnabled;
        }

        public void setOperEnabled(boolean operEnabled) {
            this.operEnabled = operEnabled;
        }

        public String getPermitDesp() {
            return permitDesp;
        }

        public void setPermitDesp(String permitDesp) {
            this.permitDesp = permitDesp;
        }

        public int getUserDownLimit() {
            return userDownLimit;
        }

        public int getUserTotalDownlimit() {
            return userTotalDownlimit;
        }

        public Integer getQingdouPrice() {
            return qingdouPrice;
        }

        public int getUserLevel() {
            return userLevel;
        }
    }

    /**
     * star is a float here but a String on Album, and tags is a single String rather than a list
     * of Tag, so values cannot be copied between the two directly.
     */
    public static class UserAlbumLog implements Serializable {
        private float star;
        private String tags;
        private String comment;

        public float getStar() {
            return star;
        }

        public String getTags() {
            return tags;
        }

        public String getComment() {
            return comment;
        }
    }
}
