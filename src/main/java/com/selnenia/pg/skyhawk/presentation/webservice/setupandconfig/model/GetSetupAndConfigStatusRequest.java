/*
 * Empty JAXB root element sent as the GetSetupAndConfigStatus request; having no fields, the call
 * carries no input values.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetSetupAndConfigStatusRequest")
public class GetSetupAndConfigStatusRequest {

}
