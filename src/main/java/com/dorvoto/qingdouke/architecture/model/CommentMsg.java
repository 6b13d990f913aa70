/*
 * Ties a comment to the album it was made on and the user who made it; commentMsgList emits lists
 * of these, and the accessors store and return values unchanged.
 */
package com.dorvoto.qingdouke.architecture.model;

public class CommentMsg {
    private Comment comment;//评论内容
    private Album photoAlbum;//评论的专辑
    private User fromUser;//点评人的信息


    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Album getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(Album photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }
}
