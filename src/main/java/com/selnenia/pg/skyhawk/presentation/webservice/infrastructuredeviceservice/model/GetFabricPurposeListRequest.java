/*
 * Request with no content that marshals to an empty GetFabricPurposeListRequest element, so only
 * its root name carries meaning.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetFabricPurposeListRequest")
public class GetFabricPurposeListRequest {


}
