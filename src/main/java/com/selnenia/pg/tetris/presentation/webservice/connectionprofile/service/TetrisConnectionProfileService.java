package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * TetrisConnectionProfileService
 * <ul>
 * <li>JAX-WS client for the 'TetrisConnectionProfileService' web service.
 * <li>Provides the {@link ConnectionProfilePort} proxy for the connection profile operations.
 * </ul>
 * 
 */
@WebServiceClient(name = "TetrisConnectionProfileService", targetNamespace = "http://pg.selnenia.com/tetris/connectionprofile/ws", wsdlLocation = "https://localhost.localdomain/Spectre/ConnectionProfileService?wsdl")
public class TetrisConnectionProfileService extends Service
{

  private final static URL TETRISCONNECTIONPROFILESERVICE_WSDL_LOCATION;
  private final static WebServiceException TETRISCONNECTIONPROFILESERVICE_EXCEPTION;
  private final static QName TETRISCONNECTIONPROFILESERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/connectionprofile/ws", "TetrisConnectionProfileService");
  static
  {
    // The default WSDL location is parsed as a URL; a malformed address is stored for the
    // constructors without a WSDL URL.
    URL url = null;
    WebServiceException e = null;
    // The failure is stored rather than thrown so the class still loads; only constructors without
    // a WSDL URL hit it.
    try
    {
      url = new URL("https://localhost.localdomain/Spectre/ConnectionProfileService?wsdl");
    }
    catch (MalformedURLException ex)
    {
      e = new WebServiceException(ex);
    }
    TETRISCONNECTIONPROFILESERVICE_WSDL_LOCATION = url;
    TETRISCONNECTIONPROFILESERVICE_EXCEPTION = e;
  }

  public TetrisConnectionProfileService()
  {
    // Throws the stored WebServiceException when the WSDL resource was not found.
    super(__getWsdlLocation(), TETRISCONNECTIONPROFILESERVICE_QNAME);
  }

  public TetrisConnectionProfileService(WebServiceFeature... features)
  {
    super(__getWsdlLocation(), TETRISCONNECTIONPROFILESERVICE_QNAME, features);
  }

  /**
   * Constructors taking a URL skip the classpath lookup entirely and never see the stored
   * exception.
   */
  public TetrisConnectionProfileService(URL wsdlLocation)
  {
    super(wsdlLocation, TETRISCONNECTIONPROFILESERVICE_QNAME);
  }

  public TetrisConnectionProfileService(URL wsdlLocation, WebServiceFeature... features)
  {
    super(wsdlLocation, TETRISCONNECTIONPROFILESERVICE_QNAME, features);
  }

  public TetrisConnectionProfileService(URL wsdlLocation, QName serviceName)
  {
    super(wsdlLocation, serviceName);
  }

  public TetrisConnectionProfileService(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
  {
    super(wsdlLocation, serviceName, features);
  }

  /**
   * 
   * @returns ConnectionProfilePort
   */
  @WebEndpoint(name = "ConnectionProfileServicePort")
  public ConnectionProfilePort getConnectionProfileServicePort()
  {
    // The service QName here differs from ConnectionProfileService, but the port QName is the
    // same; both must match names in the WSDL actually loaded.
    return super.getPort(new QName("http://pg.selnenia.com/tetris/connectionprofile/ws", "ConnectionProfileServicePort"), ConnectionProfilePort.class);
  }

  /**
   * 
   * @param features
   *          A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
   *          <code>features</code> parameter will have their default values.
   * @returns ConnectionProfilePort
   */
  @WebEndpoint(name = "ConnectionProfileServicePort")
  public ConnectionProfilePort getConnectionProfileServicePort(WebServiceFeature... features)
  {
    return super.getPort(new QName("http://pg.selnenia.com/tetris/connectionprofile/ws", "ConnectionProfileServicePort"), ConnectionProfilePort.class, features);
  }

  /**
   * Shared by the no-URL constructors; rethrows the same exception instance on every call after a
   * failed lookup.
   */
  private static URL __getWsdlLocation()
  {
    if (TETRISCONNECTIONPROFILESERVICE_EXCEPTION != null)
    {
      throw TETRISCONNECTIONPROFILESERVICE_EXCEPTION;
    }
    return TETRISCONNECTIONPROFILESERVICE_WSDL_LOCATION;
  }

}
