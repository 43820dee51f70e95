/*
 * Fetches software inventory as XML for selected servers and groups through a blocking Spring-WS
 * SOAP call. The constructor sets up a shared WebServiceTemplate with a JAXB marshaller for the
 * inventory model package and a fault resolver. getInventoryXML copies the IDs into a
 * GetSoftwareInventoryXmlRequest and converts the optional UI filter lists into grid data filters
 * inside a single RequestRowData. It then posts the request to defaultUrl, which setDefaultUrl
 * must already have set.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.impl.BaseServiceAdapter;
import com.selnenia.clarity.sdk.ui.adapter.InventoryServiceAdapter;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterList;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterOption;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.griddataservice.ws.GridDataFilter;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class InventoryServiceAdapterImpl extends BaseServiceAdapter implements InventoryServiceAdapter {

	private final Logger log = Logger.getLogger(InventoryServiceAdapterImpl.class);

	/**
	 * Used for every request. If it is replaced through setSoapServiceTemplate, the replacement
	 * needs its own marshaller and fault resolver.
	 */
	WebServiceTemplate soapServiceTemplate;

	protected String defaultUrl = null;

	public InventoryServiceAdapterImpl() {
		// The field is still null during construction, so this creates the template the
		// constructor then configures.
		soapServiceTemplate = getSoapServiceTemplate();
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultLogUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;

		try
		{
			url = new URL("https://"+ baseURL + defaultLogUrl);
		}
		catch(MalformedURLException e)
		{
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+ baseURL + defaultLogUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null){
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public GetSoftwareInventoryXmlResponse getInventoryXML(List<Long> serverIDs, List<Long> groupIDs, List<UIUpdateCenterFilterList> uIUpdateCenterFilterLists)
	{
		// serverIDs and groupIDs must be non-null, because size() is called on them before any
		// check. Only the filter list may be null.
		log.info("Get Inventory in XML. Number of server Ids : "+serverIDs.size());
		log.info("Get Inventory in XML. Number of group Ids : "+groupIDs.size());
		GetSoftwareInventoryXmlRequest request = new GetSoftwareInventoryXmlRequest();
		// Each ID is appended to the request's device and group lists in the order given.
		for(Long serverId : serverIDs)
			request.getDeviceIDs().add(serverId);
		for(Long groupId : groupIDs)
			request.getGroupIDs().add(groupId);

		// One RequestRowData is created and added even when no filters arrive, so the request
		// always carries exactly one maintainable group entry.
		RequestRowData rowDataRequest = new RequestRowData();
		if(uIUpdateCenterFilterLists!=null){
			log.info("Filter object coming is not null.");
			GridDataFilter gridDataFilter = null;

			for(UIUpdateCenterFilterList uIUpdateCenterFilterList : uIUpdateCenterFilterLists){
				log.info("Iterating over different filter type. The type id for current iteration is : "+uIUpdateCenterFilterList.getId());
				gridDataFilter = new GridDataFilter();
				// Filter list IDs are strings that must parse as integers. For example, "3"
				// becomes filter type 3, while a non-numeric ID such as "abc" throws
				// NumberFormatException before any SOAP call is made.
				gridDataFilter.setFilterTypeId(Integer.parseInt(uIUpdateCenterFilterList.getId()));
				List<UIUpdateCenterFilterOption> uIUpdateCenterFilterOptions = uIUpdateCenterFilterList.getOptions();

				WSFilter wsFilter = null;
				// getOptions() must be non-null. An empty option list still adds a GridDataFilter
				// that has no WSFilter entries.
				for(UIUpdateCenterFilterOption uIUpdateCenterFilterOption : uIUpdateCenterFilterOptions){
					log.info("Irerating the internal filter id's filters based on its type and the id is:"+uIUpdateCenterFilterOption.getId());
					log.info("Irerating the internal filter id's filters based on its type and the name is:"+uIUpdateCenterFilterOption.getName());
					wsFilter = new WSFilter();

					// Each option becomes one WSFilter with its ID parsed the same way and its
					// name as the label. For example, option id "12" with name "Critical" gives
					// filterId 12 and label "Critical".
					wsFilter.setFilterId(Integer.parseInt(uIUpdateCenterFilterOption.getId()));
					wsFilter.setFilterLabel(uIUpdateCenterFilterOption.getName());

					gridDataFilter.getFilters().add(wsFilter);

				}
				log.info("Adding Filter Type ID "+uIUpdateCenterFilterList.getId()+  "to the grid filter.");
				// For example, two filter lists holding 2 and 1 options produce two
				// GridDataFilters, with 2 and 1 WSFilters, inside the same RequestRowData.
				rowDataRequest.getGridDataFilters().add(gridDataFilter);
			}
		} else {
			log.info("Filter object coming is null. Hence the flow is as usual.");
		}

		request.getMaintainableGroups().add(rowDataRequest);

		// Blocks until the reply arrives. The cast assumes a GetSoftwareInventoryXmlResponse comes
		// back, and SOAP faults are converted by the resolver set in the constructor.
		GetSoftwareInventoryXmlResponse response = (GetSoftwareInventoryXmlResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
		return response;
	}

}
