/*
 * Runs one system command through the shared ExecuteSystemCommands instance and returns its
 * CommandResponse. The method is synchronized on the class, so calls through it never overlap.
 */
package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class IssueCommands {
	private static final Logger logger = Logger.getLogger(IssueCommands.class);
			
	public static synchronized CommandResponse issueSystemCommand(String command) throws Exception {

		try 
		{	if (logger.isDebugEnabled()) {
				logger.debug("Entering System command ");
			}
			ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
			CommandResponse response = tmpCmd.callCommand(command);
			if (logger.isDebugEnabled()) {
				logger.debug("Returning from System command ");
			}
			return response;
		} catch (Exception e) {
			logger.error("System command failed with error: "+e.getMessage());
			// The error is logged with its message only, then rethrown unchanged to the caller.
			throw e;
		} 
		
	}


}
