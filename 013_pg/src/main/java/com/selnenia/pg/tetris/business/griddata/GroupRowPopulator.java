/*
 * Builds the grid rows that the Update Center view shows for an infrastructure group: one summary
 * row per group, and the child rows produced when a group is expanded. Each group row carries
 * eight string columns in a fixed order: child group count, displayable device count, updatable
 * component count, then the SAME, URGENT, RECOMMENDED, OPTIONAL and DOWNGRADE counts from the
 * update summary. Expansion looks up the group through UpdateCenterCore and fetches the group and
 * server populators from GridAdapterFactory. It then returns either the group's own row, or one
 * row per child group followed by one row per device. The filtered variants pass the filter map
 * down to narrow device lists and update counts, and expandRowWithFilter stores the chosen update
 * source in GridAdapter.SELECTED_UPDATE_SOURCE before any row is built, because the row builders
 * read it from there.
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

/**
 * The annotation's name ties this populator to RowType.GROUP rows; the expand methods ask
 * GridAdapterFactory for the GROUP and SERVER populators by the same keys.
 */
@RowPopulatorAnnotation(name = RowType.GROUP)
@Component
public class GroupRowPopulator implements RowPopulator {
    
    // Log
    private static Logger logger = Logger.getLogger(GroupRowPopulator.class);
    
    /**
     * Used only by getRow and getRowWithFilter to load the group by its numeric id; the expand
     * methods look groups up through updateCenterCore instead.
     */
    @Autowired
    private InfrastructureGroupRepository infrastructureGroupRepository;
    
    /**
     * Supplies child groups, displayable devices, update summaries and group lookup by id.
     */
    @Autowired
    private UpdateCenterCore             updateCenterCore;
    
    /**
     * Builds one group row: contentId, type GROUP and the given parent are set first, then the
     * name and the eight data columns.
     */
    @Override
    public ResponseRowData getRow(GridSource gridSource, String parentId, String contentId) {
        logger.debug("Trying to make a group row for " + contentId);
        
        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(contentId);
        responseRowData.setType(RowType.GROUP);
        responseRowData.setParent(parentId);
        
        // A non-numeric contentId surfaces here as an unchecked NumberFormatException, not as the
        // 410002 error that expandRow raises for the same input.
        InfrastructureGroup infraGroup = this.infrastructureGroupRepository.findById(Long.parseLong(contentId));
        responseRowData.setName(infraGroup.getGroupName());
        // The repository lookup and the name are done before the source check, so an unsupported
        // source still costs a query before error 410001 is thrown.
        if (gridSource == GridSource.UPDATECENTER) {
            // Update Center.
            updateCenterRow(responseRowData, infraGroup);
            logger.debug("Returning a group row with rowID " + contentId);
            return responseRowData;
        }
        else {
            throw ExceptionUtilities.getSpectreRuntimeException(410001);
        }
    }
    
    /**
     * Appends the eight data columns to responseRowData in the order the grid expects; any
     * reordering shifts every column the client shows.
     */
    private void updateCenterRow(ResponseRowData responseRowData, InfrastructureGroup infraGroup) {
        
        List<InfrastructureGroup> noGroups = this.updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
        Set<InfrastructureDevice> noDevices = this.updateCenterCore.getDisplayableInfrastructure(infraGroup);
        // The update source is the one selected by the grid request this thread serves.
        Long updateSourceId = GridAdapter.SELECTED_UPDATE_SOURCE.get();
        // Starts empty so that if the summary call fails, every count below reads as "0" and the
        // row is still returned instead of failing the whole request.
        HashMap<String, Long> updateCountMap = new HashMap<String, Long>();
        try {
            updateCountMap = this.updateCenterCore.getUpdateSummaryForGroupRow(infraGroup, updateSourceId);
        } catch (Exception e) {
            logger.error("Exception in getting update summary " + e);
        }
        // The ternary mixes a String and an int, so String.valueOf receives a boxed object and
        // gives "0" for null or the size as text, e.g. "3" for three child groups.
        responseRowData.getData().add(String.valueOf(noGroups == null ? "0" : noGroups.size()));
        responseRowData.getData().add(String.valueOf(noDevices == null ? "0" : noDevices.size()));

        // Now insert updatecount into the repsonse data object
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
     * Same column layout as updateCenterRow, but the device count is narrowed only when a
     * non-empty SERVERMODEL filter list is present, while the update summary always receives the
     * whole filter map.
     */
    private void updateCenterRowWithFilter(ResponseRowData responseRowData, InfrastructureGroup infraGroup,
            Map<Integer, List<WSFilter>> filters) {
        logger.info("Entering the method updateCenterRowWithFilter()");
        
        List<InfrastructureGroup> noGroups = this.updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
        Set<InfrastructureDevice> noDevices = null;
        // The filter map is keyed by FilterTypeEnum ordinal; a present but empty SERVERMODEL list
        // counts as no server model filter, and all displayable devices are counted.
        if ((filters != null) && !filters.isEmpty() && (filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()) != null)
                && !filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()).isEmpty()) {
            logger.info("Server model filter has been selected");
            noDevices = this.updateCenterCore.getDisplayableInfraDeviceByFilter(infraGroup, filters);
        }
        else {
            logger.info("Server model filter has not been selected");
            noDevices = this.updateCenterCore.getDisplayableInfrastructure(infraGroup);
        }
        Long updateSourceId = GridAdapter.SELECTED_UPDATE_SOURCE.get();
        // As in updateCenterRow, a failed summary call leaves this map empty, so the update
        // columns all become "0".
        HashMap<String, Long> updateCountMap = new HashMap<String, Long>();
        try {
            updateCountMap = this.updateCenterCore.getUpdateSummaryForGroupRowWithFilters(infraGroup, updateSourceId,
                    filters);
        } catch (Exception e) {
            logger.error("Exception in getting update summary " + e);
        }
        responseRowData.getData().add(String.valueOf(noGroups == null ? "0" : noGroups.size()));
        responseRowData.getData().add(String.valueOf(noDevices == null ? "0" : noDevices.size()));

        // Now insert updatecount into the repsonse data object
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
     * The getters and setters let both collaborators be read or replaced after construction,
     * beyond the field injection.
     */
    public InfrastructureGroupRepository getInfrastructureGroupRepository() {
        return this.infrastructureGroupRepository;
    }
    
    public void setInfrastructureGroupRepository(InfrastructureGroupRepository infrastructureGroupRepository) {
        this.infrastructureGroupRepository = infrastructureGroupRepository;
    }
    
    public UpdateCenterCore getUpdateCenterCore() {
        return this.updateCenterCore;
    }
    
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }
    
    @Override
    public String toString() {
        return "Update Center Group Row Populator";
    }
    
    /**
     * Returns the rows shown under a group node; gridSource and parentId are not used, and every
     * row is built as an UPDATECENTER row.
     */
    @Override
    public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId, RowType rowType) {
        logger.debug("Expanding groupRow rowId " + rowId);
        logger.debug("Expanding groupRow rowType " + rowType);
        
        // The sentinel -1 never survives: either parsing succeeds or error 410002 is thrown.
        long groupId = -1;
        try {
            groupId = Long.parseLong(rowId);
        } catch (NumberFormatException nfe) {
            logger.debug("InfrastructureGroupId is not a number.");
            throw ExceptionUtilities.getSpectreRuntimeException(410002);
        }
        
        InfrastructureGroup infraGroup;
        infraGroup = this.updateCenterCore.findInfrastructureGroupById(groupId);
        
        // An unknown id and a non-numeric id both end in error 410002.
        if (infraGroup == null) {
            logger.error("InfrastructureGroup does not not exist with ID " + groupId);
            throw ExceptionUtilities.getSpectreRuntimeException(410002);
        }
        
        // Both populators are resolved up front, so a missing SERVER registration fails with
        // 410003 even when the group has no devices.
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
        
        // For a non-root group with rowType ALL, the result is the group's own row only. For
        // example, rowId "7" gives one row with contentId "7" and parent "7". Group 0, or any
        // other rowType, falls through to list the children.
        if (!(groupId == 0) && (rowType == RowType.ALL)) {
            
            ResponseRowData groupRow = groupRowPopulator.getRow(GridSource.UPDATECENTER, rowId, infraGroup
                    .getGroupId().toString());
            logger.info("in groupid!=0 and rowtype all");
            logger.info("grouprow name:" + groupRow.getName() + ", contentid:" + groupRow.getContentId());
            response.add(groupRow);
            return response;
        }
        
        // Child rows are added before device rows, and each child has rowId as its parent, so a
        // group with 2 subgroups and 3 devices yields 5 rows in that order.
        List<InfrastructureGroup> childrenGroups = this.updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
        logger.info("childgroup:" + childrenGroups);
        if (childrenGroups != null) {
            logger.info("childrengroup size:" + childrenGroups.size());
        }
        for (InfrastructureGroup childGroup : childrenGroups) {
            ResponseRowData childRow = groupRowPopulator.getRow(GridSource.UPDATECENTER, rowId, childGroup.getGroupId()
                    .toString());
            response.add(childRow);
        }
        
        // Each device row is logged field by field at info level before it is added.
        Set<InfrastructureDevice> containedDevices = this.updateCenterCore.getDisplayableInfrastructure(infraGroup);
        for (InfrastructureDevice aDevice : containedDevices) {
            ResponseRowData childRow = serverRowPopulator.getRow(GridSource.UPDATECENTER, rowId, aDevice.getDeviceId()
                    .toString());
            displayResponseRowData(childRow);
            response.add(childRow);
        }
        
        logger.debug("Expansion rows generated for " + rowId);
        return response;
    }
    
    /**
     * Logs the contentId, name, parent, type and data of a row at info level; it does not change
     * the row.
     */
    public void displayResponseRowData(ResponseRowData row) {
        logger.info("entering the method displayResponseRowData()");
        logger.info("contentid:" + row.getContentId());
        logger.info("name:" + row.getName());
        logger.info("parent:" + row.getParent());
        logger.info(" type:" + row.getType());
        logger.info("data :" + row.getData());
        logger.info("exiting the method displayResponseRowData()");
    }
    
    /**
     * Filtered counterpart of getRow, with the same setup, lookup and 410001 rejection, differing
     * only in passing the filters to updateCenterRowWithFilter.
     */
    @Override
    public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String contentId,
            Map<Integer, List<WSFilter>> filters) {
        logger.info("Entering the method getRowWithFilter()");
        logger.debug("Trying to make a group row for " + contentId);
        
        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(contentId);
        responseRowData.setType(RowType.GROUP);
        responseRowData.setParent(parentId);
        
        // As in getRow, a non-numeric contentId throws NumberFormatException here.
        InfrastructureGroup infraGroup = this.infrastructureGroupRepository.findById(Long.parseLong(contentId));
        responseRowData.setName(infraGroup.getGroupName());
        if (gridSource == GridSource.UPDATECENTER) {
            // Update Center.
            updateCenterRowWithFilter(responseRowData, infraGroup, filters);
            logger.debug("Returning a group row with rowID " + contentId);
            logger.info("Exiting the method getRowWithFilter()");
            return responseRowData;
        }
        else {
            throw ExceptionUtilities.getSpectreRuntimeException(410001);
        }
    }
    
    /**
     * The rows, and so their update summaries, are compared against the updateSourceId passed in.
     */
    @Override
    public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId, String rowId,
            RowType rowType, Map<Integer, List<WSFilter>> filters, Long updateSourceId) {
        logger.info("Entring the method expandRowWithFilter()");
        // Set first, before any row is built, so that every group row produced below, and the
        // nested getRow or getRowWithFilter calls, read this update source when they fetch the
        // update summary.
        GridAdapter.SELECTED_UPDATE_SOURCE.set(updateSourceId);
        logger.debug("Expanding groupRow rowId " + rowId);
        logger.debug("Expanding groupRow rowType " + rowType);
        
        long groupId = -1;
        try {
            groupId = Long.parseLong(rowId);
        } catch (NumberFormatException nfe) {
            logger.debug("InfrastructureGroupId is not a number.");
            throw ExceptionUtilities.getSpectreRuntimeException(410002);
        }
        
        InfrastructureGroup infraGroup;
        infraGroup = this.updateCenterCore.findInfrastructureGroupById(groupId);
        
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
        
        // Same shortcut as in expandRow: a non-root group with rowType ALL returns only its own
        // row. Filters decide which builder is used, and a null or empty map falls back to the
        // unfiltered getRow.
        if (!(groupId == 0) && (rowType == RowType.ALL)) {
            ResponseRowData groupRow = null;
            if ((filters != null) && !filters.isEmpty()) {
                groupRow = groupRowPopulator.getRowWithFilter(GridSource.UPDATECENTER, rowId, infraGroup.getGroupId()
                        .toString(), filters);
                
            }
            else {
                groupRow = groupRowPopulator.getRow(GridSource.UPDATECENTER, rowId, infraGroup.getGroupId().toString());
            }
            
            logger.info("in groupid!=0 and rowtype all");
            logger.info("grouprow name:" + groupRow.getName() + ", contentid:" + groupRow.getContentId());
            response.add(groupRow);
            return response;
        }
        
        List<InfrastructureGroup> childrenGroups = this.updateCenterCore.getChildrenInfrastructureGroup(infraGroup);
        logger.info("childgroup:" + childrenGroups);
        if (childrenGroups != null) {
            logger.info("childrengroup size:" + childrenGroups.size());
        }
        // Child group rows always go through getRowWithFilter, even when filters is null or empty;
        // updateCenterRowWithFilter then finds no SERVERMODEL list and counts all displayable
        // devices.
        for (InfrastructureGroup childGroup : childrenGroups) {
            ResponseRowData childRow = groupRowPopulator.getRowWithFilter(GridSource.UPDATECENTER, rowId, childGroup
                    .getGroupId().toString(), filters);
            response.add(childRow);
        }
        Set<InfrastructureDevice> containedDevices = null;
        // Unlike the shortcut above, this check does not test filters.isEmpty(); an empty map
        // returns null for the SERVERMODEL key and takes the else branch all the same.
        if ((filters != null) && (filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()) != null)
                && !filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()).isEmpty()) {
            logger.info("Filter has been selected");
            containedDevices = this.updateCenterCore.getDisplayableInfraDeviceByFilter(infraGroup, filters);
            logger.info("Filter has been selected, contained devices:" + containedDevices);
        }
        else {
            logger.info(" server Filter has not been selected");
            containedDevices = this.updateCenterCore.getDisplayableInfrastructure(infraGroup);
            logger.info("Filter has not been selected, contained devices:" + containedDevices);
        }
        
        // Device rows are built by the SERVER populator with the same filters and parent rowId,
        // and they follow the child group rows in the response.
        for (InfrastructureDevice aDevice : containedDevices) {
            ResponseRowData childRow = serverRowPopulator.getRowWithFilter(GridSource.UPDATECENTER, rowId, aDevice
                    .getDeviceId().toString(), filters);
            displayResponseRowData(childRow);
            response.add(childRow);
        }
        logger.debug("Expansion rows generated for " + rowId);
        return response;
    }
    
}
