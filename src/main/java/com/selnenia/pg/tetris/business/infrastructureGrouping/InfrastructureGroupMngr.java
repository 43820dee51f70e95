/*
 * Business operations on infrastructure groups: create one from name, description and type
 * strings, delete one by a string, and list all groups as web-service models.
 */
package com.selnenia.pg.tetris.business.infrastructureGrouping;

import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;

import java.util.List;

public interface InfrastructureGroupMngr {

	Long createInfrastructureGroup(String infrastructureGroup, String infrastructureGroupDiscription, String infrastructureGroupType) throws Exception;

	void deleteInfrastructureGroup(String delInfrastructureGroup) throws Exception;

	List<InfrastructureGroup> getAllInfrastructureGroup();

}
