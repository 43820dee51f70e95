package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class OSDeploymentMgrImpl implements OSDeploymentMgr {
	// used to log information, warnings and errors
	private static final Logger logger = Logger
			.getLogger(OSDeploymentMgrImpl.class);

	// Provision repository Object
	@Autowired
	private ProvisionRepository provisionPostgresDao;
	@Autowired
	private ProvisionMgr provisionService;

	// SCVMMIntegrationAdapter object, used to send various request to virtual
	// gateway
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	
	/**
	 * Deploys the OS from ISO: removes any existing SCVMM host for this server, optionally
	 * prepares LC driver injection with a derived host profile, runs the deploy, and cleans up the
	 * derived profile and shares afterwards.
	 */
	private void performISODeploy(Device host,
			OperatingSystemProfile osProfile, String consoleFqdn,
			String userName, DeployableServer deployableServer) throws Exception {
		logger.info("Entering the method performISODeploy()");
		RetryOSD retrySCVMMDeploy = new RetryOSD();
		retrySCVMMDeploy.setRetryOSD(false);
		logger.info("retrySCVMMDeploy:"+retrySCVMMDeploy);
		logger.info("userName:"+userName+", consoleFqdn:"+consoleFqdn);
		Boolean is11gMachine = false;
		String mainHostProfile = osProfile.getScvmmDetails().getHostProfile();
		String usedHostProfile = mainHostProfile;
		logger.info("mainHostProfile:"+mainHostProfile+", usedHostProfile:"+usedHostProfile);
		// 1.Fetch Spectre Console VM-Manager detail
		RegisteredSCVMM scvmm = getSCVMMDetail(consoleFqdn,
				host);
		// 2.Fetch server 11G or 12G detail
		List<ServerDevice> svrs = provisionPostgresDao
				.findAllServersByServiceTag(host.getName());

		logger.info("returned after getting ServerDevice:"+svrs);
		// Only the first server matching the service tag is used; an empty list here throws
		// IndexOutOfBoundsException, which is not wrapped since it occurs before the main try.
		ServerDevice svr = svrs.get(0);

		// 3.Check server if exist in SCVMM
		// 4.If Exist, then remove the server from SCVMM here
		String SMBIOSGuid = svr.getPlatformGUID();
		logger.info("checking with SCVMM if already exists for server "
				+ host.getIdracIP());
		// A failure while checking or deleting the existing SCVMM host is only logged, so the
		// deploy continues even if a stale host may still be registered.
		try {
			if (checkIfServerExistInSCVMMM(host, svr, SMBIOSGuid, userName,
					consoleFqdn)) {
				logger.info("host exists in scvmm");
				deleteHostFromSCVMM(SMBIOSGuid, consoleFqdn);
				logger.info("returned from delete scvmm host");
			} else {
				logger.info("host doesn't exist in scvmm");
			}
		} catch (RuntimeSpectreException e) {
			// failed to delete from SCVMM, Log it here
			logger.error("Error occurred while checking and deleting host from scvmm");
		}
		// 5.Get Current session detail for (iLOK, iLO cred,..)
		try {

			String msg = FriendlyLogMessage.createLogMessage(
					"TASK_DEPLOYMENT_ISO_INSTALL_PREPARE",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			SessionDetail sessionDetail = getSessionDetail(host);

			validateBootSettings(host);

			
			String generation = svr.getGeneration();
			// Only Generation11 sets the flag; any other generation string leaves is11gMachine
			// false. A null generation throws NullPointerException, which the generic catch turns
			// into error 267094.
			if (generation.equals(DiscoverServerDevice.SystemGeneration.Generation11.toString())) {
				is11gMachine = true;
				logger.debug("System is 11th genration:"
						+ host.getIdracIP());
			}
			logger.info("osProfile.isUseLCDrivers():"
					+ osProfile.isUseLCDrivers());
			// Check if LC Driver/Firmware need to be Applied
			if (osProfile.isUseLCDrivers()) {

				logger.info("Lc driver injection has been selected");
				usedHostProfile = prepForLCDriverInjection(host,
						deployableServer, scvmm, svr, mainHostProfile,
						sessionDetail, osProfile, userName, consoleFqdn);
				// host profile unchanged by driver injection: mark for retry
				if(mainHostProfile.equals(usedHostProfile)){
					retrySCVMMDeploy.setRetryOSD(true);
					logger.debug("setting retrySCVMMDeploy:"+retrySCVMMDeploy.getRetryOSD());
				}
			}
			logger.info("after lc driver injection");
			logger.info("usedHostProfile:"+usedHostProfile);
			logger.info("mainHostProfile:"+mainHostProfile);
			logger.info("retrySCVMMDeploy:"+retrySCVMMDeploy.getRetryOSD());

			logger.info("LC driver injection code done");

			// Result of the ISO deploy, true meaning the LC job failed
			boolean LCJobFailureState = false;
			// Perform ISO Deploy

			LCJobFailureState = performISODeployUTIL(host, usedHostProfile, svr,
					scvmm, SMBIOSGuid, sessionDetail, is11gMachine, osProfile,
					userName, deployableServer, consoleFqdn,retrySCVMMDeploy);

		} catch (RuntimeSpectreException e) {
			int errorID = e.getErrorID();
			// These three job-failure codes get the iDRAC IP appended as an extra attribute; every
			// RuntimeSpectreException is rethrown unchanged apart from that.
			if (errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_FIND_SC_COMP_FAILURE
					.getErrorCode()
					|| errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
							.getErrorCode()
					|| errorID == SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_NEW_SCVM_HOST_LC_FAILURE
							.getErrorCode()) {
				e.addAttribute(host.getIdracIP());
			}
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.info("Error while calling performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			throw e;
		} catch (InterruptedException e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while callingg performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			// Interruptions and any other non-Spectre exception are wrapped into error 267094
			// carrying the iDRAC IP and the original message.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} catch (Exception e) {

			String msg = FriendlyLogMessage.createLogMessage(
					"COMPLETED_ISO_DEPLOYMENT_FAILED",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			if (logger.isDebugEnabled()) {
				logger.debug("Error while callinggg performDeployISO on server iDRAC IP: "
						+ host.getIdracIP() + " Error is: " + e.getMessage());
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267094);
			exception.addAttribute(host.getIdracIP());
			exception.addAttribute(e.getMessage());
			throw exception;
		} finally {
			logger.info("in finally block");
			logger.info("usedHostProfile:"+usedHostProfile);
			logger.info("mainHostProfile:"+mainHostProfile);
			logger.info("retrySCVMMDeploy:"+retrySCVMMDeploy.getRetryOSD());
			// Cleanup runs only when LC driver injection produced a separate host profile; if the
			// profile name is unchanged there is nothing of ours to remove.
			if(!mainHostProfile.equals(usedHostProfile)){
				if(osProfile.isUseLCDrivers()){
					
					// Library and staging shares are kept while a retry is marked, so a retried
					// deploy can reuse them; the temporary host profile is deleted either way.
					if(!retrySCVMMDeploy.getRetryOSD()){// lib and staging shares are deleted only when no retry is marked
						logger.debug("deleting lib and staging share");
						RemoveShareFromLibServer(scvmm, svr.getPlatformGUID(),	userName,	consoleFqdn);
					    DeleteStagingShareInVG(scvmm, svr.getPlatformGUID(), userName, consoleFqdn);
					    logger.debug("deleted stage share from vg");
					}
					DeleteHostProfile(scvmm, usedHostProfile, userName, consoleFqdn);
					logger.debug("deleted host profile");
				}
			}
		}
		
		logger.info("Exiting the method performISODeploy()");
	}
	
	
	/**
	 * Used to get Host Server detail from SCVMM using SMBIOS GUID
	 * 
	 * @param {@link
	 * 			   ServerDevice} svr , SMBIOSGuid UUID and userName 
	 * @return 
	 * 			{@link ResGetHostBySMBIOS} filled from the gateway response
	 * @throws RuntimeSpectreException if the gateway call fails or no
	 *         successful response came back
	 */
	private ResGetHostBySMBIOS CreateAndSendGetHostFromSMBiosRequestToVG(
			ServerDevice svr, String uuid, String userName, String consoleFqdn )
			throws RuntimeSpectreException {
		logger.info("Entering the method CreateAndSendGetHostFromSMBiosRequestToVG()");
		ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
		ResGetHostBySMBIOS response = null;
		request.setSmBiosGuid(uuid);
		logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-"+request.getSmBiosGuid());
		try {
			// Send the GetHostBySmbiosGuid request to the virtualization gateway
			GatewayResponse gresponse = this.scvmmIntegrationAdapter.postResponse(false,
					"GetHostBySmbiosGuid", request, ResGetHostBySMBIOS .class,userName,consoleFqdn);
			logger.info("got the response from PSComandProcessor : "+gresponse );

			// Only a non-null response with SUCCESS code is parsed; any other code leaves response
			// null and leads to the null-response exception below.
			if (gresponse != null
					&& gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
				response = new ResGetHostBySMBIOS();
				response.setERRORCODE(gresponse.getCode().toString());
				response.setERRORDESCRIPTION(gresponse.getDescription());
				List<PSObject> pslist = gresponse.getConsoleDetails();
				// Keys are matched case-insensitively; unknown keys are ignored, and a repeated
				// key overwrites the earlier value.
				for (int i = 0; i < pslist.size(); i++) {
					if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.Guid
											.toString())) {
						response.setSmbiosGuid(pslist.get(i).getValue());
					}
					else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName
											.toString())) {
						response.setHostName(pslist.get(i).getValue());
					} else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress
											.toString())) {
						response.setIdracIp(pslist.get(i).getValue());
					} else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.BMCType
											.toString())) {
						response.setProtocol(pslist.get(i).getValue());
					}

					else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion
											.toString())) {
						response.setMarkedForDeletion(pslist.get(i).getValue());
					} else if (pslist
							.get(i)
							.getKey()
							.equalsIgnoreCase(
									UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster
											.toString())) {
						response.setClusterFQDN(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())) {
						response.setFQDN(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())) {
						response.setOsName(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())) {
						response.setOsVersion(pslist.get(i).getValue());
					} else if (pslist.get(i).getKey()
							.equalsIgnoreCase(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())) {
						response.setGroupName(pslist.get(i).getValue());
					}
				
				
				}

			}
			else{
				logger.info("Response Filed, value: "+response);
			}

		} catch (Exception e) {
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			exception.addAttribute(((Host) svr.getHost().get(0)).getHostName());

			throw exception;
		}
		// A null response throws only when the server has a host list; otherwise execution falls
		// through and the logging below dereferences null.
		if(response == null)
		{
			logger.info("Response is:: "+response+" eq to NULLLLLLLL svr.getHost() ::"+svr.getHost()+" ::::::::: svr.getHost().size() "+svr.getHost().size());
			if (svr.getHost() != null) {
				logger.info("Raising exception, since null response came for GetHostBySmbiosGuid from VG:");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
						.getErrorCode());
				exception.addAttribute("hjhjk");
				throw exception;
			}
		}
		
		logger.info("response.getERRORCODE is: "+response.getERRORCODE());
		logger.info("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
		logger.info("response.getIdracIp() is: "+response.getIdracIp());
		logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
		logger.info("response.getProtocol() is: "+response.getProtocol());
		logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());

		return response;
	}


	/**
	 * Used to refresh the host NIC details of a blade server
	 * 
	 * @param {@link
	 * 			   Device}
	 * @param {@link
	 * 			   SessionDetail}  
	 * @return List&lt;{@link IdracNICDetails}&gt; if the server is a blade,
	 *         otherwise null
	 * @throws RuntimeSpectreException if the server is not found or the
	 *         refresh fails
	 */
	private List<IdracNICDetails> fetchHostNICDetails(Device server,
			SessionDetail sessionDetail) {

		if (logger.isDebugEnabled()) {
			logger.info("Calling fetchHostNICDetails on server: "
					+ server.getIdracIP());
		}

		// Used to get ServerDevice
		List<ServerDevice> svrs = provisionPostgresDao
				.findAllServersByServiceTag(server.getName());

		// A missing server is reported as error 267008 with the service tag rather than the iDRAC
		// IP.
		if (CollectionUtils.isEmpty(svrs)) {
			logger.error("Error while calling fetchHostNICDetails on server: "
					+ server.getIdracIP() + " Server not found.");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267008);
			exception.addAttribute(server.getName());
			throw exception;
		}
		ServerDevice svr = svrs.get(0);

		// Invoke updateHostNicDetails method to refresh NIC data
		List<IdracNICDetails> lstNICs = null;
		// Only models containing "PowerEdge M" are treated as blades and refreshed; for all others
		// the method returns null.
		if (svr.getModel().contains("PowerEdge M")) {
			if (logger.isDebugEnabled()) {
				logger.debug("server: " + server.getIdracIP() + " is a blade");
			}
			try {
				lstNICs = provisionService.updateHostNicDetails(sessionDetail);

			} catch (RuntimeSpectreException e) {
				logger.error("Error while calling updateHostNicDetails on server: "
						+ server.getIdracIP());
				throw e;
			} catch (Exception e) {
				logger.error("Error while calling updateHostNicDetails on server: "
						+ server.getIdracIP());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267107);
				exception.addAttribute(server.getIdracIP());
				throw exception;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exiting fetchHostNICDetails on server: "
					+ server.getIdracIP());
		}
		return lstNICs;

	}


}
