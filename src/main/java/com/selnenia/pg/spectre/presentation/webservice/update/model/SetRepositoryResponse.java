/*
 * An empty JAXB-mapped type whose XML form has no child elements, since it declares no fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-level access binds nothing until fields are added.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRepositoryResponse")
public class SetRepositoryResponse {

}
