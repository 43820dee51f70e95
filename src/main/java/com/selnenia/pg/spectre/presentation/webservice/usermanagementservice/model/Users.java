package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Users complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Users")
public class Users {
}
