/*
 * Contract for reading filter choices: server models keyed by device id, and all filter types
 * grouped for the web service.
 */
package com.selnenia.pg.tetris.business.filter;

import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFiltersByType;

import java.util.List;
import java.util.Map;

public interface FilterMngr {
	public Map<Long, String> getAllServerModelFilters();
	public List<WSFiltersByType> getAllWebServiceFilters();
}
