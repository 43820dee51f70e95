/*
 * Fixed list of infrastructure group kinds, each carrying a numeric id, a display string,
 * create/edit/delete flags and the firmware-update task type used for that kind. Lookups run
 * through the display string. fromValue scans the constants for it, while convertFrom and
 * convertTo bridge to the webservice model's GroupType by that same string, so the texts must
 * match exactly on both sides. getGroupType turns a constant into a new GroupType entity.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

/**
 * This enum lists out the different types of infrastructure grouping that TETRiS
 * supports
 * 
 */
public enum GroupTypeEnum {
    /**
     * Arguments are id, display string, canCreate, canEdit, canDelete and firmware task type.
     * Cluster, VXRail cluster and chassis groups can only be deleted, host, non-Windows host and
     * generic groups allow all three, and EQUALLOGIC_GROUP allows none.
     */
    CLUSTER_UPDATE_GROUP(2, "Cluster Update Groups", false, false, true, TaskTypeEnum.CLUSTERFIRMWAREUPDATE), VXRAIL_CLUSTER_UPDATE_GROUP(6, "VXRail Cluster Update Groups", false, false, true, TaskTypeEnum.CLUSTERFIRMWAREUPDATE), CHASSIS_UPDATE_GROUP(1, "Chassis Update Groups", false,
            false, true, TaskTypeEnum.CHASISFIRMWAREUPDATE), HOST_UPDATE_GROUP(3, "Host Update Groups", true, true, true, TaskTypeEnum.HOSTFIRMWAREUPDATE), LINUX_HOST_UPDATE_GROUP(5, "Non-Windows Host Update Groups", true, true, true,
            TaskTypeEnum.HOSTFIRMWAREUPDATE), GENERIC_UPDATE_GROUP(4, "Generic Update Groups", true, true, true, TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE),
            /**
             * Its firmware task type is null, so callers of getFwUpgradeType must handle null for
             * this constant.
             */
            EQUALLOGIC_GROUP(7, "Equallogic_Group", false, false, false, null);

    private final int groupTypeId;
    private final String value;

    private final boolean canCreate;
    private final boolean canEdit;
    private final boolean canDelete;

    private final TaskTypeEnum fwUpgradeType; // for perform firmware upgrade
    // logic

    GroupTypeEnum(int groupTypeId, String value, boolean canCreate, boolean canEdit, boolean canDelete, TaskTypeEnum fwUpgradeType) {
        this.groupTypeId = groupTypeId;
        this.value = value;
        this.canCreate = canCreate;
        this.canEdit = canEdit;
        this.canDelete = canDelete;
        this.fwUpgradeType = fwUpgradeType;
    }

    public String value() {
        return value;
    }

    /**
     * The int id is widened to long.
     */
    public long getId() {
        return groupTypeId;
    }

    /**
     * Builds a new GroupType on every call with only the id and description set, rather than
     * reading one from the database.
     */
    public GroupType getGroupType() {
        GroupType groupType = new GroupType();
        groupType.setGroupType(groupTypeId);
        groupType.setGroupTypeDesc(value);
        return groupType;
    }

    public boolean canCreate() {
        return canCreate;
    }

    public boolean canEdit() {
        return canEdit;
    }

    public boolean canDelete() {
        return canDelete;
    }

    public TaskTypeEnum getFwUpgradeType() {
        return fwUpgradeType;
    }

    /**
     * Linear, case-sensitive exact match on the display string, so "Host Update Groups" gives
     * HOST_UPDATE_GROUP. Any other text, including null, falls through to the exception.
     */
    public static GroupTypeEnum fromValue(String v) throws IllegalArgumentException {
        for (GroupTypeEnum c : GroupTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * Only the model value's string is used, and it must equal one of the display strings above.
     */
    public static GroupTypeEnum convertFrom(com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType infrastructureGroupType) throws IllegalArgumentException {
        return fromValue(infrastructureGroupType.value());
    }

    /**
     * Works only if the model enum's fromValue accepts this constant's display string.
     */
    public com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType convertTo() throws IllegalArgumentException {
        return com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType.fromValue(value);
    }
}
