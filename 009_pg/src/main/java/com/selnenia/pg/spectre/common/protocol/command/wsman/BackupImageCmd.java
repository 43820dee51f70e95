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
 * <p>
 * BackupImageCmd class is to construct the command for BACKUP Invoke command.
 * </p>
 */

public class BackupImageCmd extends WSManBaseCommand
{
    private static final Logger logger = Logger.getLogger(BackupImageCmd.class);
    private WSManageSession session = null;
    private String locationIPAddress = null;
    private String shareName = null;
    private int shareType = -1;
    private String imageName = null;
    private String shareUserName = null;
    private String sharePassword = null;
    private String passPhrase = null;
    private String scheduledStartTime = null;

    /**
     * get method for location IP Address
     * 
     * @return the locationIPAddress
     */
    public String getLocationIPAddress()
    {
        return locationIPAddress;
    }

    /**
     * set method for location IP Address
     * 
     * @param locationIPAddress
     *            the locationIPAddress to set
     */
    public void setLocationIPAddress(String locationIPAddress)
    {
        this.locationIPAddress = locationIPAddress;
    }

    /**
     * get method for share name
     * 
     * @return the shareName
     */
    public String getShareName()
    {
        return shareName;
    }

    /**
     * set method for share name
     * 
     * @param shareName
     *            the shareName to set
     */
    public void setShareName(String shareName)
    {
        this.shareName = shareName;
    }

    /**
     * get method for share type
     * 
     * @return the shareType
     */
    public int getShareType()
    {
        return shareType;
    }

    /**
     * set method for share type
     * 
     * @param shareType
     *            the shareType to set
     */
    public void setShareType(int shareType)
    {
        this.shareType = shareType;
    }

    /**
     * get method for image name
     * 
     * @return the imageName
     */
    public String getImageName()
    {
        return imageName;
    }

    /**
     * set method for image name
     * 
     * @param imageName
     *            the imageName to set
     */
    public void setImageName(String imageName)
    {
        this.imageName = imageName;
    }

    /**
     * get method for share user name
     * 
     * @return the shareUserName
     */
    public String getShareUserName()
    {
        return shareUserName;
    }

    /**
     * set method for share user name
     * 
     * @param shareUserName
     *            the shareUserName to set
     */
    public void setShareUserName(String shareUserName)
    {
        this.shareUserName = shareUserName;
    }

    /**
     * get method for share password
     * 
     * @return the sharePassword
     */
    public String getSharePassword()
    {
        return sharePassword;
    }

    /**
     * set method for share password
     * 
     * @param sharePassword
     *            the sharePassword to set
     */
    public void setSharePassword(String sharePassword)
    {
        this.sharePassword = sharePassword;
    }

    /**
     * get method for pass phrase
     * 
     * @return the passPhrase
     */
    public String getPassPhrase()
    {
        return passPhrase;
    }

    /**
     * set method for pass phrase
     * 
     * @param passPhrase
     *            the passPhrase to set
     */
    public void setPassPhrase(String passPhrase)
    {
        this.passPhrase = passPhrase;
    }

    /**
     * get method for scheduled start time
     * 
     * @return the scheduledStartTime
     */
    public String getScheduledStartTime()
    {
        return scheduledStartTime;
    }

    /**
     * set method for scheduled start time
     * 
     * @param scheduledStartTime
     *            the scheduledStartTime to set
     */
    public void setScheduledStartTime(String scheduledStartTime)
    {
        this.scheduledStartTime = scheduledStartTime;
    }

    /**
     * Parameterized constructor for BackupImageCmd
     * 
     * @param iDracIpAddr
     *            iDrac IP address
     * @param iDracUserName
     *            iDrac user name
     * @param iDracPasswd
     *            iDrac password
     */
    public BackupImageCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd, String ipAddress,
            String shareName, int shareType, String imageName, String username, String password, String passPhrase,
            String scheduledStartTime)
    {
        super(iDracIpAddr, iDracUserName, iDracPasswd);
        logger.debug("Entering the BackupImageCmd constructor");
        this.locationIPAddress = ipAddress;
        this.shareName = shareName;
        this.shareType = shareType;
        this.imageName = imageName;
        this.shareUserName = username;
        this.sharePassword = password;
        this.passPhrase = passPhrase;
        this.scheduledStartTime = scheduledStartTime;
        session = this.getSession();
        logger.debug("Exiting the BackupImageCmd constructor");
    }

    /***
     * Execute method for BACKUP Invoke command
     * 
     * @throws Exception
     *             general exception
     */
    @Override
    public Object execute() throws Exception
    {
        logger.debug("Entering execute for Backup Image command: ");
        List<WSManageSession.EnumReferenceParam> items = this.callEnumWithEndPointReference();
        // The first enumerated reference supplies the selector set; an empty enumeration result
        // makes get(0) throw, and more than one instance means the rest are ignored.
        SelectorSetType settype = items.get(0).getSelectorSetTypes();
        // Selectors are appended to the session's existing list, so running execute twice on the
        // same object adds the set a second time.
        session.getSelectors().addAll(settype.getSelector());
        logger.info("Invoke BackupImageCmd: Selector set obtained for DCIM_LCService: ");
        // Parameters are added after the enumeration because the enumeration call sets the
        // resource URI first; this step sets it again for the invoke.
        initializeCommandParameters();
        logger.debug("Invoke BackupImageCmd: Session parameters initialized: " + session.getUserParam()
                .size());
        Addressing response;
        CommandResponse resCmd = new CommandResponse();
        // A SOAP fault during the invoke is reported in the returned response as a failure
        // carrying the exception message, instead of being thrown.
        try
        {
            response = session.sendInvokeRequest();
        }
        catch (SOAPException se)
        {
            logger.error("Exception in WSMAN execute on BACKUP_IMAGE: " + se);
            resCmd.setLCErrorCode(se.getMessage());
            resCmd.setLCErrorStr(se.getMessage());
            resCmd.setbSuccess(false);
            return resCmd;
        }
        logger.info("Invoke BackupImageCmd: Response recieved is :" + response);
        String retValue = null;
        try
        {
            retValue = (String) findObjectInDocument(response.getBody(),
                    "//pre:BackupImage_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
        }
        catch (XPathExpressionException e)
        {
            logger.error("Exception in WSMAN execute on BACKUP_IMAGE: " + e);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(false);
            return resCmd;
        }
        logger.debug("returnValue corresponding to xpath //pre:BackupImage_OUTPUT/pre:ReturnValue/text() is: "
                + retValue);

        // Only the return value 4096 leads to job extraction; any other value, including an empty
        // string when ReturnValue is absent, is treated as a failure.
        if ("4096".equals(retValue))
        {
            logger.debug("Invoke BackupImageCmd: Extracting command response for Job ID: ");
            resCmd = extractCommandResponse(response);
            return resCmd;
        }
        else
        {
            // An XPath error here is not caught locally and propagates out of execute, unlike the
            // same error on ReturnValue above.
            String msgVal = (String) findObjectInDocument(response.getBody(),
                    "//pre:BackupImage_OUTPUT/pre:Message/text()", XPathConstants.STRING);
            logger.debug("message returned from LC: " + msgVal);
            resCmd.setDetails(msgVal);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(Boolean.FALSE);
        }
        logger.debug("Exiting WSMAN execute on BACKUP_IMAGE: ");
        return resCmd;
    }

    /***
     * calling the enumeration command with end point reference
     * 
     * @return the extracted reference parameters
     * @throws SOAPException
     * @throws JAXBException
     * @throws DatatypeConfigurationException
     * @throws IOException
     * @throws Exception
     * 
     */
    private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference() throws SOAPException, JAXBException,
            DatatypeConfigurationException, IOException, Exception
    {
        // The enumeration must target DCIM_LCService so the returned selector set identifies the
        // service instance that is invoked afterwards.
        session.setResourceUri(getLCServiceResourceURI());
        // Send the enumeration request for obtaining selector set.
        Enumeration responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
        // extract the reference parameter
        List<WSManageSession.EnumReferenceParam> items = session.extractRequestEnumerationRefParameters(responseEnum);
        return items;
    }

    /***
     * this method returns the resource URI of LC Service
     * 
     * @return the LC Service resource URI
     */
    private String getLCServiceResourceURI()
    {
        // Example result: the DMTF cim-schema base followed by root/dcim/ and the DCIM_LCService
        // enum name.
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_LCService);
        logger.debug("Invoke BackupImageCmd: Resource URI is: " + sb.toString());
        return sb.toString();
    }

    /***
     * this method initializes the session parameters
     */
    private void initializeCommandParameters()
    {
        logger.debug("Initializing the parameters for Invoke BackupImageCmd: ");
        session.setResourceUri(getLCServiceResourceURI());
        session.setInvokeCommand("BackupImage");
        // IPAddress and ShareType are always sent; ShareType goes as -1 when it was never set.
        session.addUserParam("IPAddress", locationIPAddress);
        // Optional share fields are sent only when they hold non-whitespace text, so empty or
        // blank values leave the parameter out of the request.
        if (shareName != null && StringUtils.isNotBlank(shareName) && StringUtils.isNotEmpty(shareName))
        {
            session.addUserParam("ShareName", shareName);
        }
        session.addUserParam("ShareType", String.valueOf(shareType));
        if (imageName != null && StringUtils.isNotBlank(imageName) && StringUtils.isNotEmpty(imageName))
        {
            session.addUserParam("ImageName", imageName);
        }
        if (shareUserName != null && StringUtils.isNotBlank(shareUserName) && StringUtils.isNotEmpty(shareUserName))
        {
            session.addUserParam("Username", shareUserName);
        }
        if (sharePassword != null && StringUtils.isNotBlank(sharePassword) && StringUtils.isNotEmpty(sharePassword))
        {
            session.addUserParam("Password", sharePassword);
        }
        if (passPhrase != null && StringUtils.isNotBlank(passPhrase) && StringUtils.isNotEmpty(passPhrase))
        {
            session.addUserParam("Passphrase", passPhrase);
        }
        // If scheduledStartTime string is not blank then add parameter to invoke request
        if (StringUtils.isNotBlank(scheduledStartTime) && StringUtils.isNotEmpty(scheduledStartTime))
        {
            session.addUserParam("ScheduledStartTime", scheduledStartTime);
        }
    }

    /***
     * this method looks for requested object in the document
     * 
     * @param doc
     *            The response document from iDRAC
     * @param xPathLocation
     *            The location string corresponding to the object being searched
     * @param qname
     *            qualified name of the object
     * @return the requested object
     * @throws XPathExpressionException
     */
    private Object findObjectInDocument(SOAPElement doc, String xPathLocation, QName qname)
            throws XPathExpressionException
    {
        logger.debug("Entering the method findObjectInDocument()");
        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        // The "pre" prefix in the XPath expressions is resolved against the DCIM_LCService
        // namespace set here.
        xpath.setNamespaceContext(new PersonalNamespaceContext(
                "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCService"));
        XPathExpression expr = xpath.compile(xPathLocation);
        Object result = expr.evaluate(doc, qname);
        // result.toString() requires a non-null evaluation result; STRING evaluations yield an
        // empty string, not null, when nothing matches.
        logger.debug("Exiting the method findObjectInDocument() " + result.toString());
        return result;
    }

    /***
     * this method extracts the command response from the xml document for further processing
     * 
     * @param addressing
     *            The response document from iDRAC
     * @return the extracted command response
     * @throws SOAPException
     * @throws XPathExpressionException
     */
    private CommandResponse extractCommandResponse(final Addressing addressing) throws SOAPException,
            XPathExpressionException
    {

        SOAPElement doc = addressing.getBody();
        String resourceURI = null;
        String jobID = null;
        CommandResponse response = new CommandResponse();

        Object result = findObjectInDocument(doc, "//wsman:ResourceURI/text()", XPathConstants.STRING);

        // A STRING XPath result is empty rather than null when the element is missing, so the
        // length check is what detects absence.
        if (result == null || ((String) result).length() == 0)
        {
            logger.debug("Unable to get ResourceURI from response");
            response.setbSuccess(Boolean.FALSE);
            response.setDetails("Unable to get ResourceURI from response");
            return response;
        }
        resourceURI = (String) result;
        logger.debug("Successfully got the resource URI :" + resourceURI);

        result = findObjectInDocument(doc, "//wsman:SelectorSet", XPathConstants.NODESET);
        final NodeList nodeLst = (NodeList) result;
        // A NODESET evaluation returns an empty list rather than null, so a missing SelectorSet
        // only logs a size of zero and passes this check.
        if (nodeLst == null)
        {
            logger.debug("Unable to get SelectorSet from response");
            response.setbSuccess(Boolean.FALSE);
            response.setDetails("Unable to get SelectorSet from response");
            return response;
        }
        logger.debug("size of nodelist is:" + nodeLst.getLength());

        // The job ID is taken from the first InstanceID selector text anywhere in the body.
        result = findObjectInDocument(doc, "//wsman:Selector[@Name='InstanceID']/text()", XPathConstants.STRING);
        jobID = (String) result;
        logger.info("job id is returned :" + jobID);

        // a missing selector evaluates to an empty string
        if (jobID == null || jobID.isEmpty())
        {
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

}
