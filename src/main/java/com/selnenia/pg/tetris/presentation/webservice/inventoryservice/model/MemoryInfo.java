package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MemoryInfo complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="MemoryInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="MaxSizeMB" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="NumSocketsTotal" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NumSocketsUsed" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="InstalledSize" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MemoryList" type="MemoryList" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemoryInfo", propOrder = {"maxSizeMB", "numSocketsTotal", "numSocketsUsed", "installedSize", "memoryList"})
public class MemoryInfo {

    @XmlElement(name = "MaxSizeMB")
    protected String maxSizeMB;
    @XmlElement(name = "NumSocketsTotal", required = true)
    protected String numSocketsTotal;
    @XmlElement(name = "NumSocketsUsed", required = true)
    protected String numSocketsUsed;
    @XmlElement(name = "InstalledSize", required = true)
    protected String installedSize;
    // This wrapper holds the repeated Memory elements. It is null when the element is absent,
    // which is different from an empty list.
    @XmlElement(name = "MemoryList")
    protected MemoryList memoryList;

    /**
     * Gets the value of the maxSizeMB property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMaxSizeMB() {
        return maxSizeMB;
    }

    /**
     * Sets the value of the maxSizeMB property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMaxSizeMB(String value) {
        this.maxSizeMB = value;
    }

    /**
     * Gets the value of the numSocketsTotal property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumSocketsTotal() {
        return numSocketsTotal;
    }

    /**
     * Sets the value of the numSocketsTotal property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNumSocketsTotal(String value) {
        this.numSocketsTotal = value;
    }

    /**
     * Gets the value of the numSocketsUsed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumSocketsUsed() {
        return numSocketsUsed;
    }

    /**
     * Sets the value of the numSocketsUsed property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNumSocketsUsed(String value) {
        this.numSocketsUsed = value;
    }

    /**
     * Gets the value of the installedSize property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstalledSize() {
        return installedSize;
    }

    /**
     * Sets the value of the installedSize property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInstalledSize(String value) {
        this.installedSize = value;
    }

    /**
     * Gets the value of the memoryList property.
     * 
     * @return possible object is {@link MemoryList }
     * 
     */
    public MemoryList getMemoryList() {
        return memoryList;
    }

    /**
     * Sets the value of the memoryList property.
     * 
     * @param value
     *            allowed object is {@link MemoryList }
     * 
     */
    public void setMemoryList(MemoryList value) {
        this.memoryList = value;
    }

}
