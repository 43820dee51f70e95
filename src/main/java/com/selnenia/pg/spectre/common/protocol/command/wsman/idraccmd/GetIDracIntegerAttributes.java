package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

/**
 * Reads the controller's own integer attributes (enumeration of DCIM_iDRACCardInteger) as XML text without namespaces:
 * EnumerateResponse/Items/DCIM_iDRACCardInteger, one element per attribute.
 */
public class GetIDracIntegerAttributes extends GetIDracStringAttributes {

    public GetIDracIntegerAttributes(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_iDRACCardInteger");
    }
}
