/*
 * Runs the data-access getaboutinfo command for the OMSA product on a managed host over
 * WS-Management, and reads the product version from the reply. execute loads the session with the
 * resource URI, selectors and command arguments, sends the request, trims the serialized body with
 * the inherited getSubStr, and parses it without checking its content. getVersion calls execute
 * and passes the document to getVersionValue. That method selects the About elements by XPath, and
 * getKeyValue reads the first text under a matching child element. Errors during the lookup are
 * logged, and an empty string is returned in that case.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GetOMSAversionCmd extends InventoryBaseCommand {
    private WSManageSession session = null;
    private static final Logger logger = Logger.getLogger(GetOMSAversionCmd.class);

    public GetOMSAversionCmd(String ipAddr, String userName, String passwd,
                             boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        if (logger.isTraceEnabled()) {
            logger.trace(String.format("Entering constructor: GetOMSAversionCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", //$NON-NLS-1$
                    ipAddr, userName, "####", Boolean.toString(bCertCheck))); //$NON-NLS-1$
        }

        session = this.getSession();

        logger.trace("Exiting constructor: GetOMSAversionCmd()"); //$NON-NLS-1$
    }

    @Override
    public Document execute() throws Exception {
        logger.trace("Entering function: execute()"); //$NON-NLS-1$
        // resource URI
        session.setResourceUri(getResourceURI());

        // selectors
        session.addSelector("__cimnamespace", "root/dcim/sysman"); //$NON-NLS-1$ //$NON-NLS-2$
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1"); //$NON-NLS-1$ //$NON-NLS-2$

        // Fetch information about the OMSA agent.
        session.addUserParam("CommandAndArguments", "omacmd=getaboutinfo daname=csda ProductID=omsa"); //$NON-NLS-1$ //$NON-NLS-2$

        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
        Addressing response = session.sendInvokeRequest();
        Document tempDoc = session.extractAddressBody(response);
        String content = XmlHelper.convertDocumenttoString(tempDoc);
        content = this.getSubStr(content);
        // Unlike the chassis commands, the text is parsed without first checking for an expected
        // element.
        tempDoc = convertStringToXMLDocument(content);
        logger.trace("Exiting function: execute()"); //$NON-NLS-1$
        return tempDoc;
    }

    public String getVersion() throws Exception {
        // Runs the command and extracts the OMSA product version.
        Document tmpDoc = null;
        String version = "";

        tmpDoc = this.execute();
        // An exception from execute propagates to the caller. Lookup failures inside
        // getVersionValue come back as "" instead.
        version = getVersionValue(tmpDoc);

        return version;
    }

    private String getVersionValue(Document doc) throws Exception {
        final String ESXi_KEY = "ProductVersion";
        // The path is absolute. It matches only About elements that are direct children of a
        // document element named root.
        final String expressionESXi = "/root/About";
        String version = "";
        XPath xPath = null;
        NodeList nodeList = null;
        XPathExpression xPathExpression = null;
        try {
            xPath = XPathFactory.newInstance().newXPath();
            Node tmpNode = null;

            xPathExpression = xPath.compile(expressionESXi);
            nodeList = (NodeList) xPathExpression.evaluate(doc,
                    XPathConstants.NODESET);

            // The loop stops at the first About element that yields a non-empty value. For
            // example, two About nodes where only the second has ProductVersion "1.2" give "1.2".
            if (nodeList != null && nodeList.getLength() > 0) {
                for (int item = 0; item < nodeList.getLength(); item++) {
                    tmpNode = nodeList.item(item);
                    version = getKeyValue(tmpNode, ESXi_KEY);
                    if (!version.isEmpty()) {
                        return version;
                    }
                }
            }

        } catch (Exception exp) {
            // Any XPath or DOM error is logged at info level, and the version found so far,
            // normally "", is returned.
            logger.info(exp);
        }
        return version;
    }

    /**
     * Returns the first non-empty text found under a direct child of node whose name contains key.
     * It returns "" when there is none or on error.
     */
    private String getKeyValue(Node node, String key) {

        String value = "";

        try {
            NodeList childList = node.getChildNodes();
            for (int i = 0; i < childList.getLength(); i++) {
                Node childNode = childList.item(i);
                // The name test is a substring match, so a child named ProductVersionX also
                // qualifies. A child with no children is skipped.
                if (childNode.getNodeName().contains(key)
                        && childNode.hasChildNodes()) {

                    NodeList nodeList1 = childNode.getChildNodes();
                    for (int k = 0; k < nodeList1.getLength(); k++) {
                        Node finalNode = nodeList1.item(k);
                        // Only the first text child is read, even if it is whitespace; a
                        // whitespace-only value counts as non-empty. Element children such as
                        // nested tags are passed over.
                        if (Node.TEXT_NODE == finalNode.getNodeType()) {
                            value = finalNode.getNodeValue();
                            break;
                        }
                    }
                    // An empty value makes the search move on to the next matching child. value is
                    // not reset between children, but it can only be "" when this point is passed
                    // without returning.
                    if (!value.isEmpty()) {
                        return value;

                    }
                }
            }

        } catch (Exception exp) {
            logger.error(exp);
        }
        return value;
    }
}
