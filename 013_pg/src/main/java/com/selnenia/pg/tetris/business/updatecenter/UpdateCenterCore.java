/*
 * Declares the operations a business layer offers over infrastructure groups, their devices and
 * update sources: creating, finding, editing and deleting them, walking the group hierarchy, and
 * building per-group and per-server update summaries. No state or call order is visible here,
 * since every behavior lies with the implementing class. Lookups return entity objects from the
 * integration packages. Grid filters arrive as maps from an Integer key to lists of WSFilter.
 */
package com.selnenia.pg.tetris.business.updatecenter;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface UpdateCenterCore {
	/**
	 * Declares the checked Exception, so every caller must catch or rethrow it; the same holds for
	 * createInfraGroup and deleteInfrastructureGroup.
	 */
	public abstract Long createInfrastructureGroup(String name,
			String description, GroupTypeEnum groupType) throws Exception;

	/**
	 * Takes the same three values as createInfrastructureGroup plus a list of Long values named
	 * devList.
	 */
	public abstract Long createInfraGroup(String name, String description,
			GroupTypeEnum groupType, List<Long> devList) throws Exception;

	public abstract void deleteInfrastructureGroup(Long groupId)
			throws Exception;

	public abstract List<InfrastructureGroup> getAllInfrastructureGroup();

	/**
	 * The four create methods for update sources differ in their parameters: FTP and HTTP take
	 * cred, interval and pass, RM drops those three, and inventory also drops repoct; HTTP takes
	 * shareType where the others take port.
	 */
	public abstract Long createFTPUpdateSource(String groupName, String host,
			String filepath, long port, boolean cred, long interval,
			String pass, boolean repoct);

	/**
	 * Only the HTTP variant among the create methods declares RuntimeSpectreException; the FTP, RM
	 * and inventory variants declare none.
	 */
	public abstract Long createHTTPUpdateSource(String name, String host,
			String filepath, long shareType, boolean cred, long interval,
			String pass, boolean repoct) throws RuntimeSpectreException;

	public abstract Long createRMUpdateSource(String name, String host,
			String filepath, long port, boolean repoct);

	public abstract Long createInventoryUpdateSource(String name, String host,
			String filepath, long port);

	public abstract void deleteUpdateSource(long sourceId);

	public abstract List<UpdateSource> getAllUpdateSource();

	public abstract InfrastructureGroup findInfrastructureGroupByName(
			String groupName);

	/**
	 * Id parameters mix boxed and primitive types: group and device ids here are Long and may be
	 * passed as null, while update source ids, getInfraDevicesByGroupId and the first argument of
	 * getUpdateSummaryForServerRow take a primitive long and cannot.
	 */
	public abstract InfrastructureGroup findInfrastructureGroupById(
			Long parentId);

	public abstract InfrastructureDevice findInfrastructureDeviceById(
			Long deviceId);

	public abstract List<InfrastructureGroup> getAllInfrastructureGroupsByType(
			GroupType groupType);

	public abstract List<InfrastructureDevice> getInfraDevicesInDefHostandDefUnassignedGroup();

	public abstract UpdateSource getDefaultUpdateSource();

	public abstract List<UpdateSource> getAllUpdateSourcesByType(
			SourceTypeEnum dup);

	public abstract List<InfrastructureDevice> getAllContainedInfrastructure(
			InfrastructureGroup infrastructureGroup);

	public abstract UpdateSource findUpdateSourceById(long sourceId);

	public abstract UpdateSource findUpdateSourceByName(String name);

	public abstract List<InfrastructureGroup> getTopLevelInfrastructureGroups();

	public abstract List<InfrastructureGroup> getChildrenInfrastructureGroup(
			InfrastructureGroup parentGroup);

	public abstract DeviceSoftware getComponentOfDevice(Long deviceId,
			String componentTypeId);

	public abstract Set<InfrastructureDevice> getDisplayableInfrastructure(
			InfrastructureGroup infraGroup);

	/**
	 * Grid filters are passed as a map from an Integer key to a list of WSFilter;
	 * getUpdateSummaryForGroupRowWithFilters and getAllContainedInfraDeviceByServerModel take the
	 * same map shape.
	 */
	public abstract Set<InfrastructureDevice> getDisplayableInfraDeviceByFilter(
			InfrastructureGroup infraGroup, Map<Integer, List<WSFilter>> map);

	/**
	 * Unlike findInfrastructureDeviceById, these two take the device id as a String, so a Long id
	 * must be converted first.
	 */
	public abstract String getClusterGroupName(String deviceId);

	public abstract String getChassisGroupName(String deviceId);

	/**
	 * Each edit method takes the source id first, then the same values as the matching create
	 * method; the FTP, HTTP and RM edits declare RuntimeSpectreException, the inventory edit does
	 * not.
	 */
	public abstract void editFTPUpdateSource(Long us_id, String name,
			String host, String filepath, long port, boolean cred,
			long interval, String pass, boolean repoct)
			throws RuntimeSpectreException;

	public abstract void editHTTPUpdateSource(Long us_id, String name,
			String host, String filepath, long shareType, boolean cred,
			long interval, String pass, boolean repoct)
			throws RuntimeSpectreException;

	public abstract void editRMUpdateSource(Long us_id, String name,
			String host, String filepath, long port, boolean repoct)
			throws RuntimeSpectreException;

	public abstract void editInvFileUpdateSource(Long us_id, String name,
			String host, String filepath, long port);

	public abstract void deleteEmptyGroups();

	public abstract List<UpdateSource> findUpdateSourceByCp(int LCD);

	public abstract HashMap<String, Long> getUpdateSummaryForGroupRow(
			InfrastructureGroup group, Long value);

	public abstract HashMap<String, Long> getUpdateSummaryForServerRow(
			long devid, Long cmpId);

	/**
	 * The server-row variant with filters takes two lists of Integer, while the group-row variant
	 * below takes the WSFilter map; both return a HashMap from String keys to Long values.
	 */
	public abstract HashMap<String, Long> getUpdateSummaryForServerRowWithComponentAndNatureOfUpdateFilter(
			long deviceId, Long component, List<Integer> componentFilter,
			List<Integer> natureOfUpdateFilter);

	public abstract HashMap<String, Long> getUpdateSummaryForGroupRowWithFilters(
			InfrastructureGroup infraGroup, Long component,
			Map<Integer, List<WSFilter>> map);

	public abstract List<GroupType> getAllGroupTypes();

	public abstract List<InfrastructureDevice> getInfraDevicesByGroupId(
			long groupID);

	/**
	 * There are two ways to narrow contained devices by server model: this one takes a list of
	 * CustomServerModelFilter, the next takes the same WSFilter map as the grid filter methods.
	 */
	public abstract List<InfrastructureDevice> getAllContainedInfraDeviceByServerModelCustom(
			InfrastructureGroup infraGroup,
			List<CustomServerModelFilter> filterMapCustom);

	public abstract List<InfrastructureDevice> getAllContainedInfraDeviceByServerModel(
			InfrastructureGroup group, Map<Integer, List<WSFilter>> filterMap);
}
