/*
 * Enumerates DCIM_SystemView and returns true at the first item whose ServiceTag matches the given
 * tag, with both sides trimmed and case ignored. Items lacking the property are skipped, and no
 * match gives false.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Tells whether the server the controller manages has the given service tag (ServiceTag of DCIM_SystemView, case
 * aside).
 */
public class CompareServiceTagCmd extends WSManBaseCommand {

    private final String serviceTag;

    public CompareServiceTagCmd(String ipAddr, String userName, String passwd, String serviceTag) {
        super(ipAddr, userName, passwd);
        this.serviceTag = serviceTag;
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_SystemView));
    }

    @Override
    public Boolean execute() throws Exception {
        for (Element item : enumerateItems()) {
            List<String> tag = properties(item).get("ServiceTag");
            // Only the first ServiceTag value is compared. A null serviceTag is compared as the
            // empty string, so it matches only a blank tag.
            if (tag != null && tag.get(0).trim().equalsIgnoreCase(serviceTag == null ? "" : serviceTag.trim())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
