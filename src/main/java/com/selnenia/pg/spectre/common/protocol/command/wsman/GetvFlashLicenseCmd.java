package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;

/**
 * Gets the current value of a DCIM_LCEnumeration attribute, such as the vFlash license.
 *
 */
public class GetvFlashLicenseCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(GetvFlashLicenseCmd.class);
    private WSManageSession session = null;
    private String attrInstanceID = null;

    public String getAttrInstanceID() {
        return attrInstanceID;
    }

    public void setAttrInstanceID(String attrInstanceID) {
        this.attrInstanceID = attrInstanceID;
    }

    /**
     * instanceID becomes the InstanceID selector of the DCIM_LCEnumeration instance to read. It is
     * applied only in execute(), so setAttrInstanceID() takes effect on the next call.
     */
    public GetvFlashLicenseCmd(String ipAddr, String userName, String passwd, String instanceID) {
        super(ipAddr, userName, passwd);
        logger.info("Entering Constructor for GetvFlashLicenseCmd: ");
        this.attrInstanceID = instanceID;
        this.session = getSession();
        logger.info("Exiting constructor: GetvFlashLicenseCmd:");
    }

    @Override
    public String execute() throws Exception {
        logger.info("Entering function: execute() on iDRAC IP: ");

        try {
            session.setResourceUri(getResourceURI());
            session.addSelector("InstanceID", this.attrInstanceID);

            logger.debug("Setting selectors and Resource URI: " + getResourceURI() + session.getSelectors().toString());
            Addressing response = session.sendGetRequest();
            logger.debug("Response from get: " + response.toString());

            String licenseStatus = extractCommandResponse(response);
            logger.debug("Response obtained from get: " + licenseStatus);
            return licenseStatus;
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged.
            logger.error("Exception in getting License from DCIM_LCEnumeration: " + e);
            throw e;
        }
    }

    /**
     * Extract the response displaying the current value. Return the current value if present, NULL otherwise.
     *
     * @param response
     *            Holds the response of the command.
     * @return String
     * @throws XPathExpressionException
     * @throws SOAPException
     */
    private String extractCommandResponse(Addressing response) throws SOAPException, XPathExpressionException {

        // An empty string counts as absent. With XPathConstants.STRING, a path that matches
        // nothing evaluates to "" rather than null, which is why the Dell namespace is tried next.
        SOAPElement doc = response.getBody();

        String result = null, attributeStatus = null;
        logger.debug("Extracting the response: ");

        // First extract the value from the DMTF namespace
        result = (String) findObjectInDocument(doc, "//pre:CurrentValue/text()", XPathConstants.STRING);
        if (result != null && result.length() != 0) {
            attributeStatus = result;
            logger.debug("Successfully got the Current Value in DMTF Namespace: " + attributeStatus);
            return attributeStatus;
        }
        logger.debug("Unable to get Current Value from dmtf namespace, search in dell namespace: ");
        // Next, extract the value from alternate namespace
        result = (String) findObjectInAlternateNS(doc, "//pre:CurrentValue/text()", XPathConstants.STRING);
        if (result != null && result.length() != 0) {
            attributeStatus = result;
            logger.debug("Successfully got the Current Value in Dell Namespace: " + attributeStatus);
            return attributeStatus;
        }
        logger.debug("Unable to get Current Value from dell namespace: ");

        return null;
    }

    /**
     * Resolves the XPath in the response message.
     *
     * @param doc
     *            Holds the response of the command.
     * @param xPathLocation
     * @param qname
     * @return the evaluated result
     */
    private Object findObjectInDocument(SOAPElement doc, String xPathLocation, QName qname) throws XPathExpressionException {
        logger.debug("Entering the method findObjectInDocument()");

        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        // The prefix pre in the path is resolved through this context, so the same path matches
        // CurrentValue only under this namespace URI.
        xpath.setNamespaceContext(new PersonalNamespaceContext("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCEnumeration"));
        XPathExpression expr = xpath.compile(xPathLocation);
        Object result = expr.evaluate(doc, qname);

        logger.debug("Exiting the method findObjectInDocument(): " + result.toString());
        return result;
    }

    /**
     * Resolves the XPath in case of alternate namespace.
     *
     * @param doc
     *            Holds the response of the command.
     * @param xPathLocation
     * @param qname
     * @return the evaluated result
     */
    private Object findObjectInAlternateNS(SOAPElement doc, String xPathLocation, QName qname) throws XPathExpressionException {
        logger.debug("Entering the method findObjectInAlternateNamespace()");

        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        // Same path, resolved against the Dell namespace URI instead of the DMTF one.
        xpath.setNamespaceContext(new PersonalNamespaceContext("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_LCEnumeration"));
        XPathExpression expr = xpath.compile(xPathLocation);

        Object result = expr.evaluate(doc, qname);

        logger.debug("Exiting the method findObjectInAlternateNamespace(): " + result.toString());
        return result;

    }

    /**
     * Get the URI for the class.
     */
    private String getResourceURI() {
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManBaseCommand.WSManClassEnum.DCIM_LCEnumeration);
        return sb.toString();
    }
}
