/**
 * Places every model element in the inventory refresh namespace, so even nested invalidIds
 * elements are namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/inventoryrefresh/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
