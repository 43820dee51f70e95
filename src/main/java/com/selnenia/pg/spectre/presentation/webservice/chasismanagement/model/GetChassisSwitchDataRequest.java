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
@XmlRootElement(name = "getChassisSwitchDataRequest")
public class GetChassisSwitchDataRequest {

    // Primitive long, so an unset group id goes out as 0. The field order in propOrder fixes the
    // element order on the wire.
    protected long chassisGroupId;
    // Required by the schema but not enforced here. A null value is sent as given, so set it
    // before calling the port.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the chassisGroupId property.
     * 
     */
    public long getChassisGroupId() {
        // Returns 0 when no group id was set.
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
        // May be null until set.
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
