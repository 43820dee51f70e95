package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Sets one BIOS attribute (SetAttribute of DCIM_BIOSService) and, when asked, creates the config job
 * that applies it; see UpdateBIOSAttributesCmd for what it returns.
 */
public class UpdateBIOSAttributeCmd extends UpdateBIOSAttributesCmd {

    public UpdateBIOSAttributeCmd(String ipAddr, String userName, String passwd, String attributeName,
            String attributeValue, boolean createConfigJob) {
        super(ipAddr, userName, passwd, "SetAttribute", createConfigJob);
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), attributeName);
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), attributeValue);
    }
}
