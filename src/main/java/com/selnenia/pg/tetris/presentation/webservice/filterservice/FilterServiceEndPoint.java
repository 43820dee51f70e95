/*
 * Serves the getMaintenanceCenterFilters SOAP operation. It asks the injected filter manager for
 * every web-service filter, copies them into a new response, and turns any failure into the
 * service's SOAP fault.
 */
package com.selnenia.pg.tetris.presentation.webservice.filterservice;

import com.selnenia.pg.tetris.business.filter.FilterMngr;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersRequest;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersResponse;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.service.FilterServicePort;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The maintenance center's filters (server models, component levels, natures of update), as the filter manager
 * builds them, for the update center filter adapter of the UI.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.filterservice.service.FilterServicePort")
public class FilterServiceEndPoint implements FilterServicePort {

	private static final Logger logger = Logger.getLogger(FilterServiceEndPoint.class);

	/**
	 * Set by Spring injection; a call made before injection fails on this null reference and ends
	 * in the fault branch below.
	 */
	@Autowired
	private FilterMngr filterMngr;

	@Override
	public GetMaintenanceCenterFiltersResponse getMaintenanceCenterFilters(GetMaintenanceCenterFiltersRequest parameters)
			throws SpectreFaultMsg {
		GetMaintenanceCenterFiltersResponse response = new GetMaintenanceCenterFiltersResponse();
		try {
			response.getWsFilters().addAll(filterMngr.getAllWebServiceFilters());
		} catch (Exception e) {
			// Any exception, checked or not, is logged and rethrown as SpectreFaultMsg with a null
			// message, with the fault detail built by the shared fault factory from the caught
			// exception.
			logger.error(e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}
}
