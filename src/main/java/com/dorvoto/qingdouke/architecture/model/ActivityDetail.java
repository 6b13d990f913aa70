/*
 * Serializable data holder for one activity. No shown code assigns its fields, so each keeps its
 * Java default (0, 0f, false or null) until filled from outside, and the getters return whatever
 * was filled.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;
import java.util.List;

public class ActivityDetail implements Serializable {
    private int id;
    private String title;
    private String introduce;
    private String location;
    private String coverFinishedUrl;
    private String coverProcessUrl;
    private String endTime;
    private float raiseTarget;
    private boolean finished;
    /**
     * For Java serialization to succeed, the list objects and every Model and SimpleAlbum in them
     * must themselves be serializable; otherwise writing throws NotSerializableException.
     */
    private List<Model> models;
    private List<SimpleAlbum> albums;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLocation() {
        return location;
    }

    public String getCoverFinishedUrl() {
        return coverFinishedUrl;
    }

    public String getCoverProcessUrl() {
        return coverProcessUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public float getRaiseTarget() {
        return raiseTarget;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<Model> getModels() {
        return models;
    }

    public List<SimpleAlbum> getAlbums() {
        return albums;
    }
}
