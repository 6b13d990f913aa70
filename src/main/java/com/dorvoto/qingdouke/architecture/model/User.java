/*
 * Serializable record of a user's account: identity, profile, an int qingdou count and share
 * count, and the receiver fields. Most fields are read-only. setGroupId, setKeyWord and setHavebuy
 * change the record in place, and isMobile derives a boolean from mobile.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it; flag is false for a mobile number that has no account yet.
 */
public class User implements Serializable {
    private int id;
    private String passportId;
    private String nickName;
    private String mobile;
    private String faceUrl;
    private String sex;
    private String city;
    private String birthday;
    private String address;
    private int groupId;
    private int qingdou;
    private int shareCounts;
    private String zhifubao;
    private String keyWord;
    private boolean flag;
    private int havebuy;
    private String receiverName;
    private String receiverCity;
    private String receiverAddress;
    private String receiverPostCode;
    private String receiverMobile;

    public int getId() {
        return id;
    }

    public String getPassportId() {
        return passportId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Changes the group in place. Because User is Serializable, any copy already written out keeps
     * the old value.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getQingdou() {
        return qingdou;
    }

    public int getShareCounts() {
        return shareCounts;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setHavebuy(int havebuy) {
        this.havebuy = havebuy;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverPostCode() {
        return receiverPostCode;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    /**
     * Whether a mobile number is bound; the number itself is getMobile().
     */
    public boolean isMobile() {
        // Both checks are needed, because mobile is null when never assigned and an empty string
        // also counts as unbound. For example, null and "" both give false, and "123" gives true.
        // isEmpty checks length only, so a single space " " also gives true.
        return mobile != null && !mobile.isEmpty();
    }
}
