/**
 * Puts the model package's XML types and elements in one namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
