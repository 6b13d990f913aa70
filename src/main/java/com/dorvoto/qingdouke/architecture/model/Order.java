/*
 * Flat record for one purchase that can hold either an album order or a support order, and turns
 * itself into the matching typed object. Setters fill common fields (date, type, total) plus two
 * separate groups: the activity fields and the photo-album fields. toAlbumOrder copies the common
 * fields and the album group into an AlbumOrder; toSupportOrder copies the common fields and the
 * activity group into a SupportOrder. Neither method checks orderType or which group was filled,
 * so the caller picks the conversion, and an unfilled group arrives as zeros and nulls.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Order {
    /**
     * Values for orderType; nothing in this class compares orderType with them, and both
     * conversions copy orderType unchanged.
     */
    public static final int ORDER_TYPE_ALBUM = 1;
    public static final int ORDER_TYPE_SUPPORT = 2;
	/**
	 * orderId is read by neither conversion, so the converted objects do not carry it.
	 */
	private int orderId;
	
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	/**
	 * buyerId, modelName and modelId are also dropped by both conversions; toSupportOrder takes
	 * its model id and name from activityModelId and activityModelName instead.
	 */
	private int buyerId;
	private String modelName;
	private int modelId;
	
	public String getActivityRemainingTime() {
		return activityRemainingTime;
	}
	public int getBuyerId() {
		return buyerId;
	}
	public void setBuyerId(int buyerId) {
		this.buyerId = buyerId;
	}
	public int getModelId() {
		return modelId;
	}
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public void setActivityRemainingTime(String activityRemainingTime) {
		this.activityRemainingTime = activityRemainingTime;
	}
	public int getActivitySuccess() {
		return activitySuccess;
	}
	public void setActivitySuccess(int activitySuccess) {
		this.activitySuccess = activitySuccess;
	}
	
	public String getActivityTitle() {
		return activityTitle;
	}
	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}



	/**
	 * Activity group, read only by toSupportOrder; target and raised are kept as separate floats
	 * and no code here derives one from the other.
	 */
	private float activityTarget;
	private String activityTitle;
	private int activitySuccess;
	private String activityRemainingTime;

	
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
	private float activityModelRaised;
	private int activityModelSupporters;
	

	
	public String getActivityEndTime() {
		return activityEndTime;
	}
	public void setActivityEndTime(String activityEndTime) {
		this.activityEndTime = activityEndTime;
	}
	private String activityEndTime;
	/**
	 * orderDate, orderType and totalMount are the only fields both conversions copy.
	 */
	private String orderDate;
	private int orderType;
	private float totalMount;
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
	private int activityId;
	public int getActivityId() {
		return activityId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	private int activityModelId;
	private String activityModelName;
	private String activityModelCover;
	public int getActivityModelId() {
		return activityModelId;
	}
	public void setActivityModelId(int activityModelId) {
		this.activityModelId = activityModelId;
	}
	public String getActivityModelName() {
		return activityModelName;
	}
	public void setActivityModelName(String activityModelName) {
		this.activityModelName = activityModelName;
	}
	public String getActivityModelCover() {
		return activityModelCover;
	}
	public void setActivityModelCover(String activityModelCover) {
		this.activityModelCover = activityModelCover;
	}
	/**
	 * Album group: albumLevel and the four photoAlbum fields below are read only by toAlbumOrder.
	 */
	private int albumLevel;
	
	
	public int getAlbumLevel() {
		return albumLevel;
	}
	public void setAlbumLevel(int albumLevel) {
		this.albumLevel = albumLevel;
	}
	
	
	
	public int getPhotoAlbumID() {
		return photoAlbumID;
	}
	public void setPhotoAlbumID(int photoAlbumID) {
		this.photoAlbumID = photoAlbumID;
	}
	public String getPhotoAlbumTitle() {
		return photoAlbumTitle;
	}
	public void setPhotoAlbumTitle(String photoAlbumTitle) {
		this.photoAlbumTitle = photoAlbumTitle;
	}
	public String getPhotoAlbumDescription() {
		return photoAlbumDescription;
	}
	public void setPhotoAlbumDescription(String photoAlbumDescription) {
		this.photoAlbumDescription = photoAlbumDescription;
	}
	public String getPhotoAlbumModelCover() {
		return photoAlbumModelCover;
	}
	public void setPhotoAlbumModelCover(String photoAlbumModelCover) {
		this.photoAlbumModelCover = photoAlbumModelCover;
	}
	private int photoAlbumID;
	private String photoAlbumTitle;
	private String photoAlbumDescription;
	private String photoAlbumModelCover;

	
	
	// 合集订单
	public AlbumOrder toAlbumOrder() {
		// Arguments are positional, so their order has to match AlbumOrder's constructor; swapping
		// two String fields such as title and description would still compile and would silently
		// exchange them.
		return new AlbumOrder(this.orderDate, this.orderType, this.totalMount, this.albumLevel, 
				this.photoAlbumID, this.photoAlbumTitle, this.photoAlbumDescription, this.photoAlbumModelCover);
	}

	// 应援订单
	public Object toSupportOrder() {
		// The declared return type is Object, so a caller needs a cast to SupportOrder to reach
		// its getters; the last two values go through this class's getters, which just return the
		// fields.
		return new SupportOrder(this.orderDate, this.orderType, this.totalMount, this.activityId, 
				this.activityModelId, this.activityModelName, this.activityModelCover, this.activityTarget, 
				this.activityModelRaised, this.activityModelSupporters, this.activityEndTime, 
				this.activityTitle, this.getActivitySuccess(), this.getActivityRemainingTime());
	}

}
