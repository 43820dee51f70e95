package com.selnenia.pg.tetris.business.license;

/**
 * Licence usage as the licence manager reports it: nodes in use, nodes still available, and the time stamp of the licence data.
 */
public class LicenseUsageDetail {
	private int nodeInUse;
	private int availableCount;
	private String timeStamp;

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
}
