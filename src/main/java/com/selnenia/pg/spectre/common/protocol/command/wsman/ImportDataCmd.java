/*
 * Calls the ImportData method of the DCIM_iDRACCardService class over WS-Management. It sends one
 * payload together with its file name, type, size, chunk size, session ID, encoding, transfer
 * descriptor and, for one descriptor, a CRC. The constructors only store these values and take the
 * session from the base command. execute enumerates the service's endpoint references, copies the
 * first one's selectors into the session, adds the parameters, sends the invoke and reads the
 * reply with XPath. A ReturnValue of 0 gives a successful SCPCommnadResponse with the returned
 * SessionID and MessageID, and any other value gives a failed one with the controller's Message
 * and MessageID.
 */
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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorSetType;

public class ImportDataCmd extends WSManBaseCommand {

	/** The logger **/
	private static final Logger logger = Logger.getLogger(ImportDataCmd.class);

	/** The Session state object **/
	private WSManageSession session = null;
	/**
	 * Sent as ImportFileName only when not blank.
	 */
	private String importFileName;
	private int fileType;
	private String inSessionID;
	/**
	 * chunkSize and fileSize are longs and go out as their decimal strings via String.valueOf, so
	 * 1048576 becomes "1048576".
	 */
	private long chunkSize;
	private long fileSize;
	private String payLoad;
	private int payLoadEncoding;
	private int txfrDescriptor;
	/**
	 * Set only by the constructor taking a CRC or by setCrc; it stays null with the shorter
	 * constructor.
	 */
	private String crc;

	public String getImportFileName() {
		return importFileName;
	}

	public void setImportFileName(String importFileName) {
		this.importFileName = importFileName;
	}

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
		return chunkSize;
	}

	public void setChunkSize(long chunkSize) {
		this.chunkSize = chunkSize;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getPayLoad() {
		return payLoad;
	}

	public void setPayLoad(String payLoad) {
		this.payLoad = payLoad;
	}

	public int getPayLoadEncoding() {
		return payLoadEncoding;
	}

	public void setPayLoadEncoding(int payLoadEncoding) {
		this.payLoadEncoding = payLoadEncoding;
	}

	public int getTxfrDescriptor() {
		return txfrDescriptor;
	}

	public void setTxfrDescriptor(int txfrDescriptor) {
		this.txfrDescriptor = txfrDescriptor;
	}

	public String getCrc() {
		return crc;
	}

	public void setCrc(String crc) {
		this.crc = crc;
	}

	/**
	 * Leaves crc null, so this constructor suits transfer descriptors other than 3, the only one
	 * for which initializeCommandParameters reads crc.
	 */
	public ImportDataCmd(String iDracIpAddr, String iDracUserName,
			String iDracPasswd, String importFileName, int fileType,
			long fileSize, int txfrDescriptor, long chunkSize,
			String inSessionID, String payLoad, int payLoadEncoding) {
		super(iDracIpAddr, iDracUserName, iDracPasswd);
		logger.debug("Entering the ImportDataCmd constructor");
		this.importFileName = importFileName;
		this.fileType = fileType;
		this.fileSize = fileSize;
		this.txfrDescriptor = txfrDescriptor;
		this.chunkSize = chunkSize;
		this.inSessionID = inSessionID;
		this.payLoad = payLoad;
		this.payLoadEncoding = payLoadEncoding;
		this.session = getSession();

		logger.debug("Exiting the ImportDataCmd constructor");

	}

	/**
	 * Identical to the shorter constructor apart from also storing crc, which
	 * initializeCommandParameters uses when txfrDescriptor is 3.
	 */
	public ImportDataCmd(String iDracIpAddr, String iDracUserName,
			String iDracPasswd, String importFileName, int fileType,
			long fileSize, int txfrDescriptor, long chunkSize,
			String inSessionID, String payLoad, int payLoadEncoding, String crc) {
		super(iDracIpAddr, iDracUserName, iDracPasswd);
		logger.debug("Entering the ImportDataCmd constructor with CRC");
		this.importFileName = importFileName;
		this.fileType = fileType;
		this.fileSize = fileSize;
		this.txfrDescriptor = txfrDescriptor;
		this.chunkSize = chunkSize;
		this.inSessionID = inSessionID;
		this.payLoad = payLoad;
		this.payLoadEncoding = payLoadEncoding;
		this.crc = crc;
		this.session = getSession();

		logger.debug("Exiting the ImportDataCmd constructor with CRC");

	}
	
	@Override
	public SCPCommnadResponse execute() throws Exception {
		logger.debug("Entering execute for ImportData() command: ");
		// Must run first: it fills the session with the resource URI, selectors, method name and
		// parameters that the invoke sends.
		initializeCommandParameters();

		logger.debug("Invoke ImportDataCmd: Session parameters initialized: "
				+ session.getUserParam().size());
		SCPCommnadResponse resCmd = new SCPCommnadResponse();
		Addressing response = null;
		try {
			response = session.sendInvokeRequest();
		} catch (SOAPException se) {
			logger.error("Exception in WSMAN execute on ImportData() Cmd: "
					+ se);
			// Here both error fields hold the SOAP exception's message; the later failure paths
			// use the base command's getLCErrorCode and getLCErrorStr.
			resCmd.setLCErrorCode(se.getMessage());
			resCmd.setLCErrorStr(se.getMessage());
			resCmd.setbSuccess(false);
			return resCmd;
		}

		logger.info("Invoke ImportDataCmd: Response recieved is :"
				+ response);
		String retValue = null;
		try {
			// A missing ReturnValue yields an empty string, not null, so it fails the "0" test
			// below.
			retValue = (String) findObjectInDocument(
					response.getBody(),
					"//pre:ImportData_OUTPUT/pre:ReturnValue/text()",
					XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			logger.error("Exception in WSMAN execute on ImportData() cmd: "
					+ e);
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(false);
			return resCmd;
		}

		logger.debug("returnValue corresponding to xpath "
				+ "//pre:ImportData_OUTPUT/pre:ReturnValue/text()"
				+ " is: " + retValue);

		// Only the exact string "0" counts as success; any other code, or an empty one, goes to
		// the failure branch.
		if ("0".equals(retValue)) {
			resCmd.setbSuccess(Boolean.TRUE);
            resCmd.setReturnValue(retValue);
            
            // SessionID and MessageID are read as strings, so absent elements give empty values
            // rather than null.
            String sessID=
    				(String) findObjectInDocument(response.getBody(),"//pre:ImportData_OUTPUT/pre:SessionID/text()", XPathConstants.STRING);
    		logger.debug("sessionID returned from LC: " + sessID);
    		resCmd.setSessionID(sessID);
    		
    		String msgID =
    				(String) findObjectInDocument(response.getBody(),
    						"//pre:ImportData_OUTPUT/pre:MessageID/text()", XPathConstants.STRING);
    		logger.debug("sessionID returned from LC: " + msgID);
    		resCmd.setMessageID(msgID);
    		
            return resCmd;
        } else {
			// put the LC message into the response details
			String msgVal = (String) findObjectInDocument(
					response.getBody(),
					"//pre:ImportData_OUTPUT/pre:Message/text()",
					XPathConstants.STRING);
			logger.debug("message returned from LC: " + msgVal);
			
			resCmd.setDetails(msgVal);
			
			
			// put the LC message id into the response
			String msgId =
					(String) findObjectInDocument(response.getBody(),
							"//pre:ImportData_OUTPUT/pre:MessageID/text()", XPathConstants.STRING);
			logger.debug("message ID returned from LC: " + msgId);
			
			// A failed reply carries both the message text, in details, and its MessageID.
			resCmd.setMessageID(msgId);
			resCmd.setLCErrorCode(getLCErrorCode());
			resCmd.setLCErrorStr(getLCErrorStr());
			resCmd.setbSuccess(Boolean.FALSE);
			logger.debug("Exiting WSMAN execute on ImportData () cmd : ");
			return resCmd;

		}

	}

	/**
	 * Enumerates endpoint references of the iDRAC card service through the base command and
	 * returns what the session extracts; only the first entry is used.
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

	/**
	 * Same construction as for the LC service, but appending the DCIM_iDRACCardService constant,
	 * so both the enumeration and the invoke target that class.
	 */
	private String getLCServiceResourceURI() {
		StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/")
				.append(WSManBaseCommand.WSManClassEnum.DCIM_iDRACCardService);
		logger.debug("Invoke ImportData() Cmd: Resource URI is: "
				+ sb.toString());
		return sb.toString();
	}

	/**
	 * Targets the card service, copies the first endpoint's selectors into the session, names the
	 * ImportData method, then adds the transfer parameters; an empty enumeration makes get(0)
	 * throw.
	 */
	private void initializeCommandParameters() throws SOAPException,
			JAXBException, DatatypeConfigurationException, IOException,
			Exception {
		logger.debug("Initializing the parameters for Invoke ImportDataCmd: ");
		session.setResourceUri(getLCServiceResourceURI());
		List<WSManageSession.EnumReferenceParam> items = callEnumWithEndPointReference();
		SelectorSetType settype = items.get(0).getSelectorSetTypes();
		session.getSelectors().addAll(settype.getSelector());
		session.setInvokeCommand("ImportData");
		// The braceless if covers only ImportFileName; despite their indentation, every parameter
		// after it through PayLoadEncoding is added on each call.
		if (importFileName != null
				&& StringUtils.isNotBlank(importFileName)
				&& StringUtils.isNotEmpty(importFileName))
			session.addUserParam(
					"ImportFileName",
					importFileName);
		
			session.addUserParam(
					"FileType",
					String.valueOf(fileType));

			session.addUserParam(
					"FileSize",
					String.valueOf(fileSize));
			
			
			session.addUserParam(
					"TxfrDescriptor", String.valueOf(txfrDescriptor));
			session.addUserParam("ChunkSize",
					String.valueOf(chunkSize));
			
			// InSessionID and Payload are passed without any blank check, unlike ImportFileName.
			session.addUserParam("InSessionID",
					inSessionID);
			session.addUserParam("Payload",
					payLoad);
			session.addUserParam(
					"PayLoadEncoding",
					String.valueOf(payLoadEncoding));
			
			// a CRC is sent only with transfer descriptor 3
			if (txfrDescriptor == 3){
				// Any CRC given to the longer constructor is dropped for other descriptors, and
				// with the shorter constructor crc is null here.
				session.addUserParam("CRC",
						crc);
			}
			

	}

	/**
	 * Works like the config import command's lookup, without its logging, but builds the namespace
	 * context from the DCIM_iDRACCardService URI; a new XPathFactory is created per call, and
	 * STRING results are never null.
	 */
	private Object findObjectInDocument(SOAPElement doc, String xPathLocation,
			QName qname) throws XPathExpressionException {
		XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		xpath.setNamespaceContext(new PersonalNamespaceContext(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_iDRACCardService"));

		XPathExpression expr = xpath.compile(xPathLocation);
		Object result = expr.evaluate(doc, qname);
		
		return result;
	}

}
