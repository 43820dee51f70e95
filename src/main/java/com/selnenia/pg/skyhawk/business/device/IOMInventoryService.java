/*
 * Refreshes a stored IOM's inventory and health from the device. InventoryDevice loads the record
 * and checks that inventory is allowed, then marks it PENDING_INVENTORY. It takes the management
 * IP from the chassis slot, or uses the stored IP for an IOM without an association. It then
 * registers the IOM with DFM and fetches its inventory through InventoryByIP, which copies the
 * data into the record and sets READY or ORPHANED. Connectivity and connected switches are updated
 * next. The deviceAssociation field is set by each public call and read by InventoryByIP, so it
 * carries state between them. Static managers are resolved once from the Spring context by
 * initialize, which the constructor calls.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.FabricConfigurationMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.Date;
import java.util.concurrent.Semaphore;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * @Description - IOMInventory to inventory and store information in database
 */
public class IOMInventoryService implements DeviceInventoryService {

	private static final Logger log = Logger
			.getLogger(IOMInventoryService.class);
	/**
	 * The managers are static and shared by all instances; initialize fills each one only while it
	 * is still null.
	 */
	private static ApplicationContext appContext = null;
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	public static FabricConfigurationMgr fabricConfigurationManager = null;
	private static CredentialMgr credMgr = null;
	private static String CLASSNAME = "IOMInventoryService";
	/**
	 * Set by InventoryDevice and updateHealthStatusByGuid, and read by InventoryByIP to choose
	 * between READY and ORPHANED.
	 */
	private DeviceAssociation deviceAssociation = null;
	private SpectreBaseSubTask task = null;
	private Device device = null;
	
	@Override
	public void setTask(SpectreBaseSubTask task, Device device){
		this.task = task;
		this.device = device;
	}

	public IOMInventoryService() {
		initialize();

	}

	@Override
	public void InventoryDevice(String DeviceGUID) throws Exception {
		log.debug("Entering " + CLASSNAME + "#InventoryDevice(): DeviceGUID="
				+ DeviceGUID);
		IOMInventory iomFromDB = null;
		String sIP = null;
		Semaphore semaphore = new Semaphore(1);
		// Cleared at the start so an association left over from an earlier call on this instance
		// is not used if the lookup below fails.
		deviceAssociation = null;
		try {
			iomFromDB = infrastructureDeviceMgr.getIOMByGUID(DeviceGUID);
			// A missing record throws here, and the catch block then only logs, because iomFromDB
			// is still null.
			if (iomFromDB == null) {
				log.error("No record found for IOM with GUID: " + DeviceGUID);
				throw new RuntimeSpectreException("No record found for IOM with GUID: "
						+ DeviceGUID);
			}
			deviceAssociation = infrastructureDeviceMgr
					.getDeviceAssociationByDeviceId(DeviceGUID);
			// If the IOM's state does not allow inventory, the call only logs and returns without
			// an exception.
			if (InfrastructureDeviceUtils
					.IsDeviceOKToRunInventory(iomFromDB)) {
				// PENDING_INVENTORY matters because the catch block below resets only records it
				// finds in that state.
				if(!InfrastructureDeviceUtils.IsDeviceInProgress(iomFromDB.getOperationalState())) {
					iomFromDB.setOperationalState(OperationalStatus.PENDING_INVENTORY);
					infrastructureDeviceMgr.updateIOM(iomFromDB);
				}
				
				IOMCredential iomCredential;
				iomCredential = IOMUtils.getIOMCredential(iomFromDB);
				String device = null;
				log.info("IOMInventoryStep7");
				// With a chassis slot known, the IP is read from the chassis using the slot name;
				// for example, location 2 gives "switch-2".
				if (null != deviceAssociation && null != deviceAssociation.getLocationId()) {
					device = "switch-" + deviceAssociation.getLocationId();
					ChassisInventory chassisInventory = deviceAssociation.getChassisInventory();
					if(chassisInventory == null){
						log.error("Chassis inventory associated with IOM "+DeviceGUID+" not found in DB.");
						throw new RuntimeSpectreException("Chassis inventory associated with IOM "+DeviceGUID+" not found in DB.");
					}
					DeviceCredential chassisCredential = IOMUtils.getChassisCredential(chassisInventory);
					sIP = IOMUtils.getIPAddress(chassisInventory.getManagementIP(), chassisCredential.getUserName(), chassisCredential.getPassword()
							, device, null);
					
					
					// If the chassis reports no IP, the call fails with the SKYHAWK_SCHEDULER_GEN
					// error code.
					if (StringUtils.isEmpty(sIP)) {
						log.error("IOM with GUID " + DeviceGUID + " does not have a IP address");
						RuntimeSpectreException rse = new RuntimeSpectreException();
						rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
						throw rse;
					}
					log.debug("Management IP of IOM: " + sIP);
					// The IP reported by the chassis replaces the stored one; it is saved by the
					// later updateIOM calls.
					iomFromDB.setManagementIP(sIP);
				} else
				{
					//assume orphaned device (i.e. no chassis assoc)
					sIP = iomFromDB.getManagementIP();
				}
				// Registers the IOM with DFM under its record id, then fetches and stores its
				// inventory.
				addDeviceAndInventoryByIP(iomFromDB,sIP,iomCredential);
				
				// Runs after inventory has set the record to READY or ORPHANED, so a failure from
				// here on leaves that state, and the catch block does not reset it.
				IOMUtils.updateIOAConnectivityinDB(iomFromDB, iomCredential);
			
				semaphore.acquire();
				IOMUtils.createOrUpdateConnectedSwitches(iomFromDB);
				// Saves the record after the connected switches are created or updated, and before
				// orphaned TOR switches for this IOM are deleted.
				infrastructureDeviceMgr.updateIOM(iomFromDB);
				IOMUtils.deleteAllOrphanedTORSwitches(iomFromDB.getId());
				semaphore.release();
			} else {
				log.info("IOM with service tag "
						+ iomFromDB.getServiceTag()
						+ " in a state where inventory is not allowed.");
			}
		} catch (Exception e) {
			log.error("Error inventorying IOM "
					+ e);
			String sErrorMsg = "";
			// A detailed message is taken only from a RuntimeSpectreException whose fault ID is
			// not UnknownException and whose message is not null; it is the message and the
			// details joined by a space.
			if(e instanceof RuntimeSpectreException) {
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				if (msg != null && msg.getFaultInfo() != null
						&& msg.getFaultInfo().getID()!=CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage() != null) {
					sErrorMsg = msg.getFaultInfo().getMessage();
					sErrorMsg = sErrorMsg + " " + msg.getFaultInfo().getDetails();
				}
			}
			if(sErrorMsg == null || sErrorMsg.length()==0) {
				//If no Spectre error details are available, fall back to the exception message.
				sErrorMsg = e.getMessage();
			}
			if(null != iomFromDB) {
				// Only a record still in PENDING_INVENTORY is reset; for example, a failure while
				// resolving the IP leaves it in that state, so it is marked ERROR here.
				if (iomFromDB.getOperationalState() == OperationalStatus.PENDING_INVENTORY) {
					// Without a chassis association the record becomes ORPHANED and its health is
					// left unchanged; with one, it becomes ERROR and its health UNKNOWN.
					if (deviceAssociation == null) {
						iomFromDB.setOperationalState(OperationalStatus.ORPHANED);
					} else {
						log.info("One of the Inventory steps failed, setting the operational status " +
								"to ERROR and health status to UNKNOWN");
						iomFromDB.setOperationalState(OperationalStatus.ERROR);
						iomFromDB.setHealth(HealthIndicators.UNKNOWN);
					}
					iomFromDB.setOperationalDetails(sErrorMsg);
					log.info("About to insert IOM record " + DeviceGUID + " with ERROR state in DB");
					
					infrastructureDeviceMgr.updateIOM(iomFromDB);
					IOMUtils.deleteAllOrphanedTORSwitches(iomFromDB.getId());
					log.info("Successfully inserted IOM record "
							+ DeviceGUID + " with ERROR state in DB");
				}
			} else {
				log.debug("Either IOM record with GUID: " + DeviceGUID
						+ " was not found or could not be locked");
			}
				
			// After the record is updated, the original exception is rethrown to the caller.
			throw e;
		} finally {
			semaphore.release();
			log.debug("Exiting " + CLASSNAME + "#InventoryDevice()");
		}
	}

	private void addDeviceAndInventoryByIP(IOMInventory iomFromDB, String iomIP,IOMCredential iomCredential)
			throws RuntimeSpectreException, WnmException {
		log.debug("Entering addDeviceAndInventoryByIP for ip: " + iomIP);

		DFMController dfmController = DFMController.getInstance();
		dfmController.addDevice(iomIP, iomCredential, iomFromDB.getId());

		InventoryByIP(iomFromDB,iomIP, iomCredential);
		log.debug("exiting addDeviceAndInventoryByIP");
	}


	/**
	 * Fetches inventory from DFM for the given IP and credential, copies it into the stored record
	 * and saves it; a null record or a null DFM result throws a RuntimeSpectreException.
	 */
	private void InventoryByIP(IOMInventory iomFromDB, String iomIP, IOMCredential iomCredential) throws RuntimeSpectreException, WnmException {
		IOMInventory iomFromDFM = null;
		log.debug("Entering " + CLASSNAME + "#InventoryByIP(): IP="
				+ iomIP);
		if (iomFromDB == null) {
			log.info("IOMInventoryService: iomFromDB object is null");
			throw new RuntimeSpectreException("No record found for IOM");

		}else {
		
		// Inventory the device
		DFMController dfmController = DFMController.getInstance();
		iomFromDFM = dfmController.getIomInventory(iomIP, iomCredential);
		 if (null != iomFromDFM) {
                     log.debug("Response from WNM contains non null inventory");
                     // On success the inventory time is set to the current UTC date, the state to
                     // READY and the details are cleared.
                     IOMUtils.populateDBInvFromDFMInv(iomFromDB, iomFromDFM);
                         Date inventoryDate = SpectreUtils.getUTCDate();
                         iomFromDB.setInventoryTime(inventoryDate);
                         iomFromDB.setOperationalState(OperationalStatus.READY);
                         iomFromDB.setOperationalDetails(null);
                         
			// With no chassis association from the current call, READY is replaced by ORPHANED
			// before saving.
			if (deviceAssociation == null) {
				//No chassis found, so the device is an orphan.
				iomFromDB.setOperationalState(OperationalStatus.ORPHANED);
			} 
			log.info("About to insert IOM record in DB for IP " + iomIP);
			infrastructureDeviceMgr.updateIOM(iomFromDB);
			log.info("Successfully inserted IOM record in DB for IP " + iomIP);
			
		}
		 else {
				// A null inventory result throws, which leaves the record's state to the caller's
				// error handling.
				log.error("Failed to fetch inventory for IOM "
						+ iomFromDB.getId() + " from WNM");
				throw new RuntimeSpectreException("Failed to fetch inventory for IO Module "
						+ iomFromDB.getId());
		 }
		}
		
		log.debug("Exiting " + CLASSNAME + "#InventoryByIP()");
	}

	/**
	 * Resolves the infrastructure, credential and fabric configuration managers by bean name, only
	 * for those still null.
	 */
	public void initialize() {
		// Initializing application context,
		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}
		if (infrastructureDeviceMgr == null) {
			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext
					.getBean("infraServiceMgr");
		}
		if(credMgr == null) {
			credMgr = (CredentialMgr) appContext.getBean("credentialManager");
		}

		if(fabricConfigurationManager == null) {
			fabricConfigurationManager = (FabricConfigurationMgr) appContext
					.getBean("fabricConfigurationMgr");
		}
	}
	
	@Override
	public void updateHealthStatusByGuid(String iomGuid) throws Exception {
		log.info("Getting System health status for IOM = " + iomGuid);
		String userName = "";
		String password = "";
		String ip = "";
		IOMInventory iom = null;
		iom = infrastructureDeviceMgr.getIOMByGUID(iomGuid);
		if (iom == null) {
			log.info("Error while querying IOM for Health Status");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(), "IOM"); 
		} 
		// An IOM whose stored status is in progress is rejected with SKYHAWK_DEVICE_IN_USE.
		OperationalStatus status = infrastructureDeviceMgr.GetOperationalStatusDevice(iomGuid);
    	if(InfrastructureDeviceUtils.IsDeviceInProgress(status)) {
    		SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode(), "chassis"); 
    	}
		// Refreshing the association lets InventoryByIP mark an IOM with no association as
		// ORPHANED.
		deviceAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(iomGuid);

		ip = iom.getManagementIP();
		CredentialEntity credEntity = iom.getCredential();
		Credential cred = null;

		cred = CredentialDTOAssembler
				.convertPersistenceObjToPresentation(credEntity);
		// User name and password are read only when the stored credential's type is IOM; otherwise
		// they stay empty and the check below fails.
		if (cred != null) {
			if (credEntity.getCredentialType() != null) {
				if (credEntity.getCredentialType() == DeviceType.IOM) {
					userName = cred.getEntityCredential().getIOMCredential()
							.getUserName();
					password = cred.getEntityCredential().getIOMCredential()
							.getPassword();
				}
			}
		} 

		// A missing user name or password is reported with the SKYHAWK_SCHEDULER_GEN error code.
		if (SpectreUtils.isStringEmpty(userName)
				|| SpectreUtils.isStringEmpty(password)) {
			log.info("IOM does not have any Credentials.");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode(), "IOM"); 
		}

		log.info("IP = " + ip + " username = " + userName);

		try {
			// Any failure marks the IOM ERROR with UNKNOWN health, saves it and rethrows, whatever
			// its earlier state was.
			InventoryByIP(iom,ip, cred.getEntityCredential().getIOMCredential());
	        log.info("Health Status = " + iom.getHealth());
		} catch (Exception e){
			log.info("Error while querying IOM for Health Status, setting health status to UNKNOWN");
			iom.setOperationalState(OperationalStatus.ERROR);
			iom.setHealth(HealthIndicators.UNKNOWN);
			infrastructureDeviceMgr.updateIOM(iom);
			throw e;
		}

	}
}
