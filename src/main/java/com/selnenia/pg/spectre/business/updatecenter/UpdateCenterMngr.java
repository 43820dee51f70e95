package com.selnenia.pg.spectre.business.updatecenter;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;
import java.util.Set;

/**
 * This interface is acting as central point of contact
 * from UI to fetch updates (Firmware, driver, diagonstics) information
 *
 */
public interface UpdateCenterMngr {
	
	/**
	 * Delete Infrastructure Group
	 *
	 * @param groupdId
	 * @throws Exception
	 */
	public void deleteInfrastructureGroup(
			final Long groupdId)throws Exception;
	
	/**
	 * Create FTP Update Source method
	 *
	 * @param name
	 * @param description
	 * @param path
	 * @param groupId
	 * @param enabled
	 * @param pollInterval
	 * @param domain
	 * @param isGlobalControl
	 * @return Long
	 */
	   Long createFTPUpdateSource(String name, String description, String path, long groupId,final boolean enabled,final long pollInterval,final String domain,final boolean isGlobalControl);
	/**
	 * create RM Based Update Source
	 *
	 * @param name
	 * @param description
	 * @param path
	 * @param groupId
	 * @param enabled
	 * @return Long
	 */
	public Long createRMUpdateSource(	final String name,
			final String description,
			final String path,
			final long groupId,
			final boolean enabled);
	
	
	/**
	 * Creates Inventory  File Update Source
	 *
	 * @param name
	 * @param description
	 * @param path
	 * @param groupId
	 * @return Long
	 */
	public  Long createInventoryUpdateSource(	final String name,
			  final String description, 
			  final String path,
			  final long groupId);
	
	/**
	 * deletes update source
	 *
	 * @param sourceId
	 * @throws RuntimeSpectreException
	 */
	public void deleteUpdateSource(Long sourceId)throws RuntimeSpectreException;

	/**
	 * Fetches list of latest Applicable/Displayable components based on catalog.gz 
	 * available for the particular selected updatable group.
	 *
	 * @param updatableGroupId
	 * @return Set<DeviceSoftware>
	 */
	public Set<DeviceSoftware> getDisplayableComponent(long updatableGroupId);
	/**
	 * Same as getDisplayableComponent, restricted to the given component types.
	 */
	public Set<DeviceSoftware> getDisplayableComponentByCompoentFilter(long updatableGroupId,final List<String> compType) ;
	/**
	 * Same as getDisplayableComponent, restricted by nature-of-update filters and the model
	 * argument.
	 */
	public Set<DeviceSoftware> getDisplayableComponentByNatureOfUpdateFilter(long updatableGroupId,final List<String> updateTypeFilters,final Long model);
	/**
	 * Applies both the component type filter and the nature-of-update filter together.
	 */
	public Set<DeviceSoftware> getDisplayableComponentByComponentAndNatureOfUpdateFilter(long updatableGroupId,final List<String> compType,final List<String> updateTypeFilters,final Long model);

	/**
	 * Deletes all the groups which does not have any children or devices assocaited with them.
	 *
	 */
	public void deleteEmptyGroups();
	/**
	 * Verifies if update source chosen to be deleted is used in any of the applicable for update components.
	 *
	 * @param updateSource
	 * @return boolean
	 */
	public boolean checkUpdateSourceInUse(final UpdateSource updateSource);
	
	/**
	 * Update FTP Update Source
	 *
	 * @param updateId
	 * @param name
	 * @param description
	 * @param path
	 * @param groupId
	 * @param enabled
	 * @param pollInterval
	 * @param domain
	 * @param isGlobalControl
	 * @return void
	 */
	public void editFTPUpdateSource(	final Long updateId,
			final String name,
			final String description,
			final String path,
			final long groupId,
			final boolean enabled,
			final long pollInterval,
			final String domain,
			 boolean isGlobalControl);
	
	/**
	 * Update RM based Update Source
	 *
	 * @param updateId
	 * @param name
	 * @param description
	 * @param path
	 * @param groupId
	 * @param enabled
	 * @return void
	 */
	public void editRMUpdateSource(	final Long updateId,
			final String name,
			final String description,
			final String path,
			final long groupId,
			final boolean enabled);	
	
	/**
	 * Update inventory based Update Source
	 *
	 * @param updateId
	 * @param name
	 * @param description
	 * @param path
	 * @param groupId
	 * @return void
	 */
	public void editInvFileUpdateSource(	final Long updateId,
			final String name,
			 final String description, 
			 final String path,
			final long groupId);	
	
	 
	/**
	 * Updates names,description of the infrastructure group with the additional devices and the
	 * devices to be removed from the group
	 *
	 * @param groupId
	 * @param groupName
	 * @param groupDescription
	 * @param selectedIds
	 * @param removedIds
	 * @return boolean
	 */
	public boolean updateInfraGroup(
			final Long groupId,
			final String groupName,
			final String groupDescription,
			final List<Long> selectedIds,
			final List<Long> removedIds) throws Exception;
	
	/**
	 * Downloads the catalog from the FTP update source.
	 *
	 * @param revertUpdateSources
	 * @param argTypeOfFile
	 * @param frFile
	 * @param updateMethod
	 * @param pollInterval
	 * @return boolean
	 */
	boolean downLoadCatalogFromFTP( final boolean revertUpdateSources, 
									 final String  argTypeOfFile, 
									 final String  frFile, 
									 final long    updateMethod,
									 final long    pollInterval) ;
	
	/**
	 * create HTTP Update Source
	 *
	 * @param name   
	 * @param description
	 * @param url
	 * @param updateMethodId
	 * @param enabled
	 * @param pollInterval
	 * @param domain
	 * @param isGlobalControl
	 * @return Long
	 */
	Long createHTTPUpdateSource( final String name, final String description, final String url, 
								 final long updateMethodId,final boolean enabled, final long pollInterval,
			                     final String domain,final boolean isGlobalControl)throws RuntimeSpectreException ;
	/**
     * Update HTTP based Update Source
     *
     * @param updateId   
     * @param name
     * @param description
     * @param url
     * @param updateMethodId
     * @param enabled
     * @param pollInterval
     * @param domain
     * @param isGlobalControl
     * @return void
     */
	void editHTTPUpdateSource(final Long updateId, final String name, final String description, final String url, 
			final long updateMethodId, final boolean enabled, final long pollInterval,
			final String domain,final boolean isGlobalControl) ;
	
	/**
	 * Fetches the displayable software versions for the given group.
	 *
	 * @param groupId
	 * @return Set<DeviceSoftwareVersionInfo>
	 */
	public Set<DeviceSoftwareVersionInfo> getDisplayableVersions(long groupId);
	
	/**
	 * Tells whether the device currently has an update scheduled or running.
	 */
	public boolean isUpdateScheduleOrRunningOnDevice(final InfrastructureDevice device);
	
	/**
     * create HTTPS Update Source
     * @param name
     * @param description
     * @param url
     * @param updateMethodId
     * @param enabled
     * @param pollInterval
     * @param domain
     * @param isGlobalControl
     * @return
     * @throws RuntimeSpectreException
     */
     Long createHTTPSUpdateSource( final String name, final String description, final String url, 
                                 final long updateMethodId,final boolean enabled, final long pollInterval,
                                 final String domain,final boolean isGlobalControl)throws RuntimeSpectreException ;
    /**
      * Update HTTPS based Update Source
      * @param updateId
      * @param name
      * @param description
      * @param url
      * @param updateMethodId
      * @param enabled
      * @param pollInterval
      * @param domain
      * @param isGlobalControl
      */
     void editHTTPSUpdateSource(final Long updateId, final String name, final String description, final String url, 
             final long updateMethodId, final boolean enabled, final long pollInterval,
             final String domain,final boolean isGlobalControl);
}
