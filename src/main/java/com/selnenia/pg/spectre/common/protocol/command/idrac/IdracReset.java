/*
 * Asks the remote controller to reset by running the command line tool with a host, user, password
 * and reset type. execute checks each value with FilterParameter, runs the command, waits half a
 * second and reports the outcome as true or false instead of throwing.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class IdracReset {

	private static final Logger logger = Logger.getLogger(IdracReset.class);
	private int SLEEP_TIME = 500;

	private String ipAddr = "";
	private String userName = "";
	private String passwd = "";
	private String rebootType = "soft";

	public IdracReset(String ipAddr, String userName, String passwd, String rebootType) throws Exception {

		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;
		this.rebootType = rebootType;
	}

	public boolean execute() throws Exception{

		logger.info("Executing racreset command.");

		boolean resultStatus = true;
		String result = "racadm failed to execute";

		// If any value fails the filter, false is returned without running the command.
		if (!isValidParameter(ipAddr) || !isValidParameter(userName) || !isValidParameter(passwd) || !isValidParameter(rebootType)) {
			logger.error("Invalid racreset parameter.");
			return false;
		}

		String cmd = "/opt/dell/srvadmin/sbin/racadm -r " + ipAddr + " -u " + userName + " -p " + passwd + " racreset "+rebootType;
		logger.info("Native/JNI Call Starts for RACRESET.") ;

		CommandResponse response = null;

		ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();
		try{
			response = tmpCmd.callCommand(cmd);
			// The half second wait is inside the try; an interruption keeps the command result
			// and restores the interrupt flag.
			java.lang.Thread.sleep(SLEEP_TIME);
		}
		catch (InterruptedException ie) {
			java.lang.Thread.currentThread().interrupt();
		}
		catch (Exception exp) {
			logger.error(exp);
			resultStatus = false;
		}

		// the command itself failed to run
		if (response == null) {
			logger.info("Native/JNI Call Ends with status :"+result) ;
			return false;
		}

		// Same return-code rules as IDracCmd.execute, but a failure sets false instead of
		// throwing; the result text is only logged.
		if (response.getReturnCode() != null && response.getReturnCode().equalsIgnoreCase("0")) {

			// its success
			result = " Server Reset Successfully";

		} else if (response.getReturnCode() != null && response.getReturnMessage() != null && response.getReturnCode().equalsIgnoreCase("256") &&
				response.getReturnMessage().contains("Security Alert")) {

			//If it is of type security alert, then ignore it
			logger.info("SecurityAlert happens, ignore it for now.");
			result = " Server Reset Successfully";

		} else {

			logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());

			resultStatus = false;

		}
		logger.info("Native/JNI Call Ends with status :"+result) ;

		return resultStatus;
	}

	/**
	 * Null or empty values skip the filter and count as valid, so an empty rebootType still builds
	 * and runs a command.
	 */
	private boolean isValidParameter(String value) {
		if (StringUtils.isEmpty(value)) {
			return true;
		}
		try {
			FilterParameter.validateParameter(value);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
