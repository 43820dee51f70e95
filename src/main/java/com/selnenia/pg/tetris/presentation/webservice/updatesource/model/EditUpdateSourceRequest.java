package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 This service provides you the ability to edit an update source object.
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
 *         &lt;element ref="forceEdit"/>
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
    "forceEdit",
    "consoleContextParam"
})
@XmlRootElement(name = "editUpdateSourceRequest")
public class EditUpdateSourceRequest {

    // Required and first in propOrder; the order updateSource, forceEdit, consoleContextParam must
    // match the schema sequence or the marshalled XML will not validate.
    @XmlElement(required = true)
    protected UpdateSource updateSource;
    // A primitive boolean, so it is always written and defaults to false when unset; unlike the
    // object fields it can never be absent or null.
    protected boolean forceEdit;
    // Required by the schema; a null value is simply left out on marshalling rather than rejected
    // here.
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
        this.updateSource = value;
    }

    /**
     * Gets the value of the forceEdit property.
     * 
     */
    public boolean isForceEdit() {
        return forceEdit;
    }

    /**
     * Sets the value of the forceEdit property.
     * 
     */
    public void setForceEdit(boolean value) {
        // There is no null state to set; clearing the flag means passing false.
        this.forceEdit = value;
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
