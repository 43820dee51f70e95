package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IncludeRaidInProfile" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="CtrlInfo" type="{http://pg.selnenia.com/spectre/RaidConfig/xsd}ControllerInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"includeRaidInProfile", "ctrlInfo"})
@XmlRootElement(name = "RaidTopology", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
public class RaidTopology {

    // defaultValue applies only when the element is present but empty. When it is missing, the
    // primitive stays false, not true.
    @XmlElement(name = "IncludeRaidInProfile", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd",
        defaultValue = "true")
    protected boolean includeRaidInProfile;
    // The schema requires at least one CtrlInfo, but nothing enforces that here. An empty topology
    // unmarshals and then reads back as an empty list.
    @XmlElement(name = "CtrlInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
    protected List<ControllerInfo> ctrlInfo;

    /**
     * Gets the value of the includeRaidInProfile property.
     *
     */
    public boolean isIncludeRaidInProfile() {
        return includeRaidInProfile;
    }

    /**
     * Sets the value of the includeRaidInProfile property.
     *
     */
    public void setIncludeRaidInProfile(boolean value) {
        this.includeRaidInProfile = value;
    }

    /**
     * Gets the value of the ctrlInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB Object. This is why there is not a
     * <CODE>set</CODE> method for the ctrlInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCtrlInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ControllerInfo }
     *
     *
     */
    public List<ControllerInfo> getCtrlInfo() {
        // Lazy creation guarantees a non-null list, and edits made through it are marshalled.
        if (ctrlInfo == null) {
            ctrlInfo = new ArrayList<ControllerInfo>();
        }
        return ctrlInfo;
    }

}
