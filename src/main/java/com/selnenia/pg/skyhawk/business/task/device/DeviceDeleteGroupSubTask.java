/*
 * Deletes one chassis, IOM or server as a subtask of the device-delete group task, picking a
 * delete service by device type. The device's XML parameters are parsed into an
 * InfrastructureDeviceDeleteRequest, which supplies the force flag and the chassis GUIDs. For a
 * chassis marked with setHasGuid, processTask first polls the task's execution details until the
 * non-chassis entries have succeeded, one has failed, or the poll limit runs out, and then deletes
 * the chassis. On failure, messages derived from the exception are stored in two fields and
 * returned by the overridden getHostErrorMessge methods in place of the base text.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.ChassisDeleteService;
import com.selnenia.pg.skyhawk.business.device.DeviceDeleteService;
import com.selnenia.pg.skyhawk.business.device.IOMDeleteService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerDeleteService;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Arrays;
import java.util.List;

public class DeviceDeleteGroupSubTask extends SpectreBaseSubTask {

    private InfrastructureDeviceMgr infrastructureDeviceMgr;
    private InventoryService inventoryService;

    public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	public void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}
	
	 public InventoryService getInventoryService() {
			return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
			this.inventoryService = inventoryService;
	}
	 /**
	  * Set by DeviceDeleteGroupTask.getNewChildTask and read while polling the task's execution
	  * history for a chassis delete.
	  */
	 private TaskSchedulerRepository taskSchedulerRepository;
	

		    
	 public TaskSchedulerRepository getTaskSchedulerRepository() {
			return taskSchedulerRepository;
		}

		public void setTaskSchedulerRepository(
				TaskSchedulerRepository taskSchedulerRepository) {
			this.taskSchedulerRepository = taskSchedulerRepository;
		}

	/**
	 * Both messages are set only in the catch block of processTask; while sErrorMsg is null the
	 * base class message is used.
	 */
	private String sErrorMsg = null;
    private String sErrorMsgDetails = null;

    @Override
    protected String getHostErrorMessge(Device host) {

        if (sErrorMsg == null) {
            return super.getHostErrorMessge(host);
        }
        return sErrorMsg;
    }

    /**
     * Unlike the message, an empty details string also falls back to the base class.
     */
    @Override
    protected String getHostErrorMessgeDetail(Device host, Exception e) {

        if (sErrorMsgDetails != null && sErrorMsgDetails.length() != 0) {
            return sErrorMsgDetails;
        }
        return super.getHostErrorMessgeDetail(host, e);
    }

	@Override
    protected void processTask(Device device) throws Exception{
    	try{
    		com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest deleteInfo = null;
    		// With no parameters deleteInfo stays null, and it is dereferenced below both for
    		// chassis GUIDs and for the force flag.
    		if(device.getParameters()!=null) {
    			deleteInfo = XmlHelper.xmlToObject(
                      device.getParameters(), false,
                      com.selnenia.pg.skyhawk.presentation.
                      webservice.infrastructuredeviceservice
                      .model
                      .InfrastructureDeviceDeleteRequest.class);
        }
        // DeviceDeleteGroupTask sets HasGuid only on a chassis that has associated IOMs or
        // servers, so only those chassis wait here.
        if(device.getIsChassis() && device.getHasGuid()){
            log.info("This is a Chassis device. Need to check if Servers and IOMs have been deleted");
            List<String> chassisGuidList = deleteInfo.getChassisGuid();
            // Removes every empty and null entry, so noOfChassis below counts only real GUIDs.
            chassisGuidList.removeAll(Arrays.asList("", null));
            List<TaskExecutionDetailHistory> tedhList = null;
            boolean readyForChassisDelete = false;
            boolean cannotBeDeleted = false;
            // Looks up the history of the group's parent task; the details of its first entry hold
            // one row per device in this delete.
            List<TaskExecutionHistory> tehList = taskSchedulerRepository
                    .findTaskHistoryByTaskID(group.getTask().getId());
            int noOfChassis = chassisGuidList.size();
            tedhList = taskSchedulerRepository.getTaskExecutionHistoryDetails(tehList
                    .get(0).getId());
            if (tehList != null) {
                // Poll until all non-chassis devices of this task are deleted or one of them failed
                for (int i = 0; i < 120; i++) {
                    // count is 1-based: it equals the number of successful non-chassis rows seen
                    // so far in this pass, including the current one.
                    int count = 1;
                    for (TaskExecutionDetailHistory currentTedH : tedhList) {
                        // Rows named by a chassis GUID are the chassis subtasks themselves, this
                        // one included, so they are not waited on.
                        if(chassisGuidList.contains(currentTedH.getDevice().getName())){
                            continue;
                        } else {
                            if (currentTedH.getStatus() == TaskStatus.SUCCESSFUL) {
                                // Example: 5 detail rows with 2 chassis GUIDs gives a target of 3,
                                // so the third successful non-chassis row in scan order sets
                                // readyForChassisDelete.
                                if (count == (tedhList.size()
                                        - noOfChassis)) {
                                    readyForChassisDelete = true;
                                    break;
                                }
                                count++;
                            } else if (currentTedH.getStatus() == TaskStatus.FAILED) {
                                cannotBeDeleted = true;
                                break;
                            } else {
                                // Any other status means a device is still pending, so the scan
                                // stops and this round ends without a decision.
                                break;
                            }
                        }
                    }
                    if (readyForChassisDelete) {
                        break;
                    }
                    if(cannotBeDeleted){
                        break;
                    }
                    // Waits 30 seconds between rounds, so 120 rounds poll for about an hour; the
                    // two flags only end the polling, and the delete below runs whichever way
                    // polling ended.
                    Thread.currentThread().sleep(30000);
                    tedhList = taskSchedulerRepository.getTaskExecutionHistoryDetails(tehList
                            .get(0).getId());

                }
            }
        }

    	DeviceDeleteService service = getDeviceDeleteService(device);
        if(null == service)
            throw new RuntimeException("No device to delete. Failing task");
 	    // The service is initialized, given the force flag and bound to this subtask before the
 	    // device is locked, and the lock is held only around DeleteDevice.
 	    service.initialize();
 	    service.setbForce(deleteInfo.isForce());
 	    service.setTask(this, device);
        InfrastructureDeviceUtils.lockDevice(device.getName());
 	    service.DeleteDevice(device.getName());
        InfrastructureDeviceUtils.unlockDevice(device.getName());

    	}catch(Exception e)
        {
            // Unlocks on every failure path, including exceptions raised before lockDevice was
            // reached.
            InfrastructureDeviceUtils.unlockDevice(device.getName());
    		  if (e instanceof RuntimeSpectreException)
              {
                  // A RuntimeSpectreException is converted to a SOAP fault so that its message and
                  // details are used when the fault has a known ID and a message; otherwise the
                  // exception message fills both fields.
                  SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
                  if (msg != null && msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage() != null)
                  {
                      this.sErrorMsg = msg.getFaultInfo().getMessage();
                      this.sErrorMsgDetails = msg.getFaultInfo().getDetails();
                  }
                  else
                  {
                      this.sErrorMsg = e.getMessage();
                      this.sErrorMsgDetails = e.getMessage();
                  }
              }
              else
              {
                  this.sErrorMsg = e.getMessage();
                  this.sErrorMsgDetails = e.getMessage();
              }

              // Guarantees a non-empty message naming the device IP when the exception carried
              // none.
              if(this.sErrorMsg == null || this.sErrorMsg.length() == 0)
              {
                  this.sErrorMsg = "Failed to delete the device: " + device.getIP();
              }

            // Rethrown so the caller still sees the failure after the messages have been recorded.
            throw e;
        }

      }

    /**
     * Checks chassis first, then IOM, then server; a device with none of these flags gets null,
     * which processTask turns into a failure.
     */
    private DeviceDeleteService getDeviceDeleteService(Device host) {
        if(host.getIsChassis())
            return new ChassisDeleteService();
        else if(host.getIsIOM())
            return new IOMDeleteService();
        else if(host.getIsServer())
            return new ServerDeleteService();
        else
            return null;
    }

	/**
	 * Returns false, so this subtask declares that it needs no authentication information for its
	 * devices.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
        return false;
	}
}
