package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request for servers in one chassis group, paged by ChassisBladePagination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisBladePagination",
    "chassisGroupId",
    "consoleContextParam"
})
@XmlRootElement(name = "getChassisServerDataRequest")
public class GetChassisServerDataRequest {

    // Explicit capitalised element name, required at schema level only.
    @XmlElement(name = "ChassisBladePagination", required = true)
    protected ChassisBladePagination chassisBladePagination;
    // Primitive long; an omitted group id reads as 0.
    protected long chassisGroupId;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the chassisBladePagination property.
     * 
     * @return
     *     possible object is
     *     {@link ChassisBladePagination }
     *     
     */
    public ChassisBladePagination getChassisBladePagination() {
        return chassisBladePagination;
    }

    /**
     * Sets the value of the chassisBladePagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChassisBladePagination }
     *     
     */
    public void setChassisBladePagination(ChassisBladePagination value) {
        this.chassisBladePagination = value;
    }

    /**
     * Gets the value of the chassisGroupId property.
     * 
     */
    public long getChassisGroupId() {
        return chassisGroupId;
    }

    /**
     * Sets the value of the chassisGroupId property.
     * 
     */
    public void setChassisGroupId(long value) {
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
