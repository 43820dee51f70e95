/*
 * Fetches a configuration job's results from the DCIM_LCRecordLog service over WS-Management and
 * keeps only the failed operations. The constructor points the session at the service, enumerates
 * its endpoint references, copies the first item's selectors and sets the GetConfigResults
 * command. addAttributeKeyValue must then add the JobID before execute sends the invoke request.
 * execute pulls the embedded results text out of the SOAP body and hands it to parseSCPJob, which
 * prunes the DOM and serializes what remains.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.Enumeration;
import com.sun.ws.management.enumeration.EnumerationExtensions;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.dmtf.schemas.wbem.wsman._1.wsman.SelectorSetType;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class contains the methods to get SCP job results
 * @see DCIM_LCRecordLog
 */

public class GetSCPJobConfigDetails extends WSManBaseCommand {

	private WSManageSession session = null;
	private static final Logger logger = Logger.getLogger(GetSCPJobConfigDetails.class);


	public GetSCPJobConfigDetails(String ipAddr, String userName, String passwd) {
		super(ipAddr, userName, passwd);
		if (logger.isTraceEnabled()){
			// The password is replaced by a fixed mask so it never reaches the trace log.
			logger.trace(String.format("Entering constructor: GetSCPJobConfig(String ipAddr - %s, String userName - %s, String passwd - %s)", ipAddr, userName, "####"));
		} 
		session = super.getSession();
		List<WSManageSession.EnumReferenceParam> items = null;

		session.setResourceUri(getResourceURI());

		// Any failure here, including an empty enumeration result at items.get(0), is only logged.
		// The object is still built, with no selectors or invoke command set on the session.
		try { 
			items = callEnumWithEndPointReference();
			SelectorSetType settype = items.get(0).getSelectorSetTypes();
			session.getSelectors().addAll(settype.getSelector());
			session.setInvokeCommand("GetConfigResults");
			logger.trace("Exiting constructor: GetSCPJOBConfigDetails()");
		} catch (SOAPException se){
			logger.error("soap exception thrown during calling selectors for GetSCPJobConfig");
		} catch (JAXBException je){
			logger.error("JAXB exception thrown during calling selectors for GetSCPJobConfig");
		} catch (Exception e){
			logger.error("Exception thrown during calling selectors for GetSCPJobConfig");
		}
	}
	/**
	 * This method adds the job ID to the user parameters
	 * 
	 * @param attributeValue the job ID
	 */

	public void addAttributeKeyValue(String attributeValue) {
		// Call this before execute, since the JobID parameter is sent with the invoke request.
		session.addUserParam("JobID", attributeValue);
	}

	private String getResourceURI() {

		StringBuilder sb = new StringBuilder(
				"http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/").append("DCIM_LCRecordLog");
		return sb.toString();
	}

	private List<WSManageSession.EnumReferenceParam> callEnumWithEndPointReference()
			throws SOAPException, JAXBException, DatatypeConfigurationException,
			IOException, Exception {

		// EnumerateEPR mode returns endpoint references whose selector sets identify the service
		// instance to invoke.
		Enumeration responseEnum = sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR);
		List<WSManageSession.EnumReferenceParam> items = session
				.extractRequestEnumerationRefParameters(responseEnum);
		return items;
	}

	@Override
	public String execute() throws Exception {
		Addressing  addressing = null;
		Document soapBody;
		String characterData = null;
		try {
			addressing = session.sendInvokeRequest();
		} catch (SOAPException se) {
			logger.error("Exception occured during invoking GetSCPJobConfig");
			// SOAP failures surface as a plain Exception with no message or cause. So does every
			// failure in the block below, including a missing output element or an
			// IllegalStateException from parseSCPJob.
			throw new Exception();
		}
		try {
			soapBody = session.extractAddressBody(addressing);
			NodeList nodeList = soapBody
					.getElementsByTagNameNS(
							"http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_LCRecordLog",
							"GetConfigResults_OUTPUT");
			Element element = (Element) nodeList.item(0);

			// Expects the results text as the first child of the first child of
			// GetConfigResults_OUTPUT. Any other shape ends in a NullPointerException or
			// ClassCastException, caught below.
			Node node = element.getFirstChild();
			characterData = ((CharacterData) node.getFirstChild()).getData();
			return parseSCPJob(characterData);
		} catch (SOAPException se) {
			logger.error("SOAP exception occured during extracting content from soap response for GetSCPJobConfig");
			throw new Exception();
		} catch (Exception e) {
			logger.error("Exception occured during extracting content from soap response for GetSCPJobConfig");
			throw new Exception();
		}
	}

	/**
	 * Keeps only the failed operations and the ConfigResults that contain
	 * them; returns null when nothing failed.
	 */
	private String parseSCPJob(String characterData) {

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = null;
		Document doc = null;
		try {
			db = dbf.newDocumentBuilder();
			// The text is wrapped in a ScpJobStatus root so that several top-level ConfigResults
			// elements parse as one document. That root also appears in the returned string.
			doc = db.parse(new InputSource(new StringReader(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?><ScpJobStatus>" + characterData + "</ScpJobStatus>")));

			// getElementsByTagName returns a live list, so removing a node shifts later ones down,
			// and the i-- and j-- steps revisit the same index. For Operations Success then
			// Failure, j=0 removes Success, j becomes -1 then 0, and item(0) is now Failure.
			NodeList nodes = doc.getElementsByTagName("ConfigResults");
			boolean atleastoneFailureOper;
			boolean overallAtleastoneFailureOper = false;
			for (int i = 0; i < nodes.getLength(); i++) {
				Element fqddElementList = (Element) nodes.item(i);
				NodeList fqddnodeList = fqddElementList
						.getElementsByTagName("FQDD");
				Element fqddElement = (Element) fqddnodeList
						.item(0);
				// A ConfigResults without an FQDD is kept untouched and does not count toward the
				// failure flag.
				if (fqddElement != null) {
					fqddElement.getTextContent();
					Element operElementList = (Element) nodes.item(i);
					NodeList operNodeList = operElementList
							.getElementsByTagName("Operation");
					atleastoneFailureOper = false;
					for (int j = 0; j < operNodeList.getLength(); j++) {
						Element operElement = (Element) operNodeList
								.item(j);
						NodeList statusNodeList = operElement
								.getElementsByTagName("Status");
						Element statusElement = (Element) statusNodeList
								.item(0);
						// A missing Status throws a NullPointerException, which is rethrown as an
						// IllegalStateException below. The status check ignores case.
						String text = statusElement.getTextContent();
						if (!(text.equalsIgnoreCase("Failure"))) {
							// Removing through the grandparent of Status requires Status to be a
							// direct child of Operation; otherwise removeChild throws.
							statusElement.getParentNode().getParentNode()
									.removeChild(operNodeList.item(j));
							j--;

						} else {
							atleastoneFailureOper = true;
							overallAtleastoneFailureOper = true;
						}
					}
					// Drops a ConfigResults whose operations all succeeded, again through FQDD's
					// grandparent, so FQDD must be its direct child.
					if (atleastoneFailureOper == false) {
						fqddElement.getParentNode().getParentNode()
								.removeChild(nodes.item(i));
						i--;
					}
				}
			}

			// null, not an empty document, tells the caller that no operation failed.
			if (overallAtleastoneFailureOper == false) {
				return null;

			}

			DOMSource domSource = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			transformer.transform(domSource, result);
			String data = writer.toString();
			return data;
		} catch (Exception e) {
			logger.error("Exception occured during parsing the GetSCPjobconfig details");
			e.printStackTrace();
			throw new IllegalStateException("Unable to parse GetSCPJobConfig results", e);
		}
	}	

}
