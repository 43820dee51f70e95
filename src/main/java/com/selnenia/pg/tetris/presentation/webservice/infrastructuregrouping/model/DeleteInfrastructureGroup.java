/*
 * JAXB request wrapper for the delete operation, carrying the one string element that identifies
 * the group; with field access, the field name, not the accessors, gives the element name.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteInfrastructureGroup", propOrder = { "delInfrastructureGroup" })
public class DeleteInfrastructureGroup
{

	protected String delInfrastructureGroup;

	public String getDelInfrastructureGroup()
	{
		return delInfrastructureGroup;
	}

	public void setDelInfrastructureGroup(String value)
	{
		this.delInfrastructureGroup = value;
	}

}
