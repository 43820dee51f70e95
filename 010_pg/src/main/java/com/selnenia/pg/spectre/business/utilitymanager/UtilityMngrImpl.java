/*
 * Backs utility queries for the management layer: it asks the SCVMM virtualization gateway for its
 * version on behalf of the calling user, and checks deployment license capacity against the server
 * inventory. The gateway call first resolves the caller from the web request attributes, falling
 * back to a thread-local context. It turns adapter exceptions, non-SUCCESS replies and null
 * replies into RuntimeSpectreException with distinct error IDs. License checks load servers
 * through ProvisionRepository and keep only those marked not licensed. That count is compared with
 * the available count for the "Deployment" category, taken from a license manager bean fetched by
 * name from the Spring context on each call. The server count and unlicensed-host queries pass
 * straight through to ProvisionRepository.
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
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestContextHolder;

public class UtilityMngrImpl implements UtilityMngr{
	
	private static final Logger log = Logger.getLogger(UtilityMngrImpl.class);
	/**
	 * Exact value the gateway must put in getResponse() for success; any other value, including
	 * null, is handled as a failure.
	 */
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";
	
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	@Autowired
	private ProvisionRepository provisionRepository;
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}
	
	/**
	 * Builds a UserDetail holding the caller's name and the value used as its password, or returns
	 * null when either is missing. Inside a web request it reads the request attributes
	 * USER_LOGGED and USER_ID. Outside one it reads the thread-local Context, which must already
	 * have been set on this thread. A UserDetail is returned only when both values are non-null,
	 * so a request carrying only USER_LOGGED yields null.
	 */
	private UserDetail getUserFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			// Scope 0 is request scope, so session attributes with these names are not seen here.
			username = (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
			pswd = (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",0);
		}
		else {
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if(ctx != null){
				log.info("got context from threadLocal"+ctx);
				username = ctx.getUserName();
				pswd = ctx.getUserPwd();
				log.info("Getting context user name :"+ctx.getUserName());
			}else{
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			}
		}
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}
	
	/**
	 * Returns the SCVMM version text carried in the gateway reply's description. A caller context
	 * is required before anything is sent, and the gateway is called with operation
	 * SCGetSCVMMVersion under the caller's name. Any exception from the adapter becomes a
	 * connection-failure error. A reply whose response is SUCCESS returns its description. Any
	 * other response raises a fixed error ID with the gateway's error description attached. A null
	 * reply raises the null-response error.
	 */
	@Override
	public String GetScvmmVersion() throws Exception {
		String versionNo;
		log.debug("inside GetScvmmVersion");
		VirtualizationGateWayResponse response = null;
		ScvmmCredentials request = new ScvmmCredentials();
		UserDetail userDetail = getUserFromCurrentThreadContext();
		if (userDetail == null) {
			log.error("GetScvmmVersion: unable to get current user context");
			throw new Exception("User context not found");
		}
		log.debug("request.getDelUserName :" + request.getDelUserName());
		log.debug("request.getVMMServerHost :" + request.getVMMServerHost());
		try{
			response = scvmmIntegrationAdapter.postResponse(false, "SCGetSCVMMVersion", request, VirtualizationGateWayResponse.class,userDetail.getName());
		}catch(Exception e){
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			// Only the error ID is carried; the caught exception is not attached, so its message
			// survives only in the debug log above.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
		log.debug("inside GetScvmmVersion:::SCGetSCVMMVersion-VG-exit");
		if (response != null) {
			log.debug("response.getResponse is: " + response.getResponse());
			log.debug("response.getERRORCODE is: " + response.getERRORCODE());
			log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
			log.debug("response.getDescription() is: " + response.getDescription());
			if (VG_SUCCESS_RESPONSE.equals(response.getResponse())) {
					log.debug("Not Raising exception, since getDescription is + :" + response.getDescription());
					log.debug("Not Raising exception, since getERRORDESCRIPTION is + :" + response.getERRORDESCRIPTION());
					versionNo = response.getDescription();
					return versionNo;
					
				} else {
					log.error("Raising exception, since getDescription is :" + response.getDescription());
					log.error("Raising exception, since getERRORDESCRIPTION is :"+ response.getERRORDESCRIPTION());
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(3120);
					exception.addAttribute(response.getERRORDESCRIPTION());
					throw exception;
				}
				} else {
			log.error("Raising exception, since null response came for SCGetSCVMMVersion from VG ");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			throw exception;
		}
	}

	/**
	 * Returns true when the available Deployment license count covers every selected server that
	 * is not yet licensed. Servers are matched by service tag, and only servers the repository
	 * returns are counted; if it returns none, an Exception is thrown. When every matched server
	 * is already licensed, it returns true without contacting the license manager. Example: 4
	 * servers match and 3 are not licensed, so 2 available gives false and 3 or more gives true.
	 * License client errors are rethrown as RuntimeSpectreException carrying the client's error
	 * code.
	 */
	@Override
	public boolean isEnoughLicenseAvailable(List<String> servers)
			throws Exception {
		log.info(" validating available license against servers selected.");
		List<ServerDevice> serverDevices = provisionRepository.findAllServersByServiceTags(servers);
		if(CollectionUtils.isEmpty(serverDevices)){
			log.error(" Servers not found in inventory.");
			throw new Exception("Servers not found");
		}
		List<ServerDevice> nonLicensedSever = getAllNonLicensedServer(serverDevices);
		if (nonLicensedSever.isEmpty()) {
			log.info(" All servers are already licensed. No need to check check license availability in DCLM.");
			return true;
		}
		log.debug(" Getting handle of TejasLicenseMngr.");
		TetrisLicenseManager tejasLicenseManagerImpl = (TetrisLicenseManager) SpringUtil.getBean("tejasLicenseManagerImpl");
		try {
			LicenseUsageDetail licDetail = tejasLicenseManagerImpl.getLicenseCummulativeStatistics("Deployment");
			int availableLicenseCount = licDetail.getAvailableCount();
			log.debug(" Total no of license available at this point "+availableLicenseCount);
			// Only strictly fewer licenses fail, so equal counts pass: 3 available for 3
			// unlicensed servers returns true.
			if (availableLicenseCount < nonLicensedSever.size()) {
				return false;
			}
			log.info(" Total no of license available "+ availableLicenseCount + " and total no of un licensed server : "+nonLicensedSever.size());
			return true;
		}
		catch(LicenseDataNotFoundException ex){
			log.error("Exception in  isEnoughLicenseAvailable.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(ex.getErrorCode());
			throw exception;
		}
		catch (BaseDCLMClientException e) {
			log.error("Exception in  isEnoughLicenseAvailable.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(e.getErrorCode());
			throw exception;
		}
	}

	/**
	 * Keeps servers whose license status value equals the NOT_LICENSED id and leaves all other
	 * statuses out. Each server must carry a license status object, or the chained getter throws
	 * NullPointerException. Returns a new list, which is empty when nothing matches.
	 */
	private List<ServerDevice> getAllNonLicensedServer(List<ServerDevice> serverDevices) {
		List<ServerDevice> notLicensedServer = new ArrayList<ServerDevice>();
		for (ServerDevice server : serverDevices) {
			if (server.getDeviceLicenseStatus().getDeviceLicenseStatus() == DeviceLicenseStatusEnum.NOT_LICENSED.getId()) {
				notLicensedServer.add(server);
			}
		}
		log.debug(" total number of not licensed server : "+ notLicensedServer.size());
		return notLicensedServer;
	}

	/**
	 * Returns the Deployment license usage figures as the manager reports them. Client failures
	 * print their stack trace and become RuntimeSpectreException with the client's error code.
	 */
	@Override
	public LicenseUsageDetail getLicenseCummulativeStatistic() throws Exception {
		log.debug(" Getting handle of TejasLicenseMngr.");
		TetrisLicenseManager tejasLicenseManager = (TetrisLicenseManager) SpringUtil.getBean("tejasLicenseManagerImpl");
		try {
			return tejasLicenseManager
					.getLicenseCummulativeStatistics("Deployment");
		} catch (BaseDCLMClientException e) {
			log.error("Exception in  getLicenseCummulativeStatistic.");
			e.printStackTrace();
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(e.getErrorCode());
			throw exception;
		}
	}

	/**
	 * This method and the two count methods below delegate to ProvisionRepository without checks
	 * or conversion.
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
