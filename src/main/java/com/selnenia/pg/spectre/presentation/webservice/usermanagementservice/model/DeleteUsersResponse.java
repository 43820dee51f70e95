/*
 * Empty JAXB root element DeleteUsersResponse with no child elements, so it marshals to a bare tag
 * in the package namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteUsersResponse")
public class DeleteUsersResponse {


}
