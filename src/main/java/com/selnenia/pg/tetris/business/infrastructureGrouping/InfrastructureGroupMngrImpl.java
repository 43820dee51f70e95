/*
 * Implements the group operations over an injected repository, turning strings into persistence
 * entities on create and entities into web-service models on list. Creation first rejects a second
 * default group, then builds and stores the entity and returns its id. Deletion only logs and
 * passes the string through.
 */
package com.selnenia.pg.tetris.business.infrastructureGrouping;

import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class InfrastructureGroupMngrImpl implements InfrastructureGroupMngr {
	private static final Logger logger = Logger.getLogger(InfrastructureGroupMngrImpl.class);

	/**
	 * Injected by Spring, and replaceable through the setter below; every operation dereferences
	 * it, so it must be set before any call.
	 */
	@Autowired
	private InfrastructureGroupRepository infrastructureGroupRepository;

	@Override
	public Long createInfrastructureGroup(String infrastructureGroupName, String infrastructureGroupDiscription,
			String infrastructureGroupType) throws Exception {

		logger.info("createInfrastructureGroup with name " + infrastructureGroupName + " and description "
				+ infrastructureGroupDiscription + " and type : " + infrastructureGroupType);

		// Group type is default, search in system whether already default group exists
		if (infrastructureGroupType.equalsIgnoreCase("default")) {
			InfrastructureGroup defaultGrp = infrastructureGroupRepository.findDefaultGroup();
			if (defaultGrp != null) {
				// Aborts before the entity is built, so nothing is stored when a default group
				// already exists.
				throw new RuntimeException(
						"Already default group with name :" + defaultGrp.getGroupName() + " exists in the system");
			}
		}

		InfrastructureGroup group = new InfrastructureGroup();
		group.setGroupName(infrastructureGroupName);
		group.setGroupDescription(infrastructureGroupDiscription);
		// Stores the entity-side type resolved from the raw string, which the default check above
		// leaves unchanged.
		group.setGroupType(GroupTypeEnum.fromValue(infrastructureGroupType).getGroupType());

		infrastructureGroupRepository.createInfrastructureGroup(group);
		// The id is read back from the entity after the repository call, not taken from that
		// call's own Long result.
		return group.getGroupId();
	}

	@Override
	public void deleteInfrastructureGroup(String delInfrastructureGroup) throws Exception {

		logger.info("deleteInfrastructureGroup with name " + delInfrastructureGroup);
		infrastructureGroupRepository.deleteInfrastructureGroup(delInfrastructureGroup);

	}

	@Override
	public List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> getAllInfrastructureGroup() {
		List<InfrastructureGroup> grpList = infrastructureGroupRepository.getAllInfrastructureGroup();
		List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> groupDTOList = covertToDTO(
				grpList);
		return groupDTOList;
	}

	private List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> covertToDTO(
			List<InfrastructureGroup> grpList) {
		List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> groups = new ArrayList<>();
		// Copies field by field into new model objects in repository order; an empty list yields
		// an empty result.
		for (InfrastructureGroup grp : grpList) {
			com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup group =
					new com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup();
			group.setGroupName(grp.getGroupName());
			group.setGroupDescription(grp.getGroupDescription());
			// Converts the entity's type to the model's type through the enum held by that type.
			group.setGroupType(grp.getGroupType().getGroupTypeEnum().convertTo());
			group.setGroupId(grp.getGroupId());
			groups.add(group);
		}
		return groups;
	}

	public InfrastructureGroupRepository getInfrastructureGroupRepository() {
		return infrastructureGroupRepository;
	}

	public void setInfrastructureGroupRepository(InfrastructureGroupRepository infrastructureGroupRepository) {
		this.infrastructureGroupRepository = infrastructureGroupRepository;
	}

}
