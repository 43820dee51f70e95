/*
 * Holds two TemplateCountsByState blocks, one for management templates and one for deployment
 * templates, as the body of GetDashboardDataSummaryResponse. JAXB writes them in propOrder order.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the protected fields directly, so the getters and
 * setters play no part in XML binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DashboardDataSummary", propOrder = {
    "managementTemplateCounts",
    "deploymentTemplateCounts"
})
public class DashboardDataSummary {

    // required only marks the element as mandatory in the schema mapping; the setters still store
    // null if given it.
    @XmlElement(name = "ManagementTemplateCounts", required = true)
    protected TemplateCountsByState managementTemplateCounts;
    @XmlElement(name = "DeploymentTemplateCounts", required = true)
    protected TemplateCountsByState deploymentTemplateCounts;

    public TemplateCountsByState getManagementTemplateCounts() {
        return managementTemplateCounts;
    }

    public void setManagementTemplateCounts(TemplateCountsByState value) {
        this.managementTemplateCounts = value;
    }

    public TemplateCountsByState getDeploymentTemplateCounts() {
        return deploymentTemplateCounts;
    }

    public void setDeploymentTemplateCounts(TemplateCountsByState value) {
        this.deploymentTemplateCounts = value;
    }

}
