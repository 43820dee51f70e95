/*
 * SOAP endpoint that answers grid row requests. It rejects a missing inner request and logs the
 * request. It then asks GridAdapterFactory for the adapter matching the grid source, calls either
 * the adapter's filtered or its plain row method, and wraps the rows in the response. Errors are
 * raised as SpectreFaultMsg built from Spectre runtime exceptions.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridDataFilter;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.service.GridDataServicePort;
import com.selnenia.pg.tetris.presentation.webservice.griddata.service.SpectreFaultMsg;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * Web service end point for the grid data operation
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.griddata.service.GridDataServicePort")
public class GridDataServiceEndPoint implements GridDataServicePort {

    private Logger logger = Logger.getLogger(GridDataServiceEndPoint.class);

    /**
     * Logging only. It iterates the request's children, data and filter lists, so it is called
     * only after the inner request is known to be present.
     */
    public void diplayGridRequest(GetGridRowDataRequest parameters) {
	logger.info("Entering the method diplayGridRequest()");
	logger.info("update group id:"
		+ parameters.getUpdateGroup());
	logger
		.info("update source id:" + parameters.getUpdateSource());
	logger.info("contentid:"
		+ parameters.getRequest().getContentId());
	logger.info("name:" + parameters.getRequest().getName());
	logger.info("parent:" + parameters.getRequest().getParent());
	logger.info("gridsource:"
		+ parameters.getRequest().getGridSource());
	logger.info("rowtype:" + parameters.getRequest().getType());

	for (String st : parameters.getRequest().getChildren()) {
	    logger.info("children :" + st);
	}

	for (String st : parameters.getRequest().getData()) {
	    logger.info("data :" + st);
	}

	for (GridDataFilter gdf : parameters.getRequest().getGridDataFilters()) {
	    logger.info("filter :" + gdf.getFilters() + ", type:"
		    + gdf.getFilterTypeId());
	}
	logger.info("Exiting the method diplayGridRequest()");
    }

    /**
     * Logs each returned row and every data value; a null list logs only the entry and exit lines.
     */
    public void displayRowData(List<ResponseRowData> rowDatas) {
	logger.info("Entering the method dispalyRowData()");

	if (rowDatas != null) {
	    for (ResponseRowData rowData : rowDatas) {
		logger.info("contentId:" + rowData.getContentId());
		logger.info("name:" + rowData.getName());
		logger.info("parent:" + rowData.getParent());
		logger.info("type:" + rowData.getType());
		logger.info("grid source:" + rowData.getGridSource());

		logger.info("rowdata getdata:" + rowData.getData());

		for (String data : rowData.getData()) {
		    logger.info("data:" + data);
		}
	    }
	}
	logger.info("Exiting the method dispalyRowData()");
    }

    @Override
    public GetGridRowDataResponse getGridRowData(
	    GetGridRowDataRequest parameters) throws SpectreFaultMsg {
	logger.info("Entering the method getGridRowData()");

	// Checked first because both the logging method and the factory dereference the inner request.
	if (parameters.getRequest() == null) {
	    throw new SpectreFaultMsg("No request supplied.",
		    SpectreSoapFaultFactory.getInstance().createFaultInstance(
			    ExceptionUtilities
				    .getSpectreRuntimeException(0)));
	}

	this.diplayGridRequest(parameters);

	// As a side effect, this stores the chosen update source in GridAdapter's shared parameters
	// before either row method below runs.
	GridAdapter gridAdapter = GridAdapterFactory
		    .getGridAdapter(parameters);

	    // A null adapter means the grid source matched no adapter; it becomes a fault built from
	    // exception 410001, whose message is also logged.
	    if (gridAdapter == null) {
		RuntimeSpectreException invalidGridSourceException = ExceptionUtilities
			.getSpectreRuntimeException(410001);
		logger.error(invalidGridSourceException.getMessage());
		throw new SpectreFaultMsg(invalidGridSourceException
			.getMessage(),
			SpectreSoapFaultFactory.getInstance()
				.createFaultInstance(invalidGridSourceException));
	    }

	    List<ResponseRowData> rowData = null;

	    // A non-empty filter list selects the filtered path, which receives the whole request. A
	    // null or empty list falls back to getRowData, which receives only the inner request.
	    if (parameters.getRequest().getGridDataFilters() != null
		    && !parameters.getRequest().getGridDataFilters().isEmpty()) {

		logger.info("Filter selected, calling getRowDataWithFilters()");
		rowData = gridAdapter.getRowDataWithFilters(parameters);

	    } else {
		rowData = gridAdapter.getRowData(parameters.getRequest());
	    }

	    this.displayRowData(rowData);

	    GetGridRowDataResponse response = new GetGridRowDataResponse();

	    // A null row list produces a response with no rows instead of a fault.
	    if (rowData == null) {
		logger.debug("Sending null response.");
		return response;
	    }

	    // Copies the rows into the response's own list, which is why no setter is needed.
	    response.getResponse().addAll(rowData);
	    logger.info("Exiting the method getGridRowData()");
	    return response;
    }
}
