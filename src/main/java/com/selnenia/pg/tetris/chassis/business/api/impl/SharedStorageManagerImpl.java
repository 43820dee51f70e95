package com.selnenia.pg.tetris.chassis.business.api.impl;

import com.selnenia.pg.tetris.business.infrastructure.entity.LocationTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.chassis.business.api.ISharedStorageManager;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.EquallogicArrayConfig;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerVersionSummary;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicGroupDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicMemberDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.utilities.InfrastructureDeviceUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class SharedStorageManagerImpl implements ISharedStorageManager {
    private static Logger logger = Logger.getLogger(SharedStorageManagerImpl.class);
    private InfrastructureDeviceRepository infrastructureDeviceDao;
    private DeviceType equallogicMemberDeviceType = null;

    @Override
    public InfrastructureDeviceRepository getInfrastructureDeviceDao() {
        return infrastructureDeviceDao;
    }

    @Override
    public void setInfrastructureDeviceDao(InfrastructureDeviceRepository infrastructureDeviceDao) {
        this.infrastructureDeviceDao = infrastructureDeviceDao;
    }

    @Override
    public void discoverEquallogicFromChasiss(InfrastructureGroup chassisGroup, ServerVersionSummary equallogicServerVersionSummary,
            EquallogicArrayConfig equallogicArrayConfig, ModInfo modInfo) {
        logger.debug("entering discoverEquallogicFromChasiss()");

        EquallogicGroupDevice equallogicGroupDevice = null;
        EquallogicGroupDevice originalGroupDeviceForMember = null;
        InfrastructureGroup equallogicInfrastructureGroup = null;
        InfrastructureGroup originalEquallogicInfrastructureGroup = null;
        boolean infrastructureGroupChanged = false;
        boolean groupDeviceChanged = false;

        String model = equallogicServerVersionSummary.getBladeType();
        // Make sure the first char is upper case
        String moduleName = equallogicServerVersionSummary.getServer();
        // Throws on an empty or null module name. For example, "server-3" becomes "Server-3",
        // which is used as the chassis location name.
        String moduleNameWithFirstCharUpperCase = Character.toUpperCase(moduleName.charAt(0)) + moduleName.substring(1);
        
        String groupName = equallogicArrayConfig.getGroupName();
        String memberName = equallogicArrayConfig.getMemberName();
        String groupIP = equallogicArrayConfig.getGroupIP();

        // Get the details from the modular info.
        String svcTag = null;
        PowerState powerState = null;
        if (null != modInfo) {
            svcTag = modInfo.getSvcTag();
            powerState = InfrastructureDeviceUtilities.getPowerState(modInfo.getPwrState());
        } else {
            logger.warn(String.format("unable to get the equallogic array service tag for module %s", moduleName));
            // Without modInfo there is no service tag to identify the member, so nothing is saved.
            return;
        }

        // Check if member order or member name has changed. If so, set the variables to re-save them to the database.
        List<EquallogicMemberDevice> equallogicMemberDeviceList = InfrastructureDeviceUtilities
                .findDevicesAssociatedWithInfrastructureGroupFilteredByDeviceType(chassisGroup, getEquallogicMemberDeviceType());
        // Members are matched by service tag among the devices already associated with this
        // chassis. A member seen only under another chassis is created anew here.
        EquallogicMemberDevice equallogicMemberDevice = findEquallogicMemberDeviceByServiceTag(equallogicMemberDeviceList, svcTag);        
        if (null == equallogicMemberDevice) {
            logger.debug(String.format("findEquallogicMemberDeviceByServiceTag(%s) returned null", svcTag));
            //This is the member association for this module not already created.
            equallogicMemberDevice = new EquallogicMemberDevice();
            // The field is read directly, which works because getEquallogicMemberDeviceType above
            // has already loaded it.
            equallogicMemberDevice.setDeviceType(equallogicMemberDeviceType);
        } else {
            originalEquallogicInfrastructureGroup  = equallogicMemberDevice.getEquallogicGroup();
            if (null != originalEquallogicInfrastructureGroup) {
                String originalGroupName = originalEquallogicInfrastructureGroup.getGroupName();
                // A null or changed old group name marks the group as changed. The group is then
                // looked up again by name below, and the old one becomes a cleanup candidate.
                if (null != originalGroupName && originalGroupName.equals(groupName)) {
                    //group name hasn't changed
                    equallogicInfrastructureGroup = originalEquallogicInfrastructureGroup;                                       
                } else {
                    infrastructureGroupChanged = true;
                }
            } else {
                logger.warn("equallogicMemberDevice.getEquallogicGroup returned null");
            }
            
            originalGroupDeviceForMember = InfrastructureDeviceUtilities.getExistingEquallogicGroupDeviceForMember(equallogicMemberDevice, "Equallogic_Group");
            if (null != originalGroupDeviceForMember) {
                String originalGroupName = originalGroupDeviceForMember.getGroupName();
                if (null != originalGroupName && originalGroupName.equals(groupName)) {
                    //group name hasn't changed                    
                    equallogicGroupDevice = originalGroupDeviceForMember;                    
                } else {
                    groupDeviceChanged = true;
                }
            } else {
                logger.warn("getExistingEquallogicGroupDeviceForMember returned null");
            }
        }
        
        equallogicMemberDevice.setModuleId(moduleName);
        equallogicMemberDevice.setMemberName(memberName);
        equallogicMemberDevice.setServiceTag(svcTag);
        // The service tag also serves as the identifier, so the identifier follows the tag
        // reported by the chassis.
        equallogicMemberDevice.setIdentifier(svcTag);
        equallogicMemberDevice.setFabric(equallogicArrayConfig.getFabricSelection());
        equallogicMemberDevice.setStatusMessage(equallogicArrayConfig.getStatusMessage());
        equallogicMemberDevice.setPowerState(powerState);
        equallogicMemberDevice.setModel(model);
        // Set a device management for this equallogic member device.
        configureDeviceManagementOnInfrastructureDevice(equallogicMemberDevice, equallogicArrayConfig.getMemberIP(), ManagementTypeEnum.EQUALLOGIC_MEMBER);
            
        if (null == equallogicInfrastructureGroup) {
            equallogicInfrastructureGroup = getInfrastructureGroupByGroupTypeAndGroupName(GroupTypeEnum.EQUALLOGIC_GROUP.value(), groupName);
        }
        if (null == equallogicInfrastructureGroup) {
            logger.debug(String.format("getInfrastructureGroupByGroupTypeAndGroupName() for group name %s returned null", groupName));
            // no group found, create new
            equallogicInfrastructureGroup = new InfrastructureGroup();
            equallogicInfrastructureGroup.setGroupType(GroupTypeEnum.EQUALLOGIC_GROUP.getGroupType());
            // The new group is set on the member here, and any group found by name is set just below.
            equallogicMemberDevice.setEquallogicGroup(equallogicInfrastructureGroup);
        }
        equallogicMemberDevice.setEquallogicGroup(equallogicInfrastructureGroup);
        equallogicInfrastructureGroup.setGroupName(groupName);
        equallogicInfrastructureGroup.setGroupDescription(groupName);        
        // Set a device management for this equallogic member device.
        configureDeviceManagementOnInfrastructureDevice(equallogicMemberDevice, equallogicArrayConfig.getMemberIP(), ManagementTypeEnum.EQUALLOGIC_MEMBER);

        // Create an equallogic group device to track it.
        if (null == equallogicGroupDevice) {
            // The group device is stored with the group IP as its service tag, so the lookup by
            // service tag uses the IP.
            equallogicGroupDevice = getEquallogicGroupDeviceByServiceTagFromDB(groupIP);
        }
        if (null == equallogicGroupDevice) {
            logger.debug(String.format("getEquallogicGroupDeviceByServiceTagFromDB(%s) retuned null", groupIP));
            DeviceType equallogicGroupDeviceType = getInfrastructureDeviceDao().getDeviceTypeByDescription("EQUALLOGIC_GROUP");
            equallogicGroupDevice = new EquallogicGroupDevice();
            equallogicGroupDevice.setDeviceType(equallogicGroupDeviceType);
        }
        equallogicGroupDevice.setServiceTag(groupIP);
        equallogicGroupDevice.setGroupName(groupName);
        configureDeviceManagementOnInfrastructureDevice(equallogicGroupDevice, groupIP, ManagementTypeEnum.EQUALLOGIC_GROUP);

        // Set the chassis group association to the equallogic so we can see it from the chassis.
        createGroupDeviceAssociation(chassisGroup, equallogicMemberDevice, moduleNameWithFirstCharUpperCase);

        // Set the equallogic member's last inventory time so we know when it was discovered.
        equallogicMemberDevice.setLastInventoryTime(new Date());

        // Save the member
        getInfrastructureDeviceDao().createOrUpdateDevice(equallogicMemberDevice);

        // Assoicate the member and equallogic group with the equallogic infrastructure group.
        createGroupDeviceAssociation(equallogicInfrastructureGroup, equallogicGroupDevice, groupName);
        createGroupDeviceAssociation(equallogicInfrastructureGroup, equallogicMemberDevice, memberName);

        // Save the Equallogic group device information above
        equallogicGroupDevice.setLastInventoryTime(new Date());
        getInfrastructureDeviceDao().createOrUpdateDevice(equallogicGroupDevice);

        // Cleanup of the old group device runs only after the new group device and its
        // associations are saved. This way the member is already linked to its new group before
        // the old one is checked for being its last association.
        if (groupDeviceChanged && null != originalGroupDeviceForMember) {
            //this member moved to a new group, clean up old group device if needed
            deleteEquallogicGroupDeviceIfLastAssociation(originalGroupDeviceForMember);            
        }
        
        // Same ordering rule as above, applied to the old infrastructure group: it is deleted only
        // after the member is attached to the new group.
        if (infrastructureGroupChanged && null != originalEquallogicInfrastructureGroup) {
            //this member moved to a new group, clean up old infrastructure group if needed
            deleteInfrastructureGroupIfLastAssociation(originalEquallogicInfrastructureGroup);
        }

        logger.debug("exiting discoverEquallogicFromChasiss()");
    }

    @Override
    public void deleteRemovedEquallogicsForChassis(Chassis chassis, List<String> serviceTagsOfEquallogicsToKeep) {
        logger.debug("Entered deleteRemovedEquallogicsForChassis");

        if (null == chassis || null == chassis.getGroup() ) {
            logger.debug("Null chassis or chassis group. Exiting deleteRemovedEquallogicsForChassis");
            return;
        }
        InfrastructureGroup chassiInfrastructureGroup = chassis.getGroup();
        List<EquallogicMemberDevice> chassisEquallogicList = InfrastructureDeviceUtilities
                .findDevicesAssociatedWithInfrastructureGroupFilteredByDeviceType(chassiInfrastructureGroup, 
                        getEquallogicMemberDeviceType());
        
        if (CollectionUtils.isEmpty(chassisEquallogicList)) {
            logger.debug("Empty chassisEquallogicList. Exiting deleteRemovedEquallogicsForChassis");
            return;
        }
        
        // Removed any equallogic members from the database not part of this list
        for (EquallogicMemberDevice equallogicMemberDevice : chassisEquallogicList) {
            if (null != equallogicMemberDevice) {
                String serviceTag = equallogicMemberDevice.getServiceTag();
                
                // A null keep-list means nothing is kept, so every Equallogic member found under
                // the chassis is deleted.
                if (null == serviceTagsOfEquallogicsToKeep || !serviceTagsOfEquallogicsToKeep.contains(serviceTag)) {
                    logger.debug(String.format("detected that equallogic %s was removed from chassis %s",
                            serviceTag, chassis.getServiceTag()));
                        
                    //If no other member lives in this group, remove the group as well
                    EquallogicGroupDevice equallogicGroupDevice = InfrastructureDeviceUtilities.getExistingEquallogicGroupDeviceForMember(equallogicMemberDevice, "Equallogic_Group");
                    // Both group cleanups run before the member device is deleted. While they run,
                    // the member's own association still counts, which is why size one means "last
                    // member".
                    deleteEquallogicGroupDeviceIfLastAssociation(equallogicGroupDevice);
                    deleteInfrastructureGroupIfLastAssociation(equallogicMemberDevice.getEquallogicGroup());

                    // Delete the equallogic member device.
                    logger.debug(String.format("deleting equallogic %s", serviceTag));
                    getInfrastructureDeviceDao().deleteDevice(equallogicMemberDevice);                    
                }
            }
        }
        logger.debug("exiting deleteRemovedEquallogicsForChassis");
    }

    /**
     * <p>
     * Determines if the passed in InfrastructureGroup has any group associations. <br>
     * 
     * If none are found then the passed in InfrastructureGroup is deleted from the database. <br>
     * 
     * If one is found then it is deleted and the InfrastructureGroup is deleted from the database.
     * </p>
     * 
     * Detailed explanation:<br>
     * <ol>
     * <li>Does the passed in InfrastructureGroup have any group device associations?</li>
     * <li>If no, delete the infrastructureGroup.</li>
     * <li>If yes, does the InfrastructureGroup have any more group device associations?</li>
     * <li>If no, delete the passed in InfrastructureGroup and the group device association.</li>
     * </ol>
     * 
     * @param infrastructureGroup
     *            The InfrastructureGroup to check for deletion
     */
    private void deleteInfrastructureGroupIfLastAssociation(InfrastructureGroup infrastructureGroup) {
        logger.debug("Entered deleteInfrastructureGroupIfLastAssociation");

        boolean hasAdditionalDevices = false;
        if (null != infrastructureGroup && null != infrastructureGroup.getGroupDeviceAssociation()) {
            // A size of exactly one is taken to be the departing member's own association, so it
            // is deleted together with the group. Two or more keep the group. An empty list falls
            // through and the group is still deleted.
            if (infrastructureGroup.getGroupDeviceAssociation().size() == 1) {
                logger.debug(String.format("deleting last group association for infrastructrue group %s",
                        infrastructureGroup.getGroupName()));
                getInfrastructureDeviceDao().deleteGroupDeviceAssociation(infrastructureGroup.getGroupDeviceAssociation().get(0));
            } else if (infrastructureGroup.getGroupDeviceAssociation().size() > 1) {
                hasAdditionalDevices = true;
            }
        }
        if (!hasAdditionalDevices && null != infrastructureGroup) {
            logger.debug(String.format("deleting group %s", infrastructureGroup.getGroupName()));
            getInfrastructureDeviceDao().deleteGroup(infrastructureGroup);
        }
        logger.debug("Exiting deleteInfrastructureGroupIfLastAssociation");
    }

    /**
     * <p>
     * Determines if the passed in EquallogicGroupDevice has any group associations. <br>
     * 
     * If none are found then the passed in EquallogicGroupDevice is deleted from the database. <br>
     * 
     * If one is found then it is deleted and the EquallogicGroupDevice is deleted from the database.
     * </p>
     * 
     * Detailed explanation:<br>
     * <ol>
     * <li>Does the passed in EquallogicGroupDevice have any group device associations?</li>
     * <li>If no, delete the equallogicGroupDevice.</li>
     * <li>If yes, does the EquallogicGroupDevice have any more group device associations?</li>
     * <li>If no, delete the passed in EquallogicGroupDevice and the group device association.</li>
     * </ol>
     * 
     * @param equallogicGroupDevice
     *            The EquallogicGroupDevice to check for deletion
     */
    private void deleteEquallogicGroupDeviceIfLastAssociation(EquallogicGroupDevice equallogicGroupDevice) {
        logger.debug("Entered deleteEquallogicGroupDeviceIfLastAssociation");

        if (null == equallogicGroupDevice) {
            logger.debug("Null equallogicGroupDevice. Exiting deleteEquallogicGroupDeviceIfLastAssociation");
            return;
        }

        boolean hasAdditionalDevices = false;
        if (null != equallogicGroupDevice.getGroupDeviceAssociation()) {
            // A single remaining association is taken to belong to the member being removed, so it
            // is deleted before the device itself.
            if (equallogicGroupDevice.getGroupDeviceAssociation().size() == 1) {
                logger.debug(String.format("deleting last group association for equallogic group device %s",
                        equallogicGroupDevice.getGroupName()));
                getInfrastructureDeviceDao().deleteGroupDeviceAssociation(equallogicGroupDevice.getGroupDeviceAssociation().get(0));
            } else if (equallogicGroupDevice.getGroupDeviceAssociation().size() > 1) {
                hasAdditionalDevices = true;
            }
        }
        if (!hasAdditionalDevices) {
            logger.debug(String.format("deleting equallogic group device %s", equallogicGroupDevice.getGroupName()));
            getInfrastructureDeviceDao().deleteDevice(equallogicGroupDevice);
        }
        logger.debug("Exiting deleteEquallogicGroupDeviceIfLastAssociation");
    }

    /**
     * Loads the member device type once and caches it on this instance. A null result is fetched
     * again on every call.
     */
    private DeviceType getEquallogicMemberDeviceType() {
        if (null == equallogicMemberDeviceType) {
            equallogicMemberDeviceType = getInfrastructureDeviceDao().getDeviceTypeByDescription("EQUALLOGIC_MEMBER");
        }
        return equallogicMemberDeviceType;
    }

    private InfrastructureGroup getInfrastructureGroupByGroupTypeAndGroupName(String groupType, String groupName) {
        return getInfrastructureDeviceDao().getInfrastructureGroupByTypeAndName(groupType, groupName);
    }

    private EquallogicGroupDevice getEquallogicGroupDeviceByServiceTagFromDB(String serviceTag) {
        logger.debug(String.format("Entered getEquallogicGroupDeviceByServiceTagFromDB, service tag: %s", serviceTag));

        List<InfrastructureDevice> found = getInfrastructureDeviceDao().findByServiceTag(serviceTag);
        InfrastructureDevice infrastructureDevice = (found == null || found.isEmpty()) ? null : found.get(0);        

        // If the infrastructure device is found convert it to an Equallogic Group device.
        if (infrastructureDevice instanceof EquallogicGroupDevice) {
            logger.debug("Exiting getEquallogicGroupDeviceByServiceTagFromDB with EquallogicGroupDevice found");
            return (EquallogicGroupDevice) infrastructureDevice;
        }
        logger.debug("Exiting getEquallogicGroupDeviceByServiceTagFromDB with null");
        return null;
    }

    /**
     * Points the device at infrastructureGroup through a single association per group type, with
     * location type SLOT and the given location name. Any prior association of that type to a
     * different group is deleted and replaced.
     */
    private void createGroupDeviceAssociation(InfrastructureGroup infrastructureGroup, InfrastructureDevice device, String locationName) {
        logger.debug("Entered createGroupDeviceAssociation");

        GroupDeviceAssociation groupAssoc = null;
        if (null != device) {
            List<GroupDeviceAssociation> groupDeviceAssocationList = device.getGroupDeviceAssociation();
            
            if (!CollectionUtils.isEmpty(groupDeviceAssocationList)) {
                for (GroupDeviceAssociation groupDeviceAssociation : groupDeviceAssocationList) {
                    if (null != groupDeviceAssociation) {
                        InfrastructureGroup infrastructureGroupForDevice = groupDeviceAssociation.getInfrastructureGroup();
                        // Only an association to a group of the same type as the target is reused,
                        // so a device keeps one association per group type. A member in both a
                        // chassis group and an Equallogic group keeps both.
                        if (null != infrastructureGroupForDevice 
                                && null != infrastructureGroupForDevice.getGroupType()
                                && null != infrastructureGroup.getGroupType()
                                && groupDeviceAssociation.getInfrastructureGroup().getGroupType().equals(infrastructureGroup.getGroupType())) {
                            // Group ids are compared with != rather than equals. If getGroupId
                            // returns a boxed type, two equal ids held in separate objects count
                            // as different, so the association is treated as moved.
                            if (groupDeviceAssociation.getInfrastructureGroup().getGroupId() != infrastructureGroup.getGroupId() ) {
                                // different group -- means it moved so clean up prior association
                                getInfrastructureDeviceDao().deleteGroupDeviceAssociation(groupDeviceAssociation);
                                // Removing the matched association from the device's list and
                                // adding a blank replacement keeps the device list in step with
                                // the deleted row. The loop breaks right after, so changing the
                                // list during iteration causes no concurrent modification.
                                device.getGroupDeviceAssociation().remove(groupDeviceAssociation);
                                groupDeviceAssociation =  new GroupDeviceAssociation();
                                device.getGroupDeviceAssociation().add(groupDeviceAssociation);
                            }
                            
                            groupAssoc = groupDeviceAssociation;
                            break;
                        }
                    }
                }
            }
        }

        // No same-type association exists, so a new one is appended. If the device's association
        // list is null this throws, because the null check above covers only the device.
        if (null == groupAssoc) {
            groupAssoc = new GroupDeviceAssociation();
            device.getGroupDeviceAssociation().add(groupAssoc);
        }

        groupAssoc.setInfrastructureDevice(device);
        groupAssoc.setInfrastructureGroup(infrastructureGroup);
        groupAssoc.setLocationName(locationName);
        LocationType locType = new LocationType();
        locType.setLocationType(LocationTypeEnum.SLOT.getId());
        groupAssoc.setLocationType(locType);
        logger.debug("Exiting createGroupDeviceAssociation");
    }

    private static EquallogicMemberDevice findEquallogicMemberDeviceByServiceTag(List<EquallogicMemberDevice> equallogicMemberDeviceList, String serviceTag) {

        // Find an Equallogic infrastructure device in the database that matches the passed in Service Tag.
        if (!CollectionUtils.isEmpty(equallogicMemberDeviceList)) {
            for (EquallogicMemberDevice equallogicMemberDevice : equallogicMemberDeviceList) {
                if (null != equallogicMemberDevice && null != equallogicMemberDevice.getServiceTag() 
                        && equallogicMemberDevice.getServiceTag().equals(serviceTag)) {
                    return equallogicMemberDevice;
                }
            }
        }
        return null;
    }

    /**
     * Reuses the device's management entry whose type description matches the enum, ignoring case,
     * or adds a new one. It then sets the IP and the device link. A null device or a null enum
     * does nothing.
     */
    private static void configureDeviceManagementOnInfrastructureDevice(InfrastructureDevice infrastructureDevice, String ipAddress,
            ManagementTypeEnum managementTypeEnum) {

        // Check if the passed in infrastructureDevice or managementTypeEnum is null, if so just return.
        if (null != infrastructureDevice && null != managementTypeEnum) {
            logger.debug(String.format("Entered configureDeviceManagementOnInfrastructureDevice, serviceTag: %s, management type: %s",
                    infrastructureDevice.getServiceTag(), managementTypeEnum.getDescription()));

            DeviceManagement deviceManagement = null;
            List<DeviceManagement> deviceManagementList = null;

            // Retrieve the device management list from the infrastructure device.
            if (null != infrastructureDevice.getDeviceManagement()) {
                deviceManagementList = infrastructureDevice.getDeviceManagement();
                if (!CollectionUtils.isEmpty(deviceManagementList)) {

                    // Look for the associated device management object that the infrastructure device is pointed to.
                    for (DeviceManagement deviceManagementInstance : deviceManagementList) {
                        if (null != deviceManagementInstance && null != deviceManagementInstance.getManagementType()) {
                            ManagementType managementType = deviceManagementInstance.getManagementType();
                            if (null != managementType && null != managementType.getDescription()) {
                                if (managementType.getDescription().equalsIgnoreCase(managementTypeEnum.getDescription())) {
                                    logger.debug(String.format("found associated device management object."));
                                    deviceManagement = deviceManagementInstance;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // The device had no list, so the new entry is attached by setDeviceManagement at
                // the end.
                deviceManagementList = new ArrayList<>();
            }

            // Check if the associated device management object wasn't found and add it with
            // the management type.
            if (null == deviceManagement) {
                logger.debug(String.format("Instantiating a new device management object."));
                deviceManagement = new DeviceManagement();
                ManagementType mgmtType = new ManagementType();
                mgmtType.setDescription(managementTypeEnum.getDescription());
                mgmtType.setManagementType(managementTypeEnum.getId());
                deviceManagement.setManagementType(mgmtType);
                deviceManagementList.add(deviceManagement);
            }

            // Reset the ip address and url on the device management object.
            deviceManagement.setIpAddress(ipAddress);
            if (ipAddress != null && !ipAddress.isEmpty()) {
                deviceManagement.setManagementURL("https://" + ipAddress);
            }
            deviceManagement.setDevice(infrastructureDevice);
            // persist the device management into the infrastructure devices list.
            infrastructureDevice.setDeviceManagement(deviceManagementList);
            logger.debug("Exiting configureDeviceManagementOnInfrastructureDevice");
        }
    }
}
