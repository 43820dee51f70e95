/*
 * Binds the XML type GetDefaultOOBCredentials, which has no elements, to a Java class that holds
 * no state.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The class declares no fields, so field access binds nothing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDefaultOOBCredentials")
public class GetDefaultOOBCredentials {

}
