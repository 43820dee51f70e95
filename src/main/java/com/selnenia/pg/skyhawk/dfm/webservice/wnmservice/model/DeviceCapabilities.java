package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceCapabilities complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceCapabilities", propOrder = {"iscsi", "flowControl", "fcoe", "dcbx", "jumbo", "multicast",
        "lacp", "gvrpOrMvrp"})
public class DeviceCapabilities {

    // The XML element name "iSCSI" differs from the field name. Renaming the field is safe, but
    // changing this name attribute breaks the wire format.
    @XmlElement(name = "iSCSI", required = true)
    protected DeviceCapabilityStatusType iscsi;
    // All eight capabilities are required in the schema, and each holds one of the three statuses.
    // A null field is still possible in Java.
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType flowControl;
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType fcoe;
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType dcbx;
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType jumbo;
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType multicast;
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType lacp;
    // A single flag covers both GVRP and MVRP, so one status describes whichever of the two is
    // present.
    @XmlElement(required = true)
    protected DeviceCapabilityStatusType gvrpOrMvrp;

    /**
     * Gets the value of the iscsi property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getISCSI() {
        // The accessor is named getISCSI, matching the XML name rather than the field. Tools that
        // derive property names from getters will see "ISCSI".
        return iscsi;
    }

    /**
     * Sets the value of the iscsi property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setISCSI(DeviceCapabilityStatusType value) {
        // The setter name likewise follows the XML spelling, not the field name.
        this.iscsi = value;
    }

    /**
     * Gets the value of the flowControl property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getFlowControl() {
        return flowControl;
    }

    /**
     * Sets the value of the flowControl property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setFlowControl(DeviceCapabilityStatusType value) {
        this.flowControl = value;
    }

    /**
     * Gets the value of the fcoe property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getFcoe() {
        return fcoe;
    }

    /**
     * Sets the value of the fcoe property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setFcoe(DeviceCapabilityStatusType value) {
        this.fcoe = value;
    }

    /**
     * Gets the value of the dcbx property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getDcbx() {
        return dcbx;
    }

    /**
     * Sets the value of the dcbx property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setDcbx(DeviceCapabilityStatusType value) {
        this.dcbx = value;
    }

    /**
     * Gets the value of the jumbo property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getJumbo() {
        return jumbo;
    }

    /**
     * Sets the value of the jumbo property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setJumbo(DeviceCapabilityStatusType value) {
        this.jumbo = value;
    }

    /**
     * Gets the value of the multicast property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getMulticast() {
        return multicast;
    }

    /**
     * Sets the value of the multicast property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setMulticast(DeviceCapabilityStatusType value) {
        this.multicast = value;
    }

    /**
     * Gets the value of the lacp property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getLacp() {
        return lacp;
    }

    /**
     * Sets the value of the lacp property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setLacp(DeviceCapabilityStatusType value) {
        this.lacp = value;
    }

    /**
     * Gets the value of the gvrpOrMvrp property.
     *
     * @return possible object is
     * {@link DeviceCapabilityStatusType }
     */
    public DeviceCapabilityStatusType getGvrpOrMvrp() {
        return gvrpOrMvrp;
    }

    /**
     * Sets the value of the gvrpOrMvrp property.
     *
     * @param value allowed object is
     *              {@link DeviceCapabilityStatusType }
     */
    public void setGvrpOrMvrp(DeviceCapabilityStatusType value) {
        this.gvrpOrMvrp = value;
    }

}
