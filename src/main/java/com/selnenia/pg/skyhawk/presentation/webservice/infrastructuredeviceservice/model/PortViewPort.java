package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortViewPort complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortViewPort", propOrder = {
    "fqdd",
    "vendor",
    "product",
    "portViewNicPartition",
    "portViewIom"
})
public class PortViewPort {

    // fqdd, vendor and product carry no @XmlElement, so their element names follow the field
    // names; their order in XML follows propOrder, not field order.
    protected String fqdd;
    protected String vendor;
    protected String product;
    // Each PortViewNicPartition element becomes one list entry in document order; duplicates are
    // kept as separate entries.
    @XmlElement(name = "PortViewNicPartition")
    protected List<PortViewNicPartition> portViewNicPartition;
    // portViewIom is a single object, not a list, so only one such element is held for each port.
    @XmlElement(name = "PortViewIom")
    protected PortViewIom portViewIom;

    /**
     * Gets the value of the fqdd property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFqdd() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFqdd(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the vendor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Sets the value of the vendor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVendor(String value) {
        this.vendor = value;
    }

    /**
     * Gets the value of the product property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProduct() {
        return product;
    }

    /**
     * Sets the value of the product property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProduct(String value) {
        this.product = value;
    }

    /**
     * Gets the value of the portViewNicPartition property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portViewNicPartition property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortViewNicPartition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortViewNicPartition }
     *
     *
     */
    public List<PortViewNicPartition> getPortViewNicPartition() {
        // An empty list and an absent element look alike to callers: both give an empty list after
        // this call.
        if (portViewNicPartition == null) {
            portViewNicPartition = new ArrayList<>();
        }
        return this.portViewNicPartition;
    }

    /**
     * Gets the value of the portViewIom property.
     *
     * @return
     *     possible object is
     *     {@link PortViewIom }
     *
     */
    public PortViewIom getPortViewIom() {
        return portViewIom;
    }

    /**
     * Sets the value of the portViewIom property.
     *
     * @param value
     *     allowed object is
     *     {@link PortViewIom }
     *
     */
    public void setPortViewIom(PortViewIom value) {
        this.portViewIom = value;
    }

}
