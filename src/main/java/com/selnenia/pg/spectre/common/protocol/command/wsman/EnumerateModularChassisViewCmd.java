/*
 * Reads the chassis view from a management controller over WS-Management. The constructor points
 * the inherited session at the chassis view class in the root/dell/cmc namespace. execute then
 * enumerates that class, strips the namespace from each returned property, and binds each returned
 * item to a DCIMModularChassisViewType. It keeps polling until an item carries a non-blank service
 * tag, and gives up with null otherwise.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMModularChassisViewType;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * EnumerateModularChassisViewCmd class is to construct the command for ModularChassisViewCmd through WSman method
 * </p>
 */
public class EnumerateModularChassisViewCmd extends WSManBaseCommand
{
    /**
     * Holds the base command's session so the constructor can set the resource URI on it before
     * execute is called.
     */
    private WSManageSession session = null;
    private static final Logger logger = Logger.getLogger(EnumerateModularChassisViewCmd.class);
    /**
     * Number of enumeration attempts; with the 30 second pause after each failed attempt, a
     * controller that never reports a usable service tag keeps execute busy for about 150 seconds
     * of sleeping before it returns null.
     */
    private static final int MAX_RETRIES = 5;
    /**
     * Constructor for ModularChassisViewCmd.
     * 
     * @param ipAddr
     *            IP address
     * @param userName
     *            user name of user
     * @param passwd
     *            password of user
     */
    public EnumerateModularChassisViewCmd(String ipAddr, String userName, String passwd)
    {
        super(ipAddr, userName, passwd);
        if (logger.isTraceEnabled())
        {
            logger.trace(String.format("Entering constructor: EnumerateModularChassisViewCmd(String ipAddr - %s, String userName - %s, String passwd - %s)", ipAddr, userName, "####"));
        }
        this.session = super.getSession();
        session.setResourceUri(getResourceURI());
        logger.trace("Exiting constructor: EnumerateModularChassisViewCmd()");
    }

    /**
     * This method returns the resource URI
     * 
     * @return the resource URI for ModularChassisViewCmd
     */
    private String getResourceURI()
    {
        // The result is the schema base, then the root/dell/cmc/ namespace, then the text of the
        // class enum constant.
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dell/cmc/").append(WSManClassEnum.DCIM_ModularChassisView);
        logger.trace("Get Resource URI for ModularChassisViewCmd(): " +  sb.toString());
        return sb.toString();
    }

    @Override
    public DCIMModularChassisViewType execute() throws Exception
    {
        logger.trace("Entering function: execute()");
        DCIMModularChassisViewType chassisView;
        for(int retry = 0; retry < MAX_RETRIES; retry++)
        {
            final Document response = sendRequestEnumerationReturnDocument();
            final Element element = response.getDocumentElement();

            // Each wsman:Items element carries the enumerated instances as its children; only
            // element nodes that actually have children are unpacked.
            final NodeList nodeList = element.getElementsByTagNameNS("http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd", "Items");
            for (int i = 0; i < nodeList.getLength(); i++)
            {
                final Node node = nodeList.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE && node.hasChildNodes())
                {
                    final NodeList chassisViewNodeList = node.getChildNodes();
                    for (int j = 0; j < chassisViewNodeList.getLength(); j++)
                    {
                        final Node chassisViewNode = chassisViewNodeList.item(j);
                        // the controller qualifies the view's properties with its namespace; the view type reads them unqualified
                        for (Node property = chassisViewNode.getFirstChild(); property != null; property = property.getNextSibling())
                        {
                            if (property.getNodeType() == Node.ELEMENT_NODE)
                            {
                                // renameNode may return a different node than it was given, so the
                                // loop continues from the returned one; the null namespace leaves
                                // the property unqualified under its local name.
                                property = response.renameNode(property, null, property.getLocalName());
                            }
                        }
                        chassisView = XmlHelper
                                .xmlToObject(chassisViewNode, DCIMModularChassisViewType.class);
                        // A missing object or a missing service tag ends execute at once with
                        // null, without trying later items or later attempts.
                        if(null == chassisView || null == chassisView.getServiceTag())
                        {
                            return null;
                        }
                        
                        CimString cimString = chassisView.getServiceTag();
                        // Only a tag with at least one non-whitespace character is accepted; a
                        // blank tag moves on to the next item and, once every item is tried, to
                        // the next attempt.
                        if(StringUtils.isNotBlank(cimString.getValue()) && StringUtils.isNotEmpty(cimString.getValue()))
                        {
                            logger.info("Returning the DCIMModularChassisViewType");
                            logger.trace("Exiting function: execute()");
                            return chassisView;
                        }
                    }
                }
            }
            logger.info("Retrying EnumerateModularChassisView command...");
            // Pauses 30 seconds after every attempt that found no usable tag, including the last
            // one, before the loop ends.
            Thread.sleep(30000L);
        }
        
        // Reached only after all five attempts found no item with a usable service tag.
        return null;
    }

}
