/**
 * Sets the default XML namespace for this package and makes its elements namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/HardwareProfile/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
