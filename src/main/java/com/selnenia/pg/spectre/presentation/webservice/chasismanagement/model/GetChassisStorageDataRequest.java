package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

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
 *         &lt;element name="chassisGroupId" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
    "chassisGroupId",
    "consoleContextParam"
})
@XmlRootElement(name = "getChassisStorageDataRequest")
public class GetChassisStorageDataRequest {

    // Primitive long, so an unset group id is sent as 0 and cannot be told apart from an explicit
    // 0. With field access, JAXB binds this field directly rather than through the setter.
    protected long chassisGroupId;
    // Required by the schema. A null value is not rejected here, so callers must set the console
    // parameters before sending.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the chassisGroupId property.
     * 
     */
    public long getChassisGroupId() {
        // Returns 0 when the request was built without a group id.
        return chassisGroupId;
    }

    /**
     * Sets the value of the chassisGroupId property.
     * 
     */
    public void setChassisGroupId(long value) {
        // Any long is accepted. No range check is done here.
        this.chassisGroupId = value;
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
        // May be null if the request was built without calling the setter.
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
        // Stored as given, with no copy and no null check.
        this.consoleContextParam = value;
    }

}
