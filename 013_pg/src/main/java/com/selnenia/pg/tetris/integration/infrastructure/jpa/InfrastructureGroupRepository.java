/*
 * Declares the group persistence contract that InfrastructureGroupDAO in this document implements:
 * create, update and delete, lookups by name, by case-insensitive name, by id and by type, the
 * three fixed default groups, direct child and parent listings, the query for groups without
 * server devices, and the group type catalog.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

public interface InfrastructureGroupRepository
{
    /**
     * Returns the group's id after saving; in the DAO, creation also links the group under the
     * root group, while update does not.
     */
    public Long createInfrastructureGroup(InfrastructureGroup anInfraGroup);

    public Long updateInfrastructureGroup(InfrastructureGroup anInfraGroup);

    public void deleteInfrastructureGroup(InfrastructureGroup delInfrastructureGroup);

    public List<InfrastructureGroup> getAllInfrastructureGroup();

    public InfrastructureGroup findByName(String groupName);

    public InfrastructureGroup findByNameIgnoreCase(String groupName);

    public InfrastructureGroup findById(Long groupId);

    public List<InfrastructureGroup> findByType(GroupType groupType);

    public InfrastructureGroup getDefaultRootUpdateGroup();

    public InfrastructureGroup getDefaultHostUpdateGroup();

    public InfrastructureGroup getDefaultUnassignedUpdateGroup();

    public List<InfrastructureGroup> getAllChildrenGroups(Long groupId);

    public List<InfrastructureGroup> getParentInfrastructureGroups(Long aGroupId);
    
    public List<InfrastructureGroup> getEmptyGroups();
    
    public List<GroupType> getAllGroupTypes();
}
