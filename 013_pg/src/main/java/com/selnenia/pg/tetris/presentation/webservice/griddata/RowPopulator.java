package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.List;
import java.util.Map;

/**
 * Implementations are found by RowPopulatorAnnotation and registered by the RowType it names.
 */
public interface RowPopulator {

	/**
	 * get the row for the specified parent.
	 * 
	 * @param gridSource
	 * @param contentId
	 * @param parent
	 * @return
	 */
	public ResponseRowData getRow(GridSource gridSource, String contentId,
			String parent);

	/**
	 * Get the rows based on filters for the specified parent.
	 * 
	 * @param gridSource
	 * @param contentId
	 * @param parent
	 * @return
	 */
	public ResponseRowData getRowWithFilter(final GridSource gridSource,
			final String contentId, final String parent,
			final Map<Integer, List<WSFilter>> filterMap);

	/**
	 * give the rows for the specified parent.
	 * 
	 * @param gridSource
	 * @param contentId
	 * @param parentId
	 * @param parentType
	 * @return
	 */
	public List<ResponseRowData> expandRow(GridSource gridSource,
			String contentId, String parentId, RowType parentType);

	/**
	 * Get the rows based on filters for the specified parent.
	 * 
	 * @param gridSource
	 * @param contentId
	 * @param parent
	 * @return
	 */
	public List<ResponseRowData> expandRowWithFilter(
			final GridSource gridSource, final String contentId,
			final String parent, final RowType parentType,
			final Map<Integer, List<WSFilter>> filterMap,
			final Long updateSourceId);

}
