/*
 * Discovers one chassis through its iDRAC IP as a subtask and records the result in the inventory.
 * processTask passes the host's login name, password, certificate-check flag and the credential
 * GUID held in its parameters to a ChassisDiscoveryService while the iDRAC IP is locked; on
 * failure it stores messages for the overridden getHostErrorMessge methods and rethrows. Whatever
 * the outcome, the finally block renames a chassis host to the id of the inventory record found by
 * its management IP, registers its execution detail under that new name in the group's shared map,
 * and saves the host.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.business.device.ChassisDiscoveryService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;

import org.apache.log4j.Logger;

public class DeviceDiscoverGroupSubTask extends SpectreBaseSubTask
{
	private static final Logger logger = Logger
	.getLogger(DeviceDiscoverGroupSubTask.class);

    /**
     * Set only when processTask fails; while sErrorMsg is null the base class message is used.
     */
    private String sErrorMsg = null;
    private String sErrorMsgDetails = null;
    
	/**
	 * Used after discovery to find the inventory record by management IP; set through the setter
	 * below.
	 */
	private InfrastructureDeviceMgr infrastructureDeviceMgr;
	/**
	 * Saves the host device at the end of every processTask call.
	 */
	private InventoryService inventoryService;
    private TaskSchedulerRepository taskSchedulerRepository;
    
    
	@Override
	protected void processTask(Device host) throws Exception {
	    // Remembers the discovery exception so the finally block can tell whether its own failure
	    // should be thrown or only logged.
	    Exception failure = null;
	    try{
	        logger.info("Chassis IP" + host.getIP());
	        ChassisDiscoveryService discoveryService = new ChassisDiscoveryService();
	        discoveryService.setTask(this, host);
	        discoveryService.setsCredentialGUID(host.getParameters());
	
            // The lock is keyed by iDRAC IP and released in both the success and the failure path.
            InfrastructureDeviceUtils.lockDevice(host.getIdracIP());
	        discoveryService.discoverChassis(host.getIdracIP(), host.getLoginName(), host.getLoginPassword(), host.isCertificateCheck());
            InfrastructureDeviceUtils.unlockDevice(host.getIdracIP());
	    }catch(Exception e)
	    {
	        failure = e;
            InfrastructureDeviceUtils.unlockDevice(host.getIdracIP());

		    if (e instanceof RuntimeSpectreException)
            {
                // A RuntimeSpectreException with a known fault ID and a message supplies both
                // fault message and details; any other case uses the exception message for both.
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

            // Ensures a non-empty message naming the iDRAC IP when the exception carried none.
            if(this.sErrorMsg == null || this.sErrorMsg.length() == 0)
            {
                this.sErrorMsg = "Failed to discover the device: " + host.getIdracIP();
            }
	        throw e;
	    }
	    finally {
	      try {
	    	 // Runs after success and failure alike; only chassis hosts whose management IP
	    	 // matches an inventory record are renamed and relabelled.
	    	 if(host.getIsChassis()){
                 InfrastructureDevice inventory = infrastructureDeviceMgr.findDeviceByManagementIP(host.getIdracIP());
                 if(inventory!=null){
                	// The detail entry is read under the old name before setName changes the key
                	// it is stored under.
                	TaskExecutionDetailHistory dtl = this.group.getDtlMap().get(host.getName());  
                     host.setName(inventory.getId());            		 
                	 // A null or empty service tag, or one containing "ns.", gives the
                	 // "(unknown-servicetag)" label.
                	 if (inventory.getServiceTag() != null
                             && inventory.getServiceTag()
                                     .length() > 0
                             && !inventory
                                     .getServiceTag()
                                     .contains("ns.")) {
                		 host
                                 .setIP("Chassis - "
                                         + inventory
                                                 .getServiceTag());
                     } else {
                    	 host
                                 .setIP("Chassis - (unknown-servicetag)");
                     }
                     
                	 // Re-register the detail entry under the device's new name
                	 synchronized (this.group)
                	{
                     // The entry stays under the old name too; put only adds the new key.
                     if (dtl != null) {
                         group.getDtlMap()
                                 .put(
                                         host
                                                 .getName(), dtl);
                     }
                	}
                             
                 
                              	 
                 }
                
             }  
	        // Saved on every path; a failure here is only logged when the try block already
	        // failed.
	        inventoryService.saveDevice(host);
	      } catch (Exception fe) {
	        // With no earlier failure the save error is thrown; otherwise it is only logged, the
	        // finally completes normally, and the original discovery exception keeps propagating.
	        if (failure == null) {
	            throw fe;
	        }
	        logger.error("Failed to update the device after discovery failed: " + host.getIdracIP(), fe);
	      }
	    }
	}

	/**
	 * Converts the web-service response to the business model and serializes it with SkyHawkUtils;
	 * any error is logged and null is returned.
	 */
	private String convertModelToString(ConnectivityCheckResponse response) {
		logger.info("Converting the existing Chassis Template object to String");
		String responseString = null;
		try {
			com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ConnectivityCheckResponse d1 = com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ConnectivityCheckResponse
					.convertObject(response);
			responseString = SkyHawkUtils.objectToString(d1);
		} catch (Exception e) {
			logger.error("Error while loading ", e);
		}

		return responseString;
	}

	@Override
	protected void cleanup() {
		super.cleanup();
	}

	@Override
    protected String getHostErrorMessge(Device host) {

        if (sErrorMsg == null) {
            return super.getHostErrorMessge(host);
        }
        return sErrorMsg;
    }

    /**
     * An empty details string falls back to the base class too, not only null.
     */
    @Override
    protected String getHostErrorMessgeDetail(Device host, Exception e) {

        if (sErrorMsgDetails != null && sErrorMsgDetails.length() != 0) {
            return sErrorMsgDetails;
        }
        return super.getHostErrorMessgeDetail(host, e);
    }

	public void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}

	public void setInventoryService(InventoryService inventoryService) {
			this.inventoryService = inventoryService;
	}

	public void setTaskSchedulerRepository(
				TaskSchedulerRepository taskSchedulerRepository) {
			this.taskSchedulerRepository = taskSchedulerRepository;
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
