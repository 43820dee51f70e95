package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * Retrieves the field replaceable unit inventory and returns it as an XML document with a FRUS
 * root element and FRU child elements.
 */
public class GetFRUSInvCmd extends InventoryBaseCommand {
	private WSManageSession session = null;
	private static final Logger logger = Logger.getLogger(GetFRUSInvCmd.class);

	public GetFRUSInvCmd(String ipAddr, String userName, String passwd,
			boolean bCertCheck) {
		super(ipAddr, userName, passwd, bCertCheck);
		if (logger.isTraceEnabled()) {
			logger.trace(String.format("Entering constructor: GetFRUSInvCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", //$NON-NLS-1$
					ipAddr, userName, "####", Boolean.toString(bCertCheck))); //$NON-NLS-1$
		}

		session = this.getSession();

		logger.trace("Exiting constructor: GetFRUSInvCmd()"); //$NON-NLS-1$
	}

	@Override
	public Document execute() throws Exception {
		logger.trace("Entering function: execute()"); //$NON-NLS-1$
		
		// Set up the resource URI and selectors
		session.setResourceUri(getResourceURI());
		session.addSelector("__cimnamespace", "root/dcim/sysman"); //$NON-NLS-1$ //$NON-NLS-2$
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1"); //$NON-NLS-1$ //$NON-NLS-2$

		// Command arguments for the Field Replaceable Units (FRUS) inventory
		session.addUserParam("CommandAndArguments", "omacmd=getchildlist recurse=true "
		                + "ons=Root showbody=true showobjhead=true byobjtype=384 byobjtype=385 "
		                + "byobjtype=389 debugXMLFile=fru omausrmask=7 omausrinfo=administrator "
		                + "omausrtruemask=4 localLogin=TRUE daname=dceda"); //$NON-NLS-1$

		// Specify the action (send command)
		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
		
		// Send the request
		Addressing response = session.sendInvokeRequest();
		
		// Stays null when the content has no FRU text, and that null is what execute() returns.
		Document document = null;
		// Extract the body content from the SOAP envelope
		Document tempDoc = session.extractAddressBody(response);
		
		// Get the FRU inventory data in string form
		String content = XmlHelper.convertDocumenttoString(tempDoc);

		// Unescape the content and rename the FRU object elements to generic FRU nodes
		content = content.replaceAll("&lt;", "<");
		// The reply embeds the inventory as escaped text. It must be turned back into markup
		// before the element renames below can match tag names.
		content = content.replaceAll("&gt;", ">");
		// This rename runs first, so the object tag names below are matched in their renamed form.
		// For example, a name like rootSMBIOSObj only becomes FRUSMBIOSObj because of this step,
		// and then becomes FRU.
		content = content.replaceAll("root", "FRUS");
		content = content.replaceAll("FRUSMBIOSObj", "FRU");
		content = content.replaceAll("FRUIPMIObj", "FRU");
		content = content.replaceAll("FRUBoardInfoObj", "FRU");
		// Nearly any reply contains "FRU" after the renames, so this mainly rejects output where
		// nothing was renamed.
		if (content.contains("FRU")){
			document = convertStringToXMLDocument(content);
		}

		logger.trace("Exiting function: execute()"); //$NON-NLS-1$
		return document;
	}
}
