package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BaseMetricValue;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's point power metrics (energy consumption, instantaneous headroom) (enumeration of DCIM_BaseMetricValue), one BaseMetricValue each.
 */
public class EnumerateBaseMetricValueCmd extends WSManBaseCommand {

    public EnumerateBaseMetricValueCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_BaseMetricValue"));
    }

    @Override
    public List<BaseMetricValue> execute() throws Exception {
        List<BaseMetricValue> views = new ArrayList<BaseMetricValue>();
        for (Element item : enumerateItems()) {
            views.add(fill(new BaseMetricValue(), item));
        }
        return views;
    }
}
