/*
 * Read-only record of one support entry. It holds ids named for an activity, rule, model, user and
 * order, plus a float money amount, a nickname, a time string, a face URL and the focusByCurUser
 * flag. No method sets any field.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Supporter {
    private int id;
    private int activityId;
    private int ruleId;
    private int modelId;
    /**
     * Held as a float, so amounts are approximate binary values. Summing many of them can drift
     * from the exact decimal total.
     */
    private float money;
    private int userId;
    private String nickName;
    private String suportTime;
    private int orderId;
    private String faceUrl;
    private boolean focusByCurUser;

    public int getId() {
        return id;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public int getModelId() {
        return modelId;
    }

    public float getMoney() {
        return money;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSuportTime() {
        return suportTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isFocusByCurUser() {
        return focusByCurUser;
    }
}
