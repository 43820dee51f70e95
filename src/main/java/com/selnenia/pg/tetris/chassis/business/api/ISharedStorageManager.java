/*
 * Declares operations on storage arrays reported for a chassis: adding one array to an
 * infrastructure group from the chassis's server version summary, array configuration and module
 * info, and deleting a chassis's stored arrays given the array ids read from the resource.
 */
package com.selnenia.pg.tetris.chassis.business.api;

import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.EquallogicArrayConfig;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerVersionSummary;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.util.List;

public interface ISharedStorageManager {

	public void discoverEquallogicFromChasiss(InfrastructureGroup group, ServerVersionSummary serverVersionSummary,
			EquallogicArrayConfig equallogic, ModInfo modInfo);

	public void deleteRemovedEquallogicsForChassis(Chassis chassis, List<String> equallogicArrayIdsFromResource);

	/**
	 * This getter and setter pair exposes the device repository the implementation works through,
	 * so it can be read or replaced.
	 */
	InfrastructureDeviceRepository getInfrastructureDeviceDao();

	void setInfrastructureDeviceDao(InfrastructureDeviceRepository infrastructureDeviceDao);

}
