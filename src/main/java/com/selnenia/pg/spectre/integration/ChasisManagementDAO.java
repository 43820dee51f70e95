/*
 * Declares the data-access contract for chassis inventory: mapping device ids and group ids to IP
 * addresses and service tags, listing and counting servers, IOA and storage devices per service
 * tag, paging chassis records, counting chassis and deleting chassis in bulk.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;

import java.util.List;

public interface ChasisManagementDAO {

	String getIPAddressFromDeviceId(Long deviceIdLong);

	String retrieveIPAddressFromIOMDevice(Long deviceIdLong);

	String getServiceTagByGroupId(Long groupId);

	List<ServerDevice> getServerDataByServiceTag(String serviceTag);

	List<IOADevice> getIOADataByServiceTag(String serviceTag);

	List<StorageDevice> getStorageDataByServiceTag(String serviceTag);

	List<ChassisDevice> getChassisDataByChassisType(String chasisType);

	List<ChassisDevice> getChassisDataByPagination(String chassisType, int pageSize, int pageNumber);

	String getServiceTagFromDeviceId(Long deviceIdLong);

	int getComputeSledsByServiceTag(String serviceTag);

	int getIOMSByServiceTag(String serviceTag);

	int getStorageByServiceTag(String serviceTag);

	public List<String> getServiceTags(List<String> deviceIdsList);

	public List<String> getServiceTagsByChassisDeviceIds(List<String> deviceIdsList);

	/**
	 * Takes service tags, device ids and IP addresses as three separate lists in one call.
	 */
	void deleteChassis(List<String> svcTags, List<String> deviceIds, List<String> ipAddresses);

	int getChassisCount();

	List<ChassisDevice> getChassisDataByChassisTypeId(long chassisTypeId);

	List<ChassisDevice> getAllChassisData();

	/**
	 * Overloaded: this form takes only page size and page number, the next also takes a numeric
	 * chassis type id.
	 */
	List<ChassisDevice> getChassisDataByPaginationForSCOM(int pageSize, int pageNumber);

	List<ChassisDevice> getChassisDataByPaginationForSCOM(long chassisTypeId, int pageSize, int pageNumber);
}
