/*
 * Groups the mismatched settings of one compliance category under its name as a JAXB bean;
 * ComplianceCheckReport holds a list of these, and each holds ComplianceCheckSettingMismatch
 * entries.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A category of settings in a compliance check report, with the settings that differ.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceCheckCategory", propOrder = {
    "name",
    "complianceCheckSettingsMismatch"
})
public class ComplianceCheckCategory {

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "ComplianceCheckSettingsMismatch")
    protected List<ComplianceCheckSettingMismatch> complianceCheckSettingsMismatch;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Creates the list on first call and returns it live, so mismatches are added to the returned
    // list; an empty list means no differing settings were recorded for the category.
    public List<ComplianceCheckSettingMismatch> getComplianceCheckSettingsMismatch() {
        if (complianceCheckSettingsMismatch == null) {
            complianceCheckSettingsMismatch = new ArrayList<ComplianceCheckSettingMismatch>();
        }
        return this.complianceCheckSettingsMismatch;
    }
}
