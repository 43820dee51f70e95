package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TurnOnNTPServers complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TurnOnNTPServers">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PreferNTPServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SecondaryNTPServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOnNTPServers", propOrder = {
    "preferNTPServer",
    "secondaryNTPServer"
})
public class TurnOnNTPServers {

    @XmlElement(name = "PreferNTPServer", required = true)
    protected String preferNTPServer;
    // The field is a JAXBElement, not a String, so that a missing element (a null field) differs
    // from an element sent with xsi:nil (a non-null wrapper holding a null value). The namespace
    // must match the one in package-info, or the reference will not resolve.
    @XmlElementRef(name = "SecondaryNTPServer", namespace = "http://pg.selnenia.com/tetris/serveraction/ws", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secondaryNTPServer;

    /**
     * Gets the value of the preferNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferNTPServer() {
        // Can return null when the required element was missing from an unvalidated request.
        return preferNTPServer;
    }

    /**
     * Sets the value of the preferNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferNTPServer(String value) {
        this.preferNTPServer = value;
    }

    /**
     * Gets the value of the secondaryNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecondaryNTPServer() {
        // Null means the element was left out. Otherwise the caller should check getValue() and
        // isNil() on the wrapper.
        return secondaryNTPServer;
    }

    /**
     * Sets the value of the secondaryNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecondaryNTPServer(JAXBElement<String> value) {
        // Passing null drops the element from the output altogether. To send an empty or nil
        // element, pass a wrapper instead.
        this.secondaryNTPServer = value;
    }

}
