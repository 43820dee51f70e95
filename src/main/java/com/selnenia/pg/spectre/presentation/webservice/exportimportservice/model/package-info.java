/**
 * Puts this package's XML elements in the service namespace and qualifies local elements as well.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
