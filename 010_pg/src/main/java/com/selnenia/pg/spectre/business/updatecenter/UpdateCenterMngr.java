/*
 * Declares the operations for managing update sources (FTP, HTTP, RM and inventory-file),
 * infrastructure groups and the device software shown for an update run or device. Each create
 * method returns a Long id, and the edit and delete methods take that id as their first argument.
 * The component queries take either a run id or a device id, plus lists of filter id strings.
 * Several methods declare Exception or RuntimeSpectreException, so callers must plan for those
 * failures.
 */
package com.selnenia.pg.spectre.business.updatecenter;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftwareVersionInfo;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;
import java.util.Set;

public interface UpdateCenterMngr {

	void deleteInfrastructureGroup(Long groupId) throws Exception;

	void deleteEmptyGroups();

	/**
	 * The parameter order here is name, path, fileName, but createRMUpdateSource takes name,
	 * fileName, path, so arguments must not be copied between the two calls unchanged.
	 */
	Long createFTPUpdateSource(String name, String path, String fileName, long credentialId, boolean readFromUrl,
			long numUpdateComponents, String proxyAddress, boolean useProxy);
	
	Long createRMUpdateSource(String name, String fileName, String path, long credentialId, boolean useSsl);

	Long createInventoryUpdateSource(String updateSourceName, String urlPathText, String archivePathText, long credentialId);

	/**
	 * Takes the id returned by one of the create methods and reports failure through
	 * RuntimeSpectreException.
	 */
	void deleteUpdateSource(Long updateSourceId) throws RuntimeSpectreException;

	Set<DeviceSoftware> getDisplayableComponent(long runId);
	
	Set<DeviceSoftware> getDisplayableComponentByCompoentFilter(long runId, List<String> filterIds);
	
	Set<DeviceSoftware> getDisplayableComponentByNatureOfUpdateFilter(long deviceId, List<String> filterIds, Long modelFilterId);
	
	/**
	 * Takes the UpdateSource entity itself, whereas deleteUpdateSource takes only its Long id.
	 */
	public boolean checkUpdateSourceInUse(UpdateSource updateSource);
	
	public void editFTPUpdateSource(Long sourceId, String name, String path, String fileName, long credentialId, boolean readFromUrl,
			long numUpdateComponents, String proxyAddress, boolean useProxy);
	
	public void editRMUpdateSource(Long sourceId, String name, String fileName, String path, long credentialId, boolean useSsl);
	
	public void editInvFileUpdateSource(Long id, String name, String fileName, String path, long credentialId);

	/**
	 * Returns a boolean result and can also throw a checked Exception, so callers must handle both
	 * outcomes.
	 */
	boolean updateInfraGroup(Long groupId, String name, String groupDescr, List<Long> deviceList,
			List<Long> settingsList) throws Exception;

	boolean downLoadCatalogFromFTP(boolean isAnonymous, String host, String path, long credentialId, long timeOut);
	
	public Long createHTTPUpdateSource(String updateSourceName, String location, String urlPathText, long credentialId, boolean readFromUrl,
			long numUpdateComponents, String proxyAddress, boolean useProxy) throws RuntimeSpectreException;
	/**
	 * Its argument order is the same as createHTTPUpdateSource, with the source id added in front.
	 */
	public void editHTTPUpdateSource(Long id, String name, String location, String path, long credentialId, boolean readFromUrl,
			long numUpdateComponents, String proxyAddress, boolean useProxy);
	public Set<DeviceSoftwareVersionInfo> getDisplayableVersions(long runId);
	
	public boolean isUpdateScheduleOrRunningOnDevice(InfrastructureDevice infraDev);

	/**
	 * Takes the same device id and model filter as getDisplayableComponentByNatureOfUpdateFilter,
	 * plus a second list of filter id strings.
	 */
	Set<DeviceSoftware> getDisplayableComponentByComponentAndNatureOfUpdateFilter(long deviceId, List<String> filterIds, List<String> filterIds2, Long modelFilterId);
}
