package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request for a page of chassis data: pagination, then chassisType, then console context, in
 * that XML order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisPagination",
    "chassisType",
    "consoleContextParam"
})
@XmlRootElement(name = "getChassisDataRequest")
public class GetChassisDataRequest {

    // Capitalised element name ChassisPagination, set explicitly and not derived from the field
    // name.
    @XmlElement(name = "ChassisPagination", required = true)
    protected ChassisPagination chassisPagination;
    // Primitive long with no required flag; it reads as 0 when omitted.
    protected long chassisType;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the chassisPagination property.
     * 
     * @return
     *     possible object is
     *     {@link ChassisPagination }
     *     
     */
    public ChassisPagination getChassisPagination() {
        return chassisPagination;
    }

    /**
     * Sets the value of the chassisPagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChassisPagination }
     *     
     */
    public void setChassisPagination(ChassisPagination value) {
        this.chassisPagination = value;
    }

    /**
     * Gets the value of the chassisType property.
     * 
     */
    public long getChassisType() {
        return chassisType;
    }

    /**
     * Sets the value of the chassisType property.
     * 
     */
    public void setChassisType(long value) {
        this.chassisType = value;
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
