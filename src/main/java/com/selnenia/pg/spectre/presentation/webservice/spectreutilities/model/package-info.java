/**
 * Binds this package's JAXB classes to the given namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/SpectreUtilities/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
