package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.SCPCommnadResponse;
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
 * This class is used to export data from the iDRAC server depending on the
 * file type in use, through the ExportData method of the
 * DCIM_iDRACCardService.
 * 
 */

public class ExportDataCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(ExportDataCmd.class);

    private WSManageSession session = null;

    private int fileType;
    private String inSessionID;
    private long inChunkSize;
    private long fileOffset;
    private long txDataSize;
    private int payLoadEncoding;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getInSessionID() {
        return inSessionID;
    }

    public void setInSessionID(String inSessionID) {
        this.inSessionID = inSessionID;
    }

    public long getChunkSize() {
        return inChunkSize;
    }

    public void setChunkSize(long inChunkSize) {
        this.inChunkSize = inChunkSize;
    }

    public long getFileOffset() {
        return fileOffset;
    }

    public void setFileOffset(long fileOffset) {
        this.fileOffset = fileOffset;
    }

    public long getTxtDataSize() {
        return txDataSize;
    }

    public void setTxtDataSize(long txDataSize) {
        this.txDataSize = txDataSize;
    }

    public int getPayLoadEncoding() {
        return payLoadEncoding;
    }

    public void setPayLoadEncoding(int payLoadEncoding) {
        this.payLoadEncoding = payLoadEncoding;
    }

    /**
     * Constructor
     * 
     * @param iDracIpAddr
     *            String, the IP address of the server under control
     * @param iDracUserName
     *            String, the user name to use to access the SCP services on
     *            server
     * @param iDracPasswd
     *            String, the corresponding password
     * @param fileType
     *            int, the type of file that is going to be exported
     * @param inSessionID
     *            String, an existing or predefined session ID
     * @param inChunkSize
     *            long, the chunk size that the user wants
     * @param fileOffset
     *            long, the offset in the file to export from
     * @param txDataSize
     *            long, the amount of data to return in one iteration
     * @param payLoadEncoding
     *            int, a value specifying the encoding of the data
     */
    public ExportDataCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd, int fileType, String inSessionID, long inChunkSize,
            long fileOffset, long txDataSize, int payLoadEncoding) {
        // The base constructor must run first because getSession() below returns the session it
        // sets up; the field stays null until then.
        super(iDracIpAddr, iDracUserName, iDracPasswd);

        logger.debug("Entering the ExportData constructor");

        this.fileType = fileType;
        this.inSessionID = inSessionID;
        this.inChunkSize = inChunkSize;
        this.fileOffset = fileOffset;
        this.txDataSize = txDataSize;
        this.payLoadEncoding = payLoadEncoding;

        // The session is captured once here, so every later call (URI, selectors, user params)
        // mutates this same shared session object.
        session = getSession();

        logger.debug("Exiting the ExportData constructor");

    }

    /**
     * This function invokes the call to the server. Success or Failure is
     * determined by the return value; the extracted response is only provided
     * on success.
     */
    @Override
    public SCPCommnadResponse execute() throws Exception {

        logger.debug("Entering execute for ExportData command: ");

        // Parameters are set on the session each time execute() runs; earlier selectors and user
        // params are cleared first, so one instance can be executed again.
        initializeCommandParameters();

        logger.debug("Invoke ExportData: Session parameters initialized: " + session.getUserParam().size());

        SCPCommnadResponse resCmd = new SCPCommnadResponse();

        // Execute the command
        Addressing response;
        String retValue = null;
        try {
            // A SOAP failure is turned into a failed response rather than rethrown; the exception
            // message fills both the error code and the error string.
            response = session.sendInvokeRequest();
        } catch (SOAPException se) {
            logger.error("Exception in WSMAN execute on EXPORT_DATA_CMD: " + se);
            resCmd.setLCErrorCode(se.getMessage());
            resCmd.setLCErrorStr(se.getMessage());
            resCmd.setbSuccess(Boolean.FALSE);
            return resCmd;
        }

        // check if the command executed properly, check the return value
        try {
            // XPath string evaluation returns an empty string, not null, when the ReturnValue node
            // is absent, so a missing value falls into the failure branch below.
            retValue = (String) findObjectInDocument(response.getBody(), "//pre:ExportData_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
        } catch (XPathExpressionException e) {
            logger.error("Exception in WSMAN execute on EXPORT_DATA_CMD: " + e);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(Boolean.FALSE);
            return resCmd;
        }

        logger.debug("returnValue corresponding to xpath //pre:ExportData_OUTPUT/pre:ReturnValue/text() is: " + retValue);

        // Only the literal "0" counts as success; any other value, including an empty string, is
        // reported as a failure with the LC message attached.
        if ("0".equals(retValue)) {
            resCmd = extractCommandResponse(response);
            return resCmd;
        } else {
            // An XPathExpressionException here is not caught and propagates out of execute(),
            // unlike the ReturnValue lookup above.
            String msgVal = (String) findObjectInDocument(response.getBody(), "//pre:ExportData_OUTPUT/pre:Message/text()", XPathConstants.STRING);
            logger.debug("message returned from LC: " + msgVal);

            resCmd.setDetails(msgVal);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(Boolean.FALSE);
        }

        logger.debug("Exiting WSMAN execute on EXPORT_DATA_CMD: ");

        return resCmd;
    }

    /**
     * This function sets all of user parameters that are from the "Invoke"
     * function call that ONLY have method arguments.
     * 
     * @throws SOAPException
     * @throws JAXBException
     * @throws DatatypeConfigurationException
     * @throws IOException
     * @throws Exception
     */
    private void initializeCommandParameters() throws SOAPException, JAXBException, DatatypeConfigurationException, IOException, Exception {

        logger.debug("Initializing the parameters for Invoke ExportDataCmd: ");

        session.getSelectors().clear();
        session.getUserParam().clear();

        // Set Resource URI
        session.setResourceUri(getExportDataResourceURI());

        // Need to call Enumerate with Endpoint Reference here
        List<WSManageSession.EnumReferenceParam> items = callEnumWithEndPointReference();
        // Only the first enumerated endpoint reference is used; an empty enumeration result makes
        // get(0) throw IndexOutOfBoundsException.
        SelectorSetType settype = items.get(0).getSelectorSetTypes();
        // Selectors from an earlier execute() were cleared above, so only these are sent.
        session.getSelectors().addAll(settype.getSelector());

        // Set Command Name
        session.setInvokeCommand("ExportData");
        // Set Parameters
        session.addUserParam("FileType", String.valueOf(fileType));
        // String.valueOf turns a null session ID into the four-character text "null", which is
        // what gets sent.
        session.addUserParam("InSessionID", String.valueOf(inSessionID));
        session.addUserParam("InChunkSize", String.valueOf(inChunkSize));
        session.addUserParam("FileOffset", String.valueOf(fileOffset));
        session.addUserParam("TxDataSize", String.valueOf(txDataSize));
        session.addUserParam("PayLoadEncoding", String.valueOf(payLoadEncoding));

    }

    /**
     * This function forms the URI that points to the target server's
     * DCIM_iDRACCardService object.
     * 
     * @return String, the service object URI
     */
    private String getExportDataResourceURI() {
        // The base URI and the "root/dcim/" segment must join to match the namespace used in
        // findObjectInDocument; changing one without the other breaks every XPath lookup.
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_iDRACCardService);
        logger.debug("Resource URI for ExportData Cmd: " + sb.toString());
        return sb.toString();
    }

    /**
     * This will pull a value out of the response for the return call.
     * 
     * @param doc
     *            SOAPElement, the main soap body for the response
     * @param xPathLocation
     *            String, the XPath string to point to the parameter in the soap
     *            response
     * @param qname
     *            QName, the type of return information that should be extracted
     *            from the soap response.
     * @return Object, the result of the XML parse
     * @throws XPathExpressionException
     */
    private Object findObjectInDocument(SOAPElement doc, String xPathLocation, QName qname) throws XPathExpressionException {

        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();

        // The "pre" prefix in every XPath expression is bound to the DCIM_iDRACCardService
        // namespace here; expressions using any other prefix will not resolve.
        xpath.setNamespaceContext(new PersonalNamespaceContext("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_iDRACCardService"));

        XPathExpression expr = xpath.compile(xPathLocation);
        // With XPathConstants.STRING, a path that matches nothing yields an empty string rather
        // than null or an exception.
        Object result = expr.evaluate(doc, qname);

        return result;
    }

    // calls enum with EndPoint Reference
    private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference() throws SOAPException, JAXBException, DatatypeConfigurationException, IOException,
            Exception {
        // Set Resource URI
        session.setResourceUri(getExportDataResourceURI());

        Enumeration responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
        List<WSManageSession.EnumReferenceParam> items = session.extractRequestEnumerationRefParameters(responseEnum);
        return items;
    }

    /**
     * This function will take the returned information from the command and
     * insert it into the return response object.
     * 
     * @param addressing
     *            Addressing, the provided object from the server response
     * @return SCPCommnadResponse, the results in a response object
     * @throws SOAPException
     * @throws XPathExpressionException
     */
    private SCPCommnadResponse extractCommandResponse(Addressing addressing) throws SOAPException, XPathExpressionException {
        SOAPElement doc = addressing.getBody();
        SCPCommnadResponse response = new SCPCommnadResponse();
        response.setbSuccess(Boolean.TRUE);
        String message = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:Message/text()", XPathConstants.STRING);
        response.setMessage(message);

        String returnValue = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:ReturnValue/text()", XPathConstants.STRING);
        response.setReturnValue(returnValue);

        String messageID = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:MessageID/text()", XPathConstants.STRING);
        response.setMessageID(messageID);

        // Only the CRC lookup is guarded; a missing CRC node still yields an empty string, so this
        // catch only covers expression errors.
        try {
            String crc = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:CRC/text()", XPathConstants.STRING);
            response.setCrc(crc);
        } catch (XPathExpressionException e) {
            response.setDetails("Unable to get CRC from response");
        }

        // Extracting the session ID
        String sessionID = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:SessionID/text()", XPathConstants.STRING);
        // Processing stops at the first missing required field; later fields such as payload and
        // sizes are left unset on the returned response.
        if (sessionID == null || sessionID.length() == 0) {
            logger.debug("Unable to get sessionID from response");
            response.setbSuccess(Boolean.FALSE);
            response.setDetails("Unable to get sessionID from response");
            return response;
        }
        response.setSessionID(sessionID);

        // Extracting the payLoad
        String payLoad = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:PayLoad/text()", XPathConstants.STRING);
        if (payLoad == null || payLoad.length() == 0) {
            response.setbSuccess(Boolean.FALSE);
            response.setDetails("Unable to get payLoad from response");
            return response;
        }
        response.setPayLoad(payLoad);

        // Extracting the txfrDescriptor
        String txfrDescriptor = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:TxfrDescriptor/text()", XPathConstants.STRING);
        // An absent TxfrDescriptor comes back as an empty string, and parseInt then throws
        // NumberFormatException out of this method.
        response.setTxfrDescriptor(Integer.parseInt(txfrDescriptor));

        // Extracting the ret fileoffset
        String retFileOffset = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:RetFileOffset/text()", XPathConstants.STRING);
        // The numeric fields below have the same rule: an empty or non-numeric value throws
        // NumberFormatException instead of marking the response failed.
        response.setRetFileOffset(Long.parseLong(retFileOffset));

        // Extracting the txdatasize
        String retTxDataSize = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:RetTxDataSize/text()", XPathConstants.STRING);
        response.setRetTxtDataSize(Long.parseLong(retTxDataSize));

        // Extracting the file Size
        String fileSize = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:FileSize/text()", XPathConstants.STRING);
        response.setFileSize(Long.parseLong(fileSize));

        // Extracting the chunk Size
        String chunkSize = (String) findObjectInDocument(doc, "//pre:ExportData_OUTPUT/pre:ChunkSize/text()", XPathConstants.STRING);
        response.setChunkSize(Long.parseLong(chunkSize));

        return response;

    }

}
