/*
 * Declares a one-operation SOAP contract that looks up the permissions for a security request and
 * returns them. JAX-WS wraps the parameter and result in generated wrapper classes. The fault
 * registry and this package's registry are bound alongside them.
 */
package com.selnenia.pg.spectre.security.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/security/ws", name = "SecurityServicePort")
@XmlSeeAlso({ com.selnenia.pg.spectre.fault.ObjectFactory.class, ObjectFactory.class })
public interface SecurityServicePort {

    /**
     *
     * @param security
     * @return SpectrePermission
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindSpectrePermissions", action = "http://pg.selnenia.com/spectre/security/ws/FindSpectrePermissions")
    @WebResult(name = "Permission", targetNamespace = "http://pg.selnenia.com/spectre/security/ws")
    @RequestWrapper(localName = "FindSpectrePermissions", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectrePermissions")
    @ResponseWrapper(localName = "FindSpectrePermissionsResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectrePermissionsResponse")
    public SpectrePermission findSpectrePermissions(@WebParam(name = "Security", targetNamespace = "http://pg.selnenia.com/spectre/security/ws") SpectreSecurity security)
        throws SpectreFaultMsg;
}
