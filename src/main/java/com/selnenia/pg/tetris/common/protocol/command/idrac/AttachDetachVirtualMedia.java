/*
 * Sets the virtual media on a remote controller to attached or detached by running one external
 * command line, where the constructor's boolean picks the value written to cfgVirMediaAttached in
 * group cfgRacVirtual. The caller constructs the object with address, user name, password and
 * flag, then calls execute. That method checks the three strings with FilterParameter, builds the
 * command, runs it through the inherited issueCommand and turns the CommandResponse into a
 * boolean. Failures are logged and reported through ExceptionUtilities.
 */
package com.selnenia.pg.tetris.common.protocol.command.idrac;

import com.selnenia.pg.spectre.common.protocol.command.idrac.IDracBaseCommand;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

public class AttachDetachVirtualMedia extends IDracBaseCommand {

	private static final Logger logger = Logger
			.getLogger(AttachDetachVirtualMedia.class);

	private String ipAddr	= "";
	private String userName	= "";	
	private String passwd	= "";

	/**
	 * Fixed at construction: true writes ATTACH_VIRTUAL_MEDIA ("1") into the command, false writes
	 * DETACH_VIRTUAL_MEDIA ("0").
	 */
	private boolean isAttachMedia = false;

	private static String ATTACH_VIRTUAL_MEDIA = "1";
	private static String DETACH_VIRTUAL_MEDIA = "0";
	private String SUCCESS_MSG = "object value modified successfully";

	//FIXME put this in it's own app cfg listener
	static Runtime runtime	= null;

	public AttachDetachVirtualMedia(String ipAddr, String userName, String passwd, boolean isAttachMedia) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;
		this.isAttachMedia = isAttachMedia;

		// runtime is static, so only the first instance of this class assigns it and later
		// instances find it already set.
		if(runtime == null) {
			runtime = Runtime.getRuntime();
		}
	}

	public boolean execute() throws Exception {
		logger.info("Executing AttachDetachVirtualMedia command.");
		boolean result = false;

		//------------------------------------------------------------------------
		// Validations
		//------------------------------------------------------------------------

		validateCredentials();

		//------------------------------------------------------------------------
		// gathered parameters.
		//------------------------------------------------------------------------
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd + 
		" config -g cfgRacVirtual -o cfgVirMediaAttached "+ (isAttachMedia?ATTACH_VIRTUAL_MEDIA : DETACH_VIRTUAL_MEDIA);

		// The three values are checked before the command string is built, because they are
		// concatenated into it unquoted and separated only by spaces.
		logger.info("Native Call Starts for AttachDetachVirtualMedia.");
		CommandResponse response = issueCommand(cmd);

		// A null return code always takes the error branch, even when the message reports success.
		// Otherwise a code of "0" or "256", or a message containing SUCCESS_MSG in any letter
		// case, counts as success. Example: code "1" with message "Object value modified
		// successfully" passes because the message is lower-cased before the check.
		if(response.getReturnCode() != null && (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256")  ||  response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG))) {
			result = true;
		} else {
			result = false;
			logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());
			// The address and the tool's message go to the handler as arguments for this error
			// code; if the handler returns, execute returns false.
			ExceptionUtilities.handleRuntimeSpectre(267162, new String[] {this.ipAddr, response.getReturnMessage()});
		}


		logger.info("Native Call Ends with status ::" + result + " : "
				+ response.getReturnMessage());

		return result;
	}

	//----------------------------------------------------
	// Entering Common  validations
	//
	private void validateCredentials(){
		logger.info("Entering validateCredentials()");
		// limit use of special characters.
		FilterParameter.validateParameter(this.ipAddr);
		FilterParameter.validateParameter(this.userName);
		FilterParameter.validateParameter(this.passwd);
		logger.info("Exiting validateCredentials()");
	}
}
