/*
 * Response root element listing PoolLandingSummary entries, each marshalled as a repeated
 * PoolLandingSummary element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "poolLandingSummary"
})
@XmlRootElement(name = "GetPoolsLandingSummaryResponse")
public class GetPoolsLandingSummaryResponse {

    @XmlElement(name = "PoolLandingSummary")
    protected List<PoolLandingSummary> poolLandingSummary;

    // Creates an empty ArrayList when the field is null, then returns that same list. Changes made
    // to it appear in the marshalled output, and the method never returns null.
    public List<PoolLandingSummary> getPoolLandingSummary() {
        if (poolLandingSummary == null) {
            poolLandingSummary = new ArrayList<>();
        }
        return this.poolLandingSummary;
    }

}
