/*
 * Builds update-center grid rows for a numeric device id and expands a device row into one child
 * row per displayable component. getRow and getRowWithFilter look the id up as a server, chassis,
 * IOA and storage device and pick a display name. They then fill the data columns from the first
 * device found, through updateCenterRow or updateCenterRowWithFilter, which read the update source
 * selected on the current thread. expandRow and expandRowWithFilter load the infrastructure
 * device, ask UpdateCenterMngr for its displayable components and hand each one to the component
 * populator registered in GridAdapterFactory. The filtered variants first turn the WSFilter map
 * into lists of filter ids, and into label lists derived from those ids, before querying.
 */
package com.selnenia.pg.spectre.business.griddata;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.FilterTypeEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.griddata.GridAdapter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.GridAdapterFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@RowPopulatorAnnotation(name= RowType.SERVER)
@Component
public class ServerRowPopulator implements RowPopulator{

	private static Logger logger = Logger.getLogger(ServerRowPopulator.class);
	/**
	 * Collaborators injected by Spring; the public setters further down let them be replaced when
	 * the class is built by hand.
	 */
	@Autowired private ServerDeviceRepository serverDeviceRepository;
	@Autowired private UpdateCenterMngr updateCenterMngr;
	@Autowired private UpdateCenterCore updateCenterCore;
	@Autowired private InventoryService inventoryService;
	@Autowired private InfrastructureDeviceRepository infrastructureDeviceRepository;
	
	/**
	 * Builds one row for contentId, which must parse as a long or Long.parseLong throws
	 * NumberFormatException out of this method. Example: an id that matches only a chassis without
	 * a host name gets that chassis's service tag as its name, and its data columns come from
	 * updateCenterRow with the chassis device.
	 */
	@Override
	public ResponseRowData getRow(GridSource gridSource, String parentId, String contentId) {
		logger.debug("Trying to make a server row for " + contentId);
		ResponseRowData responseRowData = new ResponseRowData();
		responseRowData.setContentId(contentId);
		responseRowData.setType(RowType.SERVER);
		responseRowData.setParent(parentId);
		
		// The same id is queried four times, once per device kind; any of the four results may be
		// null, and more than one may be non-null.
		ServerDevice infraDevice = serverDeviceRepository.findFullObjectById(Long.parseLong(contentId));
		ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(Long.parseLong(contentId));
		IOADevice ioaDevice = serverDeviceRepository.findIOADeviceById(Long.parseLong(contentId));
		StorageDevice storageDevice = serverDeviceRepository.findStorageDeviceById(Long.parseLong(contentId));
		
		
		// Name priority is the first host's name of a server, then the server's first management
		// IP, then the host name of the chassis, IOA and storage device in that order.
		if(infraDevice != null && infraDevice.getHost() != null && !infraDevice.getHost().isEmpty()){
			responseRowData.setName(infraDevice.getHost().get(0).getHostName());		
			logger.debug("set Host Name ");
		}else if(infraDevice != null && infraDevice.getDeviceManagement() != null && !infraDevice.getDeviceManagement().isEmpty()){
			responseRowData.setName(infraDevice.getDeviceManagement().get(0).getIpAddress());		
			logger.debug("set IP address ");
		}
		
		else if (chassisDevice != null && chassisDevice.getHost_name() != null){
			responseRowData.setName(chassisDevice.getHost_name());
			logger.info("chassisDevice.getHost_name() "+chassisDevice.getHost_name());
		}
		else if (ioaDevice != null && ioaDevice.getHost_name() != null){
			responseRowData.setName(ioaDevice.getHost_name());	
			logger.info("ioaDevice.getHost_name() "+ioaDevice.getHost_name());
		}
		
		else if (storageDevice != null && storageDevice.getHost_name() != null){
			responseRowData.setName(storageDevice.getHost_name());		
			logger.info("storageDevice.getHost_name()) "+storageDevice.getHost_name());
		}
		else {
			// No host name was found, so the service tag is used; each non-null device overwrites
			// the previous one. Example: an id found as both chassis and storage yields the
			// storage service tag.
			if(infraDevice != null){
				responseRowData.setName(infraDevice.getServiceTag());		
			}
			if (chassisDevice != null){
				responseRowData.setName(chassisDevice.getServiceTag());		
			}
			if (ioaDevice != null){
				responseRowData.setName(ioaDevice.getServiceTag());		
			}
			if (storageDevice != null){
				responseRowData.setName(storageDevice.getServiceTag());		
			}
			
		}
		
		
		// Only the update-center source produces a row. If no device matched, the row keeps its
		// id, type and parent but has no name and no data columns.
		if(gridSource == GridSource.UPDATECENTER){
			if(infraDevice != null)
				updateCenterRow(responseRowData, infraDevice);
			else if(chassisDevice != null)
				updateCenterRow(responseRowData, chassisDevice);
			else if(ioaDevice != null)
				updateCenterRow(responseRowData, ioaDevice);
			else if(storageDevice != null)
				updateCenterRow(responseRowData, storageDevice);
			
			logger.debug("Returning a server row with rowID " + contentId);
			return responseRowData;
		}
		
		// Any other grid source ends in this runtime exception, after all four lookups have
		// already run.
		throw ExceptionUtilities.getSpectreRuntimeException(410001);
	}
/**
 * Appends eight values to the row in a fixed order: model, number of displayable components,
 * number of updatable components, then the SAME, URGENT, RECOMMENDED, OPTIONAL and DOWNGRADE
 * counts from the update summary; a missing key in the summary becomes "0".
 */
private void updateCenterRow(ResponseRowData responseRowData, InfrastructureDevice infraDevice ){
		
		responseRowData.getData().add(infraDevice.getModel());
		
		// The update source is the one selected by the grid request this thread serves. A null
		// value is passed on as is.
		Long updateSourceId = GridAdapter.SELECTED_UPDATE_SOURCE.get();
		
		// Starts as an empty map so that, if the summary call fails, every lookup below returns
		// null and the columns read "0" instead of failing.
		HashMap<String, Long> updateCountMap = new HashMap<String, Long>();
	
		// Exceptions from the summary are only logged; the row is still built, with its summary
		// columns all "0".
		try {
			updateCountMap =  updateCenterCore.getUpdateSummaryForServerRow(infraDevice.getDeviceId(), updateSourceId);
		}
		catch (Exception e) {
			logger.error("Error in getting update summary " + e);
		}
		
		/** Insert components avalibale **/
		int noOfComp = 0;
		// The component count comes from the manager, not from the summary map; a null set counts
		// as 0, and a set of 3 components gives "3".
		Set<DeviceSoftware> displayableComponent = updateCenterMngr.getDisplayableComponent(infraDevice.getDeviceId());
			

		if (displayableComponent != null){
			noOfComp = displayableComponent.size();
		}
		responseRowData.getData().add(String.valueOf(noOfComp));

		/** Insert Updatable Components **/
		Long numOfUpdatableComponents = updateCountMap.get("UPDATABLE_COMPONENTS");
		// Example: a summary of {UPDATABLE_COMPONENTS=2, URGENT=1} yields the columns "2", "0",
		// "1", "0", "0", "0" from here on.
		responseRowData.getData().add(numOfUpdatableComponents == null ? "0" : String.valueOf(numOfUpdatableComponents));
		
		/** Current Version Summary**/
		Long count = updateCountMap.get("SAME");
		responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
		
		count = updateCountMap.get("URGENT");
		responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
		
		count = updateCountMap.get("RECOMMENDED");
		responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
		
		count = updateCountMap.get("OPTIONAL");
		responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
		
		count = updateCountMap.get("DOWNGRADE");
		responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
		
		logger.debug("Update center row out");
	}
/**
 * Fills the same eight columns as updateCenterRow, but restricted by the filters: the summary call
 * receives the integer filter ids, while the component query receives the label lists derived from
 * them. filters must not be null, since its key set is iterated.
 */
private void updateCenterRowWithFilter(ResponseRowData responseRowData, InfrastructureDevice infraDevice, Map<Integer, List<WSFilter>> filters){
	
	logger.info("Entering the method updateCenterRowWithFilter()");
	
	responseRowData.getData().add(infraDevice.getModel());
	
	List<String> natureOfUpdatesLabel = new ArrayList<String>();
	List<String> componentModelLabel = new ArrayList<String>();
	// Id lists are filled straight from the filter map; the label lists stay empty unless the
	// matching id list has entries.
	List<Integer> natureOfUpdateId = new ArrayList<Integer>();
	List<Integer> componentModeld = new ArrayList<Integer>();
	
	Long updateSourceId = GridAdapter.SELECTED_UPDATE_SOURCE.get();
	
	//traversing through all the filters to get filter elements inorder to filter update components and update version summary

	for(Integer filterType: filters.keySet() )
	{
		// Only the nature-of-update and component-type keys are read here; any other key in the
		// map is ignored. Several WSFilter entries under one key all add their ids.
		if(filterType == FilterTypeEnum.NATUREOFUPDATE.getOrdinal())
		{
			for(WSFilter wsfilter : filters.get(filterType))
			{
				natureOfUpdateId.add(wsfilter.getFilterId());	
			}
			logger.info("Nature of updates  from filter are: " + natureOfUpdatesLabel);
		}
		if(filterType == FilterTypeEnum.COMPONENTTYPE.getOrdinal())
		{
			for(WSFilter wsfilter : filters.get(filterType))
			{
				componentModeld.add(wsfilter.getFilterId());	
			}
			logger.info("Component models from filter are: " + componentModelLabel);
		}
	}
	// Labels are derived only from non-empty id lists, so a request without a component-type
	// filter passes an empty label list to the manager.
	if(componentModeld!=null && !componentModeld.isEmpty())
	{
	  componentModelLabel = ComponentTypeFilterEnum.getDbStringForFilters(componentModeld);
    }			
	if(natureOfUpdateId!=null && !natureOfUpdateId.isEmpty())
	{
	  natureOfUpdatesLabel =  NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(natureOfUpdateId);
    }
	
	// Empty default, as in updateCenterRow, so that a failed summary yields "0" counts.
	HashMap<String, Long> updateCountMap = new HashMap<String, Long>();
	
	try {
		// The summary receives the id lists and the update source read from the current thread.
		updateCountMap =  updateCenterCore.getUpdateSummaryForServerRowWithComponentAndNatureOfUpdateFilter(infraDevice.getDeviceId(), updateSourceId,componentModeld, natureOfUpdateId );
	}
	catch (Exception e) {
		logger.error("Error in getting update summary " + e);
	}
	
	/** Insert components avalibale **/
	int noOfComp = 0;
	// The manager receives the string labels rather than the ids, together with the same update
	// source.
	Set<DeviceSoftware> displayableComponent = updateCenterMngr.getDisplayableComponentByComponentAndNatureOfUpdateFilter(infraDevice.getDeviceId(),componentModelLabel, natureOfUpdatesLabel, updateSourceId);
		

	if (displayableComponent != null){
		noOfComp = displayableComponent.size();
	}
	// From here on the columns follow the order used in updateCenterRow, so filtered and
	// unfiltered rows carry their values at the same positions.
	responseRowData.getData().add(String.valueOf(noOfComp));
	

	/** Insert Updatable Components **/
	Long numOfUpdatableComponents = updateCountMap.get("UPDATABLE_COMPONENTS");
	responseRowData.getData().add(numOfUpdatableComponents == null ? "0" : String.valueOf(numOfUpdatableComponents));
	
	/** Current Version Summary**/
	Long count = updateCountMap.get("SAME");
	responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
	
	count = updateCountMap.get("URGENT");
	responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
	
	count = updateCountMap.get("RECOMMENDED");
	responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
	
	count = updateCountMap.get("OPTIONAL");
	responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
	
	count = updateCountMap.get("DOWNGRADE");
	responseRowData.getData().add(count == null ? "0" : String.valueOf(count));
	
	logger.debug("Update center row out");
}
	/**
	 * Plain accessors for the injected collaborators; none of them does any checking.
	 */
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public UpdateCenterMngr getUpdateCenterMngr() {
		return updateCenterMngr;
	}

	public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
		this.updateCenterMngr = updateCenterMngr;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	
	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	/**
	 * Fixed label, independent of the row being built.
	 */
	@Override
	public String toString() {		
		return "Update Center Server Row Populator";
	}

	/**
	 * Returns one component row per displayable component of device rowId. A rowId that is not a
	 * number and an id with no device both raise code 410002; a missing component populator raises
	 * 410003 with the component row type name.
	 */
	@Override
	public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId, RowType rowType) {
		logger.debug("Expansion row  " + rowId);
		
		// The -1 only satisfies definite assignment; the catch always throws, so it is never used.
		long deviceId = -1;
		try	{
			deviceId = Long.parseLong(rowId);
		}
		catch (NumberFormatException nfe) {
			logger.debug("DeviceId is not a number.");
			throw ExceptionUtilities.getSpectreRuntimeException(410002);
		}
		
		// Loaded through the infrastructure repository, not the server repository that getRow
		// uses; only its existence is checked here.
		InfrastructureDevice infraDevice = infrastructureDeviceRepository.findFullObjectByID(deviceId);
		
		if(infraDevice == null) {
			logger.debug("Device doesn't exist with ID " + deviceId);
			throw ExceptionUtilities.getSpectreRuntimeException(410002);
		}
		
		// Looked up before any component query, so a missing populator fails before the manager is
		// called.
		RowPopulator compRowPopulator = GridAdapterFactory.getRowPopulator(RowType.COMPONENT);
		if(compRowPopulator == null) {
			logger.error("No component row populator registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.COMPONENT.toString());
		}
		
		List<ResponseRowData> response = new ArrayList<ResponseRowData>();
		// Child rows follow this set's iteration order.
		Set<DeviceSoftware> displayableComponents = updateCenterMngr.getDisplayableComponent(deviceId);
		updateCenterMngr.getDisplayableVersions(deviceId);
		
		logger.debug("Total components " + displayableComponents.size());
		
		for(DeviceSoftware component: displayableComponents) {
			logger.debug("Adding " + component.getInstanceId());
			
			// Each child is built for the update center whatever gridSource was passed, with this
			// row's id as its parent and the component's instance id as its content id.
			ResponseRowData childRow = compRowPopulator.getRow(GridSource.UPDATECENTER, rowId, component.getInstanceId());
			response.add(childRow);
		}
		
		return response;		
	}
	/**
	 * Same lookup and naming as getRow; only the data columns differ, and they come from
	 * updateCenterRowWithFilter with the filters passed through unchanged.
	 */
	public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String contentId,
			Map<Integer, List<WSFilter>> filters){
		
		logger.info("Entering the method getRowWithFilter()");
		
		logger.debug("Trying to make a server row for " + contentId);
		ResponseRowData responseRowData = new ResponseRowData();
		responseRowData.setContentId(contentId);
		responseRowData.setType(RowType.SERVER);
		responseRowData.setParent(parentId);
		
		// contentId must parse as a long, as in getRow.
		ServerDevice infraDevice = serverDeviceRepository.findFullObjectById(Long.parseLong(contentId));
		ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(Long.parseLong(contentId));
		IOADevice ioaDevice = serverDeviceRepository.findIOADeviceById(Long.parseLong(contentId));
		StorageDevice storageDevice = serverDeviceRepository.findStorageDeviceById(Long.parseLong(contentId));
		
		if(infraDevice != null && infraDevice.getHost() != null && !infraDevice.getHost().isEmpty()){
			responseRowData.setName(infraDevice.getHost().get(0).getHostName());		
			logger.debug("set Host Name ");
		}else if(infraDevice != null && infraDevice.getDeviceManagement() != null && !infraDevice.getDeviceManagement().isEmpty()){
			responseRowData.setName(infraDevice.getDeviceManagement().get(0).getIpAddress());		
			logger.debug("set IP address ");
		}else if(chassisDevice != null && chassisDevice.getHost_name() != null){			
			responseRowData.setName(chassisDevice.getHost_name());		
			logger.info("set Chassis service tag ");}
		else if(ioaDevice != null && ioaDevice.getHost_name() != null){			
			responseRowData.setName(ioaDevice.getHost_name());		
			logger.info("set Chassis service tag ");}
		else if(storageDevice != null && storageDevice.getHost_name() != null){			
			responseRowData.setName(storageDevice.getHost_name());		
			logger.info("set Chassis service tag ");}
		else{
			// As in getRow, every non-null device overwrites the name in turn, so the last one
			// in the order server, chassis, IOA, storage wins.
			if(infraDevice != null)
				responseRowData.setName(infraDevice.getServiceTag());			
			if(chassisDevice != null)
				responseRowData.setName(chassisDevice.getServiceTag());			
			if(ioaDevice != null)
				responseRowData.setName(ioaDevice.getServiceTag());			
			if(storageDevice != null)
				responseRowData.setName(storageDevice.getServiceTag());			
		}
		
		// The first non-null device in the order server, chassis, IOA, storage fills the
		// filtered data columns.
		if(gridSource == GridSource.UPDATECENTER){
			if(infraDevice != null)
				//Method call to fabricate the server row based on filters
				updateCenterRowWithFilter(responseRowData, infraDevice, filters);
			else if(chassisDevice != null)
				updateCenterRowWithFilter(responseRowData, chassisDevice, filters);
			else if(ioaDevice != null)
				updateCenterRowWithFilter(responseRowData, ioaDevice, filters);
			else if(storageDevice != null)
				updateCenterRowWithFilter(responseRowData, storageDevice, filters);
			logger.debug("Returning a server row with rowID " + contentId);
			logger.info("Exiting the method getRowWithFilter()");
			return responseRowData;
		}		
		throw ExceptionUtilities.getSpectreRuntimeException(410001);		
	}
	
	/**
	 * Method for filtering components and showing them in the update center
	 */
	@Override
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId, String rowId, RowType rowType, Map<Integer, List<WSFilter>> filters,Long updateSourceId) {
		
		// Collects filter ids by type, derives their labels, then validates the row id and the
		// component populator exactly as expandRow does, before querying the filtered components.
		logger.info("Entering the method expandRowWithFilter()");	
		logger.debug("Expansion row  " + rowId);
		
		// Id lists per filter type, and the label lists derived from the nature-of-update and
		// component-type ids.
		List<Integer> natureOfUpdates = new ArrayList<Integer>();
		List<Integer> componentModels = new ArrayList<Integer>();
		List<String> natureOfUpdatesLabel = new ArrayList<String>();
		List<String> componentModelsLabel = new ArrayList<String>();
		List<Integer> serverModels = new ArrayList<Integer>();
		
		//traversing through all the filters to get filter elements

		for(Integer filterType: filters.keySet() )
		{
			// Three filter types are recognised here, one more than in updateCenterRowWithFilter;
			// ids under all other keys are ignored.
			if(filterType == FilterTypeEnum.NATUREOFUPDATE.getOrdinal())
			{
				for(WSFilter wsfilter : filters.get(filterType))
				{
					natureOfUpdates.add(wsfilter.getFilterId());	
				}
				logger.info("Nature of updates  from filter are: " + natureOfUpdates);
			}
			if(filterType == FilterTypeEnum.COMPONENTTYPE.getOrdinal())
			{
				for(WSFilter wsfilter : filters.get(filterType))
				{
					componentModels.add(wsfilter.getFilterId());	
				}
				logger.info("Component models from filter are: " + componentModels);
			}
			if(filterType == FilterTypeEnum.SERVERMODEL.getOrdinal())
			{
				for(WSFilter wsfilter : filters.get(filterType))
				{
					serverModels.add(wsfilter.getFilterId());	
				}
				logger.info("Server Models from filter : " + serverModels);
			}
		}
		/*
		 * getting the comparison string for filter elements
		 * */
		if(componentModels!=null && !componentModels.isEmpty())
		{
		  // Skipped for an empty list, so the label list handed to the manager stays empty.
		  componentModelsLabel = ComponentTypeFilterEnum.getDbStringForFilters(componentModels);
	    }

		if(natureOfUpdates!=null && !natureOfUpdates.isEmpty())
		{
		  natureOfUpdatesLabel =  NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(natureOfUpdates);
	    }
		// The filters are processed before rowId is parsed, so a bad filter map fails before the
		// id check does.
		long deviceId = -1;
		try	{
			deviceId = Long.parseLong(rowId);
		}
		catch (NumberFormatException nfe) {
			logger.debug("DeviceId is not a number.");
			throw ExceptionUtilities.getSpectreRuntimeException(410002);
		}
		
		InfrastructureDevice infraDevice = infrastructureDeviceRepository.findFullObjectByID(deviceId);
		
		if(infraDevice == null) {
			logger.debug("Device doesn't exist with ID " + deviceId);
			throw ExceptionUtilities.getSpectreRuntimeException(410002);
		}
		
		RowPopulator compRowPopulator = GridAdapterFactory.getRowPopulator(RowType.COMPONENT);
		if(compRowPopulator == null) {
			logger.error("No component row populator registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.COMPONENT.toString());
		}
		
		List<ResponseRowData> response = new ArrayList<ResponseRowData>();
		// Unlike the row methods, the update source comes from the parameter, not from the current
		// thread.
		Set<DeviceSoftware> displayableComponents = updateCenterMngr.getDisplayableComponentByComponentAndNatureOfUpdateFilter(deviceId, componentModelsLabel, natureOfUpdatesLabel, updateSourceId);
		updateCenterMngr.getDisplayableVersions(deviceId);
		
		logger.debug("Total components " + displayableComponents.size());
		
		/*
		 *creating the rows of the filtered components to be displayed in the update center
		 */
		for(DeviceSoftware component: displayableComponents) {
			logger.debug("Adding " + component.getInstanceId());
			
			// Child rows are built by the component populator for the update center, with the
			// component's instance id.
			ResponseRowData childRow = compRowPopulator.getRow(GridSource.UPDATECENTER, rowId, component.getInstanceId());
			response.add(childRow);
		}
		logger.info("Exiting the method expandRowWithFilter()");
		return response;
	}
	
	@Override
	public List<ResponseRowData> expandRow(RequestRowData request) {
		return null;
	}

	@Override
	public List<ResponseRowData> expandRow(GridSource gridSource,
			String parentId, String rowId, RowType rowType,
			String consoleHostName) {
		return null;
	}

	@Override
	public ResponseRowData getRow(GridSource gridSource, String parentId,
			String rowId, String consolename) {
		return null;
	}

	/**
	 * Returns true when the server's first host has a console FQDN equal to consoleHostName
	 * ignoring case. Example: two names that differ only in letter case match. contentId must
	 * parse as a long.
	 */
	public boolean checkHostConsoleName(String contentId, String consoleHostName) {
		logger.info("inside checkHostConsoleName");
		ServerDevice infraDevice = serverDeviceRepository.findFullObjectById(Long.parseLong(contentId));
		if(infraDevice != null && infraDevice.getHost() != null && !infraDevice.getHost().isEmpty()){
			String infraConsoleFQDN = infraDevice.getHost().get(0).getConsoleFqdn();
			logger.info("infraConsoleFQDN : " + infraConsoleFQDN);
			// A null FQDN on the host, or a null consoleHostName, returns false.
			if(infraConsoleFQDN != null && infraConsoleFQDN.equalsIgnoreCase(consoleHostName)){
				return true;
			}
			return false;
		}
		//devices without host information are always accepted
		return true;
	}

	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId, String rowId,
			RowType rowType, Map<Integer, List<WSFilter>> filters, Long updateSourceId, String consoleHostName) {
		return null;
	}

	public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String rowId,
			Map<Integer, List<WSFilter>> filters, String consoleHostName) {
		return null;
	}

}
