/*
 * Serializable description of one model's place in an activity, emitted by loadModels and
 * loadTripShootGirlDetail. It holds ids, nickname and intro, fundraising figures, an embedded
 * ActivityDetail, counts, a cover URL and two flags. Each getter and setter stores or returns its
 * own field unchanged, so no value is checked or derived from another. Unset numbers read 0, flags
 * read false and Strings read null.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

public class Model implements Serializable {
    /**
     * A separate field from activityId below; nothing here keeps the two equal.
     */
    private int id;                     //活动ID

    private int activityId;             //活动ID
    private int modelId;                //女神用户ID
    private String modelNickName;       //女神昵称
    private String modelIntro;          //女神介绍
    /**
     * 活动进度
     */
    private float raised;               //已筹得款项
    /**
     * Independent of the boolean raisedSuccess; setting one does not change the other.
     */
    private int successed;
    /**
     * supporters and supporterCount are separate ints, and neither setter touches the other.
     */
    private int supporters;
    /**
     * Held as a String, so numeric use needs parsing by the caller.
     */
    private String progress;
    /**
     * When set, Java serialization of Model writes this object too, so it must itself be
     * Serializable; when null, toString prints null.
     */
    private ActivityDetail activity;


    private int ruleCount;
    private int albumCount;               //专辑数量

    private int supportTimes;
    private int supporterCount;
    private String coverUrl;

    /**
     * 是否已经订阅
     */
    private boolean focusByCurUser;

    /**
     * true：成功  false：失败
     */
    private boolean raisedSuccess;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelNickName() {
        return modelNickName;
    }

    public void setModelNickName(String modelNickName) {
        this.modelNickName = modelNickName;
    }

    public String getModelIntro() {
        return modelIntro;
    }

    public void setModelIntro(String modelIntro) {
        this.modelIntro = modelIntro;
    }

    public float getRaised() {
        return raised;
    }

    public void setRaised(float raised) {
        this.raised = raised;
    }

    public int getSuccessed() {
        return successed;
    }

    public void setSuccessed(int successed) {
        this.successed = successed;
    }

    public int getSupporters() {
        return supporters;
    }

    public void setSupporters(int supporters) {
        this.supporters = supporters;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public ActivityDetail getActivity() {
        return activity;
    }

    public void setActivity(ActivityDetail activity) {
        this.activity = activity;
    }

    public int getRuleCount() {
        return ruleCount;
    }

    public void setRuleCount(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public int getSupportTimes() {
        return supportTimes;
    }

    public void setSupportTimes(int supportTimes) {
        this.supportTimes = supportTimes;
    }

    public int getSupporterCount() {
        return supporterCount;
    }

    public void setSupporterCount(int supporterCount) {
        this.supporterCount = supporterCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public boolean isFocusByCurUser() {
        return focusByCurUser;
    }

    public void setFocusByCurUser(boolean focusByCurUser) {
        this.focusByCurUser = focusByCurUser;
    }

    public boolean isRaisedSuccess() {
        return raisedSuccess;
    }

    public void setRaisedSuccess(boolean raisedSuccess) {
        this.raisedSuccess = raisedSuccess;
    }

    @Override
    public String toString() {
        // Lists all seventeen fields in declaration order, calling the activity's toString when it
        // is not null.
        return "Model{" +
                "id=" + id +
                ", activityId=" + activityId +
                ", modelId=" + modelId +
                ", modelNickName='" + modelNickName + '\'' +
                ", modelIntro='" + modelIntro + '\'' +
                ", raised=" + raised +
                ", successed=" + successed +
                ", supporters=" + supporters +
                ", progress='" + progress + '\'' +
                ", activity=" + activity +
                ", ruleCount=" + ruleCount +
                ", albumCount=" + albumCount +
                ", supportTimes=" + supportTimes +
                ", supporterCount=" + supporterCount +
                ", coverUrl='" + coverUrl + '\'' +
                ", focusByCurUser=" + focusByCurUser +
                ", raisedSuccess=" + raisedSuccess +
                '}';
    }
}
