package com.selnenia.pg.tetris.business.license;

/**
 * Licence usage as the licence manager reports it: nodes in use, nodes still available, and the time stamp of the licence data;
 * for one entitlement also its capacity, its id and its health.
 */
public class LicenseUsageDetail {
	private int nodeInUse;
	private int availableCount;
	private String timeStamp;
	private int capacity;
	private String entitlementId;
	private LicenseHealthEnum health;

	public int getNodeInUse() {
		return nodeInUse;
	}

	public void setNodeInUse(int nodeInUse) {
		this.nodeInUse = nodeInUse;
	}

	public int getAvailableCount() {
		return availableCount;
	}

	public void setAvailableCount(int availableCount) {
		this.availableCount = availableCount;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public String getEntitlementId() {
		return entitlementId;
	}

	public void setEntitlementId(String entitlementId) {
		this.entitlementId = entitlementId;
	}

	public LicenseHealthEnum getHealth() {
		return health;
	}

	public void setHealth(LicenseHealthEnum health) {
		this.health = health;
	}
}
