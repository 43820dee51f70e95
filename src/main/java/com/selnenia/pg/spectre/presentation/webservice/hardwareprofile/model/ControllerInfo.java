package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Belongs to the RaidConfig namespace, not the default namespace of the other model types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControllerInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", propOrder = {
    "controllerName",
    "controllerFqdd",
    "controllerLocation",
    "securityStatus",
    "ghInfo",
    "vdInfo",
    "pdCount"
})
public class ControllerInfo {

    // These four strings are optional and stay null when absent.
    protected String controllerName;
    protected String controllerFqdd;
    protected String controllerLocation;
    protected String securityStatus;
    // Tags are GHInfo and VDInfo, and their getters use the same upper-case spelling.
    @XmlElement(name = "GHInfo")
    protected List<GlobalHotspareInfo> ghInfo;
    @XmlElement(name = "VDInfo")
    protected List<VirtualDiskInfo> vdInfo;
    // A primitive int, so a missing pdCount reads as 0.
    protected int pdCount;

    /**
     * Gets the value of the controllerName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getControllerName() {
        return controllerName;
    }

    /**
     * Sets the value of the controllerName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setControllerName(String value) {
        this.controllerName = value;
    }

    /**
     * Gets the value of the controllerFqdd property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getControllerFqdd() {
        return controllerFqdd;
    }

    /**
     * Sets the value of the controllerFqdd property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setControllerFqdd(String value) {
        this.controllerFqdd = value;
    }

    /**
     * Gets the value of the controllerLocation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getControllerLocation() {
        return controllerLocation;
    }

    /**
     * Sets the value of the controllerLocation property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setControllerLocation(String value) {
        this.controllerLocation = value;
    }

    /**
     * Gets the value of the securityStatus property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSecurityStatus() {
        return securityStatus;
    }

    /**
     * Sets the value of the securityStatus property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setSecurityStatus(String value) {
        this.securityStatus = value;
    }

    /**
     * Gets the value of the ghInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ghInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getGHInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GlobalHotspareInfo }
     *
     *
     */
    public List<GlobalHotspareInfo> getGHInfo() {
        // Lazily created; an absent GHInfo gives an empty list, never null.
        if (ghInfo == null) {
            ghInfo = new ArrayList<GlobalHotspareInfo>();
        }
        return this.ghInfo;
    }

    /**
     * Gets the value of the vdInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the vdInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getVDInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDiskInfo }
     *
     *
     */
    public List<VirtualDiskInfo> getVDInfo() {
        // Same lazy creation as ghInfo; changes to the returned list change this object.
        if (vdInfo == null) {
            vdInfo = new ArrayList<VirtualDiskInfo>();
        }
        return this.vdInfo;
    }

    /**
     * Gets the value of the pdCount property.
     *
     */
    public int getPdCount() {
        return pdCount;
    }

    /**
     * Sets the value of the pdCount property.
     *
     */
    public void setPdCount(int value) {
        this.pdCount = value;
    }

}
