/*
 * Service endpoint interface describing the five RPM operations a client can call over SOAP:
 * reading and setting the repository URL, reading the current version, asking which version is
 * available for upgrade, and triggering an upgrade. Each method names its request and response
 * wrapper classes in the model package. The JAX-WS runtime packs the arguments into the named
 * request bean, sends the SOAPAction given in the action attribute, and unwraps the named result
 * element from the response bean. Every operation declares SpectreFaultMsg, which is how faults
 * from the server surface to the caller.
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

/**
 * The namespace here must match the one RPMServices uses when it requests this port, or getPort
 * will not find a matching port. The wrapper elements and the result names out,
 * UpgradePossibleInfo and isSuccess are all qualified by this same namespace. A mismatch on either
 * side means requests or responses are not recognised.
 */
@WebService(name = "RPMServicesSOAP", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws")
@XmlSeeAlso(
{
    // Both object factories are listed so the JAXB context built for this port can also bind the
    // fault types from the fault package and the wrapper and result types from the model package.
    // Dropping either leaves those classes out of the context used to marshal requests and
    // unmarshal responses and faults.
    ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.ObjectFactory.class
})
public interface RPMServicesSOAP
{

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMService/ws/getCurrentRepoURL")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws")
    @RequestWrapper(localName = "getCurrentRepoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURL")
    @ResponseWrapper(localName = "getCurrentRepoURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURLResponse")
    public String getCurrentRepoURL()
            throws SpectreFaultMsg;

    /**
     * 
     * @param repoURL
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMService/ws/setRepoURL")
    @RequestWrapper(localName = "setRepoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURL")
    @ResponseWrapper(localName = "setRepoURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURLResponse")
    public void setRepoURL(
 @WebParam(name = "repoURL", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws") String repoURL)
            throws SpectreFaultMsg;

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMService/ws/getCurrentVersion")
    @WebResult(name = "out", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws")
    @RequestWrapper(localName = "getCurrentVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersion")
    @ResponseWrapper(localName = "getCurrentVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersionResponse")
    public String getCurrentVersion()
            throws SpectreFaultMsg;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMService/ws/getAvailableVersion")
    @WebResult(name = "UpgradePossibleInfo", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws")
    @RequestWrapper(localName = "getAvailableVersion", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersion")
    @ResponseWrapper(localName = "getAvailableVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersionResponse")
    public UpgradePossibleInfo getAvailableVersion()
            throws SpectreFaultMsg;

    /**
     * 
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/RPMService/ws/upgrade")
    @WebResult(name = "isSuccess", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws")
    @RequestWrapper(localName = "upgrade", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.Upgrade")
    @ResponseWrapper(localName = "upgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/RPMService/ws", className = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradeResponse")
    public boolean upgrade()
            throws SpectreFaultMsg;

}
