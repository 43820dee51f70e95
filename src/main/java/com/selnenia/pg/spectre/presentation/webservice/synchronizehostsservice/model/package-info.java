/**
 * Places the elements of this model package in the synchronize-hosts service namespace and
 * qualifies local elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
