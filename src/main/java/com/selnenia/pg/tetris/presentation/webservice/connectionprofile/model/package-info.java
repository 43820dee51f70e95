/**
 * Binds this package's JAXB elements to one namespace and qualifies local elements too, unless a
 * field names its own namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
