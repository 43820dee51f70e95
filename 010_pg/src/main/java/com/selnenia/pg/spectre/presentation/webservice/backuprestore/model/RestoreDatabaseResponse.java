/*
 * Empty JAXB response wrapper for RestoreDatabase; restoreDatabase returns void, so this element
 * never carries data.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestoreDatabaseResponse")
public class RestoreDatabaseResponse {

}
