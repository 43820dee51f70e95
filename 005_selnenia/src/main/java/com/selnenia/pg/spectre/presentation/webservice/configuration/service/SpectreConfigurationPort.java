/*
 * Declares the SOAP contract of the configuration service, a single wrapped document operation
 * that changes the administrator password. JAX-WS maps the two parameters to child elements of the
 * SetAdminPassword request element and reports failures as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso adds the model and fault ObjectFactory classes to the JAXB context, so request
 * wrappers and fault details can be bound.
 */
@WebService(targetNamespace = "http://services.example/spectre/spectreconfiguration/ws", name = "SpectreConfigurationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface SpectreConfigurationPort {

	// The void return means the SetAdminPasswordResponse wrapper carries no result value; the
	// wrapper class names here must name classes that the JAXB context can load.
	@WebMethod(operationName = "SetAdminPassword", action = "http://services.example/spectre/spectreconfiguration/ws/setAdminPassword")
    @RequestWrapper(localName = "SetAdminPassword", targetNamespace = "http://services.example/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPassword")
    @ResponseWrapper(localName = "SetAdminPasswordResponse", targetNamespace = "http://services.example/spectre/spectreconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.configuration.model.SetAdminPasswordResponse")
	public void setAdminPassword(
		@WebParam(name = "currentPassword", targetNamespace = "http://services.example/spectre/spectreconfiguration/ws")
		java.lang.String currentPassword,
		@WebParam(name = "newPassword", targetNamespace = "http://services.example/spectre/spectreconfiguration/ws")
		java.lang.String newPassword
    ) throws SpectreFaultMsg;
	

}
