/*
 * Runs the compliance check for one device and picks the service call from the device view.
 * "serverview" calls performCompliance with the LCT log location, "chassisview" calls
 * performComplianceForModularChassis without it, and any other view does nothing. All fields are
 * filled by ComplianceGroupTask.getNewChildTask before processTask runs. isAuthInfoRequired
 * matches the group task, which loads credentials only in server view.
 */
package com.selnenia.pg.spectre.business.task.compliance;

import com.selnenia.pg.spectre.business.compliance.ComplianceServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import org.apache.log4j.Logger;

public class ComplianceSubTask extends TetrisBaseSubTask {
	private static Logger logger = Logger.getLogger(ComplianceSubTask.class);
	private String lctLocation;
	private Long lctId;
	private Long groupTaskId;
	private String createdBy;
	private String consoleFqdn;
	private String deviceView;
	private ComplianceServiceMgr complianceService;
	private LctApplyServiceMgr lctApplyServiceMgr;

	public String getDeviceView() {
		return deviceView;
	}

	public void setDeviceView(String deviceView) {
		this.deviceView = deviceView;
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

	public ComplianceServiceMgr getComplianceService() {
		return complianceService;
	}

	public void setComplianceService(ComplianceServiceMgr complianceService) {
		this.complianceService = complianceService;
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

	public void setLctId(Long lctId) {
		this.lctId = lctId;
	}

	public Long getGroupTaskId() {
		return groupTaskId;
	}

	public void setGroupTaskId(Long groupTaskId) {
		this.groupTaskId = groupTaskId;
	}

	/**
	 * A RuntimeSpectreException is logged with the device's iDRAC IP and rethrown unchanged; other
	 * exceptions pass through without this log line.
	 */
	protected void processTask(Device host) throws Exception {
		logger.info("Entering the method processTask()ComplianceSubTask");
		try {
			logger.info("Starting LCT Compliance for server: "
					+ host.getIdracIP());
			// Views are matched ignoring case, so "ServerView" takes the same branch as
			// "serverview".
			if(deviceView.equalsIgnoreCase("serverview")){
				complianceService.performCompliance(host, getLctId(), lctLocation, createdBy, consoleFqdn);
			} else if(deviceView.equalsIgnoreCase("chassisview")){
				complianceService.performComplianceForModularChassis(host, getLctId(), createdBy, consoleFqdn);
			}
			logger.info("Returned from LctCompliance");
			
			
		} catch (RuntimeSpectreException e) {
			logger.error("Exception occured in compliance check, device ip:"+host.getIdracIP());
			throw e;
		}
		logger.info("Extitng the method processTask()ComplianceSubTask");
	}
	/**
	 * True only for the "serverview" view, in any letter case; chassis and other views report that
	 * no auth info is needed.
	 */
	protected boolean isAuthInfoRequired() {
		if (deviceView.equalsIgnoreCase("serverview")) {
			return true;
		} else {
			return false;
		}
	}
	
}
