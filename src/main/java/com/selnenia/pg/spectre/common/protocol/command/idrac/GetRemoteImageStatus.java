/*
 * Asks a remote controller whether its remote file share image is enabled with "racadm remoteimage
 * -s" and maps the answer to a boolean. Unlike the commands that change settings, success here
 * depends only on the exit code. The output text then decides the value: true only when it reports
 * the share as enabled.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Reads whether the remote file share image of an iDRAC is enabled through
 * racadm. Pass the parameters as
 * <ul>
 * <li>IpAddress as ipAddr</li>
 * <li>Password as passwd</li>
 * <li>UserName as userName</li>
 * </ul>
 */
public class GetRemoteImageStatus extends IDracBaseCommand {

	private static final Logger logger = Logger.getLogger(GetRemoteImageStatus.class);

	private String ipAddr = "";

	private String userName = "";

	private String passwd = "";

	static Runtime runtime = null;

	/**
	 * Both phrases are matched as substrings of the lowercased output, so surrounding text and
	 * letter case do not matter.
	 */
	private static String ENABLED = "remote file share is enabled";
	private static String DISABLED = "remote file share is disabled";
	
	public GetRemoteImageStatus(final String ipAddr, final String userName, final String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if (runtime == null) {
			runtime = Runtime.getRuntime();
		}

	}

	public boolean execute() throws Exception {
		logger.info("Executing GetRemoteImageStatus command.");

		String result = null;
		boolean resultStatus = false;
		validateCredentials();
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd
				+ " remoteimage -s";

		logger.info("Native Call Starts for GetRemoteImageStatus.");
		CommandResponse response = issueCommand(cmd);

		// Only exit codes "0" and "256" reach the parsing branch. Output text alone never counts
		// as success here, so code "-1" from a command that could not be started always goes to
		// the error branch.
		if (response.getReturnCode() != null
				&& (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256"))) {
			result = "GetRemoteImageStatus ran Successfully.";
			// For example, output "Remote File Share is Enabled" lowercases to a match and returns
			// true.
			if (response.getReturnMessage()!= null && response.getReturnMessage().toLowerCase().contains(ENABLED)) {
				resultStatus = true;
			}
			else if (response.getReturnMessage()!= null && response.getReturnMessage().toLowerCase().contains(DISABLED)) {
				resultStatus = false;
			}
		} else {
			result = "Unable to GetRemoteImageStatus.";
			logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
			// This is reached on a failing exit code; if the handler returns, execute returns
			// false.
			ExceptionUtilities.handleRuntimeSpectre(267155,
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
