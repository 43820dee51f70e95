/**
 * Binds every JAXB class in this package to the RPMService namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/RPMService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
