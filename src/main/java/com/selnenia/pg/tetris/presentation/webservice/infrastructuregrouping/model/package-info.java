/**
 * Sets the default namespace for the model package and makes its local elements
 * namespace-qualified in the XML.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
