/**
 * Places the package's XML in the service namespace, with local elements namespace-qualified too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
