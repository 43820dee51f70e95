package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 This service provides the ability to create an update source object.
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="updateSource"/>
 *         &lt;element ref="consoleContextParam"/>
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
    "updateSource",
    "consoleContextParam"
})
@XmlRootElement(name = "createUpdateSourceRequest")
public class CreateUpdateSourceRequest {

    // Marked required because the schema sequence has exactly one updateSource element; this only
    // shapes the generated schema and marshalling, and does not stop a null value being set here.
    @XmlElement(required = true)
    protected UpdateSource updateSource;
    // Also required by the schema, and it must stay second in propOrder, since JAXB writes the
    // elements in that order and the sequence expects updateSource first.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the updateSource property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateSource }
     *     
     */
    public UpdateSource getUpdateSource() {
        return updateSource;
    }

    /**
     * Sets the value of the updateSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateSource }
     *     
     */
    public void setUpdateSource(UpdateSource value) {
        // The setter accepts null; a null updateSource is left out on marshalling, which yields
        // XML that breaks the required element.
        this.updateSource = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
