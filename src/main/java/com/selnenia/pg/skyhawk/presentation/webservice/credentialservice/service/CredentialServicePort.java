/*
 * Declares the SOAP operations of the credential service as Java methods, which
 * CredentialService.getCredentialServicePort turns into a proxy. Most operations use wrapped
 * style: JAX-WS packs the Java parameters into the named request wrapper class and unpacks the
 * single result element from the response wrapper. GetAllCredentials and GetAllCredentialsBrief
 * use bare style instead, so callers build and receive the whole message objects themselves. Every
 * operation declares SpectreFaultMsg, which carries the service's fault bean. Several operations
 * share element names, for example Id for the identifier in get, delete and template lookup, and
 * Credentials for the credential sent or returned.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.service;

import com.selnenia.pg.skyhawk.common.ObjectFactory;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBriefResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * JAX-WS matches this interface to the WSDL port type by this name and namespace. It also derives
 * the request and response wrapper element namespaces from the same namespace. Renaming either
 * value without changing the WSDL stops the proxy from binding to the port. It also stops messages
 * from the service matching the expected elements, and such failures show up at getPort or at the
 * first call. The action values on each method are sent as the SOAP action and must match what the
 * endpoint expects.
 */
@WebService(name = "CredentialServicePort", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
@XmlSeeAlso({
    // These classes are added to the JAXB context used for marshalling. Their element declarations
    // let the context recognise the wrapper and model types, the shared common types and the fault
    // bean. Without the fault ObjectFactory, for example, a SpectreFault element in a response
    // could not be unmarshalled into the bean that SpectreFaultMsg carries. If the model types are
    // moved or renamed, this list must change with them.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ObjectFactory.class
})
public interface CredentialServicePort {


    /**
     * Method to retrieve single Credential
     * 
     * @param id
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetCredential", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/GetCredential")
    @WebResult(name = "Credentials", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
    @RequestWrapper(localName = "GetCredential", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredential")
    @ResponseWrapper(localName = "GetCredentialResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredentialResponse")
    public Credential getCredential(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
        String id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBriefResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllCredentialsBrief", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/GetAllCredentialsBrief")
    @WebResult(name = "getAllCredentialsBriefResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetAllCredentialsBriefResponse getAllCredentialsBrief(
        @WebParam(name = "getAllCredentialsBrief", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", partName = "parameters")
        GetAllCredentialsBrief parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllCredentials", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/GetAllCredentials")
    @WebResult(name = "getAllCredentialsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetAllCredentialsResponse getAllCredentials(
        @WebParam(name = "getAllCredentials", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", partName = "parameters")
        GetAllCredentials parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Method to create a new credential
     * 
     * @param credentials
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateCredential", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/CreateCredential")
    @WebResult(name = "Id", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
    @RequestWrapper(localName = "CreateCredential", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CreateCredential")
    @ResponseWrapper(localName = "CreateCredentialResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CreateCredentialResponse")
    public String createCredential(
        @WebParam(name = "Credentials", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
        Credential credentials)
        throws SpectreFaultMsg
    ;

    // Has no result element and returns void, so the UpdateCredentialResponse wrapper carries no
    // value back. Success means only that no fault came back. The credential goes out as a
    // Credentials element inside the UpdateCredential wrapper, the same element name
    // createCredential uses. Unlike createCredential, no Id is returned, so the identifier of the
    // record to change has to travel inside the Credential itself.
    @WebMethod(operationName = "UpdateCredential", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/UpdateCredential")
    @RequestWrapper(localName = "UpdateCredential", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.UpdateCredential")
    @ResponseWrapper(localName = "UpdateCredentialResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.UpdateCredentialResponse")
    public void updateCredential(
        @WebParam(name = "Credentials", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
        Credential credentials)
        throws SpectreFaultMsg
    ;

    // Sends the identifier as an Id element in the DeleteCredential wrapper and returns nothing,
    // so success is known only from the absence of a fault. A failed deletion arrives as
    // SpectreFaultMsg, with its details in getFaultInfo.
    @WebMethod(operationName = "DeleteCredential", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/DeleteCredential")
    @RequestWrapper(localName = "DeleteCredential", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeleteCredential")
    @ResponseWrapper(localName = "DeleteCredentialResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeleteCredentialResponse")
    public void deleteCredential(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
        String id)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetCredentialServiceDefaultMappings", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/GetCredentialServiceDefaultMappings")
    @WebResult(name = "CredentialServiceDefaultMappings", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
    @RequestWrapper(localName = "GetCredentialServiceDefaultMappings", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredentialServiceDefaultMappings")
    @ResponseWrapper(localName = "GetCredentialServiceDefaultMappingsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredentialServiceDefaultMappingsResponse")
    public CredentialServiceDefaultMappings getCredentialServiceDefaultMappings()
        throws SpectreFaultMsg
    ;

    /**
     * Method that retrieves information about the templates related to the specified credential, id is the credential id
     * 
     * @param id
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllTemplatesByCred", action = "http://pg.selnenia.com/skyhawk/credentialservice/ws/GetAllTemplatesByCred")
    @WebResult(name = "TemplateInfo", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
    @RequestWrapper(localName = "GetAllTemplatesByCred", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllTemplatesByCred")
    @ResponseWrapper(localName = "GetAllTemplatesByCredResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllTemplatesByCredResponse")
    public TemplateInfo getAllTemplatesByCred(
        @WebParam(name = "Id", targetNamespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
        String id)
        throws SpectreFaultMsg
    ;

}
