/**
 * Puts every model element in the LctAssignAndApply namespace, with local elements qualified too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
