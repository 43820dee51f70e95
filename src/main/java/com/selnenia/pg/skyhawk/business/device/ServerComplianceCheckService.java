/*
 * Marks a server as ready and compliant on behalf of DeviceComplianceCheckService. Construction
 * puts the Spring context and the infraServiceMgr bean into static fields that all instances
 * share. setTask may attach a subtask and a device so progress can be reported. checkForCompliance
 * loads the server by GUID, overwrites its operational and compliance fields, and saves it through
 * the same manager.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class ServerComplianceCheckService implements DeviceComplianceCheckService{
	
	private static final Logger log = Logger.getLogger(ServerComplianceCheckService.class);
	
	private static ApplicationContext appContext = null;
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private SpectreBaseSubTask task=null;
	private Device device=null;
	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task=task;
		this.device=device;	
		
	}
	/**
	 * Reports a step only when setTask has supplied both a task and a device; otherwise the call
	 * does nothing, so the service also runs without a task.
	 */
	private void UpdateTaskStep(String... attribs){
		if(task!=null && device!=null){
		task.updateTaskStep(device,attribs);
		}
		
	}
	public ServerComplianceCheckService(){
		initialize();
	}
	
	@Override
	public void initialize(){
		// Each static field is filled only while it is still null, so later instances reuse the
		// first lookup.
		if(appContext == null){
			appContext = SpringUtil.getApplicationContext();
		}
		if(infrastructureDeviceMgr == null){
			infrastructureDeviceMgr = (InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr");
		}
	}
	
	@Override
	public void checkForCompliance(String DeviceGUID) throws Exception {
		log.info("Checking Server " + DeviceGUID +" for compliance");
		UpdateTaskStep("SERVER_COMPLIANCE");
		Date complianceDate = SpectreUtils.getUTCDate();
		ServerInventory serverFromDBNew = infrastructureDeviceMgr.getServerByGUID(DeviceGUID);
		// A server must exist for the GUID; the fields set below change only the loaded object
		// until updateServer stores it.
		serverFromDBNew.setOperationalState(OperationalStatus.READY);
		serverFromDBNew.setOperationalDetails("");
		serverFromDBNew.setComplianceCheckTime(complianceDate);
		serverFromDBNew.setComplianceState(OperationalStatus.COMPLIANT);
		serverFromDBNew.setComplianceDetails("");	
		infrastructureDeviceMgr.updateServer(serverFromDBNew);
	}
}
