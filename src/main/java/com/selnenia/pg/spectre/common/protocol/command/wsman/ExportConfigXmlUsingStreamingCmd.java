package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Export of the server's configuration profile to the controller's local transfer area (share type 4), from where
 * ExportDataCmd reads it in chunks; see ExportConfigXmlCmd.
 */
public class ExportConfigXmlUsingStreamingCmd extends ExportConfigXmlCmd {

    public ExportConfigXmlUsingStreamingCmd(String iDracIpAddr, String iDracUserName, String iDracPasswd,
            int shareType, int exportUse) {
        super(iDracIpAddr, iDracUserName, iDracPasswd, null, null, shareType, null, exportUse);
    }
}
