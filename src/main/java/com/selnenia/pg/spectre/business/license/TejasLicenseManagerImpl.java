/*
 * Implements TetrisLicenseManager by combining the device inventory with a DCLM license server.
 * Every server call goes through getDCLMServerProxy, which rebuilds connection parameters from the
 * registered server configuration and installs them as the JVM's default Authenticator. It then
 * asks TejasLicenseHelper for the shared cached client. Requests identify this appliance by the
 * host name that getDeviceHostName reads from the network configuration file and caches in
 * applianceHostName. The per-device acquireLicense only updates the inventory, while the
 * count-based acquire and release calls talk to the server.
 */
package com.selnenia.pg.spectre.business.license;

import com.selnenia.pg.dclm.client.DellDCLMClient;
import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.dclm.client.exception.MissingOrInvalidArguments;
import com.selnenia.pg.dclm.client.model.DCLMConnectionParameter;
import com.selnenia.pg.dclm.client.model.DCLMCreateRequest;
import com.selnenia.pg.dclm.client.model.DCLMViewLicenseRequest;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.common.protocol.wsman.SpectreAuthenticator;
import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.tempuri.ArrayOfLicenseUsageStatistics;
import org.tempuri.LicenseResponse;
import org.tempuri.LicenseUsageStatistics;

public class TejasLicenseManagerImpl implements TetrisLicenseManager {
	private static final Logger log = Logger
			.getLogger(TejasLicenseManagerImpl.class);

	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMngr;
	 
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceDAO;

	@Autowired
	private ServerDeviceRepository serverDeviceDAO;
	 
	@Autowired
	private PasswordHelperImpl passwordHelper;
	 
	@Autowired
	private DeviceManagementConsoleRepository deviceMgmtRepository;

	/**
	 * Holds the last parameters built by getDCLMServerProxy; every server call overwrites it.
	 */
	private DCLMConnectionParameter connectionParam;
	/**
	 * Used as the service tag in every DCLM request; getDeviceHostName fills it lazily and then
	 * keeps it.
	 */
	private String applianceHostName;
	private final String HOST_NAME="HOSTNAME";
	private final String LOCAL_HOST="localhost";
	private final String LOCAL_DOMAIN="localdomain";
	
	 /**
	  * Does not contact the license server. It looks up devices by service tag and throws when
	  * none match. Otherwise it marks the first match LICENSED, persists it and returns true.
	  * Neither featureName nor count affects the outcome.
	  */
	 @Override
	public synchronized boolean acquireLicense(String featureName,String deviceIdentifer,int count) throws Exception {
		log.info(" call for acquire license for operation" + featureName  + " from device with service tag : " + deviceIdentifer + " and identifier : "+ deviceIdentifer);
		log.debug(" checking device with identifier : "+deviceIdentifer
				+ " in inventory ");
		List<InfrastructureDevice> devices = infrastructureDeviceDAO
				.findByServiceTag(deviceIdentifer);
		if (devices.isEmpty() || devices.size() < 1) {
				throw new Exception("device not found with ServiceTag "+ deviceIdentifer);	
			
		}
		log.debug(" found  device with service tag : "+deviceIdentifer + " and identifer " + deviceIdentifer);
		
		// When several devices share the service tag, only the first one returned is updated.
		InfrastructureDevice device = devices.get(0);
		 
		updateServerLicenseStatus(device);

		return true;
	}

	/**
	 * Relinquishes count licenses for the feature under the cached appliance host name, so
	 * applianceHostName must already be resolved.
	 */
	private void releaseLicenseAcquired(String featureName,int count) throws BaseDCLMClientException {
		DCLMCreateRequest request = new DCLMCreateRequest();
		request.setFeature(featureName);
		
		request.setServiceTag(applianceHostName);
		request.setLicenseCount(count);
		getDCLMServerProxy().relinquishLicense(request);
		
	}

	
	/**
	 * Replaces the device's status object with a fresh LICENSED one rather than editing the
	 * existing one, then saves it through createOrUpdateDevice.
	 */
	private void updateServerLicenseStatus(InfrastructureDevice device) {

		DeviceLicenseStatus deviceLicenseStatus = new DeviceLicenseStatus();
		deviceLicenseStatus
				.setDeviceLicenseStatus(DeviceLicenseStatusEnum.LICENSED.getId());
		device.setDeviceLicenseStatus(deviceLicenseStatus);
		infrastructureDeviceDAO.createOrUpdateDevice(device);

	}

	/**
	 * Resolves the host name if needed before building the request, because getLicenseRequest
	 * copies applianceHostName into the service tag. serviceTag and deviceIdentifer are passed to
	 * getLicenseRequest but are not put into the request.
	 */
	private LicenseResponse acquireLicenseFromDCLM(String serviceTag,
			String deviceIdentifer,String operationName,int rowCount) throws BaseDCLMClientException,
			IOException {
		if(applianceHostName==null || applianceHostName.isEmpty())
		{
		getDeviceHostName();	
		}
		DCLMCreateRequest request = getLicenseRequest(serviceTag,
				deviceIdentifer,operationName,rowCount);
		log.info("feature : " + request.getFeature() +" ServiceTag: " + request.getServiceTag() +" licenseCount: "  + request.getLicenseCount());
		return getDCLMServerProxy().getLicense(request);
	}

	// reads the appliance host name from the network configuration file
	private void getDeviceHostName() throws UnknownHostException, IOException
	{
		// Once a host name is cached, the file is not read again.
		if((applianceHostName==null || applianceHostName.isEmpty()))
		{
		Properties prop=new Properties();
		InputStream input = null;
		try {
			input=new FileInputStream("/etc/sysconfig/network");
			prop.load(input);
			String hostName=prop.getProperty(HOST_NAME);
			// A missing HOSTNAME entry, or one containing localhost or localdomain (for example
			// host.localdomain), is rejected with UnknownHostException. applianceHostName then
			// stays unchanged, so the next call reads the file again.
			if((hostName == null || hostName.contains(LOCAL_HOST) || hostName.contains(LOCAL_DOMAIN)))
			{
				log.error("error retriving hostname. Host name is not set");
				throw new UnknownHostException("Not able to retrive Hostname");	
			}
			
			log.debug("host name set to : " + hostName);
			applianceHostName=hostName;
		
		} finally{
			// The stream is closed even when loading or validation fails. A failure while closing
			// is only printed and does not replace the original exception.
			if(input!=null)
			{
			try {
				input.close();
			} catch (IOException e) { 
				e.printStackTrace();
			}
			} 
		}
		}
	}

	/**
	 * Only featureName, rowCount and the cached host name go into the request. The service tag is
	 * always applianceHostName, so callers resolve the host name first.
	 */
	private DCLMCreateRequest getLicenseRequest(String serviceTag,
			String deviceIdentifer, String featureName,int rowCount) {
		DCLMCreateRequest request = new DCLMCreateRequest();
		log.debug("printing operation "+ featureName);
			request.setFeature(featureName);
			
		log.info(" feature set is:"+ request.getFeature());
		log.debug("row count going to DCLM"+ rowCount);
		
		
		request.setLicenseCount(rowCount);
		log.debug(" feature count  set is:"+ request.getLicenseCount());
		request.setServiceTag(applianceHostName);

		return request;
	}

	/**
	 * Counts licensed devices from the inventory database rather than asking the license server.
	 */
	private int getCurrentCountOfLicenseAcquired() { 
		List<InfrastructureDevice> licensedDevices = infrastructureDeviceDAO
				.findByLicenseStatus(DeviceLicenseStatusEnum.LICENSED.getId());
		log.debug("cound getting from db" + licensedDevices.size());
		return licensedDevices.size();
	}

	/**
	 * Built fresh from the registered server's stored settings on each call, with the stored
	 * password decrypted. Changes to the registration are therefore read at the next server call.
	 */
	private DCLMConnectionParameter getConnecectionParam() {
		RegisteredSCVMM registeredServer = spectreConfigurationMngr
				.getRegisteredSCVMMServer();
		DCLMConnectionParameter connectionParam = new DCLMConnectionParameter();

		connectionParam.setUserId(registeredServer.getVgUserName());
		connectionParam.setPassword(passwordHelper
				.decryptUserPassword(registeredServer.getVgPassword()));
		connectionParam.setProductName("DLCI-VMM");
		connectionParam.setVersion(CommonConstants.LICENSE_VERSION);
		log.info("Connection DCLM URL "+ registeredServer.getDclmWebServiceUrl());
		connectionParam.setUrl(registeredServer.getDclmWebServiceUrl());
		return connectionParam;
	}

	 /**
	  * Sends one relinquish request whose count is the number of identifiers; the identifiers
	  * themselves are not sent. For example, three identifiers release three licenses for
	  * featureName under the appliance host name. An empty list returns 0 without contacting the
	  * server or resolving the host name; otherwise the server's return value is passed back.
	  */
	 @Override
	public synchronized int releaseLicense(String featureName,List<String> deviceIdentifers) throws BaseDCLMClientException, IOException {
		log.debug("  server size : "+deviceIdentifers.size());
		if(deviceIdentifers.size()>0)
		{
		if(applianceHostName==null || applianceHostName.isEmpty())
		{
		getDeviceHostName();	
		}
			log.debug("  server size : "+deviceIdentifers.size());
		DCLMCreateRequest reg = new DCLMCreateRequest(); 
		reg.setFeature(featureName);
		reg.setLicenseCount(deviceIdentifers.size());
		reg.setServiceTag(applianceHostName);	
	 	 log.info("  calling releaseLicense : "+deviceIdentifers.size() + "  --" + reg.getServiceTag() + "----"+ reg.getFeature());
	 	 return getDCLMServerProxy().relinquishLicense(reg);
		}
		return 0;
	 }

	 

	/**
	 * Asks the server for per-entitlement statistics of the feature and converts each entry
	 * through TejasLicenseHelper.
	 */
	@Override
	public List<LicenseUsageDetail> viewLicenseStatistics(String featureName) throws BaseDCLMClientException {
		DCLMViewLicenseRequest request = new DCLMViewLicenseRequest();

		request.setFeature(featureName);

		ArrayOfLicenseUsageStatistics response = getDCLMServerProxy().getLicenseStatistics(request);
		log.debug("dclm response "+ response);
		return TejasLicenseHelper.getLicenseUsageStatistics(response);
	}
	
	/**
	 * Delegates to TejasLicenseHelper.checkDCLMConnectivity, which builds its own client from
	 * these credentials rather than from the registered configuration.
	 */
	public 	boolean checkLicenseServerConnectivity(String url,String userId, String password) throws Exception {
		log.info("checking DCML connectivity for  url : "+  url +" and user " + userId);
		return TejasLicenseHelper.checkDCLMConnectivity(url,userId,password);
	}
	
	/**
	 * NOT_APPLICABLE is treated like LICENSED, so a device that needs no license counts as already
	 * covered, and every other status returns false. The device must have a status object.
	 */
	private boolean isLicenseAlreadyAcquired( InfrastructureDevice device ){
		log.debug(" checking for device license status for device id " + device.getDeviceId() + " and service tag " 
				 + device.getServiceTag());
		if ((device.getDeviceLicenseStatus().getDeviceLicenseStatus() == DeviceLicenseStatusEnum.NOT_APPLICABLE.getId())
				|| (device.getDeviceLicenseStatus().getDeviceLicenseStatus() == DeviceLicenseStatusEnum.LICENSED .getId())) {
			return true;
		}

		log.debug(" Device id " + device.getDeviceId() + " and service tag " + 
				device.getServiceTag() + "has status" +device.getDeviceLicenseStatus().getDescription());
 	
		return false;
	}
	
	/**
	 * Authenticator.setDefault replaces the JVM-wide default authenticator, so these credentials
	 * apply beyond this class. Fresh parameters are built each time, but TejasLicenseHelper reuses
	 * its cached client until it is a day old or invalidated. The new parameters therefore only
	 * reach a client when one is rebuilt.
	 */
	private DellDCLMClient getDCLMServerProxy()
			throws MissingOrInvalidArguments {
		log.debug(" setting up connection param ");
		connectionParam = getConnecectionParam();
		setAuth(connectionParam);
		return TejasLicenseHelper.getDCLMClient(connectionParam);
	}
	
	private void setAuth(DCLMConnectionParameter connectionParam) {
		SpectreAuthenticator auth = new SpectreAuthenticator(
				connectionParam.getUserId(), connectionParam.getPassword(),connectionParam.getUrl());
		Authenticator.setDefault(auth);
	}

	////////////////////  getter setter
	public SpectreConfigurationMgr getSpectreConfigurationMngr() {
		return spectreConfigurationMngr;
	}

	public void setSpectreConfigurationMngr(
			SpectreConfigurationMgr spectreConfigurationMngr) {
		this.spectreConfigurationMngr = spectreConfigurationMngr;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceDAO() {
		return infrastructureDeviceDAO;
	}

	public void setInfrastructureDeviceDAO(
			InfrastructureDeviceRepository infrastructureDeviceDAO) {
		this.infrastructureDeviceDAO = infrastructureDeviceDAO;
	}

	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public DCLMConnectionParameter getConnectionParam() {
		return connectionParam;
	}

	public void setConnectionParam(DCLMConnectionParameter connectionParam) {
		this.connectionParam = connectionParam;
	}

	public String getTejasApplianceHostName() {
		return applianceHostName;
	}

	public void setTejasApplianceHostName(String tejasApplianceHostName) {
		this.applianceHostName = tejasApplianceHostName;
	}
 

	/**
	 * Fetches one aggregated usage entry for the feature and converts it with the same mapping
	 * used for the per-entitlement statistics.
	 */
	@Override
	public LicenseUsageDetail getLicenseCummulativeStatistics(String featureName)
			throws Exception {
		
		DCLMViewLicenseRequest request = new DCLMViewLicenseRequest();
		request.setFeature(featureName);  
		LicenseUsageStatistics usage = getDCLMServerProxy().getCummulativeLicenseUsageStatistics(request);
		return TejasLicenseHelper.transformToLicenseUsageDetail(usage);
	}

	/**
	 * Unlike the per-device overload, this one asks the server for count licenses.
	 * getDeviceHostName reads the file only until a host name is cached. The "dummy" arguments do
	 * not reach the request, whose service tag is the appliance host name. Returns the server's
	 * success flag.
	 */
	@Override
	public synchronized boolean acquireLicense(String featureName, int count)
			throws Exception {
		getDeviceHostName();
		DCLMCreateRequest request = getLicenseRequest("dummy","dummy",featureName,count);
		LicenseResponse response = getDCLMServerProxy().getLicense(request);
		return response.isIsSuccess();
	}

	/**
	 * Passes the user id and file path straight to the client's importLicense.
	 */
	@Override
	public void importLicenseFile(String userId, String filePath) throws Exception {
		getDCLMServerProxy().importLicense(userId, filePath);	 
	}

}
