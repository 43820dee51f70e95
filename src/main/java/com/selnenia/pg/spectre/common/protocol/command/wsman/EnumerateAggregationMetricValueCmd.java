package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.AggregationMetricValue;

/**
 * Lists the server's aggregated power metrics (peak power, peak current, peak headroom) (enumeration of DCIM_AggregationMetricValue), one AggregationMetricValue each.
 */
public class EnumerateAggregationMetricValueCmd extends EnumerateViewCmd<AggregationMetricValue> {

    public EnumerateAggregationMetricValueCmd() {
        super("DCIM_AggregationMetricValue");
    }

    public EnumerateAggregationMetricValueCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_AggregationMetricValue");
    }

    @Override
    protected AggregationMetricValue newView() {
        return new AggregationMetricValue();
    }
}
