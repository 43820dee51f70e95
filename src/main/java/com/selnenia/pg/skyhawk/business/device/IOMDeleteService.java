/*
 * Deletes a stored IOM, first finding it through its device association or, when there is none,
 * directly by GUID. If the IOM's management network has pool addresses assigned, they are
 * released. When a chassis is known, a racadm command first switches the IOM's slot back to DHCP.
 * The association and device records, orphaned TOR switches and the DFM registration are then
 * removed in that order. On failure, with bForce set (the default), the same cleanup is retried
 * without the chassis command; otherwise the record is marked ERROR. The managers are static and
 * resolved once from the Spring context by initialize, which the constructor calls.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;

import java.io.StringWriter;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;

public class IOMDeleteService implements DeviceDeleteService {
	/**
	 * The chassis slot number and " -d" are appended to this prefix; for example, slot 3 gives
	 * "setniccfg -m switch-3 -d".
	 */
	private final String NETWORK_SERVERIP = "setniccfg -m switch-";
	/**
	 * These managers are static, so all instances share them; initialize fills each one only while
	 * it is still null.
	 */
	public static ApplicationContext appContext = null;
	public static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	public static IPAddressPoolMgr ipPoolMgr = null;
	private static InfrastructureDeviceRepository infrastructureDAO = null;
	/**
	 * sProperty and sValue are set only when the chassis DHCP command is attempted, so the error
	 * message built in DeleteDevice names that step only if it was reached.
	 */
	private String sProperty = "";
	private String sValue = "";
	private static final Logger log = Logger
			.getLogger(IOMDeleteService.class);
	/**
	 * Defaults to true, so a failed delete falls back to forced cleanup unless setbForce(false) is
	 * called first.
	 */
	private boolean bForce = true;
	

	public boolean isbForce() {
		return bForce;
	}
	@Override
	public void setbForce(boolean bForce) {
		this.bForce = bForce;
	}

	public IOMDeleteService() {
		initialize();
	}
	
	private SpectreBaseSubTask task = null;
	private Device device = null;
	@Override
	public void setTask(SpectreBaseSubTask task, Device device){
		this.task = task;
		this.device = device;
	}

	/**
	 * Does nothing unless setTask has supplied both a non-null task and a non-null device.
	 */
	private void UpdateTaskStep(String... attribs) {
		if ( task != null && device != null) {
			task.updateTaskStep(device, attribs);
		}
	}


	public void DeleteDevice(String sGUID) throws Exception {
		log.info("Deleting IOM with GUID " + sGUID);
		IOMInventory iomInventory = null;
		DeviceAssociation devAssociation = null;
		try {
			// Lookup failures are logged and rethrown before anything is changed.
			devAssociation = infrastructureDeviceMgr
					.getDeviceAssociationByDeviceId(sGUID);
			if (devAssociation != null) {
				iomInventory = (IOMInventory) devAssociation.getInfrastructureDeviceInventory();
			} else {
				// Assume it is an orphaned IOM
				iomInventory = infrastructureDeviceMgr.getIOMByGUID(sGUID);
			}
		} catch (Exception e) {
			log.error("Failed to locate IOM ", e);
			throw e;
		}

		// An IOM that cannot be found ends the call quietly, without an exception.
		if (iomInventory == null) {
			log.error("Failed to locate IOM with GUID: " + sGUID);
			return;
		}
		String sServiceTag = iomInventory.getServiceTag();
		String chassisIP = "";
		String sChassisUserName = "";
		String sChassisPassword = "";
		Integer serverSlot = null;
		// Chassis checks are to be skipped by default
		boolean bCertCheck = false;

		// For an orphaned IOM, chassisIP stays empty and bCertCheck stays false, so no chassis
		// command is sent.
		try {
			if (devAssociation != null) {
				chassisIP = devAssociation
						.getChassisInventory().getManagementIP();
				serverSlot = devAssociation.getLocationId();				
				CredentialEntity credEntity = devAssociation.getChassisInventory().getCredential();
				// The chassis credential is converted to its presentation form to read the user
				// name, password and certificate-check flag.
				Credential cred = CredentialDTOAssembler
						.convertPersistenceObjToPresentation(credEntity);
				sChassisUserName = cred.getEntityCredential()
						.getChassisCredential().getUserName();
				sChassisPassword = cred.getEntityCredential()
						.getChassisCredential().getPassword();
				bCertCheck = cred.getEntityCredential()
						.getChassisCredential().isCertCheck();

				
			}
			if (iomInventory.getManagementNetwork() != null && iomInventory.getManagementNetwork().length() > 0){
				//Only get and release an IP address if the IOM has an IP assigned to it
				Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(iomInventory.getId(),iomInventory.getManagementNetwork());
				if (!ipAddress.isEmpty()) {
					// The DHCP reset needs a chassis address, which exists only when a device
					// association was found.
					if (chassisIP != null && chassisIP.length() > 0) {
						// Force change IPAm Network property from static to
						// DHCP
						sProperty = "DHCP Server";
						sValue = "set server to DHCP";
						log.info("setting the IOM " + sServiceTag
								+ " from static to DHCP");

						// Without a slot the command would lack a number after "switch-", so
						// no command is sent to the chassis.
						if (serverSlot != null) {
							setRacadmChassisSettings(chassisIP,
									sChassisUserName, sChassisPassword,
										NETWORK_SERVERIP + serverSlot + " -d", bCertCheck);
						} else {
							log.warn("No chassis slot known for IOM " + sServiceTag
									+ "; switch port not reset to DHCP");
						}
			            log.info("finished setting the IOM " + sServiceTag
	                        + " from static to DHCP");
					}
					// Addresses are released after the chassis command, so if that command throws,
					// this normal-path release is skipped and the forced path below releases them.
					ipPoolMgr.releaseIPAddresses(ipAddress, iomInventory.getManagementNetwork());
				}
			}
			// The database records go first, then orphaned TOR switches for this GUID, then the
			// device's registration in DFM.
			DeleteIOMFromDB(devAssociation,iomInventory);
			IOMUtils.deleteAllOrphanedTORSwitches(sGUID);
			DFMController.getInstance().removeDevice(sGUID);

		} catch (Exception e) {
			log.error("Exception in IOMDeleteService", e);
			if(bForce) {
				try {
					// The forced path repeats the IP release and deletions but skips the chassis
					// DHCP command.
					if (iomInventory.getManagementNetwork() != null && iomInventory.getManagementNetwork().length() > 0){
						//Only get and release an IP address if the IOM has an IP assigned to it
						Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(iomInventory.getId(),iomInventory.getManagementNetwork());
						if (!ipAddress.isEmpty()) {
							ipPoolMgr.releaseIPAddresses(ipAddress, iomInventory.getManagementNetwork());
						}
					}
					DeleteIOMFromDB(devAssociation,iomInventory);
					IOMUtils.deleteAllOrphanedTORSwitches(sGUID);
					DFMController.getInstance().removeDevice(sGUID);
				} catch (Exception e1) {
					log.error("Exception while force removing IOM:", e1);
					// If forced cleanup fails as well, the IOM record is kept and marked ERROR
					// with "Force Delete Failed".
					iomInventory.setOperationalState(OperationalStatus.ERROR);
					iomInventory.setOperationalDetails("Force Delete Failed");
					infrastructureDeviceMgr
							.updateIOM(iomInventory);
				}
			} else {
				// Without force, nothing more is deleted and the record is marked ERROR with
				// "Delete Failed".
				iomInventory.setOperationalState(OperationalStatus.ERROR);
				iomInventory.setOperationalDetails("Delete Failed");
				infrastructureDeviceMgr
						.updateIOM(iomInventory);
			}
			// msg stays empty unless the chassis step was reached, in which case it names the
			// property and the value being set.
			String msg = "";
			if (sProperty.length() > 0 && sValue.length() > 0) {
				msg = "Error occurred while setting IOM idrac parameter "
						+ sProperty
						+ " to value "
						+ sValue;
			}
			log.error(msg);
			// The original failure is passed to SkyHawkUtils.throwSpectreException with the
			// chassis-cleanup error code, even when forced cleanup succeeded.
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_CLEANUP.getErrorCode(), e.getMessage());
		}		
	}

	/**
	 * Deletes the association before the device, and skips whichever argument is null.
	 */
	private void DeleteIOMFromDB(DeviceAssociation devAssociation,IOMInventory iomInventory) {
		if (devAssociation != null) {
			log.info("Deleting deviceAssociation");
			infrastructureDeviceMgr.deleteDeviceAssociation(devAssociation);
		}
		if (iomInventory != null) {
			log.info("Deleting IOM");
			infrastructureDeviceMgr.deleteDevice(iomInventory);
		}
	}
	
	public void initialize() {
		if (appContext == null) {
			log.info("Initializing IOM Delete Service ");
			appContext = SpringUtil.getApplicationContext();
		}
		if (infrastructureDeviceMgr == null) {
			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext
					.getBean("infraServiceMgr");
		}
		if (ipPoolMgr == null) {
			ipPoolMgr = (IPAddressPoolMgr) appContext
					.getBean("ipAddressPoolManager");
		}
		if (infrastructureDAO == null) {
			infrastructureDAO = (InfrastructureDeviceRepository) appContext
					.getBean("skyhawkInfrastructureDAO");
		}

	}
	/**
	 * Sends the command to the chassis and returns the reply document serialized as indented XML
	 * without an XML declaration; DeleteDevice ignores the returned string.
	 */
	public String setRacadmChassisSettings(String deviceIP, String userName, String Password, String cmd, boolean bCertCheck) throws Exception {
		String cmdStr =null;
		Document doc = getRacadmCommand(deviceIP,userName,Password,cmd,bCertCheck);
        TransformerFactory transfac = TransformerFactory.newInstance();
        Transformer trans = transfac.newTransformer();
        trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        trans.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter sw = new StringWriter();
        StreamResult result1 = new StreamResult(sw);
        DOMSource source = new DOMSource(doc);
        trans.transform(source, result1);
		cmdStr = sw.toString();
		return cmdStr;
	}

	/**
	 * Builds a new RacadmBaseCommand for each call from the chassis address, credentials and
	 * certificate-check flag, and rethrows any failure unchanged.
	 */
	private Document getRacadmCommand(
			String chassisIP, String chassisUserName,
			String chassisPassword, String command, boolean check) throws Exception {
			RacadmBaseCommand racadm;
			try {
				racadm = new RacadmBaseCommand(chassisIP,
					chassisUserName, chassisPassword, check);
			Document doc = racadm.sendRacadmCommand(command);
			return doc;
			} catch (Exception e) {
				throw e;
			}
	}

}
