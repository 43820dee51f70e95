/**
 * Puts every element of this model package in the update-source namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/UpdateSource/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
