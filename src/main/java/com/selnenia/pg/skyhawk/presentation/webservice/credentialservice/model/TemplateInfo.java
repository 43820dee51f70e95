/*
 * Lists the templates tied to one credential id, with a separate count field. The count and the
 * details list are filled independently, so callers must keep them consistent themselves.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateInfo", propOrder = {
    "credId",
    "numOfTemplates",
    "templateDetails"
})
public class TemplateInfo {

    @XmlElement(name = "CredId")
    protected String credId;
    // Nothing here ties numOfTemplates to the size of templateDetails. Setting one does not update
    // the other.
    @XmlElement(name = "NumOfTemplates")
    protected Integer numOfTemplates;
    @XmlElement(name = "TemplateDetails")
    protected List<TemplateDetails> templateDetails;

    public String getCredId() {
        return credId;
    }

    public void setCredId(String value) {
        this.credId = value;
    }

    public Integer getNumOfTemplates() {
        return numOfTemplates;
    }

    public void setNumOfTemplates(Integer value) {
        this.numOfTemplates = value;
    }

    // Creates the list lazily and returns it live, so callers add TemplateDetails to it directly.
    // It never returns null.
    public List<TemplateDetails> getTemplateDetails() {
        if (templateDetails == null) {
            templateDetails = new ArrayList<>();
        }
        return this.templateDetails;
    }

}
