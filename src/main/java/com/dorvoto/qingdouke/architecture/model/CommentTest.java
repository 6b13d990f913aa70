/*
 * Immutable record whose seven public final fields are set once by the constructor and then read
 * directly, with no getters.
 */
package com.dorvoto.qingdouke.architecture.model;

/**
 * A sample comment that the moment screen lists, like TestAlbum: plain final fields.
 */
public class CommentTest {
    public final int id;
    public final int senderId;
    public final String senderName;
    public final int receiverId;
    public final String receiverName;
    public final String content;
    public final int momentId;

    /**
     * Copies each argument unchecked. Nothing here checks that senderId matches senderName or that
     * receiverId matches receiverName.
     */
    public CommentTest(int id, int senderId, String senderName, int receiverId, String receiverName, String content, int momentId) {
        this.id = id;
        this.senderId = senderId;
        this.senderName = senderName;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.content = content;
        this.momentId = momentId;
    }
}
