/*
 * Reads a host's service tag over WS-Management. The constructor keeps the session from the base
 * command, and execute points that session at the DCIM_SystemView resource URI, sends an
 * enumeration, and reads the first element whose local name is ServiceTag from the returned
 * document. Resource URIs are built by appending root/dcim/ and a class name to a fixed DMTF
 * schema prefix. Helpers also filter or find elements by the value of their Dedicated child. An
 * XPath variant pairs an IdentifyingDescriptions entry that contains ServiceTag with the
 * OtherIdentifyingInfo entry at the same position.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.DynamicNamespaceContext;
import com.selnenia.pg.tetris.utilities.XMLTool;
import com.sun.ws.management.addressing.Addressing;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFactoryConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Get the service tag from the host
 *
 */
public class HostServiceTagCmd extends WSManBaseCommand {
	/**
	 * Set once in the constructor from getSession(); execute changes its resource URI on each
	 * call, so that URI is shared state between calls.
	 */
	private WSManageSession session = null;
	private static final Logger logger = Logger
			.getLogger(HostServiceTagCmd.class);

	String baseURI;
	String HostSvcTagClassnmsp;
	String HostSvctagClass;
	DynamicNamespaceContext nsContext;
	WSManageSession objSession;
	private Addressing lastAddressing = null;

	public HostServiceTagCmd(String ipAddr, String userName, String passwd) {
		super(ipAddr, userName, passwd);
		if (logger.isTraceEnabled()) {
			logger
					.trace(String
							.format(
									"Entering constructor: HostServiceTagCmd(String ipAddr - %s, String userName - %s, String passwd - %s)",
									ipAddr, userName, "********"));
		}
		// execute uses this field with no null check, so it has to be assigned here.
		session = getSession();
		logger.trace("Exiting constructor: HostServiceTagCmd()");
	}
	/**
	 * With no argument, the URI names CIM_ComputerSystem: the fixed schema prefix, then
	 * root/dcim/, then CIM_ComputerSystem.
	 */
	public String getResourceURI() {
		StringBuilder sb = new StringBuilder();
		sb
				.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/");
		sb.append(WSManClassEnum.CIM_ComputerSystem.toString());
		return sb.toString();
	}

	public String getResourceURI(WSManClassEnum classToGet) {
		StringBuilder sb = new StringBuilder();
		sb
				.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/");
		sb.append(classToGet.toString());
		return sb.toString();
	}
	@Override
	public String execute() throws Exception {
		logger.trace("Entering function: execute()");
		// Set before the enumeration so the request is made against DCIM_SystemView, not the
		// CIM_ComputerSystem default of getResourceURI().
		session.setResourceUri(getResourceURI(WSManClassEnum.DCIM_SystemView));
		// Enumerate the system view and read the service tag from it
		Document doc = sendRequestEnumerationReturnDocument();
		String hostServiceTag = getHostServiceTag(doc);
		logger.trace("Exiting function: execute()");
		return hostServiceTag;
	}

	/**
	 * Each Dedicated element whose child value differs from dedicatedValue has its parent detached
	 * from its grandparent, so the whole enclosing record is dropped. dedicatedValue must not be
	 * null.
	 */
	private void removedNonDedicatedNodes(Document doc, String dedicatedValue)
		throws ParserConfigurationException {
		XMLTool xmlTool = new XMLTool(doc);
		xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
		NodeList testList = xmlTool.getTargetNodes("Dedicated");
		if (testList != null) {
			for (int i = 0; i < testList.getLength(); i++) {
				Node n = testList.item(i);
				if (n != null){
					if (!dedicatedValue.equals(XMLTool.getValueFromChild(n))) {
						// The grandparent is the container from which the record holding this
						// Dedicated element is removed.
						Node parentNode = n.getParentNode().getParentNode();
						Node targetNode = n.getParentNode();
						parentNode.removeChild(targetNode);
					}
				}
			}
		}
	}
	/**
	 * Delegates the search by local name Dedicated and the given value to XMLTool and returns its
	 * result unchanged.
	 */
	private Node getDedicatedNode(Document doc, String targetDedicatedValue) {
		Node foundNode = null;
		XMLTool xmlTool = new XMLTool(doc);
		xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
		foundNode = xmlTool.getTargetNode("Dedicated", targetDedicatedValue);
		return foundNode; 
	}
	/**
	 * The local-name scope matches ServiceTag whatever namespace prefix the response uses. The
	 * empty default is replaced by the getValueFromChild result.
	 */
	private String getHostServiceTag(Document doc) {
		String retServiceTag = "";
		XMLTool xmlTool = new XMLTool(doc);
		xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
		Node serviceTagNode = xmlTool.getTargetNode("ServiceTag");
		retServiceTag = XMLTool.getValueFromChild(serviceTagNode);
		return retServiceTag;
	}
	/**
	 * Treats the IdentifyingDescriptions and OtherIdentifyingInfo node lists as parallel arrays.
	 * If description 1 contains ServiceTag, info node 1 is returned. With several matches the last
	 * index wins; with none the empty string is returned.
	 */
	private String getHostServiceTag(Document doc, String xpathPrefix)
			throws XPathExpressionException,
			XPathFactoryConfigurationException {
			nsContext = new DynamicNamespaceContext(doc);
			int serviceTagIndex = -1;
			String retServiceTag = "";
			StringBuilder xpathSearchString = new StringBuilder("//");
			xpathSearchString.append(xpathPrefix).append(":");
			xpathSearchString.append(
					"IdentifyingDescriptions");
			XPath xpath = XPathFactory.newInstance().newXPath();
			xpath.setNamespaceContext(nsContext);
			XPathExpression expr1 = xpath.compile(xpathSearchString
					.toString());
			// Cuts the builder back to the prefix. With prefix n1, "//n1:IdentifyingDescriptions"
			// becomes "//n1:", and then "//n1:OtherIdentifyingInfo".
			xpathSearchString.replace(xpathSearchString
					.indexOf("IdentifyingDescriptions"), xpathSearchString
					.length(), "");
			xpathSearchString.append("OtherIdentifyingInfo");
			Object results1 = expr1.evaluate(doc,
					XPathConstants.NODESET);
			XPathExpression expr2 = xpath.compile(xpathSearchString
					.toString());
			Object results2 = expr2.evaluate(doc,
					XPathConstants.NODESET);
			NodeList nodes1 = null;
			NodeList nodes2 = null;
			if (NodeList.class.isInstance(results1)) {
				nodes1 = NodeList.class.cast(results1);
				for (int i = 0; i < nodes1.getLength(); i++) {
					Node node = nodes1.item(i);
					if (node != null) {
						String elementValue = XMLTool.getValueFromChild(node);
						if (elementValue != null
								&& elementValue.contains("ServiceTag")) {
							serviceTagIndex = i;
						}
					}
				}
			}
			if (NodeList.class.isInstance(results2)) {
				nodes2 = NodeList.class.cast(results2);
				for (int i = 0; i < nodes2.getLength(); i++) {
					Node node = nodes2.item(i);
					// Only the node at the index found in the first list is read; the others are
					// skipped.
					if (i == serviceTagIndex) {
						retServiceTag = XMLTool.getValueFromChild(node);
					}
				}
			}
		return retServiceTag;
	}
}
