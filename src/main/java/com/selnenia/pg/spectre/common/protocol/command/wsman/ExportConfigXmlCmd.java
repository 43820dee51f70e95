package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;
import com.sun.ws.management.enumeration.EnumerationExtensions;

import java.util.List;

import javax.xml.soap.SOAPException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Has the controller export the server's configuration profile (ExportSystemConfiguration of DCIM_LCService):
 * to a file on a share (IPAddress, ShareName, FileName, ShareType) or, with share type 4, to the controller's
 * local transfer area, from where ExportData reads it. The export use (e.g. 1, clone) is sent as ExportUse.
 * Success is the job the controller creates (ReturnValue 4096): the response carries its id and resource URI;
 * otherwise the controller's message is in the details.
 */
public class ExportConfigXmlCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(ExportConfigXmlCmd.class);

    static final int LOCAL_SHARE = 4;

    private final WSManageSession session;
    private final String locationIPAddress;
    private final String shareName;
    private final int shareType;
    private final String fileName;
    private final int exportUse;

    public ExportConfigXmlCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd, String ipAddress,
            String shareName, int shareType, String fileName, int exportUse) {
        super(iDracIpAddr, iDracUserName, iDracPasswd);
        this.locationIPAddress = ipAddress;
        this.shareName = shareName;
        this.shareType = shareType;
        this.fileName = fileName;
        this.exportUse = exportUse;
        this.session = getSession();
    }

    @Override
    public CommandResponse execute() throws Exception {
        initializeCommandParameters();
        CommandResponse resCmd = new CommandResponse();
        Addressing response;
        try {
            response = session.sendInvokeRequest();
        } catch (SOAPException se) {
            logger.error("Exception in WSMAN execute on ExportSystemConfiguration: " + se);
            resCmd.setLCErrorCode(se.getMessage());
            resCmd.setLCErrorStr(se.getMessage());
            resCmd.setDetails(se.getMessage());
            resCmd.setbSuccess(false);
            return resCmd;
        }
        String jobID = referencedInstanceId(response);
        if (OSDeploymentBaseCmd.JOB_CREATED.equals(outputValue(response, "ReturnValue")) && StringUtils.isNotEmpty(jobID)) {
            resCmd.setJobID(jobID);
            resCmd.setResourceURI(outputValue(response, "ResourceURI"));
            resCmd.setbSuccess(true);
        } else {
            String message = outputValue(response, "Message");
            logger.debug("message returned from LC: " + message);
            resCmd.setDetails(message == null ? "" : message);
            resCmd.setLCErrorCode(getLCErrorCode());
            resCmd.setLCErrorStr(getLCErrorStr());
            resCmd.setbSuccess(false);
        }
        return resCmd;
    }

    /** The lifecycle service the controller names (enumerated by reference), the method and its parameters. */
    private void initializeCommandParameters() throws Exception {
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LCService));
        List<WSManageSession.EnumReferenceParam> items = session
                .extractRequestEnumerationRefParameters(sendRequestEnumeration(EnumerationExtensions.Mode.EnumerateEPR));
        session.getSelectors().addAll(items.get(0).getSelectorSetTypes().getSelector());
        session.setInvokeCommand("ExportSystemConfiguration");
        if (shareType != LOCAL_SHARE) {
            session.addUserParam("IPAddress", locationIPAddress);
            if (StringUtils.isNotBlank(shareName)) {
                session.addUserParam("ShareName", shareName);
            }
            if (StringUtils.isNotBlank(fileName)) {
                session.addUserParam("FileName", fileName);
            }
        }
        session.addUserParam("ShareType", String.valueOf(shareType));
        session.addUserParam("ExportUse", String.valueOf(exportUse));
    }
}
