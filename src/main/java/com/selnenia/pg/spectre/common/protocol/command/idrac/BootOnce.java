/*
 * Turns on the boot once setting of a remote controller with a single racadm config command and
 * returns whether racadm accepted it. The credentials given to the constructor are checked by
 * FilterParameter.validateParameter at the start of execute, then joined into the command line
 * that the inherited issueCommand runs.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Enables boot once on an iDRAC through racadm. Pass the parameters as
 * <ul>
 * <li>IpAddress as ipAddr</li>
 * <li>Password as passwd</li>
 * <li>UserName as userName</li>
 * </ul>
 */
public class BootOnce extends IDracBaseCommand {

	private static final Logger logger = Logger.getLogger(BootOnce.class);

	private String ipAddr = "";

	private String userName = "";

	private String passwd = "";

	private String SUCCESS_MSG = "object value modified successfully";

	static Runtime runtime = null;

	public BootOnce(final String ipAddr, final String userName, final String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if (runtime == null) {
			runtime = Runtime.getRuntime();
		}

	}

	public boolean execute() throws Exception {
		logger.info("Executing BootOnce command.");

		boolean result = false;
		validateCredentials();
		// The value 1 is fixed, so this class can only set the option; it cannot clear it.
		// Runtime.exec splits the line on whitespace, so none of the three values may contain
		// spaces.
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd
				+ " config -g cfgserverinfo -o cfgserverbootonce 1";

		logger.info("Native Call Starts for BootOnce.");
		CommandResponse response = issueCommand(cmd);

		// This is the same test the other config commands use: exit code "0" or "256", or the
		// lowercased output contains SUCCESS_MSG. A command that could not be started leaves code
		// "-1" and empty output, so it falls into the error branch.
		if (response.getReturnCode() != null
				&& (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256")
						|| response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG))) {
			result = true;
		} else {
			logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
			// The error number is passed together with the address and racadm's output; false is
			// returned only if this call does not throw.
			ExceptionUtilities.handleRuntimeSpectre(267150,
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
