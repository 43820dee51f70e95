/*
 * Declares update-group listing, server lookup by group, and saving, editing and deleting
 * infrastructure groups. Several reads have overloads with and without ConsoleParameters. Only the
 * group listings and deleteUpdateGroup declare SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfraDevice;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;

import java.util.List;

public interface InfrastructureGroupingAdapter {

	/**
	 * Filters groups by GroupType; the two overloads below take no type.
	 */
	public List<InfrastructureGroup> getAllUpdateGroups(GroupType groupType,
			ConsoleParameters consoleParams) throws SpectreFaultClientException;
	
	public List<InfrastructureGroup> getAllUpdateGroups() throws SpectreFaultClientException;

	public List<InfrastructureGroup> getAllUpdateGroups(ConsoleParameters consoleParams) throws SpectreFaultClientException;

	public List<InfraDevice> getAvailableServerInDefaultHostAndUnassignedGroup();

	/**
	 * groupId is a boxed Long here but a primitive long in deleteUpdateGroup.
	 */
	public List<InfraDevice> getAllServersByGroupId(Long groupId);

	public List<InfraDevice> getAllServersByGroupId(Long groupId,
			ConsoleParameters consoleParams);

	/**
	 * Save and edit report success as a boolean and declare no checked exception, so a false
	 * return is the only failure signal in their signatures.
	 */
	public boolean saveInfraGroup(String groupName, String ruleType,
			String description, List<Long> deviceIds,
			ConsoleParameters consoleParams);
	
	/**
	 * Edit takes resourceIds where save takes deviceIds; both are lists of Long.
	 */
	public boolean editInfraGroup(Long groupId, String groupName, String description, 
			List<Long> resourceIds, ConsoleParameters consoleParams);

	public boolean deleteUpdateGroup(long groupId,
			ConsoleParameters consoleParams) throws SpectreFaultClientException;

}
