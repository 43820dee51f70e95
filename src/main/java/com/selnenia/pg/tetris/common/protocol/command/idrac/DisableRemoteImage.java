/*
 * Turns off the remote file share on a controller by running the external command with the
 * remoteimage -d option. Calls go constructor, then execute. execute validates the address, user
 * name and password with FilterParameter, runs the command through the inherited issueCommand, and
 * decides success from the return code or from either of two known message phrases. Failures are
 * logged and reported through ExceptionUtilities. The method returns a boolean, and a separate
 * status string is used only for logging.
 */
package com.selnenia.pg.tetris.common.protocol.command.idrac;

import com.selnenia.pg.spectre.common.protocol.command.idrac.IDracBaseCommand;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class DisableRemoteImage extends IDracBaseCommand {

	private static final Logger logger = Logger
			.getLogger(DisableRemoteImage.class);

	private String ipAddr	= "";
	private String userName	= "";	
	private String passwd	= "";

	//FIXME put this in it's own app cfg listener
	static Runtime runtime	= null;
	/**
	 * Either phrase is accepted as success, matched against the lower-cased message, so the letter
	 * case of the tool's output does not matter.
	 */
	private static String SUCCESS_MSG1 = "initiated process to disable remote file share";
	private static String SUCCESS_MSG2 = "disable remote file started";

	
	public DisableRemoteImage(String ipAddr, String userName, String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if(runtime == null) {
			runtime = Runtime.getRuntime();
		}
	}

	public boolean execute() throws Exception {
		logger.info("Executing DisableRemoteImage command.");
		// result only feeds the final log line; the caller receives resultStatus instead.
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
		" remoteimage -d";

		logger.info("Native Call Starts for DisableRemoteImage.");
		CommandResponse response = issueCommand(cmd);

		// A null return code fails regardless of the message. With a non-null code, "0" or "256"
		// succeeds outright; otherwise the message must contain SUCCESS_MSG1 or SUCCESS_MSG2.
		// Example: code "1" with "Disable Remote File Started" succeeds.
		if(response.getReturnCode() != null && (response.getReturnCode().equalsIgnoreCase("0")  || response.getReturnCode().equalsIgnoreCase("256")  || response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG1) || response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG2))) {
			result = "DisableRemoteImage ran Successfully.";
			resultStatus = true;
		} else {
			result = "Unable to DisableRemoteImage.";
			logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());
			// resultStatus is not touched on this path, so if the handler returns, execute returns
			// false.
			ExceptionUtilities.handleRuntimeSpectre(267149, new String[] {this.ipAddr, response.getReturnMessage()});
		}


		logger.info("Native Call Ends with status ::" + result + " : "
				+ response.getReturnMessage());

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
