/*
 * Gets a chassis summary through the same data access module invoke, with a getsummary command
 * string, and then puts a ChassName element into it. The ChassName value comes from a second
 * command, GetInvCmcCmd, built from this session's address, user, password and certificate
 * setting. The reply text is trimmed by getSubStr, every "root" is renamed, the ChassName element
 * is set or inserted, and the text is parsed only if it contains ChassisSummary. Otherwise null is
 * returned.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class GetChassisSummaryInvOMSACmd extends InventoryBaseCommand {

    private WSManageSession session = null;

    private static final Logger logger = Logger.getLogger(GetChassisSummaryInvOMSACmd.class);

    public GetChassisSummaryInvOMSACmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        if (logger.isTraceEnabled()) {
            logger.trace(String
                    .format("Entering constructor: GetChassisSummaryInvOMSACmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
                            ipAddr, userName, "####", Boolean.toString(bCertCheck)));
        }

        session = getSession();
        logger.trace("Exiting constructor: GetChassisSummaryInvOMSACmd()");
    }

    @Override
    public Document execute() throws Exception {
        logger.trace("Entering function: execute()");
        Document tempDoc = null;

        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");

        session.addUserParam("CommandAndArguments", "daname=hipda omacmd=getsummary");

        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());

        Addressing response = session.sendInvokeRequest();

        tempDoc = session.extractAddressBody(response);

        String strContent = XmlHelper.convertDocumenttoString(tempDoc);

        Document document = null;

        strContent = getSubStr(strContent);

        // rename the "root" element to ChassisSummary
        strContent = strContent.replaceAll("root", "ChassisSummary");
        
        // This has to run after the rename, because replaceString inserts before the closing
        // ChassisSummary tag and finds nothing to insert before until the rename has happened.
        strContent = getCmcURL(strContent);
        
        if (strContent.contains("ChassisSummary")) {
            document = convertStringToXMLDocument(strContent);
        }

        logger.trace("Exiting function: execute()");
        return document;
    }
    
    /**
     * Returns the inventory text with its ChassName element filled. A null or empty URL from
     * GetInvCmcCmd, or any exception it throws, sets status, and the element is then written with
     * a single space as its value. If that fallback call also throws, the error is only logged and
     * cmcStr is returned as it stood.
     */
    private String getCmcURL(String invStr) {
        GetInvCmcCmd cmd = new GetInvCmcCmd(session.getIpAddress(), session.getUser(), session.getPassword(),
                session.isCertificateCheck());
        String cmcStr = "";
        boolean status = false;
        try {
            cmcStr = cmd.execute();
            if ((cmcStr == null) || (cmcStr.length() <= 0)) {
                // status marks that the blank fallback ChassName must be written in the second try
                // block.
                status = true;
            } else {
                cmcStr = replaceString(cmcStr, invStr);
            }
        } catch (Exception exp) {
            logger.info("error on getting CMC IP/URL command for host: " + session.getIpAddress());
            logger.error(exp);
            status = true;
        }
        try {
            if (status) {
                cmcStr = replaceString(" ", invStr);
            }
        } catch(Exception e) {
            logger.error(e);
           
        }

        return cmcStr;
        
    }
    
    /**
     * Everything between the first opening ChassName and the next closing tag is replaced. If no
     * opening tag is found, the new element is inserted before the closing ChassisSummary tag.
     */
    private String replaceString(String cmcStr, String invStr) throws Exception  {
        String before = "";
        String after = "";
        
        // The value follows a leading space, so a URL "abc" becomes "<ChassName> abc</ChassName>".
        String cmcURL = "<ChassName> " + cmcStr + "</ChassName>";
        if (!invStr.contains("<ChassName>")) {
            int end = invStr.lastIndexOf("</ChassisSummary>");
            // Example: "<ChassisSummary><A/></ChassisSummary>" with URL "abc" gives
            // "<ChassisSummary><A/><ChassName> abc</ChassName></ChassisSummary>". With no closing
            // tag, the text comes back unchanged.
            return end < 0 ? invStr : invStr.substring(0, end) + cmcURL + invStr.substring(end);
        }
        before = StringUtils.substringBefore(invStr, "<ChassName>");
        // substringAfter returns "" when the closing tag is missing, so an opening ChassName
        // without a close drops everything after it. Example:
        // "<S><ChassName>old</ChassName><B/></S>" keeps "<S>" and "<B/></S>" around the new
        // element.
        after = StringUtils.substringAfter(invStr, "</ChassName>");
        
        return ( before + cmcURL + after );
    }

}
