/*
 * Makes the virtual CD/DVD the first boot device of a remote controller by running one racadm
 * config command, and returns whether racadm accepted the change. execute first passes the stored
 * address and credentials to FilterParameter.validateParameter. It then calls the inherited
 * issueCommand and judges success the same way as the other config commands.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Sets the virtual CD/DVD as first boot device of an iDRAC through racadm.
 * Pass the parameters as
 * <ul>
 * <li>IpAddress as ipAddr</li>
 * <li>Password as passwd</li>
 * <li>UserName as userName</li>
 * </ul>
 */
public class FirstBootDevice extends IDracBaseCommand {

	private static final Logger logger = Logger.getLogger(FirstBootDevice.class);

	private String ipAddr = "";

	private String userName = "";

	private String passwd = "";

	private String SUCCESS_MSG = "object value modified successfully";

	static Runtime runtime = null;

	public FirstBootDevice(final String ipAddr, final String userName, final String passwd) throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;

		if (runtime == null) {
			runtime = Runtime.getRuntime();
		}

	}

	public boolean execute() throws Exception {
		logger.info("Executing FirstBootDevice command.");

		boolean result = false;
		validateCredentials();
		// The device value "vcd-dvd" is fixed. Runtime.exec splits the line on whitespace, so
		// ipAddr, userName and passwd must each be one token.
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd
				+ " config -g cfgserverinfo -o cfgserverfirstbootdevice vcd-dvd";

		logger.info("Native Call Starts for FirstBootDevice.");
		CommandResponse response = issueCommand(cmd);

		// Exit code "0" or "256" means success, and so does output that contains SUCCESS_MSG when
		// lowercased. For example, a code of "1" with "Object value modified successfully" gives
		// true.
		if (response.getReturnCode() != null
				&& (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256")
						|| response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG))) {
			result = true;
		} else {
			logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
			// The address and racadm's output go with the error number; execute returns false only
			// if this call returns.
			ExceptionUtilities.handleRuntimeSpectre(267151,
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
