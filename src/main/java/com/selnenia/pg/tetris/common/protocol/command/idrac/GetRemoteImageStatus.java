/*
 * Asks a controller whether its remote file share is enabled by running the external command with
 * remoteimage -s, and returns that state as a boolean. execute validates the address and
 * credentials with FilterParameter, runs the command through the inherited issueCommand, and
 * accepts only return codes "0" or "256". It then reads the message for the enabled or disabled
 * phrase. A false result can therefore mean disabled, an unrecognised message, or a failed call
 * whose error handler returned.
 */
package com.selnenia.pg.tetris.common.protocol.command.idrac;

import com.selnenia.pg.spectre.common.protocol.command.idrac.IDracBaseCommand;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class GetRemoteImageStatus extends IDracBaseCommand {

	private static final Logger logger = Logger
			.getLogger(GetRemoteImageStatus.class);

	private String ipAddr	= "";
	private String userName	= "";	
	private String passwd	= "";

	//FIXME put this in it's own app cfg listener
	static Runtime runtime	= null;
	/**
	 * Both phrases are matched against the lower-cased message, so capitalisation in the tool's
	 * output does not matter.
	 */
	private static String ENABLED = "remote file share is enabled";
	private static String DISABLED = "remote file share is disabled";

	public GetRemoteImageStatus(String ipAddr, String userName, String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if(runtime == null) {
			runtime = Runtime.getRuntime();
		}
	}

	public boolean execute() throws Exception {
		logger.info("Executing GetRemoteImageStatus command.");
		String result = null;
		boolean resultStatus = false;
		//------------------------------------------------------------------------
		// Validations
		//------------------------------------------------------------------------

		validateCredentials();

		//------------------------------------------------------------------------
		// gathered parameters.
		//------------------------------------------------------------------------
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd + 
		" remoteimage -s";

		logger.info("Native Call Starts for GetRemoteImageStatus.");
		CommandResponse response = issueCommand(cmd);

		// Unlike the other commands, success here is judged by return code alone; a null code or
		// any code other than "0" or "256" goes to the error branch.
		if(response.getReturnCode() != null && (response.getReturnCode().equalsIgnoreCase("0")  || response.getReturnCode().equalsIgnoreCase("256"))) {
			result = "GetRemoteImageStatus ran Successfully.";
			// Each message check guards against null, so a null message with a good code leaves
			// resultStatus false. Example: "Remote File Share is Enabled" yields true, while any
			// text matching neither phrase leaves it false.
			if(response.getReturnMessage() != null && response.getReturnMessage().toLowerCase().contains(ENABLED) ){
				resultStatus = true;
			} else if(response.getReturnMessage() != null && response.getReturnMessage().toLowerCase().contains(DISABLED) ) {
				resultStatus = false;
			}
			
		} else {
			result = "Unable to GetRemoteImageStatus.";
			logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());
			// The address and message go to the handler with this error code; if it returns,
			// execute returns false.
			ExceptionUtilities.handleRuntimeSpectre(267155, new String[] {this.ipAddr, response.getReturnMessage()});
		}


		logger.info("Native Call Ends with status ::" + result + " : "
				+ response.getReturnMessage());

		// Only the share state is returned; the result string is used just for the log line above.
		return resultStatus;
	}

	private void validateCredentials(){
		logger.info("Entering validateCredentials()");
		// limit use of special characters.
		FilterParameter.validateParameter(this.ipAddr);
		FilterParameter.validateParameter(this.userName);
		FilterParameter.validateParameter(this.passwd);
		logger.info("Exiting validateCredentials()");
	}
}
