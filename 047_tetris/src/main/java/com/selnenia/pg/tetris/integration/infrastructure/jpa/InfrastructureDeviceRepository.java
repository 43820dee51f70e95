/*
 * Contract for persisting and querying infrastructure devices, their groups and the associations
 * between them, plus lookups of device, management, location and software type reference data.
 * Finders return one entity by key, and the getAll methods return lists. InfrastructureDeviceDAO
 * returns null from a finder when nothing matches.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;

import java.util.List;

public interface InfrastructureDeviceRepository {

    public void createOrUpdateDevice(final InfrastructureDevice device);

    public void createOrUpdateGroup(final InfrastructureGroup group);

    public InfrastructureDevice findByServiceTag(String serviceTag);

    public InfrastructureDevice findById(Long deviceId);

    public List<InfrastructureDevice> getAllDevice();

    /**
     * Returns the device loaded together with its first group association and that association's
     * group.
     */
    public InfrastructureDevice getDeviceObjectGraph(
            final InfrastructureDevice device);

    public void deleteDevice(final InfrastructureDevice device);

    public List<DeviceType> getAlldeviceType();

    /**
     * Looks up a DeviceType by its deviceType value, not a device.
     */
    public DeviceType getDeviceById(long deviceType);

    public DeviceType getDeviceTypeByDescription(String description);

    public List<ManagementType> getAllManagementType();

    public ManagementType getManagementTypeById(long managementType);

    public List<LocationType> getAllLocationType();

    public LocationType getLocationTypeById(long locationType);

    public List<SoftwareType> getAllSoftwareType();

    public SoftwareType getSoftwareTypeById();

    public InfrastructureGroup getInfrastructureGroupById(long groupId);

    /**
     * Returns the rows selected by the group query for this device's id.
     */
    public List<InfrastructureDevice> findGroup(InfrastructureDevice device);

    public void deleteGroupDeviceAssociation(
            GroupDeviceAssociation groupAssoc);

    public void deleteGroup(final InfrastructureGroup group);

    public InfrastructureGroup getInfrastructureGroupByTypeAndName(
            String groupType, String groupName);
}
