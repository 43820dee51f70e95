/*
 * Implements the chassis manager on top of three repositories that are injected through setters: a
 * chassis repository for lookups, saves and deletes, an infrastructure device repository for group
 * and device queries, and a server device repository for host lookups. Discovery, inventory and
 * association methods write through the chassis repository inside Spring transactions. Credential
 * testing and health reporting contact a chassis controller remotely through racadm command
 * objects built from its CMC IP and credentials. Health reporting combines a module list with
 * active-error lists to give each module, and the chassis as a whole, a health word. Lookups by
 * service tag, IP, name or DNS name let callers decide whether a target is a known chassis.
 */
package com.selnenia.pg.tetris.chassis.business.api.impl;

import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.LocationTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.chassis.business.api.ChassisHealth;
import com.selnenia.pg.tetris.chassis.business.api.DiscoveryResponse;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;
import com.selnenia.pg.tetris.chassis.business.api.ModInfoEntity;
import com.selnenia.pg.tetris.chassis.business.api.TestCredentialResult;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.entity.ChassisCMC;
import com.selnenia.pg.tetris.chassis.entity.ChassisIKVM;
import com.selnenia.pg.tetris.chassis.entity.PhysicalDisk;
import com.selnenia.pg.tetris.chassis.entity.RaidController;
import com.selnenia.pg.tetris.chassis.entity.StorageEnclosure;
import com.selnenia.pg.tetris.chassis.exception.ChassisNotFoundException;
import com.selnenia.pg.tetris.chassis.integration.IChassisRepository;
import com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumChassisActiveErrorsCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumSysInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisActiveError;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.IOModuleDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.utilities.InfrastructureDeviceUtilities;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The only state is the three injected repositories, so every business method depends on the
 * setters having been called first; discoverKnownChassis is the only synchronized method.
 */
public class ChassisManagerImpl implements IChassisManager {

    /**
     * Used for chassis lookups by service tag or IP, saves, license deletion and chassis deletion.
     */
    private IChassisRepository chassisRepo;

    /**
     * Used for group membership queries, whole-device listings, service tag lookups and removal of
     * group associations.
     */
    private InfrastructureDeviceRepository infrastructureDeviceDao;
    
    /**
     * Used only to find server devices by host IP or service tag.
     */
    private ServerDeviceRepository serverDeviceRepository;

    private static Logger logger = Logger.getLogger(ChassisManagerImpl.class);

    @Override
    public List<InfrastructureDevice> findAllDiscoveredChassis() {
        // Each chassis is copied into a new list typed as devices; a null result from the
        // repository gives an empty list rather than null.
        List<Chassis> chassis = chassisRepo.findAllChassis();
        List<InfrastructureDevice> result = new LinkedList<InfrastructureDevice>();
        if (chassis != null) {
            for (Chassis obj : chassis) {           
                result.add(obj);
            }
        }
        return result;
    }

    @Override
    public Chassis findChassisByServiceTag(String serviceTag) {
        Chassis result = null;
        result = chassisRepo.findChassisByServiceTag(serviceTag);
        return result;
    }

    @Override
    public Chassis findChassisByIpAddress(String ipAddress) {
        Chassis result = null;
        result = chassisRepo.findChassisByIpAddress(ipAddress);
        return result;
    }

    /**
     * Runs in a required transaction and is synchronized, so calls on this instance run one at a
     * time. Returns Discovered when a new record is created and Updated otherwise, even when
     * nothing changed.
     */
    @Override
    @Transactional(propagation=Propagation.REQUIRED)
    public synchronized DiscoveryResponse discoverKnownChassis(
            String serviceTag, String ipAddress) {

        Chassis chassis = chassisRepo.findChassisByServiceTag(serviceTag);

        if (chassis == null) {
            // A new chassis carries only the service tag and IP; no management entries are created
            // here.
            chassis = new Chassis();
            chassis.setServiceTag(serviceTag);
            chassis.setIpAddress(ipAddress);

            chassisRepo.saveOrUpdateChassis(chassis);

            return DiscoveryResponse.Discovered;
        } else {
            // Update the IP address from the response
            // Update the management info
            if (chassis.getDeviceManagement() != null
                    && !chassis.getDeviceManagement().isEmpty()) {
                for (DeviceManagement mgmt : chassis.getDeviceManagement()) {
                    if (mgmt.getManagementType().getManagementType() == ManagementTypeEnum.CMC.getId()) {
                        mgmt.setIpAddress(ipAddress);
                        chassis.setIpAddress(ipAddress);
                        if (ipAddress != null && !ipAddress.isEmpty()) {
                            mgmt.setManagementURL("https://" + ipAddress);
                        }
                    }
                }
            }
            chassisRepo.saveOrUpdateChassis(chassis);
            return DiscoveryResponse.Updated;
        }
    }

    @Override
    public DiscoveryResponse discoverChassisByIpAddress(String ipAddress,
            String user, String password) {
        // Ignores its arguments and always reports Failed.
        return DiscoveryResponse.Failed;
    }

    @Override
    public List<InfrastructureDevice> getAssociatedDevices(String chassisServiceTag) throws ChassisNotFoundException {

        // Returns the devices of the chassis group in the order of its associations; an unknown
        // service tag raises ChassisNotFoundException instead of returning an empty list.
        List<InfrastructureDevice> deviceList = new ArrayList<InfrastructureDevice>();
        Chassis chassis = chassisRepo
                .findChassisByServiceTag(chassisServiceTag);

        if (chassis == null) {
            throw new ChassisNotFoundException();
        }
        InfrastructureGroup chassisGroup = chassis.getGroup();
        List<GroupDeviceAssociation> deviceAssociation = chassisGroup.getGroupDeviceAssociation();
        for(int i = 0 ; i < deviceAssociation.size() ; i ++) {
            deviceList.add(deviceAssociation.get(i).getInfrastructureDevice());
        }
        return deviceList;
    }


    public IChassisRepository getChassisRepo() {
        return chassisRepo;
    }

    /**
     * Setter injection: the fields start null, so these setters must run before any business
     * method is used.
     */
    public void setChassisRepo(IChassisRepository chassisRepo) {
        this.chassisRepo = chassisRepo;
    }

    public InfrastructureDeviceRepository getInfrastructureDeviceDao() {
        return infrastructureDeviceDao;
    }

    public void setInfrastructureDeviceDao(
            InfrastructureDeviceRepository infrastructureDeviceDao) {
        this.infrastructureDeviceDao = infrastructureDeviceDao;
    }

    public ServerDeviceRepository getServerDeviceRepository() {
        return serverDeviceRepository;
    }

    public void setServerDeviceRepository(
            ServerDeviceRepository serverDeviceRepository) {
        this.serverDeviceRepository = serverDeviceRepository;
    }
    
	/**
	 * Saves inside a required transaction; when called from inventoryChassis it runs inside that
	 * method's transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
    public void updateChassis(Chassis chassis) {
		getChassisRepo().saveOrUpdateChassis(chassis);
    }
	

	@Override
	public Chassis getChassisForDevice(InfrastructureDevice device) {		
		// Asks the device repository for the members of the device's group and returns the first
		// one that is a Chassis, or null when the group holds none.
		List<InfrastructureDevice> devices = infrastructureDeviceDao.findGroup(device);
		if (null != devices && !devices.isEmpty()) {
			for (int i = 0; i < devices.size() ; i++) {
				if(devices.get(i) instanceof Chassis){
					Chassis chassis = (Chassis) devices.get(i);
					return chassis;
				}
			}	
		}
		return null;
	}

	@Override
	public List<Chassis> getAllChassis() {
		
		// Returns null, not an empty list, when the repository has no devices; otherwise it
		// returns a list that is empty when none of the devices are chassis.
		List<Chassis> chassisList = null;
		
		List<InfrastructureDevice> devices = infrastructureDeviceDao.getAllDevice();
		if (null != devices && !devices.isEmpty()) {
			chassisList = new ArrayList<Chassis>();
			for (int i = 0; i < devices.size(); i++) {
				if (devices.get(i) instanceof Chassis) {
					chassisList.add((Chassis) devices.get(i));
				}
			}
		}

		return chassisList;
	}
	
	/**
	 * For purpose of executing remote racadm calls we need to have both credentials and ip. This only returns chassis
	 * if both credential and ip are known.
	 */
	@Override
	public List<Chassis> getManagedChassis() {
		
		// Follows the same null-versus-empty contract as getAllChassis.
		List<Chassis> chassisList = null;
		List<InfrastructureDevice> devices = infrastructureDeviceDao.getAllDevice();
		
		
		
		if (null != devices && !devices.isEmpty()) {
			chassisList = new ArrayList<Chassis>();
			for (int i = 0; i < devices.size(); i++) {
				if (devices.get(i) instanceof Chassis) {
					Chassis chassis = (Chassis) devices.get(i);
					ChassisCmcHelper chassisCmcHelper = new ChassisCmcHelper(chassis);
					// A chassis is skipped when the helper finds no CMC IP or no credentials, so
					// each chassis returned has both as the helper sees them.
					if (StringUtils.isEmpty(chassisCmcHelper.getCmcIp()) || !chassisCmcHelper.hasCredentials()) {
						continue;
					}
					chassisList.add(chassis);
				}
			}
		}
		return chassisList;
	}

	/**
	 * Order matters here: stored licenses are removed before the inventory helper rebuilds the
	 * chassis, and the final save persists the rebuilt state. Any exception from the helper
	 * propagates out of the transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public void inventoryChassis(Chassis chassis) throws Exception {
		// inventory chassis		
		ChassisInventoryHelper chassisInventoryHelper = new ChassisInventoryHelper(chassis);
		// The helper receives the device repository before buildChassis is called, since the
		// repository is not passed through the constructor.
		chassisInventoryHelper.setInfrastructureDeviceDao(infrastructureDeviceDao);
		removeLicenses(chassis);
		chassisInventoryHelper.buildChassis();
		
		updateChassis(chassis);
	}
	
	/**
	 * Deletes the licenses in the database by device ID, then empties the in-memory collection by
	 * removing all of its own elements, so the entity and the database agree before the next save.
	 */
	public void removeLicenses(Chassis chassis){
		chassisRepo.deleteLicenses(chassis.getDeviceId());
		chassis.getChassisLicense().removeAll(chassis.getChassisLicense());
	}

	@Transactional(propagation=Propagation.REQUIRED)
	@Override
	public void associateDeviceWithChassis(String chassisServiceTag, InfrastructureDevice device, String locationName) throws ChassisNotFoundException {
		logger.debug("Entered associateHostWithChassis");
		// The service tag is resolved first, so an unknown chassis fails with
		// ChassisNotFoundException before the device is touched.
		Chassis chassis = chassisRepo.findChassisByServiceTag(chassisServiceTag);
		if(chassis == null) {
			throw new ChassisNotFoundException();
		}
		else
		associateDeviceWithChassis(chassis, device, locationName);
	}

	/**
	 * Called from the public overload, which already runs in a transaction. Changes are made to
	 * the managed entities and the device's association list and are not saved explicitly here.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	private void associateDeviceWithChassis(Chassis chassis, InfrastructureDevice device, String locationName) throws ChassisNotFoundException {
		logger.debug("Entered associateHostWithChassis");
		if(chassis == null) {
		throw new ChassisNotFoundException();
		}
		InfrastructureGroup chassisGroup = chassis.getGroup();
		// When the chassis has no group, a new group of the chassis update type is used for the
		// association.
		if(null == chassisGroup) {
			chassisGroup = new InfrastructureGroup();
			chassisGroup.setGroupType(GroupTypeEnum.CHASSIS_UPDATE_GROUP.getGroupType());
		}
		GroupDeviceAssociation groupAssoc = null;
		// Only the device's first association is examined. If it points to a group with a
		// different ID, it is deleted from the database, removed from the list, and replaced by a
		// new association appended to the list. If the IDs match, it is reused and updated in
		// place.
		if(device.getGroupDeviceAssociation() != null && !device.getGroupDeviceAssociation().isEmpty()) {
			groupAssoc = device.getGroupDeviceAssociation().get(0);
			if(null != groupAssoc && null != groupAssoc.getInfrastructureGroup()){
				InfrastructureGroup infrastructureGroup = groupAssoc.getInfrastructureGroup();
				if(null != groupAssoc && null != infrastructureGroup) {
					long deviceGroupId = infrastructureGroup.getGroupId();
					long chassisGroupId = chassisGroup.getGroupId();
					if(deviceGroupId != chassisGroupId) {
						getInfrastructureDeviceDao().deleteGroupDeviceAssociation(groupAssoc);
						device.getGroupDeviceAssociation().remove(0);
						// create a new group association
						groupAssoc = new GroupDeviceAssociation();
						device.getGroupDeviceAssociation().add(groupAssoc);
					}
				}
			}
		} else {
			// A device whose association list is empty gets a new association added to it.
			groupAssoc = new GroupDeviceAssociation();
			device.getGroupDeviceAssociation().add(groupAssoc);
		} 
		// Whichever association was chosen is pointed at the chassis group, with the given
		// location name and a slot location type, overwriting any previous values.
		groupAssoc.setInfrastructureDevice(device);
		groupAssoc.setInfrastructureGroup(chassisGroup);
		groupAssoc.setLocationName(locationName);
		LocationType locType = new LocationType();
		locType.setLocationType(LocationTypeEnum.SLOT.getId());
		groupAssoc.setLocationType(locType);
		logger.debug("Exiting associateHostWithChassis");
	}

	@Override
	public void deleteChassis(List<InfrastructureDevice> devices){
		
		// The whole list is passed to the repository in a single call.
		chassisRepo.deleteChassis(devices);
	}

    @Override
    public List<TestCredentialResult> testChassisCredential(
            WsmanCredentialDetails chassisCred, List<String> chassisServiceTags) {

        // Produces one result per requested service tag, in the same order. Each result is added
        // to the list before it is evaluated, so later changes to it still show in the returned
        // list.
        List<TestCredentialResult> results = new LinkedList<TestCredentialResult>();
        
        for (String serviceTag : chassisServiceTags) {
            TestCredentialResult result = new TestCredentialResult();
            result.setServiceTag(serviceTag);
            // Every result starts as not passed with the success message. Only a completed
            // connection sets passed to true, and every failure path replaces the message, so the
            // success text survives only on success.
            result.setPassed(false);
            LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "DEVICE_CONNECTION_SUCCESSFUL");
            result.setMessage(localizedMessage.toString());
            results.add(result);
            List<InfrastructureDevice> found = infrastructureDeviceDao.findByServiceTag(serviceTag);
            // When several devices share the service tag, only the first one found is tested.
            InfrastructureDevice device = (found == null || found.isEmpty()) ? null : found.get(0);

            if (device != null) {
                // stored credentials are looked up per device when none were given
                WsmanCredentialDetails credToTest = chassisCred;
                // Without given credentials, each credential map of the device is checked. The
                // last DEVICE-type entry whose parameters resolve supplies the WS-Man details,
                // since the loop does not stop at the first match.
                if (credToTest == null) {

                    for (DeviceCredentialMap creds : device.getCredential()) {
                        if (creds.getCredential().getType() != null
                                && creds.getCredential().getType().getType() == CredentialTypeEnum.DEVICE.getId()) {
                            CredentialParams storedCred = InfrastructureDeviceUtilities
                                    .getCredentialParams(creds.getCredential());
                            if (storedCred != null) {
                                credToTest = storedCred.getWsman();
                            }
                        }
                    }
                }

                if (credToTest != null) {
                	// Declared outside the try so the connection error messages can name the CMC
                	// IP; it stays empty if the failure happens before the management entry is
                	// read.
                	String cmcIp = "";
                    try {

                        DeviceManagement mgmt = InfrastructureDeviceUtilities
                                .getDeviceManagment(device,
                                        ManagementTypeEnum.CMC);
                        if (mgmt != null) {
                        	cmcIp = mgmt.getIpAddress();
                            EnumSysInfoCmd cmd = new EnumSysInfoCmd(mgmt.getIpAddress(), credToTest.getUserName(),
                                            credToTest.getPassword(), credToTest.isCertificateCheck());
                            // The call's return value is ignored; reaching the next line without
                            // an exception is what counts as a passed test.
                            cmd.getCMCInfoEntity();
                             
                            result.setPassed(true);
                        } else {
                            localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "DEVICE_MANAGEMENT_NOT_FOUND", result.getServiceTag());
                            result.setMessage(localizedMessage.toString());
                        }

                    }catch (ProtocolException e) {
                    	// ProtocolException is a subclass of IOException, so it must be caught
                    	// first to be reported as an invalid credential rather than going through
                    	// the message check below.
                    	localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "INVALID_CREDENTIAL", result.getServiceTag());
                        result.setMessage(localizedMessage.toString());
                    	logger.error("Test failed for device: "+result.getServiceTag());
                        logger.error(e);
                    }catch (IOException e) { 
                    	// An IOException whose message contains the text 500 is treated as a
                    	// rejected login and reported as an invalid credential; any other
                    	// IOException becomes a connection error naming the CMC IP.
                    	if(null != e && null != e.getMessage() && e.getMessage().contains("500")) {
                    		localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "INVALID_CREDENTIAL", result.getServiceTag());
                            result.setMessage(localizedMessage.toString());
                    	} else {
                    		localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "DEVICE_CONNECTION_ERROR", result.getServiceTag(), cmcIp);
                            result.setMessage(localizedMessage.toString());
                    	}
                    	logger.error("Test failed for device: "+result.getServiceTag());
                        logger.error(e);
                    } catch (RuntimeSpectreException e) {
                    	// Two specific error IDs of the runtime exception map to the invalid
                    	// credential and connection error messages. Any other ID is reported as a
                    	// failed connection, with the exception message as the reason, or N/A when
                    	// the message is missing or empty.
                    	if(e.getErrorID() == 200501) {
                    		localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "INVALID_CREDENTIAL", result.getServiceTag());
                            result.setMessage(localizedMessage.toString());
                    	} else if(e.getErrorID() == 210050){
                    		localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "DEVICE_CONNECTION_ERROR", result.getServiceTag(), cmcIp);
                            result.setMessage(localizedMessage.toString());
                    	} else {
                            String reason = "N/A";
                            if (e.getMessage()!= null && !e.getMessage().isEmpty()) {
                                reason = e.getMessage();
                            }
                            localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "DEVICE_CONNECTION_FAILED", result.getServiceTag(), reason);
                            result.setMessage(localizedMessage.toString());
                    	}
                        logger.error(e);
                    
                    }catch (Exception e) {
						// This last catch covers every remaining exception and uses the same N/A
						// fallback for a missing or empty message.
						String reason = "N/A";
						if (e.getMessage() != null && !e.getMessage().isEmpty()) {
							reason = e.getMessage();
						}
						localizedMessage = new LocalizedMessage(
								SpectreLogLevel.USER_FACING_ERROR, "DEVICE_CONNECTION_FAILED",
								result.getServiceTag(), reason);
						result.setMessage(localizedMessage.toString());
						logger.error("Test failed for device: "
								+ result.getServiceTag());
						logger.error(e);
					}
                } else {
                	// No credential was given and none is stored for the device; this is reported
                	// at info level rather than as an error.
                	localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "CREDENTIAL_NOT_FOUND", result.getServiceTag());
                    result.setMessage(localizedMessage.toString());
                }
            } else {
                localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "DEVICE_NOT_FOUND", result.getServiceTag());
                result.setMessage(localizedMessage.toString());
            }
        }
        return results;
    }

	@Override
	public HashMap<String, String> getFirmwareVersions(String serviceTag) throws ChassisNotFoundException {
		// Builds a map from component name to firmware version across CMCs, the iKVM, IO modules,
		// RAID controllers and their disks, storage enclosures and device software, in that order.
		// Because keys are plain names, a later component with the same name overwrites an earlier
		// one.
		HashMap<String, String> componentVersionHashmap = new HashMap<String, String>();
		Chassis chassis = chassisRepo.findChassisByServiceTag(serviceTag);

		if (chassis == null) {
			throw new ChassisNotFoundException();
		}
		
		List<ChassisCMC> chassisCMCList = chassis.getChassisCMC();
		// CMC entries are keyed by CMC location and are added even when the version is null.
		if (!CollectionUtils.isEmpty(chassisCMCList)) {
			for (ChassisCMC chassisCmc : chassisCMCList) {
				if (null != chassisCmc) {
					componentVersionHashmap.put(chassisCmc.getCmcLocation(),
							chassisCmc.getFirmwareVersion());
				}
			}
		}
		
		List<ChassisIKVM> chassisIKvmList = chassis.getChassisIKvm();
		if (!CollectionUtils.isEmpty(chassisIKvmList)) {
			for (ChassisIKVM chassisIKVM : chassisIKvmList) {
				if (null != chassisIKVM) {
					componentVersionHashmap.put(chassisIKVM.getName(),
							chassisIKVM.getFirmwareVersion());
					// Only the first non-null iKVM entry is recorded.
					break;
				}
			}
		}
		
		
		InfrastructureGroup chassisGroup = chassis.getGroup();
		List<GroupDeviceAssociation> deviceAssociationList = chassisGroup.getGroupDeviceAssociation();
		if (!CollectionUtils.isEmpty(deviceAssociationList)) {
			for (GroupDeviceAssociation groupDeviceAssociation : deviceAssociationList) {
				if (null != groupDeviceAssociation) {
					InfrastructureDevice infrastructureDevice = groupDeviceAssociation
							.getInfrastructureDevice();
					DeviceType deviceType = infrastructureDevice.getDeviceType();
					// IO modules are recognised by comparing the device type description with the
					// IOM enum value, ignoring case, and are then cast. Each key joins the module
					// number and name; for example, number A1 and name Switch give A1 - Switch.
					// Modules without a version are skipped.
					if (deviceType.getDescription().toLowerCase().equals(DeviceTypeEnum.IOM.getValue().toLowerCase())) {
						IOModuleDevice ioModule = (IOModuleDevice) infrastructureDevice;
						String name = String.format("%s - %s",ioModule.getIomNumber(),ioModule.getIomName());
						String fwVersion = ioModule.getFirmwareVersion();
						if(null!=fwVersion && !fwVersion.isEmpty()){

							componentVersionHashmap.put(name, ioModule.getFirmwareVersion());
						}

					}
				}
			}
		}

		List<RaidController> raidControllerList = chassis.getChassisRaidController();
		if (!CollectionUtils.isEmpty(raidControllerList)) {
				for (RaidController raidController : raidControllerList) {
					if (null != raidController) {
						// Controllers are added even without a version, while their physical disks
						// are added only when the disk revision is non-empty, keyed by disk name.
						componentVersionHashmap.put(raidController.getName(), raidController.getFwVersion());
						List<PhysicalDisk> physicalDiskList = raidController.getPhysicalDisks();
						if (!CollectionUtils.isEmpty(physicalDiskList)) {
							for (PhysicalDisk physicalDisk : physicalDiskList) {
								String fwVersion = physicalDisk.getRevision();
								if(null!=fwVersion && !fwVersion.isEmpty()){
									componentVersionHashmap.put(physicalDisk.getName(), fwVersion);
								}
							}
						}
					}
				}
		}
		
		List<StorageEnclosure>  chassisStorageEnclosureList = chassis.getChassisStorageEnclosure();
		if (!CollectionUtils.isEmpty(chassisStorageEnclosureList)) {
			for (StorageEnclosure storageEnclosure : chassisStorageEnclosureList) {
				if (null != storageEnclosure) {
					// Enclosures are added even when their version is null.
					componentVersionHashmap.put(storageEnclosure.getName(),
							storageEnclosure.getFwVersion());
				}
			}
		}
		
		
		Set<DeviceSoftware> deviceSoftwareList = chassis.getDeviceSoftware();
		if (!CollectionUtils.isEmpty(deviceSoftwareList)) {
			
		    for (DeviceSoftware deviceSoftware : deviceSoftwareList) {
		        // Device software entries with a null or empty version are skipped.
		        String fwVersion = deviceSoftware.getVersion();
		        if(null!=fwVersion && !fwVersion.isEmpty()){
		            componentVersionHashmap.put(deviceSoftware.getName(), fwVersion);
                }
		    }
		}
		return componentVersionHashmap;
	}

	@Override
	public ChassisHealth getChassisHealth(String serviceTag) {
		// Returns null when the chassis is unknown, when the CMC IP or username is missing, when
		// the module list is null, or when the module query throws before any health object
		// exists. Otherwise it returns a ChassisHealth holding the modules, the active errors and
		// an overall health word.
		ChassisHealth health = null;
		Chassis chassis = chassisRepo.findChassisByServiceTag(serviceTag);
		
		boolean isCritical = false;
		boolean isChassisHealthOk = false;
		if (chassis != null) {
			// Server members of the chassis group are collected up front, so server modules can be
			// renamed to their host names below.
			List<ServerDevice> servers =  extractServerDevices(chassis);
			
			ChassisCmcHelper chassisCmcHelper = new ChassisCmcHelper(chassis);
			String cmcIp = chassisCmcHelper.getCmcIp();
			String username = chassisCmcHelper.getUsername();
			String password = chassisCmcHelper.getPassword();
			boolean certificateCheck = chassisCmcHelper.getCertificateCheck();
            // Only the username and IP are checked here; the password is passed on exactly as the
            // helper returns it.
            if (null != username && !username.isEmpty()
        		&& null != cmcIp && !cmcIp.isEmpty()) {        
				try {
					EnumModInfoCmd cmd = new EnumModInfoCmd(cmcIp,
							username, password, certificateCheck);
					
					List<ModInfo> modules = cmd.getAllRacadmModInfo();
					if (modules != null) {
						health = new ChassisHealth();
						// The full active-error list is fetched once, and errors lacking a module
						// ID or severity are dropped. If the command fails, the health object
						// records that active errors are unsupported, which turns off the
						// per-module severity step below.
						try {
							EnumChassisActiveErrorsCmd activeErrCmd = new EnumChassisActiveErrorsCmd(cmcIp,
									username, password, certificateCheck);
							List<ChassisActiveError> errors = activeErrCmd.getActiveErrors();
							if (errors != null) {
								for (ChassisActiveError error : errors) {
									if (error.getModuleID() != null && error.getSeverity()!=null) {
										health.getErrors().add(error);
									}
								}
								
								health.setActiveErrorsSupported(true);
							}
						}catch (Exception e) {
							health.setActiveErrorsSupported(false);
		                	logger.info("Failed to get the active errors. This may be because this command is not supported for the platform.");
		                	logger.info(e.getMessage());
						}
						for (ModInfo mod : modules) {
							ModInfoEntity modEntity = ModInfoEntity.fromRacadmModInfo(mod);
							
							// The module name decides how the entry is labelled. Switch modules
							// take the name of the IO module with the same number, and kvm modules
							// take the stored iKVM name. Server modules take the first host name
							// of the server whose service tag matches the module's, which also
							// marks them as managed.
							if (mod.getModule() != null && mod.getModule().toLowerCase().startsWith("switch-")) {
								String switchName = getSwitchName(chassis, mod.getModule());
								modEntity.setName(switchName);
							} else if (mod.getModule() != null && mod.getModule().toLowerCase().startsWith("kvm")) {
								String kvmName = getKvmName(chassis);
								modEntity.setName(kvmName);
							} else if (servers != null && mod.getModule() != null && mod.getModule().toLowerCase().startsWith("server-")) {
								for (ServerDevice serverDevice : servers) {
									if (serverDevice.getServiceTag() != null && mod.getSvcTag() != null
										&& serverDevice.getServiceTag().equalsIgnoreCase(mod.getSvcTag())) {
										if (serverDevice.getHost() != null && !serverDevice.getHost().isEmpty()) {
											modEntity.setName(serverDevice.getHost().get(0).getHostName());
											modEntity.setManaged(true);
										}
										break;
									}
								}
							} else if (mod.getModule() != null && mod.getModule().toLowerCase().startsWith("chassis")
									&& mod.getHealth() != null && mod.getHealth().equalsIgnoreCase("ok")) {
								// Only a module whose name starts with chassis and reports ok
								// health marks the chassis healthy; this flag decides between
								// Normal and the other overall levels at the end.
								isChassisHealthOk = true;
							}
							
							// For a module whose health contains not ok, the errors for that
							// module are fetched again by module name; if that fetch fails, the
							// full error list gathered above is used instead.
							if (health.isActiveErrorsSupported() && health.getErrors() != null && mod.getHealth() != null
									&& mod.getHealth().toLowerCase().contains("not ok")) {
								// Severity starts at NonCritical, so a not ok module with no
								// matching error is still shown as NonCritical.
								String severity = "NonCritical";
								
								List<ChassisActiveError> moduleErrors = new ArrayList<>();
								try {
									EnumChassisActiveErrorsCmd activeErrCmd = new EnumChassisActiveErrorsCmd(cmcIp,
											username, password, certificateCheck);
									List<ChassisActiveError> errors = activeErrCmd.getActiveErrorsForModule(mod.getModule());
									if (errors != null) {
										for (ChassisActiveError error : errors) {
											if (error.getModuleID() != null && error.getSeverity()!=null) {
												moduleErrors.add(error);
											}
										}
									}
								}catch (Exception e) {
				                	moduleErrors = health.getErrors();
				                	logger.info(String.format("Failed to get the active errors for %s. This may be because the command is not supported for the platform.", 
											mod.getModule()));
				                	logger.info(e.getMessage());
								}
								
								// isCritical is set by any critical error in the list being
								// scanned, even one that belongs to another module, while severity
								// considers only errors whose module ID matches this module.
								for (ChassisActiveError error : moduleErrors) {
									if (error.getSeverity().equalsIgnoreCase("critical")) {
										isCritical = true;
									}
									
									String errorModuleId = error.getModuleID();
									// Error IDs beginning with psu, in any case, have an
									// upper-case PSU replaced by PS, so PSU1 compares as PS1
									// against the module name.
									if (errorModuleId.toLowerCase().startsWith("psu")) {
										errorModuleId = errorModuleId.replace("PSU", "PS");
									}
									
									if (errorModuleId.equalsIgnoreCase(mod.getModule())) {
										// A critical error always overrides; a noncritical error
										// replaces the current value only when it is not already
										// critical, so once a module reaches critical it stays
										// there.
										if (severity != null && !severity.isEmpty()) {
											if (error.getSeverity().equalsIgnoreCase("critical")) {
												severity = error.getSeverity();
											} else if (error.getSeverity().equalsIgnoreCase("noncritical")
												&& !severity.equalsIgnoreCase("critical")) {
												severity = error.getSeverity();
											}
										} else {
											severity = error.getSeverity();
										}
									}
								}
								if (severity != null && !severity.isEmpty()) {
									modEntity.setHealth(severity);
								}
							}
							
							// Every module is added, whether or not its health was changed.
							health.getModules().add(modEntity);
						}
					}
				} catch (Exception e) {
                	// An exception thrown after the health object was created leaves that object
                	// partly filled; it is still returned and given an overall health below.
                	logger.error("Failed to get the module info");
                	logger.error(e.getMessage());
				}
			} 
		}
		
		if (health != null) {
			// Normal when a chassis module reported ok; otherwise Critical if any critical error
			// was seen while scanning not ok modules, else Warning. For example, a chassis module
			// that is not ok with only noncritical errors gives Warning.
			if (!isChassisHealthOk) { // if Chassis is not normal, check for severity level
				if (isCritical) {
					health.setOverallHealth("Critical");
				} else {
					health.setOverallHealth("Warning");
				}
			} else {
				health.setOverallHealth("Normal");
			}
		}
		
		return health;
	}

	/**
	 * The last iKVM in the list supplies the name; an empty list, a null or empty name, or n/a
	 * falls back to iKVM.
	 */
	private String getKvmName(Chassis chassis) {
		String kvmName = "";
		if (chassis != null) {
			List<ChassisIKVM> kvms = chassis.getChassisIKvm();
			if (kvms != null) {
				for (ChassisIKVM kvm : kvms) {
					kvmName = kvm.getName();
				}
			}
		}
		
		if (kvmName == null || kvmName.isEmpty() || kvmName.equalsIgnoreCase("n/a")) {
			kvmName = "iKVM";
		}
		
		return kvmName;
	}

	/**
	 * Scans the IO modules in the chassis group and returns the name of the last one whose number
	 * equals the given module name ignoring case, or an empty string when none matches.
	 */
	private String getSwitchName(Chassis chassis, String switchNumber) {
		String switchName = "";
		if (chassis != null && chassis.getGroup() != null) {
			List<GroupDeviceAssociation> devices = chassis.getGroup().getGroupDeviceAssociation();
			if (devices != null) {
				for (GroupDeviceAssociation device : devices) {
					if (device.getInfrastructureDevice() instanceof IOModuleDevice) {
						IOModuleDevice iom = (IOModuleDevice)device.getInfrastructureDevice();
						if (iom.getIomNumber() != null && iom.getIomNumber().equalsIgnoreCase(switchNumber)) {
							switchName = iom.getIomName();
						}
					}
				}
			}
		}
		
		return switchName;
	}

	@Override
	public ChassisHealth getGlobalChassisHealthForHost(String ipAddressOfHost){
		// Goes from host IP to server device, then to the chassis service tag stored on that
		// server, then to the chassis health. A missing server, chassis or chassis service tag, or
		// any exception, gives null.
		try {
			ServerDevice serverDevice = getServerDeviceRepository().findByHostIPAddress(ipAddressOfHost);
			if( null == serverDevice ) {
				return null;
			}
			String serviceTag = serverDevice.getChassisServiceTag();
			Chassis chassis = chassisRepo.findChassisByServiceTag(serviceTag);
			if (chassis == null || chassis.getServiceTag() == null || chassis.getServiceTag().isEmpty()) {
				return null;
			}
			return getChassisHealth(chassis.getServiceTag());
		} catch (Exception e) {
			logger.error("Failed to get the global chassis health");
        	logger.error(e.getMessage());
			return null;
		}	
	}
	
	private Chassis findChassisByNameOrIp(String chassisNameOrIp) {
		// Null or blank input gives null. Otherwise the trimmed value is first tried as an exact
		// IP lookup in the repository, then compared ignoring case with every chassis's IP, name
		// and DNS name, and the first match is returned.
		if (chassisNameOrIp == null || chassisNameOrIp.trim().isEmpty()) {
			return null;
		}
		String nameOrIp = chassisNameOrIp.trim();
		Chassis chassis = chassisRepo.findChassisByIpAddress(nameOrIp);
		if (chassis != null) {
			return chassis;
		}
		List<Chassis> allChassis = chassisRepo.findAllChassis();
		if (allChassis != null) {
			for (Chassis each : allChassis) {
				if (nameOrIp.equalsIgnoreCase(each.getIpAddress()) || nameOrIp.equalsIgnoreCase(each.getChassisName())
						|| nameOrIp.equalsIgnoreCase(each.getChassisDnsName())) {
					return each;
				}
			}
		}
		return null;
	}

	@Override
	public boolean isChassis(String chassisNameOrIp) {
		return findChassisByNameOrIp(chassisNameOrIp) != null;
	}

	@Override
	public String findChassisServiceTag(String chassisNameOrIp) {
		Chassis chassis = findChassisByNameOrIp(chassisNameOrIp);
		return chassis == null ? null : chassis.getServiceTag();
	}

	@Override
	public List<InfrastructureDevice> getAssociatedHostsforChassis(String chassisServiceTag) {
		try {
			// Turns an unknown chassis into an empty list instead of an exception.
			return getAssociatedDevices(chassisServiceTag);
		} catch (ChassisNotFoundException e) {
			return new ArrayList<InfrastructureDevice>();
		}
	}

	@Override
	public String getDeviceByServiceTag(String serverServiceTag) {
		// Returns the first non-empty host IP of the server with that service tag, or null when
		// the server or its hosts are missing or no host has an IP.
		ServerDevice server = serverDeviceRepository.findByServiceTag(serverServiceTag);
		if (server == null || server.getHost() == null) {
			return null;
		}
		for (Host host : server.getHost()) {
			if (host.getHostIP() != null && !host.getHostIP().isEmpty()) {
				return host.getHostIP();
			}
		}
		return null;
	}

	@Override
	public Boolean getDeviceType(String serviceTag) {
		// True exactly when a chassis exists for the service tag; never null.
		return chassisRepo.findChassisByServiceTag(serviceTag) != null;
	}

	private List<ServerDevice> extractServerDevices(Chassis chassis) {
		// Keeps only the group members that are ServerDevice instances, in association order; the
		// chassis must have a group.
		List<ServerDevice> serverDevices = new ArrayList<>();
		List<GroupDeviceAssociation> devices = chassis.getGroup().getGroupDeviceAssociation();
		if (devices != null) {
			for (GroupDeviceAssociation device : devices) {
				if (device.getInfrastructureDevice() instanceof ServerDevice) {
					serverDevices.add((ServerDevice)device.getInfrastructureDevice());
				}
			}
		}
		return serverDevices;
	}
}
