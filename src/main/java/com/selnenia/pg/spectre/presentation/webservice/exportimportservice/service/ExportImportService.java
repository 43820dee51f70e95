/*
 * Builds JAX-WS client proxies for the export/import service. The static initializer parses the
 * built-in WSDL location once and keeps either the URL or the parse failure. Constructors without
 * a URL argument fetch that result through __getWsdlLocation, which rethrows the failure, while
 * the other constructors use the caller's URL. Each getExportImportServicePort overload then asks
 * the Service base for a typed ExportImportServicePort proxy bound to the port named in the WSDL.
 */
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ExportImportService", 
                  targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/ExportImportService?wsdl")
public class ExportImportService
    extends Service
{

    /**
     * After class initialization exactly one of these two fields is non-null: the parsed URL on
     * success, or the wrapped exception on failure.
     */
    private final static URL EXPORTIMPORTSERVICE_WSDL_LOCATION;
    private final static WebServiceException EXPORTIMPORTSERVICE_EXCEPTION;
    /**
     * Service name used by every constructor that takes no QName; it must match a service element
     * in the WSDL being read.
     */
    private final static QName EXPORTIMPORTSERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/ExportImportService/ws", "ExportImportService");

    static
    {
        // The default WSDL location is parsed as a URL; a malformed address sets the stored
        // exception.
        URL url = null;
        // The failure is stored instead of thrown so that a bad default address does not abort
        // class initialization, which would make even the explicit-URL constructors unusable.
        WebServiceException e = null;
        try
        {
            url = new URL("https://localhost.localdomain/Spectre/ExportImportService?wsdl");
        }
        catch (MalformedURLException ex)
        {
            e = new WebServiceException(ex);
        }
        EXPORTIMPORTSERVICE_WSDL_LOCATION = url;
        EXPORTIMPORTSERVICE_EXCEPTION = e;
    }

    public ExportImportService()
    {
        // Throws the stored WebServiceException here if the default address failed to parse.
        super(__getWsdlLocation(), EXPORTIMPORTSERVICE_QNAME);
    }

    public ExportImportService(final WebServiceFeature ... features)
    {
        super(__getWsdlLocation(), EXPORTIMPORTSERVICE_QNAME, features);
    }

    /**
     * Skips __getWsdlLocation, so it still works when the default address is malformed.
     */
    public ExportImportService(final URL wsdlLocation)
    {
        super(wsdlLocation, EXPORTIMPORTSERVICE_QNAME);
    }

    public ExportImportService(final URL wsdlLocation,
                               final WebServiceFeature ... features)
    {
        super(wsdlLocation, EXPORTIMPORTSERVICE_QNAME, features);
    }

    public ExportImportService(final URL wsdlLocation,
                               final QName serviceName)
    {
        // The caller's service name replaces the fixed QName and must name a service in the given
        // WSDL.
        super(wsdlLocation, serviceName);
    }

    public ExportImportService(final URL wsdlLocation,
                               final QName serviceName,
                               final WebServiceFeature ... features)
    {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return returns ExportImportServicePort
     */
    @WebEndpoint(name = "ExportImportServicePort")
    public ExportImportServicePort getExportImportServicePort()
    {
        // The port QName shares the service namespace; getPort fails with a WebServiceException if
        // the WSDL defines no port by that name.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ExportImportService/ws",
                                       "ExportImportServicePort"),
                             ExportImportServicePort.class);
    }

    /**
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the
     * <code>features</code> parameter will have their default values.
     * @return returns ExportImportServicePort
     */
    @WebEndpoint(name = "ExportImportServicePort")
    public ExportImportServicePort getExportImportServicePort(final WebServiceFeature ... features)
    {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/ExportImportService/ws",
                                       "ExportImportServicePort"),
                             ExportImportServicePort.class,
                             features);
    }

    private static URL __getWsdlLocation()
    {
        // Initialization runs only once, so every call after a failed parse rethrows the same
        // exception instance.
        if (EXPORTIMPORTSERVICE_EXCEPTION != null)
        {
            throw EXPORTIMPORTSERVICE_EXCEPTION;
        }
        return EXPORTIMPORTSERVICE_WSDL_LOCATION;
    }

}
