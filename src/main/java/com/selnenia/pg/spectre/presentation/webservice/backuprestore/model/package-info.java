/**
 * Puts the elements of the backup and restore model classes in one XML namespace, with qualified
 * element names.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/backuprestore/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
