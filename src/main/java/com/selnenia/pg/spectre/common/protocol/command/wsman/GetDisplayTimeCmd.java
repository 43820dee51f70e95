package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Asks the server's OS agent to turn a time it reported as seconds since the epoch into its date and
 * time (CIM datetime form, as the power monitoring readers parse it). Returns that text.
 */
public class GetDisplayTimeCmd extends OSAgentCmd {

    private String epochTime;

    public GetDisplayTimeCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public GetDisplayTimeCmd(String ipAddr, String userName, String passwd, boolean bCertCheck, String epochTime) {
        this(ipAddr, userName, passwd, bCertCheck);
        this.epochTime = epochTime;
    }

    public void setEpochTime(String epochTime) {
        this.epochTime = epochTime;
    }

    @Override
    public String execute() throws Exception {
        String seconds = epochTime == null ? "" : epochTime.trim();
        return sendAgentCommand("omacmd=getdisplaytime ut=" + seconds + " daname=dceda").getDocumentElement()
                .getTextContent().trim();
    }
}
