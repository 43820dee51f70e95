/*
 * Contract for row-type populators, which build a single grid row or expand a row into its child
 * rows for a grid source. Variants can narrow the rows with a filter map keyed by filter type id,
 * and can take an update source descriptor or id. GridAdapterFactory finds implementations through
 * RowPopulatorAnnotation and stores them by row type. The job and log center adapter calls only
 * expandRow(RequestRowData).
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.List;
import java.util.Map;

/**
 * RowPopulator is an interface, which is to be implemented by the entity
 * specific implementation of the Row Populator.
 */
public interface RowPopulator {

	public ResponseRowData getRow(GridSource gridSource, String contentId,
			String parent);

	public ResponseRowData getRow(GridSource gridSource, String checkId,
			String parent, String updateSourceDescId);

	/**
	 * The filter map has the shape built by JobAndLogCenterGridAdapter.getFilterMap: filter type
	 * id to its filter list.
	 */
	public ResponseRowData getRowWithFilter(GridSource gridSource,
			String checkId, String parent,
			Map<Integer, List<WSFilter>> gridDataFilters);

	public ResponseRowData getRowWithFilter(GridSource gridSource,
			String checkId, String parent,
			Map<Integer, List<WSFilter>> gridDataFilters,
			String updateSourceDescId);

	public List<ResponseRowData> expandRow(GridSource gridSource,
			String checkId, String parent, RowType rowType);

	public List<ResponseRowData> expandRow(GridSource gridSource,
			String checkId, String parent, RowType rowType,
			String updateSourceDescriptor);

	/**
	 * These overloads take the update source as a numeric id rather than a descriptor string.
	 */
	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource,
			String checkId, String parent, RowType rowType,
			Map<Integer, List<WSFilter>> filterdCriteriaMap, Long updateSourceId);

	public List<ResponseRowData> expandRowWithFilter(GridSource gridSource,
			String checkId, String parent, RowType rowType,
			Map<Integer, List<WSFilter>> filterdCriteriaMap, Long updateSourceId,
			String updateSourceDescId);

	/**
	 * Takes the whole request row, so the implementation reads grid source, ids, parent and row
	 * type from it.
	 */
	public List<ResponseRowData> expandRow(RequestRowData rowData);

	boolean  checkHostConsoleName(String hostID, String consoleName);
}
