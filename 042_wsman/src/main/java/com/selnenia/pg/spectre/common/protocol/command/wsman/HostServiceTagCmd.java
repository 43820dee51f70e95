/*
 * Reads a host's service tag over WS-Management. The constructor hands the address and credentials
 * to the base command and caches the base class's session. execute then points that session at the
 * DCIM_SystemView resource URI, runs an enumeration that returns a DOM document, and reads the
 * first ServiceTag element from it. The helpers search the document with XMLTool by local name, so
 * namespace prefixes do not matter. An XPath variant instead pairs IdentifyingDescriptions with
 * OtherIdentifyingInfo entries by their position in the document.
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

public class HostServiceTagCmd extends WSManBaseCommand {

    /**
     * Filled from getSession() in the constructor; execute sets its resource URI before each
     * enumeration.
     */
    private WSManageSession session = null;
    private static final Logger logger = Logger.getLogger(HostServiceTagCmd.class);
    String baseURI;
    String HostSvcTagClassnmsp;
    String HostSvctagClass;
    DynamicNamespaceContext nsContext;
    WSManageSession objSession;
    private Addressing lastAddressing = null;

    public HostServiceTagCmd(final String ipAddr, final String userName, String passwd) {

        super(ipAddr, userName, passwd);
        // Reassigning the parameter after super has received the real value means the trace line
        // below logs the placeholder, not the password.
        passwd = "XXXX";

        if (logger.isTraceEnabled()) {
            logger.trace(String.format(
                            "Entering constructor: HostServiceTagCmd(String ipAddr - %s, String userName - %s, String passwd - %s)",
                            ipAddr, userName, passwd));
        }
        session = getSession();

        logger.trace("Exiting constructor: HostServiceTagCmd()");
    }

    /**
     * Builds the DCIM namespace URI followed by the CIM_ComputerSystem enum constant's string
     * form.
     */
    public String getResourceURI() {
        StringBuilder sb = new StringBuilder();

        sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/");
        sb.append(WSManClassEnum.CIM_ComputerSystem.toString());
        return sb.toString();
    }

    /**
     * Same base as the no-argument form, ending in the given enum constant's string form, for
     * example the DCIM_SystemView constant in execute.
     */
    public String getResourceURI(WSManClassEnum classToGet) {
        StringBuilder sb = new StringBuilder();

        sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/");
        sb.append(classToGet.toString());
        return sb.toString();
    }

    @Override
    public String execute() throws Exception {

        logger.trace("Entering function: execute()");
        // Points the session at the system view class before the enumeration request is sent.
        session.setResourceUri(getResourceURI(WSManClassEnum.DCIM_SystemView));

        Document doc = sendRequestEnumerationReturnDocument();
        String hostServiceTag = getHostServiceTag(doc);

        logger.trace("Exiting function: execute()");
        return hostServiceTag;
    }

    /**
     * Each Dedicated element (matched by local name) whose child value differs from dedicatedValue
     * has its parent removed from the grandparent, so the whole enclosing instance leaves the
     * document.
     */
    private void removedNonDedicatedNodes(Document doc, String dedicatedValue) throws ParserConfigurationException {

        XMLTool xmlTool = new XMLTool(doc);
        xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
        NodeList testList = xmlTool.getTargetNodes("Dedicated");

        if (testList != null) {
            for (int i = 0; i < testList.getLength(); i++) {

                Node n = testList.item(i);
                if (n != null && !dedicatedValue.equals(XMLTool.getValueFromChild(n))) {

                    // grandparent of the Dedicated element
                    Node parentNode = n.getParentNode().getParentNode();

                    // remove the element that holds the Dedicated element
                    Node targetNode = n.getParentNode();
                    parentNode.removeChild(targetNode);
                }
            }
        }
    }

    /**
     * Returns whatever XMLTool finds as the Dedicated element, by local name, carrying the given
     * value.
     */
    private Node getDedicatedNode(Document doc, String targetDedicatedValue) {

        Node foundNode = null;

        XMLTool xmlTool = new XMLTool(doc);
        xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
        foundNode = xmlTool.getTargetNode("Dedicated", targetDedicatedValue);

        return foundNode;
    }

    /**
     * Takes the first element whose local name is ServiceTag and returns its child value as read
     * by XMLTool.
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
     * The prefix must be declared in the document, because nsContext is built from it and resolves
     * the prefix in both XPath queries.
     */
    private String getHostServiceTag(Document doc, String xpathPrefix) throws XPathExpressionException,
            XPathFactoryConfigurationException {

        nsContext = new DynamicNamespaceContext(doc);
        int serviceTagIndex = -1;
        String retServiceTag = "";
        StringBuilder xpathSearchString = new StringBuilder("//");
        xpathSearchString.append(xpathPrefix).append(":");
        xpathSearchString.append("IdentifyingDescriptions");

        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(nsContext);
        XPathExpression expr1 = xpath.compile(xpathSearchString.toString());

        // Cuts the local name off and leaves "//prefix:", so the second query uses the same
        // prefix. With prefix n1 the query changes from //n1:IdentifyingDescriptions to
        // //n1:OtherIdentifyingInfo.
        xpathSearchString.replace(xpathSearchString.indexOf("IdentifyingDescriptions"), xpathSearchString.length(), "");
        xpathSearchString.append("OtherIdentifyingInfo");
        Object results1 = expr1.evaluate(doc, XPathConstants.NODESET);
        XPathExpression expr2 = xpath.compile(xpathSearchString.toString());
        // evaluate expression result on XML document
        Object results2 = expr2.evaluate(doc, XPathConstants.NODESET);
        NodeList nodeList1 = null;
        NodeList nodeList2 = null;
        if (NodeList.class.isInstance(results1)) {
            nodeList1 = (NodeList) NodeList.class.cast(results1);
            for (int i = 0; i < nodeList1.getLength(); i++) {
                Node node = nodeList1.item(i);
                if (node != null) {
                    String elementValue = XMLTool.getValueFromChild(node);
                    // The last description containing "ServiceTag" wins. If none matches, the
                    // index stays -1 and an empty string is returned.
                    if (elementValue != null && elementValue.contains("ServiceTag")) {
                        serviceTagIndex = i;
                    }
                }
            }

        }
        if (NodeList.class.isInstance(results2)) {
            nodeList2 = (NodeList) NodeList.class.cast(results2);
            for (int i = 0; i < nodeList2.getLength(); i++) {
                Node node = nodeList2.item(i);
                // The two lists are matched by position. If the description at index 1 mentions
                // ServiceTag, the second OtherIdentifyingInfo value is returned.
                if (i == serviceTagIndex) {
                    retServiceTag = XMLTool.getValueFromChild(node);
                }
            }
        }
        return retServiceTag;
    }
}
