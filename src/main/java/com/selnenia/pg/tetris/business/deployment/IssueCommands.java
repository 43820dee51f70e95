/*
 * Runs a command string through the shared ExecuteSystemCommands instance and returns its
 * CommandResponse, logging entry and exit at debug level.
 */
package com.selnenia.pg.tetris.business.deployment;

import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class IssueCommands {
	
	private static final Logger logger = Logger
			.getLogger(IssueCommands.class);
	
	/**
	 * Static synchronized, so only one thread at a time runs a command here; a failure is logged
	 * with its message and rethrown unchanged.
	 */
	public synchronized static CommandResponse issueSystemCommand(String cmdStr) throws Exception{
		CommandResponse tmpRes = null;
		try{
			if(logger.isDebugEnabled()){
				logger.debug("Entering System command ");
			}
			ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
			
			tmpRes = tmpCmd.callCommand(cmdStr);
			if(logger.isDebugEnabled()){
				logger.debug("Returning from System command ");
			}
		} catch(Exception ex) {
			logger.error("System command failed with error: "+ex.getMessage());
			throw ex;
		}
			
		return tmpRes;
		
	}

}
