/*
 * Declares the service contract for infrastructure groups and their devices, for update sources of
 * several kinds, and for per-group or per-server update summaries. Callers create, find, edit and
 * delete groups and sources through it, read device lists and sets (some narrowed by web-service
 * filters), and get summary counts keyed by string. The interface fixes only names, parameter and
 * result types and declared exceptions, so what each operation does is left to the implementing
 * class.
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
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface UpdateCenterCore {

	/**
	 * Two overloads create a group, the second also taking a parent group id as a String; both
	 * return a Long and declare the checked Exception, so callers must catch or rethrow it.
	 */
	Long createInfrastructureGroup(String groupName, String groupDescription,
			GroupTypeEnum groupType) throws Exception;

	Long createInfrastructureGroup(String name, String groupDescription,
			GroupTypeEnum groupType, String parentGroupId) throws Exception;

	/**
	 * These overloads add a list of Long device ids, with or without a parent group id; the parent
	 * id is passed as a String although group ids elsewhere in this interface are Long.
	 */
	Long createInfraGroup(String groupName, String groupDescription,
			GroupTypeEnum groupType, List<Long> devices) throws Exception;

	Long createInfraGroup(String groupName, String groupDescription,
			GroupTypeEnum groupType, List<Long> deviceIdList, String parentGroupId)
			throws Exception;

	void deleteInfrastructureGroup(Long infrastructureGroupId) throws Exception;

	List<InfrastructureGroup> getAllInfrastructureGroup();

	/**
	 * Overload of the no-argument listing that also takes a String filter choice.
	 */
	List<InfrastructureGroup> getAllInfrastructureGroup(String filterChoice);

	/**
	 * The FTP, HTTP and RM creators share the leading description, name, SDU index value and long
	 * timeout arguments; FTP and HTTP also take proxy, parent and inherit settings, and only HTTP
	 * declares RuntimeSpectreException.
	 */
	Long createFTPUpdateSource(String description, String name,
			String indexOfSDUValue, long timeout, boolean isEnabled, long parentProxyId,
			String parentId, boolean isInherit);

	Long createHTTPUpdateSource(String description, String name,
			String indexOfSDUValue, long timeout, boolean isEnabled, long parentProxyId,
			String parentId, boolean isInherit) throws RuntimeSpectreException;

	Long createRMUpdateSource(String description, String name,
			String indexOfSDUValue, long timeout, boolean isDefault);

	Long createInventoryUpdateSource(String description, String name,
			String version, long timeout);

	void deleteUpdateSource(long updateSourceId);

	List<UpdateSource> getAllUpdateSource();

	InfrastructureGroup findInfrastructureGroupByName(String infraGrpName);

	InfrastructureGroup findInfrastructureGroupById(Long infrastructureGroupId);

	InfrastructureDevice findInfrastructureDeviceById(Long infraDeviceId);

	List<InfrastructureGroup> getAllInfrastructureGroupsByType(
			GroupType groupTypeOF);

	List<InfrastructureDevice> getInfraDevicesInDefHostandDefUnassignedGroup();

	UpdateSource getDefaultUpdateSource();

	List<UpdateSource> getAllUpdateSourcesByType(SourceTypeEnum sourceType);

	List<InfrastructureDevice> getAllContainedInfrastructure(
			InfrastructureGroup grp);

	UpdateSource findUpdateSourceById(long updtSrc);

	UpdateSource findUpdateSourceByName(String updtSrcName);

	List<InfrastructureGroup> getTopLevelInfrastructureGroups();

	List<InfrastructureGroup> getChildrenInfrastructureGroup(
			InfrastructureGroup parentInfrastructureGroup);

	DeviceSoftware getComponentOfDevice(Long infraDvcId, String cpntName);

	Set<InfrastructureDevice> getDisplayableInfrastructure(
			InfrastructureGroup infraGrp);

	Set<InfrastructureDevice> getDisplayableInfraDeviceByFilter(
			InfrastructureGroup infrasGrp, Map<Integer, List<WSFilter>> filterIdValueMap);

	String getClusterGroupName(String infraDeviceFQDN);

	String getChassisGroupName(String infraDevJobIPMIAddress);

	void editFTPUpdateSource(Long updateSourceId, String description, String name,
			String indexOfSDUValue, long timeout, boolean isEnabled, long parentProxyId,
			String parentId, boolean isInherit) throws RuntimeSpectreException;

	void editHTTPUpdateSource(Long updateSourceId, String description, String name,
			String indexOfSDUValue, long timeout, boolean isEnabled, long parentProxyId,
			String parentId, boolean isInherit) throws RuntimeSpectreException;

	/**
	 * Unlike the other source creators, this one takes the name before the description, plus a
	 * location, long connection profile ids and a cache location.
	 */
	Long createHTTPSUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId,
			String cacheLocation, boolean isDefault) throws RuntimeSpectreException;

	/**
	 * Takes the same arguments as createHTTPSUpdateSource, preceded by the Long id of the source
	 * to change.
	 */
	void editHTTPSUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId,
			String cacheLocation, boolean isDefault) throws RuntimeSpectreException;

	void editRMUpdateSource(Long updateSourceId, String description, String name,
			String indexOfSDUValue, long timeout, boolean isDefault)
			throws RuntimeSpectreException;

	void editInvFileUpdateSource(Long updateSourceId, String description, String name,
			String version, long timeout);

	void deleteEmptyGroups();

	/**
	 * Takes the connection profile as an int, while other connection profile ids in this interface
	 * are long or Long.
	 */
	List<UpdateSource> findUpdateSourceByCp(int cpName);

	/**
	 * Summary methods return a HashMap from String keys to Long values for one group or one
	 * server, scoped by a Long cp id; the variants below add filter value lists, a filter map with
	 * the logged-in user name, or a console id string.
	 */
	HashMap<String, Long> getUpdateSummaryForGroupRow(
			InfrastructureGroup infraGroupId, Long cpId);

	HashMap<String, Long> getUpdateSummaryForServerRow(
			long infradeviceId, Long cpId);

	HashMap<String, Long> getUpdateSummaryForServerRowWithComponentAndNatureOfUpdateFilter(
			long infradevId, Long cpId,
			List<Integer> filterGroupValues, List<Integer> filterGroupValuesOfCmps);

	HashMap<String, Long> getUpdateSummaryForGroupRowWithFilters(
			InfrastructureGroup infraGroupId, Long cpId,
			Map<Integer, List<WSFilter>> filterIdValueMap, String loggedInUserName);

	List<GroupType> getAllGroupTypes();

	List<InfrastructureDevice> getInfraDevicesByGroupId(long groupId);

	/**
	 * Takes the whole web-service request object instead of separate id and type arguments.
	 */
	List<InfrastructureDevice> getInfraDevicesByGroupIdOrType(
			GetAllDevicesByGroupIdRequest request);
	
	/**
	 * Two variants select a group's contained devices by server model, one from custom server
	 * model filters and one from a map of filter id to WSFilter lists, the same map shape
	 * getDisplayableInfraDeviceByFilter takes.
	 */
	List<InfrastructureDevice> getAllContainedInfraDeviceByServerModelCustom(InfrastructureGroup infr, List<CustomServerModelFilter> csmf);
		
	List<InfrastructureDevice> getAllContainedInfraDeviceByServerModel(InfrastructureGroup infr, Map<Integer, List<WSFilter>> map);
	
	/**
	 * Takes only a name and a description, with no group id argument.
	 */
	void updateInfrastructureGroup(String groupName,
			 String groupDesc);

	HashMap<String, Long> getUpdateSummaryForGroupRowMultiConsole(
			InfrastructureGroup infraGroupId, Long cpId,
			String consoleIds);
}
