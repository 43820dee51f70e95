/*
 * Asks the DCIM_PersistentStorageService to format one vFlash partition and reports the outcome as
 * a CommandResponse. execute first enumerates the service's endpoint references and copies the
 * first one's selectors into the session. It then sets the resource URI, the FormatPartition
 * method and the optional PartitionIndex and FormatType parameters, and sends the invoke. The
 * ReturnValue in the reply picks the path: the string "4096" leads to reading the job's resource
 * URI and InstanceID, and any other value gives a failure that carries the reply's Message. Every
 * XPath lookup goes through findObjectInDocument.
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

public class FormatvFlashPartitionCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(FormatvFlashPartitionCmd.class);
    private WSManageSession session = null;
    /**
     * Either value may be null or blank; in that case initializeCommandParameters leaves the
     * parameter out of the request.
     */
    private String partitionIndex = null;
    private String formatType = null;

    public FormatvFlashPartitionCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd,
            String partitionIndex, String formatType) {
        super(iDracIpAddr, iDracUserName, iDracPasswd);
        logger.debug("Entering the FormatvFlashPartitionCmd constructor");
        this.partitionIndex = partitionIndex;
        this.formatType = formatType;
        session = getSession();
        logger.debug("Exiting the FormatvFlashPartitionCmd constructor");
    }

    public String getPartitionIndex() {
        return partitionIndex;
    }

    /**
     * A new value takes effect only if it is set before execute, because the value is copied into
     * the session during initializeCommandParameters.
     */
    public void setPartitionIndex(String partitionIndex) {
        this.partitionIndex = partitionIndex;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    @Override
    public Object execute() throws Exception {
        logger.debug("Entering execute for FormatvFlashPartitionCmd command: ");
        List<WSManageSession.EnumReferenceParam> items = callEnumWithEndPointReference();
        // get(0) throws if the enumeration returns no references. If it returns several, only the
        // first one's selector set addresses the invoke.
        SelectorSetType settype = items.get(0).getSelectorSetTypes();
        // The selectors are added to the list the session returns, so they travel with the invoke
        // request sent below.
        session.getSelectors().addAll(settype.getSelector());
        logger.info("Invoke FormatvFlashPartitionCmd: Selector set obtained for DCIM_PersistentStorageService: ");

        // The parameters have to be set after the enumeration, because the enumeration used the
        // same session for a different kind of request.
        initializeCommandParameters();
        logger.debug("Invoke FormatvFlashPartitionCmd: Session parameters initialized: "
                + session.getUserParam().size());

        //call invoke
        CommandResponse resCmd = new CommandResponse();
        Addressing response = null;
        // Only SOAPException becomes a failed response here; any other exception from sending
        // leaves execute.
        try {
            response = session.sendInvokeRequest();
        } catch (SOAPException se) {
            logger.error("Exception in WSMAN execute on FORMAT_VFLASH_PARTITION: " + se);
            // The SOAP message fills both the error code and the error string, since the reply
            // holds no LC values yet.
            resCmd.setLCErrorCode(se.getMessage());
            resCmd.setLCErrorStr(se.getMessage());
            resCmd.setbSuccess(false);
            return resCmd;
        }
        logger.info("Invoke FormatvFlashPartitionCmd: Response recieved is :" + response);
        String retValue = null;
        try {
            // A STRING evaluation gives "" when the node is missing, so a reply without
            // ReturnValue falls to the failure branch below.
            retValue = (String) findObjectInDocument(response.getBody(),
                    "//pre:FormatPartition_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);

        } catch (XPathExpressionException e) {
            logger.error("Exception in WSMAN execute on FORMAT_VFLASH_PARTITION: " + e);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(false);
            return resCmd;
        }

        logger.debug("returnValue corresponding to xpath //pre:FormatPartition_OUTPUT/pre:ReturnValue/text() is: "
                + retValue);
        // Only the exact text "4096" counts; whitespace around it, or any other code, goes to the
        // else branch.
        if ("4096".equals(retValue)) {
            logger.debug("Invoke FormatvFlashPartitionCmd: Extracting command response for Job ID: ");
            resCmd = extractCommandResponse(response);
            return resCmd;
        } else {
            // An XPathExpressionException here is not caught and propagates out of execute.
            String msgVal = (String) findObjectInDocument(response.getBody(),
                    "//pre:FormatPartition_OUTPUT/pre:Message/text()", XPathConstants.STRING);
            logger.debug("message returned from LC: " + msgVal);

            resCmd.setDetails(msgVal);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(Boolean.FALSE);
            logger.debug("Exiting WSMAN execute on FORMAT_VFLASH_PARTITION: ");
            return resCmd;
        }
    }

    /**
     * Points the session at the service URI and enumerates in EnumerateEPR mode. The items are
     * therefore endpoint references, and their selector sets identify the service instance.
     */
    private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference() throws SOAPException,
            JAXBException, DatatypeConfigurationException, IOException, Exception {
        session.setResourceUri(getLCServiceResourceURI());
        Enumeration responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
        List<WSManageSession.EnumReferenceParam> items = session.extractRequestEnumerationRefParameters(responseEnum);
        return items;
    }

    private String getLCServiceResourceURI() {
        // The result is this prefix, then "root/dcim/", then the string form of
        // DCIM_PersistentStorageService. The namespace in findObjectInDocument is written out in
        // full, so it does not follow changes to this constant.
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_PersistentStorageService);
        logger.debug("Invoke FormatvFlashPartitionCmd: Resource URI is: " + sb.toString());
        return sb.toString();
    }

    private void initializeCommandParameters() {
        logger.debug("Initializing the parameters for Invoke FormatvFlashPartitionCmd: ");
        session.setResourceUri(getLCServiceResourceURI());
        session.setInvokeCommand("FormatPartition");

        // A null, empty or whitespace-only value leaves the parameter out of the request entirely
        // instead of sending it empty.
        if (partitionIndex != null && !StringUtils.isBlank(partitionIndex) && !StringUtils.isEmpty(partitionIndex)) {
            session.addUserParam("PartitionIndex", partitionIndex);
        }
        if (!StringUtils.isBlank(formatType) && !StringUtils.isEmpty(formatType)) {
            session.addUserParam("FormatType", formatType);
        }
    }

    /**
     * Builds a new XPath on each call and resolves the prefixes that callers use (pre, wsman)
     * through a PersonalNamespaceContext made from the service namespace. qname picks the result
     * type: STRING returns a String and NODESET returns a NodeList, which the callers then cast.
     */
    private Object findObjectInDocument(SOAPElement doc, String xPathLocation, QName qname)
            throws XPathExpressionException {
        logger.debug("Entering the method findObjectInDocument()");

        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();
        xpath.setNamespaceContext(new PersonalNamespaceContext(
                "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_PersistentStorageService"));
        XPathExpression expr = xpath.compile(xPathLocation);
        Object result = expr.evaluate(doc, qname);
        logger.debug("Exiting the method findObjectInDocument() " + result.toString());
        return result;
    }

    /**
     * Reads the job reference from a reply whose ReturnValue was "4096". It needs the ResourceURI
     * text, at least one SelectorSet and the InstanceID selector's text; each missing piece
     * returns a failure with a matching details message. Example: a ResourceURI of "R" and an
     * InstanceID of "J1" give a successful response with resourceURI "R" and jobID "J1".
     */
    private CommandResponse extractCommandResponse(Addressing addressing) throws SOAPException,
            XPathExpressionException {
        SOAPElement doc = addressing.getBody();
        Object result = null;
        String resourceURI = null, jobID = null;
        CommandResponse response = new CommandResponse();

        result = findObjectInDocument(doc, "//wsman:ResourceURI/text()", XPathConstants.STRING);
        if (result != null) {
            // An empty string means the reply had no ResourceURI text.
            if (((String) result).length() == 0) {
                logger.debug("Unable to get ResourceURI from response");
                response.setbSuccess(Boolean.FALSE);
                response.setDetails("Unable to get ResourceURI from response");
                return response;
            }
            resourceURI = (String) result;
            logger.debug("Successfully got the resource URI :" + resourceURI);

            // validate nodelist
            result = findObjectInDocument(doc, "//wsman:SelectorSet", XPathConstants.NODESET);
            NodeList nodeLst = (NodeList) result;
            // A NODESET result is an empty list rather than null when nothing matches, so an
            // empty list is a missing SelectorSet.
            if (nodeLst == null || nodeLst.getLength() == 0) {
                logger.debug("Unable to get SelectorSet from response");
                response.setbSuccess(Boolean.FALSE);
                response.setDetails("Unable to get SelectorSet from response");
                return response;
            }
            logger.debug("size of nodelist is:" + nodeLst.getLength());

            // get the value of the node InstanceID
            result = findObjectInDocument(doc, "//wsman:Selector[@Name='InstanceID']/text()", XPathConstants.STRING);
            jobID = (String) result;
            logger.info("job id is returned :" + jobID);
            // As above, a missing InstanceID gives an empty string, not null, so the empty check
            // is the one that rejects it.
            if (StringUtils.isEmpty(jobID)) {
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
        } else {
            logger.debug("Unable to get ResourceURI from response");
            response.setbSuccess(Boolean.FALSE);
            response.setDetails("Unable to get ResourceURI from response");
            return response;
        }
    }
}
