/*
 * Adds no fields to Identification; when marshalled in place of one, it is tagged with xsi:type
 * AdminPortal.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdminPortal")
public class AdminPortal extends Identification{

}
