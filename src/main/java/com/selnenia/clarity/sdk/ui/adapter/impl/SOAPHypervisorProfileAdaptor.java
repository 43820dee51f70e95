/*
 * Creates, lists, reads, modifies and deletes OS profiles over SOAP through one Spring
 * WebServiceTemplate bound by JAXB to the OS profile service model. Each call wraps its arguments,
 * often with console context parameters, into a generated request object. It sends that object
 * with a security message callback to the URL built by setDefaultUrl and reads the needed field
 * from the cast reply. The constructor installs the fault message resolver and the marshaller on
 * the template that the field initializer creates lazily. setDefaultUrl must run before any
 * request, since the URL starts as null.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.HypervisorProfileAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeleteOSProfiles;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileDetailsById;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetOSProfileList;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ModifyOSProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileByIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileIdResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileListResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileModifyDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPHypervisorProfileAdaptor extends BaseServiceAdapter implements
    HypervisorProfileAdapter
{

  private final Logger log = Logger.getLogger(SOAPHypervisorProfileAdaptor.class);

  protected String defaultUrl = null;

  /**
   * This initializer runs before the constructor body while the field is still null, so the getter
   * creates the template that the constructor configures.
   */
  WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

  public SOAPHypervisorProfileAdaptor()
  {
    soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
    Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
    // Marshalling and unmarshalling share this context, so only classes of the OS profile model
    // package can be sent or received.
    marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model");
    soapServiceTemplate.setMarshaller(marshaller);
    soapServiceTemplate.setUnmarshaller(marshaller);
  }

  public List<OSProfileDetails> GetAllHypervisorProfiles() throws SpectreFaultClientException
  {
    // The list request is sent with no fields set, so it carries neither a filter nor console
    // context.
    GetOSProfileList request = new GetOSProfileList();
    OSProfileListResponse response = (OSProfileListResponse) soapServiceTemplate
        .marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
    return response.getProfileList();
  }

  public long create(OSProfileObjects osProfileObjects, ConsoleParameters consoleParameters)
      throws SpectreFaultClientException
  {
    CreateOSProfile osProfileDetails = new CreateOSProfile();
    osProfileDetails.setOSProfileObjects(osProfileObjects);
    osProfileDetails.setConsoleContextParam(consoleParameters);
    OSProfileIdResponse response = (OSProfileIdResponse) soapServiceTemplate
        .marshalSendAndReceive(getDefaultUrl(), osProfileDetails, new DellSecurityMessageCallBack());
    // A null reply yields 0 instead of an id, while a service fault still reaches the caller as an
    // exception.
    if (response != null)
    {
      return response.getProfileId();
    }
    return 0L;
  }

  public boolean modify(long id, OSProfileObjects osProfileObjects,
      ConsoleParameters consoleParameters) throws SpectreFaultClientException
  {
    OSProfileModifyDetails osProfileDetails = new OSProfileModifyDetails();
    osProfileDetails.setProfileId(id);
    osProfileDetails.setProfileDetails(osProfileObjects);
    osProfileDetails.setConsoleContextParam(consoleParameters);
    // The reply is cast but never read, and the method returns true whenever the call completes
    // without an exception.
    ModifyOSProfileResponse respone = (ModifyOSProfileResponse) soapServiceTemplate
        .marshalSendAndReceive(getDefaultUrl(), osProfileDetails, new DellSecurityMessageCallBack());

    return true;
  }

  public void delete(long id, ConsoleParameters consoleParameters) throws SpectreFaultClientException
  {
    DeleteOSProfiles request = new DeleteOSProfiles();
    // The delete request holds a list of ids, and this method adds only the single given id to it.
    request.getProfileId().add(id);
    request.setConsoleContextParam(consoleParameters);
    soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
        new DellSecurityMessageCallBack());
  }

  public OSProfileDetails getOSProfileDetailsById(long id) throws SpectreFaultClientException
  {
    GetOSProfileDetailsById request = new GetOSProfileDetailsById();
    request.setProfileId(id);
    OSProfileByIdResponse response = (OSProfileByIdResponse) soapServiceTemplate
        .marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
    return response.getOSProfileDetails();
  }

  /**
   * Gets the soap service template.
   * 
   * @return the soap service template
   */
  public WebServiceTemplate getSoapServiceTemplate()
  {
    // Lazy creation lets the field initializer obtain a template, and later calls return that same
    // configured instance.
    if (soapServiceTemplate == null)
    {

      soapServiceTemplate = new WebServiceTemplate();
    }

    return soapServiceTemplate;
  }

  /**
   * Gets the default url.
   * 
   * @return the default url
   */
  public String getDefaultUrl()
  {
    return defaultUrl;
  }

  /**
   * Sets the default url.
   * 
   * @param defaultSecurityUrl
   *          the new default url
   */
  public void setDefaultUrl(String defaultSecurityUrl)
  {

    String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    log.info("Base URL got is:" + baseURL);
    log.info("Default URL got is:" + defaultSecurityUrl);
    URL url = null;

    try
    {
      url = new URL("https://" + baseURL + defaultSecurityUrl);

    }
    catch (MalformedURLException e)
    {
      log.error("Malformed URL ", e);
      // Because the field is assigned only after a successful parse, a failure leaves the previous
      // URL in place and surfaces as an unchecked IllegalArgumentException.
      throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
    }
    this.defaultUrl = url.toString();

    log.info("Default URL updated to:" + getDefaultUrl());
  }
}
