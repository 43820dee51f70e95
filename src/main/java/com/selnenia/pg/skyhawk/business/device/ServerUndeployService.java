/*
 * Reverses a server deployment. detachDeployment and undeployServer load a deployment profile by
 * id, reset the server through WS-Man commands and BIOS configuration, return initiator IPs and IO
 * identities to their pools, clear the switch ports listed in the profile's IOM configuration XML,
 * and then detach or delete the deployment. Collaborators are Spring beans looked up by
 * initialize(), which must run before either entry point; the device, deployment, IP pool and IO
 * identity managers are static and shared by every instance. The bForce flag decides what happens
 * when a step fails: either the work stops with an ERROR state, or the failure is logged and the
 * remaining steps still run. setTask supplies the sub-task and device that receive step updates.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMMgrIfc;
import com.selnenia.pg.skyhawk.dfm.DfmAdapterException;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.NetworkProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.NetworkProfiles;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DetachISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.EnumerateNICEnumerationCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.EnumerateNICStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.UpdateNICAttributesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICStringType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

/**
 * Steps as part of Undeploy are: <br>
 * 1. remove virtual media attached as part of deployment <br>
 * 2. enable raid and sd card <br>
 * 3. reset the NIC attributes of the server set during deployment <br>
 * 4. release the initiator IP addresses back to the pool <br>
 * 5. release the IO identities back to the pool <br>
 * 6. reset the server facing port configurations <br>
 * 7. finally delete the deployment 
 * <br>
 */
public class ServerUndeployService {
	private static final Logger log = Logger.getLogger(ServerUndeployService.class);

	/**
	 * Shared by all instances; initialize() fills it once from SpringUtil and uses it only to look
	 * up beans.
	 */
	protected static ApplicationContext appContext = null;

	/**
	 * Static, like the repositories and managers below: the first initialize() call on any
	 * instance sets it, and later calls keep it.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr;

	private static InfrastructureDeviceRepository infrastructureDAO;

	private static DeploymentRepository deploymentProfileDAO;

	private static IPAddressPoolMgr ipPoolMgr;

	private static IOIdentityMgr iOIdentityManager;

	/**
	 * Per instance, unlike the static managers above; clearServerFacingPortConfigurations calls it
	 * once for every port it clears.
	 */
	protected DFMMgrIfc dfmMgrIfc = null;

	private BiosConfigMgr biosConfigMgr;

	private ServerOperations serverOp;

	/**
	 * Defaults to true, so unless setbForce(false) is called, failures in detach and undeploy are
	 * logged and the remaining cleanup continues instead of the exception reaching the caller.
	 */
	private boolean bForce = true;

	/**
	 * task group
	 */
	public SpectreBaseTask group;

	/**
	 * host
	 */
	public Device host = null;

	/**
	 * Sub task that receives the task step updates
	 */
	private SpectreBaseSubTask task;
	
	
	/**
	 * whether the undeploy is part of a delete
	 */
	private boolean isADelete = false;
	/**
	 * get bForce value
	 * 
	 * @return
	 */
	
	public boolean isbForce() {
		return bForce;
	}

	/**
	 * set the value
	 */
	
	public void setbForce(boolean bForce) {
		this.bForce = bForce;
	}

	/**
	 * Logs a request to attach a server to a deployment record
	 */
	
	public void attachDeployment(String serverGuid, String deploymentGuid, boolean isAutoPlacement) {
		// Only writes a log line; no deployment or server state is changed.
		log.info(("Attaching server " + serverGuid + " to deployment " + deploymentGuid + " isAutoPlacement " + isAutoPlacement));
	}

	/**
	 * Detach a deployment from a server.
	 * 
	 * @throws Exception
	 */
	
	public void detachDeployment(String deploymentGuid, boolean applyOnBoardingTemplate) throws Exception {

		log.info("Detach Deployment: " + deploymentGuid);

		// find the deployment thats attached to the server
		DeploymentProfile deployProfile = deploymentProfileDAO.findDeploymentById(deploymentGuid);
		// An unknown id is a silent no-op rather than an error.
		if (deployProfile == null) {
			return;
		}

		// find the server
		ServerInventory server = deployProfile.getServerInventory() == null ? null
				: infrastructureDeviceMgr.getServerByGUID(deployProfile.getServerInventory().getId());
		String serviceTag = "";
		// With no attached server, only the deployment record is marked DETACHED in the else
		// branch; otherwise the server is reset and then removed from the profile.
		if (server != null) {

			// Read in the finally block: without force, the server is removed from the profile
			// only when no exception was raised.
			boolean exceptionOccured = false;
			serviceTag = server.getServiceTag();

			try {

				// Update the deployment state to pending detach.
				deployProfile.setOperationState(OperationalStatus.PENDING_DETACH);
				// Saved before any device work, so the stored record shows the pending detach
				// while the steps below run.
				deploymentProfileDAO.createOrUpdateDeployment(deployProfile);

				// Trigger the detach process
				log.info("Detach Deployment: Clearing Boot Attributes from server");

				// Clear-out the boot attributes.
				if (deployProfile.getDeploymentIdentityInfo() != null && !deployProfile.getDeploymentIdentityInfo().isEmpty()) {
					// Collects the NIC FQDDs the deployment configured; the set drops duplicates
					// when several identities share one NIC. On the success path, NIC attributes
					// and switch ports are cleared only when identity info exists.
					Set<String> configuredNICs = new HashSet<String>();
					for (DeploymentIdentityInfo currentInfo : deployProfile.getDeploymentIdentityInfo()) {
						configuredNICs.add(currentInfo.getNic_fqdd());
					}
					clearAttributesSetByDeployment(server, configuredNICs);
					clearServerFacingPortConfigurations(deployProfile);
				}

				// refresh inventory 
				ServerInventoryService svc = new ServerInventoryService();
				// Re-inventory runs on every successful path, even without identity info, before
				// the server is set READY.
				svc.InventoryDevice(server.getId());
				deployProfile.getServerInventory().setOperationalState(OperationalStatus.READY);
				infrastructureDeviceMgr.updateServer(deployProfile.getServerInventory());

				// Reset the state of the operation to DETACHED
				deployProfile.setOperationState(OperationalStatus.DETACHED);
				deploymentProfileDAO.createOrUpdateDeployment(deployProfile);

			} catch (Exception e) {
				exceptionOccured = true;

				// Get the Error message from the, if it is a Spectre Runtime Exception we can get a better error message else take the default
				String sErrorMsg = e.getMessage();
				// For a RuntimeSpectreException, the SOAP fault's message plus its details replace
				// e.getMessage(), but only when the fault message is non-empty; e.g. message "X"
				// with details "Y" gives "X Y".
				if (e instanceof RuntimeSpectreException) {
					// we failed for some reason
					SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
					if (msg.getFaultInfo() != null && msg.getFaultInfo().getMessage() != null
							&& msg.getFaultInfo().getMessage().length() > 0) {
						sErrorMsg = msg.getFaultInfo().getMessage();
						sErrorMsg = sErrorMsg + " " + msg.getFaultInfo().getDetails();
					}
				}

				// If we are performing a force delete we will ignore the errors and continue.
				if (isbForce()) {
					try {
						clearServerFacingPortConfigurations(deployProfile);
					}catch (Exception e2){
						log.error("Detach Deployment: Exception in force clearServerFacingPortConfigurations", e2);
					}

					try {
						// refresh inventory 
						log.info("Detach Deployment: Running Server Inventory");
						ServerInventoryService svc = new ServerInventoryService();
						svc.InventoryDevice(server.getId());
					} catch (Exception e2) {
						log.error("Detach Deployment: Exception in force server inventory", e2);
					}
					// Under force, whether or not the re-inventory succeeds, the server is set to
					// READY and the deployment to DETACHED directly.
					if (deployProfile.getServerInventory() != null) {
						deployProfile.getServerInventory().setOperationalState(OperationalStatus.READY);
						deployProfile.getServerInventory().setOperationalDetails("");
						infrastructureDeviceMgr.updateServer(deployProfile.getServerInventory());

						// The deployment state is written only when the record already has a state
						// set.
						if (deployProfile.getOperationState() != null) {
							deployProfile.setOperationState(OperationalStatus.DETACHED);
							deployProfile.setOperationalDetails("");
							deploymentProfileDAO.createOrUpdateDeployment(deployProfile);
						}
					}
				} else {
					// Without force, both the server and the deployment get ERROR with the failure
					// text. The log entry below takes its user from group.getTask(), so group must
					// be set for this path and for the finally block.
					if(deployProfile.getServerInventory() != null){
						deployProfile.getServerInventory().setOperationalState(OperationalStatus.ERROR);
						deployProfile.getServerInventory().setOperationalDetails("Detach Failed: " + sErrorMsg);
						infrastructureDeviceMgr.updateServer(deployProfile.getServerInventory());
					}
					if (deployProfile.getOperationState() != null){
						deployProfile.setOperationState(OperationalStatus.ERROR);
						deployProfile.setOperationalDetails("Detach Failed: " + sErrorMsg);
						deploymentProfileDAO.createOrUpdateDeployment(deployProfile);
					}

					// Create friendly log for error.
					FriendlyLogMessage.createLogMessage(
							FriendlyLogMessage.Severity.CRITICAL,
							FriendlyLogMessage.Category.DEPLOYMENT, group.getTask().getCreatedBy(),
							new String[] { "SP_DETACH_DEPLOYMENT_FAILURE",deployProfile.getServerInventory().getManagementIP()});
					log.log(SpectreLogLevel.USER_FACING_ERROR, sErrorMsg);

					// Rethrowing skips the server removal in the finally block, because
					// exceptionOccured is true and force is off.
					throw e;
				}

			} finally {

				// Runs after success and after any forced failure, so under force the server is
				// removed from the profile and a success log entry is written even when cleanup
				// steps failed.
				if (isbForce() || exceptionOccured == false) {
					//Detaching the resources from the deployment.
					log.info("Detach Deployment: Deleting server reference from Deployment Profile " + deployProfile);

					// Read before removeServerFromDeploymentProfile, so the management IP can
					// still be reached through the profile for the success message.
					String serverIP = deployProfile.getServerInventory().getManagementIP();
					
					//update friendly log/taskstep
					UpdateTaskStep("SV_UNDEPLOY_DETACH_SERVER");

					deploymentProfileDAO.removeServerFromDeploymentProfile(deployProfile);

					// Create friendly log for success.
					FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
							FriendlyLogMessage.Severity.INFORMATION,
							FriendlyLogMessage.Category.DEPLOYMENT, group.getTask().getCreatedBy(),
							new String[] { "SP_DETACH_DEPLOYMENT_SUCCESS",serverIP });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				}
			}
		} else {
			// With no server, only the record's state is set, and only when it is not already
			// DETACHED, so an already detached record is not written again.
			if (deployProfile.getOperationState() != OperationalStatus.DETACHED) {
				deployProfile.setOperationState(OperationalStatus.DETACHED);
				deployProfile.setOperationalDetails("");
				deploymentProfileDAO.createOrUpdateDeployment(deployProfile);
			}
		}
	}

	/**
	 * Take a deployment and reset the configuration of the server and the server facing ports
	 * 
	 * @throws Exception
	 */
	
	public void undeployServer(String deploymentGuid) throws Exception {

		// An unknown guid is ignored, as in detachDeployment.
		DeploymentProfile dp = deploymentProfileDAO.findDeploymentById(deploymentGuid);
		if (dp == null) {
			return;
		}
		// These flags record which steps finished, so the force branch in the catch repeats only
		// the release and port-clearing steps that did not complete.
		boolean releasedResources = false;
		boolean clearedServerFacingPorts = false;
		boolean hasIdentityInfo = false;

		ServerInventory server = dp.getServerInventory();
		// A deployment without a server only needs its pooled resources returned before it is
		// deleted; no device commands run.
		if (server == null) {
			log.info("Deleting deployment " + deploymentGuid + " which is not attached to a server.");
			if (dp.getDeploymentIdentityInfo() != null) {
				releaseResourcesToPool(dp);
			}
			log.info("Deleting deployment " + deploymentGuid);
			deploymentProfileDAO.deleteDeployment(deploymentGuid);
		} else {

			// IP Address to display for the server in case of an error / force.
			String sIP = "";

			try {
				log.info("Make sure there is no virtual media attached");
				// Assigned first inside the try, so the catch can name the server in its logs even
				// when a later step fails.
				sIP = server.getManagementIP();
				// Throws when the stored credential has an empty user name or password, which
				// lands in the catch below; it can also return null when the credential chain is
				// incomplete.
				DeviceCredential deviceCreds = getDeviceCredential(server);
				// Detaching virtual media is best effort: any failure is logged and the undeploy
				// continues.
				try {
					// safe wrap in exception case
					DetachISOImageCmd detachCommand = new DetachISOImageCmd(sIP, deviceCreds.getUserName(), deviceCreds.getPassword());
					detachCommand.execute();
				} catch (Exception detachE) {
					log.info("Exception while detachCommand " + sIP, detachE); //not throw out
				}

				log.info("enabling raid controller and sd card");
				// Does not throw, because enableRAIDAndSD logs and swallows its own errors.
				enableRAIDAndSD(sIP, deviceCreds, server.getServiceTag());

				// Reset the attributes for the NIC.
				log.info("Clearing NIC Attributes set during deployment " + sIP);

				// hasIdentityInfo is set before the device calls, so if clearing the NIC
				// attributes fails, the force branch still knows resources are owed to the pools.
				if (dp.getDeploymentIdentityInfo() != null && !dp.getDeploymentIdentityInfo().isEmpty()) {
					hasIdentityInfo = true;
					Set<String> configuredNICs = new HashSet<String>();
					for (DeploymentIdentityInfo currentInfo : dp.getDeploymentIdentityInfo()) {
						configuredNICs.add(currentInfo.getNic_fqdd());
					}
					clearAttributesSetByDeployment(server, configuredNICs);

					// release the resources back to the pool
					log.info("Releasing resources back to the pool");
					releaseResourcesToPool(dp);
					releasedResources = true;
				}

				// When the undeploy is part of a delete, port clearing, the READY state and the
				// NIC re-inventory are all skipped; the deployment is still deleted.
				if (!isADelete) {
					// reset the swtich config
					clearServerFacingPortConfigurations(dp);
					clearedServerFacingPorts = true;
					// update the FD server value
					server.setOperationalState(OperationalStatus.READY);
					infrastructureDeviceMgr.updateServer(server);
					// perform nic inventory to get latest nics attributes
					ServerInventoryService inventoryService = new ServerInventoryService();
					DeviceAssociation deviceAssoc = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(server.getId());
					// Re-inventories the server by IP with the same credentials, so the stored NIC
					// attributes reflect the values reset above.
					inventoryService.InventoryByIP(server, deviceAssoc, sIP, deviceCreds.getUserName(), deviceCreds.getPassword(), deviceCreds.isCertCheck(), true,false);
				}
				log.info("Deleting deployment " + deploymentGuid);
				// Reached only when every earlier step succeeded or swallowed its own error.
				deploymentProfileDAO.deleteDeployment(deploymentGuid);
			} catch (Exception e) {
				log.error("Exception in undpeloy " + sIP, e);
				// Without force, the deployment is kept, the server and its deployment profile are
				// marked ERROR with the failure text, and the exception is rethrown.
				if (!bForce) {
					// we failed for some reason
					server.setOperationalState(OperationalStatus.ERROR);
					server.setOperationalDetails("Undeploy Failed: " + e.getLocalizedMessage());
					//Error message will contain more details about why the failure came
					if(e instanceof RuntimeSpectreException){
						SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
						if(msg.getFaultInfo() != null && msg.getFaultInfo().getMessage() != null && msg.getFaultInfo().getMessage().length() > 0){
							// For a RuntimeSpectreException with a non-empty fault message, that
							// message replaces the localized exception text in the details.
							server.setOperationalDetails("Delete Failed: " + msg.getFaultInfo().getMessage());
						}
					}
					server.getDeploymentProfile().setOperationState(OperationalStatus.ERROR);
					// The profile copies the server's details, so both show the same failure text;
					// this relies on server.getDeploymentProfile() being non-null.
					server.getDeploymentProfile().setOperationalDetails(server.getOperationalDetails());
					infrastructureDeviceMgr.updateServer(server);
					throw e;
				} else {

					// Force: finish the remaining cleanup as far as possible, ignoring errors, and delete the deployment.
					log.info("Force undeploy started");

					// release the resources back to the pool if they have not been released yes
					if (!releasedResources && hasIdentityInfo) {
						log.info("Trying force on releaseResourcesToPool " + sIP);
						try {
							releaseResourcesToPool(dp);
						} catch (Exception e1) {
							log.error("Exception in force releasResourcestoPool " + sIP, e1);
						}
						releasedResources = true;
					}

					// reset the swtich config if not cleared already
					if (!isADelete && !clearedServerFacingPorts) {
						log.info("Trying force on clearServerFacingPortConfigurations " + sIP);
						try {
							clearServerFacingPortConfigurations(dp);
							server.setOperationalState(OperationalStatus.READY);
							infrastructureDeviceMgr.updateServer(server);
						} catch (Exception e2) {
							log.error("Exception in force clearServerFacingPortConfigurations " + sIP, e2);
							server.setOperationalState(OperationalStatus.ERROR);
							infrastructureDeviceMgr.updateServer(server);
						}
					}

					log.info("Deleting deployment forced for IP " + sIP);
					// Under force, the deployment record is deleted whatever the earlier steps
					// did.
					deploymentProfileDAO.deleteDeployment(deploymentGuid);
				}
			}
		}
	}

	/**
	 * Enable raid and sd card in the server bios and reboot to apply the change
	 * @param sIP
	 * @param deviceCreds
	 */
	
	protected void enableRAIDAndSD(String sIP, DeviceCredential deviceCreds, String serviceTag) {
		// Builds the session from the management IP, credentials and service tag; both the BIOS
		// manager and the reboot call use it.
		SessionDetail sessionDetail = new SessionDetail();		
		sessionDetail.setIpAddress(sIP);
		sessionDetail.setPassword(deviceCreds.getPassword());
		sessionDetail.setUserName(deviceCreds.getUserName());
		sessionDetail.setServiceTag(serviceTag);
		try {
			// Reads the current BIOS attributes, edits them in place with the overload below, and
			// passes the same detail object back to be applied.
			BiosAttributeDetail badCurrent = biosConfigMgr.getBiosAttributeDetails(sessionDetail, false);
			log.debug("before :" + XmlHelper.objectToComplexXmlTypeString(badCurrent, "BiosAttributeDetail"));
			enableRAIDAndSD(badCurrent);
			log.debug("after :" + XmlHelper.objectToComplexXmlTypeString(badCurrent, "BiosAttributeDetail"));
			ConfigJobDetail configJobDetail = biosConfigMgr.applyBIOSAttributesChange(badCurrent, sessionDetail);
			log.debug("configJobDetail Return Code = "+ (null != configJobDetail ? configJobDetail.getReturnCode() : "null"));
			// A reboot is scheduled and polled only when the apply step returned at least one job,
			// and only the first job id in the list is tracked.
			if(null != configJobDetail && !CollectionUtils.isEmpty(configJobDetail.getJobList())){
				List<String> jobRefs = new ArrayList<String>();
				jobRefs.add(configJobDetail.getJobList().get(0));
				serverOp.createRebootAndPoll(Arrays.asList(configJobDetail), jobRefs, sessionDetail);		
			}
		} catch (Exception e) {
			// Every failure, including a reboot that cannot be polled, is logged at info and
			// swallowed, so undeployServer carries on without the BIOS change.
			log.info("unable to set bios attribute details for server: " + sIP , e);
		}
	}
	/**
	 * enable raid and sdcard
	 */
	
	protected void enableRAIDAndSD(BiosAttributeDetail badCurrent) {

		// Only three named attributes are changed. Names are trimmed and compared ignoring case,
		// so " internalsdcard " matches, while a null name matches none.
		List<BiosAttribute> attributeList = badCurrent.getBiosAttributes();
		if(null!=attributeList){
		for (BiosAttribute biosAttribute : attributeList) {
			String trimmedAttribute = null != biosAttribute.getAttributeName() ?  biosAttribute.getAttributeName().trim() : biosAttribute.getAttributeName();
			if("InternalSdCard".equalsIgnoreCase(trimmedAttribute)){
				ValueType value = new ValueType();
				value.setValue("On");
				biosAttribute.setCurrentValue(value);
			}
			if("EmbSata".equalsIgnoreCase(trimmedAttribute)){
				ValueType value = new ValueType();
				value.setValue("RaidMode");
				biosAttribute.setCurrentValue(value);
			}
			if("IntegratedRaid".equalsIgnoreCase(trimmedAttribute)){
				ValueType value = new ValueType();
				value.setValue("Enabled");;
				biosAttribute.setCurrentValue(value);
			}
			
		}
		}
		
	}

	/**
	 * Method to go clear the server facing switch port configuration.
	 * 
	 * @param dp
	 * @throws RuntimeSpectreException
	 * @throws DfmAdapterException
	 */
	
	protected void clearServerFacingPortConfigurations(DeploymentProfile dp) throws RuntimeSpectreException, DfmAdapterException {

		// The IOM configuration XML holds the NetworkProfiles to clear. A null or blank value
		// means nothing to clear, and no task step is reported.
		String config = dp.getIomConfigurationXML();
		if (config != null && StringUtils.isNotBlank(config)) {			
			
			//update friendly log/taskstep
			UpdateTaskStep("SV_UNDEPLOY_CLEAR_SWITCH_PORTS");
			
			log.info("Clearing Server Facing port Configs");

			NetworkProfiles portsToClear = XmlHelper.xmlToObject(config, false, NetworkProfiles.class);
			if (portsToClear != null && portsToClear.getNetworkProfile() != null
					&& !CollectionUtils.isEmpty(portsToClear.getNetworkProfile())) {
				log.info("Size of portsToClear = " + portsToClear.getNetworkProfile().size());

				// Profiles are cleared one after another. An exception from the DFM manager stops
				// the loop, leaves later ports untouched and passes to the caller.
				for (NetworkProfile ntkProfile : portsToClear.getNetworkProfile()) {
					log.info("Calling DFM code to clear the server facing ports.");
					dfmMgrIfc.removeNetworkProfile(ntkProfile.getIOMIPAddress(), ntkProfile.getIOMCred(), ntkProfile.getIOMPort(), null);
					log.info("Finished calling DFM code to clear the server facing ports.");
				}
			}
		}
	}

	/**
	 * For each identity record, the initiator IP goes back to its IP pool, and the initiator
	 * identity and virtual MAC go back to the IO identity pool.
	 */
	private void releaseResourcesToPool(DeploymentProfile profile) {
		
		UpdateTaskStep("SV_UNDEPLOY_RELEASE_RESOURCES");
		
		// Assumes getDeploymentIdentityInfo() is non-null; callers check it first.
		Iterator<DeploymentIdentityInfo> deploymentIdentityIterator = profile.getDeploymentIdentityInfo().iterator();
		while (deploymentIdentityIterator.hasNext()) {
			DeploymentIdentityInfo identityinfo = deploymentIdentityIterator.next();
			// The identity record's id is the usage id the IO identities are released against.
			String usageId = identityinfo.getId();
			if (StringUtils.isNotEmpty(identityinfo.getInitiatorIP())) {
				Set<String> initiatorIP = new HashSet<String>();
				initiatorIP.add(identityinfo.getInitiatorIP());
				// Only the first network of the virtual connection is checked, and the IP is
				// released only when that network's config is static; an identity on a non-static
				// network skips the IP release but still returns its identities below.
				if (identityinfo.getVirtualConnection().getVirtualConnectionNetworks().iterator().next().getNetworkConfig().isStatic()) {
					ipPoolMgr.releaseIPAddresses(initiatorIP,
							identityinfo.getVirtualConnection().getVirtualConnectionNetworks().iterator().next().getNetworkConfig().getId());
				}
			}
			// Empty values are skipped, so an identity with neither an initiator identity nor a
			// virtual MAC makes no call to the IO identity manager.
			List<String> ioIdentitiesToRelease = new ArrayList<String>();
			if (StringUtils.isNotEmpty(identityinfo.getInitiatorIdentity())) {
				ioIdentitiesToRelease.add(identityinfo.getInitiatorIdentity());
			}
			if (StringUtils.isNotEmpty(identityinfo.getVirtualMAC())) {
				ioIdentitiesToRelease.add(identityinfo.getVirtualMAC());
			}

			if (!ioIdentitiesToRelease.isEmpty()) {
				iOIdentityManager.releaseIdentities(ioIdentitiesToRelease, usageId);
			}
		}

	}

	/**
	 * Returns the read-only flag of the first enumeration row whose FQDD matches ignoring case and
	 * whose attribute name matches exactly. With no match it returns false, so the caller
	 * schedules the reset.
	 */
	private boolean IsEnumAttributeReadOnly(List<DCIMNICEnumerationType> nicEnum, String sFQDD, String sAttrName) {
		boolean bReturnValue = false;

		for (DCIMNICEnumerationType currentNicEnum : nicEnum) {
			if (currentNicEnum.getFQDD().getValue() != null && currentNicEnum.getFQDD().getValue().equalsIgnoreCase(sFQDD)
					&& currentNicEnum.getAttributeName().getValue().equals(sAttrName)) {
				return currentNicEnum.getIsReadOnly().isValue();
			}
		}

		return bReturnValue;
	}

	/**
	 * Converts the stored credential entity to its presentation form and returns the out-of-band
	 * server credential. Returns null when any link in that chain is missing, and throws a
	 * RuntimeSpectreException with the scheduler error code when the user name or password is
	 * empty.
	 */
	private DeviceCredential getDeviceCredential(ServerInventory server) {
		CredentialEntity credEntity = server.getCredential();
		Credential cred = null;
		cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
		if (cred != null && cred.getEntityCredential() != null && cred.getEntityCredential().getServerCredential() != null
				&& cred.getEntityCredential().getServerCredential().getServerOutOfBandCredential() != null) {
			DeviceCredential deviceCred = cred.getEntityCredential().getServerCredential().getServerOutOfBandCredential();
			if (!(SpectreUtils.isStringEmpty(deviceCred.getUserName())) && !(SpectreUtils.isStringEmpty(deviceCred.getPassword()))) {
				return deviceCred;
			} else {
				log.error("Server with GUID " + server.getId() + " does not have any Credentials.");
				// Generate runtime exception and make sure it goes in the right log
				RuntimeSpectreException rse = new RuntimeSpectreException();
				rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
				throw rse;
			}
		}
		return null;
	}

	/**
	 * Reads the NIC view, string and enumeration attributes from the server. It builds one reset
	 * map per matching partition, keyed by its InstanceID, and applies each map as a NIC config
	 * job, letting only the last job reboot.
	 */
	private void clearAttributesSetByDeployment(ServerInventory server, Set<String> fqddList) throws Exception {
		String sIP = server.getManagementIP();
		// With a null credential, these empty strings are sent to the commands.
		String sUserName = "";
		String sPassword = "";
		boolean bCertCheck = false;
		
		//update friendly log/taskstep
		UpdateTaskStep("SV_UNDEPLOY_CLEAR_NIC_ATTRIBUTES");

		DeviceCredential deviceCredential = getDeviceCredential(server);
		if (deviceCredential != null) {
			sUserName = deviceCredential.getUserName();
			sPassword = deviceCredential.getPassword();
			bCertCheck = deviceCredential.isCertCheck();
		}

		EnumerateNICView nicViewCmd = new EnumerateNICView(sIP, sUserName, sPassword, bCertCheck);
		List<DCIMNICViewType> nicView = nicViewCmd.execute();

		EnumerateNICStringCmd nicStringCmd = new EnumerateNICStringCmd(sIP, sUserName, sPassword, bCertCheck);
		List<DCIMNICStringType> nicString = nicStringCmd.execute();

		EnumerateNICEnumerationCmd getNICEnumCmd = new EnumerateNICEnumerationCmd(sIP, sUserName, sPassword, bCertCheck);
		List<DCIMNICEnumerationType> nicEnum = getNICEnumCmd.execute();

		boolean nicConfigJobCreated = false;
		boolean enableReboot = false;
		// Counts every NIC view row, matching or not, so nicView.get(currentPartition) returns the
		// same row as currentNIC.
		int currentPartition = 0;

		HashMap<String, LinkedHashMap<String, String>> fqddAttributesMap = new HashMap<String, LinkedHashMap<String, String>>();

		for (DCIMNICViewType currentNIC : nicView) {
			// The FQDD match against the deployment's set is exact and case-sensitive, unlike the
			// lookups in nicString and nicEnum.
			if (fqddList.contains(currentNIC.getFQDD().getValue())) {

				// Insertion order is kept; when a key such as NicMode is put twice, its value is
				// replaced but it keeps its first position.
				LinkedHashMap<String, String> resetAttributes = new LinkedHashMap<String, String>();

				// Reset and ISCSI attributes

				if (nicView.get(currentPartition).getiScsiOffloadMode().getValue() == 2) {
					for (DCIMNICStringType currentNICString : nicString) {
						if (currentNICString.getFQDD().getValue() != null
								&& currentNICString.getFQDD().getValue().equalsIgnoreCase(currentNIC.getFQDD().getValue())
								&& currentNICString.getAttributeName().getValue().equals("iSCSIBootSupport")
								&& currentNICString.getCurrentValue().get(0).getValue().equals("Available")) {
							resetAttributes.put("IscsiInitiatorIpAddr", "0.0.0.0");
							resetAttributes.put("IscsiInitiatorSubnet", "0.0.0.0");
							resetAttributes.put("IscsiInitiatorGateway", "0.0.0.0");
							resetAttributes.put("IscsiInitiatorName", "");
							resetAttributes.put("IscsiInitiatorPrimDns", "0.0.0.0");
							resetAttributes.put("IscsiInitiatorSecDns", "0.0.0.0");
							resetAttributes.put("FirstTgtIpAddress", "0.0.0.0");
							resetAttributes.put("FirstTgtIscsiName", "");
							resetAttributes.put("IscsiInitiatorChapId", "");
							resetAttributes.put("IscsiInitiatorChapPwd", "");
							resetAttributes.put("FirstTgtChapId", "");
							resetAttributes.put("FirstTgtChapPwd", "");
							break;
						}
					}
					// The virtual iSCSI MAC is set back to the permanent iSCSI MAC, and offload
					// mode is disabled only when the enumeration does not mark it read-only.
					if (nicView.get(currentPartition).getPermanentiSCSIMACAddress() != null) {
						resetAttributes.put("VirtIscsiMacAddr", nicView.get(currentPartition).getPermanentiSCSIMACAddress().getValue());
						if (!IsEnumAttributeReadOnly(nicEnum, currentNIC.getFQDD().getValue(), "iScsiOffloadMode")) {
							resetAttributes.put("iScsiOffloadMode", "Disabled");
						}
					}
				}

				// Reset NIC attributes
				if (nicView.get(currentPartition).getNicMode().getValue() == 2) {
					if (nicView.get(currentPartition).getPermanentMACAddress() != null) {
						resetAttributes.put("VirtMacAddr", nicView.get(currentPartition).getPermanentMACAddress().getValue());
					}
					if (!IsEnumAttributeReadOnly(nicEnum, currentNIC.getFQDD().getValue(), "NicMode")) {
						resetAttributes.put("NicMode", "Disabled");
					}
				}

				// Reset FCoE Attributes
				if (nicView.get(currentPartition).getFcoeOffloadMode().getValue() == 2) {
					if (!IsEnumAttributeReadOnly(nicEnum, currentNIC.getFQDD().getValue(), "NicMode")) {
						resetAttributes.put("NicMode", "Disabled");
					}
					resetAttributes.put("FCoEOffloadMode", "Disabled");
					resetAttributes.put("VirtFIPMacAddr", "00:00:00:00:00:00");
					resetAttributes.put("VirtWWN", "00:00:00:00:00:00:00:00");
					resetAttributes.put("VirtWWPN", "00:00:00:00:00:00:00:00");
				}

				// Partitions that need no reset get no entry, so no job is created for them.
				if (!resetAttributes.isEmpty()) {
					// Keyed by InstanceID rather than FQDD; the key is passed as the target of the
					// update command.
					fqddAttributesMap.put(currentNIC.getInstanceID().getValue(), resetAttributes);
				}
			}
			currentPartition++;
		}

		// Apply all attributes
		if (!fqddAttributesMap.isEmpty()) {
			UpdateNICAttributesCmd updateNICCmd;
			// Counts down so only the last entry has reboot enabled; e.g. with three maps, the
			// first two jobs run without a reboot and the third with one. HashMap iteration order
			// decides which partition comes last.
			int partitionsLeftToApply = fqddAttributesMap.size();
			for (Map.Entry<String, LinkedHashMap<String, String>> entry : fqddAttributesMap.entrySet()) {
				if (partitionsLeftToApply == 1) {
					enableReboot = true;
				}
				log.info("Clearing nic attributes for FQDD: " + entry.getKey());
				updateNICCmd = new UpdateNICAttributesCmd(sIP, sUserName, sPassword, entry.getValue(), entry.getKey(), true, enableReboot);
				nicConfigJobCreated = true;
				updateNICCmd.execute();
				partitionsLeftToApply--;
			}
			if (!nicConfigJobCreated) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ACTION_ERROR.getErrorCode(),
						"Error creating NIC config job");
			}

		} else {
			log.info("No nic attributes need to be cleared");
		}

	}

	/**
	 * Fills each missing collaborator from the Spring context by bean name. Values already
	 * present, including one set through setServerOp, are kept, so once all are set, further calls
	 * change nothing.
	 */
	public void initialize() {
		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}

		if (infrastructureDeviceMgr == null) {
			infrastructureDeviceMgr = ((InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr"));
		}

		if (deploymentProfileDAO == null) {
			deploymentProfileDAO = ((DeploymentRepository) appContext.getBean("deploymentProfileDAO"));
		}

		if (ipPoolMgr == null) {
			ipPoolMgr = ((IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager"));
		}

		if (iOIdentityManager == null) {
			iOIdentityManager = ((IOIdentityMgr) appContext.getBean("iOIdentityManager"));
		}

		if (dfmMgrIfc == null) {
			dfmMgrIfc = ((DFMMgrIfc) appContext.getBean("dfmMgr"));
		}

		if (infrastructureDAO == null) {
			infrastructureDAO = ((InfrastructureDeviceRepository) appContext.getBean("skyhawkInfrastructureDAO"));
		}
		if (biosConfigMgr == null) {
			biosConfigMgr = (BiosConfigMgr) appContext.getBean("biosConfigMgr");
		}
		if(serverOp == null){
			serverOp = (ServerOperations) appContext.getBean("serverOperations");
		}
	}
	
	/**
	 * When true, undeployServer leaves the switch ports, the server state and the NIC inventory
	 * alone.
	 */
	public void setADelete(boolean isADelete) {
		this.isADelete = isADelete;
	}
	
	public boolean isADelete() {
		return isADelete;
	}
	
	/**
	 * set task
	 */
	
	public void setTask(SpectreBaseSubTask task, Device device) {
		// Both task and device must be non-null for UpdateTaskStep to report anything.
		this.task = task;
		this.host = device;
	}

	/**
	 * Package-private, together with the setter below, so code in this package can supply the bean
	 * that initialize() would otherwise look up.
	 */
	ServerOperations getServerOp() {
		return serverOp;
	}

	void setServerOp(ServerOperations serverOp) {
		this.serverOp = serverOp;
	}
	
	//update friendly log/taskstep
	private void UpdateTaskStep(String... attribs)
	{
		// Does nothing until setTask has supplied both a task and a device.
		if(task != null && host != null){
			task.updateTaskStep(host, attribs);
		}
	}
}
