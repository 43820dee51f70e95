/*
 * Answers console queries against a registered SCVMM and the host license manager. isDeviceManaged
 * first runs init to get the Spring context and the scvmmIntegrationAdapter bean. It then wraps
 * the device's iDRAC IP in a one-entry ServerDevice, sends a GetHostBySmbiosGuid request through
 * the adapter, and turns a GUID match into a Host. getConsoleDetails reads the first registered
 * SCVMM's FQDN, getLicenseCompliance asks the license manager whether a server's license status is
 * COMPLIANT, and setUserContext puts a task creator's name and decrypted password into the
 * per-thread user context. Gateway failures surface as RuntimeSpectreException carrying the iDRAC
 * IP.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.spectre.business.host.license.LicenseInfo;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class DeviceManagementConsoleImpl implements DeviceManagementConsoleRepository {
	
	private final static Logger logger = Logger.getLogger(DeviceManagementConsoleImpl.class);
	
	/**
	 * Not injected; only init assigns it, by looking up the bean named scvmmIntegrationAdapter, so
	 * any path that sends a gateway request must run init first.
	 */
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;	
	
	/**
	 * Static, so it is shared by every instance and overwritten each time init runs.
	 */
	protected static ApplicationContext appContext;
	
	@Autowired
	private UserManagementRepository userMngtrepository;
	
	@Autowired
	private PasswordHelper passwordHelper;
	
	
	@Autowired
	private HostDeviceLicenseMgr licenseMgr; 
	
	
	@Autowired
	private HardwareUpdateService updateServiceMgr;
	
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	
	


	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}
	

	
	
	/**
	 * Called at the start of each isDeviceManaged call rather than once at construction, so the
	 * context and adapter are fetched again on every query.
	 */
	private void init(){
		appContext = SpringUtil.getApplicationContext();
		logger.info("Obtained App context = " +appContext);	
		scvmmIntegrationAdapter=(SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter");
		
	}
	
	@Autowired
	private ComparisonService comparisonService;

	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}
	
	/**
	 * Delegates to the comparison service and logs any exception instead of rethrowing it, so
	 * callers get no signal that the update failed.
	 */
	public void updateComparison(Long infraDeviceId)
	{
		try {
			comparisonService.updateComparisonForDevice(infraDeviceId);
			logger.info("After starting thread to update the comparison using DUEC libraris");	
		}
		catch (Exception eX) {
			logger.error("Update of comparison using DUEC failed ",eX);
		}		
	}

	/**
	 * Always reports the license as enabled; no license lookup is made here.
	 */
	public boolean isDeviceConsoleLicenseEnabled(){
		
		return true;
	}
	
	@Override
	public Object isDeviceManaged(long consoleID, String userContext, Device deviceInfo,String platformGUID,String groupName) {
		//check with SCVMM whether the server is already managed there
		//groupName is not used
		Host host = null;
		// Must come before the gateway call below, which uses the adapter that init assigns.
		init();
		// This ServerDevice is given the devMgmtList built below, so the error path can read
		// getDeviceManagement().get(0) if the gateway call fails.
		ServerDevice serverDevice = new ServerDevice();
		DeviceManagement devMgmt = new DeviceManagement();
		devMgmt.setIpAddress(deviceInfo.getIdracIP());
		List<DeviceManagement> devMgmtList = new ArrayList<DeviceManagement>();
		devMgmtList.add(devMgmt);
		serverDevice.setDeviceManagement(devMgmtList);
		
		logger.debug("checking with SCVMM if already exists for server "+deviceInfo.getIdracIP());
		
		ResGetHostBySMBIOS response= null;
		response = CreateAndSendGetHostFromSMBiosRequestToVG(serverDevice,platformGUID);
		
		// Matches case-insensitively by lowercasing both sides, e.g. a returned ABCD-12 matches a
		// requested abcd-12. The response's error code is only logged, so this comparison alone
		// decides whether a Host is returned.
		if(response.getSmbiosGuid().toLowerCase().equals(platformGUID.toLowerCase()))
		{
		logger.info("isDeviceManaged: Server is present in SCVMM, Server GUID: "+ platformGUID); 
		logger.info("isDeviceManaged: IP Address: "+ response.getIdracIp());
		logger.info("isDeviceManaged: Hostname: "+ response.getHostName());

		host = new Host();
		host.setHostName(response.getHostName());
		host.setCluster_fqdn(response.getClusterFQDN());
		
		logger.info("Cluster FQDN of Host: " + response.getClusterFQDN());
		}
		
		else
		{
			logger.debug("Server is not present in SCVMM, Server GUID " + platformGUID);
		}
		
		// Null when the GUIDs differ, otherwise a Host with only host name and cluster FQDN set;
		// the declared return type is Object.
		return host;
	}
	
	/**
	 * Does nothing; discovered devices are not recorded by this implementation.
	 */
	public void addDiscoveredDevice(long consoleID, String userContext, InfrastructureDevice device, String groupName) {}
	
	
	/**
	 * Sends the SMBIOS GUID as the only request field and maps both failure kinds to
	 * RuntimeSpectreException, with the server's first iDRAC IP as attribute. Any exception from
	 * the adapter becomes SPECTRE_VG_CONNECTION_FAILURE and a null response becomes
	 * SPECTRE_VG_NULL_RESPONSE, so the caller never receives null.
	 */
	private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(ServerDevice server , String uuid) throws RuntimeSpectreException{

		ReqGetHostBySMBIOS  request = new ReqGetHostBySMBIOS ();
		ResGetHostBySMBIOS  response = null;

		request.setSmBiosGuid(uuid);

		logger.debug("Trying to get : Host with SMBIOS GUID from SCVMM:-"+request.getSmBiosGuid());			
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "GetHostBySmbiosGuid",request,ResGetHostBySMBIOS.class);
		} 
		catch(Exception e){
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());	
			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			exception.addAttribute(server.getDeviceManagement().get(0).getIpAddress());
			throw exception;
		}


		/* -- Validate the response -- */
		if(response == null){
			logger.debug("Raising exception, since null response came for GetHostBySmbiosGuid from VG:"+server.getDeviceManagement().get(0).getIpAddress());	
			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(server.getDeviceManagement().get(0).getIpAddress());
			throw exception;
		}
		
		logger.debug("response.getERRORCODE is: " + response.getERRORCODE());
		logger.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
		logger.debug("response.getIdracIp() is: " + response.getIdracIp());
		logger.debug("response.getMarkedForDeletion() is: " + response.getMarkedForDeletion());
		logger.debug("response.getProtocol() is: " + response.getProtocol());
		logger.debug("response.getSmbiosGuid() is: " + response.getSmbiosGuid());
		logger.debug("response.getHostName() is: " + response.getHostName());
		logger.debug("response.getFQDN() is: " + response.getFQDN());
		logger.debug("response.getOsName() is: " + response.getOsName());
		logger.debug("response.getOsVersion() is: " + response.getOsVersion());
		logger.debug("response.getClusterFQDN() is: " + response.getClusterFQDN());
		
		return response;

	}

	@Override
	public String getConsoleDetails() {

		logger.debug("trying to get scvmm list from db 13434 " + registeredSCVMMRepo);
		List<RegisteredSCVMM> scvmmList = registeredSCVMMRepo.getAllRegisteredSCVMM();
		logger.debug("trying to get scvmm list from db " + scvmmList);
		logger.debug("trying to get scvmm list from db " + scvmmList.size());
		// Throws error 310030 with attribute registeredSCVMMIP when nothing is registered; with
		// several registrations only the first in repository order is used.
		if(scvmmList == null || scvmmList.isEmpty()){				
			logger.error("scheduleDiscoveryJob - No registered SCVMM found");			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310030);
			exception.addAttribute("registeredSCVMMIP");
			throw exception;			
		}
		RegisteredSCVMM scvmm = scvmmList.get(0);
		return scvmm.getScvmmFqdn();
	}

	/**
	 * serverObj must be a ServerDevice with at least one DeviceManagement entry; the first entry's
	 * IP and the server identifier, used as the service tag, identify the iDRAC.
	 */
	public boolean getLicenseCompliance(Object serverObj, String userName, String passWord) {
		logger.info(" inside get compliance");
		ServerDevice server = (ServerDevice) serverObj;
		IDRACInfo iDracInfo = new IDRACInfo();
		
		iDracInfo.setiDRACIP(server.getDeviceManagement().get(0).getIpAddress());
		iDracInfo.setServiceTag(server.getIdentifier());
		iDracInfo.setUserName(userName);
		iDracInfo.setPassword(passWord);
		boolean isLicenseCurrent = false;
		
		logger.debug("getLicenseCompliance: checking license for IP: " + server.getDeviceManagement().get(0).getIpAddress());
		
		// Runs before getLicenseInfo, so whatever licenses the manager holds for this iDRAC are
		// cleared before the read.
		getLicenseMgr().clearHostLicenses(iDracInfo);
		
		// True only when the generation string exactly equals the Generation12 constant's name;
		// any other or null generation passes false.
		boolean is12G = DiscoverServerDevice.SystemGeneration.Generation12.toString().equals(server.getGeneration());
		logger.debug("getLicenseCompliance: Server generation = " + server.getGeneration());
		
		LicenseInfo licenseInfo = getLicenseMgr().getLicenseInfo(server.getDeviceManagement().get(0).getIpAddress(), userName, passWord, null, is12G);

		// Only a non-null result whose status string equals COMPLIANT counts; a null LicenseInfo
		// or any other status yields false.
		if (licenseInfo != null && LicenseComplianceStatus.COMPLIANT.toString().equals(licenseInfo.getLicenseComplianceStatus()))
		{
			logger.debug("Server license is current");
			isLicenseCurrent = true;
		}
		else {
			logger.debug("Server license is NOT current");
			isLicenseCurrent = false;
		}
		
		return isLicenseCurrent;
	}
	
	/**
	 * Looks up users by the task's creator name and uses the first match; if none is found, no
	 * context is set and the thread keeps whatever it had.
	 */
	public void setUserContext(Task task) {

		logger.info("getting user details from repo for user "+task.getCreatedBy());			
		List<UserDetail> users = userMngtrepository.getUserByName(task.getCreatedBy());
		
		if(users !=null && users.size()>0){
			logger.info("setting user in threadLocal");
			// The stored password is decrypted before it is placed in the context.
			Context context = new Context(users.get(0).getName(), passwordHelper.decryptUserPassword(users.get(0).getPassword()));
			TejasUserContext.setUserContext(context, true);
		}

	}

	public UserManagementRepository getUserMngtrepository() {
		return userMngtrepository;
	}

	public void setUserMngtrepository(UserManagementRepository userMngtrepository) {
		this.userMngtrepository = userMngtrepository;
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}


	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public HostDeviceLicenseMgr getLicenseMgr() {
		return licenseMgr;
	}

	public void setLicenseMgr(HostDeviceLicenseMgr licenseMgr) {
		this.licenseMgr = licenseMgr;
	}

}
