package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serviceTagList",
    "consoleContextParam"
})
@XmlRootElement(name = "UndiscoverServers")
public class UndiscoverServers {

    // Both elements are required by the schema, and propOrder fixes them to be written in this
    // order.
    @XmlElement(required = true)
    protected UndiscoverTagList serviceTagList;
    // JAXB does not reject a missing element by default, so callers should still expect null here.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the serviceTagList property.
     * 
     * @return
     *     possible object is
     *     {@link UndiscoverTagList }
     *     
     */
    public UndiscoverTagList getServiceTagList() {
        return serviceTagList;
    }

    /**
     * Sets the value of the serviceTagList property.
     * 
     * @param value
     *     allowed object is
     *     {@link UndiscoverTagList }
     *     
     */
    public void setServiceTagList(UndiscoverTagList value) {
        this.serviceTagList = value;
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
