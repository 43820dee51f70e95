package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisConnectivityCheck;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.IkvmInventory;
import com.selnenia.pg.skyhawk.business.entity.PowerSupplyInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumBladeServerViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.cmc.EnumNicCfgCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.BladeServerViewEntity;
import com.selnenia.pg.spectre.common.protocol.command.cmc.entity.DeviceNicCfgEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class ChassisInventoryService implements DeviceInventoryService {

	// Logging Handle
	private static final Logger log = Logger.getLogger(ChassisInventoryService.class);
	private static ApplicationContext appContext = null;
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private static CredentialMgr credMgr = null;
	private static ProvisionRepository spectreProvisionRepository = null;
	private static FirmwareVersions supportedFirmwares = null;

	/**
	 * These lists collect onboarded devices that are gone from the chassis during this run. Each
	 * instance keeps adding to them and never clears them.
	 */
	private List<String> serversOrphaned = new ArrayList<String>();
	private List<String> iomsOrphaned = new ArrayList<String>();

	public List<String> getOrphanedServers() {
		return serversOrphaned;
	}

	public List<String> getOrphanedIOMs() {
		return iomsOrphaned;
	}

	public ChassisInventoryService() {
		initialize();
	}

	/**
	 * Holds the values parsed for one present IOM slot. Power and health default to UNKNOWN, and
	 * IPv4 defaults to empty.
	 */
	private class IomViewEntity {
		private String name;
		private String type;
		private String location;
		private String model;
		private String serviceTag;
		private int iSlot;
		private PowerState power = PowerState.UNKNOWN;
		private HealthIndicators health = HealthIndicators.UNKNOWN;
		private String sIPv4 = "";
		private boolean bIsDHCP = false;

		public PowerState getPowerState() {
			return power;
		}

		public void setPowerState(PowerState s) {
			this.power = s;
		}

		public HealthIndicators getHealth() {
			return health;
		}

		public void setHealth(HealthIndicators s) {
			this.health = s;
		}

		public int getSlot() {
			return iSlot;
		}

		public void setSlot(int s) {
			this.iSlot = s;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getIPv4() {
			return sIPv4;
		}

		public void setIPv4(String name) {
			this.sIPv4 = name;
		}

		public boolean isDHCP() {
			return bIsDHCP;
		}

		public void setDHCP(boolean b) {
			this.bIsDHCP = b;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public String getModel() {
			return model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getServiceTag() {
			return serviceTag;
		}

		public void setServiceTag(String serviceTag) {
			this.serviceTag = serviceTag;
		}
	}

	private SpectreBaseSubTask task = null;
	private Device device = null;

	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
	}

	/**
	 * Step updates are skipped unless setTask has supplied both a task and a device.
	 */
	private void UpdateTaskStep(String... attribs) {
		if (task != null && device != null)
			task.updateTaskStep(device, attribs);
	}

	@Override
	public void InventoryDevice(String DeviceGUID) throws Exception {
		// A GUID with no chassis row is silently ignored.
		ChassisInventory chassisFromDB = infrastructureDeviceMgr.getChassisByGUID(DeviceGUID);

		// entry found
		if (chassisFromDB != null) {

			// Ensure Chassis is ok to run Inventory:
			if (InfrastructureDeviceUtils.IsDeviceOKToRunInventory(chassisFromDB)) {

				try {
					// Server has Credentials. Inventory it.
					CredentialEntity credEntity = chassisFromDB.getCredential();


					Credential cred = null;

					cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);

					// We will be always taking a READY device in this call,
					// Set the operational state to INVENTORY only if it is not
					// Onboarding or Offboarding
					if (!(InfrastructureDeviceUtils.IsDeviceInProgress(chassisFromDB.getOperationalState()))) {
						chassisFromDB.setOperationalState(OperationalStatus.PENDING_INVENTORY);
						infrastructureDeviceMgr.updateChassis(chassisFromDB);
					}

					InventoryByIP(chassisFromDB, chassisFromDB.getManagementIP(),
							cred.getEntityCredential().getChassisCredential().getUserName(),
							cred.getEntityCredential().getChassisCredential().getPassword(), cred.getEntityCredential().getChassisCredential()
									.isCertCheck(), false);
				} catch (Exception e) {
					log.error("Error in onboarding", e);
					// The exception is logged and rethrown so that the calling task still sees the
					// failure.
					throw e;
				}
			}
			// Server is in a state that it cannot be inventory.
			else {
				log.info("Chassis with service tag " + chassisFromDB.getServiceTag()
						+ " in a state where inventory is not allowed.");
			}
		}
	}

	// initialize
	@Override
	public void initialize() {
		// Set up Spring Context to load Beans.
		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}
		if (infrastructureDeviceMgr == null) {
			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
		}
		if (credMgr == null) {
			credMgr = (CredentialMgr) appContext.getBean("credentialManager");
		}

		if (spectreProvisionRepository == null) {
			spectreProvisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		}

		// The firmware versions are fetched only once. If they are null, the compliance checks
		// treat every blade as compliant.
		if (spectreProvisionRepository != null && supportedFirmwares == null) {
			supportedFirmwares = spectreProvisionRepository.fetchFirmwareVersions();
		}
	}


	/**
	 * Inventory a chassis given an IP address
	 * 
	 * @param chassisFromDB
	 *            Chassis record to update
	 * @param IP
	 *            IP Address o chassis
	 * @param sUsername
	 *            Chassis Racadm Username
	 * @param sPassword
	 *            Chassis Racadm Password
	 * @param bCertcheck
	 *            Whether to do a https ssl cert check or not
	 * @param bOnboardingChassis
	 *            We are onboarding this chassis. Set onboarding flags
	 * @return GUID of the inventoried chassis
	 */
	public String InventoryByIP(ChassisInventory chassisFromDB, String IP, String sUsername, String sPassword,
			boolean bCertcheck, boolean bOnboardingChassis) {
		log.info("ChassisInventoryService: InventoryByIP " + IP + " username = " + sUsername);

		String sChassisGUID = "";

		if (chassisFromDB == null) {
			log.info("ChassisInventoryService: chassisFromDB object is null");
			return "";
		}

		try {

			ChassisConnectivityCheck connectivityCheck = new ChassisConnectivityCheck();

			// For ensuring we can talk to all blades and IOM modules.

			// ------------------
			// Wait while iDracs/IOM modules are not yet fully initialized,
			// so later commands don't get errors.


			log.info("ChassisInventoryService: InventoryByIP executing getversion command to make sure all iDracs/IOMs are ready before we proceed.");
			boolean bStop = false;
			int iLoopCount = 0;
			// Polls getversion at most six times, one minute apart, while any blade reports its
			// iDRAC as not ready. After that, inventory continues even if some blades are still
			// not ready.
			while (bStop == false) {
				iLoopCount++;
				String sGetRacadmVersion = connectivityCheck.getCMCRacadmInfoXML("getversion", IP, sUsername, sPassword,
						bCertcheck);
				if (sGetRacadmVersion.contains("<iDRAC_Version>iDRAC not ready</iDRAC_Version>")) {
					log.info("ChassisInventoryService: InventoryByIP: a blade in chassis is not ready. waiting..."
							+ iLoopCount);
					Thread.sleep(60 * 1000);
				} else {
					log.info("ChassisInventoryService: InventoryByIP: all blades are ready.");
					bStop = true;
				}
				// This cap is checked after the sleep, so the sixth not-ready reply still waits a
				// full minute before giving up.
				if (iLoopCount > 5) {
					bStop = true;
				}
			}


			bStop = false;
			iLoopCount = 0;
			// The same bounded wait, this time for IOMs still in POST. That adds up to as much as
			// twelve minutes of sleeping before inventory starts.
			while (bStop == false) {
				iLoopCount++;
				String sGetRacadmVersion = connectivityCheck.getCMCRacadmInfoXML("getioinfo", IP, sUsername, sPassword,
						bCertcheck);
				if (sGetRacadmVersion.contains("<POST>In Progress</POST>")) {
					log.info("ChassisInventoryService: InventoryByIP: a IOM in chassis is not ready. waiting..."
							+ iLoopCount);
					Thread.sleep(60 * 1000);
				} else {
					log.info("ChassisInventoryService: InventoryByIP: all IOMs are ready.");
					bStop = true;
				}
				if (iLoopCount > 5) {
					bStop = true;
				}
			}


			UpdateTaskStep("CHASSIS_INVENTORY");

			// First we get system view.
			log.info("ChassisInventoryService: InventoryByIP executing EnumModularChassisViewCmd");
			EnumModularChassisViewCmd chassisViewCmd = new EnumModularChassisViewCmd(IP, sUsername, sPassword, bCertcheck);
			ModularChassisViewEntity chassisView = chassisViewCmd.execute();

			// Get blade list
			log.info("ChassisInventoryService: InventoryByIP executing EnumBladeServerViewCmd");
			EnumBladeServerViewCmd bladeServerViewCmd = new EnumBladeServerViewCmd(IP, sUsername, sPassword, bCertcheck);
			List<BladeServerViewEntity> listBladeView = bladeServerViewCmd.execute();

			if (listBladeView == null) {
				listBladeView = new ArrayList<BladeServerViewEntity>();
			}

			// Next we execute Racadm for more Inventory

			// getsysinfo to get serial number and model
			log.info("ChassisInventoryService: InventoryByIP executing racadm getsysinfo");
			String sConnectivityCheckXMLBlob = connectivityCheck.getCMCRacadmInfoXML("getsysinfo", IP, sUsername,
					sPassword, bCertcheck);

			// IKVM Inventory
			log.info("ChassisInventoryService: InventoryByIP executing racadm getkvminfo");
			String sIKVMBlob = connectivityCheck.getCMCRacadmInfoXML("getkvminfo", IP, sUsername, sPassword, bCertcheck);

			// PSU Inventory
			log.info("ChassisInventoryService: InventoryByIP executing racadm getpbinfo");
			String sPSUBlob = connectivityCheck.getCMCRacadmInfoXML("getpbinfo", IP, sUsername, sPassword, bCertcheck);

			// IOM Inventory
			log.info("ChassisInventoryService: InventoryByIP executing racadm getioinfo");
			String sIOInfoBlob = connectivityCheck.getCMCRacadmInfoXML("getioinfo", IP, sUsername, sPassword,
					bCertcheck);

			log.info("ChassisInventoryService: InventoryByIP executing racadm getmodinfo");
			String sModInfoBlob = connectivityCheck.getCMCRacadmInfoXML("getmodinfo", IP, sUsername, sPassword,
					bCertcheck);

			// get power cap
			log.info("ChassisInventoryService: InventoryByIP executing racadm getconfig cfgChassisPower");
			String cfgChassisPowerBlob = connectivityCheck.getCMCRacadmInfoXML("getconfig -g cfgChassisPower", IP,
					sUsername, sPassword, bCertcheck);

			Date creationDate = SpectreUtils.getUTCDate();

			// Variables for keeping track if Items currently exist in DB
			List<IkvmInventory> iKvmInventoryFromDB = null;
			List<PowerSupplyInventory> psuInventoryFromDB = null;
			List<DeviceAssociation> deviceAssociationFromDB = null;
			List<FirmwareInventory> firmwareInventoryFromDB = null;

			// Chassis exists in DB, check if any sub-components are currently
			// associated to this chassis entry
			log.info("Chassis with service tag: " + chassisView.getServiceTag() + " exists in DB.");

			if (chassisFromDB.getIkvmInventoryList() != null) {
				log.info("IKVM list size: " + chassisFromDB.getIkvmInventoryList().size());
				iKvmInventoryFromDB = chassisFromDB.getIkvmInventoryList();
			}

			if (chassisFromDB.getPowerSupplyInventoryList() != null) {
				log.info("PSU list size: " + chassisFromDB.getPowerSupplyInventoryList().size());
				psuInventoryFromDB = chassisFromDB.getPowerSupplyInventoryList();
			}

			if (chassisFromDB.getDeviceAssociationList() != null) {
				log.info("Device Association list size: " + chassisFromDB.getDeviceAssociationList().size());
				deviceAssociationFromDB = chassisFromDB.getDeviceAssociationList();
			}

			if (chassisFromDB.getFirmwareList() != null) {
				log.info("Firmware list size: " + chassisFromDB.getFirmwareList().size());
				firmwareInventoryFromDB = chassisFromDB.getFirmwareList();
			}

			// since we already found the entry in DB, we r just going to update
			// the values
			// Grabbing the old entity and replacing the updated values

			// once we have the data above, we can save it to a new
			// ChassisInventory object
			ChassisInventory chassisFromDBNew = new ChassisInventory();
			chassisFromDBNew.setDevice(DeviceType.CHASSIS);
			// copying to the new object information that isn't being updated
			// this info cannot be set in inventory only
			chassisFromDBNew.setId(chassisFromDB.getId());
			chassisFromDBNew.setCredential(chassisFromDB.getCredential());
			chassisFromDBNew.setDiscoveryTime(chassisFromDB.getDiscoveryTime());
			chassisFromDBNew.setDevice(chassisFromDB.getDevice());
			chassisFromDBNew.setProfile(chassisFromDB.getProfile());
			chassisFromDBNew.setTemplateApplyTime(chassisFromDB.getTemplateApplyTime());

			chassisFromDBNew.setWiringDiagram(chassisFromDB.getWiringDiagram());
			chassisFromDBNew.setIomTemplate(chassisFromDB.getIomTemplate());
			chassisFromDBNew.setServerTemplate(chassisFromDB.getServerTemplate());
			chassisFromDBNew.setOnboarded(chassisFromDB.isOnboarded());
			chassisFromDBNew.setManagementNetwork(chassisFromDB.getManagementNetwork());
			// Onboarding sets the flag but never clears it, so a chassis that is already onboarded
			// stays onboarded.
			if (bOnboardingChassis) {
				chassisFromDBNew.setOnboarded(true);
			}
			chassisFromDBNew.setSupported(true);
			chassisFromDBNew.setComplianceState(chassisFromDB.getComplianceState());
			chassisFromDBNew.setComplianceDetails(chassisFromDB.getComplianceDetails());
			chassisFromDBNew.setComplianceCheckTime(chassisFromDB.getComplianceCheckTime());

			// from here on, work with the new object
			chassisFromDB = chassisFromDBNew;

			chassisFromDB.setManagementIP(IP);

			{

				// The primary status must be numeric, or parseInt throws and the run ends in the
				// generic error path. 1 means GREEN, 2 YELLOW, 3 RED, and any other number
				// UNKNOWN.
				int healthStatus = Integer.parseInt(chassisView.getPrimaryStatus());
				if (healthStatus == 1) {
					chassisFromDB.setHealth(HealthIndicators.GREEN);
				} else if (healthStatus == 2) {
					chassisFromDB.setHealth(HealthIndicators.YELLOW);
				} else if (healthStatus == 3) {
					chassisFromDB.setHealth(HealthIndicators.RED);
				} else {
					chassisFromDB.setHealth(HealthIndicators.UNKNOWN);
				}

				chassisFromDB.setAisle(chassisView.getPhysicalLocationAisle());
				chassisFromDB.setServiceTag(chassisView.getServiceTag());
				chassisFromDB.setAssetTag(chassisView.getAssetTag());
				chassisFromDB.setDatacenter(chassisView.getPhysicalLocationDataCenter());
				chassisFromDB.setDnsName(chassisView.getHostName());

				chassisFromDB.setModel(connectivityCheck.getValue(sConnectivityCheckXMLBlob, "<System_Model>",
						"</System_Model>"));
				chassisFromDB.setMidplaneVersion(connectivityCheck.getValue(sConnectivityCheckXMLBlob,
						"<Chassis_Midplane_Version>", "</Chassis_Midplane_Version>"));
				chassisFromDB.setPowerState(PowerState.ON);
				chassisFromDB.setRack(chassisView.getPhysicalLocationRack());
				chassisFromDB.setRackslot(chassisView.getPhysicalLocationRackSlot());
				chassisFromDB.setName(chassisView.getPhysicalLocationChassisName());
				chassisFromDB.setLocation(chassisView.getLocation());

				String systemInputPowerCapPercent = connectivityCheck.getValue(cfgChassisPowerBlob,
						"<cfgChassisPowerCapPercent>", "</cfgChassisPowerCapPercent>");
				// Every non-digit is removed before parsing, so a value such as "90%" becomes 90.
				// An empty value still makes parseInt throw.
				String systemInputPowerCapPercentIntValue = systemInputPowerCapPercent.replaceAll("[^\\d]", "");
				chassisFromDB.setPowerCap(Integer.parseInt(systemInputPowerCapPercentIntValue));

				String primaryFirmwareVersion = connectivityCheck.getValue(sConnectivityCheckXMLBlob,
						"<Primary_CMC_Version>", "</Primary_CMC_Version>");
				String standbyFirmwareVersion = connectivityCheck.getValue(sConnectivityCheckXMLBlob,
						"<Standby_CMC_Version>", "</Standby_CMC_Version>");
				String lastFirmwareUpdate = connectivityCheck.getValue(sConnectivityCheckXMLBlob,
						"<Last_Firmware_Update>", "</Last_Firmware_Update>");

				// Create Firmware List if empty
				if (firmwareInventoryFromDB == null) {
					chassisFromDB.setFirmwareList(new ArrayList<FirmwareInventory>());

				} else {
					// Update to current firmware list for this chassis
					chassisFromDB.setFirmwareList(firmwareInventoryFromDB);
				}

				// updateFirmware parses the last-update text, so a date that does not match its
				// pattern throws ParseException. That aborts the whole inventory through the
				// generic catch.
				updateFirmware(chassisFromDB.getFirmwareList(), "Primary_CMC_Version", primaryFirmwareVersion,
						lastFirmwareUpdate);
				updateFirmware(chassisFromDB.getFirmwareList(), "Standby_CMC_Version", standbyFirmwareVersion,
						lastFirmwareUpdate);

				// The association list is the same list object as deviceAssociationFromDB. Items
				// removed from the local list during orphan handling are therefore removed from
				// what gets saved; a matched association, already in it, is not added again (the
				// configure job queues a sub-task per association).
				if (deviceAssociationFromDB == null) {
					chassisFromDB.setDeviceAssociationList(new ArrayList<DeviceAssociation>());

				} else {
					// Preserve onboarded ones in the list that are not
					// currently on the chassis
					chassisFromDB.setDeviceAssociationList(deviceAssociationFromDB);
				}

				// Create a Hash List of servers , where key is the servicetag
				// with a list of blade (specifically slots) each server may be
				// referencing
				// Primary and sub/extension slots (half height)
				HashMap<String, List<BladeServerViewEntity>> bladeMap = new HashMap<String, List<BladeServerViewEntity>>();

				// This set starts with the service tags of every server currently associated with
				// the chassis. Tags seen on the chassis are removed while the blades are grouped,
				// so whatever is left belongs to servers that are no longer present.
				Set<String> sadChildrenServiceTagsServers = new HashSet<String>();
				// For each device association, you must keep track of the
				// DeviceID, ChassisID, DeviceAssociationID
				// I need to keep track of this so I can do a comparison.
				// 1. Go through the list of device associations (from DB) and
				// build a set of DeviceIDs
				// 2. Go through inventory results list and the below
				// 2a. If in DB, update.
				// 2b. If not found in DB, add DeviceAssociation Entry
				if (deviceAssociationFromDB != null && deviceAssociationFromDB.size() > 0) {
					for (DeviceAssociation currAssoc : deviceAssociationFromDB) {
						if (currAssoc.getInfrastructureDeviceInventory() instanceof ServerInventory) {
							sadChildrenServiceTagsServers.add(((ServerInventory) currAssoc
									.getInfrastructureDeviceInventory()).getServiceTag());
						}
					}
				}

				// first I want to get a list of all blades

				for (BladeServerViewEntity currentBlade : listBladeView) {

					if (!SpectreUtils.isStringEmpty(currentBlade.getServiceTag())) {
						List<BladeServerViewEntity> existingList = bladeMap.get(currentBlade.getServiceTag());

						if (existingList == null) {
							existingList = new ArrayList<BladeServerViewEntity>();
							bladeMap.put(currentBlade.getServiceTag(), existingList);
						}
						existingList.add(currentBlade);

						if (sadChildrenServiceTagsServers.size() != 0) {
							sadChildrenServiceTagsServers.remove(currentBlade.getServiceTag());
						}
					} else {
						// We have a blade with no service tag.
						log.warn("Ignoring server with no service tag in slot " + currentBlade.getSlotNumber());
						// A blade without a service tag is neither stored nor used to clear an
						// orphan tag, so it cannot keep an old association alive.
						continue;
					}
				}

				if (sadChildrenServiceTagsServers != null && sadChildrenServiceTagsServers.size() > 0) {

					// For each missing server, an onboarded one is only recorded in
					// serversOrphaned for the caller to handle. A server that is not onboarded is
					// marked ORPHANED directly. In both cases its association is deleted.
					for (String currServiceTag : sadChildrenServiceTagsServers) {
						for (DeviceAssociation currDeviceAssociation : deviceAssociationFromDB) {
							if (currDeviceAssociation.getInfrastructureDeviceInventory().getServiceTag()
									.equals(currServiceTag)) {
								// I have found it.
								// update status
								if (currDeviceAssociation.getInfrastructureDeviceInventory() != null) {
									if (currDeviceAssociation.getInfrastructureDeviceInventory().isOnboarded()) {
										serversOrphaned.add(currDeviceAssociation.getInfrastructureDeviceInventory()
												.getId());
									} else {
										ServerInventory invSrv = infrastructureDeviceMgr
												.getServerByGUID(currDeviceAssociation
														.getInfrastructureDeviceInventory().getId());
										if (invSrv != null) {
											invSrv.setOperationalState(OperationalStatus.ORPHANED);
											invSrv.setOperationalDetails("");
											infrastructureDeviceMgr.updateServer(invSrv);
										}
									}
								}

								// Remove it from db
								infrastructureDeviceMgr.deleteDeviceAssociation(currDeviceAssociation);
								// Remove it from local list, no longer need to
								// be processed.
								deviceAssociationFromDB.remove(currDeviceAssociation);
								log.debug("Orphaned server with service tag " + currServiceTag);
								break;
							}
						}
					}
				}
				// Now lets create a physical view.
				if (bladeMap != null && bladeMap.size() > 0) {
					// lets loop through the serial numbers
					for (String currentServiceTag : bladeMap.keySet()) {
						log.info("Processing Blade:" + currentServiceTag);
						List<BladeServerViewEntity> bladeList = bladeMap.get(currentServiceTag);
						// The first slot entry of a multi-slot server supplies the server data and
						// the primary location.
						BladeServerViewEntity currentBlade = bladeList.get(0);
						log.info("Current Blade IP:" + currentBlade.isDHCPEnabled() + " " + currentBlade.getIPv4Address());

						// lets check if we already found existing server entry
						ServerInventory currentServer = null;

						boolean bNewServer = false;

						currentServer = infrastructureDeviceMgr.getServerFromDBByServiceTag(currentBlade
								.getServiceTag());
						// entry not found
						if (currentServer == null) {
							bNewServer = true;
							// new server being created
							// creating a new object based on the inventory
							// object
							currentServer = new ServerInventory();
							currentServer.setDevice(DeviceType.SERVER);
							currentServer.setOperationalState(OperationalStatus.DISCOVERED);
							currentServer.setDiscoveryTime(creationDate);
							currentServer.setSupported(true);
							currentServer.setOnboarded(false);

						}

						// Servers that are not onboarded move to PENDING_APPLY_TEMPLATE when the
						// chassis is being onboarded. Otherwise only new or ORPHANED servers are
						// reset to DISCOVERED, and every other state is kept.
						if (currentServer.isOnboarded() == false) {
							if (bOnboardingChassis) {
								currentServer.setOperationalDetails("");
								currentServer.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
							} else {
								// upon discovery, this rectifies (whatever
								// value on the blade)
								if (bNewServer
										|| currentServer.getOperationalState() == OperationalStatus.ORPHANED) {
									currentServer.setOperationalDetails("");
									currentServer.setOperationalState(OperationalStatus.DISCOVERED);
								}
							}
						}

						// Generation 0 is treated as unknown and left alone. Only a known
						// generation older than 12G is marked unsupported. This overrides the
						// state chosen above.
						if (currentBlade.getGeneration() < BladeServerViewEntity.GENERATION_12G
								&& currentBlade.getGeneration() > 0) {
							currentServer.setOperationalState(OperationalStatus.NOT_SUPPORTED);
							currentServer.setSupported(false);
							currentServer.setOperationalDetails("This model is not supported.");
						}

						// Add the data
						log.info("copyInventoryToPersistence");
						ServerDtoAssembler.copyInventoryToPersistence(currentBlade, currentServer);

						// Check if we already found an existing device
						// association entry
						// associated with this server
						DeviceAssociation existingDeviceAssoc = null;
						// Find blade within this chassis Inventory

						if (currentServer.getId() == null) {

							// New server, not currently in current inventory
							// list, create new entry.
							existingDeviceAssoc = buildDeviceAssociation(chassisFromDB, currentBlade, currentServer,
									bladeList.size());
							chassisFromDB.getDeviceAssociationList().add(existingDeviceAssoc);

						} else {

							// Lets look for an existing device association
							// entry in the list that is currently being
							// processed.
							// Server we are interested in exists in DB.
							if (deviceAssociationFromDB != null && deviceAssociationFromDB.size() > 0) {
								for (DeviceAssociation currDeviceAssoc : deviceAssociationFromDB) {
									if (currDeviceAssoc.getInfrastructureDeviceInventory().getServiceTag()
											.equals(currentServer.getServiceTag())) {

										// Got you device association, I was
										// looking for.
										existingDeviceAssoc = currDeviceAssoc;

										// See if there were any changes in
										// physical location of this
										// inventoried server.
										copyDeviceAssociationValues(existingDeviceAssoc, currentBlade, bladeList.size());

										// For an onboarded server, the association keeps its
										// existing inventory reference. The refreshed object is
										// attached only while the server is not onboarded.
										if (currentServer.isOnboarded() == false) {
											existingDeviceAssoc.setInfrastructureDeviceInventory(currentServer);
										}
										log.debug("Updating existing device association that is referencing this chassis "
												+ existingDeviceAssoc.getId());
										break;
									}
								}
							}
							// Not found under this chassis: the server may be orphaned or belong
							// to another chassis. Its single existing association, if any, is
							// moved to this chassis instead of creating a second one.
							if (existingDeviceAssoc == null) {
								// check if orphaned or assigned to
								// another Chassis
								existingDeviceAssoc = infrastructureDeviceMgr
										.getDeviceAssociationByDeviceId(currentServer.getId());

								if (existingDeviceAssoc != null) {
									copyDeviceAssociationValues(existingDeviceAssoc, currentBlade, bladeList.size());
									// If it exists in the system but not in
									// deviceAssociationFromDB, then, under the
									// assumption that the server does not have
									// 2 device associations, you can do the
									// following:
									existingDeviceAssoc.setChassisInventory(chassisFromDB);
									if (currentServer.isOnboarded() == false) {
										existingDeviceAssoc.setInfrastructureDeviceInventory(currentServer);
									}
									log.debug("Updating existing device association that is referencing another chassis "
											+ existingDeviceAssoc.getId());
								}
							}
							if (existingDeviceAssoc != null) {
								if (!chassisFromDB.getDeviceAssociationList().contains(existingDeviceAssoc)) {
									chassisFromDB.getDeviceAssociationList().add(existingDeviceAssoc);
								}

							} else {
								// Blade was not found, create a new device
								// association
								// addding it as a new server
								existingDeviceAssoc = buildDeviceAssociation(chassisFromDB, currentBlade,
										currentServer, bladeList.size());
								chassisFromDB.getDeviceAssociationList().add(existingDeviceAssoc);
								log.debug("Creating new device association");
							}

						}

					}
				}
			}

			// Now we also want to add the list of IO modules.
			if (sIOInfoBlob != null && sModInfoBlob != null) {


				// Here is another case, there is a case where we have one
				// IOM that has direct access or configuration ability.
				// In this case, we want to add one object to persistence store
				// but multiple device associations.
				// Because it is difficult to match up the various that are
				// present that are currently saved, we will compare by
				// service tag in memory.

				// First we build up what we see:
				List<com.selnenia.pg.skyhawk.business.device.ChassisInventoryService.IomViewEntity> iomList = BuildIOMList(
						connectivityCheck, chassisView.getServiceTag(), sIOInfoBlob, sModInfoBlob, IP, sUsername,
						sPassword, bCertcheck);

				// Here I build up a list called sadChildrenServiceTags which I
				// initialize to all the current device associations in DB
				// Then when I go through Iom list, as I find matches, I will
				// remove them from this list.
				// Anything in this list as I finish will not be found on the
				// chassis.

				Set<String> sadChildrenServiceTagsIOMs = new HashSet<String>();
				// For each device association, you must keep track of the
				// DeviceID, ChassisID, DeviceAssociationID
				// I need to keep track of this so I can do a comparison.
				// 1. Go through the list of device associations (from DB) and
				// build a set of DeviceIDs
				// 2. Go through inventory results list and the below
				// 2a. If in DB, update.
				// 2b. If not found in DB, add DeviceAssociation Entry
				if (deviceAssociationFromDB != null && deviceAssociationFromDB.size() > 0) {
					for (DeviceAssociation currAssoc : deviceAssociationFromDB) {
						if (currAssoc.getInfrastructureDeviceInventory() instanceof IOMInventory) {
							sadChildrenServiceTagsIOMs.add(((IOMInventory) currAssoc
									.getInfrastructureDeviceInventory()).getServiceTag());
						}
					}
				}

				if (iomList != null && iomList.size() > 0) {
					for (IomViewEntity currentIomFromInventory : iomList) {
						log.info("Processing IOM:" + currentIomFromInventory.getServiceTag());

						// IOM is still present in the chassis, so it is not
						// orphaned
						sadChildrenServiceTagsIOMs.remove(currentIomFromInventory.getServiceTag());
						// lets also check IOMResults
						IOMInventory currentIOM = null;
						currentIOM = infrastructureDeviceMgr.getIOMFromDBByServiceTag(currentIomFromInventory
								.getServiceTag());
						if (currentIOM == null) {
							currentIOM = new IOMInventory();
							// cover both supported and unsupported cases
							currentIOM.setSupported(true);
							currentIOM.setOnboarded(false);
							currentIOM.setDevice(DeviceType.IOM);
							// check if IOM model is not supported
							if (!(connectivityCheck.isIOMModelSupported(currentIomFromInventory.getModel()))) {
								currentIOM.setOperationalState(OperationalStatus.NOT_SUPPORTED);
								currentIOM.setOperationalDetails("This model is not supported.");
								currentIOM.setSupported(false);
							} else {
								if (bOnboardingChassis) {
									currentIOM.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
								} else {
									currentIOM.setOperationalState(OperationalStatus.DISCOVERED);
								}
								currentIOM.setOperationalDetails("");
							}
							currentIOM.setDiscoveryTime(creationDate);
						} else {
							// For existing IOMs the same rules apply as for servers. Only IOMs
							// that are not onboarded change state, and outside onboarding only the
							// ORPHANED state is reset to DISCOVERED.
							if (currentIOM.isOnboarded() == false) {
								if (bOnboardingChassis) {
									currentIOM.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
									currentIOM.setOperationalDetails("");
								} else {
									if (currentIOM.getOperationalState() == OperationalStatus.ORPHANED) {
										currentIOM.setOperationalState(OperationalStatus.DISCOVERED);
										currentIOM.setOperationalDetails("");
									}
								}
							}
						}

						// check if IOM model is not supported
						if (!(connectivityCheck.isIOMModelSupported(currentIomFromInventory.getModel()))) {
							currentIOM.setOperationalState(OperationalStatus.NOT_SUPPORTED);
							currentIOM.setOperationalDetails("This model is not supported.");
							currentIOM.setSupported(false);
						}

						currentIOM.setServiceTag(currentIomFromInventory.getServiceTag());
						currentIOM.setLocation(currentIomFromInventory.getLocation());
						currentIOM.setModel(currentIomFromInventory.getModel());
						currentIOM.setHealth(currentIomFromInventory.getHealth());
						currentIOM.setPowerState(currentIomFromInventory.getPowerState());
						currentIOM.setManagementIP(currentIomFromInventory.getIPv4());

						// Check if we already found an existing device
						// association
						// entry associated with this IOM
						DeviceAssociation existingDeviceAssoc = null;

						// Look for an existing device association entry.
						// Iom we are interested in exists in DB.
						if (currentIOM.getId() == null) {
							// New IOM, not currently in DB,
							// create new entry.
							existingDeviceAssoc = buildDeviceAssociation(chassisFromDB, currentIomFromInventory,
									currentIOM);
							chassisFromDB.getDeviceAssociationList().add(existingDeviceAssoc);
						} else {

							if (deviceAssociationFromDB != null && deviceAssociationFromDB.size() > 0) {
								for (DeviceAssociation currDeviceAssoc : deviceAssociationFromDB) {
									if (currDeviceAssoc.getInfrastructureDeviceInventory().getServiceTag()
											.equals(currentIOM.getServiceTag())) {

										// Got you device association, I was
										// looking for.
										existingDeviceAssoc = currDeviceAssoc;

										// See if there were any changes in
										// physical location of this
										// inventoried IOM.
										copyDeviceAssociationValues(existingDeviceAssoc, currentIomFromInventory);

										if (currentIOM.isOnboarded() == false) {
											existingDeviceAssoc.setInfrastructureDeviceInventory(currentIOM);
										}

										log.debug("Updating existing device association that is referencing this chassis "
												+ existingDeviceAssoc.getId());
										break;
									}
								}
							}
							if (existingDeviceAssoc == null) {
								// check if orphaned or assigned to
								// another Chassis
								existingDeviceAssoc = infrastructureDeviceMgr
										.getDeviceAssociationByDeviceId(currentIOM.getId());

								if (existingDeviceAssoc != null) {
									copyDeviceAssociationValues(existingDeviceAssoc, currentIomFromInventory);
									// If it exists in the system but not in
									// deviceAssociationFromDB, then, under the
									// assumption that IOM does not have 2 device
									// associations, you can do the following:
									existingDeviceAssoc.setChassisInventory(chassisFromDB);
									if (currentIOM.isOnboarded() == false) {
										existingDeviceAssoc.setInfrastructureDeviceInventory(currentIOM);
									}

									log.debug("Updating existing device association that is referencing another chassis "
											+ existingDeviceAssoc.getId());
								}
							}

							if (existingDeviceAssoc == null) {
								// IOM was not found, create a new device
								// association
								existingDeviceAssoc = buildDeviceAssociation(chassisFromDB, currentIomFromInventory,
										currentIOM);
								log.debug("Creating new device association");
							}
							if (!chassisFromDB.getDeviceAssociationList().contains(existingDeviceAssoc)) {
								chassisFromDB.getDeviceAssociationList().add(existingDeviceAssoc);
							}
						}

					}
				}

				// Now delete all device associations that used to be here but
				// not anymore.
				if (sadChildrenServiceTagsIOMs != null && sadChildrenServiceTagsIOMs.size() > 0) {

					// The same orphan handling as for servers: onboarded IOMs are reported through
					// iomsOrphaned, and the others are marked ORPHANED. The break after the
					// removal keeps the loop from continuing over the changed list.
					for (String currServiceTag : sadChildrenServiceTagsIOMs) {
						for (DeviceAssociation currDeviceAssociation : deviceAssociationFromDB) {
							if (currDeviceAssociation.getInfrastructureDeviceInventory().getServiceTag()
									.equals(currServiceTag)) {
								// I have found it.
								// update status
								if (currDeviceAssociation.getInfrastructureDeviceInventory() != null) {
									if (currDeviceAssociation.getInfrastructureDeviceInventory().isOnboarded()) {
										iomsOrphaned.add(currDeviceAssociation.getInfrastructureDeviceInventory()
												.getId());
									} else {
										IOMInventory invIOM = infrastructureDeviceMgr
												.getIOMByGUID(currDeviceAssociation.getInfrastructureDeviceInventory()
														.getId());
										if (invIOM != null) {
											invIOM.setOperationalState(OperationalStatus.ORPHANED);
											invIOM.setOperationalDetails("");
											infrastructureDeviceMgr.updateIOM(invIOM);
										}
									}
								}

								// Remove it from db
								infrastructureDeviceMgr.deleteDeviceAssociation(currDeviceAssociation);
								// Remove it from local list, no longer need to
								// be processed.
								deviceAssociationFromDB.remove(currDeviceAssociation);
								log.debug("Orphaned IOM with service tag " + currServiceTag);
								break;
							}
						}
					}
				}
			}

			// Lets do iKVM
			if (sIKVMBlob != null && sIKVMBlob.length() > 0) {
				log.info("setting iKVM info in chassis object");
				IkvmInventory ikvm = new IkvmInventory();

				// check to see if ikvm exists in db, if so, then recycle id
				if (iKvmInventoryFromDB != null && iKvmInventoryFromDB.size() > 0) {
					// match found, recycle id for existing entry in db
					log.info("Found iKVM in DB for this chassis");
					ikvm.setId(iKvmInventoryFromDB.get(0).getId());
				}

				ikvm.setFirmwareVersion(connectivityCheck.getValue(sIKVMBlob, "<FW_Version>", "</FW_Version>"));
				ikvm.setName(connectivityCheck.getValue(sIKVMBlob, "<module>", "</module>"));
				ikvm.setManufacturer(connectivityCheck.getValue(sIKVMBlob, "<model>", "</model>"));
				ikvm.setPresent(true);
				ikvm.setChassisInventory(chassisFromDB);
				List<IkvmInventory> ikvmSet = new ArrayList<IkvmInventory>();
				ikvmSet.add(ikvm);
				chassisFromDB.setIkvmInventoryList(ikvmSet);
			}

			// Now do PSU , see if it is present or not:
			if (sPSUBlob != null && sPSUBlob.length() > 0) {
				log.info("setting PSU info in chassis object");
				List<PowerSupplyInventory> psuInventory = new ArrayList<PowerSupplyInventory>();
				{
					// for PSU's
					// there is not a for loop or a do loop that we can work with
					// using regex,
					// instead you need to find the number of PSU
					int iCount = 0;
					bStop = false;
					while (bStop == false) {

						// Loop through children of connection view
						iCount++;
						log.info("Processing Power Supply number:" + iCount);
						String sPresent = connectivityCheck
								.getValue(sPSUBlob, "<Presence>", "</Presence>", iCount);

						// PSUs are read by their position until a Presence value is missing, and
						// at most six are read.
						if (sPresent == null
								|| sPresent.length() == 0
								|| iCount >= 7) { // 6 max limit.
							bStop = true;
							continue;
						}

						PowerSupplyInventory psu = new PowerSupplyInventory();
						if (sPresent.compareToIgnoreCase("Present") == 0) {
							psu.setPresent(true);
						} else {
							psu.setPresent(false);
						}
						// set name
						psu.setName(connectivityCheck.getValue(sPSUBlob, "<Name>", "</Name>", iCount));

						String sPSUStatus = connectivityCheck.getValue(sPSUBlob, "<Power_State>", "</Power_State>",
								iCount);
						// A PSU that is Online counts as ON, an absent PSU as UNKNOWN, and a
						// present PSU that is not Online as OFF.
						if (sPSUStatus != null
								&& sPSUStatus.compareToIgnoreCase("Online") == 0) {
							psu.setPowerStatus(PowerState.ON);
						} else if(!psu.isPresent()){
                            psu.setPowerStatus(PowerState.UNKNOWN);
                         }
                        else{
							psu.setPowerStatus(PowerState.OFF);
						}

						// set capacity
						psu.setCapacity(connectivityCheck.getValue(sPSUBlob, "<Output_Rated_Power>",
								"</Output_Rated_Power>", iCount));
						psu.setChassisInventory(chassisFromDB);

						// check to see if PSU exists in DB, if so, then recycle
						// id
						psu.setId(getPSUID(psuInventoryFromDB, psu.getName()));

						psuInventory.add(psu);

					}// while(bStop==false)

				}

				chassisFromDB.setPowerSupplyInventoryList(psuInventory);

			}

			Date inventoryDate = SpectreUtils.getUTCDate();
			chassisFromDB.setInventoryTime(inventoryDate);
			// NOT ONBOARDED, set to inventoried
			if (chassisFromDB.isOnboarded() == false) {
				chassisFromDB.setOperationalState(OperationalStatus.DISCOVERED);
			} else {
				// was onboarded...set to ready to server new requests
				chassisFromDB.setOperationalState(OperationalStatus.READY);
			}
			chassisFromDB.setOperationalDetails(null);
			log.info("About to insert chassis record in DB");
			infrastructureDeviceMgr.updateChassis(chassisFromDB);
			log.info("Successfully inserted chassis record in DB");

			sChassisGUID = chassisFromDB.getId();

		} catch (ConnectException e) {

			if (chassisFromDB != null) {
				// needs to set so that it can be inventoried again
				chassisFromDB.setHealth(HealthIndicators.UNKNOWN);
				if (chassisFromDB.isOnboarded() == false) {
					chassisFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
				} else {
					chassisFromDB.setOperationalState(OperationalStatus.ERROR);
				}
				chassisFromDB.setOperationalDetails(e.getLocalizedMessage());
				infrastructureDeviceMgr.updateChassis(chassisFromDB);

			}

			log.error("Could not connect to Chassis at " + IP + " : ", e);
			RuntimeSpectreException rse = new RuntimeSpectreException();
			rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_UNABLE_TO_CONNECT
					.getErrorCode());
			rse.addAttribute(IP);
			throw rse;
		} catch (Exception e) {

			if (chassisFromDB != null) {
				chassisFromDB.setOperationalState(OperationalStatus.ERROR);
				chassisFromDB.setOperationalDetails(e.getLocalizedMessage());
				infrastructureDeviceMgr.updateChassis(chassisFromDB);

			}

			log.error("Error while querying Chassis", e);
			RuntimeSpectreException rse = new RuntimeSpectreException();
			rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
			throw rse;
		} catch (Throwable t) {
			log.error("FATAL ", t);
		}


		log.info("ChassisInventoryService: Chassis GUID = " + sChassisGUID);
		return sChassisGUID;
	}

	/**
	 * Use this method to create a new device association for processing
	 * 
	 * @param chassisFromDB
	 *            Chassis that the association is referencing
	 * @param currentBlade
	 *            Blade to reference
	 * @param currentServer
	 *            Server to reference
	 * @param bladeListSize
	 *            Number of slots the blade occupies
	 * @return the new device association
	 */
	private DeviceAssociation buildDeviceAssociation(ChassisInventory chassisFromDB,
			BladeServerViewEntity currentBlade, ServerInventory currentServer, int bladeListSize) {
		DeviceAssociation newAssociation = new DeviceAssociation();
		newAssociation.setChassisInventory(chassisFromDB);
		newAssociation.setInfrastructureDeviceInventory(currentServer);
		copyDeviceAssociationValues(newAssociation, currentBlade, bladeListSize);
		return newAssociation;
	}

	/**
	 * Use this method to create a new device association for processing
	 * 
	 * @param chassisFromDB
	 *            Chassis that the association is referencing
	 * @param currentIomFromInventory
	 *            IOM to reference
	 * @param currentIOM
	 *            IOM DB object to reference
	 * @return the new device association
	 */
	private DeviceAssociation buildDeviceAssociation(ChassisInventory chassisFromDB,
			IomViewEntity currentIomFromInventory, IOMInventory currentIOM) {
		DeviceAssociation newAssociation = new DeviceAssociation();
		newAssociation.setChassisInventory(chassisFromDB);
		newAssociation.setInfrastructureDeviceInventory(currentIOM);
		newAssociation.setLocationId(currentIomFromInventory.getSlot());
		newAssociation.setLocationName(currentIomFromInventory.getLocation());
		newAssociation.setLocationType(currentIomFromInventory.getType());
		return newAssociation;
	}

	/**
	 * This method will update the DeviceAssociation passed in with the new
	 * currentBlade passed in This checks the deviceAssociation and sees if
	 * anything has changed with the physical location of the referenced blade.
	 * 
	 * @param newAssociation
	 * @param currentBlade
	 * @param bladeListSize
	 */
	private void copyDeviceAssociationValues(DeviceAssociation newAssociation, BladeServerViewEntity currentBlade,
			int bladeListSize) {
		// sync up association since it could have altered since our last
		// inventory
		newAssociation.setLocationName(currentBlade.getSlotName());
		// The sub-slot is written only when the blade reports one. A value already stored on the
		// association is otherwise left unchanged.
		if (currentBlade.getSubSlot() != null) {

			// Current blade has subslot information
			newAssociation.setLocationId(currentBlade.getSlotNumber());
			newAssociation.setLocationSubId(currentBlade.getSubSlot());
		} else {
			newAssociation.setLocationId(currentBlade.getSlotNumber());
		}
		// Any blade type other than half, full or quarter leaves the stored location type
		// unchanged.
		if (currentBlade.getType() == BladeServerViewEntity.BLADE_TYPE.HALF) {
			// Set this server as an half height server
			newAssociation.setLocationType("SLOT_HALF");
		} else if (currentBlade.getType() == BladeServerViewEntity.BLADE_TYPE.FULL) {
			// set as a full height server
			newAssociation.setLocationType("SLOT_FULL");
		} else if (currentBlade.getType() == BladeServerViewEntity.BLADE_TYPE.QUARTER) {
			newAssociation.setLocationType("SLOT_QUARTER");
		}

	}

	/**
	 * This method will update the DeviceAssociation passed in with the new
	 * currentIOM passed in This checks the deviceAssociation and sees if
	 * anything has changed with the physical location of the referenced IOM.
	 * 
	 * @param newAssociation
	 * @param currentIOM
	 */
	private void copyDeviceAssociationValues(DeviceAssociation newAssociation, IomViewEntity currentIOM) {
		// sync up association since it could have altered since our last
		// inventory
		newAssociation.setLocationName(currentIOM.getLocation());
		newAssociation.setLocationId(currentIOM.getSlot());
		newAssociation.setLocationType(currentIOM.getType());
	}

	// this method checks the PSU list to see if the field already exists in DB
	private String getPSUID(List<PowerSupplyInventory> psuInventoryFromDB, String sName) {
		String sReturnValue = null;

		if (psuInventoryFromDB == null || psuInventoryFromDB.size() == 0) {
			return sReturnValue;
		}

		{
			// check to see if the field name matches
			for (int i = 0; i < psuInventoryFromDB.size(); i++) {
				if (psuInventoryFromDB.get(i).getName() != null && sName != null
						&& psuInventoryFromDB.get(i).getName().compareToIgnoreCase(sName) == 0) {
					// match found, return the id of the match
					log.info("Found " + psuInventoryFromDB.get(i).getName() + " in DB.");
					return psuInventoryFromDB.get(i).getId();
				}
			}

		}
		return sReturnValue;
	}

	private void updateFirmware(List<FirmwareInventory> firmwareList, String firmwareName, String firmwareVersion,
			String firmwareUpdate) throws ParseException {
		// Try to find a matching firmware in DB
		FirmwareInventory existingFirmware = null;

		// When several entries share the name, the last one is updated.
		for (FirmwareInventory currFirmwareInventory : firmwareList) {
			if (currFirmwareInventory.getName().equals(firmwareName)) {
				// Matching name found in DB
				existingFirmware = currFirmwareInventory;
			}
		}

		// none found, create and add to list
		if (existingFirmware == null) {
			existingFirmware = new FirmwareInventory();
			existingFirmware.setName(firmwareName);
			existingFirmware.setFqdd(firmwareName);
			firmwareList.add(existingFirmware);
		}

		// update values
		existingFirmware.setVersion(firmwareVersion);
		// A new formatter is created on every call, because SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd yyyy HH:mm", Locale.ENGLISH);
		Date parsedDate = format.parse(firmwareUpdate);
		existingFirmware.setLastUpdateTime(parsedDate);
	}

	private List<IomViewEntity> BuildIOMList(ChassisConnectivityCheck connectivityCheck, String sChassisSvcTag,
			String sIOInfoBlob, String sModInfoBlob, String IP, String sUsername, String sPassword, boolean bCertcheck) {

		List<IomViewEntity> iomList = new ArrayList<IomViewEntity>();

		{

			// For IOModules , we need to loop through, not for each IO Module,
			// but for each slot.
			boolean bStop = false;
			int iCount = 0;
			while (!bStop) {

				// Loop through children of connection view
				iCount++;
				log.info("Processing Switch Number:" + iCount);
				// Elements are read by their position (iCount) in the blob, so the Nth IO,
				// Presence and Name values are taken to belong to the same module.
				String sSwitchNumber = connectivityCheck.getValue(sIOInfoBlob, "<IO>", "</IO>", iCount);
				String sPresent = connectivityCheck.getValue(sIOInfoBlob, "<Presence>", "</Presence>", iCount);

				// The loop ends at the first position with no IO element, or after six slots. A
				// slot that is present in the list but not marked "Present" is skipped without
				// stopping the loop.
				if (sSwitchNumber == null || sSwitchNumber.length() == 0
						|| iCount >= 7) { // 6 max limit.
					bStop = true;
					continue;
				} else if (sPresent.compareToIgnoreCase("Present") != 0) {
					// if IO Module is not present, then continue
					continue;
				}

				IomViewEntity iomInv = new IomViewEntity();
				String sName = connectivityCheck.getValue(sIOInfoBlob, "<Name>", "</Name>", iCount);

				String sType = connectivityCheck.getValue(sIOInfoBlob, "<Type>", "</Type>", iCount);
				String sHealth = connectivityCheck.getValue(sIOInfoBlob, "<POST>", "</POST>", iCount);
				String sPowerState = connectivityCheck.getValue(sIOInfoBlob, "<Power>", "</Power>", iCount);
				// The service tag is not in getioinfo. It is read from getmodinfo by first
				// skipping to the module element whose text equals this switch name.
				String sServiceTag = connectivityCheck.getValueSkipToFirstTag(sModInfoBlob, "<module>" + sSwitchNumber
						+ "</module>", "<svcTag>", "</svcTag>");
				// <module>switch-1</module>

				iomInv.setLocation(sSwitchNumber);
				// The switch name from getioinfo is mapped to a fabric label and slot number by
				// its suffix, so "switch-3" becomes location B1 and slot 3. A name with no suffix
				// from -1 to -6 keeps the raw switch name as its location and leaves the slot at
				// 0.
				if (sSwitchNumber.contains("-1")) {
					iomInv.setLocation("A1");
					iomInv.setSlot(1);
				} else if (sSwitchNumber.contains("-2")) {
					iomInv.setLocation("A2");
					iomInv.setSlot(2);
				} else if (sSwitchNumber.contains("-3")) {
					iomInv.setLocation("B1");
					iomInv.setSlot(3);
				} else if (sSwitchNumber.contains("-4")) {
					iomInv.setLocation("B2");
					iomInv.setSlot(4);
				} else if (sSwitchNumber.contains("-5")) {
					iomInv.setLocation("C1");
					iomInv.setSlot(5);
				} else if (sSwitchNumber.contains("-6")) {
					iomInv.setLocation("C2");
					iomInv.setSlot(6);
				}

				iomInv.setModel(sName);
				iomInv.setType(sType);
				if (sPowerState != null && sPowerState.length() > 0
						&& sPowerState.compareToIgnoreCase("ON") == 0) {
					iomInv.setPowerState(PowerState.ON);
				} else if (sPowerState != null && sPowerState.length() > 0
						&& sPowerState.compareToIgnoreCase("OFF") == 0) {
					iomInv.setPowerState(PowerState.OFF);
				} else {
					iomInv.setPowerState(PowerState.UNKNOWN);
				}
				if (sHealth != null && sHealth.length() > 0
						&& sHealth.compareToIgnoreCase("OK") == 0) {
					iomInv.setHealth(HealthIndicators.GREEN);
				} else if (sHealth != null && sHealth.length() > 0
						&& sHealth.compareToIgnoreCase("NOT") == 0) {
					iomInv.setHealth(HealthIndicators.RED);
				} else {
					iomInv.setHealth(HealthIndicators.UNKNOWN);
				}

				// An IOM whose NIC settings cannot be read is still listed. Its IPv4 address stays
				// empty and DHCP stays false, so one unreachable switch does not fail the whole
				// chassis inventory.
				try {
					EnumNicCfgCmd nicCfgCmd = new EnumNicCfgCmd(IP, sUsername, sPassword, bCertcheck, sSwitchNumber);

					DeviceNicCfgEntity nicSetting = nicCfgCmd.execute();
					iomInv.setIPv4(nicSetting.getIpv4Address());
					iomInv.setDHCP(nicSetting.isbDHCPEnabled());
				} catch (Exception e) {
					log.error("Exception while getting IOM IP", e);
				}
				// An IOM without a usable service tag gets a made-up one built from the chassis
				// tag and the fabric location. For example, chassis tag ABC1234 and slot A1 give
				// "ns.ABC1234.A1". The same IOM therefore matches its database row again on the
				// next inventory, as long as it stays in the same slot.
				if (isInvalidServiceTag(sServiceTag)) {
					sServiceTag = "ns." + sChassisSvcTag + "." + iomInv.getLocation();
				}
				iomInv.setServiceTag(sServiceTag);
				iomList.add(iomInv);
			}// while(!bStop)

		}
		return iomList;
	}

	// this method checks for the validity of serviceTag
	private boolean isInvalidServiceTag(String sServiceTag) {

		// A tag counts as invalid when it is null, empty, contains "N/A", is shorter than 7
		// characters, or is all zeros. Any of these makes the caller build a synthetic tag.
		if (sServiceTag == null) {
			return true;
		} else if (sServiceTag.length() == 0) {
			return true;
		} else if (sServiceTag.contains("N/A")) {

			return true;
		} else if (sServiceTag.length() < 7) {

			return true;
		} else if (sServiceTag.compareToIgnoreCase("0000000") == 0) {
			return true;
		}
		return false;
	}

	public boolean CheckServerComplianceLC(BladeServerViewEntity bladeServer) {
		boolean bReturnValue = true;

		// Every compliance check defaults to compliant. It reports non-compliant only when the
		// supported versions, the required reference version and the blade's own version are all
		// known and the comparison fails.
		if (supportedFirmwares != null && supportedFirmwares.getLifecycleController12gVersion() != null
				&& bladeServer.getLCVersion() != null) {

			if (VersionsUtility.validateVersions(supportedFirmwares.getLifecycleController12gVersion(),
					bladeServer.getLCVersion()) == false) {
				log.info("Server " + bladeServer.getServiceTag() + " is non compliant: LC Version = "
						+ bladeServer.getLCVersion());
				bReturnValue = false;
			}
		}
		return bReturnValue;
	}

	public boolean CheckServerComplianceIDRAC(BladeServerViewEntity bladeServer) {
		boolean bReturnValue = true;

		if (supportedFirmwares != null && bladeServer.getIDracVersion() != null
				&& supportedFirmwares.getIdrac12gFirmwareVersion() != null) {
			String sIdracVersion = bladeServer.getIDracVersion();

			if (sIdracVersion != null && sIdracVersion.length() > 0) {
				// The text from the opening parenthesis on is dropped, along with the one
				// character before it, and the rest is trimmed. For example, "1.40.40 (Build 19)"
				// becomes "1.40.40". The cut happens only when the parenthesis is past index 1.
				int iIndex = sIdracVersion.indexOf('(');
				if (iIndex > 1) {
					sIdracVersion = sIdracVersion.substring(0, iIndex - 1);
				}
				sIdracVersion = sIdracVersion.trim();
				if (VersionsUtility.validateVersions(supportedFirmwares.getIdrac12gFirmwareVersion(), sIdracVersion) == false) {
					log.info("Server " + bladeServer.getServiceTag()
							+ " is non compliant: iDrac Version = " + sIdracVersion);
					bReturnValue = false;
				}
			}
		}
		return bReturnValue;
	}

	public boolean CheckServerComplianceBIOS(BladeServerViewEntity bladeServer) {
		boolean bReturnValue = true;

		if (supportedFirmwares != null && bladeServer.getBiosVersion() != null
				&& supportedFirmwares.getSupportedBiosVersions() != null && bladeServer.getModel() != null) {

			// The supported BIOS version is looked up by blade model. A model with no entry, or
			// with an empty entry, is treated as compliant.
			String supportedBiosVersion = supportedFirmwares.getSupportedBiosVersions().get(bladeServer.getModel());
			if (supportedBiosVersion != null && supportedBiosVersion.length() > 0) {
				if (VersionsUtility.validateVersions(supportedBiosVersion, bladeServer.getBiosVersion()) == false) {
					log.info("Server " + bladeServer.getServiceTag()
							+ " is non compliant: BIOS Version = " + bladeServer.getBiosVersion());
					bReturnValue = false;
				}
			}
		}
		return bReturnValue;
	}

	@Override
	public void updateHealthStatusByGuid(String chassisGuid) throws Exception {
		log.info("Getting System health status for Chassis = " + chassisGuid);

		String userName = "";
		String password = "";
		String ip = "";
		boolean certCheck = false;
		ChassisInventory chassis = null;

		// get Chassis Object form DB
		chassis = infrastructureDeviceMgr.getChassisByGUID(chassisGuid);
		// A missing chassis, a device in progress, or missing credentials all stop the health
		// update before any device command runs.
		if (chassis == null) {
			log.info("Error while querying Chassis for Health Status");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND
					.getErrorCode(), "chassis");
		}

		// Get Operational Status of the device
		OperationalStatus status = infrastructureDeviceMgr.GetOperationalStatusDevice(chassisGuid);

		// If Chassis is in onboarding/offboarding state
		if (InfrastructureDeviceUtils.IsDeviceInProgress(status)) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE
					.getErrorCode(), "chassis");
		}
		ip = chassis.getManagementIP();

		CredentialEntity credEntity = chassis.getCredential();
		Credential cred = null;

		cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);

		// Credentials are used only when the stored credential is of chassis type. Any other type
		// leaves the user name empty, which is rejected below.
		if (credEntity.getCredentialType() == DeviceType.CHASSIS && cred != null) {
			userName = cred.getEntityCredential().getChassisCredential().getUserName();
			password = cred.getEntityCredential().getChassisCredential().getPassword();
			certCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();

		}

		if (SpectreUtils.isStringEmpty(userName) || SpectreUtils.isStringEmpty(password)) {
			// Server does not have a credential.
			log.info("Server does not have any Credentials.");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN
					.getErrorCode(), "chassis");
		}

		log.info(" IP = " + ip + " username = " + userName);

		EnumModularChassisViewCmd chassisViewCmd = new EnumModularChassisViewCmd(ip, userName, password, certCheck);

		try {
			log.info("About to execute the sytem view command....");
			ModularChassisViewEntity chassisView = chassisViewCmd.execute();
			log.info("Hooray!! Chassis Health found....");

			// get the Chassis Health Status
			int healthStatus = Integer.parseInt(chassisView.getPrimaryStatus());

			if (healthStatus == 1) {
				chassis.setHealth(HealthIndicators.GREEN);
			} else if (healthStatus == 2) {
				chassis.setHealth(HealthIndicators.YELLOW);
			} else if (healthStatus == 3) {
				chassis.setHealth(HealthIndicators.RED);
			} else {
				chassis.setHealth(HealthIndicators.UNKNOWN);
			}

			infrastructureDeviceMgr.updateChassis(chassis);
			log.info("Health Status = " + chassis.getHealth());

		} catch (Exception e) {
			log.info("Error while querying Chassis for Health Status", e);
			throw e;
		}

	}
}
