/*
 * Storage contract for infrastructure group entities: create, delete by string, list all, and look
 * up the default group used by the manager's duplicate-default check.
 */
package com.selnenia.pg.tetris.business.infrastructureGrouping;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.List;

/**
 * A repository of infrastructure groups.
 */
public interface InfrastructureGroupRepository {

	Long createInfrastructureGroup(InfrastructureGroup group);

	void deleteInfrastructureGroup(String delInfrastructureGroup);

	List<InfrastructureGroup> getAllInfrastructureGroup();

	InfrastructureGroup findDefaultGroup();
}
