/*
 * Request with no parameters: it marshals to an empty GetChassisControllerTemplateDefaultMappings
 * root element, since the class declares no fields.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetChassisControllerTemplateDefaultMappings")
public class GetChassisControllerTemplateDefaultMappings {

}
