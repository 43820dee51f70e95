package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.Enumeration;
import com.sun.ws.management.enumeration.EnumerationExtensions;

import java.io.IOException;
import java.util.List;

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
import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorSetType;

/**
 * The class DisconnectRFSISOImageCmd used to disconnect previously attached ISO
 * image on target.
 */

public class DisconnectRFSISOImageCmd extends WSManBaseCommand {

	/** The Constant logger. */
	private static final Logger logger = Logger
			.getLogger(DisconnectRFSISOImageCmd.class);

	/** The wsMAN session. */
	private WSManageSession session = null;

	/**
	 * Instantiates a new disconnect RFS ISO image command.
	 *
	 * @param ipAddr
	 *            the ip addr
	 * @param userName
	 *            the user name
	 * @param passwd
	 *            the passwd
	 */
	public DisconnectRFSISOImageCmd(String ipAddr, String userName,
			String passwd) {
		super(ipAddr, userName, passwd);
		logger.debug("Entering the DisconnectRFSISOImageCmd constructor");
		// Selectors and the method name for the invoke are set on this shared session.
		session = super.getSession();
		logger.debug("Exiting the DisconnectRFSISOImageCmd constructor");
	}

	@Override
	/**
	 * WS MAN Invoke execute DisconnectRFSISOImage command.
	 * call enum on DCIM_OSDeploymentService to get handle of the class instance then invoke method
	 *
	 * @return CommandResponse object with the return value.
	 * @throws Exception
	 */
	public Object execute() throws Exception {
		logger.debug("Entering execute for DisconnectRFSISOImageCmd command: ");

		List<WSManageSession.EnumReferenceParam> items = this
				.callEnumWithEndPointReference();
		
		// Only the first enumerated instance is targeted; an empty enumeration makes get(0) throw.
		SelectorSetType settype = items.get(0).getSelectorSetTypes();
		session.getSelectors().addAll(settype.getSelector());

		// No user parameters are added. The invoke reuses the resource URI set in
		// callEnumWithEndPointReference, so that call must come first.
		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.DISCONNECT_RFS_ISO.toString());
		CommandResponse resCmd = new CommandResponse();
		
		Addressing response;
		try{
		  response = session.sendInvokeRequest();
		}catch(SOAPException se){
		    logger.error("Exception in WSMAN execute on DisconnectRFSISOImage: " + se);
			resCmd.setLCErrorCode(se.getMessage());
			resCmd.setLCErrorStr(se.getMessage());
			resCmd.setbSuccess(false);
			return resCmd;
		}
		// An XPathExpressionException here is not caught and propagates out of execute.
		String retValue = (String) this.findObjectInDocument(response
				.getBody(),
				"//pre:DisconnectRFSISOImage_OUTPUT/pre:ReturnValue/text()",
				XPathConstants.STRING);
	
		// Only "0" counts as success. No job is read from the reply; the JobID field carries the
		// return value itself, "0".
		if (("0").equals(retValue)) {
			resCmd.setJobID(retValue);
			resCmd.setbSuccess(Boolean.TRUE);
			return resCmd;
		} else {
			String msgVal;
			msgVal = (String) this
					.findObjectInDocument(
							response.getBody(),
							"//pre:DisconnectRFSISOImage_OUTPUT/pre:Message/text()",
							XPathConstants.STRING);
			resCmd.setDetails(msgVal);
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(Boolean.FALSE);
		}
		logger.debug("Exiting WSMAN execute on DisconnectRFSISOImage: ");
		return resCmd;

	}

	/**
	 * Find object in document method to search for and return a object from
	 * xpath location.
	 * @param doc
	 *            the SOAPElement document object
	 * @param xPathLocation
	 *            described XPATH location to locate the required element
	 * @param qname
	 *            the QName qualifier for the retured object
	 * @return the Object with extracted field
	 * @throws XPathExpressionException
	 *             the x path expression exception
	 */
	private Object findObjectInDocument(SOAPElement doc, String xPathLocation,
			QName qname) throws XPathExpressionException {
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		// The pre prefix resolves to the DCIM_OSDeploymentService namespace, which must match the
		// class named in getResourceURI.
		xpath.setNamespaceContext(new PersonalNamespaceContext(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_OSDeploymentService"));

		XPathExpression expr = xpath.compile(xPathLocation);
		Object result = expr.evaluate(doc, qname);
		return result;
	}

	/**
	 * Call enum with end point reference.
	 *
	 * @return the list
	 * @throws SOAPException
	 *             the sOAP exception
	 * @throws DatatypeConfigurationException
	 *             the DatatypeConfigurationException exception
	 * @throws IOException
	 *             the IO exception
	 */
	private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference()
			throws SOAPException, JAXBException,
			DatatypeConfigurationException, IOException, Exception {
		// This resource URI stays on the session and also addresses the later invoke.
		session.setResourceUri(this.getResourceURI());

		Enumeration responseEnum = this
				.sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);

		List<WSManageSession.EnumReferenceParam> items = session
				.extractRequestEnumerationRefParameters(responseEnum);

		return items;
	}
	private String getResourceURI(){
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/").append(
				WSManClassEnum.DCIM_OSDeploymentService);
		logger.debug("Invoke DisconnectRFSISOImageCmd: Resource URI is: " + sb.toString());

		return sb.toString();
	}
}
