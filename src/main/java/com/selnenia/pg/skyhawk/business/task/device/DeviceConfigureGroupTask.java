/*
 * Runs a configure-device task group over the chassis named in the task's XML parameters.
 * getDevices parses the request and loads the management template by GUID. It builds a model
 * holding the template fields plus the user's dynamic values, and turns each chassis identity into
 * a saved Device. It then sets the group's chassis task count to the number of chassis returned.
 * getNewChildTask passes the parsed settings, the template model and the shared managers to each
 * DeviceConfigureGroupSubTask. getDevices relies on managementTemplateMgr having been resolved by
 * setupDataForTask, and cleanUp writes a user-facing message naming the chassis service tags.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.template.DTOAssembler;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class DeviceConfigureGroupTask extends SpectreBaseTask {

	private final static Logger logger = Logger.getLogger(DeviceConfigureGroupTask.class);
	private static String groupName = TaskTypeEnum.SH_CONFIGURE_DEVICE.name();
	/**
	 * The managers are static: they are resolved from the application context once and shared by
	 * all instances.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private List<ChassisIdentity> chassisIdentityList = null;  //for configure Task
	private StringBuilder userReadableParams = new StringBuilder();
	private ChassisWiringScheme wiringScheme; 
	private String templateGuid;
	private static ManagementTemplateMgr managementTemplateMgr = null;
	private boolean bConfigureOnlyDiscoveredDevices = false; // user preference as to whether to configure only the Discovered devices or all supported devices
	private ManagementTemplate managementTemplateWithTemplateData = null;   //template with Dynamic data	


	public DeviceConfigureGroupTask() {

	}

	/**
	 * Called once per child; the values handed over are whatever getDevices parsed, and they are
	 * null or false before that.
	 */
	protected SpectreBaseSubTask getNewChildTask() {
		DeviceConfigureGroupSubTask task = new DeviceConfigureGroupSubTask();
		task.setInfrastructureDeviceMgr(DeviceConfigureGroupTask.infrastructureDeviceMgr);
		task.setInventoryService(inventoryService);  
		task.setTaskSchedulerRepository(taskSchedulerRepository);
		task.setWiringScheme(getWiringScheme()); 
		task.setbConfigureOnlyDiscoveredDevices(bConfigureOnlyDiscoveredDevices);
		task.setManagementTemplateWithTemplateData(managementTemplateWithTemplateData);
		task.setChassisIdentityList(chassisIdentityList);	
		return task;
	}

	protected String getTaskGroupName() {
		return groupName;
	} 

	/**
	 * A failed bean lookup is only logged and leaves the field null; because the null check runs
	 * on every call, the lookup is tried again next time.
	 */
	private void initRequiredBeans() throws BeansException {		
		if (infrastructureDeviceMgr == null) {
			try {
				infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
			} catch (Exception e) {
				logger.error("Failed to set infraServiceMgr", e);
			}
		}
		if (managementTemplateMgr == null) {
			try {
				managementTemplateMgr = (ManagementTemplateMgr) appContext.getBean("managementTemplateMgr");
			} catch (Exception e) {
				logger.error("Failed to set managementTemplateMgr", e);
			}
		}
	}

	
	@Override
	protected void setupDataForTask() {
		logger.info("Entering DeviceConfigureGroupTasksetupDataForTask()");
		initRequiredBeans();
	} 

	@Override
    protected List<Device> getDevices() {
        logger.debug("Calling getDevices for Device Configuration task");
        LinkedList<Device> devices = new LinkedList<Device>();
        
        String params = task.getParameters();
        // The parameters are XML for a ConfigureChassisRequest, and every setting passed to the
        // subtasks comes from it.
        ConfigureChassisRequest configureInfo = XmlHelper.xmlToObject(params, false,ConfigureChassisRequest.class);
        templateGuid = configureInfo.getTemplateGuid();
        wiringScheme = configureInfo.getChassisWiringScheme();
        bConfigureOnlyDiscoveredDevices = configureInfo.isConfigureOnlyDiscoveredDevices();
        chassisIdentityList = configureInfo.getChassisIdentity(); 
        
        //get template by GUID
        Template managementTemplate = managementTemplateMgr.getManagementTemplate(templateGuid);
        if (null == managementTemplate){
        	logger.error("No template found with ID" + templateGuid);	
        	SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode(), templateGuid);
        }
        // A new model is built on every run: template fields are copied first, then the user's
        // values for dynamic fields.
        managementTemplateWithTemplateData = new ManagementTemplate(); 
        //copy Template fields 
        DTOAssembler.copyDTOTemplateToModel(managementTemplate, managementTemplateWithTemplateData);        
        //copy the values set by user for Dynamic fields
		DTOAssembler.copyTemplateDataFromDtoToModel(managementTemplate, managementTemplateWithTemplateData);
        
        // remove all empty and null entries
        chassisIdentityList.removeAll(Arrays.asList("", null));       
        	
		// With no chassis identities or a blank template GUID, an empty list is returned and the
		// chassis count is not set.
		if ((null != chassisIdentityList) && (!chassisIdentityList.isEmpty()) && (StringUtils.isNotBlank(configureInfo.getTemplateGuid()))) {
			for(ChassisIdentity currentChassis : chassisIdentityList){
				Device existingdevice = null;
				// A chassis whose lookup throws is skipped, so it is neither configured nor
				// counted.
				try {
					existingdevice = inventoryService.findDevice(currentChassis.getGuid());
				} catch (Exception e) {
					continue;
				}
				Device tempDevice = null;
				// A new device uses the GUID as its IP until its subtask relabels it with the
				// chassis service tag.
				if (existingdevice == null) {
					tempDevice = new Device();
					tempDevice.setIP(currentChassis.getGuid());
				} else {
					tempDevice = existingdevice;
				}
				tempDevice.setIsChassis();
				tempDevice.setName(currentChassis.getGuid());
				tempDevice.setParameters(null);
				devices.add(tempDevice);
				inventoryService.saveDevice(tempDevice);
			}
			// Each chassis subtask decrements this count once, so it equals the number of chassis
			// devices returned here.
			setNumberOfChassisTasks(devices.size());
		} 
		return devices;
	}

    /**
     * Logs a user-facing message listing the configured chassis and whether the task succeeded.
     */
    protected void cleanUp() {
        // Identities without a service tag are left out of the list, and any final status other
        // than SUCCESSFUL is logged as a critical failure.
        super.cleanUp();
        
        StringBuffer deviceList = new StringBuffer();
        for (ChassisIdentity currChassisIP : chassisIdentityList) {
        	String currChassis = currChassisIP.getServiceTag();
        	if (currChassis != null) {
                if (deviceList.length()>0) {
                    deviceList.append(", ");
                }
                deviceList.append("Chassis - " + currChassis);
            }
        }
        deviceList.append(userReadableParams.toString());
		if (taskExHistory.getStatus() == TaskStatus.SUCCESSFUL) {
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, getTask().getCreatedBy(),
					new String[] { "DV_CONFIGURE_SUCCESS", deviceList.toString() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} else {
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, getTask().getCreatedBy(),
					new String[] { "DV_CONFIGURE_FAILURE", deviceList.toString() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
    }
   
    protected String getTaskExecutorName() {
        return "discoveryOnboardingPool";
    }
    
    public ChassisWiringScheme getWiringScheme() {
		return wiringScheme;
	} 

	public String getTemplateGuid() {
		return templateGuid;
	} 

}
