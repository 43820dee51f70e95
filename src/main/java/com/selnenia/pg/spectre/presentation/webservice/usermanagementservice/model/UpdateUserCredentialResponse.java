/*
 * Empty JAXB root element UpdateUserCredentialResponse; with no fields it holds no data and
 * marshals to an empty tag in the package namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UpdateUserCredentialResponse")
public class UpdateUserCredentialResponse {


}
