package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the deployment progress namespace. Each wrapper element of the three
 * operations needs a matching create method here for the runtime to map request and response
 * elements to classes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All six names share one namespace, and it has to match the targetNamespace on
     * DeploymentProgressPort. If they differ, incoming elements fail to bind.
     */
    private final static QName _GetIdentity_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "GetIdentity");
    private final static QName _SetInstallationErrorResponse_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "SetInstallationErrorResponse");
    private final static QName _UpdateHostDetails_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "UpdateHostDetails");
    private final static QName _UpdateHostDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "UpdateHostDetailsResponse");
    private final static QName _SetInstallationError_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "SetInstallationError");
    private final static QName _GetIdentityResponse_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "GetIdentityResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DetailsResponse }
     * 
     */
    public DetailsResponse createDetailsResponse() {
        // JAXB calls these no-argument factories when it unmarshals. Each returns a new empty
        // instance that JAXB then fills from the XML.
        return new DetailsResponse();
    }

    /**
     * Create an instance of {@link ErrorDetails }
     * 
     */
    public ErrorDetails createErrorDetails() {
        return new ErrorDetails();
    }

    /**
     * Create an instance of {@link ServerDetails }
     * 
     */
    public ServerDetails createServerDetails() {
        return new ServerDetails();
    }

    /**
     * Create an instance of {@link ErrorDetailsResponse }
     * 
     */
    public ErrorDetailsResponse createErrorDetailsResponse() {
        return new ErrorDetailsResponse();
    }

    /**
     * Create an instance of {@link IdentityInfoResponse }
     * 
     */
    public IdentityInfoResponse createIdentityInfoResponse() {
        return new IdentityInfoResponse();
    }

    /**
     * Create an instance of {@link IdentityInfo }
     * 
     */
    public IdentityInfo createIdentityInfo() {
        return new IdentityInfo();
    }

    /**
     * Create an instance of {@link Details }
     * 
     */
    public Details createDetails() {
        return new Details();
    }

    /**
     * Create an instance of {@link NetworkDetails }
     * 
     */
    public NetworkDetails createNetworkDetails() {
        return new NetworkDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "GetIdentity")
    public JAXBElement<IdentityInfo> createGetIdentity(IdentityInfo value) {
        // A null scope makes this a global element declaration, so the element is recognised at
        // any position in the document and not only inside one parent type.
        return new JAXBElement<IdentityInfo>(_GetIdentity_QNAME, IdentityInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "SetInstallationErrorResponse")
    public JAXBElement<ErrorDetailsResponse> createSetInstallationErrorResponse(ErrorDetailsResponse value) {
        // The response elements have to keep the local names given in the port's ResponseWrapper
        // annotations, otherwise the reply element does not resolve to its class.
        return new JAXBElement<ErrorDetailsResponse>(_SetInstallationErrorResponse_QNAME, ErrorDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Details }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "UpdateHostDetails")
    public JAXBElement<Details> createUpdateHostDetails(Details value) {
        // UpdateHostDetails resolves to Details, so this must agree with the RequestWrapper
        // className on updateHostDetails.
        return new JAXBElement<Details>(_UpdateHostDetails_QNAME, Details.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "UpdateHostDetailsResponse")
    public JAXBElement<DetailsResponse> createUpdateHostDetailsResponse(DetailsResponse value) {
        return new JAXBElement<DetailsResponse>(_UpdateHostDetailsResponse_QNAME, DetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "SetInstallationError")
    public JAXBElement<ErrorDetails> createSetInstallationError(ErrorDetails value) {
        // SetInstallationError resolves to ErrorDetails, the wrapper for serviceTag, errorCode and
        // errorLogs.
        return new JAXBElement<ErrorDetails>(_SetInstallationError_QNAME, ErrorDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "GetIdentityResponse")
    public JAXBElement<IdentityInfoResponse> createGetIdentityResponse(IdentityInfoResponse value) {
        // GetIdentityResponse wraps the ServerDetails result that getIdentity returns.
        return new JAXBElement<IdentityInfoResponse>(_GetIdentityResponse_QNAME, IdentityInfoResponse.class, null, value);
    }

}
