/*
 * Holds one nullable Boolean, retryOSD, behind a getter and setter.
 */
package com.selnenia.pg.spectre.business.lctapply;

class RetryOSD {
	private Boolean retryOSD;

	public Boolean getRetryOSD() {
		return retryOSD;
	}

	public void setRetryOSD(Boolean retryOSD) {
		this.retryOSD = retryOSD;
	}

}
