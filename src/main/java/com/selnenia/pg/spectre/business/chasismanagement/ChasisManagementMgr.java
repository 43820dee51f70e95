/*
 * Declares chassis management operations: chassis lists by type name, type id or paging object, IP
 * addresses and service tags resolved from device, IOM and group ids, per-service-tag device lists
 * and int counts, and deletion by service-tag list. Implementations supply all behaviour.
 */
package com.selnenia.pg.spectre.business.chasismanagement;

import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;

import java.util.List;

public interface ChasisManagementMgr {
	/**
	 * The chassis type is a String here but a long in retrieveChassisDetailsByChassisTypeId.
	 */
	List<ChassisDevice> retrieveChassisDetailsByChassisType(String chassisType);

	List<ChassisDevice> retrieveChassisDetailsByPagination(String chassisType, ChassisPagination pagination);
	
	String retrieveIPAddressFromDeviceId(Long deviceId);
	
	String retrieveIPAddressFromIOMDevice(Long iomDeviceId);
	
	String retrieveChassisServiceTagByGroupId(Long groupId);
	
	/**
	 * Only the server lookup takes a ChassisBladePagination; the IOA and storage lookups return
	 * unpaged lists.
	 */
	List<ServerDevice> retrieveServerDetailsByServiceTag(String servicetag, ChassisBladePagination pagination);
	
	List<IOADevice> retrieveIOADetailsByServiceTag(String servicetag);
	
	List<StorageDevice> retrieveStorageDetailsByServiceTag(String servicetag);

    int retrieveTotalComputeSleds(String servicetag);

    int retrieveTotalIOMS(String servicetag);

    int retrieveTotalStorage(String servicetag);

	String retrieveChassisServiceTagByDeviceId(Long deviceId);
	
	/**
	 * Both delete methods take service tags and return a list of strings; the INSCOM variant also
	 * takes a server name.
	 */
	List<String> deleteChassis(List<String> chassisServiceTagList);
	
	List<String> deleteChassisINSCOM(List<String> chassisServiceTagList,
			String servername);

	int getAllChassis();

	List<ChassisDevice> retrieveChassisDetailsByChassisTypeId(long chassisType);

	/**
	 * Two overloads share this name; the second adds a long chassis type ahead of the paging
	 * object.
	 */
	List<ChassisDevice> retrieveChassisDetailsByPaginationForSCOM(
			ChassisPagination pagination);

	List<ChassisDevice> retrieveChassisDetails();

	List<ChassisDevice> retrieveChassisDetailsByPaginationForSCOM(long chassisType,
			ChassisPagination pagination);

}
