/*
 * Holds one enclosure record as plain JavaBean state with no XML binding. Each value is the
 * controller's text, stored and returned unchanged by a setter and getter pair.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A storage enclosure of the server (DCIM_EnclosureView): FQDD, connector, wired order, product name,
 * service tag.
 */
public class EnclosureView {

    /**
     * The accessors are named getfQDD and setfQDD with a lowercase f, so bean introspection sees a
     * property named fQDD rather than FQDD.
     */
    private String fQDD;
    private String connector;
    private String wiredOrder;
    private String productName;
    private String serviceTag;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getConnector() {
        return connector;
    }

    public void setConnector(String connector) {
        this.connector = connector;
    }

    public String getWiredOrder() {
        return wiredOrder;
    }

    public void setWiredOrder(String wiredOrder) {
        this.wiredOrder = wiredOrder;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }
}
