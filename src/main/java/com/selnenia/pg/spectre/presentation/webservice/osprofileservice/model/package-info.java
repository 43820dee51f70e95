/**
 * Places this package's JAXB types and their child elements in one XML namespace, qualified by
 * default.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/osprofile/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
