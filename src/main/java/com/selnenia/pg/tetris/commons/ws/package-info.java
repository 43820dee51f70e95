/**
 * Puts this package's JAXB types in one namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://schemas.example/tetris/commons/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
