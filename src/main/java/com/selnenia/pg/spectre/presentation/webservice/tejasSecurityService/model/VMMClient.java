/*
 * Field-less Identification subtype known to JAXB through XmlSeeAlso; in an Identification slot it
 * marshals with xsi:type VMMClient.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMMClient")
public class VMMClient extends Identification {
	
}
