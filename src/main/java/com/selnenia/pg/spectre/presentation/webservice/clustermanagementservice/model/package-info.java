/**
 * Puts every element of this package's classes, nested ones included, in the service namespace as
 * qualified names.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ClusterManagementService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
