/*
 * Root element GetDashboardDataSummaryResponse wraps one DashboardDataSummary child. An empty
 * XmlType name makes its type anonymous and tied to this element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dashboardDataSummary"
})
@XmlRootElement(name = "GetDashboardDataSummaryResponse")
public class GetDashboardDataSummaryResponse {

    // Marked required in the schema mapping, but the field stays null until
    // setDashboardDataSummary or unmarshalling fills it.
    @XmlElement(name = "DashboardDataSummary", required = true)
    protected DashboardDataSummary dashboardDataSummary;

    public DashboardDataSummary getDashboardDataSummary() {
        return dashboardDataSummary;
    }

    public void setDashboardDataSummary(DashboardDataSummary value) {
        this.dashboardDataSummary = value;
    }

}
