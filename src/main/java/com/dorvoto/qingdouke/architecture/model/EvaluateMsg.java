/*
 * Serializable result of loadEvaluateMsg: an album, a list of NoRecommendAlbum entries and a
 * private boolean flag that has no accessor here.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;
import java.util.List;

public class EvaluateMsg implements Serializable {
    private Album album;
    private List<NoRecommendAlbum> noRecommendAlbum;
    private boolean flag;

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public List<NoRecommendAlbum> getNoRecommendAlbum() {
        return noRecommendAlbum;
    }

    public void setNoRecommendAlbum(List<NoRecommendAlbum> noRecommendAlbum) {
        this.noRecommendAlbum = noRecommendAlbum;
    }

    /**
     * Has no fields, so each list entry carries no data of its own.
     */
    public static class NoRecommendAlbum implements Serializable {
    }
}
