/*
 * Data-access contract for InfrastructureDevice and the records around it: groups, group-device
 * links, the device, management, location and software type lookups, installed software, and
 * software version info per update source. It declares only signatures, so callers code against
 * these types, and any class that implements it must supply every method. Devices are looked up by
 * id, service tag, group, license status, credentials, IP, pms FQDN or device type. Several
 * methods return single scalar fields such as an IP, a host name, a group name or an id instead of
 * whole entities.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

public interface InfrastructureDeviceRepository {

	public void createOrUpdateDevice(InfrastructureDevice device);

	public void saveOrUpdateAll(List<InfrastructureDevice> infrastructureDevices);

	/**
	 * Takes a list of ids and returns a list, so a caller matching results to inputs must pair
	 * them by getDeviceId rather than by position.
	 */
	public List<InfrastructureDevice> findByDeviceIdList(List<Long> idList);

	public void createOrUpdateGroup(InfrastructureGroup group);

	public List<InfrastructureDevice> findByServiceTag(String serviceTag);

	/**
	 * Takes a boxed Long, while findFullObjectByID below takes a primitive long, so only this one
	 * can be handed a null id.
	 */
	public InfrastructureDevice findById(Long id);

	public List<InfrastructureDevice> getAllDevice();

	public InfrastructureDevice getDeviceObjectGraph(InfrastructureDevice infraDevice);

	public String checkChassisNGMType(InfrastructureDevice infraDevice);

	public void deleteDevice(InfrastructureDevice device);

	public List<DeviceType> getAlldeviceType();

	public DeviceType getDeviceById(long deviceId);

	public DeviceType getDeviceTypeByDescription(String deviceType);

	public List<ManagementType> getAllManagementType();

	public ManagementType getManagementTypeById(long id);

	public List<LocationType> getAllLocationType();

	public LocationType getLocationTypeById(long id);

	public List<SoftwareType> getAllSoftwareType();

	public SoftwareType getSoftwareTypeById();

	public InfrastructureGroup getInfrastructureGroupById(long groupId);

	public List<InfrastructureDevice> findGroup(InfrastructureDevice infraDevice);

	/**
	 * Despite the parameter name, it takes Credential entities rather than ids.
	 */
	public List<InfrastructureDevice> findDeviceForCredentials(List<Credential> credentialID);

	public List<InfrastructureDevice> findByLicenseStatus(Long id);

	public void resetUnFinishedServerStatus();

	public List<InfrastructureDevice> findByGroup(long groupId);
	public List<InfrastructureDevice> findByGroupAndServerModel(long groupId, List<String> serverModelList);
	public InfrastructureDevice findFullObjectByID(long deviceID);

	public Set<DeviceSoftware> getAllDeviceSoftware(Long deviceId);

	public DeviceSoftware getDeviceSoftware(Long deviceId, String instanceId);
	
	/**
	 * Takes two separate id lists, one of device ids and one of group ids.
	 */
	public List<InfrastructureDevice> getInfrastructureDevicesByDeviceIdOrGroupId(List<Long> referenceIdsList,
			List<Long> groupIdsList);

	public DeviceSoftware getDeviceSoftwareByPartialInstanceId(Long deviceId, String instanceId);

	public DeviceSoftwareVersionInfo getDeviceSoftwareVersionInfo(Long deviceId, Long updSourceId, String instanceId);
	
	public void clearDeviceSoftwareVersionInfoForDevice(Long deviceId);
	
	public void clearDeviceSoftwareVersionInfoForSource(Long updSourceId);
	
	public List<DeviceSoftwareVersionInfo> getAllDeviceSoftwareVersionInfo(Long deviceId, Long updSourceId);
	
	/**
	 * Each row comes back as an untyped Object array, so callers read its columns by position and
	 * cast each value.
	 */
	public List<Object[]> getVersionMap(Long deviceId, Long updSourceId);

	/**
	 * The Filters, ComponentFilters and NatureOfUpdateFilters variants extend getVersionMap with
	 * component type lists, software type lists, or both.
	 */
	public List<Object[]> getVersionMapWithFilters(Long deviceId, Long updSourceId, List<String> componentTypeList, List<String> softwareTypeList);
	
	public List<Object[]> getVersionMapWithComponentFilters(Long deviceId, Long updSourceId, List<String> componentTypeList);

	public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long deviceId, Long updSourceId, List<String> softwareTypeList);

	/**
	 * The overloads from here on take a list of update source ids in place of a single one, with
	 * the same return shape.
	 */
	public List<Object[]> getVersionMap(Long deviceId, List<Long> updSourceIdList);
	
	public List<Object[]> getVersionMapWithFilters(Long deviceId, List<Long> updSourceIdList, List<String> componentTypeList, List<String> softwareTypeList);
	
	public List<Object[]> getVersionMapWithComponentFilters(Long deviceId, List<Long> updSourceIdList, List<String> componentTypeList);
	
	public List<Object[]> getVersionMapWithNatureOfUpdateFilters(Long deviceId, List<Long> updSourceIdList, List<String> softwareTypeList);
	
	/**
	 * Takes a Set, so duplicates are removed by DeviceSoftwareVersionInfo's equals and hashCode
	 * before the call is made.
	 */
	public void persist(Set<DeviceSoftwareVersionInfo>  deviceSoftwareVersionInfos);
	
	/**
	 * Returns a Set of strings, so repeated values for the same instance, device and source come
	 * back only once.
	 */
	public Set<String> getComponentCriticalityInfoByInstanceIdAndDeviceId(String instanceID, Long deviceId, Long updateSourceId);
	
	public Set<String> getComponentUpdateActionInfoByInstanceIdAndDeviceId(String instanceID, Long deviceId, Long updateSourceId);
	
	public List<String> getAllComponents();
	
	public List<String> getComponentBaseLineVersionAndUpdateActionInfoByInstanceIdAndDeviceIdAndUpdateSource(
			String instanceId, Long deviceId, Long updateSourceId);
	
	public String getGroupNameFromGroupId(Long groupId);
	
	public Long getGroupIdFromFromDeviceId(Long deviceId);

	public String getDeviceIpFromDeviceId(Long deviceId);

	public String getDeviceIPFromDeviceIDandType(Long deviceId, Long deviceType);

	public String getHostNameFromDeviceId(Long deviceId);
	
	public void updateComplianceStatus(Long deviceId , String complianceStatus);

	public void updateAssignedLctName(Long deviceId , String assignedLctname);
	
	public void updateComplianceStatusLctNameAndID(Long deviceId, Long lctId,
			String assignedLctComlianceStatus, String assignedLctname);

	/**
	 * Returns bare ids rather than entities for the given group ids.
	 */
	public List<Long> getInfrastructureDevicesIDsGroupId(List<Long> groupIdsList);
	
	
	/**
	 * firstResult is the zero-based offset of the first device returned, and maxResults caps the
	 * page size.
	 */
	public List<InfrastructureDevice> findByGroupPagination(long groupID , int firstResult, int maxResults);
	public DeviceType getDeviceTypeFromIP(String deviceIdentifier);
	public Long getDeviceTypeFromFromDeviceId(Long deviceId);

	public Long getDeviceIdFromIp(String ip);
	
	public List<String> getAllIPFormDeviceType(Long deviceTypeID);
	
	/**
	 * Ids come back as BigInteger rather than Long, so callers convert them before passing them to
	 * the Long-based methods.
	 */
	public List<BigInteger> getDeviceIdFromFromDeviceType(Long deviceTypeID);
	
	/**
	 * deviceTypeId and systemID are primitives here, so neither can be passed as null.
	 */
	public List<InfrastructureDevice> getDeviceByOTAssigned(long deviceTypeId,long systemID);
	
	/**
	 * Returns a primitive int count rather than entities.
	 */
	public int getClusterCount(String clusterIPaddress);
	public List<InfrastructureDevice> getDeviceByPmsFqdn(String pmsFqdn);
	
	/**
	 * Acts on a whole list of devices in one call, unlike deleteDevice, which takes a single
	 * device.
	 */
	public void deleteInfrastructureDeviceList(List<InfrastructureDevice> deviceList);

	public void deleteGroupDeviceAssociation(GroupDeviceAssociation groupAssoc);

	public void deleteGroup(InfrastructureGroup group);

	/**
	 * The group of this type (its description, e.g. "Equallogic_Group") and name; null when there is none.
	 */
	public InfrastructureGroup getInfrastructureGroupByTypeAndName(String groupType, String groupName);
}
