/*
 * Answers grid row requests for the update-center grid by expanding one requested row into a list
 * of child rows. getRowData and getRowDataWithFilters both dispatch on the row type: GROUP and ALL
 * go to the group populator, SERVER goes to the server populator, and any other type yields null.
 * The populator is looked up from GridAdapterFactory on each call, and a missing one raises a
 * runtime exception instead of returning a result. The filtered path passes the filters (as a map
 * keyed by filter type id) and the update source id only when the request carries at least one
 * filter; otherwise it makes the same plain expandRow call as the unfiltered path.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridDataFilter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class UpdateCenterGridAdapter implements GridAdapter {
    private static Logger logger = Logger
            .getLogger(UpdateCenterGridAdapter.class);

    /**
     * Filled by Spring autowiring, or through the setter when the adapter is wired by hand.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;

    /**
     * ALL is treated exactly like GROUP, and the row's parent, content id and type are passed to
     * the populator unchanged. A type other than GROUP, ALL or SERVER falls through to return
     * null, so callers must handle a null list as well as an empty one.
     */
    @Override
    public List<ResponseRowData> getRowData(RequestRowData rowData) {
        logger.debug("ROW DATA Content:" + rowData.getContentId() + " Parent:"
                + rowData.getParent() + "");
        RowType t = rowData.getType();
        if (t == RowType.GROUP || t == RowType.ALL) {
            logger.debug("RowType ALL/Group is selected.");
            return expandGroup(rowData);
        } else if (t == RowType.SERVER) {
            logger.debug("Server is selected.");
            return expandServer(rowData);
        }
        return null;
    }

    /**
     * Builds a dummy ALL row and expands it as a group to obtain the initial
     * list of ResponseRowData
     * 
     * @return List of RowData to be shown in UI
     */
    private List<ResponseRowData> getInitialGridData() {
        // Sets the fields that expandGroup reads (parent, content id and type); the grid source
        // set here is not read there, because expandGroup always passes GridSource.UPDATECENTER
        // itself.
        RequestRowData dummyRow = new RequestRowData();
        dummyRow.setGridSource(GridSource.UPDATECENTER);
        dummyRow.setType(RowType.ALL);
        dummyRow.setContentId("0");
        dummyRow.setParent("0");
        return expandGroup(dummyRow);
    }

    /**
     * Retrieves the servers for a particular group.
     * 
     * @param rowData
     * @return List of ResponseRowData
     */
    private List<ResponseRowData> expandServer(RequestRowData rowData) {
        // The lookup runs on every call rather than being cached, so whatever GridAdapterFactory
        // has registered for SERVER at that moment is used.
        RowPopulator serverPopulator = GridAdapterFactory
                .getRowPopulator(RowType.SERVER);
        if (serverPopulator == null) {
            logger.error("No server row populator registered.");
            // A missing registration is thrown rather than returned as null or empty, so it
            // reaches the caller as a runtime exception carrying code 410003 and the row type
            // name.
            throw ExceptionUtilities.getSpectreRuntimeException(
                    410003,
                    RowType.SERVER.toString());
        }
        logger.info("filter has not been selected");
        // Any filters on the request are ignored here; only expandServerWithFilters reads them.
        return serverPopulator.expandRow(GridSource.UPDATECENTER,
                rowData.getParent(), rowData.getContentId(), rowData.getType());
    }

    /**
     * Same lookup and failure handling as expandServer. When the request carries filters, the
     * populator also gets the filter map and updateSourceId; a null or empty filter list falls
     * back to expandRow, and updateSourceId is then dropped.
     */
    private List<ResponseRowData> expandServerWithFilters(
            RequestRowData rowData, Long updateSourceId) {
        RowPopulator serverPopulator = GridAdapterFactory
                .getRowPopulator(RowType.SERVER);
        if (serverPopulator == null) {
            logger.error("No server row populator registered.");
            throw ExceptionUtilities.getSpectreRuntimeException(
                    410003,
                    RowType.SERVER.toString());
        }
        // The null check must come before isEmpty, and it also keeps a null list away from
        // getFilterMap, whose loop would fail on it.
        if (rowData.getGridDataFilters() != null
                && !rowData.getGridDataFilters().isEmpty()) {
            logger.info("filter has been selected");
            return serverPopulator.expandRowWithFilter(GridSource.UPDATECENTER,
                    rowData.getParent(), rowData.getContentId(),
                    rowData.getType(),
                    getFilterMap(rowData.getGridDataFilters()), updateSourceId);
        }
        logger.info("filter has not been selected");
        return serverPopulator.expandRow(GridSource.UPDATECENTER,
                rowData.getParent(), rowData.getContentId(), rowData.getType());
    }

    /**
     * Retrieves the Groups which are part of parent.
     * 
     * @param rowData
     * @return List of ResponseRowData
     */

    private List<ResponseRowData> expandGroup(RequestRowData rowData) {
        // Serves both GROUP and ALL rows, and the request's own type is forwarded unchanged, so
        // the populator receives ALL or GROUP exactly as sent.
        RowPopulator groupPopulator = GridAdapterFactory
                .getRowPopulator(RowType.GROUP);
        if (groupPopulator == null) {
            logger.error("No group row populator registered.");
            throw ExceptionUtilities.getSpectreRuntimeException(
                    410003,
                    RowType.GROUP.toString());
        }
        logger.debug("expandGroup rowtype " + rowData.getType());
        return groupPopulator.expandRow(GridSource.UPDATECENTER,
                rowData.getParent(), rowData.getContentId(), rowData.getType());
    }

    private List<ResponseRowData> expandGroupWithFilter(
            RequestRowData rowData, Long updateSourceId) {
        logger.info("Entering the method expandGroupWithFilter()");
        RowPopulator groupPopulator = GridAdapterFactory
                .getRowPopulator(RowType.GROUP);
        if (groupPopulator == null) {
            logger.error("No group row populator registered.");
            throw ExceptionUtilities.getSpectreRuntimeException(
                    410003,
                    RowType.GROUP.toString());
        }
        logger.debug("expandGroup rowtype " + rowData.getType());
        // Same rule as the server path: one or more filters selects expandRowWithFilter together
        // with updateSourceId.
        if (rowData.getGridDataFilters() != null
                && !rowData.getGridDataFilters().isEmpty()) {
            logger.info("filter has been selected");
            return groupPopulator.expandRowWithFilter(GridSource.UPDATECENTER,
                    rowData.getParent(), rowData.getContentId(),
                    rowData.getType(),
                    getFilterMap(rowData.getGridDataFilters()), updateSourceId);
        } else {
            logger.info("filter has not been selected");
            return groupPopulator.expandRow(GridSource.UPDATECENTER,
                    rowData.getParent(), rowData.getContentId(),
                    rowData.getType());
        }
    }

    /** Returns the UpdateCenterCore instance. */
    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    /**
     * @param updateCenterCore
     *            the updateCenterCore to set
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    /**
     * Reads the RequestRowData nested in the request and the request's update source id, then
     * dispatches by the same type rules as getRowData, including null for any other row type.
     */
    @Override
    public List<ResponseRowData> getRowDataWithFilters(
            GetGridRowDataRequest parameters) {
        logger.info("Entering the method getRowDataWithFilters()");
        RequestRowData rowData = parameters.getRequest();
        logger.debug("ROW DATA Content:" + rowData.getContentId() + " Parent:"
                + rowData.getParent() + "");
        RowType t = rowData.getType();
        if (t == RowType.GROUP || t == RowType.ALL) {
            logger.debug("RowType ALL/Group is selected.");
            return expandGroupWithFilter(rowData, parameters.getUpdateSource());
        } else if (t == RowType.SERVER) {
            logger.debug("Server is selected.");
            return expandServerWithFilters(rowData, parameters.getUpdateSource());
        }
        return null;
    }

    /**
     * Maps each filter's type id to its WSFilter list. HashMap.put replaces earlier entries, so
     * filters with type ids 1, 2, 1 give a map with two keys, and key 1 holds the third filter's
     * list. An empty input gives an empty map.
     */
    public static Map<Integer, List<WSFilter>> getFilterMap(
            List<GridDataFilter> gridDataFilters) {
        logger.info("coming to FilterMAP");
        Map<Integer, List<WSFilter>> filterMap = new HashMap<Integer, List<WSFilter>>();
        for (GridDataFilter gridDataFilter : gridDataFilters) {
            filterMap.put(gridDataFilter.getFilterTypeId(),
                    gridDataFilter.getFilters());
        }
        logger.info("Exiting the method getFilterMap()");
        return filterMap;
    }
}
