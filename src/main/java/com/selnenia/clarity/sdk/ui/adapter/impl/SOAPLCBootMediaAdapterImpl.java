package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.LCBootMediaAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.LCBootMediaInput;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Implementation of the LCBootMediaAdapter to create LCBootMedia Jobs and get their Status.
 *
 */
public class SOAPLCBootMediaAdapterImpl extends BaseServiceAdapter implements LCBootMediaAdapter {

  private final Logger log = Logger.getLogger(SOAPLCBootMediaAdapterImpl.class);
	
  protected String defaultUrl = null;
  
  /**
   * The getter creates the template because the field is still null when this initializer runs.
   */
  WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
	
  /**
   * Constructor for LCBootMedia Adapter
	 */
  public SOAPLCBootMediaAdapterImpl()
  {
    // Service faults are resolved by SpectreFaultMessageResolver.
    soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

    Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
	  // The context path must cover the lcbootmedia request and response classes.
	  marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model");	
	  soapServiceTemplate.setMarshaller(marshaller);
	  soapServiceTemplate.setUnmarshaller(marshaller);
  }
  
  /** Gets the Status of the Job
   * @param id Job Id
	 * @return the String specifying the job status.
   * @throws SpectreFaultClientException : SpectreFaultClientException containing the exception description in case service call fails.
   */
  @Override
  public String getLCBootMediaJobStatus(long id) throws SpectreFaultClientException
  {
     GetLCBootMediaJobStatusRequest request = new GetLCBootMediaJobStatusRequest();
     request.setJobID(id);
   
     //Calling Marshaller for web service call
		GetLCBootMediaJobStatusResponse response = 
		          (GetLCBootMediaJobStatusResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,new DellSecurityMessageCallBack());
		

     // A null response would throw here.
     return response.getStatus();
  }

  /**
   * Gets the WebService Template
   * @return WebService Template
	 */
  public WebServiceTemplate getSoapServiceTemplate() {
	  if(soapServiceTemplate == null) {
		soapServiceTemplate = new WebServiceTemplate();
	  }
	  return soapServiceTemplate;
  }
	
  /**
   * Gets the URL
	 * @return the URL
   */
  public String getDefaultUrl() {
	  return defaultUrl;
  }

  /**
   * Sets the URL
	 * @param the URL to be set for marshalling
	 */
  public void setDefaultUrl(String defaultSecurityUrl) {
    String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    log.info("Base URL got is:"+baseURL);
    log.info("Default URL got is:"+defaultSecurityUrl);
    URL url = null;
    try {
            url = new URL("https://"+baseURL+defaultSecurityUrl);
    } catch (MalformedURLException e) {
        log.error("Malformed URL ", e);
        throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
    }
    defaultUrl = url.toString();
    log.info("Default URL updated to:"+getDefaultUrl());
  }
	
	/**	Creates the LCBootMedia Job
 * @param parameters Input Parameters required by the LCBootMedia Job
 * @throws SpectreFaultClientException in case the service call fails
 * @return long Task Id  
 */
@Override
public long createLCBootMediaJob(
		LCBootMediaInput parameters) throws SpectreFaultClientException {

	CreateLCBootMediaJobRequest request = new CreateLCBootMediaJobRequest();
	request.setLCBootMediaInput(parameters);
	
	//Calling Marshaller for web service call
	CreateLCBootMediaJobResponse response = 
	          (CreateLCBootMediaJobResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,new DellSecurityMessageCallBack());
	
	log.info("createLCBootMediaJob : Returned job id is :"+response.getTaskId());
	
	return response.getTaskId();
}

}
