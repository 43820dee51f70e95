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

/**
 * Manages maintainable group configurations, the per-device details under them, and the scheduling
 * of maintenance tasks.
 */
public interface MaintainableGroupMngr {
	
	 /**
     *  Create Instance 
     * @param name
     * @param description
     * @param technique
     * @param groupId
     * @param userName
     * @param startDate
     * @param endDate
     * @return
     * @throws RuntimeSpectreException
     */
	public long createMaintainableConfigInstance(String name, String description, MainteinanceMethod technique, long groupId,  String userName, String startDate, String endDate)throws RuntimeSpectreException;
	
	
	/**
	 * Find by Job Name
	 * @param jobName
	 * @return
	 */
	public MaintainableGroupConfig findByJobName(String jobName);
	
	/**
	 * Find by ID
	 * @param id
	 * @return
	 */
	public MaintainableGroupConfig findById(long id);
	
	/**
	 * 
	 * @param instanceConfigId
	 * @param groupId
	 * @param deviceId
	 * @param name
	 * @param target
	 * @param details
	 * @param serverImageDetails
	 * @throws RuntimeSpectreException
	 */
	public void createMainteinanceGroupDeviceDetails(long instanceConfigId, Long groupId, Long deviceId, String name, String target,
			List<RequestRowData> details, List<ServerImageDetailCustom> serverImageDetails) throws RuntimeSpectreException ;
	
	
	/**
     * Schedules the device maintenance task
     * 
     * @param taskName
     * @param description
     * @param queueType
     * @param immediate
     * @param startDate
     * @param taskRecurrence
     * @param taskInstances
     * @param deviceId
     * @param userName
     * @param taskType
     * @return - 
     * @throws Exception 
     */
    public Task  scheduleDeviceMainteinanceTask(String taskName, String description, String queueType, boolean immediate,
                                                    String startDate, boolean taskRecurrence, int taskInstances, long deviceId, String userName,TaskTypeEnum taskType)
                                                                    throws Exception;
    
    /**
     * Returns a Set, so a device reached through more than one path appears once.
     */
    public Set<InfrastructureDevice> getAllMaintainableDevices(Long instanceId);
    
    public InfrastructureGroup getMaintainableGroup(Long groupId);
    
    /**
     * Takes a LinkedList of device ids, such as the list built by fetchDeviceIdList, so the two
     * can be chained without copying.
     */
    public List<ServerImageData> getserverImageData(LinkedList<Long> deviceIds);
    
    /**
     * Group id is boxed here and may be null; how a null group narrows the result is left to the
     * implementation.
     */
    public LinkedList<Long> fetchDeviceIdList(Long instanceId, Long groupId);
    
    /**
     * Keyed by both instance and device, since one device can carry details under several
     * configuration instances.
     */
    public MaintainableGroupDeviceDetail getDetailsByInstanceAndDevice(long instanceId, long deviceId);
    
    
    /**
     * The default image name and backup path are passed alongside per-row details and custom image
     * details, which may override them per device.
     */
    public void createMaintainanceDeviceImportGroup(Long instanceId, Long groupId, Long deviceId, String imageNameDefault,
			String backUpPathDefault, List<RequestRowData> deviceDetails, List<ServerImageDetailCustom> customImageDetails);
	 
	     
}
