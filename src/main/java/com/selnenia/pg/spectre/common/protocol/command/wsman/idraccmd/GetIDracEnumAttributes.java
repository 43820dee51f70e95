package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

/**
 * Reads the controller's own enumeration attributes (enumeration of DCIM_iDRACCardEnumeration) as XML text without namespaces:
 * EnumerateResponse/Items/DCIM_iDRACCardEnumeration, one element per attribute.
 */
public class GetIDracEnumAttributes extends GetIDracStringAttributes {

    public GetIDracEnumAttributes(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_iDRACCardEnumeration");
    }
}
