/**
 * Places the root and nested XML elements of this package's JAXB classes in one namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
