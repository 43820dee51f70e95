/*
 * Sets the "Collect System Inventory on Restart" attribute of the remote controller's LC service
 * to a given value through a WS-Management SetAttributes invoke, retrying when the reply reports
 * failure. execute() calls invoke(), which loads the selectors, the parameters and the method name
 * into the session inherited from the base command and sends the request. It reads ReturnValue
 * from the reply with XPath and accepts only 0. makeSureChangesSet and checkIfAttributeSet can
 * confirm the change by enumerating the attribute again through EnumerateCSIRCmd and comparing its
 * current value.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceCSIR;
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

public class SetPRCSIORAttributeCMD  extends WSManBaseCommand {
	private final static Logger logger = Logger.getLogger(SetPRCSIORAttributeCMD.class);
	/**
	 * Total number of invoke attempts made by execute, not the number of retries after the first.
	 */
	private static final int MAX_RETRY = 2;
	/**
	 * Sent as the AttributeName parameter on every invoke.
	 */
	private final String ATTRIB_NAME = "Collect System Inventory on Restart";
	private final String ENABLED = "Enabled";
	private final String DISABLED = "Disabled";
	private String updateValue;
	private WSManageSession session = null;

	public SetPRCSIORAttributeCMD(String ipAddr, String userName, String passwd,String updateValue) {

		super(ipAddr, userName, passwd);

		if (logger.isTraceEnabled()) {
			// The password is replaced by a fixed mask in this trace message.
			logger.trace(String.format("Entering constructor: SetPRCSIORAttributeCMD(String ipAddr - %s, String userName - %s, String passwd - %s, String updateValue - %s)",
					ipAddr, userName, "####", updateValue));
		}

		// Kept so that invoke() and checkIfAttributeSet() use the same session and credentials.
		session = super.getSession();
		this.updateValue=updateValue;	
		logger.trace("Exiting constructor: SetPRCSIORAttributeCMD()");

	}	
	/**
	 * Produces the same DCIM_LCService resource URI used for the SetAttributes invoke.
	 */
	private String getInvokeResourceURI() {

		StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/").append(WSManClassEnum.DCIM_LCService);

		logger.info("inside  getInvokeResourceURI: ()--"+ sb.toString());

		return sb.toString();
	}

	@Override
	public CommandResponse execute() throws Exception {

		logger.trace("Entering SetPRCSIORAttributeCMD execute function: execute()");
		int outcome = 0;
		String retVal = null;
		CommandResponse resCmd = new CommandResponse();
		Addressing response =null;
		String retValue=null;
		// Each pass calls invoke() again, which re-applies the URI, selectors and parameters to
		// the session before sending.
		for(int i=0;i<MAX_RETRY;i++) {

			try {		

				 response = invoke();//SetAttributes set the csior attribute	    
				logger.info("Invoke csior: Response recieved is :"+ response);
				// A null reply moves straight to the next attempt without the 30 s pause.
				if(null==response) {
					continue;
				}

				retValue = (String) findObjectInDocument(response.getBody(), "//pre:SetAttributes_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
				logger.debug("returnValue corresponding to xpath //pre:SetAttributes_OUTPUT/pre:ReturnValue/text() is: " + retValue);

				// Integer.valueOf throws NumberFormatException on an empty or non-numeric
				// ReturnValue, which the generic catch rethrows. A non-zero value waits 30 s even
				// on the last pass, so two non-zero replies cost 60 s before the failure below.
				if(Integer.valueOf(retValue) != 0){
					logger.info("Retrying ChangeCSIRStatus command...");
					Thread.sleep(30 * 1000);			
					continue;
				}
				logger.info("success  setting the csior attribute ");
				resCmd.setbSuccess(Boolean.TRUE);
				return resCmd;			


			} catch (XPathExpressionException e) {
				// An XPath failure ends the loop at once with the base command's error code and
				// text, without retrying.
				logger.error("Exception in WSMAN execute on CSIOR: " + e);
				resCmd.setLCErrorCode(getLCErrorCode());
				resCmd.setLCErrorStr(getLCErrorStr());
				resCmd.setbSuccess(false);
				return resCmd;	    			    
			}catch (SOAPException se) {
				logger.error("Exception in WSMAN execute on csior: " + se);
				resCmd.setLCErrorCode(se.getMessage());
				resCmd.setLCErrorStr(se.getMessage());
				resCmd.setbSuccess(false);
				return resCmd;
			}catch (Exception ex) {
				// Any other exception, including an interrupted sleep, is rethrown after marking
				// the response failed.
				logger.error("Exception in reaching the iDRAC: " + ex);	
				resCmd.setbSuccess(false);
				throw ex;
			}
		}
		// Reached only when every attempt gave a null reply or a non-zero ReturnValue.
		resCmd.setLCErrorCode(getLCErrorCode());
		resCmd.setLCErrorStr(getLCErrorStr());
		resCmd.setbSuccess(false);		
		return resCmd;
	}

	// returns 0 once the attribute holds the new value, 2 otherwise
	private int makeSureChangesSet() throws Exception{

		// 0 means the value was seen and 2 means it was not, matching checkIfAttributeSet's return
		// codes.
		int isComplete = 2;
		int j;

		isComplete = checkIfAttributeSet();

		if (isComplete == 2) {				
			// Up to three more checks 20 s apart, stopping early on 0, so the worst case is four
			// checks and 60 s of waiting.
			for ( j = 0; j < 3; j++) {
				Thread.sleep(20 * 1000);			
				isComplete = checkIfAttributeSet();
				if (isComplete == 0) {
					break;
				}
			}
		}

		return isComplete;	
	}

	private int checkIfAttributeSet() throws Exception {

		// A separate command with the same controller address and credentials reads the
		// attribute's current value.
		EnumerateCSIRCmd enumerator =
				new EnumerateCSIRCmd(session.getIpAddress(), session.getUser() , session.getPassword());

		InstanceCSIR instanceCSIR = enumerator.execute();		

		// Case-insensitive, so "enabled" matches "Enabled"; a null currentValue counts as not set.
		if (instanceCSIR.currentValue != null && instanceCSIR.currentValue.equalsIgnoreCase(updateValue.toString()))
		{
			return 0;
		} 

		return 2;
	}

	private Addressing invoke() throws IllegalArgumentException, SOAPException, JAXBException, DatatypeConfigurationException, IOException, XPathExpressionException
	{

		logger.info(" part replacement Entering execute() ");
		// The selectors fix the target as the DCIM:LCService instance on DCIM:ComputerSystem, so
		// no enumeration step is needed first.
		session.setResourceUri(getInvokeResourceURI());
		logger.info("session.setResourceUri");

		// setting the selectors
		session.addSelector("CreationClassName", WSManClassEnum.DCIM_LCService.toString());
		session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
		session.addSelector("SystemName", "DCIM:ComputerSystem");
		session.addSelector("Name", "DCIM:LCService");

		// adding the method parameters
		session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), ATTRIB_NAME);
		session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), updateValue.toString());
		// The method name must be in place before sendInvokeRequest, which sends whatever the
		// session holds at that moment.
		session.setInvokeCommand(WSManMethodEnum.SET_ATTRIBUTES.toString());

		Addressing response = session.sendInvokeRequest();
		return response;
	}
	/**
	 * Same lookup as in RestoreImageCmd: a fresh XPath object with a namespace context built from
	 * the DCIM_LCService URI, evaluated to the type given by qname.
	 */
	private Object findObjectInDocument(SOAPElement doc,
			String xPathLocation,
			QName qname) throws XPathExpressionException {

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
