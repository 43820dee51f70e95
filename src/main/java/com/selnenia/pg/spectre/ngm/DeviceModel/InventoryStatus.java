/*
 * Plain holder pairing an integer response status with a list of device Value records; the setter
 * stores the given list itself, so later changes to that list show through the getter.
 */
package com.selnenia.pg.spectre.ngm.DeviceModel;

import java.util.List;

public class InventoryStatus {

    private Integer responseStatus;
    private List<Value> inventoryList;

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public List<Value> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(List<Value> inventoryList) {
        this.inventoryList = inventoryList;
    }
}
