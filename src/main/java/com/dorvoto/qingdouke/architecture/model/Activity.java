/*
 * Keeps an activity's id, title and finished cover URL, copied once from an ActivityDetail.
 */
package com.dorvoto.qingdouke.architecture.model;

/**
 * A finished activity in the activity list, made from its ActivityDetail.
 */
public class Activity {
    private final int id;
    private final String title;
    private final String coverFinishedUrl;

    /**
     * A null detail throws here; the fields are final, so later reads never consult the detail
     * again.
     */
    public Activity(ActivityDetail detail) {
        id = detail.getId();
        title = detail.getTitle();
        coverFinishedUrl = detail.getCoverFinishedUrl();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverFinishedUrl() {
        return coverFinishedUrl;
    }
}
