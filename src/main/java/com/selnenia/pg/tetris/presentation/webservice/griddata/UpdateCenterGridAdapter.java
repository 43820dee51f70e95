/*
 * Answers update center grid requests by expanding one requested row into its child rows. The
 * row's type picks a populator from GridAdapterFactory: GROUP and ALL go to the group populator,
 * SERVER to the server populator, and any other type returns null. getRowData expands without
 * filters, while getRowDataWithFilters also forwards an update source id and, when the request
 * carries filters, a map of them keyed by filter type id. Every populator call is tagged with
 * GridSource.UPDATECENTER and the row's parent, content id and type, and group calls also pass the
 * console host name.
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

	private static Logger logger = Logger.getLogger(UpdateCenterGridAdapter.class);

	/**
	 *  This holds the reference to Update Center Core
	 * */
	@Autowired
	private UpdateCenterCore updateCenterCore;

	/* 
	 * Implements the getRowData method of the grid adapter interface
	 * 
	 * */
	@Override
	public List<ResponseRowData> getRowData(RequestRowData rowData){

		logger.debug("ROW DATA Content:"+ rowData.getContentId() + " Parent:"+ rowData.getParent()+ "");

		RowType type = rowData.getType();

		// GROUP and ALL share the group path; ALL is the type getInitialGridData uses for the root
		// row.
		if(RowType.GROUP.equals(type) || RowType.ALL.equals(type)) {

			logger.debug("RowType ALL/Group is selected.");

			/* expand the group node */
			return expandGroup(rowData);
		}
		else if (RowType.SERVER.equals(type)) {

			logger.debug("Server is selected.");

			return expandServer(rowData);
		}

		// Any other type, such as COMPONENT or the job and log center types, yields null rather
		// than an empty list, so callers must handle null.
		return null;
	}

	/**
	 *  This returns the initial update center grid data
	 *  
	 * @return List<ResponseRowData> of the expanded root node
	 */
	private List<ResponseRowData> getInitialGridData(){

		// Synthetic root request of type ALL, with content id and parent both "0", sent through
		// the same group expansion as a client request.
		RequestRowData dummyRow = new RequestRowData();
		dummyRow.setGridSource(GridSource.UPDATECENTER);
		dummyRow.setType(RowType.ALL);
		dummyRow.setContentId("0");
		dummyRow.setParent("0");

		/* expand the root node */
		return expandGroup(dummyRow);
	}

	/**
	 * Expands a server row using the registered server row populator.
	 * 
	 * @param rowData
	 * @return List<ResponseRowData>
	 */
	private List<ResponseRowData> expandServer(RequestRowData rowData) {

		// Populators are looked up on every call, so they must be registered in GridAdapterFactory
		// before the first request; a missing one fails with error code 410003 and the row type
		// name.
		RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER); 

		if(serverRowPopulator == null) {

			logger.error("No server row populator registered.");

			throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.SERVER.toString());
		}
		logger.info("filter has not been selected");
		// The unfiltered server path passes no console host name, unlike group expansion.
		return serverRowPopulator.expandRow(GridSource.UPDATECENTER, rowData.getParent(), rowData.getContentId(), rowData.getType());
	}

	private List<ResponseRowData> expandServerWithFilters(RequestRowData rowData, Long updateSourceId) {

		RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER); 
		// The console context must be present here: it is dereferenced before the populator check,
		// although the host name is only logged on this path.
		String consoleHostName =rowData.getConsoleContextParam().getHostName();
		logger.debug("expandGroup Console FQDN: "+consoleHostName);

		if(serverRowPopulator == null) {

			logger.error("No server row populator registered.");

			throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.SERVER.toString());
		}

		// getGridDataFilters creates an empty list when none was sent, so the null test never
		// fires; an empty list falls back to the plain expandRow.
		if(rowData.getGridDataFilters()!=null && !rowData.getGridDataFilters().isEmpty() ){
			logger.info("filter has been selected");
			// The filtered server expansion also forwards the update source id taken from the
			// outer request wrapper.
			return serverRowPopulator.expandRowWithFilter(GridSource.UPDATECENTER, rowData.getParent(), rowData.getContentId(), rowData.getType(),getFilterMap(rowData.getGridDataFilters()),updateSourceId);
		}
		else{
			logger.info("filter has not been selected");
			return serverRowPopulator.expandRow(GridSource.UPDATECENTER, rowData.getParent(), rowData.getContentId(), rowData.getType());
		}
	}

	/**
	 * @param rowData
	 * @return List<ResponseRowData>
	 */
	private List<ResponseRowData> expandGroup(RequestRowData rowData) {

		RowPopulator groupRowPopulator = GridAdapterFactory.getRowPopulator(RowType.GROUP); 

		if(groupRowPopulator == null) {

			logger.error("No group row populator registered.");

			throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.GROUP.toString());
		}
		// Group expansion requires the console context; its host name is passed to the populator
		// as the last argument.
		String consoleHostName =rowData.getConsoleContextParam().getHostName();

		logger.debug("expandGroup rowtype "+rowData.getType());
		logger.debug("expandGroup Console FQDN: "+consoleHostName);

		return groupRowPopulator.expandRow(GridSource.UPDATECENTER, rowData.getParent(), rowData.getContentId(), rowData.getType(),consoleHostName);
	}

	/**
	 * @param rowData
	 * @return List<ResponseRowData>
	 */
	private List<ResponseRowData> expandGroupWithFilter(RequestRowData rowData, Long updateSourceId) {

		logger.info("Entering the method expandGroupWithFilter()");
		
		String consoleHostName =rowData.getConsoleContextParam().getHostName();

		logger.debug("expandGroup Console FQDN: "+consoleHostName);

		RowPopulator groupRowPopulator = GridAdapterFactory.getRowPopulator(RowType.GROUP); 
		if(groupRowPopulator == null) {
			logger.error("No group row populator registered.");
			throw ExceptionUtilities.getSpectreRuntimeException(410003, RowType.GROUP.toString());
		}
		logger.debug("expandGroup rowtype "+rowData.getType());
		
		if(rowData.getGridDataFilters()!=null && !rowData.getGridDataFilters().isEmpty() ){
			logger.info("filter has been selected");
			// Same dispatch as the server case, except the group populator also receives the
			// console host name after the update source id.
			return groupRowPopulator.expandRowWithFilter(GridSource.UPDATECENTER, rowData.getParent(), rowData.getContentId(), rowData.getType(),getFilterMap(rowData.getGridDataFilters()),updateSourceId,consoleHostName);
		}
		else{
			logger.info("filter has not been selected");
			return groupRowPopulator.expandRow(GridSource.UPDATECENTER, rowData.getParent(), rowData.getContentId(), rowData.getType(),rowData.getConsoleContextParam().getHostName());
		}
	}

	/**
	 * GETTER METHOD
	 * 
	 * @return
	 */
	public UpdateCenterCore getUpdateCenterCore() {
		
		return updateCenterCore;
	}

	/**
	 * SETTER METHOD
	 * 
	 * @param updateCenterCore
	 */
	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		
		this.updateCenterCore = updateCenterCore;
	}

	/**
	 * Implements the getRowDataWithFilters method of the grid adapter interface
	 * 
	 * @param parameters 
	 * @return List<ResponseRowData> List of requested data in grid format
	 * */
	@Override
	public List<ResponseRowData> getRowDataWithFilters(
			GetGridRowDataRequest parameters) {

		logger.info("Entering the method getRowDataWithFilters()");
		
		// The row to expand sits inside the request wrapper, and the update source id is read from
		// the wrapper itself and handed to the expansion helper.
		RequestRowData rowData = parameters.getRequest();
		
		logger.debug("ROW DATA Content:"+ rowData.getContentId() + " Parent:"+ rowData.getParent()+ "");
		
		RowType type = rowData.getType();
		if(RowType.GROUP.equals(type) || RowType.ALL.equals(type)) {
			logger.debug("RowType ALL/Group is selected.");
			/* expand the group node */
			return expandGroupWithFilter(rowData,parameters.getUpdateSource());
		}
		else if (RowType.SERVER.equals(type)) {
			logger.debug("Server is selected.");
			return expandServerWithFilters(rowData,parameters.getUpdateSource());
		}
		// As in getRowData, unsupported row types return null.
		return null;
	}
	
	/**
	 * Builds one map entry per filter, keyed by filter type id and holding that filter's list.
	 * With type ids 1, 2, 1 the map has two keys, and key 1 keeps the last list because
	 * HashMap.put replaces it. An empty input gives an empty map, and a null list throws
	 * NullPointerException in the loop.
	 */
	public static Map<Integer, List<WSFilter>> getFilterMap(List<GridDataFilter> gridDataFilters){
	
		logger.info("coming to FilterMAP");
		
		Map<Integer, List<WSFilter>> filterMap = new HashMap<Integer, List<WSFilter>>();
		for(GridDataFilter gridDataFilter : gridDataFilters){
			filterMap.put(gridDataFilter.getFilterTypeId(), gridDataFilter.getFilters());
		}
		
		logger.info("Exiting the method getFilterMap()");
		return filterMap;
	}
}
