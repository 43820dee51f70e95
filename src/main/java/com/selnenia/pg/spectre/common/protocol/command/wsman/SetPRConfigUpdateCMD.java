/*
 * Sets the Lifecycle Controller attribute "Part Configuration Update" to a caller-supplied value
 * through a WS-Management SetAttributes invoke on DCIM_LCService, and reports the result as a
 * CommandResponse. execute drives the attempts: invoke fills the session taken at construction
 * with resource URI, selectors and parameters and sends it, then findObjectInDocument reads
 * ReturnValue from the reply body. A ReturnValue of 0 means success; anything else waits and tries
 * again until MAX_RETRY attempts are used.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;

public class SetPRConfigUpdateCMD extends WSManBaseCommand {
private static final Logger logger = Logger
		.getLogger(SetPRConfigUpdateCMD.class);

/**
 * Counts total attempts, not extra retries: with 2, invoke runs at most twice, and a nonzero
 * ReturnValue on the second attempt still costs a 30-second sleep before failure is returned.
 */
private static final int MAX_RETRY = 2;

private final String ATTRIB_NAME = "Part Configuration Update";
private final String APPLY_ALWAYS ="Apply always";  
private final String APPLY_ON_FIRMWARE_MATCH ="Apply only if firmware match"; 
private final String DISABLED ="Disabled";
private String updateValue;

private WSManageSession session = null;

public SetPRConfigUpdateCMD(String ipAddr, String userName, String passwd, String updateValue) {

	super(ipAddr, userName, passwd);

	if (logger.isTraceEnabled()) {
		logger.trace(String.format(
				"Entering constructor: SetPRConfigUpdateCMD(String ipAddr - %s, String userName - %s, String passwd - %s, String updateValue - %s)",
				ipAddr, userName, "####", updateValue));
	}

	// Fetched once and reused, so every attempt in execute reconfigures this same session object
	// before sending.
	session = super.getSession();
	this.updateValue = updateValue;

	logger.trace("Exiting constructor: SetPRConfigUpdateCMD()");
}

/**
 * findObjectInDocument hard-codes a namespace URI of this same shape ending in DCIM_LCService, so
 * the two must stay aligned.
 */
private String getInvokeResourceURI() {
	StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
	sb.append("root/dcim/").append(WSManClassEnum.DCIM_LCService);

	logger.info("inside  getInvokeResourceURI: ()--" + sb.toString());
	return sb.toString();
}

@Override
public CommandResponse execute() throws Exception  {
	logger.trace("Entering SetPRConfigUpdateCMD execute function: execute()");
	int outcome = 0;
	String retVal = null;
	CommandResponse resCmd = new CommandResponse();
	Addressing response = null;
	String retValue =null;
	// A null response moves straight to the next attempt without the 30-second wait.
	for (int i = 0; i < MAX_RETRY; i++) {
		try {
			response = invoke();
			logger.info("Invoke part config update: Response recieved is :"
					+ response);

			if (null == response)
				continue;

			// A STRING evaluation gives an empty string when no ReturnValue node exists, and
			// Integer.valueOf then throws NumberFormatException, which reaches the general catch
			// below.
			retValue= (String) findObjectInDocument(
					response.getBody() ,
					"//pre:SetAttributes_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
			logger.debug("returnValue corresponding to xpath //pre:SetAttributes_OUTPUT/pre:ReturnValue/text() is: "+retValue);
			// Only 0 is success; for example "2" logs, sleeps 30 seconds and tries again, or ends
			// the loop after the second attempt.
			if (Integer.valueOf(retValue) != 0) {
				logger.info("Retrying part configuration setting...");
				Thread.sleep(30000);
				continue;
			}
			logger.info("success  setting part configuration  attribute ");
			resCmd.setbSuccess(Boolean.TRUE);
			return resCmd;

		} catch (XPathExpressionException e) {
			logger.error("Exception in WSMAN execute on Part ConfigUpdate: "
					+ e);

			resCmd.setLCErrorCode(this.getLCErrorCode());
			resCmd.setLCErrorStr(this.getLCErrorStr());
			resCmd.setbSuccess(false);
			return resCmd;
		} catch (SOAPException se) {
			logger.error("Exception in WSMAN execute on Part Config Update: "
					+ se);
			resCmd.setLCErrorCode(se.getMessage());
			resCmd.setLCErrorStr(se.getMessage());
			resCmd.setbSuccess(false);
			return resCmd;
		} catch (Exception ex) {
			logger.error("Exception in reaching the iDRAC: " + ex);
			resCmd.setbSuccess(false);
			throw ex;
		}
	}
	// Reached only when every attempt produced a null response or a nonzero ReturnValue.
	resCmd.setLCErrorCode(this.getLCErrorCode());
	resCmd.setLCErrorStr(this.getLCErrorStr());
	resCmd.setbSuccess(false);
	return resCmd;
}

/**
 * Points the session at the LC service, adds four selectors naming its instance plus the attribute
 * name and value, and sends SetAttributes; a null updateValue throws NullPointerException at
 * toString.
 */
private Addressing invoke() throws IllegalArgumentException, SOAPException,
		JAXBException, DatatypeConfigurationException, IOException,
		XPathExpressionException {
	logger.info(" part replacement Entering execute() ");

	session.setResourceUri(getInvokeResourceURI());
	logger.info("session.setResourceUri");
	//Selectors
	session.addSelector("CreationClassName",
			WSManClassEnum.DCIM_LCService.toString());
	session.addSelector("SystemCreationClassName",
			WSManClassEnum.DCIM_ComputerSystem.toString());
	session.addSelector("SystemName", "DCIM:ComputerSystem");
	session.addSelector("Name", "DCIM:LCService");

	session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(),
			ATTRIB_NAME);
	session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(),
			updateValue.toString());

	session.setInvokeCommand(WSManMethodEnum.SET_ATTRIBUTES.toString());
	Addressing response = session.sendInvokeRequest();

	return response;
}

/**
 * Builds a new XPath per call, resolving the pre prefix through a PersonalNamespaceContext over
 * the LC service namespace; the return type follows qname.
 */
private Object findObjectInDocument(SOAPElement doc,
		String xPathLocation, QName qname) throws XPathExpressionException {
	logger.debug("Entering the method findObjectInDocument()");
	XPathFactory factory = XPathFactory.newInstance();
	XPath xpath = factory.newXPath();
	xpath.setNamespaceContext(new PersonalNamespaceContext("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCService"));
	XPathExpression expr = xpath.compile(xPathLocation);
	
	Object result = expr.evaluate(doc, qname);
	logger.debug("Exiting the method findObjectInDocument() " + result.toString());
	return result;
}

}
