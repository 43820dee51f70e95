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
 * The Class BackupImageCmd, invokes the BackupImage method of DCIM_LCService
 * to back up the current image to a network share.
 */
public class BackupImageCmd extends WSManBaseCommand {

	/**
	 * Class logger; execute logs the full invoke response at info level.
	 */
	private static final Logger logger = Logger
			.getLogger(BackupImageCmd.class);

	/** The wsmanage session. */
	private WSManageSession session = null;

	/**
	 * Sent as the IPAddress parameter on every invoke, whether or not a value was set.
	 */
	private String locationIPAddress = null;

	/** The share name. */
	private String shareName = null;
	
	/** The share Type. */
	private int shareType = -1;
	
	/** The img name. */
	private String imageName = null;
	
	/** The share username. */
	private String shareUserName = null;
	
	/** The share password. */
	private String sharePassword = null;
	
	/** The share domain. */
	private String shareDomain = null;

	/**
	 * Sent as Passphrase only when it is not null, empty or whitespace only.
	 */
	private String passPhrase = null;

	/**
	 * Passed through as given and sent as ScheduledStartTime only when not blank.
	 */
	private String scheduledStartTime = null;

	/**
	 * @return the locationIPAddress
	 */
	public String getLocationIPAddress() {
		return locationIPAddress;
	}

	/**
	 * @param locationIPAddress
	 *            the locationIPAddress to set
	 */
	public void setLocationIPAddress(String locationIPAddress) {
		this.locationIPAddress = locationIPAddress;
	}

	/**
	 * Gets the shareName.
	 *
	 * @return the share Name
	 */
	public String getShareName() {
		return shareName;
	}

	/**
	 * Sets the share name.
	 *
	 * @param shareName
	 *            the new share name
	 */
	public void setShareName(String shareName) {
		this.shareName = shareName;
	}
	
	/**
	 * Gets the share-type.
	 *
	 * @return the share-Type
	 */
	public int getShareType() {
		return shareType;
	}

	/**
	 * Sets the share-Type.
	 *
	 * @param shareType
	 *            the new share-Type
	 */
	public void setShareType(int shareType) {
		this.shareType = shareType;
	}
	
	/**
	 * Gets the img name.
	 *
	 * @return the img name
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * Sets the img name.
	 *
	 * @param imageName
	 *            the new img name
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	/**
	 * Gets the share user name.
	 *
	 * @return the share user name
	 */
	public String getShareUserName() {
		return shareUserName;
	}

	/**
	 * Sets the share user name.
	 *
	 * @param shareUserName
	 *            the new share user name
	 */
	public void setShareUserName(String shareUserName) {
		this.shareUserName = shareUserName;
	}

    /**
     * Gets the share domain.
     *
     * @return the share domain 
     */
    public String getshareDomain() {
        return shareDomain;
    }

    /**
     * Sets the share domain.
     *
     * @param shareDomain
     *            the new share domain
     */
    public void setshareDomain(String shareDomain) {
        this.shareDomain = shareDomain;
    }

	/**
	 * Gets the share password.
	 *
	 * @return the share password
	 */
	public String getSharePassword() {
		return sharePassword;
	}

	/**
	 * Sets the share password.
	 *
	 * @param sharePassword
	 *            the new share password
	 */
	public void setSharePassword(String sharePassword) {
		this.sharePassword = sharePassword;
	}

	/**
	 * Gets the passPhrase.
	 *
	 * @return the passPhrase
	 */
	public String getPassPhrase() {
		return passPhrase;
	}

	/**
	 * Sets the pass Phrase.
	 *
	 * @param passPhrase
	 *            the new pass Phrase
	 */
	public void setPassPhrase(String passPhrase) {
		this.passPhrase = passPhrase;
	}

	/**
	 * Gets the scheduledStartTime.
	 *
	 * @return the scheduledStartTime
	 */
	public String getScheduledStartTime() {
		return scheduledStartTime;
	}

	/**
	 * Sets the scheduledStartTime.
	 *
	 * @param scheduledStartTime
	 *            the new scheduledStartTime
	 */
	public void setScheduledStartTime(String scheduledStartTime) {
		this.scheduledStartTime = scheduledStartTime;
	}
	
	
	/**
	 * Instantiates a new backup Image Cmd object.
	 *
	 * @param iDracIpAddr
	 *            iDrac Ip addres
	 * @param iDracUserName
	 *            iDrac user name
	 * @param iDracPasswd
	 *            iDrac password
	 * @param ipAddress
	 *            Ip address of location
	 * @param shareName
	 *            Share name present on location
	 * @param shareType
	 *            Share type
	 * @param imageName
	 *            Name of the image
	 * @param username
	 *            User name of the share
	 * @param password
	 *            password of the share
	 * @param shareDomain
	 *            domain (workgroup) of the share
	 * @param passPhrase
	 *            passPhrase for the task
	 * @param scheduledStartTime
	 *            start Time of the task
	 */
	public BackupImageCmd(String iDracIpAddr, String iDracUserName,
			String iDracPasswd, String ipAddress, String shareName,int shareType, String imageName,
			String username, String password,String shareDomain, String passPhrase,
			String scheduledStartTime) {

		super(iDracIpAddr, iDracUserName, iDracPasswd);

		logger.debug("Entering the BackupImageCmd constructor");

		this.locationIPAddress = ipAddress;
		this.shareName = shareName;
		this.shareType = shareType;
		this.imageName = imageName;
		this.shareUserName = username;
		this.sharePassword = password;
		this.shareDomain = shareDomain;
		this.passPhrase = passPhrase;
		this.scheduledStartTime = scheduledStartTime;
		// The session comes from the base class; selectors, resource URI, method name and
		// parameters for the invoke are all set on this one object.
		this.session = super.getSession();
		
		logger.debug("Exiting the BackupImageCmd constructor");
	}


	/**
	 * Enumerates DCIM_LCService, targets the first instance and invokes BackupImage. A return
	 * value of 4096 yields the job details. Any other value yields a failure carrying the LC
	 * message. A SOAP failure on the invoke is returned as a failed response, not thrown.
	 */
	@Override
	public Object execute() throws Exception {

		logger.debug("Entering execute for Backup Image command: ");
		
		List<WSManageSession.EnumReferenceParam> items = callEnumWithEndPointReference();
		
		// Only the first enumerated instance is used. The enumeration must return at least one
		// item, or get(0) throws.
		SelectorSetType settype = items.get(0).getSelectorSetTypes();
		// Appends the instance's selectors so the invoke goes to that instance and not to the
		// class.
		session.getSelectors().addAll(settype.getSelector());
		logger.info("Invoke BackupImageCmd: Selector set obtained for DCIM_LCService: ");
		// Must run after the selectors are copied; it sets the method name and all user parameters
		// for the invoke.
		initializeCommandParameters();
		logger.debug("Invoke BackupImageCmd: Session parameters initialized: " + session.getUserParam().size());
		CommandResponse resCmd = new CommandResponse();
		
		Addressing response;
		try{
		  response = session.sendInvokeRequest();
		}catch(SOAPException se){
		    logger.error("Exception in WSMAN execute on BACKUP_IMAGE: " + se);
			// No LC code is available for a transport failure, so the SOAP message fills both the
			// error code and the error string.
			resCmd.setLCErrorCode(se.getMessage());
			resCmd.setLCErrorStr(se.getMessage());
			resCmd.setbSuccess(false);
			return resCmd;
		}
		logger.info("Invoke BackupImageCmd: Response recieved is :" + response);

		String retValue = null;
		try {
			// A STRING evaluation gives an empty string when the node is missing, so a reply
			// without ReturnValue reaches the failure branch below.
			retValue = (String) this.findObjectInDocument(
					response.getBody(),
					"//pre:BackupImage_OUTPUT/pre:ReturnValue/text()",
					XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			logger.error("Exception in WSMAN execute on BACKUP_IMAGE: " + e);
			// Error code and string come from the base class, not from the reply body.
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(false);
			return resCmd;
		}
		logger.debug("returnValue corresponding to xpath //pre:BackupImage_OUTPUT/pre:ReturnValue/text() is: "
				+ retValue);
		
		// 4096 means a job was created for the backup
		if (("4096").equals(retValue)) {
			logger.debug("Invoke BackupImageCmd: Extracting command response for Job ID: ");
			// The result depends entirely on extractCommandResponse, which can still report
			// failure if the job reference is incomplete.
			resCmd = extractCommandResponse(response);
			return resCmd;
		} else {
			String msgVal;

			// An XPathExpressionException here is not caught and propagates out of execute.
			msgVal = (String) this.findObjectInDocument(
					response.getBody(),
					"//pre:BackupImage_OUTPUT/pre:Message/text()",
					XPathConstants.STRING);
			logger.debug("message returned from LC: " + msgVal);
			resCmd.setDetails(msgVal);
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(Boolean.FALSE);
		}
		logger.debug("Exiting WSMAN execute on BACKUP_IMAGE: ");
		return resCmd;
	}

	/**
	 * Call enum with end point reference.
	 * 
	 * @return the list
	 * @throws SOAPException
	 *             the sOAP exception
	 * 
	 * @throws DatatypeConfigurationException
	 *             the DatatypeConfigurationException exception
	 * @throws IOException
	 *             the IO exception
	 */
	private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference()
			throws SOAPException, JAXBException,
			DatatypeConfigurationException, IOException, Exception {
		// Enumeration is sent to this resource URI, so it must be set before
		// sendRequestEnumeration.
		session.setResourceUri(getLCServiceResourceURI());

		Enumeration responseEnum = this
				.sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);

		List<WSManageSession.EnumReferenceParam> items = session
				.extractRequestEnumerationRefParameters(responseEnum);

		return items;
	}

	/**
	 * Returns Resource(Class) URI for the BackupImage method.
	 * 
	 * @return the LC service resource uri
	 */
	private String getLCServiceResourceURI() {
		// Builds the DCIM_LCService class URI under the DMTF CIM schema base. findObjectInDocument
		// spells out the same namespace literally for the pre prefix, so both must change
		// together.
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/").append(
				WSManClassEnum.DCIM_LCService);
		logger.debug("Invoke BackupImageCmd: Resource URI is: " + sb.toString());
		return sb.toString();
	}

	/**
	 * Initialise command Parameters.
	 */
	private void initializeCommandParameters() {
		logger.debug("Initializing the parameters for Invoke BackupImageCmd: ");
	    session.setResourceUri(this.getLCServiceResourceURI()); 
		session.setInvokeCommand("BackupImage");
		// IPAddress and ShareType are always added. Every other parameter is added only when it
		// holds non-whitespace text; otherwise it is left out of the request entirely.
		session.addUserParam("IPAddress", this.locationIPAddress);
		if(this.shareName != null && !StringUtils.isBlank(this.shareName) && !StringUtils.isEmpty(this.shareName)) {
			session.addUserParam("ShareName", this.shareName);
		}
		// The int is sent as its decimal text, e.g. 2 becomes "2"; the field default of -1 would
		// be sent as "-1".
		session.addUserParam("ShareType", String.valueOf(this.shareType));
		if(this.imageName != null && !StringUtils.isBlank(this.imageName) && !StringUtils.isEmpty(this.imageName)) {
			session.addUserParam("ImageName", this.imageName);
		}
		if(this.shareUserName != null && !StringUtils.isBlank(this.shareUserName) && !StringUtils.isEmpty(this.shareUserName)) {
			session.addUserParam("Username", this.shareUserName);
		}
		if(this.sharePassword != null && !StringUtils.isBlank(this.sharePassword) && !StringUtils.isEmpty(this.sharePassword)) {
			session.addUserParam("Password", this.sharePassword);
		}
		// The share domain is sent under the parameter name Workgroup.
		if(!StringUtils.isBlank(this.shareDomain) && !StringUtils.isEmpty(this.shareDomain)) {
			session.addUserParam("Workgroup", this.shareDomain);
		}
		if(this.passPhrase != null && !StringUtils.isBlank(this.passPhrase) && !StringUtils.isEmpty(this.passPhrase)) {
			session.addUserParam("Passphrase", this.passPhrase);
		}
		if(!StringUtils.isBlank(this.scheduledStartTime) && !StringUtils.isEmpty(this.scheduledStartTime)) {
			session.addUserParam("ScheduledStartTime", this.scheduledStartTime);
		}
	}

	/**
	 * Find object in document method to search for and return a object from
	 * xpath location.
	 * 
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
		logger.debug("Entering the method findObjectInDocument()");
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		// The pre prefix in the XPath expressions resolves to the DCIM_LCService namespace.
		// Replies in another namespace match nothing.
		xpath.setNamespaceContext(new PersonalNamespaceContext(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCService"));
		XPathExpression expr = xpath.compile(xPathLocation);
		// A STRING request returns an empty string when nothing matches, and a NODESET request
		// returns a possibly empty NodeList.
		Object result = expr.evaluate(doc, qname);
		logger.debug("Exiting the method findObjectInDocument() "
				+ result.toString());
		return result;
	}

	/**
	 * Extracts job id information from the response.
	 * 
	 * @param addressing
	 *            response message
	 * 
	 * @return return CommandResponse which contains JobId information.
	 * 
	 * @throws SOAPException
	 *             the sOAP exception
	 * @throws XPathExpressionException
	 *             the x path expression exception
	 */
	private CommandResponse extractCommandResponse(Addressing addressing)
			throws SOAPException, XPathExpressionException {
		SOAPElement doc = addressing.getBody();
		String resourceURI = null;
		String jobID = null;
		CommandResponse response = new CommandResponse();
		Object result = findObjectInDocument(doc, "//wsman:ResourceURI/text()",
				XPathConstants.STRING);
		// A missing ResourceURI shows up as an empty string, which this length check catches.
		if ((result == null) || ((String) result).length() == 0) {
			logger.debug("Unable to get ResourceURI from response");
			response.setbSuccess(Boolean.FALSE);
			response.setDetails("Unable to get ResourceURI from response");
			return response;
		} else {
			resourceURI = (String) result;
			logger.debug("Successfully got the resource URI :" + resourceURI);
			// The SelectorSet node set is only checked and logged. The job ID is read by a
			// separate query over the whole body.
			result = findObjectInDocument(doc, "//wsman:SelectorSet",
					XPathConstants.NODESET);
			NodeList nodeLst = (NodeList) result;
			if (nodeLst == null || nodeLst.getLength() == 0) {
				logger.debug("Unable to get SelectorSet from response");
				response.setbSuccess(Boolean.FALSE);
				response.setDetails("Unable to get SelectorSet from response");
				return response;
			}
			logger.debug("size of nodelist is:" + nodeLst.getLength());
			// String conversion takes the first matching InstanceID selector in document order as
			// the job ID.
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
			logger.debug("Successfully got the jobID from response xml: jobID is "+jobID);
			// ResourceURI and JobID are set only on this success path; failure responses carry
			// just the details text.
			response.setResourceURI(resourceURI);
			response.setJobID(jobID);
			response.setbSuccess(Boolean.TRUE);
			return response;
		}
	}
}
