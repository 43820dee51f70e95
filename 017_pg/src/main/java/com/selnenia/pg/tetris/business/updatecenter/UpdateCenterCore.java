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

/**
 * 
 * Interface to define the services for managing the infrastructure and
 * maintaining update sources in the system.
 *
 */
public interface UpdateCenterCore {

    /**
     * Method to create an Infrastructure Group based on the name, description
     * and group type.
     * 
     * @param name Name of the group
     * @param description Description of the group
     * @param grpType Type of the group
     * @return Return the id of the infrastructure group created.
     * @throws Exception when the creation of group fails due to database
     *             problem.
     */
    public Long createInfrastructureGroup(String name, String description, GroupTypeEnum grpType) throws Exception;

    /**
     * This overload adds customGroupType to the three-argument version and declares the same
     * checked Exception.
     */
    public Long createInfrastructureGroup(String name, String description, GroupTypeEnum grpType, String customGroupType)
            throws Exception;

    /**
     * Method to create an Infrastructure Group based on the name, description
     * and an optional device list.
     * 
     * @param name Name of the group
     * @param description Description of the group
     * @param grpType
     * @param deviceIdList List of device ids which will be moved to this newly
     *            created group from the previous group.
     * @return Returns the id of the infrastructure group created.
     * @throws Exception when the creation of group fails due to database
     *             problem.
     */
    public Long createInfraGroup(String name, String description, GroupTypeEnum grpType, List<Long> deviceIdList)
            throws Exception;

    /**
     * Method to create an Infrastructure Group based on the name, description
     * and an optional device list.
     * 
     * @param name Name of the group
     * @param description Description of the group
     * @param grpType
     * @param deviceIdList List of device ids which will be moved to this newly
     *            created group from the previous group.
     * @param grpTypeCustomName
     * @return
     * @throws Exception
     */
    public Long createInfraGroup(String name, String description, GroupTypeEnum grpType, List<Long> deviceIdList,
            String grpTypeCustomName) throws Exception;

    /**
     * Method to delete an infrastructure group.
     * 
     * @param id id of the group
     * @throws Exception when the delete action fails due to database problems or
     *             when an attempt to delete default group is made.
     */
    public void deleteInfrastructureGroup(Long id) throws Exception;

    /**
     * Method to get a list of all the groups in the system.
     * 
     * @return list of infrastructure groups in the system
     */
    public List<InfrastructureGroup> getAllInfrastructureGroup();

    /**
     * Method to create an FTP update source.
     * 
     * @param name Name for the FTP update source to be created.
     * @param host Hostname or ip address of the FTP server.
     * @param Url repository path which will be used to get the catalog
     *            and updates
     * @param createGroupId
     * @param createByUserId
     * @return Returns the id of the FTP update source which was created.
     */
    public Long createFTPUpdateSource(String name, String host, String Url, long createGroupId, boolean createByUserId,
            long smbVersion, String smbUsername, boolean isEnabled);

    /**
     * Method to create an HTTP update source.
     * 
     * @param name Name for the HTTP update source to be created.
     * @param host Host name or ip address of the HTTP server.
     * @param repository repository path which will be used to get the catalog
     *            and updates
     * @param createGroupId
     * @param createByUserId
     * 
     * @throws RuntimeSpectreException if the repository location doesnt contain
     *             catalog.xml
     * @return Returns the id of the HTTP update source which was created.
     */
    public Long createHTTPUpdateSource(String name, String host, String repository, long createGroupId,
            boolean createByUserId, long smbVersion, String smbUsername, boolean isEnabled) throws RuntimeSpectreException;

    /**
     * Method to create a Repository manger update source.
     * 
     * @param name Name for the RM update source to be created.
     * @param host Host name or ip address of the HTTP server.
     * @param repository repository path in which the dependency bundles will be
     *            stored.
     * @param createGroupId
     * @param createByUserId
     * @return Returns the id of the update source which was created.
     */
    public Long createRMUpdateSource(String name, String host, String repository, long createGroupId,
            boolean createByUserId);

    /**
     * Method to create inventory file update source.
     * 
     * @param name Name for inventory file update source to be created.
     * @param host Host name or ip address of the HTTP server.
     * @param Url repository path in which the dependency bundles will be
     *            stored.
     * @param createGroupId
     * @return Returns the id of the update source which was created.
     */
    public Long createInventoryUpdateSource(String name, String host, String Url, long createGroupId);

    /**
     * Method to delete an existing update source.
     * 
     * @param sourceId
     */
    public void deleteUpdateSource(long sourceId);

    /**
     * Method to get the list of all update sources
     * 
     * @return
     */
    public List<UpdateSource> getAllUpdateSource();

    /**
     * Method to find a group by name
     * 
     * @param name
     * @return
     */
    public InfrastructureGroup findInfrastructureGroupByName(String name);

    /**
     * Method to find a group by id. returns null not found.
     * 
     * @param id
     * @return
     */
    public InfrastructureGroup findInfrastructureGroupById(Long id);

    /**
     * Method to find device by id.
     * 
     * @param id
     * @return
     */
    public InfrastructureDevice findInfrastructureDeviceById(Long id);

    /**
     * Method to get all groups filtered by the group type
     * 
     * @param groupType
     * @return
     */
    public List<InfrastructureGroup> getAllInfrastructureGroupsByType(GroupType groupType);

    /**
     * Method to get the devices which are part of the default host and default
     * unassigned group.
     * 
     * @return
     */
    public List<InfrastructureDevice> getInfraDevicesInDefHostandDefUnassignedGroup();

    /**
     * Method to get the default update source.
     * 
     * @return
     */
    public UpdateSource getDefaultUpdateSource();

    /**
     * Method to get all update sources of a particular type.
     * 
     * @param sourceType
     * @return
     */
    public List<UpdateSource> getAllUpdateSourcesByType(SourceTypeEnum sourceType);

    /**
     * Method to get all infrastructure devices associated with an
     * infrastructure group
     * 
     * @param infrastructureGroup object of the infrastructure group
     * @return List of infrastructure devices
     */
    public List<InfrastructureDevice> getAllContainedInfrastructure(InfrastructureGroup infrastructureGroup);

    /**
     * Method to find the update source by id, returns null if not found.
     * 
     * @param sourceId
     * @return
     */
    public UpdateSource findUpdateSourceById(long sourceId);

    /**
     * Method to get a update source with the given name.
     * 
     * @param string update source name.
     * @return null if update source is not found.
     */
    public UpdateSource findUpdateSourceByName(String string);

    /********************************************************************************** 
	Tree Structure Support Methods
	*************************************************************************************/

    /**
     * Method to get the top level infrastructure groups. that is a list of all
     * the groups which dont have any parent groups.
     * 
     * @return
     */
    public List<InfrastructureGroup> getTopLevelInfrastructureGroups();

    /**
     * Method to get all the children of a group.
     * 
     * @param parentGroup
     * @return
     */
    public List<InfrastructureGroup> getChildrenInfrastructureGroup(InfrastructureGroup parentGroup);

    /**********************************************************************************
     * Tree Structure Support Methods - End
     *************************************************************************************/

    public DeviceSoftware getComponentOfDevice(Long deviceId, String componentNameAndFirmVersion);

    /**
     * Method to get all the children in the tree (both groups and devices)
     * 
     * @param parentGroup
     * @return
     */
    public Set<InfrastructureDevice> getDisplayableInfrastructure(InfrastructureGroup parentGroup);

    /**
     * Method to get all the contained infrastructure for the input
     * infrastructure group considering the filters specified in the map.
     */
    public Set<InfrastructureDevice> getDisplayableInfraDeviceByFilter(InfrastructureGroup infrastructureGroup,
            Map<Integer, List<WSFilter>> filterMap);

    /**
     * The group id is passed as a String here, while most lookups in this interface take a Long or
     * long id.
     */
    public String getClusterGroupName(String id);

    /**
     * Like getClusterGroupName, this takes the id as a String.
     */
    public String getChassisGroupName(String id);

    /**
     * The parameters mirror createFTPUpdateSource, with the id of the source to edit added in
     * front. Unlike the create method, this one declares RuntimeSpectreException.
     */
    public void editFTPUpdateSource(Long sourceId, String name, String host, String Url, long createGroupId,
            boolean createByUserId, long smbVersion, String smbUsername, boolean isEnabled) throws RuntimeSpectreException;

    /**
     * The parameters mirror createHTTPUpdateSource, with the source id placed first.
     */
    public void editHTTPUpdateSource(Long sourceId, String name, String host, String repository, long createGroupId,
            boolean createByUserId, long smbVersion, String smbUsername, boolean isEnabled) throws RuntimeSpectreException;

    /**
     * The parameters mirror createRMUpdateSource. This edit method declares
     * RuntimeSpectreException, although the create method does not.
     */
    public void editRMUpdateSource(Long sourceId, String name, String host, String repository, long createGroupId,
            boolean createByUserId) throws RuntimeSpectreException;

    /**
     * The parameters mirror createInventoryUpdateSource, with the source id placed first. No
     * checked or declared exception is listed.
     */
    public void editInvFileUpdateSource(Long sourceId, String name, String host, String repository, long createGroupId);

    /**
     * This takes no arguments and returns nothing, so callers cannot learn which groups were
     * removed.
     */
    public void deleteEmptyGroups();

    /**
     * The int argument selects which update sources are returned. A list is returned, so more than
     * one source can match.
     */
    public List<UpdateSource> findUpdateSourceByCp(int cp);

    /**
     * Get available, applicable, non_applicable update count(s) for a group
     * 
     * @param updateInfraGroup
     * @param categoryId
     * @return Map<ViewDeviceInventoryDropDown, updateCount>
     */
    public HashMap<String, Long> getUpdateSummaryForGroupRow(InfrastructureGroup updateInfraGroup, Long categoryId);

    /**
     * Get available, applicable, non_applicable update count(s) for a group
     * having a console
     * 
     * @param updateInfraGroup
     * @param categoryId
     * @param consoleClass
     * @return Map<ViewDeviceInventoryDropDown, updateCount>
     */
    public HashMap<String, Long> getUpdateSummaryForGroupRowMultiConsole(InfrastructureGroup updateInfraGroup,
            Long categoryId, String consoleClass);

    /**
     * Get available, applicable, non_applicable update count(s) for a server
     * 
     * @param serverId
     * @param categoryId
     * @return Map<ViewDeviceInventoryDropDown, updateCount>
     */
    public HashMap<String, Long> getUpdateSummaryForServerRow(long serverId, Long categoryId);

    /**
     * This is the server-row summary narrowed by component and update-type id lists. It returns
     * the same map shape as getUpdateSummaryForServerRow.
     */
    public HashMap<String, Long> getUpdateSummaryForServerRowWithComponentAndNatureOfUpdateFilter(long serverId,
            Long categoryId, List<Integer> componentList, List<Integer> updateTypeList);

    /**
     * Get available, applicable, non applicable update count(s) for a
     * particular update
     * 
     * @param updateInfraGroup
     * @param categoryId
     * @param filterCriteria
     * @return Map<ViewDeviceInventoryDropDown, updateCount>
     */
    public HashMap<String, Long> getUpdateSummaryForGroupRowWithFilters(InfrastructureGroup updateInfraGroup,
            Long categoryId, Map<Integer, List<WSFilter>> filterCriteria, String consoleClass);

    /**
     * This returns every GroupType, including custom types, with no filter applied.
     */
    public List<GroupType> getAllGroupTypes();

    /**
     * Retrieves the devices of a group.
     * @param groupId
     * @return the list of Infra Devices
     */
    public List<InfrastructureDevice> getInfraDevicesByGroupId(long groupId);

    /**
     * The request object carries the group id or type used to select devices, unlike
     * getInfraDevicesByGroupId, which takes a bare long id.
     */
    public List<InfrastructureDevice> getInfraDevicesByGroupIdOrType(GetAllDevicesByGroupIdRequest getAllDevicesByGroupIdRequest);

    /**
     * The filter is a list of CustomServerModelFilter rather than the WSFilter map used by
     * getAllContainedInfraDeviceByServerModel.
     */
    public List<InfrastructureDevice> getAllContainedInfraDeviceByServerModelCustom(
            InfrastructureGroup infrastructureGroup, List<CustomServerModelFilter> filterCriteria);

    /**
     * Method to get all devices associated with all the children groups,
     * specifications and criteria being specified in filterCriteria.
     * @param infrastructureGroup
     * @param filterCriteria
     * @return
     */
    public List<InfrastructureDevice> getAllContainedInfraDeviceByServerModel(InfrastructureGroup infrastructureGroup,
            Map<Integer, List<WSFilter>> filterCriteria);

    /**
     * Method to set the description for the custom group.
     * @param updateInfraGroupId
     * @param description
     */
    public void updateInfrastructureGroup(String updateInfraGroupId, String description);
}
