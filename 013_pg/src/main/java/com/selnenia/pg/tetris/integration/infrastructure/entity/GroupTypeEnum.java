/*
 * Enumerates the infrastructure group kinds. Each one carries a numeric id, a display string,
 * create/edit/delete permission flags and the firmware update task type. The display string links
 * it to other representations: fromValue looks constants up by that text, and convertFrom and
 * convertTo pass through the web service GroupType model using the same text.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

public enum GroupTypeEnum {

	/**
	 * Declaration order differs from the ids: CLUSTER_UPDATE_GROUP has ordinal 0 but id 2, so
	 * ordinal() cannot stand in for getId().
	 */
	CLUSTER_UPDATE_GROUP(2, "Cluster Update Groups", false, false, true, TaskTypeEnum.CLUSTERFIRMWAREUPDATE), 
	CHASSIS_UPDATE_GROUP(1, "Chassis Update Groups", false, false, true, TaskTypeEnum.CHASISFIRMWAREUPDATE), 
	HOST_UPDATE_GROUP(3, "Host Update Groups", true, true, true, TaskTypeEnum.HOSTFIRMWAREUPDATE),
	GENERIC_UPDATE_GROUP(4, "Generic Update Groups", true, true, true, TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE);

	private final int groupTypeId;
	private final String value;
	private final boolean canCreate;
	private final boolean canEdit;
	private final boolean canDelete;
	private final TaskTypeEnum fwUpgradeType;

	GroupTypeEnum(int groupTypeId, String value, boolean canCreate, boolean canEdit, boolean canDelete, TaskTypeEnum fwUpgradeType) {
		this.groupTypeId = groupTypeId;
		this.value = value;
		this.canCreate = canCreate;
		this.canEdit = canEdit;
		this.canDelete = canDelete;
		this.fwUpgradeType = fwUpgradeType;
	}

	public String value() {
		return this.value;
	}

	public long getId() {
		return this.groupTypeId;
	}

	public GroupType getGroupType() {
		// Builds a fresh GroupType on every call, carrying only the id and the description.
		GroupType groupType = new GroupType();
		groupType.setGroupType(this.groupTypeId);
		groupType.setGroupTypeDesc(this.value);
		return groupType;
	}
	
	public boolean canCreate() {
		return this.canCreate;
	}

	public boolean canEdit() {
		return this.canEdit;
	}

	public boolean canDelete() {
		return this.canDelete;
	}
	
	public TaskTypeEnum getFwUpgradeType() {
        return fwUpgradeType;
    }

	public static GroupTypeEnum fromValue(String v) throws IllegalArgumentException {
		for (GroupTypeEnum c : GroupTypeEnum.values()) {
			// Scans linearly for an exact, case-sensitive match. "Host Update Groups" returns
			// HOST_UPDATE_GROUP, while null or any other text falls through to the exception.
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

	public static GroupTypeEnum convertFrom(
			com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType infrastructureGroupType)
			throws IllegalArgumentException {
		return GroupTypeEnum.fromValue(infrastructureGroupType.value());
	}

	public com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType convertTo() throws IllegalArgumentException{
		return com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType.fromValue(this.value);
	}
}
