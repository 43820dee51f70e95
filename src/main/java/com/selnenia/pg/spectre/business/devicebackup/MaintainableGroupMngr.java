/*
 * Declares the operations for maintainable groups: creating and finding configuration instances,
 * recording per-device detail rows, scheduling maintenance tasks, and reading a group's devices
 * and server image data. A configuration instance is created with a long id that is later used to
 * fetch it, or it can be fetched by job name. fetchDeviceIdList yields a LinkedList of device ids,
 * which is the exact type getserverImageData accepts.
 */
package com.selnenia.pg.spectre.business.devicebackup;

import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupDeviceDetail;
import com.selnenia.pg.spectre.integration.devicebackup.entity.MainteinanceMethod;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageData;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ServerImageDetailCustom;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public interface MaintainableGroupMngr {


	    /**
	     * Returns the new configuration instance id; the created date is passed as a String, and
	     * the method declares RuntimeSpectreException.
	     */
	    long createMaintainableConfigInstance(String configName, String taskName, MainteinanceMethod method, long groupId, String createdDate, String parameters, String configType) throws RuntimeSpectreException;





	MaintainableGroupConfig findByJobName(String instanceName);

	MaintainableGroupConfig findById(long configInstanceId);




	/**
	 * groupId is a primitive long while detailGroupId and deviceId are boxed Long values; each
	 * detail row carries both request row attributes and image details.
	 */
	void createMainteinanceGroupDeviceDetails(long groupId, Long detailGroupId, Long deviceId, String serverState, String messages, List<RequestRowData> configAttributes, List<ServerImageDetailCustom> imageDetails) throws RuntimeSpectreException;

	/**
	 * Returns the created Task and declares Exception, so callers must handle any checked failure.
	 */
	Task scheduleDeviceMainteinanceTask(String configName,
			String taskDescription, String schedule, boolean isOneTime,
			String serverFilterType, boolean turnoffDevice, int waitTime, long groupId,
			String serverList, TaskTypeEnum taskType, String methodTypeDeviceImage)
			throws Exception;




	Set<InfrastructureDevice> getAllMaintainableDevices(Long detailsGroupId);

	InfrastructureGroup getMaintainableGroup(Long maintainableGroupId);

	List<ServerImageData> getserverImageData(LinkedList<Long> deviceIdList);

	LinkedList<Long> fetchDeviceIdList(Long maintainableGroupId,
			Long configInstanceId);

	MaintainableGroupDeviceDetail getDetailsByInstanceAndDevice(long configInstanceId, long deviceId);

	/**
	 * Takes the same detail inputs as createMainteinanceGroupDeviceDetails, but is keyed by
	 * configInstanceId and declares no exception.
	 */
	void createMaintainanceDeviceImportGroup(Long configInstanceId, Long detailGroupId, Long deviceId, String serverState, String messages, List<RequestRowData> configData, List<ServerImageDetailCustom> imageDetails);

}
