/*
 * Service endpoint interface for the security web service. Each of its two operations takes a
 * SpectreSecurity and, through JAX-WS wrapper binding, sends it wrapped in a
 * FindSpectrePermissions or FindSpectreUserName request. The runtime unwraps the matching response
 * class, returning the Permission list or the UserName string, and turns a SpectreFault reply into
 * SpectreFaultMsg. Both operations carry the caller's identification, so each call passes through
 * IdentificationAdapter when the Security element is written.
 */
package com.selnenia.pg.spectre.security.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Listing both ObjectFactory registries adds this package's types and the fault package's types to
 * the JAXB context, which lets the fault detail in a SOAP fault be read into SpectreFault.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/security/ws", name = "SecurityServicePort")
@XmlSeeAlso(
{ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface SecurityServicePort
{

    /**
	 * 
	 * @param security
	 * 		Specifies the information of the user or session entity tha...
	 * @return
	 * 		returns java.util.List<com.selnenia.pg.spectre.security.ws.SpectrePermission>

	 * @throws SpectreFaultMsg
	 */
	@RequestWrapper(localName = "FindSpectrePermissions", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectrePermissions")
    @WebResult(name = "Permission", targetNamespace = "http://pg.selnenia.com/spectre/security/ws")
    @ResponseWrapper(localName = "FindSpectrePermissionsResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectrePermissionsResponse")
    @WebMethod(operationName = "FindSpectrePermissions", action = "http://pg.selnenia.com/spectre/security/ws/FindSpectrePermissions")
    public List<SpectrePermission> findSpectrePermissions(
        @WebParam(name = "Security", targetNamespace = "http://pg.selnenia.com/spectre/security/ws") SpectreSecurity security) throws SpectreFaultMsg;

    /**
	 * 
	 * @param security
	 * 		Specifies the information of the user or session entity tha...
	 * @return
	 * 		returns java.lang.String

	 * @throws SpectreFaultMsg
	 */
	@RequestWrapper(localName = "FindSpectreUserName", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectreUserName")
    @WebResult(name = "UserName", targetNamespace = "http://pg.selnenia.com/spectre/security/ws")
    @ResponseWrapper(localName = "FindSpectreUserNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectreUserNameResponse")
    @WebMethod(operationName = "FindSpectreUserName", action = "http://pg.selnenia.com/spectre/security/ws/FindSpectreUserName")
    public java.lang.String findSpectreUserName(
        @WebParam(name = "Security", targetNamespace = "http://pg.selnenia.com/spectre/security/ws") SpectreSecurity security) throws SpectreFaultMsg;
}
