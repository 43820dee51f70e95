/**
 * Puts every JAXB-mapped element in this package into one namespace, with local elements qualified
 * too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/LctMetaData", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
