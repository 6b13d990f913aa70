/*
 * Merges a list of Supporter records into one leaderboard row per user and sorts the rows by
 * summed money. The static from method builds each row from the first record it sees for a user.
 * It then folds later records for that user into the row's totalMoney. The resulting objects are
 * plain mutable beans; getMoney and setMoney read and write that running total.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankedSupporter {
	/**
	 * id, ruleId, suportTime, orderId and the other copied fields come from the user's first
	 * record in input order; later records only add money.
	 */
	private int id;
	private int activityId;
	private int ruleId;
	private int modelId;
	private float totalMoney;
	private int userId;
	private String nickName;
	private String suportTime;
	private int orderId;
	private String faceUrl;
	private boolean focusByCurUser;

	public boolean isFocusByCurUser() {
		return focusByCurUser;
	}

	public void setFocusByCurUser(boolean focusByCurUser) {
		this.focusByCurUser = focusByCurUser;
	}

	/**
	 * One row per user, holding the sum of that user's supports, highest sum first. An empty list
	 * gives an empty result; a null list throws NullPointerException.
	 */
	public static List<RankedSupporter> from(List<Supporter> supporters) {
		List<RankedSupporter> rankedSupporters = new ArrayList<>();
		// Keyed by user id and pointing at the same object stored in rankedSupporters, so updating
		// it here updates the list entry.
		Map<Integer, RankedSupporter> byUser = new HashMap<>();
		for (Supporter supporter: supporters) {
			RankedSupporter ranked = byUser.get(supporter.getUserId());
			if (ranked != null) {
				// Example: records (user 7, 5), (user 9, 8), (user 7, 4) give user 7 a total of 9
				// and user 9 a total of 8, so the result is user 7 then user 9.
				ranked.totalMoney += supporter.getMoney();
				continue;
			}
			ranked = new RankedSupporter(supporter.getId(), supporter.getActivityId(), supporter.getRuleId(),
					supporter.getModelId(), supporter.getMoney(), supporter.getUserId(), supporter.getNickName(),
					supporter.getSuportTime(), supporter.getOrderId(), supporter.getFaceUrl(), supporter.isFocusByCurUser());
			byUser.put(supporter.getUserId(), ranked);
			rankedSupporters.add(ranked);
		}
		Collections.sort(rankedSupporters, new Comparator<RankedSupporter>() {
			@Override
			public int compare(RankedSupporter a, RankedSupporter b) {
				// Passing b before a makes the order descending; Collections.sort is stable, so
				// users with equal totals keep the order of their first record.
				return Float.compare(b.totalMoney, a.totalMoney);
			}
		});

		return rankedSupporters;
	}

	public RankedSupporter(int id, int activityId, int ruleId, int modelId, float money,
						   int userId, String nickName, String suportTime, int orderId, String faceUrl, boolean focusByCurUser) {
		this.id = id;
		this.activityId = activityId;
		this.ruleId = ruleId;
		this.modelId = modelId;
		this.totalMoney = money;
		this.userId = userId;
		this.nickName = nickName;
		this.suportTime = suportTime;
		this.orderId = orderId;
		this.faceUrl = faceUrl;
		this.focusByCurUser = focusByCurUser;
	}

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

	public int getRuleId() {
		return ruleId;
	}

	public void setRuleId(int ruleId) {
		this.ruleId = ruleId;
	}

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	/**
	 * Returns the summed total, not a single record's amount.
	 */
	public float getMoney() {
		return totalMoney;
	}

	public void setMoney(float money) {
		this.totalMoney = money;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSuportTime() {
		return suportTime;
	}

	public void setSuportTime(String suportTime) {
		this.suportTime = suportTime;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}
}
