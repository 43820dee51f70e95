/*
 * Sets the Lifecycle Controller attribute "Part Firmware Update" to a caller-supplied value by
 * sending a WS-Management SetAttributes invoke to DCIM_LCService, returning the outcome in a
 * CommandResponse. The constructor keeps the base command's session; execute calls invoke, which
 * configures that session and sends the request, then passes the response body to
 * findObjectInDocument to read ReturnValue. Zero ends in success; a nonzero value triggers a
 * 30-second pause and another attempt, up to MAX_RETRY attempts in total.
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

public class SetPRFwUpdateCMD extends WSManBaseCommand {
private static final Logger logger = Logger
		.getLogger(SetPRFwUpdateCMD.class);

/**
 * Total attempts, not additional ones: with 2, at most two requests go out, and a failing second
 * attempt still sleeps 30 seconds before the loop ends.
 */
private static final int MAX_RETRY = 2;

private final String ATTRIB_NAME = "Part Firmware Update";
private final String ALLOW_VERSION_UPGRADE_ONLY ="Allow version upgrade only";  
private final String MATCH_FIRMWARE_OF_REPLACED_PART ="Match firmware of replaced part";
private final String DISABLED ="Disable";
private String updateValue;

private WSManageSession session = null;

/**
 * updateValue is kept as given; it is only dereferenced later in invoke, so a null value surfaces
 * there as NullPointerException rather than here.
 */
public SetPRFwUpdateCMD(String ipAddr, String userName, String passwd, String updateValue) {

	super(ipAddr, userName, passwd);

	if (logger.isTraceEnabled()) {
		logger.trace(String.format(
				"Entering constructor: SetPRFwUpdateCMD(String ipAddr - %s, String userName - %s, String passwd - %s, String updateValue - %s)",
				ipAddr, userName, "####", updateValue));
	}

	// The same session object is modified by invoke on each attempt.
	session = super.getSession();
	this.updateValue = updateValue;

	logger.trace("Exiting constructor: SetPRFwUpdateCMD()");
}

/**
 * The namespace literal in findObjectInDocument mirrors this URI, so a change here needs the same
 * change there.
 */
private String getInvokeResourceURI() {
	StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
	sb.append("root/dcim/").append(WSManClassEnum.DCIM_LCService);

	logger.info("inside  getInvokeResourceURI: ()--" + sb.toString());
	return sb.toString();
}

@Override
public CommandResponse execute() throws Exception {
	logger.trace("Entering SetPRFwUpdateCMD execute function: execute()");
	int outcome = 0;
	String retVal = null;
	CommandResponse resCmd = new CommandResponse();
	Addressing response = null;
	String retValue =null;
	for (int i = 0; i < MAX_RETRY; i++) {
		try {
			response = invoke();
			logger.info("Invoke part firmware update : Response recieved is :"
					+ response);

			// Skips to the next attempt immediately; no sleep follows a null response.
			if (null == response)
				continue;
			
			// With XPathConstants.STRING, a missing ReturnValue yields an empty string, which
			// makes Integer.valueOf throw NumberFormatException into the general catch.
			retValue= (String) findObjectInDocument(
					response.getBody() ,
					"//pre:SetAttributes_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
			logger.debug("returnValue corresponding to xpath //pre:SetAttributes_OUTPUT/pre:ReturnValue/text() is: "+retValue);
			
			
			// Any value other than 0 fails the attempt; for example "1" causes a 30-second sleep,
			// then a second request, then the failure response if it fails again.
			if (Integer.valueOf(retValue) != 0) {
				logger.info("Retrying part firmware update  setting...");
				Thread.sleep(30000);
				continue;
			}
			logger.info("success  setting the firmware  update attribute ");
			resCmd.setbSuccess(Boolean.TRUE);
			return resCmd;

		} catch (XPathExpressionException e) {
			logger.error("Exception in WSMAN execute on Firmwrae update : "
					+ e);

			resCmd.setLCErrorCode(this.getLCErrorCode());
			resCmd.setLCErrorStr(this.getLCErrorStr());
			resCmd.setbSuccess(false);
			return resCmd;
		} catch (SOAPException se) {
			logger.error("Exception in WSMAN execute on csior: " + se);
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

	// Only reached once all attempts ended with a null response or a nonzero ReturnValue.
	resCmd.setLCErrorCode(this.getLCErrorCode());
	resCmd.setLCErrorStr(this.getLCErrorStr());
	resCmd.setbSuccess(false);
	return resCmd;
}

/**
 * Sets the LC service resource URI, four selectors identifying its instance, and the attribute
 * name and value parameters, then sends the SetAttributes method.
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

	logger.info("session.addSelectors");

	session.setInvokeCommand(WSManMethodEnum.SET_ATTRIBUTES.toString());
	Addressing response = session.sendInvokeRequest();

	return response;
}

/**
 * Compiles the path against a fresh XPath whose pre prefix comes from a PersonalNamespaceContext
 * on the LC service namespace, and evaluates it to the type given by qname.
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
