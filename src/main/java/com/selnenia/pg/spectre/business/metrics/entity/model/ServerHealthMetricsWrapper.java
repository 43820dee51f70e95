/*
 * Pairs a ServerHealthMetrics snapshot with the Date it was taken; both fields stay null until
 * their setters are called.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.Date;

public class ServerHealthMetricsWrapper {
	private Date timeStamp;

	private ServerHealthMetrics serverHealthMetrics;

	public Date getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public ServerHealthMetrics getServerHealthMetrics() {
		return serverHealthMetrics;
	}

	public void setServerHealthMetrics(ServerHealthMetrics serverHealthMetrics) {
		this.serverHealthMetrics = serverHealthMetrics;
	}
}
