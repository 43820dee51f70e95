package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty because delete returns nothing; only the element itself is sent back.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteInfrastructureGroupResponse")
public class DeleteInfrastructureGroupResponse
{

}
