/**
 * Puts the package's JAXB elements in one XML namespace, and QUALIFIED makes nested elements carry
 * it too, not just root elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/LCT/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
