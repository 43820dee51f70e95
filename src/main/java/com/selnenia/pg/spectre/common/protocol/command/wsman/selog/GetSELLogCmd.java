package com.selnenia.pg.spectre.common.protocol.command.wsman.selog;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.LogEntry;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.Source;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Derives from WSManBaseCommand. It is used to execute the Get SEL Log from
 * ESM.
 */
public class GetSELLogCmd extends WSManBaseCommand {
	private WSManageSession session = null;

	public GetSELLogCmd(String hostName, WsmanCredentials credentials) {
		this(hostName, credentials.getUserid(), credentials.getPassword(),
				credentials.isCertificateCheck());
	}

	/**
	 * Constructor
	 * 
	 * @param hostName
	 *            the host to connect to
	 * @param user
	 *            the user name
	 * @param pw
	 *            the password
	 * @param bCertCheck
	 *            whether to check the certificate
	 */
	public GetSELLogCmd(String hostName, String user, String pw,
			boolean bCertCheck) {
		super(hostName, user, pw, bCertCheck);
		// The session from the base class is configured once here and reused by every call to
		// execute.
		session = getSession();
		session.setResourceUri(getResourceURI());
		// The selectors, the command arguments and the invoke name together address the data
		// access module instance that returns the ESM log.
		session.addSelector("__cimnamespace", "root/dcim/sysman");
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
		session.addUserParam("CommandAndArguments",
				"daname=hipda omacmd=getesmlog");
		session.setInvokeCommand("SendCmd");
	}

	public String getResourceURI() {
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		// The class name is appended through the enum's string form, giving the schema URI under
		// root/dcim.
		sb.append("root/dcim/").append(WSManBaseCommand.WSManClassEnum.DCIM_OEM_DataAccessModule);
		return sb.toString();
	}

	/**
	 * Execute the get SEL log from ESM.
	 * 
	 * @return the SEL built from the response
	 * @throws Exception
	 *             if the request or the parsing fails
	 */
	@Override
	public SEL execute() throws Exception {
		// Send Invoke Request to extract SELLog
		Addressing result = session.sendInvokeRequest();
		Document tempDoc = session.extractAddressBody(result);

		// unescape the embedded XML
		String strContent = XmlHelper.convertDocumenttoString(tempDoc);
		// The response carries the log as escaped XML text inside the body, so the entities are
		// turned back into markup before it is parsed a second time; without this no LogEntry
		// elements would be found.
		strContent = strContent.replaceAll("&lt;", "<");
		strContent = strContent.replaceAll("&gt;", ">");

		// Parsing happens on the unescaped string, not on tempDoc, because in tempDoc the entries
		// are only text.
		SEL sel = buildSEL(strContent);

		return sel;
	}

	private SEL buildSEL(String content) throws Exception {
		SEL sel = new SEL();
		// Get the document object from string.
		Document doc = convertStringToXMLDocument(content);
		// Get the root elements
		NodeList nodeLst = doc.getElementsByTagName("LogEntry");

		ESMLog esmLog = new ESMLog();
		esmLog.setSourceOfLog(Source.OMSA);
		// The record count is the number of LogEntry matches, taken before the loop, so it also
		// counts any match that the loop skips.
		esmLog.setNumRecords(nodeLst.getLength());

		// Loop and build the logentries
		for (int s = 0; s < nodeLst.getLength(); s++) {
			Node fstNode = nodeLst.item(s);
			if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
				LogEntry logEntry = new LogEntry();

				// *******Build the Log entry*******
				Element fstElmnt = (Element) fstNode;
				// A missing or empty Index, Status or TimeStampRaw yields an empty string here,
				// and parsing that throws NumberFormatException out of execute.
				logEntry.setIndex(getXMLElementInt((Element) fstNode, "Index"));
				logEntry.setStatus(getXMLElementInt((Element) fstNode, "Status"));
				logEntry.setTimeStampRaw(getXMLElementInt((Element) fstNode,
						"TimeStampRaw"));
				logEntry.setTimeStamp(getXMLElementStr((Element) fstNode,
						"TimeStamp"));
				logEntry.setDescription(getXMLElementStr((Element) fstNode,
						"Description"));
				esmLog.getLogEntry().add(logEntry);
			}

		}

		// Set the ESMlog to SEL
		sel.setESMLog(esmLog);

		// Set object status.
		nodeLst = doc.getElementsByTagName("ObjStatus");

		// ObjStatus is optional; when absent the SEL keeps its default object status and no error
		// is raised.
		if (nodeLst != null && nodeLst.getLength() > 0) {
			Element TimeStampNmElmnt = (Element) nodeLst.item(0);
			if (TimeStampNmElmnt != null) {
				NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
				// An empty ObjStatus element has no child, so the object status is left unset.
				if (TimeStampNm != null && TimeStampNm.getLength() > 0)
					sel.setObjStatus(Integer.parseInt(TimeStampNm.item(0)
							.getNodeValue()));
			}

		}

		// Set SM Status
		nodeLst = doc.getElementsByTagName("SMStatus");

		// SMStatus follows the same rule as ObjStatus: only the first match is read, and a missing
		// element leaves the status unset.
		if (nodeLst != null && nodeLst.getLength() > 0) {
			Element TimeStampNmElmnt = (Element) nodeLst.item(0);
			if (TimeStampNmElmnt != null) {
				NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
				if (TimeStampNm != null && TimeStampNm.getLength() > 0)
					sel.setSMStatus(Integer.parseInt(TimeStampNm.item(0)
							.getNodeValue()));
			}

		}

		return sel;
	}

	private int getXMLElementInt(Element fstElmnt, String ElementStr) {

		// Throws NumberFormatException for an empty or non-numeric value, including the empty
		// string returned for a missing element.
		return Integer.parseInt(getXMLElementStr(fstElmnt, ElementStr));
	}

	private String getXMLElementStr(Element fstElmnt, String ElementStr) {
		// Searches all descendants, so a nested element with the same tag name can match; only the
		// first match in document order is used.
		NodeList TimeStamp = fstElmnt.getElementsByTagName(ElementStr);

		if (TimeStamp != null) {
			Element TimeStampNmElmnt = (Element) TimeStamp.item(0);
			if (TimeStampNmElmnt != null) {
				NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
				// an empty element has no text child
				if (TimeStampNm != null && TimeStampNm.getLength() > 0)
					return TimeStampNm.item(0).getNodeValue();
			}

		}

		// Missing elements and empty elements both come back as an empty string, so callers cannot
		// tell them apart.
		return "";

	}
}
