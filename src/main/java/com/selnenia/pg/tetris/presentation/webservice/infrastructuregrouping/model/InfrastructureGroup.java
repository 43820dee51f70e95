/*
 * JAXB bean describing one infrastructure group as returned by the list operation, with elements
 * written in the order given by propOrder. Name, description and type are marked required in the
 * schema. The id and the two flags are primitives, so they read 0 and false when the element is
 * absent. The accessors only read and write the fields and validate nothing, so a null name or
 * type set here fails only when a consumer enforces the schema.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfrastructureGroup", propOrder = { "groupId", "groupName", "groupDescription", "groupType", "isPreDefined", "canEdit" })
public class InfrastructureGroup
{

	protected long groupId;
	@XmlElement(required = true)
	protected String groupName;
	@XmlElement(required = true)
	protected String groupDescription;
	@XmlElement(required = true)
	protected GroupType groupType;
	protected boolean isPreDefined;
	protected boolean canEdit;

	public long getGroupId()
	{
		return groupId;
	}

	public void setGroupId(long value)
	{
		this.groupId = value;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void setGroupName(String value)
	{
		this.groupName = value;
	}

	public String getGroupDescription()
	{
		return groupDescription;
	}

	public void setGroupDescription(String value)
	{
		this.groupDescription = value;
	}

	public GroupType getGroupType()
	{
		return groupType;
	}

	public void setGroupType(GroupType value)
	{
		this.groupType = value;
	}

	public boolean isIsPreDefined()
	{
		return isPreDefined;
	}

	public void setIsPreDefined(boolean value)
	{
		this.isPreDefined = value;
	}

	public boolean isCanEdit()
	{
		return canEdit;
	}

	public void setCanEdit(boolean value)
	{
		this.canEdit = value;
	}

}
