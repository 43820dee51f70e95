/*
 * Empty JAXB response wrapper for SetBackupShareInfo; setBackupShareInfo returns void, so the
 * reply element carries no child data.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetBackupShareInfoResponse")
public class SetBackupShareInfoResponse {

}
