/*
 * Contract for storing and testing a proxy, per-console install-wizard flags, a PSM status and
 * warranty renewal details.
 */
package com.selnenia.pg.tetris.business.proxy;

public interface ProxyMgr {
	void setProxy(ProxyInfo proxy);
	ProxyInfo getProxy();
	boolean testProxy() throws Exception;
	// install wizard status per console address
	boolean getInstallWizardStatus(String consoleNetworkAddress);
	void turnOffInstallWizard(String consoleNetworkAddress);
	
	boolean getPSMStatus();
	/**
	 * Takes a boxed Boolean, so null can be passed, unlike the primitive the getter returns.
	 */
	void setPSMStatus(Boolean psmStatus);
	
	void setWarrantyRenew(RenewWarrantyDetail detail);
	RenewWarrantyDetail getWarrantyRenew();
}
