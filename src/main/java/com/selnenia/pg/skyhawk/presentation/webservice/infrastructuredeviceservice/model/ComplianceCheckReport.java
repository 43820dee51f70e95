/*
 * Carries the outcome of one compliance check as a JAXB bean: an error flag and message, and the
 * list of categories with mismatches, bound by field access in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of a compliance check of a device against its template: mismatches by category, or the error that stopped it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceCheckReport", propOrder = {
    "error",
    "errorMsg",
    "complianceCheckCategories"
})
public class ComplianceCheckReport {

    // False unless set or present in the XML; nothing in this class ties it to errorMsg or to the
    // category list.
    @XmlElement(name = "Error")
    protected boolean error;

    @XmlElement(name = "ErrorMsg")
    protected String errorMsg;

    @XmlElement(name = "ComplianceCheckCategories")
    protected List<ComplianceCheckCategory> complianceCheckCategories;

    public boolean isError() {
        return error;
    }

    public void setError(boolean value) {
        this.error = value;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String value) {
        this.errorMsg = value;
    }

    // Lazily created live list that never returns null; callers add categories to it.
    public List<ComplianceCheckCategory> getComplianceCheckCategories() {
        if (complianceCheckCategories == null) {
            complianceCheckCategories = new ArrayList<ComplianceCheckCategory>();
        }
        return this.complianceCheckCategories;
    }
}
