/*
 * Asks a managed host over WS-Management to run a data-access command that lists chassis child
 * objects of two object types, and returns the reply as a DOM document. The constructor takes the
 * session from the base command once. execute first loads that session with the resource URI,
 * selectors and command arguments, then sends the invoke request. The reply body is serialized to
 * text, trimmed by the inherited getSubStr, has its Root tags renamed to ChassisSummary, and is
 * parsed.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class GetChassisSummaryInvIDRACCmd extends InventoryBaseCommand {
	private WSManageSession session = null;
	private static final Logger logger = Logger.getLogger(GetChassisSummaryInvIDRACCmd.class);

	public GetChassisSummaryInvIDRACCmd(String ipAddr, String userName, String passwd,
			boolean bCertCheck) {
		super(ipAddr, userName, passwd, bCertCheck);
		if (logger.isTraceEnabled()) {
			logger.trace(String.format("Entering constructor: GetChassisSummaryInvIDRACCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", //$NON-NLS-1$
					ipAddr, userName, "####", Boolean.toString(bCertCheck))); //$NON-NLS-1$
		}

		session = this.getSession();

		logger.trace("Exiting constructor: GetChassisSummaryInvIDRACCmd()"); //$NON-NLS-1$
	}

	@Override
	public Document execute() throws Exception {
		logger.trace("Entering function: execute()"); //$NON-NLS-1$
		session.setResourceUri(getResourceURI());
		session.addSelector("__cimnamespace", "root/dcim/sysman"); //$NON-NLS-1$ //$NON-NLS-2$
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1"); //$NON-NLS-1$ //$NON-NLS-2$
		
		//Fetch a summary of the chassis child inventory objects.
		session.addUserParam("CommandAndArguments", "daname=dceda omacmd=getchildlist byobjtype=322 byobjtype=417"); //$NON-NLS-1$ //$NON-NLS-2$

		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
		Addressing response = session.sendInvokeRequest();
		Document tempDoc = session.extractAddressBody(response);
		String strContent = XmlHelper.convertDocumenttoString(tempDoc);

		Document document = null;
		strContent = this.getSubStr(strContent);
		// Only the opening and closing tags of Root elements are renamed; "Root" inside text or
		// longer tag names is left as it is.
		strContent = strContent.replaceAll("<(/?)Root(?=[\\s/>])", "<$1ChassisSummary");
		// The check matches ChassisSummary anywhere in the text, not only in a tag. When no Root
		// tag was renamed and the text has no such word, parsing is skipped and execute returns
		// null.
		if (strContent.contains("ChassisSummary")){
			document = convertStringToXMLDocument(strContent);
		}

		logger.trace("Exiting function: execute()"); //$NON-NLS-1$
		return document;
	}
}
