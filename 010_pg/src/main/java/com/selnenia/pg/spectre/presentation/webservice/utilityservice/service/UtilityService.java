/*
 * Client-side factory for the web service: it holds a WSDL location fixed when the class loads,
 * plus a service name, and hands out typed UtilityServicePort proxies. The constructors that take
 * no URL read the stored location through __getWsdlLocation, which rethrows any error from
 * building that URL. The other constructors take the location, and sometimes the service name,
 * from the caller. Each getUtilityServicePort call asks the base Service for a proxy bound to the
 * fixed port name.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UtilityService", wsdlLocation = "file:/var/lib/jenkins/workspace/Tejas1.2_ApplianceCreation/tejasAppliance/main/resources/wsdl/UtilityService.wsdl", targetNamespace = "http://services.example/spectre/utilityservice/ws")
public class UtilityService extends Service {

  private final static URL UTILITYSERVICE_WSDL_LOCATION;
  private final static WebServiceException UTILITYSERVICE_EXCEPTION;
  private final static QName UTILITYSERVICE_QNAME = new QName(
      "http://services.example/spectre/utilityservice/ws", "UtilityService");

  static {
    // The URL is built in locals first because each static final field can be assigned only once.
    // A malformed address is stored as an exception rather than thrown, so loading the class still
    // succeeds.
    URL url = null;
    WebServiceException e = null;
    try {
      url = new URL(
          "file:/var/lib/jenkins/workspace/Tejas1.2_ApplianceCreation/tejasAppliance/main/resources/wsdl/UtilityService.wsdl");
    } catch (MalformedURLException ex) {
      e = new WebServiceException(ex);
    }
    UTILITYSERVICE_WSDL_LOCATION = url;
    UTILITYSERVICE_EXCEPTION = e;
  }

  public UtilityService() {
    super(__getWsdlLocation(), UTILITYSERVICE_QNAME);
  }

  /**
   *
   * @param features
   */
  public UtilityService(WebServiceFeature... features) {
    super(__getWsdlLocation(), UTILITYSERVICE_QNAME, features);
  }

  /**
   * Uses the caller's WSDL location, so the stored location and its deferred error are never
   * touched.
   */
  public UtilityService(URL wsdlLocation) {
    super(wsdlLocation, UTILITYSERVICE_QNAME);
  }

  /**
   *
   * @param wsdlLocation
   * @param features
   */
  public UtilityService(URL wsdlLocation, WebServiceFeature... features) {
    super(wsdlLocation, UTILITYSERVICE_QNAME, features);
  }

  /**
   *
   * @param wsdlLocation
   * @param serviceName
   */
  public UtilityService(URL wsdlLocation, QName serviceName) {
    super(wsdlLocation, serviceName);
  }

  /**
   *
   * @param wsdlLocation
   * @param serviceName
   * @param features
   */
  public UtilityService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
    super(wsdlLocation, serviceName, features);
  }

  /**
   *
   * @return returns UtilityServicePort
   */
  @WebEndpoint(name = "UtilityServicePort")
  public UtilityServicePort getUtilityServicePort() {
    return super.getPort(new QName("http://services.example/spectre/utilityservice/ws",
        "UtilityServicePort"), UtilityServicePort.class);
  }

  /**
   *
   * @param features
   * @return returns UtilityServicePort
   */
  @WebEndpoint(name = "UtilityServicePort")
  public UtilityServicePort getUtilityServicePort(WebServiceFeature... features) {
    return super.getPort(new QName("http://services.example/spectre/utilityservice/ws",
        "UtilityServicePort"), UtilityServicePort.class, features);
  }

  /**
   * Rethrows the same stored exception instance on every call, so a bad built-in location fails
   * only the constructors that depend on it.
   */
  private static URL __getWsdlLocation() {
    if (UTILITYSERVICE_EXCEPTION != null) {
      throw UTILITYSERVICE_EXCEPTION;
    }
    return UTILITYSERVICE_WSDL_LOCATION;
  }

}
