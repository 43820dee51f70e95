package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains Chassis health summary
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisHealthDTO", propOrder = {
    "health",
    "modules",
    "errors",
    "activeErrorsSupported"
})
public class ChassisHealthDTO {

    // health is an object and arrives null when its element is missing. activeErrorsSupported is
    // primitive, so it is always written and defaults to false.
    @XmlElement(required = true)
    protected HealthStatusDTO health;
    protected List<ChassisModuleDTO> modules;
    // errors is filled independently of activeErrorsSupported, and nothing here empties it when
    // the flag is false. Check the flag before reading an empty list as "no errors".
    protected List<ChassisActiveErrorDTO> errors;
    protected boolean activeErrorsSupported;

    /**
     * Gets the value of the health property.
     * 
     * @return possible object is {@link HealthStatusDTO }
     * 
     */
    public HealthStatusDTO getHealth() {
        return health;
    }

    /**
     * Sets the value of the health property.
     * 
     * @param value allowed object is {@link HealthStatusDTO }
     * 
     */
    public void setHealth(HealthStatusDTO value) {
        this.health = value;
    }

    /**
     * Gets the value of the modules property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the modules property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getModules().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChassisModuleDTO}
     * 
     * 
     */
    public List<ChassisModuleDTO> getModules() {
        // Created on first access, so it is never null. The list returned is the one JAXB
        // marshals.
        if (modules == null) {
            modules = new ArrayList<ChassisModuleDTO>();
        }
        return this.modules;
    }

    /**
     * Gets the value of the errors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the errors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getErrors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChassisActiveErrorDTO}
     * 
     * 
     */
    public List<ChassisActiveErrorDTO> getErrors() {
        if (errors == null) {
            errors = new ArrayList<ChassisActiveErrorDTO>();
        }
        return this.errors;
    }

    /**
     * Gets the value of the activeErrorsSupported property.
     * 
     */
    public boolean isActiveErrorsSupported() {
        return activeErrorsSupported;
    }

    /**
     * Sets the value of the activeErrorsSupported property.
     * 
     */
    public void setActiveErrorsSupported(boolean value) {
        this.activeErrorsSupported = value;
    }

}
