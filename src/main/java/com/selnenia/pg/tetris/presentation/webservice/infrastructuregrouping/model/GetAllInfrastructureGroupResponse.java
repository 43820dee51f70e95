/*
 * JAXB reply wrapper that carries the group list for the list operation, bound through its field.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "listInfraGroup" })
@XmlRootElement(name = "getAllInfrastructureGroupResponse")
public class GetAllInfrastructureGroupResponse
{

	protected List<InfrastructureGroup> listInfraGroup;

	// Creates the list on first access, so callers never get null and add groups to the returned
	// live list; there is no setter, and JAXB fills the field directly.
	public List<InfrastructureGroup> getListInfraGroup()
	{
		if (listInfraGroup == null)
		{
			listInfraGroup = new ArrayList<InfrastructureGroup>();
		}
		return this.listInfraGroup;
	}

}
