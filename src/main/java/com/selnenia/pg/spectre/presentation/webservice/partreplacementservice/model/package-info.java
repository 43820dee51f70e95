/**
 * Binds every class in this package to the PartReplacementService namespace, with qualified
 * element names.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/PartReplacementService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
