/*
 * Plain holder pairing an integer response status with a Devices payload; both start null and are
 * set independently, with no check that they agree.
 */
package com.selnenia.pg.spectre.ngm.DeviceModel;

public class DeviceStatus {

    private Integer responseStatus;
    private Devices devices;

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Devices getDevices() {
        return devices;
    }

    public void setDevices(Devices devices) {
        this.devices = devices;
    }
}
