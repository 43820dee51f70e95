/**
 * Places every element of this package's types, local ones such as ip included, in the
 * ScomMetaData namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ScomMetaData", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.scom.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
