/*
 * Records capability flags for one NIC, identified by fqdd, as int values; this class gives no
 * meaning to particular numbers, and flags that are never set read as 0.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;

public class NICCapabilities implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * fqdd starts null, so a caller must check it before use.
     */
    private String fqdd = null;

    private int onChipThermalSensor = 0;

    private int nicPartitioningSupport = 0;

    private int fcoeBootSupport = 0;

    private int uefiBootSupport = 0;

    public String getFqdd() {
        return fqdd;
    }

    public void setFqdd(String fqdd) {
        this.fqdd = fqdd;
    }

    /**
     * Bean property names come from the accessor names, not the fields: under JavaBeans rules this
     * pair is FCoEBootSupport and the uefi pair is uEFIBootSupport.
     */
    public int getFCoEBootSupport() {
        return fcoeBootSupport;
    }

    public void setFCoEBootSupport(int fcoeBootSupport) {
        this.fcoeBootSupport = fcoeBootSupport;
    }

    public int getNicPartitioningSupport() {
        return nicPartitioningSupport;
    }

    public void setNicPartitioningSupport(int nicPartitioningSupport) {
        this.nicPartitioningSupport = nicPartitioningSupport;
    }

    public int getOnChipThermalSensor() {
        return onChipThermalSensor;
    }

    public void setOnChipThermalSensor(int onChipThermalSensor) {
        this.onChipThermalSensor = onChipThermalSensor;
    }

    public int getuEFIBootSupport() {
        return uefiBootSupport;
    }

    public void setuEFIBootSupport(int uefiBootSupport) {
        this.uefiBootSupport = uefiBootSupport;
    }

}
