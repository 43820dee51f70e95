/**
 * Binds the model classes to their XML namespace with element names namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/Compliance/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
