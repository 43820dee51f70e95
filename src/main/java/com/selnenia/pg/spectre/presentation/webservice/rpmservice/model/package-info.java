/**
 * Places every element of this package's JAXB request and response classes, nested fields
 * included, in one qualified namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/RPMServices/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
