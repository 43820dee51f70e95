/*
 * Plain holder pairing an integer response status with device Value lists keyed by Integer.
 */
package com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel;

import com.selnenia.pg.spectre.ngm.DeviceModel.Value;

import java.util.List;
import java.util.Map;

public class DeviceDiscoveryStatus {

    private Integer responseStatus;
    /**
     * Capitalized field name; it is reached only through getDeviceDiscovery and
     * setDeviceDiscovery, which store and return this same map without copying it.
     */
    private Map<Integer, List<Value>> DeviceDiscovery;

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Map<Integer, List<Value>> getDeviceDiscovery() {
        return DeviceDiscovery;
    }

    public void setDeviceDiscovery(Map<Integer, List<Value>> deviceDiscovery) {
        this.DeviceDiscovery = deviceDiscovery;
    }
}
