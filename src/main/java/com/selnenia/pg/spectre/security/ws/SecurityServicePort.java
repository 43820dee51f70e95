/*
 * Declares the JAX-WS service interface for a SOAP security service, with five operations, each in
 * the same namespace and each with a SOAP action formed from that namespace followed by the
 * operation name. FindSpectrePermissions and FindSpectreUserName use wrapped style. The runtime
 * builds the named request wrapper class around the single Security argument, then unwraps the
 * response wrapper and hands back only the Permission list or the UserName string.
 * CheckAccountLockout, LogFailedLoginAttempt and ResetLockoutData use BARE style. The request
 * object is itself the body element under the part name parameters, and the whole response object
 * comes back with its Status flag. Every operation declares SpectreFaultMsg for faults the service
 * returns.
 */
package com.selnenia.pg.spectre.security.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso adds both the fault package's ObjectFactory and this package's ObjectFactory to the
 * JAXB context built for this interface, so the wrapper, request, response and fault classes they
 * create can be marshalled and unmarshalled. The name and targetNamespace here, and the element
 * names, part names and namespaces on each method, must agree with the service's description,
 * because JAX-WS uses them to form the qualified names of the elements it sends and expects back.
 */
@WebService(name = "SecurityServicePort", targetNamespace = "http://pg.selnenia.com/spectre/security/ws")
@XmlSeeAlso({ com.selnenia.pg.spectre.fault.ObjectFactory.class, ObjectFactory.class })
public interface SecurityServicePort {


    /**
     * 
     * @param security
     * @return returns java.util.List<com.selnenia.pg.spectre.security.ws.
     *         SpectrePermission>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindSpectrePermissions", action = "http://pg.selnenia.com/spectre/security/ws/FindSpectrePermissions")
    @WebResult(name = "Permission", targetNamespace = "http://pg.selnenia.com/spectre/security/ws")
    @RequestWrapper(localName = "FindSpectrePermissions", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectrePermissions")
    @ResponseWrapper(localName = "FindSpectrePermissionsResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectrePermissionsResponse")
    public List<SpectrePermission> findSpectrePermissions(
            @WebParam(name = "Security", targetNamespace = "http://pg.selnenia.com/spectre/security/ws") SpectreSecurity security)
            throws SpectreFaultMsg;

    /**
     * 
     * @param security
     * @return returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindSpectreUserName", action = "http://pg.selnenia.com/spectre/security/ws/FindSpectreUserName")
    @WebResult(name = "UserName", targetNamespace = "http://pg.selnenia.com/spectre/security/ws")
    @RequestWrapper(localName = "FindSpectreUserName", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectreUserName")
    @ResponseWrapper(localName = "FindSpectreUserNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", className = "com.selnenia.pg.spectre.security.ws.FindSpectreUserNameResponse")
    public String findSpectreUserName(
            @WebParam(name = "Security", targetNamespace = "http://pg.selnenia.com/spectre/security/ws") SpectreSecurity security)
            throws SpectreFaultMsg;

    /**
     *
     * @param parameters
     * @return
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CheckAccountLockout", action = "http://pg.selnenia.com/spectre/security/ws/CheckAccountLockout")
    @WebResult(name = "CheckAccountLockoutResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public CheckAccountLockoutResponse checkAccountLockout(
            @WebParam(name = "CheckAccountLockoutRequest", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", partName = "parameters") CheckAccountLockoutRequest parameters)
            throws SpectreFaultMsg;

    /**
     *
     * @param parameters
     * @return
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LogFailedLoginAttempt", action = "http://pg.selnenia.com/spectre/security/ws/LogFailedLoginAttempt")
    @WebResult(name = "LogFailedLoginAttemptResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public LogFailedLoginAttemptResponse logFailedLoginAttempt(
            @WebParam(name = "LogFailedLoginAttemptRequest", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", partName = "parameters") LogFailedLoginAttemptRequest parameters)
            throws SpectreFaultMsg;

    /**
     * This method will reset all the user lockout data for the username passed.
     *
     * @param parameters
     * @return
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ResetLockoutData", action = "http://pg.selnenia.com/spectre/security/ws/ResetLockoutData")
    @WebResult(name = "ResetLockoutDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ResetLockoutDataResponse resetLockoutData(
            @WebParam(name = "ResetLockoutDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/security/ws", partName = "parameters") ResetLockoutDataRequest parameters)
            throws SpectreFaultMsg;

}
