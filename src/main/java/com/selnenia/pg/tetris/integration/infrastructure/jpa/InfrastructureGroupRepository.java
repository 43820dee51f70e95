/*
 * Declares the persistence operations for infrastructure groups. They cover creating and updating
 * groups, clearing rows in related tables by group or device, deleting groups, and looking groups
 * up by name, id, type and console, with paging. The default-group getters return groups kept
 * under fixed names. The child and parent listings read from a group looked up by id.
 * InfrastructureGroupDAO implements it and ends its own transaction in most methods.
 */
package com.selnenia.pg.tetris.integration.infrastructure.jpa;

import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

public interface InfrastructureGroupRepository {	
	/**
	 * Returns the id of the saved group.
	 */
	public Long createInfrastructureGroup(InfrastructureGroup group);
	
	public Long updateInfrastructureGroup(InfrastructureGroup group);

	public void deleteLogExportDeviceDetail(InfrastructureDevice device);

	public void deleteLogExportDeviceDetail(Long groupId);

	public void deleteMaintainableGroupConfigDeviceDetail(Long groupId);

	public void deleteDiscoveryConfigurationDeviceAssociation(Long groupId);

	public void deleteDiscoveryConfigurationGroup(Long groupId);

	public void deleteUpdatableGroupDeviceDetails(Long groupId);

	public void deleteInfrastructureGroupChildAssosciation(Long groupId);

	public void deleteInfrastructureGroup(InfrastructureGroup delInfrastructureGroup);

	public List<InfrastructureGroup> getAllInfrastructureGroup();

	public List<InfrastructureGroup> getAllInfrastructureGroup(String consoleFqdn);

	/**
	 * Returns null rather than throwing when no group matches.
	 */
	public InfrastructureGroup findByName(final String groupName);
	
	public InfrastructureGroup findByNameIgnoreCase(final String groupName);	

	public InfrastructureGroup findById(final Long groupId);

	public List<InfrastructureGroup> findByType(GroupType groupType);

	public List<InfrastructureGroup> findByGroupTypes(final List<Long> grouptypes, final String registeredConsole);
	
	/**
	 * startIndex is a zero-based offset and maxRows is the page size.
	 */
	public List<InfrastructureGroup> findByGroupTypesByPagination(final List<Long> grouptypes, final String registeredConsole,int startIndex, int maxRows);

	public InfrastructureGroup getDefaultRootUpdateGroup();

	public InfrastructureGroup getDefaultHostUpdateGroup();

	public InfrastructureGroup getDefaultLinuxHostUpdateGroup();

	public InfrastructureGroup getDefaultUnassignedUpdateGroup();

	/**
	 * Returns null, not an empty list, for an unknown id.
	 */
	public List<InfrastructureGroup> getAllChildrenGroups(Long groupId);

	public List<InfrastructureGroup>  getParentInfrastructureGroups(Long groupId);

	public List<InfrastructureGroup> getEmptyGroups();

	public List<GroupType> getAllGroupTypes();
	
	public List<Long> getInfrastructureGroupsFromDifferentConsole(String consoleHostName);

	/**
	 * Moves every group with this exact name to the given console and returns nothing.
	 */
	public void updateInfrastructureGroup(String infrastructureGroupName, String consoleHostName);

	public List<InfrastructureGroup> getAllClusterInfrastructureGroup(String consoleFqdn);

}
