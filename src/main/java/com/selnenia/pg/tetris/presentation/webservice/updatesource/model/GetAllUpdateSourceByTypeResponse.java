/*
 * XML response body that returns a list of update sources. The list has no setter and is filled
 * through the live list that its getter returns.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateSources"
})
@XmlRootElement(name = "getAllUpdateSourceByTypeResponse")
public class GetAllUpdateSourceByTypeResponse {

    @XmlElement(required = true)
    protected List<UpdateSource> updateSources;

    public List<UpdateSource> getUpdateSources() {
        // The list is created lazily, so callers never get null, and adding to the returned list
        // changes what is marshalled; an empty list writes no elements.
        if (updateSources == null) {
            updateSources = new ArrayList<UpdateSource>();
        }
        return this.updateSources;
    }

}
