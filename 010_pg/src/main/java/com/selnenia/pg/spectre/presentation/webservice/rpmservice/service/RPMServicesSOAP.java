/*
 * Declares the SOAP operations of the RPM endpoint; RPMServices.getRPMServicesSOAP returns a proxy
 * of this type. Each method maps to one wrapper-style operation. The request and response wrapper
 * classes named in the annotations carry the arguments and results, and a fault sent back by the
 * service surfaces as SpectreFaultMsg. The operations read and set the repository URL, read
 * current and available versions, and call an operation named upgrade.
 */
package com.selnenia.pg.spectre.presentation.webservice.rpmservice.service;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace must match the WSDL port type, or the proxy cannot bind to the endpoint.
 */
@WebService(name = "RPMServicesSOAP", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
@SuppressWarnings("JavaDoc")
@XmlSeeAlso({
	// Both factories are listed so that the JAXB context can unmarshal the model types and the
	// fault bean carried in SpectreFaultMsg.
	ObjectFactory.class,
	com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface RPMServicesSOAP {

    // The action value is sent as the SOAPAction. No arguments are passed, and the returned string
    // is read from the element "out" inside getCurrentRepoURLResponse.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getCurrentRepoURL")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    @RequestWrapper(localName = "getCurrentRepoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURL")
    @ResponseWrapper(localName = "getCurrentRepoURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURLResponse")
    public String getCurrentRepoURL()
	    throws SpectreFaultMsg;

    // Although it returns void, this operation is not marked one-way, so the call waits for
    // setRepoURLResponse and can still throw SpectreFaultMsg.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/setRepoURL")
    @RequestWrapper(localName = "setRepoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURL")
    @ResponseWrapper(localName = "setRepoURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURLResponse")
    public void setRepoURL(
	    @WebParam(name = "repoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
	    String repoURL)
	    throws SpectreFaultMsg;

    // Same shape as getCurrentRepoURL: no arguments, with the string taken from "out" in its own
    // response wrapper.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getCurrentVersion")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    @RequestWrapper(localName = "getCurrentVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersion")
    @ResponseWrapper(localName = "getCurrentVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersionResponse")
    public String getCurrentVersion()
	    throws SpectreFaultMsg;

    // Separate action and wrapper classes from getCurrentVersion, even though the signature is
    // identical.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getCurrentInfrastructureVersion")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    @RequestWrapper(localName = "getCurrentInfrastructureVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentInfrastructureVersion")
    @ResponseWrapper(localName = "getCurrentInfrastructureVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentInfrastructureVersionResponse")
    public String getCurrentInfrastructureVersion()
	    throws SpectreFaultMsg;

    // The result is unmarshalled into an UpgradePossibleInfo bean from the element of that name,
    // using the model ObjectFactory registered above.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getAvailableVersion")
    @WebResult(name = "UpgradePossibleInfo", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    @RequestWrapper(localName = "getAvailableVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersion")
    @ResponseWrapper(localName = "getAvailableVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersionResponse")
    public UpgradePossibleInfo getAvailableVersion()
	    throws SpectreFaultMsg;

    // Mirrors getAvailableVersion but uses its own action and wrapper classes, so the two cannot
    // be swapped.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/getAvailableInfrastructureVersion")
    @WebResult(name = "UpgradePossibleInfo", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    @RequestWrapper(localName = "getAvailableInfrastructureVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableInfrastructureVersion")
    @ResponseWrapper(localName = "getAvailableInfrastructureVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableInfrastructureVersionResponse")
    public UpgradePossibleInfo getAvailableInfrastructureVersion()
	    throws SpectreFaultMsg;

    // The boolean comes from the element isSuccess, so a false return and a thrown SpectreFaultMsg
    // are distinct outcomes that callers should handle separately.
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMServices/ws/upgrade")
    @WebResult(name = "isSuccess", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws")
    @RequestWrapper(localName = "upgrade", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.Upgrade")
    @ResponseWrapper(localName = "upgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMServices/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradeResponse")
    public boolean upgrade()
	    throws SpectreFaultMsg;

}
