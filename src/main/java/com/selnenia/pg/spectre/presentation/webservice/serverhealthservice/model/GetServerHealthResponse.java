package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="serverhealth" type="{http://pg.selnenia.com/spectre/serverhealthservice/ws}ServerHealth"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServerHealthResponse", propOrder = {
    "serverhealth"
})
public class GetServerHealthResponse {

    // The element name serverhealth must match the @WebResult name on ServerHealthServicePort.
    @XmlElement(required = true)
    protected ServerHealth serverhealth;

    /**
     * Gets the value of the serverhealth property.
     * 
     * @return
     *     possible object is
     *     {@link ServerHealth }
     *     
     */
    public ServerHealth getServerhealth() {
        // Null until set; the endpoint result is placed here by the JAX-WS wrapper.
        return serverhealth;
    }

    /**
     * Sets the value of the serverhealth property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerHealth }
     *     
     */
    public void setServerhealth(ServerHealth value) {
        this.serverhealth = value;
    }

}
