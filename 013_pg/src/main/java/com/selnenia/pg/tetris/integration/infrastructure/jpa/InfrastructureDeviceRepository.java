/*
 * Declares the persistence operations for infrastructure devices and the data around them: saving,
 * finding and deleting devices, reading the device, management, location and software type
 * catalogs, resolving devices by group, credential, service tag or license status, and reading or
 * clearing per-device software version records. Entities go in and come back out, except for the
 * version-map queries, which return raw Object[] rows whose column order the caller has to know.
 * The interface sets no call order; each method stands on its own.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;

import java.util.List;
import java.util.Set;

public interface InfrastructureDeviceRepository
{
    public void createOrUpdateDevice(InfrastructureDevice anInfrastructureDevice);

    /**
     * Takes a whole list, so a batch of devices is handed over in one call instead of one
     * createOrUpdateDevice call per device.
     */
    public void saveOrUpdateAll(List<InfrastructureDevice> anInfrastructureDeviceList);

    public List<InfrastructureDevice> findByDeviceIdList(List<Long> aDeviceIdList);

    public void createOrUpdateGroup(InfrastructureGroup anInfrastructureGroup);

    /**
     * Returns a list rather than one device, so a service tag may match no device or several.
     */
    public List<InfrastructureDevice> findByServiceTag(String aServiceTag);

    public InfrastructureDevice findById(Long aDeviceId);

    public List<InfrastructureDevice> getAllDevice();

    public InfrastructureDevice getDeviceObjectGraph(InfrastructureDevice aInfraDevice);

    public void deleteDevice(InfrastructureDevice anInfrastructureDevice);

    public List<DeviceType> getAlldeviceType();

    /**
     * Returns a DeviceType, looked up by a device type id, not a device.
     */
    public DeviceType getDeviceById(long deviceTypeID);

    public DeviceType getDeviceTypeByDescription(String deviceTypeDescription);

    public List<ManagementType> getAllManagementType();

    public ManagementType getManagementTypeById(long managementTypeID);

    public List<LocationType> getAllLocationType();

    public LocationType getLocationTypeById(long locationTypeID);

    public List<SoftwareType> getAllSoftwareType();

    public SoftwareType getSoftwareTypeById();

    public InfrastructureGroup getInfrastructureGroupById(long groupId);

    public List<InfrastructureDevice> findGroup(InfrastructureDevice aDevice);
    
    public List<InfrastructureDevice> findDeviceForCredentials(List<Credential> aCredentialList);
    
    /**
     * The license status is passed as a Long code rather than a typed value.
     */
    public List<InfrastructureDevice> findByLicenseStatus(Long aLicenseStatus);
    
    /**
     * Takes no argument and returns nothing, so its whole effect is on stored state.
     */
    public void resetUnFinishedServerStatus();

    public List<InfrastructureDevice> findByGroup(long aGroupId);
    
    public List<InfrastructureDevice> findByGroupAndServerModel(long aGroupId, List<String> unsupportedServerModelList );
    
    public InfrastructureDevice findFullObjectByID(long aDeviceId);

    public Set<DeviceSoftware> getAllDeviceSoftware(Long aDeviceId);

	public DeviceSoftware getDeviceSoftware(Long aDeviceId,
			String aSoftwareInstanceId);
	public List<InfrastructureDevice> getInfrastructureDevicesByDeviceIdOrGroupId(List<Long> aDeviceIdList,List<Long> aGroupIdList);

	public DeviceSoftware getDeviceSoftwareByPartialInstanceId(Long aDeviceId,
			String aPartialInstanceId);

	public DeviceSoftwareVersionInfo getDeviceSoftwareVersionInfo(
			Long aDeviceId, Long aPublicCatalogId,
			String aSoftwareInstanceId);
	
	/**
	 * Two clearing scopes for version records: this one is keyed on a device id, the next on a
	 * source id.
	 */
	public void clearDeviceSoftwareVersionInfoForDevice(Long aDeviceId);
	
	public void clearDeviceSoftwareVersionInfoForSource(Long aSourceId);

	public List<DeviceSoftwareVersionInfo> getAllDeviceSoftwareVersionInfo(
			Long device, Long publicCatalogId);

	/**
	 * Overloaded: this form takes one public catalog id, while the later form takes a List<Long>
	 * of source ids; both return untyped rows.
	 */
	public List<Object[]> getVersionMap(Long device, Long publicCatalogId);

	/**
	 * Three filtered variants follow: criticality and update action together, criticality only,
	 * and update action only; each also exists with a list of source ids.
	 */
	public List<Object[]> getVersionMapWithFilters(Long device,
			Long sourceId, List<String> componentCriticalities,
			List<String> updateActions);

	public List<Object[]> getVersionMapWithComponentFilters(Long device,
			Long sourceId, List<String> componentCriticalities);

	public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long device,
			Long sourceId, List<String> updateActions);

	public List<Object[]> getVersionMap(Long device, List<Long> sourceId);

	public List<Object[]> getVersionMapWithFilters(Long device,
			List<Long> sourceId, List<String> componentCriticalities,
			List<String> updateActions);

	public List<Object[]> getVersionMapWithComponentFilters(Long device,
			List<Long> sourceId, List<String> componentCriticalities);

	public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long device,
			List<Long> sourceId, List<String> updateActions);

	/**
	 * Written without public, but as an interface member it is implicitly public like the rest; it
	 * takes a whole set of version records in one call.
	 */
	void persist(Set<DeviceSoftwareVersionInfo> deviceSWVersionInfoSet);

	/**
	 * Returns a Set, so a criticality or update action value that occurs more than once comes back
	 * only once.
	 */
	public Set<String> getComponentCriticalityInfoByInstanceIdAndDeviceId(String installedInstanceId, Long deviceId, Long publicCatalogId);
	
	public Set<String> getComponentUpdateActionInfoByInstanceIdAndDeviceId(String installedInstanceId, Long deviceId, Long publicCatalogId);
	
	public List<String> getAllComponents();
}
