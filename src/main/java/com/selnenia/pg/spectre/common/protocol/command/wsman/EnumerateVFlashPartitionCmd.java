/*
 * Lists the DCIM_OpaqueManagementData instances from a controller over WS-Management. The
 * constructor sets the inherited session's resource URI to that class in the root/dcim namespace.
 * execute then sends a single enumeration and converts every child of each non-empty wsman:Items
 * element into a DCIMOpaqueManagementDataType, returning them in document order. The constructor
 * accepts attributeName but does not read it.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition.DCIMOpaqueManagementDataType;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * EnumerateVFlashPartition class is to construct the command for vFlashPartition through WSman method
 * </p>
 * 
 */

public class EnumerateVFlashPartitionCmd extends WSManBaseCommand
{

    private static final Logger logger = Logger.getLogger(EnumerateVFlashPartitionCmd.class);
    /**
     * Holds the base command's session so the constructor can set the resource URI on it before
     * execute is called.
     */
    private WSManageSession session = null;

    /**
     * Constructor for Enumeration of vFlash Partition
     * 
     * @param ipAddr
     *            IP address
     * @param userName
     *            user name of user
     * @param passwd
     *            password of user
     * @param attributeName
     *            attribute name (not used)
     */
    public EnumerateVFlashPartitionCmd(String ipAddr, String userName, String passwd, String attributeName)
    {
        super(ipAddr, userName, passwd);
        if (logger.isTraceEnabled())
        {
            logger.debug(String.format("Entering constructor: EnumerateVFlashPartitionCmd(String ipAddr - %s, String userName - %s, String passwd - %s)", ipAddr, userName, "####"));
        }
        session = this.getSession();
        session.setResourceUri(getResourceURI());
        logger.debug("Exiting constructor: EnumerateVFlashPartitionCmd()");
    }

    /***
     * this method returns the resource URI
     * 
     * @return the resource URI for DCIM_OpaqueManagementData
     */
    private String getResourceURI()
    {
        StringBuilder sb = new StringBuilder();
        // Yields the schema base, then root/dcim/, then the text of the class enum constant.
        sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/").append("root/dcim/");
        sb.append(WSManClassEnum.DCIM_OpaqueManagementData);
        return sb.toString();
    }

    /***
     * implementation of execute method
     * 
     * @throws Exception
     */
    @Override
    public List<DCIMOpaqueManagementDataType> execute() throws Exception
    {
        logger.debug("Entering function: execute()");
        // Starts empty, so a response with no Items element, or with only empty ones, yields an
        // empty list rather than null.
        final List<DCIMOpaqueManagementDataType> biosEnumTypeList = new ArrayList<DCIMOpaqueManagementDataType>();
        // One request with no retry; any exception raised while sending it or reading the document
        // is not caught here and reaches the caller.
        final Document response = sendRequestEnumerationReturnDocument();
        final Element element = response.getDocumentElement();
        logger.debug("vFlash Document element name after response from enumeration command: " + element.getNodeName());
        final NodeList nodeList = element.getElementsByTagNameNS("http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd", "Items");
        for (int i = 0; i < nodeList.getLength(); i++)
        {
            final Node node = nodeList.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && node.hasChildNodes())
            {
                final NodeList vFlashPartitionNodeList = node.getChildNodes();
                // Every child node is converted, whatever its node type, and whatever xmlToObject
                // returns is added unchanged, so the list holds one entry per child in the order
                // the children appear.
                for (int j = 0; j < vFlashPartitionNodeList.getLength(); j++)
                {
                    final Node vflashPartitionNode = vFlashPartitionNodeList.item(j);
                    logger.debug("vflashpartition node name in second for loop: " + vflashPartitionNode.getNodeName());
                    final DCIMOpaqueManagementDataType dcimVflashEnum = XmlHelper.xmlToObject(vflashPartitionNode, DCIMOpaqueManagementDataType.class);
                    biosEnumTypeList.add(dcimVflashEnum);
                }
            }
        }
        logger.debug("Exiting function: execute()");
        return biosEnumTypeList;
    }

}
