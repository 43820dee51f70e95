/*
 * Sends hardware profile create, find, list, edit and delete requests as SOAP messages through one
 * Spring WebServiceTemplate bound by JAXB to the hardware profile model package. Each operation
 * marshals its request, sends it to the URL built by setDefaultUrl with a security message
 * callback attached, and casts the unmarshalled reply to the type it expects. The fault message
 * resolver set in the constructor turns service faults into exceptions. setDefaultUrl has to run
 * before any request, because the target URL starts out null.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfiles;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfilesResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPHardwareProfileAdaptor extends BaseServiceAdapter implements HardwareProfileAdapter
{

  private final Logger log = Logger.getLogger(SOAPHardwareProfileAdaptor.class);

  protected String defaultUrl = null;

  /**
   * Field initializers run before the constructor body, and the field is still null when the
   * getter runs here, so the getter creates the template that the constructor then configures.
   */
  WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

  public SOAPHardwareProfileAdaptor()
  {
    soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
    // One marshaller serves both directions, so requests and replies are bound through the same
    // JAXB context built from the model package.
    Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
    marshaller
        .setContextPath("com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model");
    soapServiceTemplate.setMarshaller(marshaller);
    soapServiceTemplate.setUnmarshaller(marshaller);
  }

  public long createHardwareProfile(CreateProfile profile) throws SpectreFaultClientException
  {
    // The reply is cast to Long and unboxed on return, so the service is expected to answer a
    // create with the new profile's id.
    Long profileID = (Long) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), profile,
        new DellSecurityMessageCallBack());

    return profileID;
  }

  public FindProfileResponse findProfile(FindProfile findProfile) throws SpectreFaultClientException
  {
    return (FindProfileResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
        findProfile, new DellSecurityMessageCallBack());
  }

  public List<Profile> GetAllHardwareProfiles() throws SpectreFaultClientException
  {
    FindProfiles request = new FindProfiles();
    // Every listing asks for the profiles of the same fixed VMM server address, and the caller
    // cannot choose it.
    request.setVmmServerAddress("scvmm.com");
    FindProfilesResponse response = (FindProfilesResponse) soapServiceTemplate
        .marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
    return response.getProfile();
  }

  /*
   * (non-Javadoc)
   * @see
   * com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAdapter#editProfile(com.selnenia
   * .pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile)
   */
  public void editProfile(EditProfile profile) throws SpectreFaultClientException
  {
    // Any reply is discarded, so success shows only as the absence of an exception.
    soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), profile,
        new DellSecurityMessageCallBack());
  }

  /*
   * (non-Javadoc)
   * @see
   * com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAdapter#deleteProfile(com
   * .dell.pg.spectre.presentation.webservice.hardwareprofile.model.
   * DeleteProfile)
   */
  public void deleteProfile(DeleteProfile deleteProfile) throws SpectreFaultClientException
  {
    soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), deleteProfile,
        new DellSecurityMessageCallBack());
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
      // The field is assigned only after a successful parse, so on failure the previous URL is
      // kept and the caller gets an unchecked IllegalArgumentException that wraps the cause.
      throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
    }
    this.defaultUrl = url.toString();
    log.info("Default URL updated to:" + getDefaultUrl());
  }

  /*
   * (non-Javadoc)
   * @see com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAdapter#
   * GetHardwareProfileById
   * (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile
   * .model.FindProfile)
   */
  public Profile GetHardwareProfileById(FindProfile findProfile)
  {
    // Sends the same request and reply types as findProfile but returns only the profile inside
    // the reply.
    FindProfileResponse response = (FindProfileResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
        findProfile, new DellSecurityMessageCallBack());
    return response.getProfile();
  }
}
