/*
 * Reads the virtual media attached option of a remote controller with a racadm getconfig command
 * and returns racadm's output text unparsed. The constructor only stores the address and
 * credentials. execute validates them, runs the command through the inherited issueCommand and
 * accepts the output only when the exit code is "0" or "256".
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Reads the virtual media attach state of an iDRAC through racadm. Pass the
 * parameters as
 * <ul>
 * <li>IpAddress as ipAddr</li>
 * <li>Password as passwd</li>
 * <li>UserName as userName</li>
 * </ul>
 */
public class GetVirtualMediaStatus extends IDracBaseCommand {

	private static final Logger logger = Logger.getLogger(GetVirtualMediaStatus.class);

	private String ipAddr = "";

	private String userName = "";

	private String passwd = "";

	static Runtime runtime = null;

	public GetVirtualMediaStatus(final String ipAddr, final String userName, final String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if (runtime == null) {
			runtime = Runtime.getRuntime();
		}

	}

	public String execute() throws Exception {
		logger.info("Executing GetVirtualMediaStatus command.");

		String result = "";
		validateCredentials();
		// This reads the same option that AttachDetachVirtualMedia writes with "config"; values
		// containing spaces would be split by Runtime.exec.
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd
				+ " getconfig -g cfgRacVirtual -o cfgVirMediaAttached";

		logger.info("Native Call Starts for GetVirtualMediaStatus.");
		CommandResponse response = issueCommand(cmd);

		// Only the exit code is checked; the output text is not looked at to decide success.
		if (response.getReturnCode() != null &&
			(response.getReturnCode().equalsIgnoreCase("0")
						|| response.getReturnCode().equalsIgnoreCase("256")
						)) {
			// The returned text is issueCommand's filtered output: non-blank lines with the
			// certificate warnings removed, each ending in "\n". Callers must parse the value
			// themselves.
			result = response.getReturnMessage();
			logger.info("Command Response: " + result);
		} 
		else {
			logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
			// If this handler returns rather than throws, result is still "" and that empty string
			// is returned.
			ExceptionUtilities.handleRuntimeSpectre(267163,
					new String[] { ipAddr, response.getReturnMessage() });
		}

		logger.info("Native Call Ends with status ::" + result + " : " + response.getReturnMessage());

		return result;

	}

	private void validateCredentials() {
		logger.info("Entering validateCredentials()");
		FilterParameter.validateParameter(ipAddr);
		FilterParameter.validateParameter(userName);
		FilterParameter.validateParameter(passwd);
		logger.info("Exiting validateCredentials()");
	}

}
