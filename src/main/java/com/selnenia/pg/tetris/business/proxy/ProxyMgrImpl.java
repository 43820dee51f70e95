/*
 * Stores and reads proxy, install-wizard, PSM and warranty-renewal settings as named properties
 * through the ConfigurationService, and runs a proxy test through WarrantyRepository. getProxy and
 * setProxy mirror each other: setProxy encrypts the password and writes "YES" or "NO" as the
 * credentials flag, and getProxy decrypts the password only when it reads "YES" back. The
 * install-wizard and PSM getters store a default the first time their property is missing, so a
 * read can also write. The configuration service must be set before any of these methods run; the
 * repository is used only by testProxy.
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
	 * @return - Proxy info object
	 */
	@Override
	public ProxyInfo getProxy() {
		// The credentials flag is compared ignoring case, so "yes" also counts. Any other value,
		// including a missing one, leaves the username and password unset on the returned object.
		ProxyInfo proxy = new ProxyInfo();
		proxy.setHost(this.getConfigurationService().getProperty("http.proxyHost"));
		proxy.setPort(this.getConfigurationService().getProperty("http.proxyPort"));
		proxy.setEnabled(this.getConfigurationService().getPropertyByBoolean("http.useProxy"));
		String credentialsRequired = this.getConfigurationService().getProperty("http.proxyCredentialsRequired");
		if("YES".equalsIgnoreCase(credentialsRequired)){
			proxy.setCredentialsRequired(true);
			proxy.setUsername(this.getConfigurationService().getProperty("http.proxyUser"));
			proxy.setPassword(proxy.decryptPassword(this.getConfigurationService().getProperty("http.proxyPassword")));
		} else {
			proxy.setCredentialsRequired(false);
		}
		
		return proxy;
	}

	@Override
	public void setProxy(ProxyInfo proxy) {
		// Host, port and the enabled flag are always written. When no credentials are required,
		// only the flag becomes "NO", and any stored user and password properties are left in
		// place.
		this.getConfigurationService().setProperty("http.proxyPort",proxy.getPort());
		this.getConfigurationService().setProperty("http.proxyHost",proxy.getHost());
		this.getConfigurationService().setPropertyByBoolean("http.useProxy",proxy.isEnabled());
		if(proxy.isCredentialsRequired()){
			this.getConfigurationService().setProperty("http.proxyUser",proxy.getUsername());
			// The password is stored encrypted, and getProxy decrypts it with the matching
			// ProxyInfo method.
			this.getConfigurationService().setProperty("http.proxyPassword",proxy.encryptPassword(proxy.getPassword()));
			this.getConfigurationService().setProperty("http.proxyCredentialsRequired","YES");
		} else {
			this.getConfigurationService().setProperty("http.proxyCredentialsRequired","NO");
		}
	}

	@Override
	public boolean testProxy() throws Exception 
	{
		// On failure the error is logged, a user-facing LocalizedMessage is built with the
		// exception text, and the same exception is rethrown, so the caller still sees the failure
		// rather than a false result.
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
   
	@Override
	public boolean getInstallWizardStatus(String consoleNetworkAddress) {
		
		// The key is normalised by lowercasing and trimming, so " Host1 " maps to
		// "InstallWizardStatus_host1". If no value is stored yet, true is saved and returned.
		Boolean installWizardStatus = this.configurationService.getPropertyByBoolean("InstallWizardStatus_"+consoleNetworkAddress.toLowerCase().trim());
		if(null == installWizardStatus){
			this.configurationService.setPropertyByBoolean("InstallWizardStatus_"+consoleNetworkAddress.toLowerCase().trim(), true);
			return true;
		}
		return installWizardStatus;
	}

	@Override
	public void turnOffInstallWizard(String consoleNetworkAddress) {
		// This uses the same key normalisation as getInstallWizardStatus, so both methods address
		// the same property for a given address.
		this.configurationService.setPropertyByBoolean("InstallWizardStatus_"+consoleNetworkAddress.toLowerCase().trim(), false);
	}

	@Override
	public boolean getPSMStatus(){
		// On the first read PSM defaults to false, and that default is saved.
		Boolean psmStatus = this.configurationService.getPropertyByBoolean("PSM");
		if(null == psmStatus){
			this.configurationService.setPropertyByBoolean("PSM", false);
			return false;
		}
		return psmStatus;
	}
	
	@Override
	public void setPSMStatus(Boolean b){
		this.configurationService.setPropertyByBoolean("PSM", b);
	}
	
	@Override
	public void setWarrantyRenew(RenewWarrantyDetail renewWarrantyDetail) {
		// The three values are stored as separate properties, and getWarrantyRenew reads back the
		// same keys.
		this.configurationService.setPropertyByBoolean("IsWarrantyNotifyEnabled", renewWarrantyDetail.isRenewWarrantyEnabled());
		this.configurationService.setPropertyByInt("WarrantyCriticalThreshold", renewWarrantyDetail.getCriticalThreshold());
		this.configurationService.setPropertyByInt("WarrantyWarningThreshold", renewWarrantyDetail.getWarningThreshold());
	}

	@Override
	public RenewWarrantyDetail getWarrantyRenew() {
		RenewWarrantyDetail renewWarrantyDetail = new RenewWarrantyDetail();
		renewWarrantyDetail.setCriticalThreshold(this.configurationService.getPropertyByInt("WarrantyCriticalThreshold"));
		renewWarrantyDetail.setWarningThreshold(this.configurationService.getPropertyByInt("WarrantyWarningThreshold"));
		renewWarrantyDetail.setRenewWarrantyEnabled(this.configurationService.getPropertyByBoolean("IsWarrantyNotifyEnabled"));
		return renewWarrantyDetail;
	}

}
