/*
 * SOAP body element deleteUpdateSourceRequest, listing the ids of the update sources to delete; it
 * may list zero, one or many.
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
    "updateSourceId"
})
@XmlRootElement(name = "deleteUpdateSourceRequest")
public class DeleteUpdateSourceRequest {

    // The element repeats once for each id, so for ids 3 and 7 two updateSourceId elements are
    // produced, in list order.
    @XmlElement(type = Long.class)
    protected List<Long> updateSourceId;

    // There is no setter. Callers add ids to the live list returned here, which is created empty
    // on first access and so is never null.
    public List<Long> getUpdateSourceId() {
        if (updateSourceId == null) {
            updateSourceId = new ArrayList<Long>();
        }
        return this.updateSourceId;
    }

}
