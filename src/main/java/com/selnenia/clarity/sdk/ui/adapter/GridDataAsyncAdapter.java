/*
 * Declares an async grid read that takes a row request and a gridQueryID and returns a String.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;

public interface GridDataAsyncAdapter {

	public String getGridData(RequestRowData rowData,
			String gridQueryID) throws SpectreFaultClientException;
}
