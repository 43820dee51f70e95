/*
 * JAX-WS client for the restore-database service. A static block builds the WSDL URL once. The
 * constructors without a URL read it through a check that rethrows a saved exception if the URL
 * could not be built. Constructors that take a URL skip that check and go straight to the Service
 * base class. Callers construct an instance first, then call getRestoreDBServicePort to get a
 * typed proxy for the single port declared here.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RestoreDBService", targetNamespace = "http://pg.selnenia.com/spectre/RestoreDBService/ws", wsdlLocation = "https://localhost.localdomain/Spectre/RestoreDBService?wsdl")
    public class RestoreDBService extends Service
    {

        /**
         * Set exactly once in the static block and paired with the exception field below: this is
         * null only when that exception is non-null.
         */
        private final static URL RESTOREDBSERVICE_WSDL_LOCATION;
        private final static WebServiceException RESTOREDBSERVICE_EXCEPTION;
        /**
         * Service name used by every constructor without its own QName; it must match the service
         * element in the WSDL.
         */
        private final static QName RESTOREDBSERVICE_QNAME = new QName(
                "http://pg.selnenia.com/spectre/RestoreDBService/ws", "RestoreDBService");

        static
        {
            // The WSDL location is the remote URL itself; a malformed URL leaves it null.
            URL url = null;
            try
            {
                url = new URL("https://localhost.localdomain/Spectre/RestoreDBService?wsdl");
            }
            catch (MalformedURLException ex)
            {
                url = null;
            }
            RESTOREDBSERVICE_WSDL_LOCATION = url;
            // Storing the exception instead of throwing it keeps class initialization from
            // failing. The error only surfaces when a default-location constructor runs.
            WebServiceException e = null;
            if (RESTOREDBSERVICE_WSDL_LOCATION == null)
            {
                e = new WebServiceException(
                        "Cannot find 'https://localhost.localdomain/Spectre/RestoreDBService?wsdl' wsdl.");
            }
            RESTOREDBSERVICE_EXCEPTION = e;
        }

        public RestoreDBService()
        {
            // __getWsdlLocation runs before the superclass constructor, so a missing URL raises
            // the stored WebServiceException here.
            super(__getWsdlLocation(), RESTOREDBSERVICE_QNAME);
        }

        public RestoreDBService(WebServiceFeature... features)
        {
            super(__getWsdlLocation(), RESTOREDBSERVICE_QNAME, features);
        }

        /**
         * Supplying an explicit WSDL URL avoids the stored exception.
         */
        public RestoreDBService(URL wsdlLocation)
        {
            super(wsdlLocation, RESTOREDBSERVICE_QNAME);
        }

        public RestoreDBService(URL wsdlLocation, WebServiceFeature... features)
        {
            super(wsdlLocation, RESTOREDBSERVICE_QNAME, features);
        }

        public RestoreDBService(URL wsdlLocation, QName serviceName)
        {
            // Both the WSDL location and the service name come from the caller, so neither class
            // constant is used.
            super(wsdlLocation, serviceName);
        }

        public RestoreDBService(URL wsdlLocation, QName serviceName,
                WebServiceFeature... features)
        {
            super(wsdlLocation, serviceName, features);
        }

        /**
         * 
         * @return returns RestoreDBServicePort
         */
        @WebEndpoint(name = "RestoreDBServicePort")
        public RestoreDBServicePort getRestoreDBServicePort()
        {
            // The port QName must name a port of this service in the WSDL; otherwise getPort
            // throws WebServiceException.
            return super.getPort(new QName(
                    "http://pg.selnenia.com/spectre/RestoreDBService/ws", 
                    "RestoreDBServicePort"),
                    RestoreDBServicePort.class);
        }

        /**
         * 
         * @param features
         *            A list of {@link javax.xml.ws.WebServiceFeature} to
         *            configure on the proxy. Supported features not in the
         *            <code>features</code> parameter will have their default
         *            values.
         * @return returns RestoreDBServicePort
         */
        @WebEndpoint(name = "RestoreDBServicePort")
        public RestoreDBServicePort getRestoreDBServicePort(
                WebServiceFeature... features)
        {
            // Same lookup as the no-argument overload, with the given features applied to the
            // returned proxy.
            return super.getPort(
                    new QName("http://pg.selnenia.com/spectre/RestoreDBService/ws", 
                            "RestoreDBServicePort"),
                    RestoreDBServicePort.class, features);
        }

        /**
         * Throws the stored exception on each call when the WSDL URL could not be formed.
         */
        private static URL __getWsdlLocation()
        {
            // A non-null exception always comes with a null location, so this check alone decides
            // whether the default constructors can proceed.
            if (RESTOREDBSERVICE_EXCEPTION != null)
            {
                throw RESTOREDBSERVICE_EXCEPTION;
            }
            return RESTOREDBSERVICE_WSDL_LOCATION;
        }

    }
