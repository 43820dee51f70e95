package com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WinPeInput" type="{http://pg.selnenia.com/spectre/winpeupdateservice/ws}WinPeInput"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "winPeInput"
})
@XmlRootElement(name = "CreateWinPeJobRequest")
public class CreateWinPeJobRequest {

    // The element is marked required in the schema, but a null value is not checked when the
    // object is set. JAXB leaves it out on marshalling, and the server then receives a request
    // missing WinPeInput.
    @XmlElement(name = "WinPeInput", required = true)
    protected WinPeInput winPeInput;

    /**
     * Gets the value of the winPeInput property.
     * 
     * @return
     *     possible object is
     *     {@link WinPeInput }
     *     
     */
    public WinPeInput getWinPeInput() {
        return winPeInput;
    }

    /**
     * Sets the value of the winPeInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link WinPeInput }
     *     
     */
    public void setWinPeInput(WinPeInput value) {
        this.winPeInput = value;
    }

}
