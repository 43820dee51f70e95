/*
 * Collects hardware inventory from a server's management controller through a series of WS-Man
 * enumeration commands and writes it back to the stored server record. InventoryDevice loads the
 * record, marks it pending, takes its out-of-band credentials and may ask the associated chassis
 * for the server's current IP before handing off to InventoryByIP. InventoryByIP runs the
 * enumerations, builds a fresh ServerInventory that carries over the stored fields, fills the
 * firmware, NIC and processor lists by reconciling them with the stored child rows, derives the
 * operational and deployment states, and saves; on failure it saves an error state and rethrows.
 * updateHealthStatusByGuid refreshes only the health value from the system view and can cascade a
 * health refresh to the chassis. The manager beans are static and shared by all instances, and the
 * constructor looks them up.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkIdentityInventory;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterface;
import com.selnenia.pg.skyhawk.business.entity.Processor;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateIDRACCardStrCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePhysicalDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDRACCardStringView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PhysicalDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.EnumerateNICIntegerCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.EnumerateNICStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICIntegerType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICStringType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Class that does the inventorying for the Server
 */
public class ServerInventoryService implements DeviceInventoryService {
	private static final Logger log = Logger
			.getLogger(ServerInventoryService.class);

	/**
	 * The Spring context and the beans below are static, so every instance shares them; initialize
	 * fills each one only while it is still null.
	 */
	private static ApplicationContext appContext = null;
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private static CredentialMgr credMgr = null;
	private static DeploymentRepository deploymentProfileDAO;
	
	/**
	 * Task and device are set together through setTask; until both are non-null, UpdateTaskStep
	 * does nothing.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;
	
	@Override
	public void setTask(SpectreBaseSubTask task , Device device ){
		this.task = task;
		this.device = device ;
	}
	
	/**
	 * Forwards step names to the owning task so that progress is reported against the device; a
	 * no-op when no task or device was attached.
	 */
	private void UpdateTaskStep(String ...attribs){
		if(task != null && device != null){
		
			task.updateTaskStep(device, attribs);
		}
	}

	
	/**
	 * Looks up the shared beans at once, so every method below can use infrastructureDeviceMgr
	 * without a null check of its own.
	 */
	public ServerInventoryService() {
		initialize();
	}

	/**
	 * @param DeviceGUID
	 *            the unique guid of the server
	 */
	@Override
	public void InventoryDevice(String DeviceGUID) throws Exception {
		// Does nothing when the GUID is unknown, and only writes a log line when the device state
		// does not allow inventory.
		log.info("Inventorying Server with guid = " + DeviceGUID);

		ServerInventory serverFromDB = null;

		// The empty defaults make a missing credential chain fall through to the empty-credential
		// check below.
		String sUserName = "";
		String sPassword = "";
		String sIP = "";
		boolean bCertCheck = false;

		// 1. Get the server information from the database
		serverFromDB = infrastructureDeviceMgr.getServerByGUID(DeviceGUID);

		if (serverFromDB != null) {
			if (InfrastructureDeviceUtils
					.IsDeviceOKToRunInventory(serverFromDB) == true) {
				sIP = serverFromDB.getManagementIP();

				// If it reached here then we are ready to inventory the server
				if (InfrastructureDeviceUtils
						.IsDeviceInProgress(serverFromDB.getOperationalState()) == false) {
					// The state is saved before any remote call so that other operations see the
					// server as busy; a server already in progress keeps its current state.
					serverFromDB
							.setOperationalState(OperationalStatus.PENDING_INVENTORY);
					infrastructureDeviceMgr.updateServer(serverFromDB);
				}

				CredentialEntity credEntity = serverFromDB.getCredential();
				Credential cred = null;
				cred = CredentialDTOAssembler
						.convertPersistenceObjToPresentation(credEntity);
				// Each level of the credential chain is checked, so a missing level at any depth
				// leaves the empty defaults in place.
				if (cred != null
						&& cred.getEntityCredential() != null
						&& cred.getEntityCredential().getServerCredential() != null
						&& cred.getEntityCredential().getServerCredential()
								.getServerOutOfBandCredential() != null) {
					sUserName = cred.getEntityCredential()
							.getServerCredential()
							.getServerOutOfBandCredential().getUserName();
					sPassword = cred.getEntityCredential()
							.getServerCredential()
							.getServerOutOfBandCredential().getPassword();
					bCertCheck = cred.getEntityCredential()
							.getServerCredential()
							.getServerOutOfBandCredential().isCertCheck();
				}

				// An empty user name or password stops the run before the server is contacted,
				// with the general scheduler error code.
				if (SpectreUtils.isStringEmpty(sUserName)
						|| SpectreUtils.isStringEmpty(sPassword)) {
					log.error("Server with GUID " + DeviceGUID
							+ " does not have any Credentials.");

					RuntimeSpectreException rse = new RuntimeSpectreException();
					rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN
							.getErrorCode());
					throw rse;
				}
				
				// If the server is associated with a chassis, ask the chassis for the server's IP address
				// and use it instead of the stored management IP.
				DeviceAssociation deviceAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(DeviceGUID);
				
				if(null != deviceAssociation && null != deviceAssociation.getLocationId()) {
					// A null sub id counts as empty, so location 3 with sub id "a" queries the
					// chassis for "server-3a", and with no sub id for "server-3".
					String subId = deviceAssociation.getLocationSubId(); if(subId == null) subId = "";
					String device = "server-" + deviceAssociation.getLocationId() + subId;
					
					ChassisInventory chassisInventory = deviceAssociation.getChassisInventory();
					if(chassisInventory != null) {
						CredentialEntity chassisCredentialEntity = chassisInventory.getCredential();
						Credential chassis_credential = CredentialDTOAssembler.convertPersistenceObjToPresentation(chassisCredentialEntity);
						EntityCredential chassisEntityCredential = null;
						DeviceCredential chassisCredential = null;
						// The credential is fetched and converted again inside the condition so
						// that each level can be null-checked in turn; only the chassis-level
						// credential is used for the query.
						if( null != (chassisCredentialEntity = chassisInventory.getCredential())
						&& null != (chassis_credential = CredentialDTOAssembler.convertPersistenceObjToPresentation(chassisCredentialEntity))
						&& null != (chassisEntityCredential = chassis_credential.getEntityCredential())
						&& null != (chassisCredential = chassisEntityCredential.getChassisCredential()) ) {
							try {							
								// A failed chassis query is only logged, so sIP keeps the stored
								// management IP and the inventory still goes ahead.
								sIP = IOMUtils.getIPAddress(chassisInventory.getManagementIP(), chassisCredential.getUserName(), chassisCredential.getPassword(), device, null);
								serverFromDB.setManagementIP(sIP);
							} catch(Exception e) {
									log.info("Exception while getting IP for server "+serverFromDB.getServiceTag() +".");
							}
							
						} else {
							log.error("Chassis Credentials for chassis associated with Server " + DeviceGUID + " not found in DB.");
						}
					}					
				}
				
				// We are all set up to run inventory on the IP
				InventoryByIP(serverFromDB, deviceAssociation, sIP, sUserName, sPassword,
						bCertCheck, false, false);

			} else {
				log.info("Server with service tag "
						+ serverFromDB.getServiceTag()
						+ " in a state where inventory is not allowed.");
			}
		}
	}

	/**
	 * This is the primary purpose of the class. It will run the various
	 * inventory related commands and update the database with data from it.
	 * 
	 * @param sIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @return the server GUID of the inventoried server.
	 * @throws Exception
	 */
	public String InventoryByIP(ServerInventory serverFromDB, DeviceAssociation devAssociation, String sIP, String sUserName,
			String sPassword, boolean bCertCheck,boolean isUndeployTask,boolean isDetachTask) throws Exception {
		// The two task flags only affect the deployment-state step further down; InventoryDevice
		// passes false for both. The result is the saved record's id, or an empty string when no
		// record was given.
		log.info("ServerInventoryService: InventoryByIP " + sIP + " username = "+sUserName);

		// Stays empty unless the record is saved, so an empty result means nothing was
		// inventoried.
		String sServerGUID = "";
		if (serverFromDB == null) {
			log.info("ServerInventoryService: serverFromDB object is null");
			return "";
		}

		try {
			UpdateTaskStep("SERVER_INVENTORY");
			// 1. Run the Software Identity Enumerate Command and get the
			// firmware list
			log.info("ServerInventoryService: InventoryByIP executing EnumerateSoftwareIdentityCmd");
			// The nine commands run one after another; an exception from any of them skips all
			// later steps and lands in the catch blocks, which save an error state on whichever
			// object serverFromDB refers to at that moment.
			EnumerateSoftwareIdentityCmd softwareIdentityCmd = new EnumerateSoftwareIdentityCmd(
					sIP, sUserName, sPassword, bCertCheck);
			List<DCIMSoftwareIdentityType> softwareIdentity = softwareIdentityCmd
					.execute();

			// 2. Run the System view command to get the basic information needed
			log.info("ServerInventoryService: InventoryByIP executing EnumerateSystemViewCmd");
			EnumerateSystemViewCmd systemViewCmd = new EnumerateSystemViewCmd(
					sIP, sUserName, sPassword, bCertCheck);
			DCIMSystemViewType systemView = systemViewCmd.execute();
			// A reply whose service tag differs, ignoring case, from the stored one is passed to
			// the IP-conflict handler with the reported tag and the IP that answered.
			String sServiceTagFromCmd = systemView.getServiceTag().getValue()
					.toString();
			if (sServiceTagFromCmd != null
					&& sServiceTagFromCmd.compareToIgnoreCase(serverFromDB
							.getServiceTag()) != 0) {
				// The IP answers with another server's service tag: report an IP conflict
				ExceptionUtilities.handleSpectreRuntimeException(
						SkyHawkMgmtErrorCode.IP_CONFLICT_DETECTED.getErrorCode(),
						new String[]{sServiceTagFromCmd, sIP});
			}

			// 3. Run the CPU view command to get the cpus
			log.info("ServerInventoryService: InventoryByIP executing EnumerateCPUViewCmd");
			EnumerateCPUViewCmd cpuViewCmd = new EnumerateCPUViewCmd(sIP,
					sUserName, sPassword, bCertCheck);
			List<CPUView> cpuView = cpuViewCmd.execute();

			// 4. Run the NIC view command to get nics
			log.info("ServerInventoryService: InventoryByIP executing EnumerateNICView");
			EnumerateNICView nicViewCmd = new EnumerateNICView(sIP, sUserName,
					sPassword, bCertCheck);
			List<DCIMNICViewType> nicView = nicViewCmd.execute();

			// 5. Run the IDRACCard String command to get DNS name of IDRAC
			log.info("ServerInventoryService: InventoryByIP executing EnumerateIDRACCardStrCmd");
			EnumerateIDRACCardStrCmd idracStrCmd = new EnumerateIDRACCardStrCmd(
					sIP, sUserName, sPassword, bCertCheck);
			List<IDRACCardStringView> idracStringView = idracStrCmd.execute();

			// 6. Run the NIC String command to get MAC addresses, WWNs and iSCSI settings
			log.info("ServerInventoryService: InventoryByIP executing EnumerateNICStringCmd");
			EnumerateNICStringCmd nicStrCmd = new EnumerateNICStringCmd(sIP,
					sUserName, sPassword, bCertCheck);
			List<DCIMNICStringType> nicStringView = nicStrCmd.execute();

			// 7. Run the NIC Integer Type command to get the boot target LUN
			log.info("ServerInventoryService: InventoryByIP executing EnumerateNICIntegerCmd");
			EnumerateNICIntegerCmd nicIntegerCmd = new EnumerateNICIntegerCmd(
					sIP, sUserName, sPassword, bCertCheck);
			List<DCIMNICIntegerType> nicIntegerView = nicIntegerCmd.execute();
			
			// 8. Run the Boot Source Settings command to get Boot Source info
			log.info("ServerInventoryService: InventoryByIP executing BootSourceSettingCmd");
			// The boot source and physical disk commands are built without the certificate-check
			// flag, unlike the seven commands before them.
			BootSourceSettingCmd bootSrcSettingStrCmd = new BootSourceSettingCmd(
					sIP, sUserName, sPassword);
			List<BootSourceSettingDetails> bootSrcSettingView = bootSrcSettingStrCmd.execute();
			
			// 9. PhysicalDiskView
			log.info("ServerInventoryService: InventoryByIP executing PhysicalDiskViewCmd");		
			EnumeratePhysicalDiskView physicalDiskViewCmd = new EnumeratePhysicalDiskView(
					sIP, sUserName, sPassword);		
				List<PhysicalDiskView> physicalDiskView = physicalDiskViewCmd.execute();
			

			// Create a list of firmwares fetched from the db and go through
			// them here
			List<FirmwareInventory> firmwareInventoryFromDB = null;
			List<LogicalNetworkInterface> networkInterfaceListFromDB = null;
			List<Processor> processorListFromDB = null;

			if (serverFromDB.getFirmwareList() != null) {
				log.info("Firmware list size: "
						+ serverFromDB.getFirmwareList()
								.size());
				firmwareInventoryFromDB = serverFromDB
						.getFirmwareList();
			}

			if (serverFromDB.getNetworkInterfaceList() != null) {
				log.info("NetworkInterface list size: "
						+ serverFromDB.getNetworkInterfaceList()
								.size());
				networkInterfaceListFromDB = serverFromDB
						.getNetworkInterfaceList();
			}

			if (serverFromDB.getProcessorList() != null) {
				log.info("Processor list size: "
						+ serverFromDB.getProcessorList().size());
				processorListFromDB = serverFromDB.getProcessorList();
			}

			int i = 0;

			// Create a new object that carries over the stored fields;
			// the inventory data is filled in below
			ServerInventory serverFromDBNew = new ServerInventory();
			serverFromDBNew.setDevice(DeviceType.SERVER);
			serverFromDBNew.setId(serverFromDB.getId());
			serverFromDBNew.setCredential(serverFromDB.getCredential());
			serverFromDBNew.setDiscoveryTime(serverFromDB.getDiscoveryTime());
			serverFromDBNew.setDevice(serverFromDB.getDevice());
			serverFromDBNew.setProfile(serverFromDB.getProfile());			 
			serverFromDBNew.setDeploymentProfile(serverFromDB.getDeploymentProfile());
			serverFromDBNew.setTemplateApplyTime(serverFromDB.getTemplateApplyTime());
			// Onboarded and supported are set true on every run that gets this far, whatever the
			// stored values were.
			serverFromDBNew.setOnboarded( true);
			serverFromDBNew.setSupported(true);
			serverFromDBNew.setComplianceState(serverFromDB.getComplianceState());
			serverFromDBNew.setComplianceDetails(serverFromDB.getComplianceDetails());
			serverFromDBNew.setComplianceCheckTime(serverFromDB.getComplianceCheckTime());
			
			//Service Tag & Mgmt Network are kept from the stored record
			serverFromDBNew.setServiceTag(serverFromDB.getServiceTag());
			serverFromDBNew.setManagementNetwork(serverFromDB.getManagementNetwork());
			
			// From here on serverFromDB is the rebuilt object, so a failure after this point saves
			// the error state on it, with its inventory fields only partly filled, while a failure
			// earlier saves it on the loaded record.
			serverFromDB = serverFromDBNew;
			
			// Set the IP address we used here in the IPAddress field
			serverFromDB.setManagementIP(sIP);

			/* Populate received data into the objects */
			serverFromDB.setAssetTag(systemView.getAssetTag().getValue().toString());
			

			serverFromDB.setModel(systemView.getModel().getValue().toString());
			
			// Power state value 8 maps to OFF; every other value, including unexpected ones,
			// leaves ON.
			serverFromDB.setPowerState(PowerState.ON);			
			if(systemView.getPowerState().getValue() == 8){
				serverFromDB.setPowerState(PowerState.OFF);
			}
			
			// Primary status 1, 2 and 3 map to green, yellow and red. Any other number maps to
			// UNKNOWN.
			int iPrimaryStatus = systemView.getPrimaryStatus().getValue();

			if (iPrimaryStatus == 1) {
				serverFromDB.setHealth(HealthIndicators.GREEN);
			} else if (iPrimaryStatus == 2) {
				serverFromDB.setHealth(HealthIndicators.YELLOW);
			} else if (iPrimaryStatus == 3) {
				serverFromDB.setHealth(HealthIndicators.RED);
			} else {
				serverFromDB.setHealth(HealthIndicators.UNKNOWN);
			}

			serverFromDB.setMemory(systemView.getSysMemTotalSize()
					.getValue());

			// Find out dns FQDN from here
			if (idracStringView != null && idracStringView.size() > 0) {
				// Takes the first entry whose instance id matches the literal, ignoring case; with
				// no match the iDRAC name stays unset.
				for (i = 0; i < idracStringView.size(); i++) {
					if (idracStringView
							.get(i)
							
							.getInstanceID()
							.compareToIgnoreCase(
									"iDRAC.Embedded.1#NIC.1#DNSRacName") == 0) {
						serverFromDB.setIdracName(idracStringView
								.get(i).getCurrentValue());
						break;
					}
				}
			}
			
			// Count the internal SD cards among the boot sources
			int numberOfSDCards = 0;
			// A boot source counts only when its instance id contains both markers; with no boot
			// sources the saved count is 0.
			if (bootSrcSettingView != null && bootSrcSettingView.size() > 0) {				
				for (i = 0; i < bootSrcSettingView.size(); i++) {
					if (bootSrcSettingView.get(i).getInstanceId().contains("BCV:") && bootSrcSettingView.get(i).getInstanceId().contains("Disk.SDInternal") ) {
						numberOfSDCards++;
					}
				}
			}
			serverFromDB.setSdcard(numberOfSDCards);

			// With a null or empty disk list the hard disk count is not set on the rebuilt object.
			if (physicalDiskView != null && physicalDiskView.size() > 0) {				
				serverFromDB.setHarddisk(physicalDiskView.size());																													
			}

			// The Fill methods replace the lists and delete stored child rows that no longer
			// appear, so they must run after serverFromDB holds the rebuilt object and before
			// updateServer saves it.
			FillFirmwareList(serverFromDB, firmwareInventoryFromDB,
					softwareIdentity);
			FillNetworkInterfaceList(serverFromDB,
					networkInterfaceListFromDB, nicView, nicStringView,
					nicIntegerView);
			FillProcessorList(serverFromDB, processorListFromDB, cpuView);

			Date inventoryDate = SpectreUtils.getUTCDate();
			serverFromDB.setInventoryTime(inventoryDate);
			// States are assigned in order and the last one wins: READY, then INUSE when a
			// deployment profile exists outside undeploy and detach runs, then ORPHANED when there
			// is no association; so a deployed server without an association ends up ORPHANED.
			serverFromDB.setOperationalState(OperationalStatus.READY);
			serverFromDB.setOperationalDetails(null);
			
			if (serverFromDB.getDeploymentProfile() != null && isUndeployTask != true && isDetachTask != true) {

				log.info("Found deployment profile for server IP " + sIP);
				
				serverFromDB
						.setOperationalState(OperationalStatus.INUSE);
				// A deployment already in ERROR keeps that state; otherwise it follows the power
				// state, which the code above always sets to ON or OFF, so exactly one branch
				// applies.
				if(serverFromDB.getDeploymentProfile().getOperationState() != OperationalStatus.ERROR){
					if (serverFromDB.getPowerState() == PowerState.OFF){
						log.info("server IP " + sIP + " is powered off.");							
						serverFromDB.getDeploymentProfile().setOperationState(
								OperationalStatus.DEACTIVATED);						
						
					} else if (serverFromDB.getPowerState() == PowerState.ON){
						log.info("server IP " + sIP + " is powered on.");
						serverFromDB.getDeploymentProfile().setOperationState(
								OperationalStatus.ACTIVATED);						
					}
				}
			}
			
			serverFromDB.setOnboarded( true);

			if(devAssociation==null){
				serverFromDB.setOperationalState(OperationalStatus.ORPHANED);
			}
			
			
			// Now update the database with this information/
			log.info("About to insert server record in DB for IP " + sIP);
			// One save writes the rebuilt record together with its new child lists.
			infrastructureDeviceMgr.updateServer(serverFromDB);
			log.info("Successfully inserted server record in DB for IP " + sIP);
			sServerGUID = serverFromDB.getId();

		} catch (ConnectException e) {
			if (serverFromDB != null) {

				serverFromDB.setOperationalState(OperationalStatus.ERROR);
				serverFromDB.setHealth(HealthIndicators.UNKNOWN);
				serverFromDB.setOperationalDetails(e.getLocalizedMessage());
				// The deployment is marked DEACTIVATED unless it is already in ERROR, the same
				// guard as on the success path.
				if (serverFromDB.getDeploymentProfile() != null
						&& serverFromDB.getDeploymentProfile()
								.getOperationState() != OperationalStatus.ERROR) {
					log.info("server IP " + sIP
							+ " threw exception while inventory. Marking deployment as deactivated. ");
					serverFromDB.getDeploymentProfile().setOperationState(
							OperationalStatus.DEACTIVATED);
				}
						
				if(devAssociation==null){
					serverFromDB.setOperationalState(OperationalStatus.ORPHANED);
				}
				

				infrastructureDeviceMgr.updateServer(serverFromDB);
			}

			// The original exception is replaced by one carrying the unable-to-connect code with
			// the IP as its attribute.
			log.error("Could not connect to Server with IP: " + sIP);
			RuntimeSpectreException rse = new RuntimeSpectreException();
			rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_UNABLE_TO_CONNECT
					.getErrorCode());
			rse.addAttribute(sIP);

			throw rse;
		} catch (Exception e) {
			// Determine the Errormessage
			log.error("Error while inventorying Server", e);
			String sErrorMsg = "";
			// For a RuntimeSpectreException the message and details come from a SOAP fault built
			// from it, unless its fault ID equals the unknown-exception code; in that case, for
			// any other exception, or when the result is empty, the exception's own message is
			// used.
			if (e instanceof RuntimeSpectreException) {
				SpectreFaultMsg msg = new SpectreFaultMsg(
						null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(
								e));
				if(msg != null && msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt()
						&& msg.getFaultInfo().getMessage() != null) {
					sErrorMsg = msg.getFaultInfo().getMessage();
					sErrorMsg = sErrorMsg + " " + msg.getFaultInfo().getDetails();
				}
			}
			
			if(sErrorMsg == null || sErrorMsg.length() == 0){
				sErrorMsg = e.getMessage();
			}
			// Update the server table
			if (serverFromDB != null) {
				// ERROR is set first and replaced by ORPHANED when there is no association, so the
				// error text is still stored on an orphaned server.
				serverFromDB.setOperationalState(OperationalStatus.ERROR);
				if(devAssociation==null){
					serverFromDB.setOperationalState(OperationalStatus.ORPHANED);
				}
				
				serverFromDB.setOperationalDetails(sErrorMsg);
				infrastructureDeviceMgr.updateServer(serverFromDB);
			}
			// The original exception is rethrown after the error state has been saved.
			throw e;
		}catch(Throwable t){
			// Reached only by throwables that are not Exceptions, since both catches above handle
			// those; Errors are rethrown unchanged and anything else is wrapped in an Exception.
			log.error("FATAL ",t);
			serverFromDB.setOperationalState(devAssociation==null ? OperationalStatus.ORPHANED : OperationalStatus.ERROR);
			serverFromDB.setOperationalDetails(t.getMessage());
			infrastructureDeviceMgr.updateServer(serverFromDB);
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw new Exception(t);
		}

		return sServerGUID;
	}

	/** {@inheritDoc} */
	@Override
	public void initialize() {
		// The beans are shared by all instances, so they are looked up only once.
		if (appContext == null)
			appContext = SpringUtil.getApplicationContext();
		// The bean names must match the Spring configuration; getBean throws when a name is not
		// defined.
		if (infrastructureDeviceMgr == null)
			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext
					.getBean("infraServiceMgr");
		if (credMgr == null)
			credMgr = (CredentialMgr) appContext.getBean("credentialManager");

		if (deploymentProfileDAO == null)
			deploymentProfileDAO = (DeploymentRepository) appContext
					.getBean("deploymentProfileDAO");
	}

	/**
	 * Only entries whose status is "Installed", ignoring case, become firmware records. With no
	 * reported identities the method returns before reconciling, so no rows are deleted and the
	 * server's firmware list is not replaced.
	 */
	private void FillFirmwareList(ServerInventory serverFromDB,
			List<FirmwareInventory> firmwareInventoryFromDB,
			List<DCIMSoftwareIdentityType> softwareIdentity) {
		if (softwareIdentity == null || softwareIdentity.size() == 0)
			return;
		List<FirmwareInventory> currentFirmwareInventory = new ArrayList<FirmwareInventory>();

		int i = 0;

		// Create the base object
		for (i = 0; i < softwareIdentity.size(); i++) {
			// Ensure that Status == Installed
			if (softwareIdentity.get(i)
					.getStatus().getValue().compareToIgnoreCase("Installed") == 0) {
				log.info("Processing software Identity record:"
						+ softwareIdentity.get(i).getInstanceID()
								.getValue().toString());

				FirmwareInventory fw = new FirmwareInventory();

				// Populate firmware detail
				fw.setFqdd(softwareIdentity.get(i).getInstanceID()
						.getValue().toString());
				fw.setName(softwareIdentity.get(i).getElementName()
						.getValue().toString());
				fw.setVersion(softwareIdentity.get(i).getVersionString()
						.getValue().toString());
				// The optional ids are copied only when present; instance id, name and version are
				// read without a null check.
				if (softwareIdentity.get(i).getComponentID() != null)
					fw.setComponentID(softwareIdentity.get(i).getComponentID()
							.getValue().toString());
				if (softwareIdentity.get(i).getDeviceID() != null)
					fw.setDeviceID(softwareIdentity.get(i).getDeviceID()
							.getValue().toString());
				if (softwareIdentity.get(i).getSubDeviceID() != null)
					fw.setSubdeviceID(softwareIdentity.get(i).getSubDeviceID()
							.getValue().toString());

				if (softwareIdentity.get(i).getVendorID() != null)
					fw.setVendorID(softwareIdentity.get(i).getVendorID()
							.getValue().toString());
				if (softwareIdentity.get(i).getSubVendorID() != null)
					fw.setSubvendorID(softwareIdentity.get(i).getSubVendorID()
							.getValue().toString());

				if (softwareIdentity.get(i).getInstallationDate() != null) {
					try {
						String str = softwareIdentity.get(i)
								.getInstallationDate().getValue().toString();
						// The 'T' separator is replaced by a space to fit the pattern; parse reads
						// from the start and ignores trailing characters, and the date is read in
						// the JVM default time zone. A parse failure is only logged and leaves the
						// last update time unset.
						str = str.replace('T', ' ');
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");
						Date convertedDate = dateFormat.parse(str);
						fw.setLastUpdateTime(convertedDate);
					} catch (Exception e) {
						log.error("Exception while parsing date", e);
					}
				}

				// Each record points back to the server by its id, which was carried over to the
				// rebuilt object.
				fw.setDeviceRef(serverFromDB.getId());

				currentFirmwareInventory.add(fw);
			}
		}

		// If there is no firmware inventory in the DB, just update the data,
		// else compare with the firmware inventory from the DB.
		if (firmwareInventoryFromDB == null) {
			// its OK. No need to do anything, just update the data
		} else {
			// Every stored record starts as absent and is flagged present when a reported entry
			// has the same FQDD, ignoring case; the matching entry takes the stored firmware id so
			// the save updates that row instead of adding one.
			for (i = 0; i < firmwareInventoryFromDB.size(); i++) {
				firmwareInventoryFromDB.get(i).setbPresent(false);
			}

			for (i = 0; i < firmwareInventoryFromDB.size(); i++) {
				int j = 0;
				// The inner loop stops at the first match, so when two reported entries share an
				// FQDD only the first one gets the stored id.
				for (j = 0; j < currentFirmwareInventory.size(); j++) {
					if (currentFirmwareInventory
							.get(j)
							
							.getFqdd()
							.compareToIgnoreCase(
									firmwareInventoryFromDB.get(i)
											.getFqdd()) == 0) {
						log.info("FW:"
								+ firmwareInventoryFromDB.get(i).getFqdd()
								+ " already exists in DB.");
						firmwareInventoryFromDB.get(i).setbPresent(true);
						currentFirmwareInventory.get(j).setFirmwareId(
								firmwareInventoryFromDB.get(i)
										.getFirmwareId());
						break;
					}
				}
			}

			// If any firmwares do not exist anymore, it means they have been
			// removed. So removed entry from DB first
			for (i = 0; i < firmwareInventoryFromDB.size(); i++) {
				// Stored records with no reported match are deleted at once through the manager,
				// before the server itself is saved.
				if (firmwareInventoryFromDB.get(i).isbPresent() == false) {
					log.info("Removing firmware inventory record "
							+ firmwareInventoryFromDB.get(i)
									.getFirmwareId());
					infrastructureDeviceMgr
							.DeleteFirmwareInventoryRecord(firmwareInventoryFromDB
									.get(i).getFirmwareId());
				}
			}

		}

		// The new list replaces the stored one, which holds only entries that are installed now.
		serverFromDB.setFirmwareList(currentFirmwareInventory);
	}

	/**
	 * Builds one logical interface per reported NIC, attaches its identities read from the string
	 * and integer attribute lists, and reconciles with the stored interfaces by FQDD the same way
	 * as firmware. A null or empty NIC list returns early, so nothing is deleted and the list is
	 * not replaced.
	 */
	private void FillNetworkInterfaceList(ServerInventory serverFromDB,
			List<LogicalNetworkInterface> networkInterfaceListFromDB,
			List<DCIMNICViewType> nicView,
			List<DCIMNICStringType> nicStringView,
			List<DCIMNICIntegerType> nicIntegerView) {
		if (nicView == null || nicView.size() == 0)
			return;

		List<LogicalNetworkInterface> currentLogicalNics = new ArrayList<LogicalNetworkInterface>();
		int i = 0;

		// Create the base object
		for (i = 0; i < nicView.size(); i++) {
			log.info("Processing nic Identity record:"
					+ nicView.get(i).getInstanceID()
							.getValue().toString());

			LogicalNetworkInterface fw = new LogicalNetworkInterface();
			fw.setFqdd(nicView.get(i).getInstanceID().getValue()
					.toString());
			fw.setRelativeBandwidthWeight(nicView.get(i)
							.getMinBandwidth().getValue());
			// Max bandwidth is stored as the reported value times 10 divided by 100 in integer
			// arithmetic, so 100 gives 10 and 15 gives 1.
			fw.setMaxBandwidth(nicView.get(i).getMaxBandwidth().getValue()*10/100);		
			
			String sFQDD = fw.getFqdd();
			// The part after the last dash is replaced by "1", so FQDD "X.1-2-3" gives port id
			// "X.1-2-1"; with no dash, or a dash only at index 0, no port id is set.
			int iPortIndex = sFQDD.lastIndexOf('-');
			if (iPortIndex > 0) {
				fw.setPortId(sFQDD.substring(0, iPortIndex) + "-1");
			}
			
			if (nicView.get(i).getProductName()			    !=null && nicView.get(i).getProductName().getValue()!=null) {
				String sVendorName = "";
				fw.setProductName(nicView.get(i).getProductName()				   .getValue().toString());	
				if(fw.getProductName().indexOf("Broadcom")>=0){
					sVendorName = "Broadcom";
				}
				// Both product name checks run, so when both literals occur the second one sets
				// the vendor name.
				if(fw.getProductName().indexOf("QLogic")>=0){
					sVendorName = "QLogic";
				}	
				
				if(sVendorName != null && sVendorName.length()>0){
					fw.setVendorName(sVendorName);
				}
			}
			
			// The reported vendor name is used only when the product name set none.
			if ((fw.getVendorName() == null || fw.getVendorName().length() == 0)
					&& nicView.get(i)					    .getVendorName()!=null) {
				fw.setVendorName(nicView.get(i).getVendorName().getValue().toString());
			}

			// Get the various nic modes supported on this nic
			int iMode = 0;
			if (nicView.get(i)					    .getNicMode().getValue() == 2) {
				iMode |= 1;
			}
			if (nicView.get(i)					    .getiScsiOffloadMode().getValue() == 2) {
				iMode |= 2;
			}
			if (nicView.get(i)					    .getFcoeOffloadMode().getValue() == 2) {
				iMode |= 4;
			}
			fw.setNetworkMode(iMode);

			String sLANMACPermanent = "";
			String sLANMACVirtual = "";
			String sISCSIMACPermanent = "";
			String sISCSIMACVirtual = "";
			String sFCOEMACPermanent = "";
			String sFCOEMACVirtual = "";
			String sWWPN = "";
			String sVirtWWPN = "";
			String sWWN = "";
			String sVirtWWN = "";
			String sIscsiInitiatorIpAddr = "";
			String sIscsiInitiatorName = "";
			String sIscsiTargetIpAddr = "";
			String sIscsiTargetName = "";
			String WWPNTarget = "";
			String bootlun = "";

			// Now get all the mac addresses from the nic string view
			sLANMACPermanent = setNetworkModeAttributes("MacAddr",
					nicStringView, fw);
			sLANMACVirtual = setNetworkModeAttributes("VirtMacAddr",
					nicStringView, fw);
			sISCSIMACPermanent = setNetworkModeAttributes("IscsiMacAddr",
					nicStringView, fw);
			sISCSIMACVirtual = setNetworkModeAttributes("VirtIscsiMacAddr",
					nicStringView, fw);
			sFCOEMACPermanent = setNetworkModeAttributes("FIPMacAddr",
					nicStringView, fw);
			sFCOEMACVirtual = setNetworkModeAttributes("VirtFIPMacAddr",
					nicStringView, fw);
			sWWPN = setNetworkModeAttributes("WWPN", nicStringView, fw);
			sVirtWWPN = setNetworkModeAttributes("VirtWWPN", nicStringView, fw);
			sWWN = setNetworkModeAttributes("WWN", nicStringView, fw);
			sVirtWWN = setNetworkModeAttributes("VirtWWN", nicStringView, fw);
			sIscsiInitiatorIpAddr = setNetworkModeAttributes(
					"IscsiInitiatorIpAddr", nicStringView, fw);
			sIscsiInitiatorName = setNetworkModeAttributes(
					"IscsiInitiatorName", nicStringView, fw);
			if ((iMode & 2) == 2)
				bootlun = setNetworkModeAttributesInteger(
						"FirstTgtBootLun", nicIntegerView, fw);
			// When both offload bits are set, the FCoE boot LUN lookup runs last and replaces the
			// iSCSI one.
			if ((iMode & 4) == 4)
				bootlun = setNetworkModeAttributesInteger(
						"FirstFCoEBootTargetLUN", nicIntegerView, fw);
			sIscsiTargetIpAddr = setNetworkModeAttributes(
					"FirstTgtIpAddress", nicStringView, fw);
			sIscsiTargetName = setNetworkModeAttributes(
					"FirstTgtIscsiName", nicStringView, fw);
			WWPNTarget = setNetworkModeAttributes(
					"FirstFCoEWWPNTarget", nicStringView, fw);

			List<LogicalNetworkIdentityInventory> identityList = new ArrayList<LogicalNetworkIdentityInventory>();

			// Identity types by value: 5 LAN MAC, 3 iSCSI MAC, 4 FIP MAC, 1 WWPN, 2 WWN, 7
			// initiator IP, 6 initiator name, 8 boot LUN, 10 target IP, 9 target name, 11 WWPN
			// target. Because the lookups never return null, types 6 to 11 always get an entry,
			// even with an empty value.
			this.storeIdentityDataForModes(sLANMACPermanent, sLANMACVirtual,
					identityList, fw, 5);
			this.storeIdentityDataForModes(sISCSIMACPermanent,
					sISCSIMACVirtual, identityList, fw,
					3);
			this.storeIdentityDataForModes(sFCOEMACPermanent,
					sFCOEMACVirtual, identityList, fw,
					4);
			this.storeIdentityDataForModes(sWWPN, sVirtWWPN, identityList,
					fw, 1);
			this.storeIdentityDataForModes(sWWN, sVirtWWN, identityList, fw,
					2);
			this.storeIdentityDataForModes("", sIscsiInitiatorIpAddr,
					identityList, fw,
					7);
			this.storeIdentityDataForModes("", sIscsiInitiatorName,
					identityList, fw,
					6);
			this.storeIdentityDataForModes("", bootlun, identityList, fw,
					8);
			this.storeIdentityDataForModes("", sIscsiTargetIpAddr,identityList, fw,
					10);
			this.storeIdentityDataForModes("", sIscsiTargetName, identityList, fw,
					9);
			this.storeIdentityDataForModes("", WWPNTarget, identityList, fw,
					11);

			fw.setIdentityList(identityList);
			// Each interface links back to the server object that is saved, not to its id.
			fw.setServerInventory(serverFromDB);
			currentLogicalNics.add(fw);

		}

		// If there are no NICs in the DB, just update the data,
		// else compare with the NICs from the DB.
		if (networkInterfaceListFromDB == null) {
			// its OK. No need to do anything, just update the data
		} else {
			// Every stored interface starts as absent and is flagged present when a reported
			// interface has the same FQDD, ignoring case.
			for (i = 0; i < networkInterfaceListFromDB.size(); i++) {
				networkInterfaceListFromDB.get(i).setbPresent(false);
			}

			for (i = 0; i < networkInterfaceListFromDB.size(); i++) {
				int j = 0;
				LogicalNetworkInterface aServerNicDB = networkInterfaceListFromDB
						.get(i);
				LogicalNetworkInterface aServerNicCurrent = null;
				for (j = 0; j < currentLogicalNics.size(); j++) {
					aServerNicCurrent = currentLogicalNics.get(j);
					if (aServerNicCurrent.getFqdd().compareToIgnoreCase(
							aServerNicDB.getFqdd()) == 0) {
						log.info("NIC:"
								+ networkInterfaceListFromDB.get(i).getFqdd()
								+ " already exists in DB.");

						aServerNicDB.setbPresent(true);

						// Ensure id's are retained
						aServerNicCurrent.setId(aServerNicDB
								.getId());

						// Get identities
						for (int k = 0; k < aServerNicDB.getIdentityList()
								.size(); k++) {
							for (int m = 0; m < aServerNicCurrent
									.getIdentityList().size(); m++) {
								if (aServerNicCurrent.getIdentityList().get(m)
										.getIdentityType() == aServerNicDB
										.getIdentityList().get(k)
										.getIdentityType()) {
									// Ensure id's are retained
									aServerNicCurrent.getIdentityList().get(m)
											.setId(
													aServerNicDB
															.getIdentityList()
															.get(k).getId());
									break;
								}
							}

						}

						break;
					}
				}

			}

			// If any nics do not exist anymore, it means they have been
			// removed. So removed entry from DB first
			for (i = 0; i < networkInterfaceListFromDB.size(); i++) {
				// Stored interfaces with no reported match are deleted through the manager before
				// the server is saved.
				if (networkInterfaceListFromDB.get(i).isbPresent() == false) {
					log.info("Removing logical nic record "
							+ networkInterfaceListFromDB.get(i).getId());
					infrastructureDeviceMgr
							.DeleteLogicalNetworkInterfaceRecord(networkInterfaceListFromDB
									.get(i).getId());
				}
			}

		}

		serverFromDB.setNetworkInterfaceList(currentLogicalNics);
	}

	/**
	 * Creates and adds an identity for the given type. The iSCSI initiator and
	 * target types (6, 7, 9, 10, 11) and the boot target LUN (8) store only the
	 * current value with an empty permanent identity; the other types need a
	 * permanent value and fall back to it when there is no virtual one.
	 * 
	 * @param permanent
	 * @param virtual
	 * @param identityList
	 * @param fw
	 * @param identityType
	 */
	private void storeIdentityDataForModes(final String permanent,
			final String virtual,
			final List<LogicalNetworkIdentityInventory> identityList,
			final LogicalNetworkInterface fw, final int identityType) {
		// Only a null virtual value skips these types; an empty string still adds an entry.
		if (identityType == 6
				|| identityType == 7
				|| identityType == 10
				|| identityType == 11
				|| identityType == 9
				|| identityType == 8) {
			if (virtual != null) {
				final LogicalNetworkIdentityInventory inv = new LogicalNetworkIdentityInventory();
				inv.setCurrentIdentity(virtual);
				inv.setPermanentIdentity("");
				inv.setIdentityType(identityType);
				inv.setNetworkInterface(fw);
				identityList.add(inv);
			}
		} else if (permanent != null && permanent.length() > 0) {
			// Permanent "A" with an empty virtual value stores current "A" and permanent "A"; an
			// empty permanent value stores nothing.
			String virtualID = virtual;
			if (virtual == null || virtual.length() == 0) {
				virtualID = permanent;
			}

			final LogicalNetworkIdentityInventory inv = new LogicalNetworkIdentityInventory();
			inv.setCurrentIdentity(virtualID);
			inv.setPermanentIdentity(permanent);
			inv.setIdentityType(identityType);
			inv.setNetworkInterface(fw);
			identityList.add(inv);
		}
	}

	/**
	 * Scans all NIC string attributes for one with this NIC's FQDD and the given attribute name,
	 * both ignoring case, and a non-null first current value; setting k to the size ends the loop
	 * at the first such hit. Returns an empty string when nothing matches.
	 */
	private String setNetworkModeAttributes(String Mac,
			List<DCIMNICStringType> nicStringView, LogicalNetworkInterface fw) {
		String macValue = "";
		for (int k = 0; k < nicStringView.size(); k++) {
			if (nicStringView.get(k)					 .getFQDD().getValue() != null
					&& fw.getFqdd().compareToIgnoreCase(
							nicStringView.get(k)
									 .getFQDD().getValue()) == 0
					&& nicStringView
							.get(k)
							    .getAttributeName()
							.getValue().compareToIgnoreCase(Mac) == 0
							
					 && nicStringView
							.get(k)
							.getCurrentValue().size() > 0
					&& nicStringView
					.get(k)
					.getCurrentValue()
					
							.get(0) != null) {

				if (nicStringView
						.get(k)
						.getCurrentValue().get(0)
						.getValue() != null) {
					macValue = nicStringView
							.get(k)
							.getCurrentValue().get(0).getValue();
					k = nicStringView.size();
				}
			}
		}
		return macValue;
	}

	/**
	 * Returns an empty string when no attribute matches, which storeIdentityDataForModes still
	 * stores for the boot LUN type.
	 */
	private String setNetworkModeAttributesInteger(String Mac,
			List<DCIMNICIntegerType> nicStringView, LogicalNetworkInterface fw) {
		String macValue = "";
		// Same matching rule as the string lookup. The first current value is read as a string
		// here as well.
		for (int k = 0; k < nicStringView.size(); k++) {
			if (nicStringView.get(k)					 .getFQDD().getValue() != null
					&& fw.getFqdd().compareToIgnoreCase(
							nicStringView.get(k)
									 .getFQDD().getValue()) == 0
					&& nicStringView
							.get(k)
							    .getAttributeName()
							.getValue().compareToIgnoreCase(Mac) == 0
							
					 && nicStringView
							.get(k)
							.getCurrentValue().size() > 0
					 && nicStringView
								.get(k)
								.getCurrentValue()
								.get(0) != null) {

						if (nicStringView
								.get(k)
								.getCurrentValue().get(0)
								.getValue() != null) {
							macValue = nicStringView
							.get(k)
							.getCurrentValue().get(0)
							.getValue();
							k = nicStringView.size();
						}
					}
				}
		return macValue;
	}

	/**
	 * Integer.parseInt throws NumberFormatException on a null or non-numeric count or speed, which
	 * propagates to InventoryByIP and ends the run in its error state. An empty or null CPU list
	 * returns early without reconciling or replacing the list.
	 */
	private void FillProcessorList(ServerInventory serverFromDB,
			List<Processor> processorListFromDB, List<CPUView> cpuView) {
		if (cpuView == null || cpuView.size() == 0)
			return;
		List<Processor> currentProcessorList = new ArrayList<Processor>();

		int i = 0;

		// Create the base object
		for (i = 0; i < cpuView.size(); i++) {
			log.info("Processing CPU record:" + cpuView.get(i).getfQDD());

			Processor fw = new Processor();

			// Populate processor detail
			fw.setFqdd(cpuView.get(i).getfQDD());
			fw.setModel(cpuView.get(i).getModel());
			fw.setManufacturer(cpuView.get(i).getManufacturer());
			fw
					.setCores(Integer.parseInt(cpuView.get(i)
							.getNumberOfProcessorCores()));
			fw.setEnabledCores(Integer
					.parseInt(cpuView.get(i).getNumberOfEnabledCores()));
			fw.setCurrentClockSpeed(Integer.parseInt(cpuView.get(i)
					.getCurrentClockSpeed()));
			fw.setMaxClockSpeed(Integer.parseInt(cpuView.get(i)
					.getMaxClockSpeed()));
			fw.setServerInventory(serverFromDB);
			currentProcessorList.add(fw);

		}

		// If there are no processors in the DB, just update the data,
		// else compare with the processors from the DB.
		if (processorListFromDB == null) {
			// its OK. No need to do anything, just update the data
		} else {
			for (i = 0; i < processorListFromDB.size(); i++) {
				processorListFromDB.get(i).setbPresent(false);
			}

			// The same FQDD match as for firmware, ignoring case; a matched stored processor gives
			// its id to the new entry so the save updates that row.
			for (i = 0; i < processorListFromDB.size(); i++) {
				int j = 0;
				for (j = 0; j < currentProcessorList.size(); j++) {
					if (currentProcessorList
							.get(j)
							
							.getFqdd()
							.compareToIgnoreCase(
									processorListFromDB.get(i)
											.getFqdd()) == 0) {
						log.info("Processor:"
								+ processorListFromDB.get(i).getFqdd()
								+ " already exists in DB.");
						processorListFromDB.get(i).setbPresent(true);
						currentProcessorList.get(j).setId(
								processorListFromDB.get(i).getId());
						break;
					}
				}
			}

			// If any processors do not exist anymore, it means they have been
			// removed. So removed entry from DB first
			for (i = 0; i < processorListFromDB.size(); i++) {
				// Stored processors with no reported match are deleted through the manager before
				// the server is saved.
				if (processorListFromDB.get(i).isbPresent() == false) {
					log.info("Removing Processor record "
							+ processorListFromDB.get(i).getId());
					infrastructureDeviceMgr.DeleteProcessorRecord(processorListFromDB
							.get(i).getId());
				}
			}

		}

		serverFromDB.setProcessorList(currentProcessorList);
	}
	
	
	
	@Override
	public void updateHealthStatusByGuid(String serverGuid) throws Exception {
		// Contacts the server only for its system view and updates just the health value, leaving
		// the rest of the stored inventory as it is.
		log.info(
				"  Getting System health status for Server = " + serverGuid);

		String userName = "";
		String password = "";
		String ip = "";
		boolean certCheck = false;

		ServerInventory server = null;

		// 1. Get the server information from the database
		server = infrastructureDeviceMgr.getServerByGUID(serverGuid);

		if (server == null) {
			log.info("  Error while querying Server for Health Status");
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NOT_FOUND
									.getErrorCode(), "server");
		}

		// Ensure server is not busy with another operation
		OperationalStatus status = infrastructureDeviceMgr.GetOperationalStatusDevice(serverGuid);
		// The operational status is read fresh from the manager instead of from the loaded record.
		if (InfrastructureDeviceUtils.IsDeviceInProgress(status) == true) {
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE
									.getErrorCode(), "chassis");
		}

		ip = server.getManagementIP();

		CredentialEntity credEntity = server.getCredential();
		Credential cred = null;
		cred = CredentialDTOAssembler
				.convertPersistenceObjToPresentation(credEntity);
		// The credentials are used only when the stored credential type is SERVER; otherwise the
		// empty defaults fail the check below.
		if (cred != null
				&& credEntity
						.getCredentialType() == DeviceType.SERVER) {
			userName = cred.getEntityCredential().getServerCredential()
					.getServerOutOfBandCredential().getUserName();
			password = cred.getEntityCredential().getServerCredential()
					.getServerOutOfBandCredential().getPassword();
			certCheck = cred.getEntityCredential().getServerCredential()
					.getServerOutOfBandCredential().isCertCheck();
		}

		if (SpectreUtils.isStringEmpty(userName)
				|| SpectreUtils.isStringEmpty(password)) {
			log.info("  server does not have any Credentials.");
			SkyHawkUtils
					.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN
									.getErrorCode(), "server");
		}

		log.info("  IP = " + ip + " username = " + userName);

		// We are all set up to run inventory on the IP
		EnumerateSystemViewCmd systemViewCmd = new EnumerateSystemViewCmd(ip,
				userName, password, certCheck);
		try {
			log.info("  About to execute the sytem view command....");
			DCIMSystemViewType systemView = systemViewCmd.execute();

			log.info("  Hooray!! System Health found....");
			// Update and save the health status to DB
			int healthStatus = systemView.getPrimaryStatus().getValue();
			// The previous health is captured before it is overwritten so that a change from RED
			// to GREEN can be detected after the save.
			HealthIndicators healthPrevious = server.getHealth();

			if (healthStatus == 1) {
				server.setHealth(HealthIndicators.GREEN);
			} else if (healthStatus == 2) {
				server.setHealth(HealthIndicators.YELLOW);
			} else if (healthStatus == 3) {
				server.setHealth(HealthIndicators.RED);
			} else {
				server.setHealth(HealthIndicators.UNKNOWN);
			}

			// The server's health is saved before any chassis refresh, so a failure there cannot
			// undo it.
			infrastructureDeviceMgr.updateServer(server);
			log.info("  Health Status = " + server.getHealth());

			// If the server's health changes from red to green, and if it
			// is attached to a chassis, then update the chassis health.
			// By changing from red to green, the health of chassis could change
			if (healthPrevious == HealthIndicators.RED
					&& server.getHealth() == HealthIndicators.GREEN) {
				// The chassis health is refreshed only when the chassis exists, allows inventory
				// and is not in progress; any failure in this step is only logged.
				try {
					DeviceAssociation deviceAssociation = infrastructureDeviceMgr
							.getDeviceAssociationByDeviceId(server.getId());
					if (deviceAssociation != null && deviceAssociation.getChassisInventory() != null
							&& InfrastructureDeviceUtils
									.IsDeviceOKToRunInventory(deviceAssociation.getChassisInventory()) == true
							&& InfrastructureDeviceUtils
									.IsDeviceInProgress(deviceAssociation
											.getChassisInventory()
											.getOperationalState()) == false) {
						ChassisInventoryService invSvc = new ChassisInventoryService();
						invSvc
								
								.updateHealthStatusByGuid(deviceAssociation
										.getChassisInventory().getId());
					}
				} catch (Exception e) {
					// Just log the error if chassis was not retrieved. Will not
					// impact the original inventory request
					log
							.info(
									"Error while querying Chassis for Health Status from Server Health status",
									e);
				}

			}
		} catch (Exception e) {
			// Failures of the system view command or of the save are logged and rethrown
			// unchanged.
			log.info(
					"Error while querying Server for Health Status", e);
			throw e;
		}

	}
	
}
