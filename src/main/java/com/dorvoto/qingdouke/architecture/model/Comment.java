/*
 * Read-only record of one comment. It has private string fields and getters only, so no method
 * here assigns them, and any field never set elsewhere reads as null.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Comment {
    private String nickName;
    private String faceUrl;
    private String content;
    private String commentTime;
    private String toUserName;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getToUserName() {
        return toUserName;
    }
}
