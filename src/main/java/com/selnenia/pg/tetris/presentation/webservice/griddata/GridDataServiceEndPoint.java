/*
 * Serves the grid-row SOAP operation. It rejects a request with no inner request, asks
 * GridAdapterFactory for the adapter matching the grid source, fetches rows with or without
 * filters, and packs them with pagination info into the response. The two display methods only log
 * the request and the returned rows. An unknown grid source becomes fault 410001. A null or empty
 * result becomes a response with no rows and a record total of zero.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridDataFilter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.service.GridDataServicePort;
import com.selnenia.pg.tetris.presentation.webservice.griddata.service.SpectreFaultMsg;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * This class class is the GridData Service End Point, which exposes the
 * services for MC Grid Data Service.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.griddata.service.GridDataServicePort")
public class GridDataServiceEndPoint implements GridDataServicePort {

	private Logger logger = Logger.getLogger(GridDataServiceEndPoint.class);

	/**
	 * Iterates the children, data and filter lists without null checks.
	 */
	public void diplayGridRequest( GetGridRowDataRequest parameters)
	{
		logger.info("Entering the method diplayGridRequest()");
		logger.info("update group id:"+parameters.getUpdateGroup());
		logger.info("update source id:"+parameters.getUpdateSource());
		logger.info("contentid:"+parameters.getRequest().getContentId());
		logger.info("name:"+parameters.getRequest().getName());
		logger.info("parent:"+parameters.getRequest().getParent());
		logger.info("gridsource:"+parameters.getRequest().getGridSource());
		logger.info("rowtype:"+parameters.getRequest().getType());
		for (String st : parameters.getRequest().getChildren())
		{
			logger.info("children :"+st);
		}
		for (String st : parameters.getRequest().getData())
		{
			logger.info("data :"+st);
		}
		for(GridDataFilter gdf: parameters.getRequest().getGridDataFilters()){
			logger.info("filter :"+gdf.getFilters()+", type:"+gdf.getFilterTypeId());
		}
		logger.info("Exiting the method diplayGridRequest()");
	}
	/**
	 * A null list returns right after the entry log, so no exit line is written.
	 */
	public void displayRowData(List<ResponseRowData> rowDatas)
	{
		logger.info("Entering the method dispalyRowData()");
		if (rowDatas == null) {
			return;
		}
		for (ResponseRowData rowData : rowDatas)
		{
			logger.info("contentId:"+rowData.getContentId());
			logger.info("name:"+rowData.getName());
			logger.info("parent:"+rowData.getParent());
			logger.info("type:"+rowData.getType());
			logger.info("grid source:"+rowData.getGridSource());
			logger.info("rowdata getdata:"+rowData.getData());
			for(String data : rowData.getData())
			{
				logger.info("data:"+data);
			}
		}
		logger.info("Exiting the method dispalyRowData()");
	}
	/**
	 * Returns the grid row data for the request.
	 * 
	 * @param parameters
	 * @return Response with the grid rows.
	 */
	@Override
	public GetGridRowDataResponse getGridRowData(
			GetGridRowDataRequest parameters) throws SpectreFaultMsg {

		logger.info("Entering the method getGridRowData()");
		if(parameters.getRequest() == null){
			// The inner request is checked first because the logging, the adapter choice and the
			// row lookup all dereference it.
			throw new SpectreFaultMsg("No request supplied.",
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(
									ExceptionUtilities.getSpectreRuntimeException(0)));
		}
		diplayGridRequest(parameters);

		GridAdapter gridAdapter = GridAdapterFactory
				.getGridAdapter(parameters);
		// Null means the grid source is neither update center nor job and log center.
		if (gridAdapter == null) {
			RuntimeSpectreException invalidGridSourceException = ExceptionUtilities
					.getSpectreRuntimeException(410001);
			logger.error(invalidGridSourceException.getMessage());
			throw new SpectreFaultMsg(invalidGridSourceException.getMessage(),
					SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(invalidGridSourceException));
		}

		List<ResponseRowData> rowData = null;

		// The filtered path runs only for non-empty filters on a source other than job and log
		// center. For example, UPDATECENTER with two filters calls getRowDataWithFilters, while
		// JOBANDLOGCENTER with filters falls through to getRowData and its filters are not
		// applied.
		if (parameters.getRequest().getGridDataFilters() != null
				&& !parameters.getRequest().getGridDataFilters().isEmpty()&& parameters.getRequest().getGridSource() != GridSource.JOBANDLOGCENTER) {
			logger.info("Filter selected, calling getRowDataWithFilters()");
			rowData = gridAdapter.getRowDataWithFilters(parameters);
		} else {
			logger.info("Filter not selected, calling getRowData()");
			rowData = gridAdapter.getRowData(parameters.getRequest());
		}
		displayRowData(rowData);
		GetGridRowDataResponse response = new GetGridRowDataResponse();
		PaginationObj paginationInfo = new PaginationObj();
		if (rowData != null && !rowData.isEmpty()) {
			if(parameters.getRequest().getGridSource() == GridSource.JOBANDLOGCENTER)
			{
				// For job and log center, the total record count arrives on the first row's
				// pagination info, so that row must carry one. The total is copied to the response
				// and then cleared on the row, so it appears only at response level.
				paginationInfo.setTotalNumberOfRecords(rowData.get(0).getPaginationInfo().getTotalNumberOfRecords());
				rowData.get(0).setPaginationInfo(null);
				logger.info("total number of records:"+paginationInfo.getTotalNumberOfRecords());
				response.setPaginationInfo(paginationInfo);
			}
			
			// Rows from other sources are sent without pagination info.
			response.getResponse().addAll(rowData);
			logger.info("Exiting the method getGridRowData()");
			return response;
		}
		logger.debug("Sending null response.");
		
		// An empty or null result reports a total of 0 whatever the grid source, so clients still
		// get pagination info.
		paginationInfo.setTotalNumberOfRecords(0);
		response.setPaginationInfo(paginationInfo);
		
		return response;

	}

}
