package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.sun.ws.management.addressing.Addressing;

/**
 * Has the server's lifecycle controller write its log to a file on a share (ExportLCLog of DCIM_LCService; the
 * complete log, ExportCompleteLCLog, when the export type is "archive"): an NFS share given by address and
 * share name, or a CIFS share when a user is given. Returns the id of the export job, or null when the
 * controller made none.
 */
public class ExportLCLogs extends LCServiceBaseCmd {

    private static final String NFS = "0";
    private static final String CIFS = "2";

    public ExportLCLogs(String ipAddr, String userName, String passwd, String shareIP, String shareName,
            String fileName) {
        this(ipAddr, userName, passwd, shareIP, shareName, null, null, null, fileName, null);
    }

    public ExportLCLogs(String ipAddr, String userName, String passwd, String shareIP, String shareName,
            String shareUser, String sharePassword, String shareDomain, String fileName, String exportType) {
        super(ipAddr, userName, passwd, "archive".equalsIgnoreCase(exportType) ? "ExportCompleteLCLog" : "ExportLCLog");
        session.addUserParam("IPAddress", shareIP);
        session.addUserParam("ShareName", shareName);
        session.addUserParam("FileName", fileName);
        if (shareUser != null && !shareUser.isEmpty()) {
            session.addUserParam("ShareType", CIFS);
            session.addUserParam("Username", shareUser);
            session.addUserParam("Password", sharePassword);
            if (shareDomain != null && !shareDomain.isEmpty()) {
                session.addUserParam("Workgroup", shareDomain);
            }
        } else {
            session.addUserParam("ShareType", NFS);
        }
    }

    @Override
    public String execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        return OSDeploymentBaseCmd.JOB_CREATED.equals(outputValue(response, "ReturnValue")) ? referencedInstanceId(response) : null;
    }
}
