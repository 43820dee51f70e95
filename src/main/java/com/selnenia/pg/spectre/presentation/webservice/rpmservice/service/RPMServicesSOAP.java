/*
 * Declares a SOAP endpoint interface with seven operations in one namespace for reading the
 * repository URL, current and available versions, setting the URL and running an upgrade. Each
 * operation uses the default wrapped style: its parameters and result travel inside request and
 * response bean classes from the model package, named by the wrapper annotations. Five getters and
 * upgrade take no input, and setRepoURL takes a single string. Every operation declares
 * SpectreFaultMsg, so a fault reply reaches the caller as that checked exception. The interface
 * itself imposes no order on the calls.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", name = "RPMServicesSOAP")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.ObjectFactory.class})
public interface RPMServicesSOAP {

    // The request wrapper is empty, and the string result is the element "out" inside
    // getCurrentRepoURLResponse. Each localName and className pair must match the schema element
    // and its bean, or the message will not bind; the SOAP action is the namespace followed by the
    // operation name.
    @RequestWrapper(localName = "getCurrentRepoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURL")
    @ResponseWrapper(localName = "getCurrentRepoURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURLResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getCurrentRepoURL")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    public java.lang.String getCurrentRepoURL()
        throws SpectreFaultMsg;

    // There is no @WebResult because the method is void, but it is not one-way, so the caller
    // still waits for an empty setRepoURLResponse or a fault. The string is sent as the element
    // repoURL inside the setRepoURL wrapper.
    @RequestWrapper(localName = "setRepoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURL")
    @ResponseWrapper(localName = "setRepoURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURLResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/setRepoURL")
    public void setRepoURL(
        @WebParam(name = "repoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
        java.lang.String repoURL
    )
        throws SpectreFaultMsg;

    // Same shape as getCurrentRepoURL: no input, and a string returned as "out" inside
    // getCurrentVersionResponse.
    @RequestWrapper(localName = "getCurrentVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersion")
    @ResponseWrapper(localName = "getCurrentVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersionResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getCurrentVersion")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    public java.lang.String getCurrentVersion()
        throws SpectreFaultMsg;

    // Also returns a single string as "out", wrapped in getCurrentInfrastructureVersionResponse.
    @RequestWrapper(localName = "getCurrentInfrastructureVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentInfrastructureVersion")
    @ResponseWrapper(localName = "getCurrentInfrastructureVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentInfrastructureVersionResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getCurrentInfrastructureVersion")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    public java.lang.String getCurrentInfrastructureVersion()
        throws SpectreFaultMsg;

    // Unlike the string getters, the result element is named UpgradePossibleInfo and binds to the
    // UpgradePossibleInfo bean, so a change to that class changes the response schema.
    @RequestWrapper(localName = "getAvailableVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersion")
    @ResponseWrapper(localName = "getAvailableVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersionResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getAvailableVersion")
    @WebResult(name = "UpgradePossibleInfo", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    public UpgradePossibleInfo getAvailableVersion()
        throws SpectreFaultMsg;

    // Mirrors getAvailableVersion and returns the same UpgradePossibleInfo element, but inside a
    // separate response wrapper for the infrastructure operation.
    @RequestWrapper(localName = "getAvailableInfrastructureVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableInfrastructureVersion")
    @ResponseWrapper(localName = "getAvailableInfrastructureVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableInfrastructureVersionResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getAvailableInfrastructureVersion")
    @WebResult(name = "UpgradePossibleInfo", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    public UpgradePossibleInfo getAvailableInfrastructureVersion()
        throws SpectreFaultMsg;

    // Takes no input and returns a primitive boolean carried as the element isSuccess in
    // upgradeResponse. A failure reported by the service arrives as SpectreFaultMsg rather than as
    // false.
    @RequestWrapper(localName = "upgrade", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.Upgrade")
    @ResponseWrapper(localName = "upgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradeResponse")
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/upgrade")
    @WebResult(name = "isSuccess", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    public boolean upgrade()
        throws SpectreFaultMsg;
}
