/*
 * Serves the job and log center grid. Each request row is routed to the row populator registered
 * for its row type in GridAdapterFactory, and that populator's expansion is returned unchanged.
 * The handled types are ALL, GROUPTASK, RECURRINGGROUPTASKINSTANCE, SUBTASK, GENERICLOGS and
 * RECURRINGGROUPTASK; any other type yields null. If the matching populator is not registered,
 * error 410003 is thrown, carrying the row type name. getRowDataWithFilters returns null, and
 * getFilterMap turns a filter list into a map keyed by filter type id.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridDataFilter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementation of GridAdapter - provides services for getting rows for
 * the job and log center's grid
 */
public class JobAndLogCenterGridAdapter implements GridAdapter {

	private static Logger logger = Logger
			.getLogger(JobAndLogCenterGridAdapter.class);
	/**
	 * Filled by Spring field injection; the setter also allows explicit wiring.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;
	/**
	 * @return the updateCenterCore
	 */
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
	@Override
	public List getRowData(RequestRowData rowData) {
		logger.info("Entering the method getRowData of JobAndLogCenter");
		logger.info("ROW DATA Content:" + rowData.getContentId() + " Parent:"
				+ rowData.getParent());
		// Dispatch goes by the row type alone; content id and parent are passed through untouched
		// for the populator to read.
		RowType rowDataType = rowData.getType();
		logger.info("rowDataType:" + rowDataType);

		if (rowDataType == RowType.ALL) {
			logger.info("RowType ALL is selected.");
			return expandAll(rowData);
		} else if ((rowDataType == RowType.GROUPTASK) || (rowDataType == RowType.RECURRINGGROUPTASKINSTANCE)) {
			logger.info("RowType selected is:"+rowDataType.name());
			return expandGroupTask(rowData);
		}
		
		else if (rowDataType == RowType.SUBTASK) {
			logger.info("RowType SUBTASK is selected.");
			return expandSubTask(rowData);
		}

		else if (rowDataType == RowType.GENERICLOGS) {
			logger.info("RowType Activity Log is selected.");
			return expandGenericActivityLog(rowData);
		}
		else if (rowDataType == RowType.RECURRINGGROUPTASK) {
			logger.info("RowType Recurring Group Task is selected.");
			return expandRecurringGroupTask(rowData);
		}
		
		
		// A null result for an unhandled type reaches the endpoint, which then replies with no
		// rows and a total of 0.
		return null;
	}

	/**
	 * Each expand helper looks up one populator by a fixed row type and throws 410003 with that
	 * type's name when none is registered, so a missing bean surfaces as an error rather than an
	 * empty grid.
	 */
	private List expandRecurringGroupTask(RequestRowData rowData) {
		logger.info("Entering expandRecurringGroupTask()");
		RowPopulator jobAndLogCenterPopulatorRecurringGroupTask = GridAdapterFactory
				.getRowPopulator(RowType.RECURRINGGROUPTASK);
		if (jobAndLogCenterPopulatorRecurringGroupTask == null) {
			logger.info("No rowpopulator RecurringGroupTask registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					410003, RowType.RECURRINGGROUPTASK.toString());
		}
		logger.info("Exiting expandRecurringGroupTask()");
		// The whole request row is passed, so the populator reads the type, content id and parent
		// itself.
		return jobAndLogCenterPopulatorRecurringGroupTask.expandRow(rowData);
	}
	
	private List expandGenericActivityLog(RequestRowData rowData) {
		logger.info("Entering expandGenericActivityLog()");
		RowPopulator jobAndLogCenterPopulatorGenericLogs = GridAdapterFactory
				.getRowPopulator(RowType.GENERICLOGS);
		if (jobAndLogCenterPopulatorGenericLogs == null) {
			logger.info("No rowpopulator GENERICLOGS registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					410003, RowType.GENERICLOGS.toString());
		}
		logger.info("Exiting expandGenericActivityLog()");
		return jobAndLogCenterPopulatorGenericLogs.expandRow(rowData);
	}

	private List expandSubTask(RequestRowData rowData) {
		logger.info("Entering expandSubTask()");
		RowPopulator jobAndLogCenterPopulatorSubTask = GridAdapterFactory
				.getRowPopulator(RowType.SUBTASK);
		if (jobAndLogCenterPopulatorSubTask == null) {
			logger.info("No rowpopulator SubTask registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					410003, RowType.SUBTASK.toString());
		}
		logger.info("Exiting expandSubTask()");
		return jobAndLogCenterPopulatorSubTask.expandRow(rowData);
	}

	/**
	 * Looked up as GROUPTASK even when the row is RECURRINGGROUPTASKINSTANCE, so both kinds are
	 * expanded by the same populator with their original type still on the row.
	 */
	private List expandGroupTask(RequestRowData rowData) {
		logger.info("Entering expandGroupTask()");
		RowPopulator jobAndLogCenterPopulatorGroupTask = GridAdapterFactory
				.getRowPopulator(RowType.GROUPTASK);
		if (jobAndLogCenterPopulatorGroupTask == null) {
			logger.info("No rowpopulator GroupTask registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					410003, RowType.GROUPTASK.toString());
		}
		logger.info("Exiting expandGroupTask()");
		return jobAndLogCenterPopulatorGroupTask.expandRow(rowData);
	}

	private List<ResponseRowData> expandAll(RequestRowData rowData) {
		logger.info("in expandAllRequestRowData rowData");
		RowPopulator jobAndLogCenterPopulatorAll = GridAdapterFactory
				.getRowPopulator(RowType.ALL);
		if (jobAndLogCenterPopulatorAll == null) {
			logger.info("No rowpopulator ALL registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					410003, RowType.ALL.toString());
		}
		logger.info("expandAll rowtype b4");
		logger.info("expandAll rowtype " + rowData.getType());
		return jobAndLogCenterPopulatorAll.expandRow(rowData);
	}

	@Override
	public List getRowDataWithFilters(GetGridRowDataRequest parameters) {
		return null;
	}

	/**
	 * Each filter's type id becomes a key, so for duplicate ids the later list replaces the
	 * earlier one. For example, two filters with type id 3 leave only the second list. An empty
	 * input gives an empty map.
	 */
	public static Map<Integer, List<WSFilter>> getFilterMap(List<GridDataFilter> gridDataFilters) {
		logger.info("Entering the method getFilterMap()");
		Map<Integer, List<WSFilter>> filterMap = new HashMap<Integer, List<WSFilter>>();
		for (GridDataFilter gridDataFilter : gridDataFilters) {
			filterMap.put(gridDataFilter.getFilterTypeId(), gridDataFilter.getFilters());
		}
		logger.info("Exiting the method getFilterMap()");
		return filterMap;

	}

}
