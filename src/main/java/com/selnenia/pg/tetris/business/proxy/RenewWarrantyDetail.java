package com.selnenia.pg.tetris.business.proxy;

/**
 * The warranty notification settings the proxy manager keeps in configuration: whether warranty expiry is notified,
 * and the days left under which a warranty is critical or a warning. Values read from configuration may be null when
 * the key was never set.
 */
public class RenewWarrantyDetail {

	private Boolean renewWarrantyEnabled;
	private Integer criticalThreshold;
	private Integer warningThreshold;

	public Boolean isRenewWarrantyEnabled() {
		return renewWarrantyEnabled;
	}

	public void setRenewWarrantyEnabled(Boolean renewWarrantyEnabled) {
		this.renewWarrantyEnabled = renewWarrantyEnabled;
	}

	public Integer getCriticalThreshold() {
		return criticalThreshold;
	}

	public void setCriticalThreshold(Integer criticalThreshold) {
		this.criticalThreshold = criticalThreshold;
	}

	public Integer getWarningThreshold() {
		return warningThreshold;
	}

	public void setWarningThreshold(Integer warningThreshold) {
		this.warningThreshold = warningThreshold;
	}
}
