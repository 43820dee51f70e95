package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains Details of all Module Types
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisModuleDTO", propOrder = {
    "moduleType",
    "modules"
})
public class ChassisModuleDTO {

    // moduleType can arrive null despite required = true when the input lacks it, because no
    // schema check runs on unmarshal by default.
    @XmlElement(required = true)
    protected ModuleTypeDTO moduleType;
    protected List<ModuleInfoDTO> modules;

    /**
     * Gets the value of the moduleType property.
     * 
     * @return possible object is {@link ModuleTypeDTO }
     * 
     */
    public ModuleTypeDTO getModuleType() {
        return moduleType;
    }

    /**
     * Sets the value of the moduleType property.
     * 
     * @param value allowed object is {@link ModuleTypeDTO }
     * 
     */
    public void setModuleType(ModuleTypeDTO value) {
        this.moduleType = value;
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
     * Objects of the following type(s) are allowed in the list {@link ModuleInfoDTO}
     * 
     * 
     */
    public List<ModuleInfoDTO> getModules() {
        // Created on first access, so it is never null. Each item becomes its own modules element,
        // and an empty list writes none.
        if (modules == null) {
            modules = new ArrayList<ModuleInfoDTO>();
        }
        return this.modules;
    }

}
