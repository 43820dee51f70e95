/*
 * Serves a SOAP endpoint for proxy settings, PSM status, the install wizard, the backup encryption
 * password, license data, system commands, warranty renewal thresholds and WS-Man logging,
 * translating between the web service model classes and business objects. Each operation delegates
 * to one of four collaborators: the proxy manager, inventory service, configuration service or
 * logging service. Proxy settings from requests pass through one private converter into ProxyInfo,
 * and license and command data are mapped by DTOAssembler. The encryption password, license and
 * system command operations wrap any exception in a SpectreFaultMsg built by the SOAP fault
 * factory, while the two proxy test operations report failure inside their response instead.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.logging.SpectreLoggingService;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.spectre.business.proxy.ProxyMgr;
import com.selnenia.pg.tetris.business.proxy.RenewWarrantyDetail;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.CommandType;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.Config;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetPSMRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetPSMResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.KeyVals;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.LicenseInfo;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetPSMRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetPSMResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyParametersRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyParametersResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.WarrantyRenewInfo;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.service.ConfigurationServicePort;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;
import java.util.regex.Pattern;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * The four collaborator fields start null and are filled only through the setters below, so the
 * endpoint has to be wired before it serves any request.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.configurationservice.service.ConfigurationServicePort")
public class ConfigurationServiceEndpoint implements
		ConfigurationServicePort {
	private static Logger logger = Logger.getLogger(ConfigurationServiceEndpoint.class);
	private ProxyMgr proxyMgr;
	private InventoryService inventoryService;
	private ConfigurationService configurationService;
	private SpectreLoggingService spectreLoggingService;

	public SpectreLoggingService getSpectreLoggingService() {
		return spectreLoggingService;
	}

	public void setSpectreLoggingService(SpectreLoggingService spectreLoggingService) {
		this.spectreLoggingService = spectreLoggingService;
	}

	public ProxyMgr getProxyMgr() {
		return proxyMgr;
	}

	public void setProxyMgr(ProxyMgr proxyMgr) {
		this.proxyMgr = proxyMgr;
	}

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}
	

	/**
	 * Builds the response from ProxyMgr's current ProxyInfo. User name and password are first set
	 * to empty strings, so they are never null in the response, and the user name is filled in
	 * only when the proxy requires credentials.
	 */
	@Override
	public GetProxyResponse getProxy(GetProxyRequest parameters) throws SpectreFaultMsg {
		GetProxyResponse result = new GetProxyResponse();
		result.setProxyPassword("");
		result.setProxyUserName("");
		ProxyInfo proxy = getProxyMgr().getProxy();
		result.setProxyHost(proxy.getHost());
		result.setProxyPort(proxy.getPort());
		result.setEnabled(proxy.isEnabled());
		if(proxy.isCredentialsRequired()) {
			result.setCredentialsRequired(true);
			result.setProxyUserName(proxy.getUsername());
        	// the password is never handed back to the caller
			result.setProxyPassword("");
		}
		else {
			result.setCredentialsRequired(false);
		}
	
		return result;
	}

	/**
	 * Accepts settings either nested as ProxySettings or as flat fields on the request itself. The
	 * nested form wins whenever it is present; otherwise the flat fields are copied into a new
	 * ProxySettings, so a single converter handles both shapes before ProxyMgr stores the result.
	 */
	@Override
	public SetProxyResponse setProxy(SetProxyRequest parameters) throws SpectreFaultMsg {
		SetProxyResponse result = new SetProxyResponse();
		ProxySettings settings = parameters.getProxySettings();
		if (settings == null) { // the request's own fields: the form the 007 and 052 UIs send
			settings = new ProxySettings();
			settings.setProxyHost(parameters.getProxyHost());
			settings.setProxyPort(parameters.getProxyPort());
			settings.setEnabled(parameters.isEnabled());
			settings.setCredentialsRequired(parameters.isCredentialsRequired());
			settings.setProxyUserName(parameters.getProxyUserName());
			settings.setProxyPassword(parameters.getProxyPassword());
		}
		ProxyInfo proxy = convertProxySettingsToProxyInfo(settings);
		getProxyMgr().setProxy(proxy);
		return result;
	}
	
	/**
	 * Copies host, port and the enabled flag unchanged. Credentials are carried over only when the
	 * settings say they are required.
	 */
	private ProxyInfo convertProxySettingsToProxyInfo(ProxySettings parameters) {
		if (null == parameters) {
			logger.error("convertProxySettingsToProxyInfo: null parameters passed in.");
		}
		
		ProxyInfo proxy = new ProxyInfo();
		proxy.setHost(parameters.getProxyHost());
		proxy.setPort(parameters.getProxyPort());
		proxy.setEnabled(parameters.isEnabled());
        
    	if(parameters.isCredentialsRequired()) {
    		proxy.setCredentialsRequired(true);
    		proxy.setUsername(parameters.getProxyUserName());
    		proxy.setPassword(parameters.getProxyPassword());
        }
        else {
        	proxy.setCredentialsRequired(false);
            proxy.setUsername("");
            proxy.setPassword("");
        }
    	
    	return proxy;
	}

	/**
	 * Reads the current flag straight from ProxyMgr; nothing in the request is read.
	 */
	@Override
	public GetPSMResponse getPSMStatus(GetPSMRequest parameters) throws SpectreFaultMsg {
		GetPSMResponse result = new GetPSMResponse();
		result.setEnabled(proxyMgr.getPSMStatus());
		return result;
	}

	/**
	 * Only the request's enabled flag is passed on, and the response goes back empty.
	 */
	@Override
	public SetPSMResponse setPSMStatus(SetPSMRequest parameters) throws SpectreFaultMsg {
		SetPSMResponse result = new SetPSMResponse();
		proxyMgr.setPSMStatus(parameters.isEnabled());
		return result;
	}

	/**
	 * Tests the configuration already held by ProxyMgr. Any exception becomes a false result whose
	 * description is the exception message, instead of a SOAP fault. A call that returns normally
	 * leaves the description empty, whether the result is true or false.
	 */
	@Override
	public TestProxyResponse testProxy(TestProxyRequest parameters) throws SpectreFaultMsg {
		TestProxyResponse result = new TestProxyResponse();
		try {
			result.setTestProxyResult(getProxyMgr().testProxy());
			result.setTestProxyDescription("");
		}
		catch(Exception e) {
			result.setTestProxyResult(false);
			result.setTestProxyDescription(e.getMessage());
		}
		return result;
	}

	/**
	 * Tests the settings supplied in the request rather than the stored configuration, using the
	 * same converter as setProxy.
	 */
	@Override
	public TestProxyParametersResponse testProxyParameters(
			TestProxyParametersRequest parameters) throws SpectreFaultMsg {
		// Conversion runs before the try block, so an exception raised while converting is not
		// turned into a failed result.
		ProxyInfo proxy = convertProxySettingsToProxyInfo(parameters.getProxySettings());
		TestProxyParametersResponse result = new TestProxyParametersResponse();
		try {
			result.setTestProxyResult(getProxyMgr().testProxy(proxy));

			// Unlike testProxy, a false result here gets a fixed failure text, and a true result
			// gets a success text.
			if (result.isTestProxyResult() == false) {
				result.setTestProxyDescription("Connection Failed");
			} else {
				result.setTestProxyDescription("Successfully Tested Proxy Settings");
			}
		}
		
		catch(Exception e) {
			result.setTestProxyResult(false);
			result.setTestProxyDescription(e.getMessage());
		}
		
		logger.info("testProxyParametersResponse(): result is: "+ result.isTestProxyResult().toString() +", description is: "+result.getTestProxyDescription());
		return result;
	}

	

	

	/**
	 * Both install wizard operations pass the console network address to ProxyMgr unchanged.
	 */
	@Override
	public boolean getInstallWizardStatus(String consoleNetworkAddress) throws SpectreFaultMsg {
		
			return proxyMgr.getInstallWizardStatus(consoleNetworkAddress);
	}

	@Override
	public void turnOffInstallWizard(String consoleNetworkAddress) throws SpectreFaultMsg {
			proxyMgr.turnOffInstallWizard(consoleNetworkAddress);
	}
	/**
	 * Matches strings built only from the listed punctuation, the digits and ASCII letters.
	 * Because of the * quantifier it also matches the empty string.
	 */
	public static final Pattern STRING_PATTERN = Pattern.compile("[!@#$%*()_0-9A-Za-z]*");

	/**
	 * Validates the password with SpectreUtils, encrypts it through a fresh ProxyInfo, and stores
	 * the encrypted text under the BackupEncryptionKey configuration property. Any exception along
	 * the way is rethrown as a SpectreFaultMsg carrying its message.
	 */
	@Override
	public void setEncryptionpassword(String encryptionPassword) throws SpectreFaultMsg
	{
		 try {
			 ProxyInfo pInfo = new ProxyInfo();
			 String pwd="";
			 boolean isMatching = SpectreUtils.validateEncryptionPassword(encryptionPassword);
			 // Validation runs before the null and empty checks, so SpectreUtils receives the raw
			 // argument even when it is null. Invalid, null or empty input is reported through
			 // ExceptionUtilities.handleInvalidArgs with the label "Encryption Password".
			 if(!isMatching || encryptionPassword==null || encryptionPassword.isEmpty())
				 ExceptionUtilities.handleInvalidArgs(new String[] { "Encryption Password" });
			 
			 pwd = pInfo.encryptPassword(encryptionPassword);
			 getConfigurationService().setProperty("BackupEncryptionKey", pwd, "password used to encrypt database");
		 } catch (Exception e) {
		SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
				.createFaultInstance(e));
		throw msg;
	}
	}

	/**
	 * Fetches the license settings from the configuration service and turns them into one Config
	 * per key-value pair.
	 */
	@Override
	public List<Config> getLicenseConfigs() throws SpectreFaultMsg {
		logger.info("Entering the method getLicenseConfigs()");
		try {
			LicenseConfigs configs = configurationService.getLicenseConfigs();
			List<Config> configList = DTOAssembler.getConfigs(configs);
			logger.info("Exiting the method getLicenseConfigs()");
			return configList;
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			throw msg;
		}
	}
	
	
	/**
	 * Scans the same license config list, matching three keys case-insensitively, and fills
	 * LicenseInfo from them. A key absent from the list leaves its field unset. A non-numeric host
	 * or vCenter limit makes Integer.parseInt throw, and the caller then receives a SOAP fault
	 * rather than a partial answer.
	 */
	@Override
	public LicenseInfo getLicenseUsage() throws SpectreFaultMsg {
		logger.info("Entering the method getLicenseConfigs()");
		LicenseInfo response;
		try {
			LicenseConfigs configs = configurationService.getLicenseConfigs();
			List<Config> configList = DTOAssembler.getConfigs(configs);
			logger.info("Exiting the method getLicenseConfigs()");
			response = new LicenseInfo();
			for(Config currentConfig : configList) {
				if(currentConfig.getKey().equalsIgnoreCase("MaxNoOfHosts")) {
					response.setMaxNoOfHosts(Integer.parseInt(currentConfig.getValue()));
				}
				if(currentConfig.getKey().equalsIgnoreCase("MaxNoOfVCenters")) {
					response.setMaxNoOfVCenters(Integer.parseInt(currentConfig.getValue()));
				}
				// The value "true" in any letter case selects blocking mode. Any other value, such
				// as "yes" or an empty string, selects warning mode.
				if(currentConfig.getKey().equalsIgnoreCase("blocking")) {
					if(currentConfig.getValue().equalsIgnoreCase("true"))
						response.setLicenseMode("blocking");
					else
						response.setLicenseMode("warning");
				}
			}
			// The current host count comes from the inventory service, not from the license
			// settings.
			response.setNoOfHosts(inventoryService.getNumOf11GServers());
			return response;
		} catch (Exception e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			throw msg;
		}
		
		
	}
	

	/**
	 * Passes the command type's string value and the filtered parameter list to the configuration
	 * service, then maps the returned entity back to the web service CommandResponse.
	 */
	@Override
	public CommandResponse executeSystemCommand(List<KeyVals> cmdParams,
			CommandType cmdtype) throws SpectreFaultMsg {
		logger.info( "Entering the endpoint method executeSystemCommand()");

		CommandResponse respDto = new CommandResponse();

		try{
			com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse respEntity =
					configurationService.executeSystemCommand(cmdtype.value(), DTOAssembler.transformFromKeyValsDtoToKeyValueEntity(cmdParams));
			respDto = DTOAssembler.transformCommandResponseEntityToDto(respEntity);
		}catch (Exception e) {
			// Unlike the other operations, this one logs the full stack trace before wrapping the
			// exception in a SOAP fault.
			logger.error("",e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			throw msg;
		}
		logger.info( "Exiting the endpoint method executeSystemCommand()");
		return respDto;
	}

	/**
	 * Copies the critical threshold, the warning threshold and the enabled flag into a
	 * RenewWarrantyDetail and hands it to ProxyMgr.
	 */
	@Override
	public void setWarrantyRenew(WarrantyRenewInfo warrantyRenewDetail)
			throws SpectreFaultMsg {
		RenewWarrantyDetail boDetail = new RenewWarrantyDetail();
		boDetail.setCriticalThreshold(warrantyRenewDetail.getCriticalThreshold());
		boDetail.setWarningThreshold(warrantyRenewDetail.getWarningThreshold());
		boDetail.setRenewWarrantyEnabled(warrantyRenewDetail.isIsWarrantyRenewEnabled());
		proxyMgr.setWarrantyRenew(boDetail);
		
	}

	/**
	 * Maps the same three fields back from ProxyMgr's stored detail into the web service model.
	 */
	@Override
	public WarrantyRenewInfo getWarrantyRenew() throws SpectreFaultMsg {
		RenewWarrantyDetail boDetail = proxyMgr.getWarrantyRenew();
		WarrantyRenewInfo wsDetail = new WarrantyRenewInfo();
		wsDetail.setCriticalThreshold (boDetail.getCriticalThreshold());
		wsDetail.setIsWarrantyRenewEnabled(boDetail.isRenewWarrantyEnabled());
		wsDetail.setWarningThreshold(boDetail.getWarningThreshold());
		return wsDetail;
	}

	/**
	 * The three logging operations delegate directly to SpectreLoggingService, without catching
	 * exceptions or building a SOAP fault.
	 */
	@Override
	public void turnOnWSManDetailLogging() throws SpectreFaultMsg {
		spectreLoggingService.turnOnWSManDetailLogging();
		
	}

	@Override
	public void turnOffWSManDetailLogging() throws SpectreFaultMsg {
		spectreLoggingService.turnOffWSManDetailLogging();
		
	}

	@Override
	public void clearAllLogs() throws SpectreFaultMsg {
		spectreLoggingService.ClearAllLogs();
		
	}

}
