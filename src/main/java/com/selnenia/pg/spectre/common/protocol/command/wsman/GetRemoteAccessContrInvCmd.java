/*
 * Asks the server's data access module for remote access controller objects and returns them as a
 * DOM document. The constructor only takes the session from the base class. execute then sets the
 * resource URI, selectors, arguments and invoke command, sends the request, flattens the body to a
 * string, renames the controller elements and unwraps the ReturnValue payload. Callers must handle
 * a null result.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/*This class query server for getting Remote Access Controller data using DCEDA 
 * utility and then coverts it into a XML utility for further processing */
public class GetRemoteAccessContrInvCmd extends InventoryBaseCommand {

    private WSManageSession session = null;
	
	private static final Logger logger = Logger.getLogger(GetRemoteAccessContrInvCmd.class);

	public GetRemoteAccessContrInvCmd(String ipAddr, String userName,String passw, boolean bCertCheck) {
		
		super(ipAddr, userName, passw, bCertCheck);
		if(logger.isTraceEnabled()) {
			logger.trace(String.format("Entering constructor: GetRemoteAccessContrInvCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", ipAddr, userName,  "####", Boolean.toString(bCertCheck)));
		}
		this.session = this.getSession();
		logger.trace("Exiting constructor: GetRemoteAccessContrInvCmd()");
	}

	@Override
	public Document execute() throws Exception {
		logger.trace("Entering function: execute()");
		session.setResourceUri(this.getResourceURI());
		
		session.addSelector("__cimnamespace", "root/dcim/sysman");
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
		
		// The four byobjtype filters limit getchildlist to the object types passed here, as given.
		session.addUserParam("CommandAndArguments", "daname=dceda omacmd=getchildlist byobjtype=322 byobjtype=417 byobjtype=320 byobjtype=50");
		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
		
		Addressing response = session.sendInvokeRequest();
		Document document = null;
		Document tempDoc = session.extractAddressBody(response);
		String content = XmlHelper.convertDocumenttoString(tempDoc);
		
		// Renaming works on the still-escaped text because only the angle brackets are escaped,
		// not the element names. The later contains check depends on this rename.
		content = content.replaceAll("EMPLANConfigObj", "RemoteAccessCard");
		
		content = getSubStr(content);
		// No remote access card data leaves the document null
		if(content.contains("RemoteAccessCard")) {
			// Called without a qualifier, so it resolves to a method inherited or defined outside
			// this class, not the XmlHelper static used above.
			document = convertStringToXMLDocument(content);
		}
		
		logger.trace("Exiting function: execute()");
		return document;
	}

}
