/**
 * Puts the package's elements in the warranty service namespace and qualifies local element names
 * too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
