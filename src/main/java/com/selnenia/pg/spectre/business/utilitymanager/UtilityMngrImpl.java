/*
 * Implements the utility queries. The SCVMM version is fetched through the virtualization gateway
 * adapter, using the caller's credentials taken from Spring request attributes or from the
 * thread-local user context. License sufficiency is checked by counting the unlicensed servers
 * among the given service tags and comparing that count with the available count of the
 * "Deployment" license pool. The license manager is looked up by bean name on each call. Gateway
 * and license-client failures are turned into RuntimeSpectreException with an error ID, and the
 * host and count queries delegate straight to ProvisionRepository.
 */
package com.selnenia.pg.spectre.business.utilitymanager;

import com.selnenia.pg.dclm.client.exception.BaseDCLMClientException;
import com.selnenia.pg.dclm.client.exception.LicenseDataNotFoundException;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ScvmmCredentials;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Implementation of UtilityMngr
 *
 */
public class UtilityMngrImpl implements UtilityMngr {

	private static final Logger log = Logger.getLogger(UtilityMngrImpl.class);

    public static final String VG_SUCCESS_RESPONSE    = "SUCCESS";
    
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private ProvisionRepository provisionRepository;
	
	@Autowired
	private ServerDeviceRepository serverDeviceRepository ;

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * Builds a UserDetail from the current caller, or returns null. When a Spring request is
	 * bound, only the request attributes are read. The thread-local context is consulted only when
	 * no request is bound, so missing request attributes do not fall back to it.
	 */
	private UserDetail getUserFromCurrentThreadContext() {
		String username =null;
		String pswd =null;
		UserDetail user = null;
		
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", 0);
			pswd = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID", 0);
		} 
		else
		{
			log.info(" getting current user from  threadLocal");
			Context ctx=TejasUserContext.getUserContext();
			if(ctx!=null)
			{
				username=ctx.getUserName();
				pswd=ctx.getUserPwd();
				log.debug("Getting context user name :"+ctx.getUserName());
			}
			else
			{
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			}
			
			
		}
		
		// Both values must be present; a name without a password, or the reverse, yields null,
		// which GetScvmmVersion treats as a missing user context.
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}

	@Override
	public String GetScvmmVersion(GetSCVMMVersionRequest params)throws Exception {

		log.debug("inside GetScvmmVersion");
		GatewayResponse response = null;
		
		ScvmmCredentials request = new ScvmmCredentials();

		// The target SCVMM host comes from the console context of the request and is also passed
		// separately to the adapter as the target host.
		request.setVMMServerHost(params.getConsoleContextParam().getHostName());

		// The user is resolved before the gateway call, so a missing context fails with a plain
		// Exception and no gateway traffic.
		UserDetail userDetail = getUserFromCurrentThreadContext();
		if (userDetail == null) {
			log.error("GetScvmmVersion: unable to get current user context");
			throw new Exception("User context not found");
		}

		log.debug("request.getDelUserName :" + request.getDelUserName());
		log.debug("request.getVMMServerHost :" + request.getVMMServerHost());
		log.info("Get the SCVMM version of console "
				+ request.getVMMServerHost());
		
		// Any failure from the gateway is rethrown as a connection-failure
		// error with the cause message logged only at debug level.
		try {
			response = scvmmIntegrationAdapter.postResponse(
					false,
					"SCGetSCVMMVersion",
					request, VirtualizationGateWayResponse.class,
					userDetail.getName(), request.getVMMServerHost());
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
		
		log.debug("inside GetScvmmVersion:::SCGetSCVMMVersion-VG-exit");
		
		if (response != null) {
			log.debug("response.getResponse is: "+ response.getCode());
			log.debug("response.getDescription() is: "+ response.getDescription());
			
			// On success, the console details are scanned for a key that matches VERSION
			// case-insensitively. The first match is returned; if no key matches, the method
			// returns null rather than throwing.
			if (PsResponseEnum.SUCCESS.equals(response.getCode())) {
				
				log.debug("Not Raising exception, since getDescription is + :"+ response.getDescription() + " "+ response.getConsoleDetails());
				String version = null;
				
				for (int i = 0; i < response.getConsoleDetails().size(); i++) {
                    PSObject psobject = response.getConsoleDetails().get(i);
                    log.info(psobject.getValue());
                    if (psobject.getKey().equalsIgnoreCase(UtilityConstants.CONSOLEDETAILSPS.VERSION.toString())) {
                        log.info("setting the version");
                        version = psobject.getValue();
                        break;
                    }
                }
				
				return version;
			} else {
				
				log.error("Raising exception, since getDescription is :"+ response.getDescription());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				// A non-success code is reported under a fixed error ID, with the gateway's
				// description attached as an attribute.
				exception.setErrorID(3120);
				exception.addAttribute(response.getDescription());
				throw exception;
			}
		} else {
			// A null response is distinguished from a failed one by its own error code.
			log.error("Raising exception, since null response came for SCGetSCVMMVersion from VG ");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			throw exception;
		}
	}
	
	/**
	 * Returns true when the license pool can cover every unlicensed server among the tags.
	 * Example: 5 servers found, 3 of them not licensed; with 2 available licenses the result is
	 * false, and with 3 it is true, because equality passes.
	 */
	public boolean isEnoughLicenseAvailable(List<String> serviceTags) throws Exception
	{
		log.info(" validating available license against servers selected.");

		//Get all server details
		List<ServerDevice> serverDevices = provisionRepository.findAllServersByServiceTags(serviceTags);
		// An empty or null lookup result is an error rather than a vacuous true.
		if(CollectionUtils.isEmpty(serverDevices))
		{
			log.error(" Servers not found in inventory.");
			throw new Exception("Servers not found");
		}
		
		//Get all not licensed servers
		List<ServerDevice> nonLicensedSever = getAllNonLicensedServer(serverDevices);
		// If every server is already licensed, the method returns before the license client is
		// contacted, so no license-client errors can arise on this path.
		if(nonLicensedSever.isEmpty()) {
			log.info(" All servers are already licensed. No need to check check license availability in DCLM.");
			return true;
		}
		
		//get the license manager bean
		log.debug(" Getting handle of TejasLicenseMngr.");
		// The license manager is fetched from the Spring context by name on each call instead of
		// being injected.
		TetrisLicenseManager tejasLicenseManagerImpl = (TetrisLicenseManager) SpringUtil.getBean("tejasLicenseManagerImpl");
		
		//get the license usage details
		try
		{
			// Both this method and getLicenseCummulativeStatistic read the "Deployment" pool, so
			// they agree on which available count is used.
			LicenseUsageDetail licDetail =	tejasLicenseManagerImpl.getLicenseCummulativeStatistics("Deployment");
			
			int availableLicenseCount = licDetail.getAvailableCount();
			log.debug(" Total no of license available at this point " +availableLicenseCount);
			if( availableLicenseCount < nonLicensedSever.size()) {
				return false;
			}
			else {
				log.info(" Total no of license available " +availableLicenseCount + " and total no of un licensed server : " + nonLicensedSever.size() );
				return true;
			}
		}
		catch(LicenseDataNotFoundException ex)
		{
			log.error("Exception in  isEnoughLicenseAvailable.");
			
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// Only the client's error code is carried over; the caught exception is not attached
			// as the cause.
			exception.setErrorID(ex.getErrorCode());
			throw exception;
		}
		catch(BaseDCLMClientException e)
		{
			log.error("Exception in  isEnoughLicenseAvailable.");
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(e.getErrorCode());
			throw exception;
			
		}
		
	}
	
	
	//private List Methods
		private List<ServerDevice> getAllNonLicensedServer(List<ServerDevice> serverDevices){
			// Collects the servers whose license status id equals NOT_LICENSED. A server with any
			// other status counts as licensed for the availability check.
			List<ServerDevice> notLicensedServer = new ArrayList<ServerDevice>();
			
			for(ServerDevice server :serverDevices) {
				if(server.getDeviceLicenseStatus().getDeviceLicenseStatus() == DeviceLicenseStatusEnum.NOT_LICENSED.getId().longValue()){
					notLicensedServer.add(server);
				}
			}
			log.debug(" total number of not licensed server : " +notLicensedServer.size());
			return notLicensedServer;
		}

	/**
	 * Uses the same bean lookup and pool name as isEnoughLicenseAvailable. Any
	 * BaseDCLMClientException has its stack trace printed and is rethrown as a
	 * RuntimeSpectreException carrying the client's error code.
	 */
	@Override
	public LicenseUsageDetail getLicenseCummulativeStatistic()
			throws Exception {
		
		//get the license manager bean
		log.debug(" Getting handle of TejasLicenseMngr.");
		TetrisLicenseManager tejasLicenseManager = (TetrisLicenseManager) SpringUtil.getBean("tejasLicenseManagerImpl");
		
		//get the license usage details
		try {
			return tejasLicenseManager.getLicenseCummulativeStatistics("Deployment");
		} catch (BaseDCLMClientException e) {
			log.error("Exception in  getLicenseCummulativeStatistic.");
			e.printStackTrace();
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(e.getErrorCode());
			throw exception;
		}
	}
	
	/**
	 * This query and the two counts below are answered entirely by ProvisionRepository, with no
	 * filtering or error mapping here.
	 */
	@Override
	public ServerListDetails getUnLicensedHost() throws Exception {
		return provisionRepository.findAllNonLicensedHosts();
	}

	@Override
	public int getCountOfAllServer() throws Exception {
		return provisionRepository.getCountOfAllServer();
	}

	@Override
	public int getCountOfLicensedServer() throws Exception {
		return provisionRepository.getCountOfLicensedServer();
	}

}
