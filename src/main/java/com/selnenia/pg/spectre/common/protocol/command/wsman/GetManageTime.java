/*
 * Reads the time value reported by the DCIM_TimeService instance through its ManageTime method.
 * The constructor does all the session setup here: resource URI, five selectors naming the one
 * service instance, the GetRequest parameter and the method name. execute therefore only sends,
 * unescapes and parses the reply. It returns the text of the first root child whose name contains
 * TimeData, or null.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GetManageTime extends WSManBaseCommand {

    private WSManageSession session = null;

    private static final Logger logger = Logger.getLogger(GetManageTime.class);

    public GetManageTime(String ipAddr, String userName, String passwd) {

        super(ipAddr, userName, passwd);
        if (logger.isTraceEnabled()) {
            logger.trace(String
                    .format("Entering Constructor: GetManageTime()(String DRACIP - %s,  String DRACUser - %s, String DRACPassword - %s)",
                            ipAddr, userName, "####"));
        }
        session = getSession();
        // This calls the private getResourceURI of this class, which builds the time service URI.
        session.setResourceUri(getResourceURI());

        session.addSelector("CreationClassName", WSManClassEnum.DCIM_TimeService.toString());
        session.addSelector("__cimnamespace", "root/dcim");
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_SPComputerSystem.toString());
        session.addSelector("SystemName", "systemmc");
        session.addSelector("Name", "DCIM TimeService 1");
        logger.info("before setInvokeCommand");
        session.addUserParam("GetRequest", "TRUE");

        session.setInvokeCommand("ManageTime");

        logger.trace("Exiting Constructor: GetManageTime()");
    }

    @Override
    public String execute() throws Exception {
        logger.trace("Entering function: execute()");
        String idracTime = null;

        // The request is fully set up by the constructor, so execute can be called straight after
        // construction.
        Addressing response = session.sendInvokeRequest();

        Document document = null;
        Document tempDoc = session.extractAddressBody(response);
        String content = XmlHelper.convertDocumenttoString(tempDoc);

        // The reply carries nested markup as escaped text. Turning &lt; and &gt; back into
        // brackets lets those tags parse as elements. Other entities such as &amp; stay escaped.
        content = content.replace("&lt;", "<");
        content = content.replace("&gt;", ">");

        document = convertStringToXMLDocument(content);

        Element element = document.getDocumentElement();

        // Only the root's direct children are checked, and the name test is a substring match, so
        // a prefixed name such as "n1:TimeData" also matches. Example: a root with the children
        // ReturnValue and n1:TimeData holding "T" returns "T".
        if (element.hasChildNodes()) {
            NodeList nodeList = element.getChildNodes();
            logger.info("Node list length " + nodeList.getLength());
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                String nodeName = node.getNodeName().toString();
                if (nodeName.contains("TimeData")) {
                    idracTime = node.getTextContent();
                    logger.info("Time data from idrac is: " + idracTime);
                    return idracTime;
                }
            }
        } else {
            logger.info("Wsman response does not contain TimeData node ");
        }
        logger.trace("Exiting function: execute()");
        return idracTime;
    }

    /**
     * Appends "root/dcim/" and the DCIM_TimeService constant's string form to the fixed CIM schema
     * prefix.
     */
    private String getResourceURI() {
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_TimeService);
        return sb.toString();
    }
}
