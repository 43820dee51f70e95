/**
 * Places this package's JAXB-mapped classes in one XML namespace and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://vendor.example/spectre/firmwareupdate/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
