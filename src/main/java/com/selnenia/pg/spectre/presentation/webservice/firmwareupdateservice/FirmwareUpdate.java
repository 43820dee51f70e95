/*
 * Creates JAX-WS client proxies for the firmware update service. A static block turns the fixed
 * WSDL address into a URL once and records a parse failure rather than throwing it. The no-URL
 * constructors read the result through __getWsdlLocation, and getFirmwareUpdatePort then obtains a
 * FirmwareUpdatePort proxy from the Service base.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "FirmwareUpdate", 
                  targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", 
                  wsdlLocation = "http://localhost.localdomain/Spectre/FirmwareUpdate?wsdl")
public class FirmwareUpdate
    extends Service
{

    /**
     * Set together in the static block: a null URL means the exception field holds the parse
     * error, and the reverse.
     */
    private final static URL FIRMWAREUPDATE_WSDL_LOCATION;
    private final static WebServiceException FIRMWAREUPDATE_EXCEPTION;
    private final static QName FIRMWAREUPDATE_QNAME = new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws", "FirmwareUpdate");

    static
    {
        URL url = null;
        // Deferring the error keeps a malformed default from raising an
        // ExceptionInInitializerError, so constructors given their own URL still work.
        WebServiceException e = null;
        try
        {
            url = new URL("http://localhost.localdomain/Spectre/FirmwareUpdate?wsdl");
        }
        catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        FIRMWAREUPDATE_WSDL_LOCATION = url;
        FIRMWAREUPDATE_EXCEPTION = e;
    }

    public FirmwareUpdate()
    {
        // Fails here with the recorded WebServiceException when the default address could not be
        // parsed.
        super(__getWsdlLocation(), FIRMWAREUPDATE_QNAME);
    }

    public FirmwareUpdate(final WebServiceFeature ... features)
    {
        super(__getWsdlLocation(), FIRMWAREUPDATE_QNAME, features);
    }

    /**
     * Uses the given URL with the fixed service QName, independent of the default address.
     */
    public FirmwareUpdate(final URL wsdlLocation)
    {
        super(wsdlLocation, FIRMWAREUPDATE_QNAME);
    }

    public FirmwareUpdate(final URL wsdlLocation,
                          final WebServiceFeature ... features)
    {
        super(wsdlLocation, FIRMWAREUPDATE_QNAME, features);
    }

    public FirmwareUpdate(final URL wsdlLocation,
                          final QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    public FirmwareUpdate(final URL wsdlLocation,
                          final QName serviceName,
                          final WebServiceFeature ... features)
    {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns FirmwareUpdatePort
     */
    @WebEndpoint(name = "FirmwareUpdatePort")
    public FirmwareUpdatePort getFirmwareUpdatePort()
    {
        // The port QName lives in the same namespace as the service; getPort fails if the WSDL
        // defines no port by that name.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws",
                                       "FirmwareUpdatePort"),
                             FirmwareUpdatePort.class);
    }

    /**
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the
     * <code>features</code> parameter will have their default values.
     * @return returns FirmwareUpdatePort
     */
    @WebEndpoint(name = "FirmwareUpdatePort")
    public FirmwareUpdatePort getFirmwareUpdatePort(final WebServiceFeature ... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/firmwareupdate/ws",
                                       "FirmwareUpdatePort"),
                             FirmwareUpdatePort.class,
                             features);
    }

    private static URL __getWsdlLocation()
    {
        // Initialization runs once, so every call after a failed parse rethrows the same exception
        // object.
        if (FIRMWAREUPDATE_EXCEPTION != null)
        {
            throw FIRMWAREUPDATE_EXCEPTION;
        }
        return FIRMWAREUPDATE_WSDL_LOCATION;
    }

}
