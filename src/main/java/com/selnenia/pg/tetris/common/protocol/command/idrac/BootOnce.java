/*
 * Sets the remote server's boot-once flag by running one external command that writes the fixed
 * value 1 to cfgserverbootonce in group cfgserverinfo. The caller constructs the object with the
 * address and credentials, then calls execute. That method validates the three strings with
 * FilterParameter, builds and runs the command through the inherited issueCommand, and maps the
 * response to a boolean, reporting failures through ExceptionUtilities.
 */
package com.selnenia.pg.tetris.common.protocol.command.idrac;

import com.selnenia.pg.spectre.common.protocol.command.idrac.IDracBaseCommand;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class BootOnce extends IDracBaseCommand {

	private static final Logger logger = Logger
			.getLogger(BootOnce.class);

	private String ipAddr	= "";
	private String userName	= "";	
	private String passwd	= "";

	private String SUCCESS_MSG = "object value modified successfully";

	//FIXME put this in it's own app cfg listener
	static Runtime runtime	= null;

	public BootOnce(String ipAddr, String userName, String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		// runtime is static and shared by all BootOnce instances, so only the first construction
		// assigns it.
		if(runtime == null) {
			runtime = Runtime.getRuntime();
		}
	}

	public boolean execute() throws Exception {
		logger.info("Executing BootOnce command.");
		boolean result = false;

		//------------------------------------------------------------------------
		// Validations
		//------------------------------------------------------------------------

		validateCredentials();

		//------------------------------------------------------------------------
		// gathered parameters.
		//------------------------------------------------------------------------
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd + 
		" config -g cfgserverinfo -o cfgserverbootonce 1";


		// The value 1 is fixed in the command text, so this command can only set the flag and
		// never clear it.
		logger.info("Native Call Starts for BootOnce.");
		CommandResponse response = issueCommand(cmd);

		// The return code must be non-null. Then "0", "256" or a message containing SUCCESS_MSG
		// after lower-casing counts as success. Example: a null code with a success message still
		// fails.
		if(response.getReturnCode() != null && (response.getReturnCode().equalsIgnoreCase("0")  || response.getReturnCode().equalsIgnoreCase("256")  || response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG))) {
			result = true;
		} else {
			result = false;
			logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());
			// The address and the returned message are passed with this error code; if the handler
			// returns, result stays false and is returned.
			ExceptionUtilities.handleRuntimeSpectre(267150, new String[] {this.ipAddr, response.getReturnMessage()});
		}


		logger.info("Native Call Ends with status ::" + result + " : "
				+ response.getReturnMessage());

		return result;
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
