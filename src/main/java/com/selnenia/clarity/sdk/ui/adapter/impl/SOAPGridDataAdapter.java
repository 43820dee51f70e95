/*
 * Fetches grid row data from a SOAP back end and waits for the reply, through a Spring
 * WebServiceTemplate with a fault message resolver and a JAXB marshaller for the grid data model.
 * Both overloads wrap the caller's RequestRowData in a GetGridRowDataRequest and post it with a
 * security message callback to the address built by setGridDataUrl. One also sets a numeric update
 * source and returns only the row list. The other returns the whole response. setGridDataUrl must
 * run before either call.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.GridDataAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * class SOAPGridDataAdapter Adapter class to call SOAP web service call for
 * GridData Service.
 */

public class SOAPGridDataAdapter implements GridDataAdapter {

	private final Logger log = Logger.getLogger(SOAPGridDataAdapter.class);

	public SOAPGridDataAdapter() {

		// The template field is declared below, but field initializers run before the constructor
		// body, so it already exists when it is set up here.
		soapServiceTemplateForGridData
				.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForGridData = new Jaxb2Marshaller();
		marshallerForGridData
				.setContextPath("com.selnenia.pg.tetris.presentation.webservice.griddata.model");
		soapServiceTemplateForGridData.setMarshaller(marshallerForGridData);
		soapServiceTemplateForGridData.setUnmarshaller(marshallerForGridData);
	}
	WebServiceTemplate soapServiceTemplateForGridData = getSoapServiceTemplateForGridData();


	/**
	 * @param rowDataRequest
	 * @param updateSource
	 * @return the response rows, or null when no response was received
	 * @throws SpectreFaultClientException
	 */
	@Override
	public List<ResponseRowData> getGridData(RequestRowData rowDataRequest, String updateSource)
			throws SpectreFaultClientException {
		log.info("getGridData()");


	    GetGridRowDataRequest request = new GetGridRowDataRequest();
	    request.setRequest(rowDataRequest);	    
	    // updateSource must be a decimal long; null or other text throws NumberFormatException
	    // before anything is sent.
	    request.setUpdateSource(Long.parseLong(updateSource));
	    GetGridRowDataResponse response = (GetGridRowDataResponse) soapServiceTemplateForGridData
				.marshalSendAndReceive(getGridDataUrl()
					, request, new DellSecurityMessageCallBack());
		if(response != null)
		return response.getResponse();
		return null;
	}
	// getGridData() - End
	
	
	/**
	 * @param rowDataRequest
	 * @return GetGridRowDataResponse
	 * @throws SpectreFaultClientException
	 */
	@Override
	public GetGridRowDataResponse getGridData(RequestRowData rowDataRequest) throws SpectreFaultClientException {
		log.info("getGridData()");
		// Reads the console context parameter for the log, so a null rowDataRequest fails here
		// with NullPointerException.
		log.info("console:"+rowDataRequest.getConsoleContextParam());
		
	    GetGridRowDataRequest request = new GetGridRowDataRequest();
	    request.setRequest(rowDataRequest);
	    log.info("Request is being set");
	    GetGridRowDataResponse response = (GetGridRowDataResponse) soapServiceTemplateForGridData
				.marshalSendAndReceive(getGridDataUrl()
					, request, new DellSecurityMessageCallBack());
		log.info("response"+response);
		// Unlike the other overload, this returns the reply without a null check.
		return response;
	}
	// getGridData() - End


	public String getGridDataUrl() {
		return gridDataUrl;
	}

	public void setGridDataUrl(String defaultSecurityUrl) {
		
		String baseURL=ContextUtility.getSoapServicesBaseURL(log);
		URL url=null;
		try {
			// Scheme, base URL and path are joined with no separator, so the path needs its
			// leading slash. A malformed result raises IllegalArgumentException and leaves
			// gridDataUrl unchanged.
			url=new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		
		this.gridDataUrl = url.toString();
	}

	/**
	 * Null until setGridDataUrl runs; both getGridData overloads send to this address.
	 */
	protected String gridDataUrl = null;

	/**
	 * Its only call is from the field initializer, where the field still holds its default null,
	 * so that call creates a new template.
	 */
	private WebServiceTemplate getSoapServiceTemplateForGridData() {
		if (soapServiceTemplateForGridData == null) {
			soapServiceTemplateForGridData = new WebServiceTemplate();
		}
		return soapServiceTemplateForGridData;
	}

}
