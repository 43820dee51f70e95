/**
 * Places every model element in the service namespace, with local elements namespace-qualified
 * too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
