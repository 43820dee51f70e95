package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BaseMetricValue;

/**
 * Lists the server's point power metrics (energy consumption, instantaneous headroom) (enumeration of DCIM_BaseMetricValue), one BaseMetricValue each.
 */
public class EnumerateBaseMetricValueCmd extends EnumerateViewCmd<BaseMetricValue> {

    public EnumerateBaseMetricValueCmd() {
        super("DCIM_BaseMetricValue");
    }

    public EnumerateBaseMetricValueCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DCIM_BaseMetricValue");
    }

    @Override
    protected BaseMetricValue newView() {
        return new BaseMetricValue();
    }
}
