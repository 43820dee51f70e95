package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResJobStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

// This file is an excerpt of the OSDeploymentMgrImpl class. It holds the methods that start
// network ISO boot and SCVMM new-host deployment, and that poll job status until completion.
// Member used here but declared in another part of the class:
//   private ResJobStatus getSCJobStatus(String jobGuid, String userName, String consoleFqdn) throws RuntimeSpectreException
public class OSDeploymentMgrImpl implements OSDeploymentMgr {

	private static final Logger logger = Logger
			.getLogger(OSDeploymentMgrImpl.class);
	/**
	 * These are the polling parameters. The retry count and 30-second interval go to the iDRAC job
	 * check, and the one-minute interval paces SCVMM job polling.
	 */
	private int MAX_RETRY_COUNT = 20;
	private int SLEEP_IN_MILLIS = 30000;
	private int ONE_MIN_IN_MILLIS = 60000;
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	@Autowired
	private DeploymentRepository deploymentDAO;
	private int callCount = 1;

	/**
	 * API to invoke an operation on remote systemx
	 */
	private void connectToNetworkISOAndPoll(Device device, String serviceTag,
			String iDRACIPAddress, String iDRACUserName, String iDRACPassword,
			String isoIPAddress, String isoShareName, int shareType,
			String shareUserName, String sharePassword, String domain, String strImageName)
			throws RuntimeSpectreException {
		try {
			if (logger.isDebugEnabled()) {
				logger.info("Calling connectToNetworkISOAndPoll " + callCount++
						+ " time for iDRAC: " + iDRACIPAddress);
			}

			// Share type 0 maps to NFS and 2 to CIFS. Any other value also gets CIFS, the default.
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS; 
			if (shareType == 0) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;	
			}
			if (shareType == 2) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			}
			CommandResponse commandResponse = deploymentDAO
					.connectToNetworkISO(iDRACIPAddress, iDRACUserName,
							iDRACPassword, isoIPAddress, isoShareName, strImageName,
							shareTypeEnum, shareUserName, sharePassword, domain);
			if (!commandResponse.isbSuccess()) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("connectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			// A job ID of "0" means the call succeeded without creating a job, so there is nothing
			// to poll. Lockdown is reported with its own ID and no attributes; every other case
			// uses 267069.
			if ("0".equals(commandResponse.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				if (commandResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("connectToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			if (logger.isDebugEnabled()) {
				logger.info("Calling jobStatusCheckCmd for " + iDRACIPAddress
						+ " and JobID " + commandResponse.getJobID());
			}
			// The interval and retry count are passed through: 30 000 ms × 20 retries = 600 000
			// ms, a ten-minute polling budget.
			deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
					iDRACPassword, commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS,
					MAX_RETRY_COUNT, false);
		} catch (RuntimeSpectreException e) {
			// RuntimeSpectreException is rethrown as is, before the generic catch. This keeps
			// specific IDs such as 580004 from being replaced by the generic 267069.
			logger.error("RuntimeSpectreException:" + e);
			throw e;
		} catch (Exception e) {
			logger.error("Exception:" + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("connectToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		if (logger.isDebugEnabled()) {
			logger.info("Exiting connectToNetworkISOAndPoll " + callCount
					+ " time for iDRAC: " + iDRACIPAddress);
		}
	}


	/**
	 * This returns true on success and never returns false. Every failure leaves as an exception,
	 * after it is logged with the iDRAC address.
	 */
	protected boolean configurableBootToNetworkISO(Device device,
			String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword, String domain, String strImageName) throws Exception
	{
		logger.info("Entered configurableBootToNetworkISO for iDRAC: "
				+ iDRACIPAddress);

		try 
		{
			// callCount is an instance field, and resetting it here makes the log numbering start
			// at 1 for each top-level call.
			callCount = 1;
			ConfigurableBootToNetworkISOAndPoll(device, serviceTag,
					iDRACIPAddress, iDRACUserName, iDRACPassword, isoIPAddress,
					isoShareName, shareType, shareUserName, sharePassword, domain, strImageName);
			logger.info("Exiting the method configurableBootToNetworkISO()");
		} 
		catch (RuntimeSpectreException e) 
		{
			logger.error(
					"Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC: RuntimeSpectreException:"
							+ iDRACIPAddress, e);
			throw e;
		}
		catch (Exception e) 
		{
			logger.error(
					"Call ConfigurableBootToNetworkISOAndPoll() failed for iDRAC:Exception:"
							+ iDRACIPAddress, e);
			throw e;
		}
		return true;
	}

	/**
	 * API to invoke an operation on remote systemx
	 * 
	 * @throws RuntimeSpectreException
	 */
	private void ConfigurableBootToNetworkISOAndPoll(Device device,
			String serviceTag, String iDRACIPAddress, String iDRACUserName,
			String iDRACPassword, String isoIPAddress, String isoShareName,
			int shareType, String shareUserName, String sharePassword, String domain, String strImageName)
			throws RuntimeSpectreException {
		try {
			logger.info("Calling ConfigurableBootToNetworkISOAndPoll "
					+ callCount++ + " time for iDRAC: " + iDRACIPAddress);
			ConnectNetworkISOImageCmd.ShareTypeEnum shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS; // For CIFS
			if (shareType == 0) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.NFS;	//For NFS
			}
			if (shareType == 2) {
				shareTypeEnum = ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS;
			}
			int nAlwaysBoot = 0;
			// Here the DAO receives the raw shareType integer, together with nAlwaysBoot set to 0.
			CommandResponse commandResponse = deploymentDAO
					.ConfigurableBootToNetworkISO(iDRACIPAddress, iDRACUserName,
							iDRACPassword, isoIPAddress, isoShareName,
							shareType, nAlwaysBoot,
							shareUserName, sharePassword, domain, strImageName);
			logger.info("returned from deploymentDAO ConfigurableBootToNetworkISO():"
					+ commandResponse);
			if (commandResponse.isbSuccess()) {
				logger.info("in if commandResponse.isbSuccess():"
						+ commandResponse.isbSuccess());
			} else {
				logger.debug("in else commandResponse.isbSuccess():"
						+ commandResponse.isbSuccess());
				logger.debug("Error calling connectToNetworkISO for "
						+ iDRACIPAddress + " with error "
						+ commandResponse.getDetails());
				// In this method the lockdown check applies when the call itself fails. The job-ID
				// check below then raises only 267069.
				if (commandResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("ConfigurableBootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			if ("0".equals(commandResponse.getJobID())) {
				if (logger.isDebugEnabled()) {
					logger.info("Error calling connectToNetworkISO for "
							+ iDRACIPAddress + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(267069);
				exception.addAttribute("ConfigurableBootToNetworkISO");
				exception.addAttribute(iDRACIPAddress);
				exception.addAttribute(commandResponse.getDetails());
				throw exception;
			}
			logger.info("Calling jobStatusCheckCmd for " + iDRACIPAddress
					+ " and JobID " + commandResponse.getJobID());
			deploymentDAO.jobStatusCheckCmd(iDRACIPAddress, iDRACUserName,
					iDRACPassword, commandResponse.getJobID(),
					commandResponse.getResourceURI(), SLEEP_IN_MILLIS,
					MAX_RETRY_COUNT, false);
		} catch (RuntimeSpectreException e) {
			logger.error("RuntimeSpectreException:" + e);
			throw e;
		} catch (Exception e) {
			logger.error("Exception:" + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267069);
			exception.addAttribute("ConfigurableBootToNetworkISO");
			exception.addAttribute(iDRACIPAddress);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
		logger.debug("Exiting ConfigurableBootToNetworkISOAndPoll "
				+ callCount + " time for iDRAC: " + iDRACIPAddress);
	}

	/**
	 * This only writes debug logs of the request fields and has no effect on the request.
	 */
	private void displayOSDRequest(ReqOSD request) {
		logger.debug("Entering displayOSDRequest():" + request);
		logger.debug("Trying to new-scvmhost : Run As Account Name :"
				+ request.getCpName());
		logger.debug("request.getIDracIPAdress(iDracIPAdress) :"
				+ request.getIDracIPAddress());
		logger.debug("request.getHostProfile(hostProfile) :"
				+ request.getHostProfileName());
		logger.debug("request.getSmBiosId(SmBIOSID); "
				+ request.getSmBiosId());
		logger.debug("request.getHostGroup() :"
				+ request.getHostGroupName());
		logger.debug("request.getIsDHCP() :" + request.getIsDHCP());
		logger.debug("request.getMACAddrMgmtNIC() :"
				+ request.getMacAddress());
		logger.debug("request.getJobIdentifier :"
				+ request.getJobIdentifier());
		logger.debug("request.getLogNWName : "
				+ request.getLogNWName());
		logger.debug("request.getServerSvcTag() :"
				+ request.getServerSvcTag());
		logger.debug("request.getStaticIPAddress() :"
				+ request.getStaticIPAddress());
		logger.debug("request.getSubnet() :" + request.getSubnet());
		logger.debug("request.getHostName() :" + request.getHostName());
		logger.debug("request.getProtocol() :" + request.getProtocol());
		logger.debug("Exiting displayOSDRequest()");
	}

	private String runNewSCVMHost(String iDracIPAdress, String hostGroup,
			String hostProfile, boolean isDHCP, String MACAddrMgmtNIC,
			String cpName, String smBiosId, String jobID, String LogicalNWName,
			String serviceTag, String IPAddress, String Subnet,
			String hostName, String protocol, String userName,
			String consoleFqdn) throws RuntimeSpectreException {

		logger.info("inside runNewSCVMHost");
		logger.info("user name :" + userName);
		VirtualizationGateWayResponse response = null;
		ReqOSD request = new ReqOSD();
		// The run-as account name is sent with this fixed prefix. Callers pass the bare name.
		cpName = "Dell_" + cpName;
		request.setCpName(cpName);
		request.setIDracIPAddress(iDracIPAdress);
		request.setHostProfileName(hostProfile);
		request.setSmBiosId(smBiosId);
		request.setHostGroupName(hostGroup);
		request.setHostName(hostName);
		// The DHCP flag goes over the wire as the string "true" or "false".
		request.setIsDHCP(Boolean.toString(isDHCP));
		request.setMacAddress(MACAddrMgmtNIC);
		request.setJobIdentifier(jobID);
		request.setLogNWName(LogicalNWName);
		request.setServerSvcTag(serviceTag);
		request.setStaticIPAddress(IPAddress);
		request.setSubnet(Subnet);
		request.setProtocol(protocol);
		displayOSDRequest(request);

		GatewayResponse gresponse;
		try {
			// Any exception from the gateway call becomes a connection-failure error carrying only
			// the iDRAC address. The original message appears only in the log.
			gresponse = scvmmIntegrationAdapter
					.postResponse(false, "SCExecOSDeployment",
							request, VirtualizationGateWayResponse.class,
							userName, consoleFqdn);
			logger.info("returned from scvmmIntegrationAdapter.postResponse(), response:"
					+ response);
		} catch (Exception e) {
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer:- "
					+ e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			exception.addAttribute(iDracIPAdress);
			throw exception;
		}
		logger.info("inside runNewSCVMHost:::NewSCVMHost-VG-exit");
		if (gresponse != null) {
			logger.info("response.getERRORCODE is: "+gresponse.getCode());
			logger.info("response.getDescription() is: " + gresponse.getDescription());
			// Only PsResponseEnum.SUCCESS counts as success, and its description text is the
			// return value.
			if(gresponse.getCode().equals(PsResponseEnum.SUCCESS)){
				logger.info("Not Raising exception, since getDescription is + :"
						+ gresponse.getDescription());
				logger.info("Not Raising exception, since getERRORDESCRIPTION is + :"
						+ gresponse.getDescription());
				return gresponse.getDescription();
			}else{
				logger.info("Raising exception, since getDescription is :"
						+ gresponse.getDescription());
				logger.info("Raising exception, since getERRORDESCRIPTION is :"
						+ gresponse.getDescription());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
				.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE
						.getErrorCode());
		// The failure attributes are ordered as the gateway description first, then the iDRAC
		// address.
		exception.addAttribute(gresponse.getDescription());
		exception.addAttribute(iDracIPAdress);
		throw exception;		}
		} else {
			// A null gateway response has its own error ID, separate from a non-success code.
			logger.info("Raising exception, since null response came for New-SCVMHost from VG for IDRAC:" + iDracIPAdress);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
							.getErrorCode());
			exception.addAttribute(iDracIPAdress);
			throw exception;
		}
	}

	/**
	 * This method blocks the calling thread while it polls the SCVMM job for jobGuid.
	 * isIntermediateState chooses between returning at a boot milestone and waiting for the whole
	 * job. Any failure is raised as RuntimeSpectreException.
	 */
	private void getJobStatusOfNewSCVMHost(String jobGuid, boolean isIntermediateState, boolean isISOBoot, String userName, String consoleFqdn)
			throws RuntimeSpectreException 
	{
		logger.info("inside getJobStatusOfNewSCVMHost jobGuid: " + jobGuid);
		ResJobStatus response = null;
		
		if(isIntermediateState == true)
		{
			logger.info("checking for Intermediate State");
			do {
				response = getSCJobStatus(jobGuid, userName, consoleFqdn);
				logger.debug(
						"call came from VG into Tejas, response.getStatusString() is :"
								+ response.getStatusString());
				logger.debug("in if, since getProgressValue is + :"
						+ response.getProgressValue());
	
				// A missing or non-numeric progress value makes parseInt throw
				// NumberFormatException. That exception is unchecked and leaves this method
				// unwrapped.
				int progress = Integer.parseInt(response.getProgressValue());
				String descriptionCode = response.getDescriptionCode();
				// In ISO-boot mode the wait ends as soon as the host is seen past the ISO boot
				// stage. That means progress at 37 or more, or a description code (any case)
				// naming one of the deploy or VHD subtasks. It does not wait for the job to
				// complete.
				if (isISOBoot && (progress >= 37 || 
						("DeployUsingLAN".compareToIgnoreCase(descriptionCode) == 0) ||  
						("DeployUsingBITSOverHTTPSProgress".compareToIgnoreCase(descriptionCode) == 0) || 
						("DeployVHDSubtask".compareToIgnoreCase(descriptionCode) == 0) || 
						("ConvertVHDSubtask".compareToIgnoreCase(descriptionCode) == 0)))
				{
	
					logger.debug("OS deployment has booted to ISO : response.getDescriptionCode : " + response.getDescriptionCode());
					return;
				}
				else if (!isISOBoot && (progress >= 38 && 
						("RebootAndWaitInstallationFinishSubtask".compareToIgnoreCase(descriptionCode) == 0)))
				{
					logger.debug("OS deployment has booted to harddisk : response.getDescriptionCode : " + response.getDescriptionCode());
					return;
				}
				else
				{
					logger.debug("in else, since getCmdletName is + :"
							+ response.getCmdletName());
					logger.debug("in else, since getDescriptionCode is + :"
							+ response.getDescriptionCode());
					logger.debug("in else, since getProgressValue is + :"
							+ response.getProgressValue());
					logger.debug("in else, since getERRORDESCRIPTION is + :"
							+ response.getERRORDESCRIPTION());
					logger.debug("in else, since getStatusString is + :"
							+ response.getStatusString());
					logger.debug("in else, since getProblem is + :"
							+ response.getProblem());
					logger.debug("in else, since getErrorType is + :"
							+ response.getErrorType());
					// A job that reaches 100 while still being polled counts as success in either
					// mode, even if neither boot marker was seen.
					int progressValue = Integer.parseInt(response.getProgressValue());
					if (progressValue == 100) {
						logger.info("Job in scvmm is successfull, returning");
						return;
					} 
					// Each poll that does not return waits one minute (60 000 ms) before the loop
					// test. Three polls therefore span at least two minutes.
					try {
						Thread.sleep(ONE_MIN_IN_MILLIS);
					} catch (Exception e) {
						logger.debug("Raising exception, since Thread.sleep failed :");
						RuntimeSpectreException exception = new RuntimeSpectreException();
						exception
								.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE
										.getErrorCode());
						throw exception;
					}
				}
			} while ("Running".compareToIgnoreCase(response.getStatusString()) == 0);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
							.getErrorCode());
			// The attributes are ordered as the job's error description, then the job GUID, the
			// same as in the full-completion branch.
			exception.addAttribute(response.getERRORDESCRIPTION());
			exception.addAttribute(jobGuid);
			throw exception;
		}	
		else
		{
			int progress = 0;
			// Poll until the job is completed or no longer running
			do {
				response = getSCJobStatus(jobGuid, userName, consoleFqdn);
				logger.debug(
						"call came from VG into Tejas, response.getStatusString() is :"
								+ response.getStatusString());
				logger.debug("in else, since getProgressValue is + :"
						+ response.getProgressValue());
					progress = Integer.parseInt(response.getProgressValue());
					logger.debug("in else, since getCmdletName is + :"
							+ response.getCmdletName());
					logger.debug("in else, since getDescriptionCode is + :"
							+ response.getDescriptionCode());
					logger.debug("in else, since getStatusString is + :"
							+ response.getStatusString());
					logger.debug("in else, since getProgressValue is + :"
							+ response.getProgressValue());
					logger.debug("in else, since getProblem is + :"
							+ response.getProblem());
					logger.debug("in else, since getErrorType is + :"
							+ response.getErrorType());
				try {
					Thread.sleep(ONE_MIN_IN_MILLIS);
				} catch (Exception e) {
					logger.info("Raising exception, since Thread.sleep failed :");
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception
							.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_THREAD_SLEEP_FAILURE
									.getErrorCode());
					throw exception;
				}
			} while (!("True".compareToIgnoreCase(response.getIsCompleted()) == 0) && ("Running".compareToIgnoreCase(response.getStatusString()) == 0));
			// Success is judged only by the last progress read. A completed or stopped job below
			// 100 is reported as a failure with its error description and the job GUID.
			if (progress == 100) {
				logger.info("Job is successfull");
				return;
			} else {
				logger.info("getDescription is :"
						+ response.getDescriptionCode());
				logger.info("getProblem is + :"
						+ response.getProblem());
				logger.info("Raising exception, since new-scvmhost job failed.");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_GET_SC_JOB_FOR_NEW_SCVM_HOST_FAILURE
								.getErrorCode());
				exception.addAttribute(response.getERRORDESCRIPTION());
				exception.addAttribute(jobGuid);
				throw exception;
			}
		}
	}
}
