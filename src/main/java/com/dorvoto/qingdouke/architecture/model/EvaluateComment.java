/*
 * Serializable holder for one rating, with the same four values submitEvaluateImpressions takes:
 * album id, tags string, star count and comment text.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

public class EvaluateComment implements Serializable{
    /**
     * Boxed, so it is null until set, and unboxing null into an int parameter throws
     * NullPointerException.
     */
    private Integer albumId;
    private String tags;
    private Integer startCount;
    private String userComment;

    public Integer getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Integer albumId) {
        this.albumId = albumId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getStartCount() {
        return startCount;
    }

    public void setStartCount(Integer startCount) {
        this.startCount = startCount;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }
}
