/**
 * Puts the XML elements of this package's JAXB classes in the LCBootMedia namespace, qualifying
 * local elements too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/lcbootmedia/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
