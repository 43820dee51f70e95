/*
 * Asks a node over WS-Management for its chassis management controller child objects and returns
 * the text of the first Url element in the reply as a String. execute sets the resource URI,
 * selectors and command arguments on the session cached by the constructor and sends the invoke
 * request. It then trims the serialized body with getSubStr, reparses it and passes the document
 * to getURL. GetChassisSummaryInvOMSACmd calls it to fill its ChassName element.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class GetInvCmcCmd extends InventoryBaseCommand {
	private WSManageSession session = null;
	private static final Logger logger = Logger.getLogger(GetInvCmcCmd.class);

	public GetInvCmcCmd(String ipAddr, String userName, String passwd,
			boolean bCertCheck) {
		super(ipAddr, userName, passwd, bCertCheck);
		if (logger.isTraceEnabled()) {
			logger.trace(String.format("Entering constructor: GetInvCmcCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", //$NON-NLS-1$
					ipAddr, userName, "####", Boolean.toString(bCertCheck))); //$NON-NLS-1$
		}
		
		session = this.getSession();

		logger.trace("Exiting constructor: GetInvCmcCmd()"); //$NON-NLS-1$
	}

	@Override
	public String execute() throws Exception {
		logger.trace("Entering function: execute()"); //$NON-NLS-1$
		// resource URI
		session.setResourceUri(getResourceURI());
		
		// selectors
		session.addSelector("__cimnamespace", "root/dcim/sysman"); //$NON-NLS-1$ //$NON-NLS-2$
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1"); //$NON-NLS-1$ //$NON-NLS-2$

		// parameters
		session.addUserParam("CommandAndArguments", "daname=dceda omacmd=getchildlist recurse=true byobjtype=335 showbody=true"); //$NON-NLS-1$ //$NON-NLS-2$
		
		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
		
		Addressing response = session.sendInvokeRequest();
	
		
		Document tempDoc = session.extractAddressBody(response);
		String strContent = XmlHelper.convertDocumenttoString(tempDoc);
		Document document = null;
		strContent = this.getSubStr(strContent);

		// Unlike the summary commands, the reply is parsed here without first checking its
		// content.
		document = convertStringToXMLDocument(strContent);
		String url = this.getURL(document);
		logger.trace("Exiting function: execute()"); //$NON-NLS-1$
		return url;
	}


	/**
	 * Reads only the first Url element anywhere in the document, and only its first child node.
	 * Returns an empty string when there is no Url element or it has no children. If that first
	 * child is not a text node, DOM getNodeValue gives null, which the OMSA caller also treats as
	 * no URL.
	 */
	private String getURL(Document doc) throws Exception {
		String tmp = "";
		NodeList nodeList = ((Document)doc).getElementsByTagName("Url");
		if (nodeList != null && nodeList.item(0) != null && nodeList.item(0).getChildNodes() != null && nodeList.item(0).getChildNodes().item(0) != null){
			tmp = nodeList.item(0).getChildNodes().item(0).getNodeValue();
		}
		return tmp;

	}

}
