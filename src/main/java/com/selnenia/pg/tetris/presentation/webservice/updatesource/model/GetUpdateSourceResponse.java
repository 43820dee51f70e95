/*
 * XML response body carrying a single update source, although both the field and its element are
 * named updateSources in the plural.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "updateSources"
})
@XmlRootElement(name = "getUpdateSourceResponse")
public class GetUpdateSourceResponse {

    // Holds one object, not a list; it stays null until set, and a null value is left out of the
    // written XML.
    @XmlElement(required = true)
    protected UpdateSource updateSources;

    public UpdateSource getUpdateSources() {
        return updateSources;
    }

    public void setUpdateSources(UpdateSource value) {
        this.updateSources = value;
    }

}
