/*
 * Typed view of a support order, filled in one step by its fourteen-argument constructor, which
 * Order.toSupportOrder calls. It has no no-argument constructor, so every instance starts with all
 * fields supplied. Two accessor pairs are aliases: getModelId/getActivityModelId and
 * getModelName/getActivityModelName read and write the same modelId and modelName fields. A change
 * made through one name therefore shows through the other.
 */
package com.dorvoto.qingdouke.architecture.model;

public class SupportOrder {
	public String getActivityRemainingTime() {
		return activityRemainingTime;
	}
	public void setActivityRemainingTime(String activityRemainingTime) {
		this.activityRemainingTime = activityRemainingTime;
	}
	private String orderDate;
	private int orderType;
	private float totalMount;
	private int activityId;
	private int modelId;
	private String modelName;
	private String activityModelCover;
	/**
	 * Target, raised amount and supporter count are stored as given; no method compares raised
	 * with target.
	 */
	private float activityTarget;
	private float activityModelRaised;
	private int activityModelSupporters;
	/**
	 * activitySuccess is an int copied as passed; the class gives its values no meaning.
	 */
	private int activitySuccess;
	private String activityRemainingTime;
	public int getActivitySuccess() {
		return activitySuccess;
	}
	public void setActivitySuccess(int activitySuccess) {
		this.activitySuccess = activitySuccess;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public int getModelId() {
		return modelId;
	}
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}
	public String getActivityTitle() {
		return activityTitle;
	}
	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}
	private String activityTitle;

	public String getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public int getOrderType() {
		return orderType;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public float getTotalMount() {
		return totalMount;
	}
	public void setTotalMount(float totalMount) {
		this.totalMount = totalMount;
	}
	public int getActivityId() {
		return activityId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	/**
	 * Same field as getModelId; for example setModelId(4) then getActivityModelId() returns 4.
	 */
	public int getActivityModelId() {
		return modelId;
	}
	public void setActivityModelId(int activityModelId) {
		this.modelId = activityModelId;
	}
	public String getActivityModelName() {
		return modelName;
	}
	/**
	 * Writes modelName, the field getModelName also returns.
	 */
	public void setActivityModelName(String activityModelName) {
		this.modelName = activityModelName;
	}
	public String getActivityModelCover() {
		return activityModelCover;
	}
	public void setActivityModelCover(String activityModelCover) {
		this.activityModelCover = activityModelCover;
	}
	public float getActivityTarget() {
		return activityTarget;
	}
	public void setActivityTarget(float activityTarget) {
		this.activityTarget = activityTarget;
	}
	public float getActivityModelRaised() {
		return activityModelRaised;
	}
	public void setActivityModelRaised(float activityModelRaised) {
		this.activityModelRaised = activityModelRaised;
	}
	public int getActivityModelSupporters() {
		return activityModelSupporters;
	}
	public void setActivityModelSupporters(int activityModelSupporters) {
		this.activityModelSupporters = activityModelSupporters;
	}
	
	
	
	
	public String getActivityEndTime() {
		return activityEndTime;
	}
	public void setActivityEndTime(String activityEndTime) {
		this.activityEndTime = activityEndTime;
	}
	/**
	 * activityEndTime and activityRemainingTime are separate Strings; neither is derived from the
	 * other or parsed.
	 */
	private String activityEndTime;
	/**
	 * Arguments are positional; Order.toSupportOrder passes its activityModelId and
	 * activityModelName into the modelId and modelName slots, so a change to this parameter list
	 * must be matched there.
	 */
	public SupportOrder(String orderDate, int orderType, float totalMount,
			int activityId, int modelId, String modelName, String activityModelCover,
			float activityTarget, float activityModelRaised, int activityModelSupporters,
			String activityEndTime, String activityTitle, int activitySuccess, String remainingTime) {
		this.orderDate = orderDate;
		this.orderType = orderType;
		this.totalMount = totalMount;
		this.activityId = activityId;
		this.modelId = modelId;
		this.modelName = modelName;
		this.activityModelCover = activityModelCover;
		this.activityTarget = activityTarget;
		this.activityModelRaised = activityModelRaised;
		this.activityModelSupporters = activityModelSupporters;
		this.activityEndTime = activityEndTime;
		this.activityTitle = activityTitle;
		this.activitySuccess = activitySuccess;
		// The last parameter is named remainingTime but is stored in activityRemainingTime.
		this.activityRemainingTime = remainingTime;
	}
	

}
