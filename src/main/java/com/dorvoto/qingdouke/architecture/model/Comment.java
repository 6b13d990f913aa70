package com.dorvoto.qingdouke.architecture.model;

public class Comment {
    private int id;
    private String content;
    private String commentTime;
    private String toUserName;

    public int getId() {
        return id;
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
