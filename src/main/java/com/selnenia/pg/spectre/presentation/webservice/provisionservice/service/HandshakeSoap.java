/*
 * Declares the four SOAP operations that the Handshake port exposes, as a JAX-WS endpoint
 * interface. Each method uses wrapper style: its arguments and result travel inside request and
 * response elements, and the annotations name the JAXB classes for those elements. XmlSeeAlso adds
 * ObjectFactory to the JAXB context, so those classes can be marshalled. Callers obtain an
 * implementation from Handshake.getHandshakeSoap.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisionservice.service;

import com.selnenia.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.selnenia.com/", name = "HandshakeSoap")
@XmlSeeAlso({ObjectFactory.class})
public interface HandshakeSoap {

    // The clientIdentifier string is sent as a child of the getCredentials request element. The
    // getCredentialsResult element of the reply is unmarshalled into a Credentials object.
    @RequestWrapper(localName = "getCredentials", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.GetCredentials")
    @WebMethod(action = "http://www.selnenia.com/getCredentials")
    @ResponseWrapper(localName = "getCredentialsResponse", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.GetCredentialsResponse")
    @WebResult(name = "getCredentialsResult", targetNamespace = "http://www.selnenia.com/")
    public com.selnenia.Credentials getCredentials(
        @WebParam(name = "clientIdentifier", targetNamespace = "http://www.selnenia.com/")
        java.lang.String clientIdentifier
    );

    // operationName is given because the Java method name differs in case from the WSDL operation
    // Version. The action value is sent as the SOAPAction.
    @RequestWrapper(localName = "Version", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.Version")
    @WebMethod(operationName = "Version", action = "http://www.selnenia.com/Version")
    @ResponseWrapper(localName = "VersionResponse", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.VersionResponse")
    @WebResult(name = "VersionResult", targetNamespace = "http://www.selnenia.com/")
    public java.lang.String version();

    // The result comes back as a plain string, exactly as the service sends it, and is not parsed
    // into a date type.
    @RequestWrapper(localName = "BuildDate", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.BuildDate")
    @WebMethod(operationName = "BuildDate", action = "http://www.selnenia.com/BuildDate")
    @ResponseWrapper(localName = "BuildDateResponse", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.BuildDateResponse")
    @WebResult(name = "BuildDateResult", targetNamespace = "http://www.selnenia.com/")
    public java.lang.String buildDate();

    // Takes no arguments. The return type is com.selnenia.Error, not java.lang.Error, so it must
    // stay fully qualified.
    @RequestWrapper(localName = "getLastError", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.GetLastError")
    @WebMethod(action = "http://www.selnenia.com/getLastError")
    @ResponseWrapper(localName = "getLastErrorResponse", targetNamespace = "http://www.selnenia.com/", className = "com.selnenia.GetLastErrorResponse")
    @WebResult(name = "getLastErrorResult", targetNamespace = "http://www.selnenia.com/")
    public com.selnenia.Error getLastError();
}
