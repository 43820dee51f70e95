package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * The Class EnumerateLcStringCmd.
 */
public class EnumerateLcStringCmd extends WSManBaseCommand {
	/** Logging variables. */
	private static final Logger logger = Logger.getLogger(EnumerateLcStringCmd.class);

	/** WSMan session. */
	private WSManageSession session = null;

	/** Timeout for the WSMAN enumerate operation. **/
	private final long WSMAN_TIMEOUT = 180l;

	/** Maximum number of retries for the enumerate call. **/
	private static final int MAX_RETRIES = 3;

	/**
	 * Instantiates a new enumerate LC string command.
	 * 
	 * @param ipAddr
	 *            the iPaddress
	 * @param userName
	 *            the user name
	 * @param passwd
	 *            the passwd
	 */
	public EnumerateLcStringCmd(String ipAddr, String userName, String passwd) {
		super(ipAddr, userName, passwd);
		logger.info("Entering EnumerateLcStringCmd WSMAN command...");
		if (logger.isTraceEnabled()) {
			// The password argument is replaced with "####" so it never reaches the trace log.
			logger.trace(String.format("Entering constructor: EnumerateLcStringCmd(String " + "ipAddr - %s, String "
					+ "userName - %s, String passwd - %s)", ipAddr, userName, "####"));
		}
		session = super.getSession();
		// Set once at construction, so every enumerate attempt in execute uses the same timeout of
		// 180.
		session.setEnumerateOperationTimeout(WSMAN_TIMEOUT);
		// The resource URI is fixed here; execute never sets it again.
		session.setResourceUri(getResourceURI());
		logger.trace("Exiting constructor: EnumerateLcLogEntryCmd()");
	}

	private String getResourceURI() {
		StringBuilder sb = new StringBuilder();
		sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/");
		sb.append(WSManClassEnum.DCIM_LCString);
		return sb.toString();
	}

	/**
	 * Enumerates DCIM_LCString over WSMAN, retrying when no response is received.
	 * 
	 * @return the response document, or null if none was received
	 * @throws Exception
	 *             the exception
	 */
	@Override
	public Document execute() throws Exception {
		logger.info("Entering function: execute()");

		// At most three attempts. The sleep also follows the last failed attempt, so three empty
		// responses cost 90 seconds of sleeping before null is returned.
		for (int retry = 0; retry < MAX_RETRIES; retry++) {
			Document response = sendRequestEnumerationReturnDocument();

			// Check response
			if (response != null) {
				return response;
			}

			// Diagnostic message and sleep to work around intermittent WSMAN failure
			logger.info("Retrying EnumerateLcStringCmd command...");
			// 30 * 1000 ms = 30 seconds. An interrupt during the sleep propagates as
			// InterruptedException through the throws clause.
			Thread.sleep(30 * 1000);
		}

		// If there is no response even after the maximum retries, return null to calling method
		logger.info("Returning null ");
		logger.trace("Exiting function: execute()");
		return null;
	}
}
