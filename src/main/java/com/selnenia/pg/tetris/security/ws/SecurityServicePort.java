/*
 * Declares the remote contract behind SecurityService.getSecurityServicePort. Its one operation
 * sends a SpectreSecurity, which holds an Identification, wrapped in a FindSpectrePermissions
 * request and returns the SpectrePermission taken from FindSpectrePermissionsResponse. A
 * SpectreFault reply surfaces as a thrown SpectreFaultMsg. Listing both ObjectFactory classes lets
 * the binding context also map the fault type, which lives in another package.
 */
package com.selnenia.pg.tetris.security.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/tetris/security/ws", name = "SecurityServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface SecurityServicePort {

    // The runtime builds and reads each message through the wrapper classes named here, so they
    // must stay in step with this package.
    @WebResult(name = "Permission", targetNamespace = "http://pg.selnenia.com/tetris/security/ws")
    @RequestWrapper(localName = "FindSpectrePermissions", targetNamespace = "http://pg.selnenia.com/tetris/security/ws", className = "com.selnenia.pg.tetris.security.ws.FindSpectrePermissions")
    @ResponseWrapper(localName = "FindSpectrePermissionsResponse", targetNamespace = "http://pg.selnenia.com/tetris/security/ws", className = "com.selnenia.pg.tetris.security.ws.FindSpectrePermissionsResponse")
    @WebMethod(operationName = "FindSpectrePermissions", action = "http://pg.selnenia.com/tetris/security/ws/FindSpectrePermissions")
    public SpectrePermission findSpectrePermissions(
        @WebParam(name = "Security", targetNamespace = "http://pg.selnenia.com/tetris/security/ws")
        com.selnenia.pg.tetris.security.ws.SpectreSecurity security
    ) throws SpectreFaultMsg;
}
