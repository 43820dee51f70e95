/*
 * Declares two apply operations for a Device under a task, console and creator. The
 * modular-chassis variant takes a template id where the other takes a device id, and both may
 * throw any Exception.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

public interface LctApplyServiceMgr {
	
	public void applyLCT(Device device, Long taskId, String taskName, String taskDescription, 
			String consoleFQDN, String consoleType, String createdby, Long deviceId) throws Exception;
	
	public void applyLCTForModularChassis(Device device, Long taskId, String taskName, String taskDescription, 
			String consoleFQDN, String consoleType, String createdby,  Long templateId) throws Exception;

}
