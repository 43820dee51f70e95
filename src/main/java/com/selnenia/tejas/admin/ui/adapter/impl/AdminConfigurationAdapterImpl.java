package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetNetworkConfig;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetNetworkConfigResponse;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.tejas.admin.ui.adapter.service.AdminConfigurationAdapter;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * SOAP client of the admin configuration service (/Spectre/AdminConfigurationService).
 */
public class AdminConfigurationAdapterImpl extends BaseServiceAdapter implements AdminConfigurationAdapter {
	private final Logger log = Logger.getLogger(AdminConfigurationAdapterImpl.class);
	protected String defaultUrl = null;

	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public AdminConfigurationAdapterImpl() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectremanager.presentation.webservice.configuration.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	@Override
	public NetworkConfigInfo getNetworkConfig() {
		GetNetworkConfigResponse response = (GetNetworkConfigResponse) soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), new GetNetworkConfig(), new TejasServiceMessageCallBack(true));
		return response.getNetworkConfigInfo();
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}
}
