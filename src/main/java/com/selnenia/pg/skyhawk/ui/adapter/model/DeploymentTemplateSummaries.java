package com.selnenia.pg.skyhawk.ui.adapter.model;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;

import java.util.List;

/**
 * A page of deployment templates with a record total that is set on its own and not computed from
 * the list.
 */
public class DeploymentTemplateSummaries {

    protected int totalRecords;
    /**
     * Unlike the briefs in CredentialSummaries, this list is not created on demand, so it stays
     * null until setTemplates is called.
     */
    protected List<SimpleDeploymentTemplate> templates;

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the templates property.
     * 
     * @return
     *     possible object is
     *     {@link com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate }
     *     
     */
    public List<SimpleDeploymentTemplate> getTemplates() {
        // May return null; callers must check before iterating or adding.
        return templates;
    }

    /**
     * Sets the value of the templates property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate }
     *     
     */
    public void setTemplates(List<SimpleDeploymentTemplate> value) {
        this.templates = value;
    }

}
