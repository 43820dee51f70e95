/*
 * Sets the virtual media attached option of a remote controller to 1 or 0 with one racadm command
 * line and reports whether it took effect. The constructor only stores the address, user name,
 * password and attach flag. execute passes each stored value to FilterParameter.validateParameter,
 * builds the command, runs it through the inherited issueCommand and reads the exit code and
 * filtered output to decide the result.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * Attaches or detaches the virtual media of an iDRAC through racadm. Pass the
 * parameters as
 * <ul>
 * <li>IpAddress as ipAddr</li>
 * <li>Password as passwd</li>
 * <li>UserName as userName</li>
 * <li>boolean as isAttachMedia</li>
 * </ul>
 */
public class AttachDetachVirtualMedia extends IDracBaseCommand {

	private static final Logger logger = Logger.getLogger(AttachDetachVirtualMedia.class);

	private String ipAddr = "";

	private String userName = "";

	private String passwd = "";

	private boolean isAttachMedia = false;

	private static String ATTACH_VIRTUAL_MEDIA = "1";

	private static String DETACH_VIRTUAL_MEDIA = "0";

	private String SUCCESS_MSG = "object value modified successfully";

	static Runtime runtime = null;

	public AttachDetachVirtualMedia(final String ipAddr, final String userName, final String passwd,
			final boolean isAttachMedia)
			throws Exception {
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;
		this.isAttachMedia = isAttachMedia;

		if (runtime == null) {
			runtime = Runtime.getRuntime();
		}

	}

	public boolean execute() throws Exception {
		logger.info("Executing AttachDetachVirtualMedia command.");

		boolean result = false;
		validateCredentials();
		// Runtime.exec splits this string on whitespace, so each value must be a single token.
		// With isAttachMedia true the line ends in "cfgVirMediaAttached 1", and with false it ends
		// in "cfgVirMediaAttached 0".
		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd
				+ " config -g cfgRacVirtual -o cfgVirMediaAttached " + ((isAttachMedia)?(ATTACH_VIRTUAL_MEDIA):(DETACH_VIRTUAL_MEDIA));

		logger.info("Native Call Starts for AttachDetachVirtualMedia.");
		CommandResponse response = issueCommand(cmd);

		// Success is exit code "0" or "256", or output that contains SUCCESS_MSG in any letter
		// case. For example, exit code "1" with "Object Value Modified Successfully" still counts.
		// The "-1" code and empty output that issueCommand leaves when racadm cannot be started
		// fail this test.
		if (response.getReturnCode() != null
				&& (response.getReturnCode().equalsIgnoreCase("0") || response.getReturnCode().equalsIgnoreCase("256")
						|| response.getReturnMessage().toLowerCase().contains(SUCCESS_MSG))) {
			result = true;
		}

		else {
			logger.error("Error code: " + response.getReturnCode() + "   Error Message: " + response.getReturnMessage());
			// If handleRuntimeSpectre returns instead of throwing, result stays false and execute
			// returns false.
			ExceptionUtilities.handleRuntimeSpectre(267162,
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
