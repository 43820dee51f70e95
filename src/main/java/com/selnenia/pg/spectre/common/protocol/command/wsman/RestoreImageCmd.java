/*
 * Starts a restore-image operation on a remote management controller over WS-Management and turns
 * the reply into a CommandResponse. execute() first enumerates the endpoint reference of the
 * DCIM_LCService class and copies its selectors onto the shared session. It then loads the
 * RestoreImage method parameters into the same session, sends the invoke request and reads
 * ReturnValue from the reply with XPath. A ReturnValue of "4096" leads to extractCommandResponse,
 * which pulls the resource URI and the InstanceID selector (the job ID) from the reply. Any other
 * value produces a failed response carrying the reply's Message text.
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

public class RestoreImageCmd extends WSManBaseCommand {

	private final static Logger logger = Logger
			.getLogger(RestoreImageCmd.class);
	private final static String RESTORE_METHOD = "RestoreImage";

	/**
	 * Taken from the base command once, in the constructor; every later step writes its resource
	 * URI, selectors, method name and parameters into this one object.
	 */
	private WSManageSession session = null;

	private String locationIPAddress = null;
	private String shareName = null;
	/**
	 * -1 until set; it is still sent as the ShareType parameter even if left at -1.
	 */
	private int shareType = -1;
	private String imageName = null;
	private String shareUserName = null;
	private String shareDomain = null;
	private String sharePassword = null;
	private String passPhrase = null;
	private String scheduledStartTime = null;
	/**
	 * -1 means "not given": initializeCommandParameters then leaves out PreserveVDConfig.
	 */
	private int preserveVD = -1;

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

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getShareUserName() {
		return shareUserName;
	}

	public void setShareUserName(String shareUserName) {
		this.shareUserName = shareUserName;
	}

	public String getShareDomain() {
		return shareDomain;
	}

	public void setShareDomain(String shareDomain) {
		this.shareDomain = shareDomain;
	}

	public String getSharePassword() {
		return sharePassword;
	}

	public void setSharePassword(String sharePassword) {
		this.sharePassword = sharePassword;
	}

	public String getPassPhrase() {
		return passPhrase;
	}

	public void setPassPhrase(String passPhrase) {
		this.passPhrase = passPhrase;
	}

	public String getScheduledStartTime() {
		return scheduledStartTime;
	}

	public void setScheduledStartTime(String scheduledStartTime) {
		this.scheduledStartTime = scheduledStartTime;
	}

	public int getPreserveVD() {
		return preserveVD;
	}

	public void setPreserveVD(int preserveVD) {
		this.preserveVD = preserveVD;
	}

	/**
	 * Stores the share and restore settings as given, with no checks; blank strings are only
	 * filtered later, when the parameters are built.
	 */
	public RestoreImageCmd(String iDracIpAddr, String iDracUserName,
			String iDracPasswd, String ipAddress, String shareName,
			int shareType, String imageName, String username,
			String password, String shareDomain, String passPhrase,
			String scheduledStartTime, int preserveVD) {

		super(iDracIpAddr, iDracUserName, iDracPasswd);

		logger.debug("Entering the RestoreImageCmd constructor");

		this.locationIPAddress = ipAddress;
		this.shareName = shareName;
		this.shareType = shareType;
		this.imageName = imageName;
		this.shareUserName = username;
		this.sharePassword = password;
		this.passPhrase = passPhrase;
		this.scheduledStartTime = scheduledStartTime;
		this.preserveVD = preserveVD;
		this.shareDomain = shareDomain;
		// Fetched after super() so that it is the session the base command set up for these
		// controller credentials.
		this.session = this.getSession();
		logger.debug("Exiting the RestoreImageCmd constructor");
	}

	@Override
	public Object execute() throws Exception {

		logger.debug("Entering execute for Restore Image method: ");

		String retValue = null;

		try {

			List<WSManageSession.EnumReferenceParam> items = null;
			SelectorSetType settype = null;

			// Sets the session's resource URI to DCIM_LCService as a side effect, before the
			// selectors are read.
			items = callEnumWithEndPointReference();

			// Only the first enumerated reference is used; an empty list throws
			// IndexOutOfBoundsException here, which the outer catch logs and rethrows.
			settype = items.get(0).getSelectorSetTypes();
			// These selectors address the service instance for the invoke; this must happen before
			// sendInvokeRequest.
			session.getSelectors().addAll(settype.getSelector());

			logger.info("Invoke RestoreImage: Selector set obtained for DCIM_LCService: ");

			// initialize the command parameters
			initializeCommandParameters();

			logger.debug("Invoke RestoreImage:: Session parameters initialized: "
					+ session.getUserParam().size());

			CommandResponse resCmd = new CommandResponse();

			Addressing response = null;
			try {
				// A SOAP failure returns a failed response whose error code and error text are
				// both the exception message; it is not rethrown.
				response = session.sendInvokeRequest();
			} catch (SOAPException se) {
				logger.error("Exception in WSMAN execute on RESTORE_IMAGE: "
						+ se);
				resCmd.setLCErrorCode(se.getMessage());
				resCmd.setLCErrorStr(se.getMessage());
				resCmd.setbSuccess(false);
				return resCmd;
			}

			logger.info("Invoke RestoreImageCmd: Response recieved is :"
					+ response);
			try {

				// A STRING evaluation gives an empty string when ReturnValue is missing, so that
				// case lands in the else branch below rather than throwing.
				retValue = (String) findObjectInDocument(response.getBody(),
						"//pre:RestoreImage_OUTPUT/pre:ReturnValue/text()",
						XPathConstants.STRING);
			} catch (XPathExpressionException e) {

				logger.error("Exception in WSMAN execute on RESTORE_IMAGE: "
						+ e);
				// On an XPath failure the error code and text come from the base command's
				// getLCErrorCode/getLCErrorStr, not from the exception.
				resCmd.setLCErrorCode(getLCErrorCode());
				resCmd.setLCErrorStr(getLCErrorStr());
				resCmd.setbSuccess(false);
				return resCmd;
			}

			logger.debug("returnValue corresponding to xpath //pre:RestoreImage_OUTPUT/pre:ReturnValue/text() is: "
					+ retValue);
			// Only the exact text "4096" counts; for example "0" or "" takes the failure branch
			// and reports the Message element as details.
			if ("4096".equals(retValue)) {
				logger.debug("Invoke RestoreImageCmd: Extracting command response for Job ID: ");

				// extract the command response
				resCmd = extractCommandResponse(response);
				return resCmd;
			} else {
				// This lookup is outside the inner try, so an XPathExpressionException here
				// reaches the outer catch and is rethrown instead of returned.
				String msgVal = (String) findObjectInDocument(
						response.getBody(),
						"//pre:RestoreImage_OUTPUT/pre:Message/text()",
						XPathConstants.STRING);
				logger.debug("message returned from LC: " + msgVal);
				resCmd.setDetails(msgVal);
				resCmd.setLCErrorCode(getLCErrorCode());
				resCmd.setLCErrorStr(getLCErrorStr());
				resCmd.setbSuccess(Boolean.FALSE);

				logger.debug("Exiting WSMAN execute on RESTORE_IMAGE: ");
				return resCmd;
			}

		} catch (Exception ex) {

			// Any other failure, such as an enumeration error, is logged and rethrown to the
			// caller unchanged.
			logger.error("Exception in reaching the iDRAC: " + ex);
			throw ex;
		}
	}

	/**
	 * The method for Enumerating EPR of the LC service
	 * 
	 * @return List<EnumReferenceParam>
	 * @throws SOAPException
	 * @throws JAXBException
	 * @throws DatatypeConfigurationException
	 * @throws IOException
	 */
	private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference()
			throws SOAPException, JAXBException,
			DatatypeConfigurationException, IOException, Exception {

		Enumeration responseEnum = null;
		List<WSManageSession.EnumReferenceParam> items = null;

		logger.debug("Enumerating EPR: ");

		// The enumeration below reads this URI from the session, so it has to be set first.
		session.setResourceUri(getLCServiceResourceURI());
		responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
		// Each returned entry carries the selector set of one enumerated reference; execute takes
		// the first one.
		items = session.extractRequestEnumerationRefParameters(responseEnum);

		logger.debug("Items are: " + items.toString());

		return items;
	}

	/**
	 * The method for returning the resource URI
	 * 
	 * @return Resource URI string
	 */
	private String getLCServiceResourceURI() {

		// Yields the cim-schema base plus "root/dcim/" plus the enum constant's string form, e.g.
		// ".../cim-schema/2/root/dcim/DCIM_LCService".
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");

		sb.append("root/dcim/").
				append(WSManBaseCommand.WSManClassEnum.DCIM_LCService);
		logger.debug("Invoke RestoreImageCmd: Resource URI is: "
				+ sb.toString());
		return sb.toString();
	}

	/**
	 * The method for initializing the parameters of the RestoreImage invoke
	 * 
	 * 
	 */
	private void initializeCommandParameters() {

		logger.debug("Initializing the parameters for Invoke RestoreImage: ");
		// Set again because the invoke must target the same DCIM_LCService URI; the value matches
		// the one used for enumeration.
		session.setResourceUri(getLCServiceResourceURI());
		session.setInvokeCommand(RESTORE_METHOD);

		// IPAddress is added with no blank check, unlike the optional string parameters below.
		session.addUserParam(
				"IPAddress",
				locationIPAddress);
		// isNotBlank is already false for null, empty and whitespace-only values, so a share name
		// of "  " is left out of the request.
		if ((shareName != null)
				&& (StringUtils.isNotBlank(shareName) && StringUtils
						.isNotEmpty(shareName))) {
			session.addUserParam(
					"ShareName", shareName);
		}
		// The int is sent as text, e.g. 2 becomes "2".
		session.addUserParam(
				"ShareType",
				String.valueOf(shareType));
		if ((imageName != null)
				&& (StringUtils.isNotBlank(imageName) && StringUtils
						.isNotEmpty(imageName)))
			session.addUserParam(
					"ImageName", imageName);

		// The share user name goes out under the parameter name "Username".
		if ((shareUserName != null)
				&& (StringUtils.isNotBlank(shareUserName) && StringUtils
						.isNotEmpty(shareUserName)))
			session.addUserParam(
					"Username",
					shareUserName);
		// The share domain is sent as the "Workgroup" parameter.
		if ((shareDomain != null) && (StringUtils.isNotBlank(shareDomain))
				&& (StringUtils.isNotEmpty(shareDomain)))
			session.addUserParam(
					"Workgroup",
					shareDomain);

		if ((sharePassword != null) && (StringUtils.isNotBlank(sharePassword))
				&& (StringUtils.isNotEmpty(sharePassword)))
			session.addUserParam(
					"Password",
					sharePassword);

		if ((passPhrase != null) && (StringUtils.isNotBlank(passPhrase))
				&& (StringUtils.isNotEmpty(passPhrase)))
			session.addUserParam(
					"Passphrase",
					passPhrase);
		// No separate null check is needed here because isNotBlank returns false for null.
		if ((StringUtils.isNotBlank(scheduledStartTime))
				&& (StringUtils.isNotEmpty(scheduledStartTime)))
			session.addUserParam(
					"ScheduledStartTime", scheduledStartTime);
		// For example preserveVD 1 adds PreserveVDConfig="1", while the default -1 adds nothing.
		if (preserveVD != -1)
			session.addUserParam(
					"PreserveVDConfig", String.valueOf(preserveVD));
	}

	/**
	 * The method for getting object from SOAPElement
	 * 
	 * 
	 * @param doc
	 *            , xPathLocation, qname
	 * @return object
	 */

	private Object findObjectInDocument(SOAPElement doc, String xPathLocation,
			QName qname) throws XPathExpressionException {

		logger.debug("Entering the method findObjectInDocument()");

		// A new factory and XPath object are built on each call, so nothing is shared between
		// lookups.
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		// The "pre:" prefix in the callers' expressions is resolved through this context, which is
		// built from the DCIM_LCService schema URI.
		xpath.setNamespaceContext(new PersonalNamespaceContext(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCService"));

		XPathExpression expr = xpath.compile(xPathLocation);
		// The qname decides the result type: STRING gives a String, with "" when nothing matches,
		// and NODESET gives a NodeList.
		Object result = expr.evaluate(doc, qname);

		logger.debug("Exiting the method findObjectInDocument() "
				+ result.toString());

		return result;

	}

	/**
	 * The method for extracting the command response
	 * 
	 * @param addressing
	 *            addressing
	 * @return CommandResponse
	 */
	private CommandResponse extractCommandResponse(Addressing addressing)
			throws SOAPException, XPathExpressionException {

		SOAPElement doc = addressing.getBody();
		String resourceURI = null;
		String jobID = null;
		final String RESOURCE_URI_XPATH_STR = "//wsman:ResourceURI/text()";
		final String XPATH_STR = "//wsman:Selector[@Name='InstanceID']/text()";
		Object result = null;
		NodeList nodeLst = null;
		CommandResponse response = new CommandResponse();

		// An empty ResourceURI stops the extraction with a failed response before any selector is
		// read.
		result = findObjectInDocument(doc, RESOURCE_URI_XPATH_STR,
				XPathConstants.STRING);
		if ((result != null) && (((String) result).length() != 0)) {
			resourceURI = (String) result;
			logger.debug("Successfully got the resource URI :" + resourceURI);
		} else {
			logger.debug("Unable to get ResourceURI from response");
			response.setbSuccess(Boolean.FALSE);
			response.setDetails("Unable to get ResourceURI from response");
			return response;
		}

		// The selector set must exist before the InstanceID selector is read from it.
		result = findObjectInDocument(doc, "//wsman:SelectorSet",
				XPathConstants.NODESET);

		nodeLst = (NodeList) result;

		// A NODESET evaluation returns an empty list rather than null when nothing matches, so an
		// empty list is a missing SelectorSet.
		if (nodeLst != null && nodeLst.getLength() > 0) {

			logger.debug("size of nodelist is:" + nodeLst.getLength());

			// The text of the selector whose Name is InstanceID is used as the job ID.
			result = findObjectInDocument(doc, XPATH_STR,
					XPathConstants.STRING);
			jobID = (String) result;
			logger.info("job id is returned :" + jobID);

			// a missing selector yields an empty string, not null
			if (jobID == null || jobID.length() == 0) {
				logger.debug("Unable to get Instance Selector from response");
				response.setbSuccess(Boolean.FALSE);
				response.setDetails("Unable to get Instance Selector from response");
				return response;
			}
			logger.debug("Successfully got the jobID from response xml: jobID is "
					+ jobID);
			// Success is reported only once both the resource URI and the job ID are non-empty.
			response.setResourceURI(resourceURI);
			response.setJobID(jobID);
			response.setbSuccess(Boolean.TRUE);

		} else {
			logger.debug("Unable to get SelectorSet from response");
			response.setbSuccess(Boolean.FALSE);
			response.setDetails("Unable to get SelectorSet from response");
			return response;
		}

		return response;
	}

}
