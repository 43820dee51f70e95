package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A point metric of the server (DCIM_BaseMetricValue): the metric's instance id (e.g. DCIM:System:Point:Energy:Cont),
 * its value, the time of the value and the duration it covers.
 */
public class BaseMetricValue {

    private String instanceID;
    private String metricValue;
    private String timeStamp;
    private String duration;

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

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
