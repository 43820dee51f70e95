/*
 * Empty JAXB request wrapper for the list operation, giving the request a root element even though
 * the call takes no input.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getAllInfrastructureGroup")
public class GetAllInfrastructureGroup
{

}
