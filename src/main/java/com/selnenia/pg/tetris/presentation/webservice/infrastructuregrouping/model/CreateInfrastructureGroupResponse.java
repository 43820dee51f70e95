/*
 * JAXB reply wrapper for the create operation, holding the new group's identifier as its single
 * element; as a primitive, the id reads 0 when it was never set.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createInfrastructureGroupResponse", propOrder = { "groupId" })
public class CreateInfrastructureGroupResponse
{

	protected long groupId;

	public long getGroupId()
	{
		return groupId;
	}

	public void setGroupId(long value)
	{
		this.groupId = value;
	}

}
