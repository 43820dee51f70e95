package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualDiskInfo complex type. The Virtual Disk Info complex
 * type contains information about a virtual disk of the raid configuration
 * and the physical disks and dedicated hot spares that belong to it.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="VirtualDiskInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="virtualDiskName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="virtualDiskFqdd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="raidLevel" type="{http://pg.selnenia.com/spectre/RaidConfig/xsd}raidLevels" minOccurs="0"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="spanLength" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="PDInfo" type="{http://pg.selnenia.com/spectre/RaidConfig/xsd}PhysicalDiskInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="DHInfo" type="{http://pg.selnenia.com/spectre/RaidConfig/xsd}DedicatedHotSpareInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd",
    propOrder = {"virtualDiskName", "virtualDiskFqdd", "raidLevel", "size", "spanLength", "pdInfo", "dhInfo"})
public class VirtualDiskInfo {

    // All scalars here are optional. Boxed Long keeps an absent size or spanLength as null,
    // whereas 0 is a real value.
    protected String virtualDiskName;
    protected String virtualDiskFqdd;
    // Set through RaidLevels. A value outside RAID 0, 1 or 5 cannot be bound to the enum.
    protected RaidLevels raidLevel;
    protected Long size;
    protected Long spanLength;
    // The element names PDInfo and DHInfo differ from the field names. propOrder uses the field
    // names pdInfo and dhInfo.
    @XmlElement(name = "PDInfo")
    protected List<PhysicalDiskInfo> pdInfo;
    @XmlElement(name = "DHInfo")
    protected List<DedicatedHotSpareInfo> dhInfo;

    /**
     * Gets the value of the virtualDiskName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVirtualDiskName() {
        return virtualDiskName;
    }

    /**
     * Sets the value of the virtualDiskName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVirtualDiskName(String value) {
        this.virtualDiskName = value;
    }

    /**
     * Gets the value of the virtualDiskFqdd property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVirtualDiskFqdd() {
        return virtualDiskFqdd;
    }

    /**
     * Sets the value of the virtualDiskFqdd property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVirtualDiskFqdd(String value) {
        this.virtualDiskFqdd = value;
    }

    /**
     * Gets the value of the raidLevel property.
     *
     * @return possible object is {@link RaidLevels }
     *
     */
    public RaidLevels getRaidLevel() {
        return raidLevel;
    }

    /**
     * Sets the value of the raidLevel property.
     *
     * @param value
     *            allowed object is {@link RaidLevels }
     *
     */
    public void setRaidLevel(RaidLevels value) {
        this.raidLevel = value;
    }

    /**
     * Gets the value of the size property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setSize(Long value) {
        this.size = value;
    }

    /**
     * Gets the value of the spanLength property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getSpanLength() {
        return spanLength;
    }

    /**
     * Sets the value of the spanLength property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setSpanLength(Long value) {
        this.spanLength = value;
    }

    /**
     * Gets the value of the pdInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the pdInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPDInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhysicalDiskInfo }
     *
     *
     */
    public List<PhysicalDiskInfo> getPDInfo() {
        // When the element is absent, the getter still returns an empty, live list instead of
        // null.
        if (pdInfo == null) {
            pdInfo = new ArrayList<PhysicalDiskInfo>();
        }
        return this.pdInfo;
    }

    /**
     * Gets the value of the dhInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB Object. This is why there is not a
     * <CODE>set</CODE> method for the dhInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDHInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DedicatedHotSpareInfo }
     *
     *
     */
    public List<DedicatedHotSpareInfo> getDHInfo() {
        // Same lazy rule as PDInfo. Items added through the returned list are marshalled.
        if (dhInfo == null) {
            dhInfo = new ArrayList<DedicatedHotSpareInfo>();
        }
        return this.dhInfo;
    }

}
