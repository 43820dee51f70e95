/*
 * Disables the remote file share image of a remote controller with "racadm remoteimage -d" and
 * returns whether racadm reported success. execute checks the stored credentials, builds the
 * command line, runs it through the inherited issueCommand and matches the exit code or output
 * text. A success message is only built for the log; callers get the boolean.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Disables the remote file share image of an iDRAC through racadm. Pass the
 * parameters as
 * <ul>
 * <li>IpAddress as ipAddr</li>
 * <li>Password as passwd</li>
 * <li>UserName as userName</li>
 * </ul>
 */
public class DisableRemoteImage extends IDracBaseCommand {

	private static final Logger logger = Logger.getLogger(DisableRemoteImage.class);

	private String ipAddr = "";

	private String userName = "";

	private String passwd = "";

	static Runtime runtime = null;

	/**
	 * Either of these two phrases found in the lowercased output means success, whatever the exit
	 * code.
	 */
	private static String SUCCESS_MSG1 = "initiated process to disable remote file share";
	
	private static String SUCCESS_MSG2 = "disable remote file started";
	
	public DisableRemoteImage(final String ipAddr, final String userName, final String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if (runtime == null) {
			runtime = Runtime.getRuntime();
		}

	}

	public boolean execute() throws Exception {
		logger.info("Executing DisableRemoteImage command.");

		String result = null;
		boolean resultStatus = false;
		validateCredentials();
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd
				+ " remoteimage -d";

		logger.info("Native Call Starts for DisableRemoteImage.");
		CommandResponse response = issueCommand(cmd);

		// The command succeeds on exit code "0" or "256", or if the output contains SUCCESS_MSG1
		// or SUCCESS_MSG2. For example, exit code "2" with "Disable Remote File Started" still
		// returns true, while code "-1" with empty output does not.
		if (response.getReturnCode() != null &&
			 (response.getReturnCode().equalsIgnoreCase("0")|| 
			  response.getReturnCode().equalsIgnoreCase("256") ||
			  response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG1) ||
			  response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG2)	
		 ))
		{
			// result is only written to the final log line; the returned value is resultStatus.
			result = "DisableRemoteImage ran Successfully.";
			resultStatus = true;
		}
		
		else {
			result = "Unable to DisableRemoteImage.";
			logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
			// If this handler returns rather than throws, resultStatus stays false.
			ExceptionUtilities.handleRuntimeSpectre(267149,
					new String[] { ipAddr, response.getReturnMessage() });

		}

		logger.info("Native Call Ends with status ::" + result + " : " + response.getReturnMessage());

		return resultStatus;

	}

	private void validateCredentials() {
		logger.info("Entering validateCredentials()");
		FilterParameter.validateParameter(ipAddr);
		FilterParameter.validateParameter(userName);
		FilterParameter.validateParameter(passwd);
		logger.info("Exiting validateCredentials()");
	}

}
