/*
 * Stand-in for LikeButton's OnLikeListener (com.like, not served by Maven Central): told when a
 * tap on the stand-in LikeButton likes or unlikes.
 */
package com.like;

public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
