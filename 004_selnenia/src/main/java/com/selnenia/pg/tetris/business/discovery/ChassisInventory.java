/*
 * Adds or refreshes a chassis record from one discovered server. It reads the server's system view
 * over WS-Man and parses the generation string. For a Modular server of generation 12 or higher,
 * it builds a second session to the CMC address that the server reports. It then enumerates the
 * chassis view and CMC software identities, and creates or updates a ChassisDevice through the
 * repository. The two SessionDetail fields are shared between steps: each enumeration needs its
 * session built first. The beans come from init, which updateCMCDetails calls before anything
 * else.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.SoftwareTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMModularChassisViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * ChassisInventory
 * 
 * This class is responsible for all the operations necessary to add/update the
 * chassis inventory. While discovering a new iDRAC, when we find that it is a
 * 12G+ Modular Server, then there will a call to this class. WSMan session to
 * Server and CMC is established and the WSMan calls are made. All the data
 * returned from WSMan calls are persisted in DB.
 */
public class ChassisInventory implements DiscoverChassis {

    private static final Logger logger = Logger.getLogger(ChassisInventory.class);

    /**
     * Matched against a software identity's Status ignoring case; entries with this status, and a
     * non-empty version, become software rows.
     */
    public static final String        SOFTWARE_INSTALLED_STATUS = "Installed";

    /**
     * The second status accepted for software rows, also matched ignoring case; every other status
     * is dropped.
     */
    public static final String        SOFTWARE_AVAILABLE_STATUS = "Available";

    /**
     * Compared ignoring case with the text after the generation letter, so "12G Modular" and "12g
     * modular" both qualify.
     */
    public static final String        MODULAR                   = "Modular";

    /**
     * Needs at least two digits, a G or g, one whitespace character, then letters. "13G Modular"
     * matches, while "12G" alone or "9G Modular" do not, so those skip the chassis path.
     */
    public String                     generationPattern         = "[\\d]+[\\d]+[Gg][\\s][A-Za-z]+";

    /**
     * Splitting "13G Modular" on this gives "13" and " Modular"; the first part is parsed as the
     * generation number and the second is trimmed into the server type.
     */
    public String                     splitPattern              = "[Gg]";

    /**
     * Static, so every instance shares it, and each init call reassigns it from SpringUtil.
     */
    protected static ApplicationContext appContext;

    /**
     * This field and the three below it are filled by init on every updateCMCDetails call,
     * replacing any value injected through the setter.
     */
    private ConnectionProfileMgr      connectionProfileMngr;

    private ServerDeviceRepository      serverDeviceRepository;

    private UpdateCenterCore         infrastructureGroupMngr;
    private DeviceManagementConsoleRepository deviceMgmtRepository;
    
    
    /**
     * Built by setSessionForServer and then read by getDCIMView through its getter; it is rebuilt
     * on each call.
     */
    private SessionDetail             sessionDetailForiDRAC;

    /**
     * Built by setSessionForChassis; both CMC enumerations read it, so it must be set before they
     * run.
     */
    private SessionDetail             sessionDetailForCMC;

    /**
     * Looks beans up by name, so each of these bean names must exist in the application context,
     * and each cast must match the bean's type.
     */
    private void init() {
        appContext = SpringUtil.getApplicationContext();
        logger.info("Obtained App context = " + appContext);
        serverDeviceRepository = (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
        connectionProfileMngr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
        infrastructureGroupMngr = (UpdateCenterCore) appContext.getBean("UpdateCenterCore");
        deviceMgmtRepository=(DeviceManagementConsoleRepository)appContext.getBean("deviceMgmtConsoleRepository");
    }

    /**
     * Entry point. Building the server session and reading its view happen outside the try, so
     * failures there propagate. Inside the try, any exception is logged and swallowed, including
     * the runtime exception thrown when persisting the chassis.
     */
    @Override
    public void updateCMCDetails(Device device, Credential credential) {
        init();
        logger.debug("Entering Update CMC Details: ");

        String generationValue = null;
        ServerDevice serverDevice = null;
        DCIMSystemViewType dcimViewType = null;

        logger.info("Performing WSMan on Server to get System Generation: " + device.getIdracIP());

        // Must run before getDCIMView, which enumerates using the session built here.
        setSessionForServer(device, credential);

        logger.debug("After setting WSMAN session for Server ");

        // Returns the null passed in when the enumeration throws, so a failed WS-Man call ends the
        // method here without touching any chassis.
        dcimViewType = getDCIMView(dcimViewType);
        if (dcimViewType == null) {
            return;
        }
        logger.debug("DCIMSystemViewType for server obtained: "
                     + (dcimViewType.getChassisServiceTag() != null ? dcimViewType.getChassisServiceTag().getValue() : null));
        try {
            // A null generation leaves generationValue null, which fails the isNotEmpty check
            // below, so the chassis path is skipped.
            if (dcimViewType.getSystemGeneration() != null) {
                generationValue = dcimViewType.getSystemGeneration().getValue();
                logger.debug("getting generationValue for fetching CMC Details : " + generationValue);
            } else {
                logger.info("System Generation field is null, Server found is below 12G: ");
            }

            if (StringUtils.isNotEmpty(generationValue) && generationValue.matches(generationPattern)) {
                // The regex check above guarantees at least two parts and a numeric first part, so
                // the index and parseInt do not fail for matching input.
                String[] splitValues = generationValue.split(splitPattern);
                int generationNumber = Integer.parseInt(splitValues[0]);
                String serverType = splitValues[1].trim();
                logger.debug("generation: " + generationNumber + "   " + serverType);

                // With "11G Modular" the number 11 fails the first test. "12G Monolithic" fails
                // the type test. Only both passing leads to the inventory update.
                if (generationNumber >= 12 && serverType.equalsIgnoreCase(MODULAR)) {
                    logger.debug("12G+ Modular Server found, update Chassis Inventory: ");
                    updateChassisInventory(dcimViewType);
                } else {
                    logger.debug("Server discovered is not a 12G+ Blade");
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * The CMC address comes from the server's view and the credentials from the connection profile
     * defaults. The lookup of an existing chassis uses the chassis service tag the server reports,
     * not the one the CMC returns.
     */
    private void updateChassisInventory(DCIMSystemViewType dcimViewType) {
        ChassisDevice existingChassisDevice = null;
        Credential credentialForCMC = null;
        DCIMModularChassisViewType modularChassis = null;
        List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;

        // Chosen before the session is built because setSessionForChassis reads the user name and
        // password from this credential.
        credentialForCMC = getDefaultCMCCredentials();

        // Set session for CMC
        setSessionForChassis(dcimViewType, credentialForCMC);
        logger.debug("After setting session for Chassis ");

        // Both enumerations return null on failure. A null software list later leaves the chassis
        // software untouched rather than clearing it.
        modularChassis = getModularChassisFromWsman();
        cmcSoftwareIdentityList = getCMCSoftwareFromWsman();

        // Without a chassis service tag on the server view, existingChassisDevice stays null and
        // the create branch is taken.
        if (dcimViewType.getChassisServiceTag() != null) {
            String serviceTag = dcimViewType.getChassisServiceTag().getValue();
            existingChassisDevice = findExistingChassis(serviceTag);
            logger.debug("Getting Existing Chassis from DB: ");
        }

        // The chassis view decides success: if it is missing, no record is created or updated,
        // even when the software list was read.
        if (modularChassis != null) {

            if (existingChassisDevice == null) // Create New Chassis
            {
                ChassisDevice chassisDevice = new ChassisDevice();
                logger.debug(" creating new instance of chassis ");

                // Only a new chassis gets a device type and a management entry; an existing one
                // keeps the ones it was stored with.
                DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("CHASSIS");
                DeviceType deviceType = new DeviceType();
                deviceType.setDeviceType(deviceEnum.getId());

                chassisDevice.setDeviceType(deviceType);
                // Set before setDeviceManagementAttribute because the management entry copies this
                // IP and builds its URL from it; updateChassisDeviceAttributes later sets the same
                // value again.
                chassisDevice.setCmc_ip(modularChassis.getIPv4Address().getValue());
                setDeviceManagementAttribute(chassisDevice);

                updateChassisDetails(chassisDevice, credentialForCMC, modularChassis, cmcSoftwareIdentityList);

                String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERED", new String[] { chassisDevice
                                                                     .getServiceTag() });
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                logger.debug("Inventory added for Chassis: " + chassisDevice.getServiceTag());
            } else // Update Chassis with new attributes
            {
                updateChassisDetails(existingChassisDevice, credentialForCMC, modularChassis, cmcSoftwareIdentityList);
                logger.debug("Inventory attributes updated for already existing chassis: "
                             + existingChassisDevice.getServiceTag());
            }
        } else {
            // Reports the failure under the chassis service tag taken from the server's view,
            // since the CMC returned no chassis view.
            String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERY_FAILED", new String[] { dcimViewType
                                                                 .getChassisServiceTag().getValue() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        }
    }

    /**
     * Order matters here. Attributes, software rows, the credential map and the group are all
     * placed on the object before the single persist call. The comparison runs only after
     * persistence succeeds, because a persist failure throws and skips it.
     */
    private void updateChassisDetails(ChassisDevice chassisDevice, Credential credentialForCMC,
                                      DCIMModularChassisViewType modularChassis,
                                      List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList) {
        logger.debug("Update all the attributes and components of Chassis: " + chassisDevice.getServiceTag());
        updateChassisDeviceAttributes(chassisDevice, modularChassis);
        updateChassisComponentVersions(chassisDevice, cmcSoftwareIdentityList);
        logger.debug("Setting device software for Chassis: ");
        addCredentialToDevice(chassisDevice, credentialForCMC);
        logger.debug("Adding creds for Chassis: ");
        assignChassisToGroup(chassisDevice); // Add Chassis to Chassis Group
        persistChassisDevice(chassisDevice);
        logger.debug("Persist Chassis Device in DB: ");
        
        //update the comparison for the chassis device
        updateChassisDeviceComparison(chassisDevice);
        logger.debug("Comparison updated for Chassis: " + chassisDevice.getServiceTag());
        
        
    }

    /**
     * Runs after the chassis is stored and uses its device id; any failure is only logged, so the
     * persisted chassis stays as saved.
     */
    private void updateChassisDeviceComparison(ChassisDevice chassisDevice) {
    	try {
    		logger.debug("In comparison for Chassis Device: " + chassisDevice.getServiceTag());
        	deviceMgmtRepository.updateComparison(chassisDevice.getDeviceId());
    	}
		catch(Exception e)
		{
			//log the exception;
			logger.error("ERROR IN UPDATING THE COMPARISON FOR CHASSIS ",e);
			//fail silently
		}
		
	}

	/**
	 * The result is assigned before the debug line reads its fields. A failure inside that line is
	 * logged, yet the enumerated view is still returned. A null result from the repository makes
	 * the debug line throw, and null is returned.
	 */
	private DCIMModularChassisViewType getModularChassisFromWsman() {
        DCIMModularChassisViewType modularChassis = null;

        try {
            logger.debug("DCIM_ModularChassisView for CMC: ");
            modularChassis = serverDeviceRepository.enumerateModularChassisView(sessionDetailForCMC);
            logger.debug("SystemId and Model for CMC: " + modularChassis.getSystemID().getValue() + "and "
                         + modularChassis.getModel().getValue());

        } catch (Exception e) {
            logger.error("WSMan call failed, couldn't find modular chassis details for CMC");
        }

        return modularChassis;
    }

    /**
     * As with the chassis view, the list is assigned before the logging loop, so a failure while
     * logging still returns it. A null list makes the loop throw, and null is returned.
     */
    private List<DCIMSoftwareIdentityType> getCMCSoftwareFromWsman() {
        List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;
        try {
            cmcSoftwareIdentityList = serverDeviceRepository.enumerateSoftwareIdentityCMC(sessionDetailForCMC);
            logger.debug("DCIM_SoftwareIdentity on CMC: ");

            for (DCIMSoftwareIdentityType softwareIdentity : cmcSoftwareIdentityList) {
                logger.debug("SoftwareIdentity in CMC: "
                             + softwareIdentity.getElementName().getValue()
                             + "  and  "
                             + softwareIdentity.getVersionString().getValue());
            }

        } catch (Exception e) {
            logger.error("WSMan call failed, couldn't find firmware component details for CMC");
        }

        return cmcSoftwareIdentityList;
    }

    /**
     * Optional fields are copied only when present, so a field the CMC omits keeps the value
     * already on an existing chassis. The status is reset to UNCONFIGURED on every run.
     */
    private void updateChassisDeviceAttributes(ChassisDevice chassisDevice, DCIMModularChassisViewType modularChassis) {
        logger.debug("Updating Chassis Device Attributes: ");
        
        chassisDevice.setCmc_ip(modularChassis.getIPv4Address().getValue());

        DeviceStatus status = new DeviceStatus();
        status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
        chassisDevice.setGlobalStatus(status);

        if (modularChassis.getFQDD() != null) {
            chassisDevice.setChassis_fqdd(modularChassis.getFQDD().getValue());
        }

        if (modularChassis.getGeneration() != null) {
            // Generation arrives as a number and is stored as its decimal text, for example 2
            // becomes "2".
            chassisDevice.setChassis_generation(Long.toString(modularChassis.getGeneration().getValue()));
        }

        if (modularChassis.getHostName() != null) {
            chassisDevice.setHost_name(modularChassis.getHostName().getValue());
        }

        if (modularChassis.getInstanceID() != null) {
            chassisDevice.setInstance_id(modularChassis.getInstanceID().getValue());
        }

        if (modularChassis.getMgmtControllerFirmwareVersion() != null) {
            chassisDevice.setMgmt_controller(modularChassis.getMgmtControllerFirmwareVersion().getValue());
        }
      
        if(modularChassis.getModel()!= null) {
            chassisDevice.setModel(modularChassis.getModel().getValue());
        }
        
        // The CMC's service tag sets both the service tag and the identifier, so the two always
        // match after an update that reports it.
        if(modularChassis.getServiceTag()!= null) {
            chassisDevice.setServiceTag(modularChassis.getServiceTag().getValue());
            chassisDevice.setIdentifier(modularChassis.getServiceTag().getValue());
        }
        
        // Read without a presence check, so the chassis view must carry a SystemID for this method
        // to complete.
        chassisDevice.setSystemID(modularChassis.getSystemID().getValue());
        logger.debug("setting model for system");
    }

    /**
     * The placeholder object is replaced by the repository result at once; a null result is what
     * sends updateChassisInventory down the create branch.
     */
    private ChassisDevice findExistingChassis(String chassisIdentifier) {
        ChassisDevice chassisDevice = new ChassisDevice();
        chassisDevice = serverDeviceRepository.findChassisByServiceTag(chassisIdentifier);
        return chassisDevice;
    }

    /**
     * The credential's parameters XML is parsed through the connection profile manager. The device
     * user name and password found there, plus the server's iDRAC IP, form the session; no network
     * call happens here.
     */
    private void setSessionForServer(Device server, Credential credential) {
        logger.info("Setting session for Server " + server.getName() + ", with , " + credential);
        CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(credential.getParametersXml());
        logger.debug("Credential Params :" + credParams.getDevice().getUserName());
        sessionDetailForiDRAC = new SessionDetail();
        sessionDetailForiDRAC.setIpAddress(server.getIdracIP());
        sessionDetailForiDRAC.setUserName(credParams.getDevice().getUserName());
        sessionDetailForiDRAC.setPassword(credParams.getDevice().getPassword());
        logger.info(" created wsman session for Server" + server.getIdracIP());
    }

    /**
     * Same construction as the server session, but the target IP is the CMCIP field the server
     * reported, so the server view must carry it.
     */
    private void setSessionForChassis(DCIMSystemViewType dcimViewType, Credential credential) {
        logger.info("Setting WSMAN session for CMC Details: " + credential);
        CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(credential.getParametersXml());
        logger.debug("Credential Params :" + credParams.getDevice().getUserName());
        sessionDetailForCMC = new SessionDetail();
        sessionDetailForCMC.setIpAddress(dcimViewType.getCMCIP().getValue());
        sessionDetailForCMC.setUserName(credParams.getDevice().getUserName());
        sessionDetailForCMC.setPassword(credParams.getDevice().getPassword());
        logger.info(" created wsman session for CMC" + sessionDetailForCMC.getIpAddress());
    }

    /**
     * Prefers the first credential of the CMC defaults profile and falls back to the first
     * credential of the system-created profile. Either list must hold at least one entry.
     */
    private Credential getDefaultCMCCredentials() {
        Credential credForCMC = null;

        ConnectionProfileDefaults cpDefaultsCMC = connectionProfileMngr.findConnectionProfileDefaults(DefaultsType.CMC);
        logger.debug("Get Default Credentials for CMC: ");

        if (cpDefaultsCMC != null && cpDefaultsCMC.getConnectionProfile() != null) {
            logger.debug("cpDefaults is not null:" + cpDefaultsCMC);
            credForCMC = cpDefaultsCMC.getConnectionProfile().getCredentialsList().get(0);
            logger.debug("CP Obtained for CMC is:" + credForCMC);
        } else {
            logger.debug("Use System CP: ");
            ConnectionProfile systemDefault = connectionProfileMngr.findSystemCreatedProfile();
            credForCMC = systemDefault.getCredentialsList().get(0);
            logger.debug("System created default CP obtained: " + credForCMC.toString());
        }

        return credForCMC;
    }

    /**
     * The parameter is used only as the fallback return value; on failure the caller gets back
     * exactly what it passed, null in this class.
     */
    private DCIMSystemViewType getDCIMView(DCIMSystemViewType dcimViewType) {
        try {
            dcimViewType = serverDeviceRepository.enumerateSystemViewType(getSessionDetailForiDRAC());
        } catch (Exception e) {
            logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
        }
        return dcimViewType;
    }

    /**
     * Old software rows are deleted before the new list is built. If the enumeration returned
     * null, nothing is deleted and the chassis keeps its existing software.
     */
    private void updateChassisComponentVersions(ChassisDevice chassis,
                                                List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList) {
        // flush all the existing software identity rows before adding the new
        // ones!!

        Set<String> set = new HashSet<String>();

        // Returning before the delete keeps existing rows when the CMC software could not be
        // enumerated.
        if (cmcSoftwareIdentityList == null) {
            return;
        }

        try {
            // The stored rows are deleted through the repository and the in-memory collection is
            // cleared, so the removed rows are not saved again with the chassis.
            if (chassis.getDeviceSoftware() != null) {
                logger.info("deleting existing row from device software for device id :" + chassis.getDeviceId());
                serverDeviceRepository.deleteAllDeviceSoftware(chassis.getDeviceSoftware());
                chassis.getDeviceSoftware().clear();
                logger.debug(" device software list size for " + chassis.getDeviceId() + " is "
                             + chassis.getDeviceSoftware().size());
            }

            // A fresh set is attached before the loop because createDeviceSoftware adds straight
            // into the chassis collection and needs it non-null.
            Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
            chassis.setDeviceSoftware(deviceSoftwareSet);

            for (DCIMSoftwareIdentityType softwareIdentity : cmcSoftwareIdentityList) {

                // Entries without an instance id skip the duplicate check and can all become rows.
                // Only repeated non-null ids are collapsed, first occurrence first.
                if (softwareIdentity.getInstanceID() != null && softwareIdentity.getInstanceID().getValue() != null) {
                    String instanceId = softwareIdentity.getInstanceID().getValue();

                    // The id is claimed before the status filter below. So if the first entry with
                    // id X has an unaccepted status and a later X is Installed, the later one is
                    // skipped and X gets no row.
                    if (set.contains(instanceId)) {
                        logger
                                .info("Set has existing duplicate for instance id : IGNORE this instance id "
                                      + instanceId);
                        continue;
                    } else {
                        logger.info("Adding instance id to unique set to avoid DUPLICATES" + instanceId);
                        set.add(instanceId);

                    }
                }

                // Only entries whose status is Installed or Available, compared ignoring case, and
                // that have a non-empty version become software rows. Every other status is
                // dropped, and so is an entry with no status or version object.
                if (softwareIdentity.getStatus() == null || softwareIdentity.getVersionString() == null) {
                    continue;
                }
                if (StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, softwareIdentity.getStatus().getValue())
                    && StringUtils.isNotEmpty(softwareIdentity.getVersionString().getValue())) {
                    logger.info("checking for SOFTWARE_INSTALLED_STATUS");
                    createDeviceSoftware(chassis, softwareIdentity);

                } else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, softwareIdentity.getStatus()
                        .getValue())
                           && StringUtils.isNotEmpty(softwareIdentity.getVersionString().getValue())) {

                    logger.info("checking for SOFTWARE_AVAILABLE_STATUS");
                    createDeviceSoftware(chassis, softwareIdentity);

                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * Copies each field only when present, trimming text values. Every row is typed as FIRMWARE
     * and linked back to the chassis before it joins the chassis software set.
     */
    private void createDeviceSoftware(ChassisDevice chassis, DCIMSoftwareIdentityType softwareIdentity) {
        DeviceSoftware deviceSW = new DeviceSoftware();
        SoftwareType swType = new SoftwareType();
        swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());

        if (softwareIdentity.getElementName() != null && softwareIdentity.getElementName().getValue() != null) {
            deviceSW.setName(softwareIdentity.getElementName().getValue().trim());
        }

        if (softwareIdentity.getVersionString() != null && softwareIdentity.getVersionString().getValue() != null) {
            deviceSW.setVersion(softwareIdentity.getVersionString().getValue().trim());
        }

        if (softwareIdentity.getInstallationDate() != null
            && softwareIdentity.getInstallationDate().getValue() != null) {
            deviceSW.setInstallationDate(softwareIdentity.getInstallationDate().getValue().trim());
        }

        if (softwareIdentity.getVendorID() != null && softwareIdentity.getVendorID().getValue() != null) {
            deviceSW.setVendorId(softwareIdentity.getVendorID().getValue().trim());
        }

        if (softwareIdentity.getSubDeviceID() != null && softwareIdentity.getSubDeviceID().getValue() != null) {
            deviceSW.setSubDeviceId(softwareIdentity.getSubDeviceID().getValue().trim());
        }

        if (softwareIdentity.getSubVendorID() != null && softwareIdentity.getSubVendorID().getValue() != null) {
            deviceSW.setSubVendorId(softwareIdentity.getSubVendorID().getValue().trim());
        }

        if (softwareIdentity.getComponentID() != null && softwareIdentity.getComponentID().getValue() != null) {
            deviceSW.setComponentId(softwareIdentity.getComponentID().getValue().trim());
        }

        if (softwareIdentity.getInstanceID() != null && softwareIdentity.getInstanceID().getValue() != null) {
            deviceSW.setInstanceId(softwareIdentity.getInstanceID().getValue().trim());
        }

        if (softwareIdentity.getUpdateable() != null) {
            deviceSW.setFirmwareUpdatable(softwareIdentity.getUpdateable().isValue());
        }

        // Numeric fields are stored as their decimal text, for example a build number of 51
        // becomes "51".
        if (softwareIdentity.getBuildNumber() != null) {
            deviceSW.setBuildNumber(Integer.toString(softwareIdentity.getBuildNumber().getValue()));
        }

        if (softwareIdentity.getComponentType() != null && softwareIdentity.getComponentType().getValue() != null) {
            deviceSW.setComponentType(softwareIdentity.getComponentType().getValue().trim());
        }

        // The install date is taken from the object's toString form rather than a getValue call as
        // in the other fields.
        if (softwareIdentity.getInstallDate() != null && softwareIdentity.getInstallDate().toString() != null) {
            deviceSW.setInstallDate(softwareIdentity.getInstallDate().toString().trim());
        }

        if (softwareIdentity.getIsEntity() != null) {
            deviceSW.setIsEntity(softwareIdentity.getIsEntity().isValue());
        }

        // RevisionNumber and RevisionString both write the revision field, and the string comes
        // second. With number 3 and string "A03", the stored value is "A03".
        if (softwareIdentity.getRevisionNumber() != null) {
            deviceSW.setRevisionNumber(Integer.toString(softwareIdentity.getRevisionNumber().getValue()));
        }

        if (softwareIdentity.getRevisionString() != null && softwareIdentity.getRevisionString().getValue() != null) {
            deviceSW.setRevisionNumber(softwareIdentity.getRevisionString().getValue().trim());
        }

        if (softwareIdentity.getMajorVersion() != null) {
            deviceSW.setMajorVersion(Integer.toString(softwareIdentity.getMajorVersion().getValue()));
        }
        if (softwareIdentity.getMinorVersion() != null) {
            deviceSW.setMinorVersion(Integer.toString(softwareIdentity.getMinorVersion().getValue()));
        }
        if (softwareIdentity.getDeviceID() != null && softwareIdentity.getDeviceID().getValue() != null) {
            deviceSW.setComponentDeviceId(softwareIdentity.getDeviceID().getValue().trim());
        }
        // Unlike the other text fields, the status is stored without trimming.
        if (softwareIdentity.getStatus() != null && softwareIdentity.getStatus().getValue() != null) {
            deviceSW.setStatus(softwareIdentity.getStatus().getValue());
        }

        deviceSW.setInfrastructureDevice(chassis);
        deviceSW.setSoftwareType(swType);
        // Assumes updateChassisComponentVersions has already attached a non-null software set to
        // this chassis.
        chassis.getDeviceSoftware().add(deviceSW);

    }

    /**
     * Replaces the chassis credential list with a single DISCOVERY mapping to the CMC credential,
     * so earlier mappings are no longer on the object after each update.
     */
    private void addCredentialToDevice(ChassisDevice chassisDevice, Credential cred) {
        DeviceCredentialMap credMap = new DeviceCredentialMap();
        credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
        credMap.setInfrastructureDevice(chassisDevice);
        credMap.setCredential(cred);

        List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
        credentials.add(credMap);

        chassisDevice.setCredential(credentials);
    }

    /**
     * Replaces any management list with a one-entry list; only the create path calls this.
     */
    private void setDeviceManagementAttribute(ChassisDevice chassisDevice) {
        List<DeviceManagement> mngts = new ArrayList<DeviceManagement>();
        DeviceManagement mngt = getDeviceManagementObject(chassisDevice);
        mngts.add(mngt);
        chassisDevice.setDeviceManagement(mngts);
        logger.debug("after setting device management:");
    }

    private DeviceManagement getDeviceManagementObject(ChassisDevice chassisDevice) {
        DeviceManagement mngt = new DeviceManagement();
        mngt.setIpAddress(chassisDevice.getCmc_ip());
        mngt.setDevice(chassisDevice);
        ManagementType mngtType = new ManagementType();
        mngtType.setManagementType(ManagementTypeEnum.CHASSIS.getId());
        mngtType.setDescription(ManagementTypeEnum.CHASSIS.getDescription());
        mngt.setManagementType(mngtType);
        mngt.setManagementURL("https://" + chassisDevice.getCmc_ip());
        logger.debug("Getting Device Managemnet object:");
        return mngt;
    }

    /**
     * Any repository failure is logged with the device id and the first management entry's IP,
     * then rethrown as a runtime exception with code 267121. That runtime exception reaches the
     * catch in updateCMCDetails.
     */
    private void persistChassisDevice(ChassisDevice chassisDevice) {
        try {
            serverDeviceRepository.createOrUpdateChassis(chassisDevice);

        } catch (Exception ex) {
            logger.error("Error persisting chassis object with key " + chassisDevice.getDeviceId()
                         + " and ip address " + chassisDevice.getDeviceManagement().get(0).getIpAddress());
            throw ExceptionUtilities.getSpectreRuntimeException(267121, "error while persisting chassis");
        }
    }

    private void assignChassisToGroup(ChassisDevice chassisDevice) {
        InfrastructureGroup chassisInfraGroup;
        // Without a service tag no group name can be derived, so the group on the chassis is left
        // as it was.
        if (chassisDevice.getServiceTag() != null) {
            logger.debug("Assigning Chassis to Chassis Update Group: " + chassisDevice.getServiceTag());
            // The group name is derived from the service tag by UpdateCenterCore. The same tag
            // therefore always looks up the same group, and chassis are never grouped together by
            // this code.
            String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(chassisDevice.getServiceTag());
            chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);

            if (chassisInfraGroup == null) {
                try {
                    // Creation can fail when the group name already exists. The error is logged
                    // and the group is looked up again by name.
                    Long groupId = infrastructureGroupMngr.createInfrastructureGroup(chassisGroupName,
                                                                                                       "System Generated Chassis Group",
                                                                                                       GroupTypeEnum.CHASSIS_UPDATE_GROUP);
                    // The new group is fetched by the id returned from creation so the chassis
                    // refers to the stored group.
                    chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupById(groupId);
                } catch (Exception e) {
                    logger.error("Duplicate Group Name found: ");
                    chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);
                }
            }

            // The group is assigned to the object here and saved with the chassis in the later
            // persist call.
            chassisDevice.setInfraGroup(chassisInfraGroup);
            logger.info("Chassis " + chassisDevice.getServiceTag() + " added to "
                        + chassisInfraGroup.getGroupName());
        }
    }

    public ConnectionProfileMgr getConnectionProfileMngr() {
        return connectionProfileMngr;
    }

    /**
     * Any value set here is replaced when updateCMCDetails runs, because init reassigns this field
     * from the application context.
     */
    public void setConnectionProfileMngr(ConnectionProfileMgr connectionProfileMngr) {
        this.connectionProfileMngr = connectionProfileMngr;
    }

    public SessionDetail getSessionDetailForiDRAC() {
        return sessionDetailForiDRAC;
    }

    /**
     * updateCMCDetails overwrites this through setSessionForServer, so a session set here lasts
     * only until the next discovery call.
     */
    public void setSessionDetailForiDRAC(SessionDetail sessionDetailForiDRAC) {
        this.sessionDetailForiDRAC = sessionDetailForiDRAC;
    }

    public SessionDetail getSessionDetailForCMC() {
        return sessionDetailForCMC;
    }

    /**
     * Overwritten by setSessionForChassis on each chassis update, like the server session.
     */
    public void setSessionDetailForCMC(SessionDetail sessionDetailForCMC) {
        this.sessionDetailForCMC = sessionDetailForCMC;
    }
}
