package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.AggregationMetricValue;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's aggregated power metrics (peak power, peak current, peak headroom) (enumeration of DCIM_AggregationMetricValue), one AggregationMetricValue each.
 */
public class EnumerateAggregationMetricValueCmd extends WSManBaseCommand {

    public EnumerateAggregationMetricValueCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_AggregationMetricValue"));
    }

    @Override
    public List<AggregationMetricValue> execute() throws Exception {
        List<AggregationMetricValue> views = new ArrayList<AggregationMetricValue>();
        for (Element item : enumerateItems()) {
            views.add(fill(new AggregationMetricValue(), item));
        }
        return views;
    }
}
