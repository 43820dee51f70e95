/**
 * Places the XML elements of this package's JAXB classes in one namespace, and qualifies nested
 * elements with it too.
 */
@XmlSchema(namespace = "http://vendor.example/spectre/IDracConfig/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.idrac.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
