/**
 * Places this package's bound elements in one namespace, with local elements namespace-qualified
 * unless overridden.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/Dell.AWR.Domain.Asset", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.warrantyservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
