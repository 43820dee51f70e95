/*
 * Declares the persistence operations for infrastructure groups and group types: saving, updating
 * and deleting groups, removing a group's device details and child associations, looking groups up
 * by name, id, type or console, getting the fixed default groups, moving between parents and
 * children, and finding empty groups. InfrastructureGroupDAO implements it with Hibernate.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

public interface InfrastructureGroupRepository {
    public Long createInfrastructureGroup(InfrastructureGroup infrastructureGroup);

    public Long updateInfrastructureGroup(InfrastructureGroup infrastructureGroup);

    /**
     * groupId is the group whose device-detail rows are removed.
     */
    public void deleteUpdatableGroupDeviceDetails(Long groupId);

    /**
     * groupId is the child side of the association rows that are removed.
     */
    public void deleteInfrastructureGroupChildAssosciation(Long groupId);

    public void deleteInfrastructureGroup(InfrastructureGroup delInfrastructureGroup);

    public List<InfrastructureGroup> getAllInfrastructureGroup();
    
    public List<InfrastructureGroup> getAllInfrastructureGroup(String consoleFqdn);

    public InfrastructureGroup findByName(String groupName);

    public InfrastructureGroup findByNameIgnoreCase(String groupName);

    public InfrastructureGroup findById(Long groupId);
    
    public List<InfrastructureGroup> findByType(GroupType groupType);
    
    public List<InfrastructureGroup> findByGroupTypes(List<Long> grouptypes, String registeredConsole);
    
    /**
     * startIndex is the zero-based first row to return and maxRows is the greatest number of rows
     * returned.
     */
    public List<InfrastructureGroup> findByGroupTypesByPagination(List<Long> grouptypes,
            String registeredConsole, int startIndex, int maxRows);

    public InfrastructureGroup getDefaultRootUpdateGroup();
    
    public InfrastructureGroup getDefaultHostUpdateGroup();

    public InfrastructureGroup getDefaultLinuxHostUpdateGroup();

    public InfrastructureGroup getDefaultUnassignedUpdateGroup();

    /**
     * Returns null when the id matches no group.
     */
    public List<InfrastructureGroup> getAllChildrenGroups(Long infrastructureGroupId);

    public List<InfrastructureGroup> getParentInfrastructureGroups(Long infrastructureGroupId);

    public List<InfrastructureGroup> getEmptyGroups();

    public List<GroupType> getAllGroupTypes();
    
    public List<Long> getInfrastructureGroupsFromDifferentConsole(String consoleHostName);

    /**
     * Sets consoleHostName as the registered console of every group that has this exact name.
     */
    public void updateInfrastructureGroup(String infrastructureGroupName,String consoleHostName);

    public List<InfrastructureGroup> getAllClusterInfrastructureGroup(String consoleFqdn);
}
