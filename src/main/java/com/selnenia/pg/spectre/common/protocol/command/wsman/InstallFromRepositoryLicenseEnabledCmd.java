/*
 * Asks the license management service for its license bits with a WS-Management invoke, retrying
 * on I/O failures. The constructor fixes the whole request in the session: the resource URI, four
 * selectors naming the service instance, and the SHOW_LICENSE_BITS method. execute then only sends
 * that request and reads the LicenseBits element from each reply.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.ManagementUtility;
import com.sun.ws.management.ResourceStateDocument;
import com.sun.ws.management.addressing.Addressing;

import java.io.IOException;
import java.net.SocketException;

import org.apache.log4j.Logger;

public class InstallFromRepositoryLicenseEnabledCmd extends UpdateBaseCmd {

	int port = 443;
	boolean bCertCheck = false;
	String instanceId = "";

	/**
	 * Counts attempts, not extra retries: the loop runs for retryCount 1 and 2.
	 */
	static int MAX_RETRY = 2;
	private static final Logger logger = Logger.getLogger(InstallFromRepositoryLicenseEnabledCmd.class);
	private WSManageSession session = null;

	public InstallFromRepositoryLicenseEnabledCmd(String DRACIP, int DRACPort, String DRACUser, String DRACPassword, boolean bCertCheck)
	{
		super(DRACIP, DRACPort, DRACUser, DRACPassword, bCertCheck);

		port = DRACPort;
		session = super.getSession();
		session.setResourceUri(getResourceURI());
		session.addSelector("CreationClassName", WSManBaseCommand.WSManClassEnum.DCIM_LicenseManagementService.toString());
		session.addSelector("SystemCreationClassName", WSManBaseCommand.WSManClassEnum.DCIM_SPComputerSystem.toString());

		// SystemName and Name are fixed literals, so every request addresses the same service
		// instance.
		session.addSelector("SystemName", "systemmc");
		session.addSelector("Name", "DCIM:LicenseManagementService");
		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SHOW_LICENSE_BITS.toString());

		this.bCertCheck = bCertCheck;

		logger.trace("Exiting constructor: InstallFromRepoLicenseCmd");

	}

	private String getResourceURI()
	{
		StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/").append(WSManBaseCommand.WSManClassEnum.DCIM_LicenseManagementService);
		return sb.toString();
	}

	/**
	 * Queries the license bits of the license management service, retrying on I/O errors.
	 * 
	 * @return the LicenseBits value from the response
	 * @throws Exception
	 */
	@Override
	public String execute() throws Exception
	{
		logger.trace("Entering function: execute()");
		String content = "";
		int retryCount = 1;
		Exception e = null;
		// Worst case is two failed attempts, each followed by a 30-second sleep, about 60 seconds
		// before the last exception is thrown.
		while (retryCount <= MAX_RETRY) {
			try {

				logger.info("Sending get request to to get license status of InstallfromRepository command ... try = " + retryCount);
				Addressing response = session.sendInvokeRequest();

				ResourceStateDocument resState = ManagementUtility.getAsResourceState(response);
				logger.info("Addressing content recieved : " + resState.getValueText("*"));
				// local-name() matches a LicenseBits element in any namespace.
				content = resState.getValueText("//*[local-name()='LicenseBits']");
				logger.info("RESPONSE for license status for installfromrepository command " + content);
				// Clearing e means an earlier I/O failure is not thrown once a later attempt gets
				// a reply.
				e = null;
				// A null value keeps the loop going; if every attempt yields null without an
				// exception, null is returned.
				if (content != null) {
					break;
				}
			}catch (SocketException ex) {
				logger.error(ex);
				e = ex;
			}
			catch (IOException ex) {
				logger.error(ex);
				e = ex;
			}

			retryCount++;
			// The pause also runs after the final attempt, before the loop ends.
			Thread.sleep(30000);
		}

		// Only an I/O failure from the final attempt is thrown; other exception types from the
		// send propagate at once, without retry.
		if (e != null) {
			throw e;
		}
		return content;
	}



}
