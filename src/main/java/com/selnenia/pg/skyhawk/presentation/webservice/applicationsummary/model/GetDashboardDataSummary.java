/*
 * Empty request root element of anonymous type; an instance marshals to a GetDashboardDataSummary
 * element with no content.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetDashboardDataSummary")
public class GetDashboardDataSummary {


}
