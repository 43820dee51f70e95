/*
 * JAXB binding for the SubscribeToDAndHRes XML type; it declares no fields, so it maps to an
 * element with no content.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeToDAndHRes")
public class SubscribeToDAndHRes {


}
