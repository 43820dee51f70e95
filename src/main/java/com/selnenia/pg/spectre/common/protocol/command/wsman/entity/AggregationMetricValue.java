package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * An aggregated power metric of the server (DCIM_AggregationMetricValue): the metric's instance id (e.g.
 * DCIM:System:Max:Power:Cont), its value, the time the aggregation started, its duration and the time of the value.
 */
public class AggregationMetricValue {

    private String instanceID;
    private String metricValue;
    private String aggregationTimeStamp;
    private String aggregationDuration;
    private String timeStamp;

    public String getInstanceId() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getMetricValue() {
        return metricValue;
    }

    public void setMetricValue(String metricValue) {
        this.metricValue = metricValue;
    }

    public String getAggregationTimestamp() {
        return aggregationTimeStamp;
    }

    public void setAggregationTimeStamp(String aggregationTimeStamp) {
        this.aggregationTimeStamp = aggregationTimeStamp;
    }

    public String getAggegationDuration() {
        return aggregationDuration;
    }

    public void setAggregationDuration(String aggregationDuration) {
        this.aggregationDuration = aggregationDuration;
    }

    public String getTimestamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
