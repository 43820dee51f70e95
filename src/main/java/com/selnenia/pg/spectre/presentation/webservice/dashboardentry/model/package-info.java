/**
 * Binds the model package to the dashboard entry namespace; QUALIFIED makes child elements carry
 * it too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
