/*
 * Read-only record of a crowd-funding entry with a list of Model items. No method assigns any
 * field, so unset numbers read as 0 or 0f, and unset strings and the list read as null.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.util.List;

public class CrowdFunding {
    private int id;
    private String title;
    private String coverFinishedUrl;
    private String createdTime;
    private String remindTime;
    private float raiseTarget;
    private int supportCount;
    private List<Model> models;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverFinishedUrl() {
        return coverFinishedUrl;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public float getRaiseTarget() {
        return raiseTarget;
    }

    public int getSupportCount() {
        return supportCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * It is null when no list was assigned.
     */
    public List<Model> getModels() {
        return models;
    }
}
