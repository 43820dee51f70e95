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
 * The Class HostServiceTagCmd.
 */
public class HostServiceTagCmd extends WSManBaseCommand {

    private WSManageSession session = null;
    private static final Logger logger = Logger.getLogger(HostServiceTagCmd.class);

    String baseURI;
    String HostSvcTagClassnmsp;
    String HostSvctagClass;
    DynamicNamespaceContext nsContext;
    WSManageSession objSession;
    private Addressing lastAddressing = null;

    /**
     * Constructor.
     *
     * @param ipAddr
     *            IP address of the managed system
     * @param userName
     *            String containing the user name to use in creating a WSMan
     *            session. Should be appropriately URL encoded to handle special
     *            characters, like: '&'.
     * @param passwd
     *            String containing the password to use in creating a WSMan
     *            session. Should be appropriately URL encoded to handle special
     *            characters, like: '&'.
     */
    public HostServiceTagCmd(String ipAddr, String userName, String passwd) {

        super(ipAddr, userName, passwd);

        if (logger.isTraceEnabled()) {
            logger.trace(String.format("Entering constructor: HostServiceTagCmd(String ipAddr - %s, String userName - %s, String passwd - %s)", ipAddr,
                    userName, "####"));
        }
        session = getSession();

        logger.trace("Exiting constructor: HostServiceTagCmd()");
    }

    /**
     * Resolves to CIM_ComputerSystem, whereas execute() uses the overload with DCIM_SystemView.
     */
    public String getResourceURI() {
        StringBuilder sb = new StringBuilder();

        sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/");
        sb.append(WSManBaseCommand.WSManClassEnum.CIM_ComputerSystem.toString());

        return sb.toString();
    }

    /**
     * Overloaded method for getResourceURI handles different requests.
     *
     * @param classToGet
     *            class for which the resourceURI needs to be fetched
     * @return StringBuilder containing the resource URI, example for
     *         DCIM_NICEnumeration would look like:
     *         http://schemas.dmtf.org/wbem
     *         /wscim/1/cim-schema/2/root/dcim/DCIM_NICEnumeration
     */
    public String getResourceURI(WSManBaseCommand.WSManClassEnum classToGet) {
        StringBuilder sb = new StringBuilder();

        sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/");
        sb.append(classToGet.toString());

        return sb.toString();
    }

    /**
     * This sends a WSMAN enumeration query to the DCIM_SystemView class on
     * the remote host and returns a string value representing the host
     * service tag from the specified resource.
     * Enumeration/pull is used to fetch the document.
     *
     */
    @Override
    public String execute() throws Exception {

        this.logger.trace("Entering function: execute()");

        // The enumeration targets DCIM_SystemView, not the CIM_ComputerSystem URI from
        // getResourceURI().
        this.session.setResourceUri(getResourceURI(WSManClassEnum.DCIM_SystemView));
        Document doc = this.sendRequestEnumerationReturnDocument();
        String hostServiceTag = getHostServiceTag(doc);

        this.logger.trace("Exiting function: execute()");
        return hostServiceTag;
    }

    /**
     * Remove the nodes that do not match the specified target nodeValue-
     * Specified target node value to match
     *
     * @param doc
     *            The xml document which is parsed to remove required node
     * @param dedicatedValue
     *            the dedicated value
     * @throws ParserConfigurationException
     *             the parser configuration exception
     */
    private void removedNonDedicatedNodes(Document doc, String dedicatedValue) throws ParserConfigurationException {
        // Keeps only the instances whose Dedicated child equals dedicatedValue. dedicatedValue
        // must not be null, since equals is called on it. A null node list leaves doc untouched.
        XMLTool xmlTool = new XMLTool(doc);
        xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
        NodeList testList = xmlTool.getTargetNodes("Dedicated");
        if (testList == null) {
            // If no dedicated nodes are found, do nothing. This may need to
            // change if
            // this is not a valid assumption.
        } else {
            for (int i = 0; i < testList.getLength(); i++) {
                Node n = testList.item(i);
                if (n == null) {
                    // Will never hit this condition because the list is formed
                    // by getting
                    // nodes with name Dedicated, so there is always a
                    // non-null node.
                } else {
                    if (dedicatedValue.equals(XMLTool.getValueFromChild(n))) {
                        // Desired node
                    } else {
                        // Removed undesired node
                        Node parentNode = n.getParentNode().getParentNode();
                        Node targetNode = n.getParentNode();
                        parentNode.removeChild(targetNode);
                    }
                }
            }
        }
    }

    /**
     * Get the node that matches the target dedicated value in the Document
     * provided.
     *
     * @param doc
     *            Document to search for matching node
     * @param targetDedicatedValue
     *            Dedicated value to match with value of child node Dedicated
     * @return dedicated node
     */
    private Node getDedicatedNode(Document doc, String targetDedicatedValue) {
        Node foundNode = null;
        XMLTool xmlTool = new XMLTool(doc);
        xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
        foundNode = xmlTool.getTargetNode("Dedicated", targetDedicatedValue);
        return foundNode;
    }

    /**
     * Gets the host service tag from the instance of a document passed to it.
     *
     * @param doc
     *            Document containing the response from the enumeration query.
     * @return String containing the service tag.
     */
    private String getHostServiceTag(Document doc) {

        String retServiceTag = "";
        // The search is by local name, so ServiceTag matches whatever namespace prefix the
        // response uses.
        XMLTool xmlTool = new XMLTool(doc);
        xmlTool.setSearchScope(XMLTool.NameScope.LocalName);
        Node serviceTagNode = xmlTool.getTargetNode("ServiceTag");

        retServiceTag = XMLTool.getValueFromChild(serviceTagNode);
        return retServiceTag;

    }

    /**
     * Pulls the host service tag from the instance of a document passed to it.
     *
     * @param doc
     *            Document containing the response from the enumeration query.
     * @param xpathPrefix
     *            String containing complete URI of the class used to form
     *            enumeration query.
     * @return String containing the service tag.
     * @throws XPathExpressionException
     *             the XPath expression exception
     * @throws XPathFactoryConfigurationException
     *             the XPath factory configuration exception
     */
    private String getHostServiceTag(Document doc, String xpathPrefix) throws XPathExpressionException, XPathFactoryConfigurationException {

        // nsContext is built from doc, so xpathPrefix must be a prefix declared in that document.
        // Example with n1: the first path is "//n1:IdentifyingDescriptions". The tail from
        // IdentifyingDescriptions is then cut and OtherIdentifyingInfo appended, giving
        // "//n1:OtherIdentifyingInfo".
        nsContext = new DynamicNamespaceContext(doc);
        int serviceTagIndex = -1;
        String retServiceTag = "";
        StringBuilder xpathSearchString = new StringBuilder("//");
        xpathSearchString.append(xpathPrefix).append(":");
        xpathSearchString.append("IdentifyingDescriptions");
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(nsContext);

        XPathExpression expr1 = xpath.compile(xpathSearchString.toString());
        // pull the OtherIdentifyingInfo since the value we need is in the same
        // grouping
        xpathSearchString = xpathSearchString.replace(xpathSearchString.indexOf("IdentifyingDescriptions"), xpathSearchString.length(), "");
        xpathSearchString.append("OtherIdentifyingInfo");
        Object results1 = expr1.evaluate(doc, XPathConstants.NODESET);
        XPathExpression expr2 = xpath.compile(xpathSearchString.toString());
        Object results2 = expr2.evaluate(doc, XPathConstants.NODESET);
        NodeList nodeList1 = null;
        NodeList nodeList2 = null;
        // The two node sets are read as parallel lists: the description at index i names the value
        // at index i. Example: descriptions [CIM:GUID, DCIM:ServiceTag] and infos [g1, ABC1234]
        // give ABC1234.
        if (NodeList.class.isInstance(results1)) {

            nodeList1 = NodeList.class.cast(results1);

            // node is the element in which we are looking for the string
            // "ServiceTag"
            for (int i = 0; i < nodeList1.getLength(); i++) {

                Node node = nodeList1.item(i);
                if (node != null) {
                    String elementValue = XMLTool.getValueFromChild(node);
                    // contains() matches any description that includes ServiceTag. If several do,
                    // the last index wins.
                    if (elementValue != null && elementValue.contains("ServiceTag")) {
                        // the index of the element at which we've found the
                        // string "ServiceTag"
                        serviceTagIndex = i;
                    }
                }
            }

        }
        if (NodeList.class.isInstance(results2)) {
            nodeList2 = NodeList.class.cast(results2);

            for (int i = 0; i < nodeList2.getLength(); i++) {

                // pull the value of the element at the same index as where we
                // saw the string "ServiceTag" in the other element
                Node node = nodeList2.item(i);
                // serviceTagIndex stays -1 when no description matched, and an index past the end
                // of the second list is never reached. In both cases the method returns "".
                if (i == serviceTagIndex) {
                    retServiceTag = XMLTool.getValueFromChild(node);
                }
            }

        }

        return retServiceTag;
    }

}
