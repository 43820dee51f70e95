/*
 * Empty reply to a delete request: with no fields and an anonymous type, it marshals to a bare
 * DeleteChassisControllerTemplateResponse element, so the reply carries no data.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteChassisControllerTemplateResponse")
public class DeleteChassisControllerTemplateResponse {

}
