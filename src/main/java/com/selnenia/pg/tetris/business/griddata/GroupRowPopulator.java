/*
 * Builds the update-center grid rows that stand for infrastructure groups, plus the child rows
 * shown when a group is expanded. getRow and getRowWithFilter load the group by id, set its
 * identity fields and then append eight data columns: child group count, device count for this
 * console, updatable components, and SAME, URGENT, RECOMMENDED, OPTIONAL and DOWNGRADE counts.
 * expandRow and expandRowWithFilter either return the group's own row or build one row per child
 * group and device. They get the group and server populators from GridAdapterFactory. The update
 * source for the summary counts is read from GridAdapter.SELECTED_UPDATE_SOURCE, which
 * expandRowWithFilter sets before any row is built.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.tetris.business.filter.FilterTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Provides the group rows for the update center grid data display
 */

@RowPopulatorAnnotation(name = RowType.GROUP)
@Component
public class GroupRowPopulator implements RowPopulator {

    private static Logger logger = Logger.getLogger(GroupRowPopulator.class);

    /**
     * Used only by getRow and getRowWithFilter to load the group named by contentId.
     */
    @Autowired
    private InfrastructureGroupRepository infrastructureGroupRepository;

    /**
     * Supplies group lookup, child groups, displayable devices and the update summary maps that
     * the row columns are built from.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;


    /**
     * contentId must parse as a long and name an existing group. Its name is set before the source
     * check, but for any source other than UPDATECENTER the row is discarded and an exception is
     * thrown instead.
     */
    @Override
	public ResponseRowData getRow(GridSource gridSource, String parentId, String contentId, String consoleHostName) {
        logger.debug("Trying to make a group row for " + contentId);

        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(contentId);
        responseRowData.setType(RowType.GROUP);
        responseRowData.setParent(parentId);

        // A non-numeric contentId throws NumberFormatException straight from here; only the expand
        // methods turn a bad id into the ExceptionUtilities runtime exception.
        InfrastructureGroup infraGroup = infrastructureGroupRepository.findById(Long.parseLong(contentId));
        responseRowData.setName(infraGroup.getGroupName());

        if (gridSource == GridSource.UPDATECENTER) {
            updateCenterRow(responseRowData, infraGroup, consoleHostName);
        } else {
            throw ExceptionUtilities.getSpectreRuntimeException(410001);
        }


        logger.debug("Returning a group row with rowID " + contentId);
        return responseRowData;
    }

    /**
     * Appends the eight columns in a fixed order, so the grid's column layout depends on the order
     * of these add calls.
     */
    private void updateCenterRow(ResponseRowData responseRowData, InfrastructureGroup infraGroup,String consoleHostName) {
        // Counts every child group returned, without the registered-console check that expandRow
        // applies when listing them.
        List<InfrastructureGroup> noGroups1 = updateCenterCore.getChildrenInfrastructureGroup(infraGroup);

        Set<InfrastructureDevice> noDevices1 = updateCenterCore.getDisplayableInfrastructure
                (infraGroup);
        // Receives only devices that the server populator's checkHostConsoleName accepts for
        // consoleHostName, so the device column counts this console's devices.
        Set<InfrastructureDevice> noDevicesConsoleSpecific = new HashSet<InfrastructureDevice>();
        // The update source is the one selected by the grid request this thread serves.
        Long updateSourceId = GridAdapter.SELECTED_UPDATE_SOURCE.get();

        RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER);
        // A null device set leaves the console set empty, so the device column shows "0".
        if(noDevices1!=null){
        for(InfrastructureDevice noDevice : noDevices1) {
        	if(serverRowPopulator.checkHostConsoleName(noDevice.getDeviceId().toString(), consoleHostName)){
        		noDevicesConsoleSpecific.add(noDevice);
        	}
        }
        }
        // Starts as an empty map, so if the summary call fails the exception is only logged and
        // all six count columns fall back to "0" instead of the row failing.
        HashMap<String,Long> updateCountMap = new HashMap<String,Long>();
        try {
            updateCountMap = updateCenterCore.getUpdateSummaryForGroupRowMultiConsole(infraGroup,updateSourceId, consoleHostName);
        } catch (Exception e) {
            logger.error("Exception in getting update summary " + e);
        }
        // For example, 3 child groups and 5 devices of which 4 pass the console check give "3" and
        // then "4".
        responseRowData.getData().add(String.valueOf(noGroups1 == null ? "0" : String.valueOf(noGroups1.size())));
        responseRowData.getData().add(String.valueOf(noDevicesConsoleSpecific == null ? "0" : String.valueOf(noDevicesConsoleSpecific.size())));

        // Missing keys become "0". For example, {SAME=2, URGENT=1} yields "0", "2", "1", "0", "0",
        // "0" for the six count columns.
        Long numOfUpdatableComponents = updateCountMap.get("UPDATABLE_COMPONENTS");
        responseRowData.getData().add(numOfUpdatableComponents == null ? "0" : String.valueOf(numOfUpdatableComponents));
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
    }
    /**
     * Same eight columns as updateCenterRow, but the device set may be narrowed by the
     * server-model filter and the counts come from the filter-aware summary call.
     */
    private void updateCenterRowWithFilter(ResponseRowData responseRowData, InfrastructureGroup infraGroup,Map<Integer, List<WSFilter>> filters,String consoleHostName) {
        logger.info("Entering the method updateCenterRowWithFilter()");
        List<InfrastructureGroup> noGroups = updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
        Set<InfrastructureDevice> noDevicesConsoleSpecific = new HashSet<InfrastructureDevice>();


        Set<InfrastructureDevice> noDevices = null;
        // The filtered device lookup is used only when a non-empty SERVERMODEL entry exists. Other
        // filter types leave the device list unfiltered but are still passed to the summary call
        // below.
        if(filters == null || filters.isEmpty() || filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal())==null || filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()).isEmpty() ){
        	logger.info("Server model filter has not been selected");
     		noDevices = updateCenterCore.getDisplayableInfrastructure(infraGroup);
     	
        }else{
        	logger.info("Server model filter has been selected");
        	noDevices = updateCenterCore.getDisplayableInfraDeviceByFilter(infraGroup,filters);
        	
        }
       
        RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER);
        if(noDevices!=null){
            for(InfrastructureDevice noDevice : noDevices) {
            	if(serverRowPopulator.checkHostConsoleName(noDevice.getDeviceId().toString(), consoleHostName)){
            		noDevicesConsoleSpecific.add(noDevice);
            	}
            }
            }
        // Read after device counting from the same holder that expandRowWithFilter sets.
        Long updateSourceId = GridAdapter.SELECTED_UPDATE_SOURCE.get();
        HashMap<String,Long> updateCountMap = new HashMap<String,Long>();
        try {
            // The filter map is passed unchanged, including when it is null or empty.
            updateCountMap = updateCenterCore.getUpdateSummaryForGroupRowWithFilters(infraGroup, updateSourceId, filters,consoleHostName);


        } catch (Exception e) {
            logger.error("Exception in getting update summary " + e);
        }
        responseRowData.getData().add(String.valueOf(noGroups == null ? "0" : String.valueOf(noGroups.size())));
        responseRowData.getData().add(String.valueOf(noDevicesConsoleSpecific == null ? "0" : String.valueOf(noDevicesConsoleSpecific.size())));

        Long numOfUpdatableComponents = updateCountMap.get("UPDATABLE_COMPONENTS");
        responseRowData.getData().add(numOfUpdatableComponents == null ? "0" : String.valueOf(numOfUpdatableComponents));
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
    }


    /**
     * @return the infrastructureGroupRepository
     */
    public InfrastructureGroupRepository getInfrastructureGroupRepository() {
        return infrastructureGroupRepository;
    }

    /**
     * @param infrastructureGroupRepository the infrastructureGroupRepository to set
     */
    public void setInfrastructureGroupRepository(InfrastructureGroupRepository infrastructureGroupRepository) {
        this.infrastructureGroupRepository = infrastructureGroupRepository;
    }

    /**
     * @return the updateCenterCore
     */
    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    /**
     * @param updateCenterCore the updateCenterCore to set
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    @Override
    public String toString() {
        return "Update Center Group Row Populator";
    }

  

    /**
     * Parses rowId as a group id; a non-numeric or unknown id throws the ExceptionUtilities
     * runtime exception. Both the group and server populators must be registered, or it throws
     * naming the missing row type. It then returns either a single row for the group or its child
     * rows.
     */
    @Override
	public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId, RowType rowType, String consoleHostName) {

        logger.debug("Expanding groupRow rowId " + rowId);
        logger.debug("Expanding groupRow rowType " + rowType);

        // The -1 is never used, because a failed parse throws before groupId is read.
        long groupId = -1L;
        try {
            groupId = Long.parseLong(rowId);
        } catch (NumberFormatException nfe) {
            logger.debug("InfrastructureGroupId is not a number.");
            throw ExceptionUtilities.getSpectreRuntimeException(410002);
        }

        InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
        if (infraGroup == null) {
            logger.error("InfrastructureGroup does not not exist with ID " + groupId);
            throw ExceptionUtilities.getSpectreRuntimeException(410002);
        }

        // Rows are built through the factory's registered group populator rather than through this
        // instance directly.
        RowPopulator groupRowPopulator = GridAdapterFactory.getRowPopulator(RowType.GROUP);
        if (groupRowPopulator == null) {
            logger.error("No group row populator registered.");
            throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.GROUP.toString());
        }

        RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER);
        if (serverRowPopulator == null) {
            logger.error("No server row populator registered.");
            throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.SERVER.toString());
        }

        List<ResponseRowData> response = new ArrayList<ResponseRowData>();


        // this is approach 1: return one row and that's it
        if (groupId != 0 && rowType == RowType.ALL) {

            ResponseRowData groupRow = groupRowPopulator.getRow(GridSource.UPDATECENTER,rowId, infraGroup.getGroupId().toString(), consoleHostName);
            logger.info("in groupid!=0 and rowtype all");
            logger.info("grouprow name:"+groupRow.getName()+", contentid:"+groupRow.getContentId());
            response.add(groupRow);
            return response;
           
        }

        // approach 2: return all rows
        // add children groups
        List<InfrastructureGroup> childrenGroups = updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
        logger.info("childgroup:"+childrenGroups);
        if(childrenGroups!=null) logger.info("childrengroup size:"+childrenGroups.size());
        for (InfrastructureGroup childGroup : childrenGroups) {
            // Child groups registered to another console are skipped; the name match ignores case,
            // and a null registration is shown to every console. Example: "HostA" matches "hosta".
            if (childGroup.getRegisteredConsoleName() != null && !childGroup.getRegisteredConsoleName().equalsIgnoreCase(consoleHostName)) {
                continue;
            }
            ResponseRowData childRow = groupRowPopulator.getRow(GridSource.UPDATECENTER, rowId, childGroup.getGroupId().toString(), consoleHostName);
            response.add(childRow);
        }

        // add devices
        Set<InfrastructureDevice> containedDevices = updateCenterCore.getDisplayableInfrastructure(infraGroup);

        for (InfrastructureDevice aDevice : containedDevices) {
            if (serverRowPopulator.checkHostConsoleName(aDevice.getDeviceId().toString(), consoleHostName)) {
                // Device rows use the server populator's three-argument getRow, which takes no
                // console name; the console check has already been done just above.
                ResponseRowData childRow = serverRowPopulator.getRow(GridSource.UPDATECENTER, rowId, aDevice.getDeviceId().toString());
                displayResponseRowData(childRow);
                response.add(childRow);
            }
        }

        logger.debug("Expansion rows generated for " + rowId);

        return response;
    }
    
    /**
     * Logs every field of a row at info level and returns nothing; the expand methods call it for
     * each device row.
     */
    public void displayResponseRowData(ResponseRowData row){
    	logger.info("entering the method displayResponseRowData()");
    	logger.info("contentid:"+row.getContentId());
		logger.info("name:"+row.getName());
	    logger.info("parent:"+row.getParent());
	    logger.info(" type:"+ row.getType());
	    logger.info("data :"+row.getData());
	    logger.info("exiting the method displayResponseRowData()");
    }

	/**
	 * Always returns null; this populator does not build rows from a RequestRowData.
	 */
	@Override
	public List<ResponseRowData> expandRow(RequestRowData request) {
		return null;
	}

    /**
     * Mirrors getRow step for step but fills the columns through updateCenterRowWithFilter, so the
     * filters decide both the device set and the counts.
     */
    @Override
    public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String contentId, Map<Integer, List<WSFilter>> filters,String consoleHostName) {
        logger.info("Entering the method getRowWithFilter()");
    	logger.debug("Trying to make a group row for " + contentId);

        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(contentId);
        responseRowData.setType(RowType.GROUP);
        responseRowData.setParent(parentId);

        InfrastructureGroup infraGroup = infrastructureGroupRepository.findById(Long.parseLong(contentId));
        responseRowData.setName(infraGroup.getGroupName());

        if (gridSource == GridSource.UPDATECENTER) {
            updateCenterRowWithFilter(responseRowData, infraGroup,filters,consoleHostName);
        } else {
            throw ExceptionUtilities.getSpectreRuntimeException(410001);
        }


        logger.debug("Returning a group row with rowID " + contentId);
        logger.info("Exiting the method getRowWithFilter()");
        return responseRowData;
    
    }

	/**
	 * The overloads from here on only satisfy RowPopulator: each returns null or false and does no
	 * work.
	 */
	@Override
	public ResponseRowData getRow(GridSource gridSource, String parentId,
			String rowId) {
		return null;
	}

	/**
	 * Always false for groups; console checks on devices come from the server populator's own
	 * implementation.
	 */
	@Override
	public boolean checkHostConsoleName(String contentId, String consoleHostName) {
		return false;
	}

	@Override
	public List<ResponseRowData> expandRow(GridSource gridSource,
			String parentId, String rowId, RowType rowType) {
		return null;
	}

	@Override
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource,
			String parentId, String rowId, RowType rowType,
			Map<Integer, List<WSFilter>> filters, Long updateSourceId) {
		return null;
	}

	@Override
	public ResponseRowData getRowWithFilter(GridSource gridSource,
			String parentId, String rowId, Map<Integer, List<WSFilter>> filters) {
		return null;
	}

	/**
	 * Same validation and single-row or children branching as expandRow, but filter-aware. It
	 * stores updateSourceId first so that every row built during this call reads that source.
	 */
	@Override
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId, String rowId, RowType rowType, Map<Integer, List<WSFilter>> filters,
			Long updateSourceId, String consoleHostName) {
		logger.info("Entring the method expandRowWithFilter()");
		// The rows are compared against the update source passed in.
		GridAdapter.SELECTED_UPDATE_SOURCE.set(updateSourceId);
		  logger.debug("Expanding groupRow rowId " + rowId);
	        logger.debug("Expanding groupRow rowType " + rowType);

	        long groupId = -1L;
	        try {
	            groupId = Long.parseLong(rowId);
	        } catch (NumberFormatException nfe) {
	            logger.debug("InfrastructureGroupId is not a number.");
	            throw ExceptionUtilities.getSpectreRuntimeException(410002);
	        }

	        InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
	        if (infraGroup == null) {
	            logger.error("InfrastructureGroup does not not exist with ID " + groupId);
	            throw ExceptionUtilities.getSpectreRuntimeException(410002);
	        }

	        RowPopulator groupRowPopulator = GridAdapterFactory.getRowPopulator(RowType.GROUP);
	        if (groupRowPopulator == null) {
	            logger.error("No group row populator registered.");
	            throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.GROUP.toString());
	        }

	        RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER);
	        if (serverRowPopulator == null) {
	            logger.error("No server row populator registered.");
	            throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.SERVER.toString());
	        }

	        List<ResponseRowData> response = new ArrayList<ResponseRowData>();


	        // this is approach 1: return one row and that's it
	        if (groupId != 0 && rowType == RowType.ALL) {
	        	ResponseRowData groupRow = null;
	        	// Without filters the group row is built through the console-aware getRow.
	        	if(filters!=null && !filters.isEmpty()){
	            // A non-empty filter map builds the single group row with the filter-aware
	            // columns.
	            groupRow = groupRowPopulator.getRowWithFilter(GridSource.UPDATECENTER,rowId, infraGroup.getGroupId().toString(), filters, consoleHostName);
	        	}else{
	        		groupRow = groupRowPopulator.getRow(GridSource.UPDATECENTER,rowId, infraGroup.getGroupId().toString(), consoleHostName);
	        	}
	            logger.info("in groupid!=0 and rowtype all");
	            logger.info("grouprow name:"+groupRow.getName()+", contentid:"+groupRow.getContentId());
	            response.add(groupRow);
	            return response;
	           
	        }

	        // approach 2: return all rows
	        // add children groups
	        List<InfrastructureGroup> childrenGroups = updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
	        logger.info("childgroup:"+childrenGroups);
	        if(childrenGroups!=null) logger.info("childrengroup size:"+childrenGroups.size());
	        // As in expandRow, children owned by another console are skipped.
	        for (InfrastructureGroup childGroup : childrenGroups) {
	            if (childGroup.getRegisteredConsoleName() != null && !childGroup.getRegisteredConsoleName().equalsIgnoreCase(consoleHostName)) {
	                continue;
	            }
                // Child group rows always go through getRowWithFilter, even with null or empty
                // filters, since updateCenterRowWithFilter falls back to unfiltered devices in
                // that case.
                ResponseRowData childRow = groupRowPopulator.getRowWithFilter(GridSource.UPDATECENTER, rowId, childGroup.getGroupId().toString(), filters, consoleHostName);
	            response.add(childRow);
	        }

	        // add devices
	        Set<InfrastructureDevice> containedDevices = null;
	        // A missing, null or empty SERVERMODEL entry selects every displayable device. An
	        // empty map also lands here, because get returns null.
	        if(filters!=null && filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal())!=null && !filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()).isEmpty()){
	        	logger.info("Filter has been selected");
	        	containedDevices = updateCenterCore.getDisplayableInfraDeviceByFilter(infraGroup,filters);
	        	logger.info("Filter has been selected, contained devices:"+containedDevices);

	        }else{
	        	logger.info(" server Filter has not been selected");
	        	containedDevices = updateCenterCore.getDisplayableInfrastructure(infraGroup);
	        	logger.info("Filter has not been selected, contained devices:"+containedDevices);

	        }
	        for (InfrastructureDevice aDevice : containedDevices) {
	            if (serverRowPopulator.checkHostConsoleName(aDevice.getDeviceId().toString(), consoleHostName)) {
	                // Device rows get the filters but no console name; the console check is done
	                // just above.
	                ResponseRowData childRow = serverRowPopulator.getRowWithFilter(GridSource.UPDATECENTER, rowId, aDevice.getDeviceId().toString(), filters);
	                displayResponseRowData(childRow);
	                response.add(childRow);
	            }
	        }

	        logger.debug("Expansion rows generated for " + rowId);

	        return response;
	    }
		
	}
