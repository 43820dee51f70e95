package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MemoryInfo complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="MemoryInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MaxSizeMB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumSocketsTotal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumSocketsUsed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InstalledSize" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MemoryList" type="MemoryList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemoryInfo", propOrder = {"maxSizeMB", "numSocketsTotal", "numSocketsUsed", "installedSize",
        "memoryList"})
public class MemoryInfo {

    // The MB unit is carried only by the element name, not by the value.
    @XmlElement(name = "MaxSizeMB", required = true)
    protected String maxSizeMB;
    @XmlElement(name = "NumSocketsTotal", required = true)
    protected String numSocketsTotal;
    // There is no check that the used socket count is within the total.
    @XmlElement(name = "NumSocketsUsed", required = true)
    protected String numSocketsUsed;
    @XmlElement(name = "InstalledSize", required = true)
    protected String installedSize;
    // The memory list is optional (minOccurs 0), so callers must handle null.
    @XmlElement(name = "MemoryList")
    protected MemoryList memoryList;

    /**
     * Gets the value of the maxSizeMB property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMaxSizeMB() {
        return maxSizeMB;
    }

    /**
     * Sets the value of the maxSizeMB property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMaxSizeMB(String value) {
        this.maxSizeMB = value;
    }

    /**
     * Gets the value of the numSocketsTotal property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNumSocketsTotal() {
        return numSocketsTotal;
    }

    /**
     * Sets the value of the numSocketsTotal property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumSocketsTotal(String value) {
        this.numSocketsTotal = value;
    }

    /**
     * Gets the value of the numSocketsUsed property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNumSocketsUsed() {
        return numSocketsUsed;
    }

    /**
     * Sets the value of the numSocketsUsed property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumSocketsUsed(String value) {
        this.numSocketsUsed = value;
    }

    /**
     * Gets the value of the installedSize property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getInstalledSize() {
        return installedSize;
    }

    /**
     * Sets the value of the installedSize property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInstalledSize(String value) {
        this.installedSize = value;
    }

    /**
     * Gets the value of the memoryList property.
     *
     * @return possible object is
     *         {@link MemoryList }
     */
    public MemoryList getMemoryList() {
        return memoryList;
    }

    /**
     * Sets the value of the memoryList property.
     *
     * @param value allowed object is
     *              {@link MemoryList }
     */
    public void setMemoryList(MemoryList value) {
        this.memoryList = value;
    }

}
