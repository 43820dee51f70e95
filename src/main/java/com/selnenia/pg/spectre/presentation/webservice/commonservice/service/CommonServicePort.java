/*
 * Declares the JAX-WS contract for the common service: two document-wrapped operations in one
 * namespace, each with request and response wrapper elements bound to the model classes. The
 * WebParam and WebResult names set the XML element names, so renaming a Java parameter leaves the
 * wire format unchanged, while changing those names breaks clients. Each operation reports errors
 * only as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "CommonServicePort", targetNamespace = "http://service.example/commonservice/ws")
@XmlSeeAlso({
    // Adds the fault package's factory and the model factory to the JAXB context, so fault details
    // and wrapper types can be bound.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ObjectFactory.class
})
public interface CommonServicePort {


    // The request wrapper carries sharePath, shareUser, sharePassword and isFolder in that order.
    // The returned ShareInfo travels as the info element of the response wrapper.
    @WebMethod(operationName = "TestNetworkShareConnection", action = "http://service.example/commonservice/ws/TestNetworkShareConnection")
    @WebResult(name = "info", targetNamespace = "http://service.example/commonservice/ws")
    @RequestWrapper(localName = "TestNetworkShareConnection", targetNamespace = "http://service.example/commonservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.commonservice.model.TestNetworkShareConnection")
    @ResponseWrapper(localName = "TestNetworkShareConnectionResponse", targetNamespace = "http://service.example/commonservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.commonservice.model.TestNetworkShareConnectionResponse")
    public ShareInfo testNetworkShareConnection(
        @WebParam(name = "sharePath", targetNamespace = "http://service.example/commonservice/ws")
        String sharePath,
        @WebParam(name = "shareUser", targetNamespace = "http://service.example/commonservice/ws")
        String shareUser,
        @WebParam(name = "sharePassword", targetNamespace = "http://service.example/commonservice/ws")
        String sharePassword,
        @WebParam(name = "isFolder", targetNamespace = "http://service.example/commonservice/ws")
        boolean isFolder) throws SpectreFaultMsg;


    // The boolean outcome is sent as the result element of the response wrapper.
    @WebMethod(operationName = "TestURLConnection", action = "http://service.example/commonservice/ws/TestURLConnection")
    @WebResult(name = "result", targetNamespace = "http://service.example/commonservice/ws")
    @RequestWrapper(localName = "TestURLConnection", targetNamespace = "http://service.example/commonservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.commonservice.model.TestURLConnection")
    @ResponseWrapper(localName = "TestURLConnectionResponse", targetNamespace = "http://service.example/commonservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.commonservice.model.TestURLConnectionResponse")
    public boolean testURLConnection(
        @WebParam(name = "url", targetNamespace = "http://service.example/commonservice/ws")
        String url) throws SpectreFaultMsg;

}
