package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A PCIe solid state disk of the server as its controller reports it (DCIM_PCIeSSDView): FQDD, model,
 * primary status, size and remaining rated write endurance (percent).
 */
public class PCIeSSDiskView {

    private String fQDD;
    private String model;
    private String primaryStatus;
    private String sizeInBytes;
    private String remainingRatedWriteEndurance;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getSizeInBytes() {
        return sizeInBytes;
    }

    public void setSizeInBytes(String sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public String getRemainingRatedWriteEndurance() {
        return remainingRatedWriteEndurance;
    }

    public void setRemainingRatedWriteEndurance(String remainingRatedWriteEndurance) {
        this.remainingRatedWriteEndurance = remainingRatedWriteEndurance;
    }
}
