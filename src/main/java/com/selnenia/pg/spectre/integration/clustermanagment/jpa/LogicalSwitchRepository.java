/*
 * Declares the save, per-console list, delete and id lookup operations on LogicalSwitch that
 * LogicalSwitchDAO implements.
 */
package com.selnenia.pg.spectre.integration.clustermanagment.jpa;

import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalSwitch;

import java.util.List;

public interface LogicalSwitchRepository {
	public Long saveLogicalSwitch(LogicalSwitch logicalSwitch);

	public List<LogicalSwitch> getAllSwitches(String consoleName);

	public void deleteLogicalSwitch(LogicalSwitch logicalSwitch);

	public LogicalSwitch findLogicalSwitchByID(long id);

}
