/**
 * Puts the XML elements of this package's bound classes in the nonwindowsosd ws namespace,
 * qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/nonwindowsosd/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
