/*
 * Reads and sets a general time zone and an appliance time zone, and reads network configuration,
 * over SOAP, returning the payload of each reply. Construction creates one WebServiceTemplate
 * through the field initializer, and the constructor then gives it a fault resolver and a JAXB
 * marshaller bound to the configuration model package. setDefaultServiceUrl must run before any
 * operation, because every operation posts to getDefaultServiceUrl(), which stays null until then.
 * Each operation builds one request object, sends it with a SkyhawkServiceMessageCallBack(true),
 * casts the reply to the matching response type and returns one field of it.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.AdminConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZoneDetail;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.ApplianceTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceCurrentTimeZone;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceCurrentTimeZoneResponse;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceTimeZonesListResponse;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetCurrentTimeZone;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetCurrentTimeZoneResponse;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetNetworkConfig;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetNetworkConfigResponse;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetTimeZonesList;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetTimeZonesListResponse;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.NetworkConfigInfo;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetApplianceCurrentTimeZone;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.SetCurrentTimeZone;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZoneSetting;
import com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.TimeZonesList;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPAdminConfigurationServiceAdapter implements AdminConfigurationServiceAdapter {

	private final Logger log = Logger.getLogger(SOAPAdminConfigurationServiceAdapter.class);
	/**
	 * Holds the full https endpoint built by setDefaultServiceUrl, not the relative path passed to
	 * it; it is null until that setter runs.
	 */
	protected String defaultServiceUrl = null;    
	/**
	 * Field initializers run before the constructor body and the field is still null here, so the
	 * getter creates a new template; the constructor depends on this, since it dereferences the
	 * field straight away.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
	
	public SOAPAdminConfigurationServiceAdapter() {
		// SOAP faults in replies are handed to this resolver, so the operations below need no
		// fault handling of their own.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The JAXB context is built from this package, so only request and response classes from
		// it can be marshalled or unmarshalled by this template.
		marshaller.setContextPath("com.selnenia.pg.spectremanager.presentation.webservice.configuration.model");
		soapServiceTemplate.setMarshaller(marshaller);
		// The same marshaller serves both directions, so requests and replies share one JAXB
		// context.
		soapServiceTemplate.setUnmarshaller(marshaller);
	}   
	
	 public String getDefaultServiceUrl() {
			return defaultServiceUrl;
		}
		
	public void setDefaultServiceUrl(String defaultServiceUrl) {
			// The host part comes from the shared context utility, and only the relative path
			// comes from the caller.
			String baseURL = ContextUtility.getSoapServicesBaseURL(log);
	        URL url = null;
			try {
				url = new URL("https://" + baseURL + defaultServiceUrl);
			} catch (MalformedURLException e) {
				log.error("Malformed URL ", e);
				// The original MalformedURLException is kept as the cause, so configuration fails
				// at wiring time rather than on the first SOAP call.
				throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
			}
			this.defaultServiceUrl = url.toString();
		}

    /**
     * Creates the template lazily on the first call; the field initializer relies on this to
     * obtain the instance the constructor configures.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * The fault resolver and marshaller are set only on the template created at construction; a
	 * template passed here is used exactly as given.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	public TimeZonesList getTimeZonesList() throws SpectreFaultClientException{
		
		GetTimeZonesList GetTimeZoneRequest = new GetTimeZonesList();
		GetTimeZonesListResponse timeZoneResponse = null;
	
		// No fields are set on the request; the reply is cast to GetTimeZonesListResponse, and
		// only its time zones list is returned.
		timeZoneResponse = (GetTimeZonesListResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), GetTimeZoneRequest, new SkyhawkServiceMessageCallBack(true));
	
		return timeZoneResponse.getTimeZonesList();
	}
	
	public TimeZoneSetting getCurrentTimeZone() throws SpectreFaultClientException{
		GetCurrentTimeZone GetCurrentTimeZone = new GetCurrentTimeZone();
		GetCurrentTimeZoneResponse GetCurrentTimeZoneResponse = null;
		
		GetCurrentTimeZoneResponse = (com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetCurrentTimeZoneResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), GetCurrentTimeZone, new SkyhawkServiceMessageCallBack(true));
		
		return GetCurrentTimeZoneResponse.getCurrentTimeZone();
	}
	
	public void setCurrentTimeZone(TimeZoneSetting zoneId) throws SpectreFaultClientException{
		
		SetCurrentTimeZone setTimeZoneRequest = new SetCurrentTimeZone();
		
		// With a null argument the request is still sent, but it carries no time zone.
		if(zoneId != null)
				setTimeZoneRequest.setCurrentTimeZone(zoneId);
			
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), setTimeZoneRequest, new SkyhawkServiceMessageCallBack(true));
	}
	
	public ApplianceTimeZonesList getApplianceTimeZoneList() throws SpectreFaultClientException{
		GetApplianceTimeZonesListResponse GetAplncTimeZnListRspnse = null;
		GetApplianceTimeZonesList GetAplncTimeZnListRqst = new GetApplianceTimeZonesList();
	
		GetAplncTimeZnListRspnse =  (com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceTimeZonesListResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), GetAplncTimeZnListRqst, new SkyhawkServiceMessageCallBack(true));
		return GetAplncTimeZnListRspnse.getApplianceTimeZonesList();
	}
	
	public void  setApplianceTimeZone(String zone) throws SpectreFaultClientException{
		SetApplianceCurrentTimeZone SetCurrentTimeZoneReq = new SetApplianceCurrentTimeZone();
		
		// isDigits is true only for a non-empty string made of digits alone, so null, "", "-5" or
		// "+3" leave the id unset while the request is still sent.
		if(NumberUtils.isDigits(zone) ){
			
			// A digit string beyond int range, such as "99999999999", passes isDigits but makes
			// parseInt throw NumberFormatException before anything is sent; "42" sets id 42.
			SetCurrentTimeZoneReq.setTimeZoneId(Integer.parseInt(zone));
		}
		
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), SetCurrentTimeZoneReq, new SkyhawkServiceMessageCallBack(true));
	}
	
	public ApplianceTimeZoneDetail getApplianceTimeZone( )throws SpectreFaultClientException{
		GetApplianceCurrentTimeZone  getApplianceCurrentTimeZnReq = new GetApplianceCurrentTimeZone();
		
		GetApplianceCurrentTimeZoneResponse  getApplianceCurrentTimeZnRspns =  (com.selnenia.pg.spectremanager.presentation.webservice.configuration.model.GetApplianceCurrentTimeZoneResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), getApplianceCurrentTimeZnReq, new SkyhawkServiceMessageCallBack(true));	
		
		return getApplianceCurrentTimeZnRspns.getCurrentTimeZone();
	}
		
	public NetworkConfigInfo getNetworkConfig() throws SpectreFaultClientException {
		// The request object carries no parameters, so it is created inline.
		GetNetworkConfigResponse response = (GetNetworkConfigResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(),
				new GetNetworkConfig(), new SkyhawkServiceMessageCallBack(true));
		return response.getNetworkConfigInfo();
	}

}
