/*
 * Restores an image from a network share by invoking the RestoreImage method on the DCIM_LCService
 * resource over WS-Management. execute first enumerates the service's endpoint references and
 * copies the first one's selectors into the session. It then loads the share and image settings as
 * user parameters, sends the invoke, and reads ReturnValue from the RestoreImage_OUTPUT element. A
 * ReturnValue of "4096" leads to parsing the reply's ResourceURI and InstanceID selector into a
 * CommandResponse as the job ID; any other value yields a failed response carrying the reply's
 * Message text. The session taken in the constructor carries all request state between these
 * steps.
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
 * Invokes the RestoreImage method of DCIM_LCService to restore an image from a network share. On success the
 * returned response carries the job ID created by the LC.
 */
public class RestoreImageCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(RestoreImageCmd.class);

    /**
     * Used in log text and to build the XPath element name RestoreImage_OUTPUT; the invoke command
     * itself is set from a separate literal in initializeCommandParameters.
     */
    private static final String RESTORE_METHOD = "RestoreImage";

    /**
     * Taken from the base command once in the constructor; enumeration, parameter setup and the
     * invoke all read and write this same session.
     */
    private WSManageSession session = null;

    private String locationIPAddress = null;

    private String shareName = null;

    /**
     * Starts at -1 and, unlike preserveVD, is always sent as ShareType, so an unset value goes out
     * as "-1".
     */
    private int shareType = -1;

    private String imageName = null;

    private String shareUserName = null;

    private String sharePassword = null;

    private String passPhrase = null;

    private String scheduledStartTime = null;

    /**
     * Any value other than -1, 0 included, is sent as a decimal string.
     */
    private int preserveVD = -1;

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
        // Setters only change fields; the values reach the request when execute calls
        // initializeCommandParameters, so they count only if set before execute.
        this.locationIPAddress = locationIPAddress;
    }

    /**
     * @return the shareName
     */
    public String getShareName() {
        return shareName;
    }

    /**
     * @param shareName
     *            the shareName to set
     */
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    /**
     * @return the shareType
     */
    public int getShareType() {
        return shareType;
    }

    /**
     * @param shareType
     *            the shareType to set
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * @return the imageName
     */
    public String getImageName() {
        return imageName;
    }

    /**
     * @param imageName
     *            the imageName to set
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * @return the shareUserName
     */
    public String getShareUserName() {
        return shareUserName;
    }

    /**
     * @param shareUserName
     *            the shareUserName to set
     */
    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    /**
     * @return the sharePassword
     */
    public String getSharePassword() {
        return sharePassword;
    }

    /**
     * @param sharePassword
     *            the sharePassword to set
     */
    public void setSharePassword(String sharePassword) {
        this.sharePassword = sharePassword;
    }

    /**
     * @return the passPhrase
     */
    public String getPassPhrase() {
        return passPhrase;
    }

    /**
     * @param passPhrase
     *            the passPhrase to set
     */
    public void setPassPhrase(String passPhrase) {
        this.passPhrase = passPhrase;
    }

    /**
     * @return the scheduledStartTime
     */
    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    /**
     * @param scheduledStartTime
     *            the scheduledStartTime to set
     */
    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    /**
     * @return the preserveVD
     */
    public int getPreserveVD() {
        return preserveVD;
    }

    /**
     * @param preserveVD
     *            the preserveVD to set
     */
    public void setPreserveVD(int preserveVD) {
        this.preserveVD = preserveVD;
    }

    /**
     * Constructor used to initialize the Restore Image comamnd
     * 
     * @param iDracIpAddr
     *            - DRAC IpAddress
     * @param iDracUserName
     *            - DRAC Username
     * @param iDracPasswd
     *            - DRAC Password
     * @param ipAddress
     *            - IP Address of the share
     * @param shareName
     *            - Name of the share
     * @param shareType
     *            - Share type
     * @param imageName
     *            - Name of the image
     * @param username
     *            - Username of the share
     * @param password
     *            - Password of the share
     * @param passPhrase
     *            - Passphrase of the image
     * @param scheduledStartTime
     * @param preserveVD
     *            - PreserveVDConfig value; -1 leaves it unset
     */
    public RestoreImageCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd, String ipAddress, String shareName, int shareType, String imageName, String username,
            String password, String passPhrase, String scheduledStartTime, int preserveVD) {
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
        // Fetched here so execute and its helpers share one session; its selectors are filled
        // later from the enumeration result.
        session = getSession();
        logger.debug("Exiting the RestoreImageCmd constructor");
    }

    @Override
    public Object execute() throws Exception {
        logger.debug("Entering execute for Restore Image method: ");
        try {
            // Enumeration must come first: it sets the resource URI and yields the selectors that
            // address the service instance the invoke targets.
            List<WSManageSession.EnumReferenceParam> items = callEnumWithEndPointReference();
            // Only the first enumerated reference is used; an empty list throws
            // IndexOutOfBoundsException here, which the outer catch logs and rethrows.
            SelectorSetType settype = items.get(0).getSelectorSetTypes();
            session.getSelectors().addAll(settype.getSelector());
            logger.info("Invoke RestoreImage: Selector set obtained for DCIM_LCService: ");
            // Parameters are added after the selectors and before the send, so the session is
            // complete when sendInvokeRequest runs.
            initializeCommandParameters();
            logger.debug("Invoke RestoreImage:: Session parameters initialized: " + session.getUserParam().size());

            Addressing response;
            CommandResponse resCmd = new CommandResponse();
            try {
                // A SOAPException from the send is not rethrown: it becomes a failed response with
                // the exception message as both error code and error string.
                response = session.sendInvokeRequest();
            } catch (SOAPException se) {
                logger.error("Exception in WSMAN execute on " + RESTORE_METHOD + ": " + se);
                resCmd.setLCErrorCode(se.getMessage());
                resCmd.setLCErrorStr(se.getMessage());
                resCmd.setbSuccess(false);
                return resCmd;
            }

            logger.info("Invoke RestoreImageCmd: Response recieved is :" + response);
            String retValue = null;
            try {
                // With XPathConstants.STRING a missing node gives an empty string, so retValue is
                // "" rather than null when the output element is absent, and execution then falls
                // to the failure branch below.
                retValue = (String) findObjectInDocument(response.getBody(), "//pre:" + RESTORE_METHOD + "_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
            } catch (XPathExpressionException e) {

                logger.error("Exception in WSMAN execute on " + RESTORE_METHOD + ": " + e);
                // Error code and text come from the base command's own state, not from the XPath
                // exception.
                resCmd.setLCErrorCode(this.getLCErrorCode());
                resCmd.setLCErrorStr(this.getLCErrorStr());
                resCmd.setbSuccess(false);
                return resCmd;
            }

            logger.debug("returnValue corresponding to xpath //pre:" + RESTORE_METHOD + "_OUTPUT/pre:ReturnValue/text() is: " + retValue);
            // If the return value is 4096, then we parse the response xml for the jobid to be
            // returned
            if ("4096".equals(retValue)) {
                // Only the exact string "4096" reaches this branch; "0", for example, goes to the
                // else branch. extractCommandResponse can still return a failed response if the
                // reply lacks a resource URI or job ID.
                logger.debug("Invoke " + RESTORE_METHOD + "Cmd: Extracting command response for Job ID: ");
                resCmd = extractCommandResponse(response);
                // returns the job id
                return resCmd;
            } else {
                // An XPathExpressionException here is not caught locally; it reaches the outer
                // catch and is rethrown. A missing Message yields an empty details string.
                String msgVal = (String) findObjectInDocument(response.getBody(), "//pre:" + RESTORE_METHOD + "_OUTPUT/pre:Message/text()", XPathConstants.STRING);
                logger.debug("message returned from LC: " + msgVal);

                resCmd.setDetails(msgVal);
                resCmd.setLCErrorCode(this.getLCErrorCode());
                resCmd.setLCErrorStr(this.getLCErrorStr());
                resCmd.setbSuccess(Boolean.FALSE);
                logger.debug("Exiting WSMAN execute on " + RESTORE_METHOD + ": ");
                return resCmd;
            }
        } catch (Exception ex) {
            // Every exception reaching here, including enumeration and Message lookup failures, is
            // logged and rethrown unchanged; only the send and ReturnValue failures above become
            // responses.
            logger.error("Exception in reaching the iDRAC: " + ex);
            throw ex;
        }
    }

    /**
     * Points the session at DCIM_LCService, runs an EnumerateEPR enumeration and returns the
     * endpoint references the session extracts from the reply; execute relies on the first
     * element's selector set.
     */
    private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference() throws SOAPException, JAXBException, DatatypeConfigurationException, IOException, Exception {
        logger.debug("Enumerating EPR: ");
        session.setResourceUri(getLCServiceResourceURI());
        Enumeration responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
        List<WSManageSession.EnumReferenceParam> items = session.extractRequestEnumerationRefParameters(responseEnum);
        logger.debug("Items are: " + items.toString());
        return items;

    }

    private String getLCServiceResourceURI() {
        // Concatenates the CIM schema base, root/dcim/ and the string form of the DCIM_LCService
        // constant; the URI is rebuilt and logged on each call.
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_LCService);
        logger.debug("Invoke RestoreImageCmd: Resource URI is: " + sb.toString());
        return sb.toString();
    }

    private void initializeCommandParameters() {
        logger.debug("Initializing the parameters for Invoke RestoreImage: ");
        // The resource URI is set again so the invoke targets the LC service whatever the
        // enumeration left in the session.
        session.setResourceUri(getLCServiceResourceURI());
        session.setInvokeCommand("RestoreImage");
        // IPAddress and ShareType are always added, even when null or -1; the string parameters
        // below are added only when non-blank, so null, "" and whitespace-only values are left out
        // of the request.
        session.addUserParam("IPAddress", locationIPAddress);
        if ((shareName != null) && (StringUtils.isNotBlank(shareName)) && (StringUtils.isNotEmpty(shareName))) {
            session.addUserParam("ShareName", shareName);
        }
        session.addUserParam("ShareType", String.valueOf(shareType));
        if ((imageName != null) && (StringUtils.isNotBlank(imageName)) && (StringUtils.isNotEmpty(imageName))) {
            session.addUserParam("ImageName", imageName);
        }
        if ((shareUserName != null) && (StringUtils.isNotBlank(shareUserName)) && (StringUtils.isNotEmpty(shareUserName))) {
            session.addUserParam("Username", shareUserName);
        }
        if ((sharePassword != null) && (StringUtils.isNotBlank(sharePassword)) && (StringUtils.isNotEmpty(sharePassword))) {
            session.addUserParam("Password", sharePassword);
        }
        if ((passPhrase != null) && (StringUtils.isNotBlank(passPhrase)) && (StringUtils.isNotEmpty(passPhrase))) {
            session.addUserParam("Passphrase", passPhrase);
        }

        // The same non-blank rule applies; StringUtils treats null as blank, so a null start time
        // is skipped.
        if (StringUtils.isNotBlank(scheduledStartTime) && StringUtils.isNotEmpty(scheduledStartTime)) {
            session.addUserParam("ScheduledStartTime", scheduledStartTime);
        }
        // E.g. preserveVD 1 adds PreserveVDConfig "1", while -1 adds nothing.
        if (preserveVD != -1) {
            session.addUserParam("PreserveVDConfig", String.valueOf(preserveVD));
        }
    }

    /**
     * Evaluates an XPath expression against the SOAP body and returns a String for
     * XPathConstants.STRING or a NodeList for NODESET. A new factory and XPath are created per
     * call, with a namespace context built from the DCIM_LCService namespace; that context must
     * resolve the pre and wsman prefixes used by the callers' expressions.
     */
    private Object findObjectInDocument(SOAPElement doc, String xPathLocation, QName qname) throws XPathExpressionException {

        logger.debug("Entering the method findObjectInDocument()");

        XPath xpath = null;
        XPathExpression expr = null;
        XPathFactory factory = XPathFactory.newInstance();
        xpath = factory.newXPath();
        xpath.setNamespaceContext(new PersonalNamespaceContext("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCService"));
        expr = xpath.compile(xPathLocation);
        Object result = (Object) expr.evaluate(doc, qname);
        // For STRING and NODESET results, evaluate returns an empty string or an empty node list
        // rather than null when nothing matches.
        logger.debug("Exiting the method findObjectInDocument() " + result.toString());
        return result;

    }

    /**
     * Reads the job details from a RestoreImage reply through three checks in order: a non-empty
     * wsman:ResourceURI, at least one wsman:SelectorSet, and non-empty text in the selector named
     * InstanceID. The first failing check sets success false with a matching details message.
     * Passing all three sets ResourceURI, JobID and success true; e.g. a reply whose InstanceID
     * selector text is X gives jobID X.
     */
    private CommandResponse extractCommandResponse(Addressing addressing) throws SOAPException, XPathExpressionException {

        SOAPElement doc = addressing.getBody();
        String resourceURI = null;
        String jobID = null;
        CommandResponse response = new CommandResponse();
        String xPathValue = "";
        NodeList nodeLst = null;
        Object result;

        xPathValue = "//wsman:ResourceURI/text()";
        result = findObjectInDocument(doc, xPathValue, XPathConstants.STRING);
        // A missing node yields "" for a STRING result, so the length check is what detects an
        // absent ResourceURI.
        if (result != null && ((String) result).length() != 0) {
            resourceURI = (String) result;
            logger.debug("Successfully got the resource URI :" + resourceURI);

            // get the selector set position
            xPathValue = "//wsman:SelectorSet";
            result = findObjectInDocument(doc, xPathValue, XPathConstants.NODESET);
            nodeLst = (NodeList) result;
            if (nodeLst == null || nodeLst.getLength() == 0) {
                logger.debug("Unable to get SelectorSet from response");
                response.setbSuccess(Boolean.FALSE);
                response.setDetails("Unable to get SelectorSet from response");
                return response;
            }
            logger.debug("size of nodelist is:" + nodeLst.getLength());
            // The path searches the whole body, so if several InstanceID selectors exist, the text
            // of the first in document order is used.
            xPathValue = "//wsman:Selector[@Name='InstanceID']/text()";
            result = findObjectInDocument(doc, xPathValue, XPathConstants.STRING);
            jobID = (String) result;
            logger.info("job id is returned :" + jobID);

            // a string XPath result is empty, not null, when the selector is missing
            if (jobID == null || jobID.length() == 0) {
                logger.debug("Unable to get Instance Selector from response");
                response.setbSuccess(Boolean.FALSE);
                response.setDetails("Unable to get Instance Selector from response");
                return response;
            }
            logger.debug("Successfully got the jobID from response xml: jobID is " + jobID);
            response.setResourceURI(resourceURI);
            response.setJobID(jobID);
            response.setbSuccess(Boolean.TRUE);
            return response;
        }
        logger.debug("Unable to get ResourceURI from response");
        response.setbSuccess(Boolean.FALSE);
        response.setDetails("Unable to get ResourceURI from response");
        return response;
    }

}
