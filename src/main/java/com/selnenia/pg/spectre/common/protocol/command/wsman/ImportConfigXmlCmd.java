/*
 * Calls the ImportSystemConfiguration method of the DCIM_LCService class over WS-Management and
 * turns the reply into a CommandResponse. The constructors store the share, file and power
 * settings and take the session from the base command. execute then enumerates the service's
 * endpoint references, copies the first one's selectors into that session, adds the method's
 * parameters and sends the invoke request. The reply body is read with XPath. A ReturnValue of
 * 4096 leads to extracting the resource URI and job ID, while any other value yields a failed
 * response carrying the controller's message.
 */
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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorSetType;
import org.w3c.dom.NodeList;

/**
 * Invokes ImportSystemConfiguration on the DCIM_LCService over WS-Management.
 */
public class ImportConfigXmlCmd extends WSManBaseCommand {

	/** The logger **/
	private static final Logger logger = Logger.getLogger(ImportConfigXmlCmd.class);

	/** The Session state object **/
	private WSManageSession session = null;


	/** The IP address of the location containing file **/
	private String locationIPAddress;

	/** The Name of the path where the file resides **/
	private String shareName;

	/** The type of the drive or protocol providing the file **/
	private int shareType;

	/** The Name of the file **/
	private String fileName;

	/** The shut down type **/
	private int shutDownType;

	/** The time to wait **/
	private int timeToWait;

	/** The value of end host power state **/
	private int endHostPowerState;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getShutDownType() {
		return shutDownType;
	}

	public void setShutDownType(int shutDownType) {
		this.shutDownType = shutDownType;
	}

	/**
	 * Returns the int field widened to long, so this getter and setTimeToWait use different types.
	 */
	public long getTimeToWait() {
		return timeToWait;
	}

	public void setTimeToWait(int timeToWait) {
		this.timeToWait = timeToWait;
	}

	public int getEndHostPowerState() {
		return endHostPowerState;
	}

	public void setEndHostPowerState(int endHostPowerState) {
		this.endHostPowerState = endHostPowerState;
	}


	public String getLocationIPAddress() {
		return locationIPAddress;
	}

	public void setLocationIPAddress(String locationIPAddress) {
		this.locationIPAddress = locationIPAddress;
	}

	public String getShareName() {
		return shareName;
	}

	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}


	/**
	 * Takes the controller address and credentials for the base command, plus the share settings
	 * used by the non-streaming branch of initializeCommandParameters; nothing is sent until
	 * execute runs.
	 */
	public ImportConfigXmlCmd(String iDracIpAddr, String iDracUserName,
			String iDracPasswd, String ipAddress, String shareName,
			int shareType, String fileName, int endHostPowerState,
			int shutDownType, int timeToWait) {
		super(iDracIpAddr, iDracUserName, iDracPasswd);
		logger.debug("Entering the ImportConfigXmlCmd constructor");
		this.locationIPAddress = ipAddress;
		this.shareName = shareName;
		this.shareType = shareType;
		this.fileName = fileName;
		this.endHostPowerState = endHostPowerState;
		this.shutDownType = shutDownType;
		this.timeToWait = timeToWait;
		// The session is fetched from the base class after super has run, and every later step
		// sets its resource URI, selectors and parameters.
		this.session = getSession();

		logger.debug("Exiting the ImportConfigXmlCmd constructor");

	}

	// Constructor used for Streaming Config Xml Job
	public ImportConfigXmlCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd,
			int shareType,int shutDownType,int EndHostPowerState) {
		// Leaves locationIPAddress, shareName and fileName null and timeToWait 0, which suits only
		// a shareType of 4, because initializeCommandParameters reads those fields only in its
		// other branch.
		super(iDracIpAddr, iDracUserName, iDracPasswd);
		logger.debug("Entering the ImportConfigXmlCmd constructor using streaming");
		this.shareType = shareType;
		this.shutDownType = shutDownType;
		this.endHostPowerState = EndHostPowerState;
		this.session = getSession();

		logger.debug("Exiting the ImportConfigXmlCmd constructor using streaming");

	}

	@Override
	public CommandResponse execute() throws Exception {
		logger.debug("Entering execute for ImportConfigXml command: ");
		// Must precede sendInvokeRequest, since this is what puts the resource URI, selectors,
		// method name and user parameters into the session.
		initializeCommandParameters();

		logger.debug("Invoke ImportConfigXmlCmd: Session parameters initialized: "
				+ session.getUserParam().size());
		CommandResponse resCmd = new CommandResponse();
		Addressing response = null;
		try {
			response = session.sendInvokeRequest();
		} catch (SOAPException se) {
			logger.error("Exception in WSMAN execute on Import_CONFIG_XML: "
					+ se);
			// Both the error code and the error string are set to the SOAP exception's message
			// here, unlike the later failures, which use the base command's getters.
			resCmd.setLCErrorCode(se.getMessage());
			resCmd.setLCErrorStr(se.getMessage());
			resCmd.setbSuccess(false);
			return resCmd;
		}

		logger.info("Invoke ImportConfigXmlCmd: Response recieved is :"
				+ response);
		String retValue = null;
		try {
			// A STRING evaluation never yields null: if the ReturnValue element is absent it
			// yields an empty string, which then falls through to the failure branch below.
			retValue = (String) findObjectInDocument(
					response.getBody(),
					"//pre:ImportSystemConfiguration_OUTPUT/pre:ReturnValue/text()",
					XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			logger.error("Exception in WSMAN execute on Import_CONFIG_XML: "
					+ e);
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(false);
			return resCmd;
		}

		logger.debug("returnValue corresponding to xpath "
				+ "//pre:ImportSystemConfiguration_OUTPUT/pre:ReturnValue/text()"
				+ " is: " + retValue);

		// 4096 means a job was created for the import
		if ("4096".equals(retValue)) {
			logger.debug("Invoke ImportConfigXmlCmd: Extracting command response for Job ID: ");
			// A fresh CommandResponse from extractCommandResponse replaces resCmd, so success here
			// also depends on finding the resource URI, a SelectorSet and the InstanceID selector
			// in the reply.
			resCmd = extractCommandResponse(response);
			return resCmd;
		} else {
			// put the LC message into the response details
			String msgVal = (String) findObjectInDocument(
					response.getBody(),
					"//pre:ImportSystemConfiguration_OUTPUT/pre:Message/text()",
					XPathConstants.STRING);
			logger.debug("message returned from LC: " + msgVal);
			// The Message lookup sits outside any try block, so an XPathExpressionException from
			// it leaves execute; a missing Message gives empty details.
			resCmd.setDetails(msgVal);
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(Boolean.FALSE);
			logger.debug("Exiting WSMAN execute on Import_CONFIG_XML: ");
			return resCmd;

		}

	}

	/**
	 * Sends an EnumerateEPR enumeration to the LC service resource URI through the base command
	 * and returns the endpoint reference parameters the session extracts from the reply; the
	 * caller uses only the first.
	 */
	private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference()
			throws SOAPException, JAXBException,
			DatatypeConfigurationException, IOException, Exception {
		session.setResourceUri(getLCServiceResourceURI());
		Enumeration responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
		List<WSManageSession.EnumReferenceParam> items = session
				.extractRequestEnumerationRefParameters(responseEnum);
		return items;
	}

	private String getLCServiceResourceURI() {
		// Builds the DCIM schema prefix and appends the DCIM_LCService constant's string form,
		// giving the resource URI used for both the enumeration and the invoke.
		StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/")
				.append(WSManBaseCommand.WSManClassEnum.DCIM_LCService);
		logger.debug("Invoke ImportConfigXmlCmd: Resource URI is: "
				+ sb.toString());
		return sb.toString();
	}

	/**
	 * Prepares the session for the invoke: targets the LC service, copies selectors from the first
	 * enumerated endpoint, names the method, then adds parameters chosen by shareType.
	 */
	private void initializeCommandParameters() throws SOAPException,
			JAXBException, DatatypeConfigurationException, IOException,
			Exception {
		logger.debug("Initializing the parameters for Invoke ImportConfigXmlCmd: ");
		session.setResourceUri(getLCServiceResourceURI());
		List<WSManageSession.EnumReferenceParam> items = callEnumWithEndPointReference();
		// An empty enumeration result makes get(0) throw IndexOutOfBoundsException, which
		// propagates out of execute.
		SelectorSetType settype = items.get(0).getSelectorSetTypes();

		session.getSelectors().addAll(settype.getSelector());
		session.setInvokeCommand("ImportSystemConfiguration");
		// share type 4 is the streaming import
		if (this.shareType == 4) {
			// The streaming case sends just ShareType, ShutDownType and EndHostPowerState; no
			// address, share, file name or TimeToWait is added.
			session.addUserParam(
					"ShareType",
					String.valueOf(this.shareType));

			session.addUserParam("ShutDownType",String.valueOf(this.shutDownType));
			session.addUserParam("EndHostPowerState",String.valueOf(this.endHostPowerState));

		} else {
			// IPAddress is passed to addUserParam without any check, unlike ShareName and FileName
			// below.
			session.addUserParam(
					"IPAddress",
					locationIPAddress);

			// StringUtils.isNotBlank already rejects null, empty and whitespace-only values, so a
			// share name like "  " is left out of the request instead of being sent.
			if (shareName != null && StringUtils.isNotBlank(shareName)
					&& StringUtils.isNotEmpty(shareName)) {
				session.addUserParam(
						"ShareName",
						shareName);
			}

			// Same test as for ShareName; the braceless if governs only the FileName call, and the
			// ShareType, EndHostPowerState, TimeToWait and ShutDownType parameters that follow are
			// always added.
			if (fileName != null && StringUtils.isNotBlank(fileName)
					&& StringUtils.isNotEmpty(fileName))
				session.addUserParam(
						"FileName",
						fileName);
			session.addUserParam(
					"ShareType",
					String.valueOf(this.shareType));
			session.addUserParam(
					"EndHostPowerState",
					String.valueOf(this.endHostPowerState));

			session.addUserParam(
					"TimeToWait",
					String.valueOf(this.timeToWait));
			session.addUserParam(
					"ShutDownType",
					String.valueOf(this.shutDownType));
		}

	}

	/**
	 * Compiles and evaluates an XPath expression against the SOAP body with a new XPathFactory per
	 * call; the pre: and wsman: prefixes in the callers' expressions are resolved through the
	 * namespace context built here from the DCIM_LCService URI.
	 */
	private Object findObjectInDocument(SOAPElement doc, String xPathLocation,
			QName qname) throws XPathExpressionException {
		logger.debug("Entering the method findObjectInDocument()");
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		xpath.setNamespaceContext(new PersonalNamespaceContext(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCService"));

		XPathExpression expr = xpath.compile(xPathLocation);
		// The QName picks the result type: XPathConstants.STRING returns a String and NODESET a
		// NodeList, matching the casts the callers apply.
		Object result = expr.evaluate(doc, qname);
		logger.debug("Exiting the method findObjectInDocument() "
				+ result.toString());
		return result;
	}

	/**
	 * Reads the resource URI and job ID from the invoke response.
	 */
	private CommandResponse extractCommandResponse(Addressing addressing)
			throws SOAPException, XPathExpressionException {
		// Success needs three lookups in order, ResourceURI, then a SelectorSet, then the
		// InstanceID selector; each one returns a failed response with a matching details text
		// when it comes up empty.
		SOAPElement doc = addressing.getBody();
		String resourceURI = null;
		String jobID = null;

		CommandResponse response = new CommandResponse();

		Object result = findObjectInDocument(doc,
				"//wsman:ResourceURI/text()",
				XPathConstants.STRING);
		if (result != null && ((String) result).length() != 0) {
			resourceURI = (String) result;

			logger.debug("Successfully got the resource URI :"
					+ resourceURI);
			result = findObjectInDocument(doc,
					"//wsman:SelectorSet",
					XPathConstants.NODESET);

			NodeList nodeLst = (NodeList) result;

			// A NODESET evaluation returns an empty NodeList rather than null, so an empty list
			// is a missing SelectorSet. The list itself is only logged.
			if (nodeLst == null || nodeLst.getLength() == 0) {
				logger.debug("Unable to get SelectorSet from response");
				response.setbSuccess(Boolean.FALSE);
				response.setDetails("Unable to get SelectorSet from response");
				return response;
			}
			logger.debug("size of nodelist is:" + nodeLst.getLength());

			// Taking the string value of a node-set uses its first node in document order, so if
			// several InstanceID selectors appear, the first one's text becomes the job ID.
			result = findObjectInDocument(doc,
					"//wsman:Selector[@Name='InstanceID']/text()",
					XPathConstants.STRING);
			jobID = (String) result;
			logger.info("job id is returned :" + jobID);

			if (jobID == null || jobID.length() == 0) {
				logger.debug("Unable to get Instance Selector from response");
				response.setbSuccess(Boolean.FALSE);
				response.setDetails("Unable to get Instance Selector from response");
				return response;
			}

			logger.debug("Successfully got the jobID from response xml: jobID is "
					+ jobID);

			// Only this path sets success to true, after all three values were found.
			response.setResourceURI(resourceURI);
			response.setJobID(jobID);
			response.setbSuccess(Boolean.TRUE);

			return response;
		} else {
			logger.debug("Unable to get ResourceURI from response");
			response.setbSuccess(Boolean.FALSE);
			response.setDetails("Unable to get ResourceURI from response");
			return response;
		}

	}

}
