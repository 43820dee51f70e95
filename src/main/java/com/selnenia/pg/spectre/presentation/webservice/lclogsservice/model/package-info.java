/**
 * Places every type in this package in the given namespace, and QUALIFIED makes local elements
 * carry that namespace too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/LCLogsService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
