/*
 * Two getGridData overloads fetch grid rows for a RequestRowData: one also takes a userID and
 * returns the rows as a list, the other returns the whole GetGridRowDataResponse.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface GridDataAdapter {

	public List<ResponseRowData> getGridData(RequestRowData request,String userID) throws SpectreFaultClientException;
	
	public GetGridRowDataResponse getGridData(RequestRowData request) throws SpectreFaultClientException;
	
}
