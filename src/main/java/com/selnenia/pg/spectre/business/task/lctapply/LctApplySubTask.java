/*
 * Runs the LCT apply step for one device. processTask picks a path from deviceView: "serverview"
 * goes to the server path and "chassisview" to the modular chassis path. Each path runs a firmware
 * update through lctFwUpdateMgr only when a firmware component is selected and an NFS repository
 * location is set. Each path then passes the stored LCT id, location, import pool values, creator
 * and console details to lctApplyServiceMgr. All inputs arrive through setters before processTask
 * is called, and a null deviceView makes both processTask and isAuthInfoRequired throw
 * NullPointerException.
 */
package com.selnenia.pg.spectre.business.task.lctapply;

import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctFwUpdateMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import org.apache.log4j.Logger;

public class LctApplySubTask extends TetrisBaseSubTask {

	private static Logger logger = Logger.getLogger(LctApplySubTask.class); 
	private String lctLocation;

	private Long lctId;

	private Long groupTaskId;

	private String importPoolValues;

	private LctFwUpdateMgr	lctFwUpdateMgr;

	private String	createdBy;

	private String	consoleFqdn;

	private String	consoleType;

	private String deviceView;

	private LctApplyServiceMgr lctApplyServiceMgr;

	public String getDeviceView() {
		return deviceView;
	}

	public void setDeviceView(String deviceView) {
		this.deviceView=deviceView;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public LctFwUpdateMgr getLctFwUpdateMgr() {
		return lctFwUpdateMgr;
	}

	public void setLctFwUpdateMgr(LctFwUpdateMgr lctFwUpdateMgr) {
		this.lctFwUpdateMgr = lctFwUpdateMgr;
	}

    public String getImportPoolValues() {
        return importPoolValues;
    }

    public void setImportPoolValues(String importPoolValues) {
        this.importPoolValues = importPoolValues;
    }
    
	public LctApplyServiceMgr getLctApplyServiceMgr() {
		return lctApplyServiceMgr;
	}

	public void setLctApplyServiceMgr(LctApplyServiceMgr lctApplyServiceMgr) {
		this.lctApplyServiceMgr = lctApplyServiceMgr;
	}
    
    public String getLctLocation() {
        return lctLocation;
    }

    public void setLctLocation(String lctLocation) {
        this.lctLocation = lctLocation;
    }

    public Long getLctId() {
        return lctId;
    }

    public void setLctId(final Long lctId) {
        this.lctId = lctId;
    }
    
    public Long getGroupTaskId() {
        return groupTaskId;
    }

    public void setGroupTaskId(Long groupTaskId) {
        this.groupTaskId = groupTaskId;
    }
    
    protected void processTask(Device host) throws Exception {
    	logger.info("Entering the method processTask()LctApplySubTask");
    	logger.debug("lctId:"+lctId);
    	logger.debug("groupId:"+groupTaskId);
    	logger.debug("lctApplyServiceMgr:"+lctApplyServiceMgr);
    	logger.debug("lctLocation:"+lctLocation);
    	logger.debug("console fqdn:"+consoleFqdn);
    	logger.debug("console Type:"+consoleType);
    	try{
    		// The match ignores case. Any other deviceView value runs neither path, and
    		// processTask returns normally without doing any work.
    		if(deviceView.equalsIgnoreCase("serverview")){
    			applyServerdeviceOTApply(host);
    		}
    		else if(deviceView.equalsIgnoreCase("chassisview")){
    			applyModularChassisOTApply(host, groupTaskId);
    		}
    	} catch (RuntimeSpectreException e) {
    		logger.error("Exception occured in applylct, device ip:" + host.getIdracIP());
    		throw e;
    	} 
        
    	logger.info("Extitng the method processTask()LctApplySubTask");
    }
    
	/**
	 * The groupTaskId parameter hides the field of the same name, and processTask passes that
	 * field in. Unlike the server path, this path makes no lockdown check before it starts.
	 */
	private void applyModularChassisOTApply(final Device host, Long groupTaskId) throws Exception {
		logger.info("Starting LCT apply for Modular Chassis: " + host.getIdracIP());
		// Both conditions must hold. A selected component with a null NFS location skips the
		// firmware update, and the LCT is still applied.
		if (lctFwUpdateMgr.isFwComponentSelected() && lctFwUpdateMgr.getNfsRepoLocation() != null) {
        	log.info("Starting FW update for host: " + host.getIdracIP());
            lctFwUpdateMgr.updateModularChassisFirmware(host, groupTaskId);
            log.info("Firmware update completed for host: " + host.getIdracIP());
        }
        else {
        	log.info("FW update component not selected for LCT apply. Continuing with LCT apply");
        }
        
		// This runs only after the firmware step has returned. An exception from
		// updateModularChassisFirmware ends the method before the LCT is applied.
		lctApplyServiceMgr.applyLCTForModularChassis(host, getLctId(), lctLocation, getImportPoolValues(), createdBy, consoleFqdn,
				consoleType, getGroupTaskId());
	}
	
    private void applyServerdeviceOTApply(final Device host) throws Exception{
    	
    	// The lockdown query uses the host's iDRAC IP, login name and password. If lockdown is
    	// enabled, the task fails before any firmware or LCT work is done.
    	iDracCardEnumerationUtil systemLockDownAttrib=new iDracCardEnumerationUtil();
    	if(systemLockDownAttrib.isSystemLockDownModeEnabled(host.getIdracIP(),host.getLoginName(),host.getLoginPassword())){
    		logger.info("Inside LCT ApplyTask: iDrac system Lockdown State Enabled for server" +  host.getIdracIP());
    		RuntimeSpectreException excep=new RuntimeSpectreException();
    		// The thrown exception carries only error ID 580004 and has no wrapped cause.
    		excep.setErrorID(580004);
    		throw excep;
    	}
    	
    	logger.info("Starting LCT apply for server: " + host.getIdracIP());
        //Update the firmware
        if (lctFwUpdateMgr.isFwComponentSelected() && lctFwUpdateMgr.getNfsRepoLocation() != null) {
        	log.info("Starting FW update for host: " + host.getIdracIP());
            lctFwUpdateMgr.updateFirmware(host);
            log.info("Firmware update completed for host: " + host.getIdracIP());
        }
        else {
        	log.info("FW update component not selected for LCT apply. Continuing with LCT apply");
        }
        
        log.info("Starting LCT apply");
        // The LCT is applied whether or not the firmware step ran. A failure in updateFirmware
        // stops the method before this call.
        lctApplyServiceMgr.applyLCT(host, getLctId(), lctLocation, getImportPoolValues(), createdBy, consoleFqdn,
    				consoleType, getGroupTaskId());

	
        logger.info("Returned from applyLct");
    }

    public String getConsoleType() {
		return consoleType;
	}

	public void setConsoleType(final String consoleType) {
		this.consoleType = consoleType;
	}

	/**
	 * Only a case-insensitive "serverview" asks for auth info. "chassisview" and every other value
	 * return false.
	 */
	protected boolean isAuthInfoRequired() {
		if(deviceView.equalsIgnoreCase("serverview")){
			return true;
		}
		return false;
	}

}
