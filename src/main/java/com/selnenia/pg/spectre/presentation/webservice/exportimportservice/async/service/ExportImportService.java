/*
 * Builds the client for the export/import web service. Each constructor passes a WSDL location, a
 * service QName and optional features to the JAX-WS Service base class. getExportImportServicePort
 * then returns a typed proxy bound to the fixed port QName. The constructors that take no URL use
 * the built-in WSDL address, which is parsed once when the class loads.
 */
package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.async.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ExportImportService",
                  wsdlLocation = "https://localhost.localdomain/Spectre/ExportImportService?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/ExportImportService/ws")
public class ExportImportService extends Service {

    private final static URL WSDL_LOCATION;
    /**
     * Keeps the parse failure instead of throwing from the static block, so the class still loads;
     * after the block, exactly one of this and WSDL_LOCATION is non-null.
     */
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://pg.selnenia.com/spectre/ExportImportService/ws", "ExportImportService");
    /**
     * This field shares its simple name with the proxy interface; in getPort the bare name
     * resolves to this QName and the .class form to the interface.
     */
    private final static QName ExportImportServicePort = new QName("http://pg.selnenia.com/spectre/ExportImportService/ws", "ExportImportServicePort");
    static {
        // The default WSDL location is parsed from its address; a malformed address is reported on first use.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/ExportImportService?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = e;
    }

    /**
     * Uses the caller's WSDL with the default service name, so no default-location check runs.
     */
    public ExportImportService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ExportImportService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Throws the stored WebServiceException here if the built-in address failed to parse.
     */
    public ExportImportService() {
        super(getDefaultWsdlLocation(), SERVICE);
    }

    /**
     * Same default-location check as the no-argument constructor, and the features apply to the
     * whole service.
     */
    public ExportImportService(WebServiceFeature ... features) {
        super(getDefaultWsdlLocation(), SERVICE, features);
    }

    public ExportImportService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ExportImportService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ExportImportServicePort
     */
    @WebEndpoint(name = "ExportImportServicePort")
    public ExportImportServicePort getExportImportServicePort() {
        // Each call asks the Service for a proxy, and the port QName must match a port in the
        // loaded WSDL.
        return super.getPort(ExportImportServicePort, ExportImportServicePort.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExportImportServicePort
     */
    @WebEndpoint(name = "ExportImportServicePort")
    public ExportImportServicePort getExportImportServicePort(WebServiceFeature... features) {
        // These features configure only the returned proxy.
        return super.getPort(ExportImportServicePort, ExportImportServicePort.class, features);
    }

    private static URL getDefaultWsdlLocation() {
        // Checked first, so a null WSDL_LOCATION is never returned.
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
