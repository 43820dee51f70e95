/*
 * Fetches a host inventory summary over WS-Management and returns it as a DOM document with a
 * ChassisSummary root. The summary text is trimmed by the inherited getSubStr and renamed. execute
 * then runs a second command, GetInvCmcCmd, against the same host with the session's address,
 * user, password and certificate flag. Its result is written into a ChassName element, and a
 * single space is used when that command gives nothing or fails. Parsing is skipped, and null
 * returned, when the final text has no ChassisSummary.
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

    public GetChassisSummaryInvOMSACmd(String ipAddr, String userName, String passwd,
                                       boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        if (logger.isTraceEnabled()) {
            logger.trace(String.format("Entering constructor: GetChassisSummaryInvOMSACmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", //$NON-NLS-1$
                    ipAddr, userName, "####", Boolean.toString(bCertCheck))); //$NON-NLS-1$
        }

        session = this.getSession();
        logger.trace("Exiting constructor: GetChassisSummaryInvOMSACmd()"); //$NON-NLS-1$
    }

    @Override
    public Document execute() throws Exception {
        logger.trace("Entering function: execute()"); //$NON-NLS-1$
        session.setResourceUri(getResourceURI());
        session.addSelector("__cimnamespace", "root/dcim/sysman"); //$NON-NLS-1$ //$NON-NLS-2$
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1"); //$NON-NLS-1$ //$NON-NLS-2$

        // Fetch a summary of the host inventory objects.
        session.addUserParam("CommandAndArguments", "daname=hipda omacmd=getsummary"); //$NON-NLS-1$ //$NON-NLS-2$

        session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
        Addressing response = session.sendInvokeRequest();
        Document tempDoc = session.extractAddressBody(response);
        String strContent = XmlHelper.convertDocumenttoString(tempDoc);

        Document document = null;
        strContent = this.getSubStr(strContent);
        // Every occurrence of "root" is replaced, in tag names and in text alike. A tag such as
        // <root> becomes <ChassisSummary>.
        strContent = strContent.replaceAll("root", "ChassisSummary");
        // getCmcURL returns the whole inventory text with the ChassName element filled in, not
        // just the CMC value, so it replaces strContent.
        strContent = this.getCmcURL(strContent);
        if (strContent.contains("ChassisSummary")) {
            document = convertStringToXMLDocument(strContent);
        }
        logger.trace("Exiting function: execute()"); //$NON-NLS-1$
        return document;
    }

    /**
     * status marks that the fallback must run. That happens when the CMC command returns null or
     * "", or when anything in the first try throws.
     */
    private String getCmcURL(String invStr) {
        GetInvCmcCmd cmd = new GetInvCmcCmd(session.getIpAddress(), session.getUser(), session.getPassword(),
                session.isCertificateCheck());
        String cmcStr = "";
        boolean status = false;
        try {
            cmcStr = cmd.execute();
            // On success cmcStr is overwritten with the merged inventory text. So from here on it
            // no longer holds the raw command output.
            if (cmcStr != null && cmcStr.length() > 0) {
                cmcStr = replaceString(cmcStr, invStr);
            } else {
                status = true;
            }
        } catch (Exception exp) {
            logger.info("error on getting CMC IP/URL command for host: " + session.getIpAddress());
            logger.error(exp);
            status = true;
        }
        // The fallback inserts a single space, so the element becomes "<ChassName>  </ChassName>"
        // with two spaces. This keeps the element present even with no CMC data. A failure here is
        // only logged, and cmcStr is returned as it was left.
        try {
            if (status) {
                cmcStr = replaceString(" ", invStr);
            }
        } catch (Exception e) {
            logger.error(e);
        }

        return cmcStr;
    }

    /**
     * Keeps the text before the first <ChassName> and after the first </ChassName>, and puts a new
     * element between them. A space always follows the opening tag, so "x" gives "<ChassName>
     * x</ChassName>". If the input has no opening tag, the new element is inserted before the
     * closing ChassisSummary tag.
     */
    private String replaceString(String cmcStr, String invStr) throws Exception {
        String before = "";
        String after = "";
        String cmcURL = "<ChassName> " + cmcStr + "</ChassName>";
        if (!invStr.contains("<ChassName>")) {
            // lastIndexOf picks the last closing tag. If the text has neither ChassName nor a
            // closing ChassisSummary tag, it is returned unchanged and nothing is inserted.
            int end = invStr.lastIndexOf("</ChassisSummary>");
            return end < 0 ? invStr : invStr.substring(0, end) + cmcURL + invStr.substring(end);
        }
        // Only the first <ChassName> and the first </ChassName> after it count. Any later
        // ChassName pair stays in the after part.
        before = StringUtils.substringBefore(invStr, "<ChassName>");
        after = StringUtils.substringAfter(invStr, "</ChassName>");
        return (before + cmcURL + after);
    }
}
