package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface GridAdapter {

	/**
	 * Interface fields are implicitly static and final: this one HashMap is shared by all adapters
	 * and requests and is not synchronised.
	 */
	HashMap<String, Object> parameters = new HashMap<String, Object>();

	/**
	 * The update source selected by the grid request that the current thread serves, which its rows
	 * are compared against; each request sets its own, so concurrent requests do not overwrite it.
	 */
	ThreadLocal<Long> SELECTED_UPDATE_SOURCE = new ThreadLocal<Long>();

	final static String SELECTED_UPDATE_SOURCE_ID = "SELECTED_UPDATE_SOURCE_TYPE";

	final static String CATALOG_PATH = "CATALOG_PATH";
	
	/**
	 * Null key; HashMap allows one null key, so this entry is overwritten on every request.
	 */
	final static String ISDEFAULT_UPDATE_SOURCE = null; // constant for isDefault update source
	
	/**
	 * One shared static map for every implementation.
	 */
	final static Map<ComponentType, Boolean> FILTER = new HashMap<ComponentType, Boolean>();

	/**
	 * return the rows and details (columns) for the requesting client
	 * 
	 * @param requestRowData
	 * @return
	 */

	public List<ResponseRowData> getRowData(RequestRowData requestRowData);

	public List<ResponseRowData> getRowDataWithFilters(GetGridRowDataRequest getGridRowDataRequest);

}
