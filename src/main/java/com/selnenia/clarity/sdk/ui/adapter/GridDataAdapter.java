/*
 * Declares two overloads for reading grid rows from a RequestRowData.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;

import java.util.List;

public interface GridDataAdapter {

	/**
	 * With a jobID this returns a list of row objects; without one it returns the wrapped
	 * GetGridRowDataResponse, so the overload a caller picks decides the result shape.
	 */
	public List<ResponseRowData> getGridData(RequestRowData rowData,
			String jobID) throws SpectreFaultClientException;
	
	public GetGridRowDataResponse getGridData(RequestRowData rowData) throws SpectreFaultClientException;
	
}
