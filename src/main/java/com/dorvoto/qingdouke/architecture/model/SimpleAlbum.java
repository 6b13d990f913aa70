/*
 * Serializable data holder for an album record with identity, model and photographer, three
 * prices, counters and timestamps. It has no behaviour beyond accessors and toString: every field
 * is independent, and nothing is computed or validated. The counters sales and viewCount are
 * Strings, while likeCount is an int. Every field is a primitive or a String, so Java
 * serialization covers the whole object. Objects come either empty from the no-argument
 * constructor and are then filled by setters, or from the eight-argument constructor that sets a
 * short subset.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

public class SimpleAlbum implements Serializable {

    /**
     * Public constant; no code in this class reads it.
     */
    public static final String KEY = "SIMPLE_ALBUM_KEY";

    /**
     * collectionId, icon, name, cover and cert are set only through setters and are left out of
     * toString, so logging an instance will not show them.
     */
    private int collectionId;
    private String icon;
    private String name;
    private String cover;
    private String cert;
    private boolean collection;
    /**
     * albumId and id are separate ints; the eight-argument constructor sets albumId and leaves id
     * at 0.
     */
    private int albumId;
    private int id;
    private String modelName; //：姓名,
    /**
     * An int rather than a boolean; the class attaches no meaning to particular values.
     */
    private int limitFree; //：限免
    /**
     * Held as a String and not parsed here; a numeric comparison would need parsing first, since
     * as text '9' orders after '10'.
     */
    private String sales;//：销量
    private String viewCount;//：观看量
    private String coverUrl;//：封面
    private String viewDate;//观看时间
    private String title;//：专辑名称,
    private String description;//：描述,
    /**
     * modelId is set by the eight-argument constructor; photoGrapherId and photoGrapherName only
     * by setters.
     */
    private int modelId;//：模特Id,
    private int photoGrapherId;//：摄影师Id,
    private String photoGrapherName;//：摄影师姓名,
    /**
     * Prices are float, so decimal amounts such as 9.9 are held approximately and sums can drift
     * by small fractions.
     */
    private float price1;//：原图价格，
    private float price2;//：热图价格（清斗币方式购买）,
    private float price3;//：热图价格（人民币方式购买）,
    private float realPrice;//：原图价格（不享受清斗币，按人民币购买的）
    private float photoGrapherProfitRate;//：分成比例
    private int pages;//：照片套数
    private int activityId;//：应援项目Id
    /**
     * status is stored as given; the class defines no constants for it.
     */
    private int status;//：状态
    private String createdTime;//创建时间
    private String publishTime;//发布时间
    /**
     * Timestamps are Strings, stored and returned without parsing, so their format is whatever the
     * caller supplied.
     */
    private String lastUpdateTime;
    private String creator;//创建人账号
    /**
     * recommend and qingdou are plain ints with no range check; any value, including a negative
     * one, is stored.
     */
    private int recommend;//：推荐等级
    private int qingdou;//： 清斗币 兑专辑的币
    private int likeCount;
    /**
     * salesStr, viewCountStr and likeCountStr are separate fields; nothing here derives them from
     * sales, viewCount or likeCount, so each pair must be set on its own.
     */
    private String salesStr;
    private String viewCountStr;
    private String likeCountStr;
    /**
     * False by default and changed only through setLikedByCurUser; nothing here ties it to
     * likeCount.
     */
    private boolean likedByCurUser;

    /**
     * Set by neither constructor; only setModelFace fills it.
     */
    private String modelFace;

    /**
     * Leaves every field at its default: 0, 0.0f, false or null.
     */
    public SimpleAlbum() {
    }

    /**
     * Sets just these eight fields; for example new SimpleAlbum(5, ...) still has title null,
     * price1 0.0 and id 0, and toString would print title='null'.
     */
    public SimpleAlbum(int albumId, String modelName, int limitFree, String sales, String viewCount, String coverUrl, String viewDate, int modelId) {
        this.albumId = albumId;
        this.modelName = modelName;
        this.limitFree = limitFree;
        this.sales = sales;
        this.viewCount = viewCount;
        this.coverUrl = coverUrl;
        this.viewDate = viewDate;
        this.modelId = modelId;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /**
     * Returns albumId, not id; the two are never synchronised.
     */
    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getLimitFree() {
        return limitFree;
    }

    public void setLimitFree(int limitFree) {
        this.limitFree = limitFree;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getPhotoGrapherId() {
        return photoGrapherId;
    }

    public void setPhotoGrapherId(int photoGrapherId) {
        this.photoGrapherId = photoGrapherId;
    }

    public String getPhotoGrapherName() {
        return photoGrapherName;
    }

    public void setPhotoGrapherName(String photoGrapherName) {
        this.photoGrapherName = photoGrapherName;
    }

    public float getPrice1() {
        return price1;
    }

    public void setPrice1(float price1) {
        this.price1 = price1;
    }

    public float getPrice2() {
        return price2;
    }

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

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public float getPhotoGrapherProfitRate() {
        return photoGrapherProfitRate;
    }

    public void setPhotoGrapherProfitRate(float photoGrapherProfitRate) {
        this.photoGrapherProfitRate = photoGrapherProfitRate;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getQingdou() {
        return qingdou;
    }

    public void setQingdou(int qingdou) {
        this.qingdou = qingdou;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLikedByCurUser() {
        return likedByCurUser;
    }

    public void setLikedByCurUser(boolean likedByCurUser) {
        this.likedByCurUser = likedByCurUser;
    }

    public String getSalesStr() {
        return salesStr;
    }

    public void setSalesStr(String salesStr) {
        this.salesStr = salesStr;
    }

    public String getViewCountStr() {
        return viewCountStr;
    }

    public void setViewCountStr(String viewCountStr) {
        this.viewCountStr = viewCountStr;
    }

    public String getLikeCountStr() {
        return likeCountStr;
    }

    public void setLikeCountStr(String likeCountStr) {
        this.likeCountStr = likeCountStr;
    }

    /**
     * viewDate is a String set by the eight-argument constructor; nothing here parses it.
     */
    public String getViewDate() {
        return viewDate;
    }

    public void setViewDate(String viewDate) {
        this.viewDate = viewDate;
    }

    public String getModelFace() {
        return modelFace;
    }

    /**
     * Accepts null; toString then prints modelFace='null'.
     */
    public void setModelFace(String modelFace) {
        this.modelFace = modelFace;
    }

    @Override
    public String toString() {
        // Prints 34 of the 39 instance fields, starting with id; String values sit in single
        // quotes, so a null one prints as 'null'.
        return "SimpleAlbum{" +
                "id=" + id +
                ", albumId=" + albumId +
                ", modelName='" + modelName + '\'' +
                ", modelFace='" + modelFace + '\'' +
                ", limitFree=" + limitFree +
                ", sales='" + sales + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", viewDate='" + viewDate + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", modelId=" + modelId +
                ", photoGrapherId=" + photoGrapherId +
                ", photoGrapherName='" + photoGrapherName + '\'' +
                ", price1=" + price1 +
                ", price2=" + price2 +
                ", price3=" + price3 +
                ", realPrice=" + realPrice +
                ", photoGrapherProfitRate=" + photoGrapherProfitRate +
                ", pages=" + pages +
                ", activityId=" + activityId +
                ", status=" + status +
                ", createdTime='" + createdTime + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", lastUpdateTime='" + lastUpdateTime + '\'' +
                ", creator='" + creator + '\'' +
                ", recommend=" + recommend +
                ", qingdou=" + qingdou +
                ", likeCount=" + likeCount +
                ", likedByCurUser=" + likedByCurUser +
                ", salesStr='" + salesStr + '\'' +
                ", viewCountStr='" + viewCountStr + '\'' +
                ", likeCountStr='" + likeCountStr + '\'' +
                ", collection=" + collection +
                '}';
    }
}
