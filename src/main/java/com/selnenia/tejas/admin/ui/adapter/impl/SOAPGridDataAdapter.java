/*
 * Fetches grid row data from a SOAP service through its own WebServiceTemplate, which the
 * constructor sets up with a fault resolver and a JAXB marshaller for the grid-data model package.
 * setGridDataUrl must run before getGridData, since both overloads send to the URL it stores. One
 * overload also sends an update source and returns only the row list, while the other returns the
 * whole response.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.tejas.admin.ui.adapter.service.GridDataAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPGridDataAdapter extends BaseServiceAdapter implements
		GridDataAdapter {
	
	private final Logger log = Logger
			.getLogger(SOAPGridDataAdapter.class);

	/**
	 * The template field is declared below this constructor, but its initializer still runs before
	 * this body, so the template already exists here.
	 */
	public SOAPGridDataAdapter() {
		super();
		this.soapServiceTemplateForGridData.setFaultMessageResolver(new  SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller
		.setContextPath("com.selnenia.pg.tetris.presentation.webservice.griddata.model");
		this.soapServiceTemplateForGridData.setMarshaller(marshaller);
		this.soapServiceTemplateForGridData.setUnmarshaller(marshaller);

	}

	protected String gridDataUrl = null;

	/**
	 * The field is still null when this initializer calls the getter, so the getter creates a new
	 * template.
	 */
	WebServiceTemplate soapServiceTemplateForGridData = getSoapServiceTemplateForGridData();

	private WebServiceTemplate getSoapServiceTemplateForGridData() {
		if (this.soapServiceTemplateForGridData == null) {
			this.soapServiceTemplateForGridData = new WebServiceTemplate();
		}
		return this.soapServiceTemplateForGridData;
	}

	public String getGridDataUrl() {
		return gridDataUrl;
	}

	public void setGridDataUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
	
		 URL url = null;
		try {
			url = new URL("https://" + baseURL +defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL +defaultSecurityUrl, e);
		}
		this.gridDataUrl =  url.toString();
	}

	/**
	 * updateSource must be a decimal long; for example, "42" is sent as 42L. Null or non-numeric
	 * text makes Long.parseLong throw NumberFormatException before anything is sent. Returns the
	 * rows from the reply, or null when no reply object comes back.
	 */
	@Override
	public List<ResponseRowData> getGridData(RequestRowData rowDataRequest , String updateSource)
			throws SpectreFaultClientException {
		log.info("getGridData()");
		GetGridRowDataRequest request = new GetGridRowDataRequest();
		request.setRequest(rowDataRequest);
		request.setUpdateSource(Long.parseLong(updateSource));
		GetGridRowDataResponse response = (GetGridRowDataResponse) this.soapServiceTemplateForGridData
				.marshalSendAndReceive(this.getGridDataUrl(), request,
						new TejasServiceMessageCallBack(true));

		if (response != null)
			return response.getResponse();
		else
			return null;

	}

	/**
	 * Leaves the update source unset, logs the response and returns it whole, which may be null.
	 */
	@Override
	public GetGridRowDataResponse getGridData(RequestRowData rowDataRequest)
			throws SpectreFaultClientException {
		log.info("getGridData()");
		GetGridRowDataRequest request = new GetGridRowDataRequest();
		request.setRequest(rowDataRequest);
		log.info("Request is being set");
		GetGridRowDataResponse response = (GetGridRowDataResponse) this.soapServiceTemplateForGridData
				.marshalSendAndReceive(this.getGridDataUrl(), request,
						new TejasServiceMessageCallBack(true));
		
		 log.info("response"+response);
		 return response;
	}

}
