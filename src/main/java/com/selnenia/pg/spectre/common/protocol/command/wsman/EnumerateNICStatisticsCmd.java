package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.NICStatistics;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Lists the link state of the server's network ports (enumeration of DCIM_NICStatistics): one NICStatistics per
 * port with its FQDD and link status; a missing or non-numeric state reads as 0.
 */
public class EnumerateNICStatisticsCmd extends WSManBaseCommand {

    public EnumerateNICStatisticsCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_NICStatistics"));
    }

    @Override
    public List<NICStatistics> execute() throws Exception {
        List<NICStatistics> list = new ArrayList<NICStatistics>();
        for (Element item : enumerateItems()) {
            Map<String, List<String>> properties = properties(item);
            NICStatistics statistics = new NICStatistics();
            statistics.setFqdd(first(properties, "FQDD"));
            statistics.setLinkStatus(number(first(properties, "LinkStatus")));
            list.add(statistics);
        }
        return list;
    }

    private static String first(Map<String, List<String>> properties, String name) {
        List<String> values = properties.get(name);
        return values == null ? null : values.get(0);
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
