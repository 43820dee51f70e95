/*
 * Root element getApplicableOperationalTemplatesResponse holding a list of LCT values in repeated
 * operationalTemplateIdList elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "operationalTemplateIdList"
})
@XmlRootElement(name = "getApplicableOperationalTemplatesResponse")
public class GetApplicableOperationalTemplatesResponse {

    protected List<LCT> operationalTemplateIdList;

    // Created on first call, so it is never null. The returned list is the field itself, so
    // callers append to it to build the response.
    public List<LCT> getOperationalTemplateIdList() {
        if (operationalTemplateIdList == null) {
            operationalTemplateIdList = new ArrayList<>();
        }
        return this.operationalTemplateIdList;
    }

}
