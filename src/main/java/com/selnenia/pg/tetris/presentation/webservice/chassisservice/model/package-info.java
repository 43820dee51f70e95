/**
 * Puts the package's JAXB-mapped types in one XML namespace and namespace-qualifies their child
 * elements too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/chassis/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
