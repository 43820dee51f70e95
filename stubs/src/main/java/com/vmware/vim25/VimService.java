/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.net.ConnectException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;

import standin.vcenter.VCenterStandIn;

/**
 * Gives ports to a vCenter. A port sends each call to the vCenter at the endpoint address of its request context
 * (https://host[:port]/sdk), in the session named by its vmware_soap_session cookie: the vCenter stand-in serving
 * that host and port in this program, or none (the connection is refused).
 */
public class VimService {

    public VimPortType getVimPort() {
        return new Port();
    }

    private static final class Port implements VimPortType, BindingProvider {

        private final Map<String, Object> requestContext = new HashMap<String, Object>();
        private final Map<String, Object> responseContext = new HashMap<String, Object>();

        private VCenterStandIn vcenter() {
            Object address = requestContext.get(ENDPOINT_ADDRESS_PROPERTY);
            String authority = address == null ? null : URI.create(address.toString()).getRawAuthority();
            VCenterStandIn vcenter = VCenterStandIn.at(authority);
            if (vcenter == null) {
                throw new WebServiceException(new ConnectException("Connection refused: " + authority));
            }
            return vcenter;
        }

        @SuppressWarnings("unchecked")
        private String session() {
            Map<String, List<String>> headers = (Map<String, List<String>>) requestContext
                    .get(MessageContext.HTTP_REQUEST_HEADERS);
            if (headers != null && headers.get("Cookie") != null) {
                for (String cookie : headers.get("Cookie")) {
                    if (cookie.startsWith("vmware_soap_session=")) {
                        return cookie.substring("vmware_soap_session=".length());
                    }
                }
            }
            return null;
        }

        @Override
        public ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance) {
            return vcenter().serviceContent();
        }

        @Override
        public List<ObjectContent> retrieveProperties(ManagedObjectReference propertyCollector,
                List<PropertyFilterSpec> specSet) throws InvalidPropertyFaultMsg {
            return vcenter().retrieveProperties(session(), specSet);
        }

        @Override
        public boolean sessionIsActive(ManagedObjectReference sessionManager, String sessionID, String userName) {
            return vcenter().sessionIsActive(sessionID, userName);
        }

        @Override
        public Map<String, Object> getRequestContext() {
            return requestContext;
        }

        @Override
        public Map<String, Object> getResponseContext() {
            return responseContext;
        }

        @Override
        public Binding getBinding() {
            throw new UnsupportedOperationException();
        }

        @Override
        public EndpointReference getEndpointReference() {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends EndpointReference> T getEndpointReference(Class<T> clazz) {
            throw new UnsupportedOperationException();
        }
    }
}
