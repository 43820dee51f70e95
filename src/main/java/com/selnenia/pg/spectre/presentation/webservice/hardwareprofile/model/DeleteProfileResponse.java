/*
 * Empty JAXB root element deleteProfileResponse with no fields, so it marshals to an element with
 * no content.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "deleteProfileResponse")
public class DeleteProfileResponse {

}
