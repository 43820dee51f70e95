/*
 * Describes one network interface as an XML complex type: a product name, three MAC address
 * strings and an FQDD string. Server keeps a list of these under its iDRACNICDetails elements.
 * With field access, JAXB sets the fields itself during unmarshalling. None is marked required, so
 * each value stays null when its element is absent.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iDRACNICDetail", propOrder = {
    "productName",
    "currMACAddress",
    "permaMACAddress",
    "flexMACAddress",
    "fqdd"
})
public class IDRACNICDetail {

    @XmlElement(name = "ProductName")
    protected String productName;
    // All three MAC fields are plain strings with no format check, so the text in the XML is kept
    // exactly as given.
    @XmlElement(name = "CurrMACAddress")
    protected String currMACAddress;
    @XmlElement(name = "PermaMACAddress")
    protected String permaMACAddress;
    @XmlElement(name = "FlexMACAddress")
    protected String flexMACAddress;
    // The element is named FQDD and the accessors are getFQDD and setFQDD, but propOrder refers to
    // the field name fqdd.
    @XmlElement(name = "FQDD")
    protected String fqdd;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

    public String getCurrMACAddress() {
        return currMACAddress;
    }

    public void setCurrMACAddress(String value) {
        this.currMACAddress = value;
    }

    public String getPermaMACAddress() {
        return permaMACAddress;
    }

    public void setPermaMACAddress(String value) {
        this.permaMACAddress = value;
    }

    public String getFlexMACAddress() {
        return flexMACAddress;
    }

    public void setFlexMACAddress(String value) {
        this.flexMACAddress = value;
    }

    public String getFQDD() {
        return fqdd;
    }

    public void setFQDD(String value) {
        this.fqdd = value;
    }

}
