/*
 * Implements ProxyMgr by keeping each setting under a named key in the injected configuration
 * service, so nothing is cached between calls. getProxy and setProxy mirror each other: setProxy
 * encrypts the password and writes YES or NO under the credentials key, and getProxy decrypts the
 * password only when that key reads YES. The install-wizard and PSM flags get a default value
 * written on their first read. The configuration service must be set before any method runs, and
 * only testProxy uses the warranty repository.
 */
package com.selnenia.pg.tetris.business.proxy;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProxyMgrImpl implements ProxyMgr {
	private static Logger logger = Logger.getLogger(ProxyMgrImpl.class);
	private ConfigurationService configurationService;
	private WarrantyRepository warrantyRepository;
	
	@Autowired
	public WarrantyRepository getWarrantyRepository() {
		return warrantyRepository;
	}

	public void setWarrantyRepository(WarrantyRepository warrantyRepository) {
		this.warrantyRepository = warrantyRepository;
	}

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}
	
	/**
	 * Credentials are read only when the stored flag equals YES, ignoring case; a missing flag or
	 * any other value leaves username and password unset and marks credentials as not required.
	 */
	public ProxyInfo getProxy() {
		ProxyInfo proxy = new ProxyInfo();
		//host
		proxy.setHost(getConfigurationService().getProperty("http.proxyHost"));
		//port
		proxy.setPort(getConfigurationService().getProperty("http.proxyPort"));
		//enabled
		proxy.setEnabled(getConfigurationService().getPropertyByBoolean("http.useProxy"));
		//Credentials Required
		String credentialsRequired = getConfigurationService().getProperty("http.proxyCredentialsRequired");
		if("YES".equalsIgnoreCase(credentialsRequired))
		{
			proxy.setCredentialsRequired(true);
			
			//username
			proxy.setUsername(getConfigurationService().getProperty("http.proxyUser"));
			//Password
			proxy.setPassword(proxy.decryptPassword(getConfigurationService().getProperty("http.proxyPassword")));
		}
		else
			proxy.setCredentialsRequired(false);
		return proxy;
	}

	/**
	 * Writes the same keys that getProxy reads; without credentials, user and password are blanked
	 * and the flag becomes NO, so a later getProxy will not try to decrypt the empty password.
	 */
	public void setProxy(ProxyInfo proxy) {
		
		//port
		getConfigurationService().setProperty("http.proxyPort", proxy.getPort());
		//host
		getConfigurationService().setProperty("http.proxyHost", proxy.getHost());
		//enabled
		getConfigurationService().setPropertyByBoolean("http.useProxy", proxy.isEnabled());
		//Credentials Required
		if(proxy.isCredentialsRequired())
		{	
			getConfigurationService().setProperty("http.proxyUser", proxy.getUsername());
			getConfigurationService().setProperty("http.proxyPassword", proxy.encryptPassword(proxy.getPassword()));
			getConfigurationService().setProperty("http.proxyCredentialsRequired", "YES");
		}
		else
		{
			getConfigurationService().setProperty("http.proxyUser", "");
			getConfigurationService().setProperty("http.proxyPassword","");
			getConfigurationService().setProperty("http.proxyCredentialsRequired", "NO");			
		}
	}

	/**
	 * On failure the error is logged and a localized PROXY_TEST_FAILED message is built from the
	 * exception text, and then the same exception is rethrown to the caller.
	 */
	public boolean testProxy() throws Exception {
		boolean result = false;
		try 
		{
			result = getWarrantyRepository().testProxySettings();
		}
		catch(Exception e)
		{
			logger.error(e);
			new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "PROXY_TEST_FAILED", new String[]{e.getMessage()});
			throw e;
		}
		return result;
	}

	public boolean getInstallWizardStatus(String consoleNetworkAddress) {
		// The key uses the address lowercased and trimmed, so " Console1 " maps to
		// InstallWizardStatus_console1, the same key that turnOffInstallWizard writes; the address
		// must be non-null.
		Boolean installWizardStatus = configurationService.getPropertyByBoolean("InstallWizardStatus_" + consoleNetworkAddress.toLowerCase().trim());
		// The first read for an address stores true, so the wizard stays on until
		// turnOffInstallWizard is called.
		if(null == installWizardStatus){
			configurationService.setPropertyByBoolean("InstallWizardStatus_" + consoleNetworkAddress.toLowerCase().trim(), true);
			return true;
		}
		return installWizardStatus;
	}

	public void turnOffInstallWizard(String consoleNetworkAddress) {
		configurationService.setPropertyByBoolean("InstallWizardStatus_" + consoleNetworkAddress.toLowerCase().trim(), false);
	}
	
	public boolean getPSMStatus() {
		Boolean psmStatus = configurationService.getPropertyByBoolean("PSM");
		// Unlike the wizard flag, a missing PSM value is stored and returned as false.
		if(null == psmStatus){
			configurationService.setPropertyByBoolean("PSM", false);
			return false;
		}
		return psmStatus;
	}
	
	public void setPSMStatus(Boolean psmStatus) {
		configurationService.setPropertyByBoolean("PSM", psmStatus);
	}
	
	public void setWarrantyRenew(RenewWarrantyDetail detail)
	{
		configurationService.setPropertyByBoolean("IsWarrantyNotifyEnabled", detail.isRenewWarrantyEnabled());
		configurationService.setPropertyByInt("WarrantyCriticalThreshold",detail.getCriticalThreshold());
		configurationService.setPropertyByInt("WarrantyWarningThreshold",detail.getWarningThreshold());
	}
	
	/**
	 * Reads back the three keys that setWarrantyRenew writes.
	 */
	public RenewWarrantyDetail getWarrantyRenew()
	{
		RenewWarrantyDetail detail = new RenewWarrantyDetail();
		detail.setCriticalThreshold(configurationService.getPropertyByInt("WarrantyCriticalThreshold"));
		detail.setWarningThreshold(configurationService.getPropertyByInt("WarrantyWarningThreshold"));
		detail.setRenewWarrantyEnabled(configurationService.getPropertyByBoolean("IsWarrantyNotifyEnabled"));
		return detail;
	}
}
