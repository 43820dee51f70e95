/*
 * Request root element of anonymous type with no fields; an instance marshals to an empty
 * GetInfrastructureDevicesSummary element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetInfrastructureDevicesSummary")
public class GetInfrastructureDevicesSummary {


}
