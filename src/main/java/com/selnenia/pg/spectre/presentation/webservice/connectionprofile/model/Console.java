package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Console complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Console">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="consoleId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="networkAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="consoleEntity" type="ConsoleEntity" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Console", propOrder = {
    "consoleId",
    "networkAddress",
    "consoleEntity"
})
public class Console {

    // A primitive int, so an unset consoleId marshals as 0 rather than being left out.
    protected int consoleId;
    // Required, but null is possible until set or if the unmarshalled input lacked it.
    @XmlElement(required = true)
    protected String networkAddress;
    // Stays null until first accessed, so an empty or absent list costs no allocation. Zero
    // elements is allowed (minOccurs 0).
    protected List<ConsoleEntity> consoleEntity;

    /**
     * Gets the value of the consoleId property.
     * 
     */
    public int getConsoleId() {
        return consoleId;
    }

    /**
     * Sets the value of the consoleId property.
     * 
     */
    public void setConsoleId(int value) {
        this.consoleId = value;
    }

    /**
     * Gets the value of the networkAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkAddress() {
        return networkAddress;
    }

    /**
     * Sets the value of the networkAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkAddress(String value) {
        this.networkAddress = value;
    }

    /**
     * Gets the value of the consoleEntity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the consoleEntity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConsoleEntity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConsoleEntity }
     * 
     * 
     */
    public List<ConsoleEntity> getConsoleEntity() {
        // Lazily creates the list so callers never get null and can add straight to the returned
        // list.
        if (consoleEntity == null) {
            consoleEntity = new ArrayList<ConsoleEntity>();
        }
        // Returns the live list; changes made through it are marshalled with this object.
        return this.consoleEntity;
    }

}
