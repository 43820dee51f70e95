/*
 * Pairs a ServerExtendedMetrics snapshot with the Date it was taken; both fields stay null until
 * set, and the Date reference given is the one stored.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.Date;

public class ServerExtendedMetricsWrapper {
	private Date timeStamp;

	private ServerExtendedMetrics serverExtendedMetrics;

	public Date getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public ServerExtendedMetrics getServerExtendedMetrics() {
		return serverExtendedMetrics;
	}

	public void setServerExtendedMetrics(ServerExtendedMetrics serverExtendedMetrics) {
		this.serverExtendedMetrics = serverExtendedMetrics;
	}
}
