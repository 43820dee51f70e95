package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetIdentity_QNAME = new QName("http://ns.example/deploy/ws", "GetIdentity");
    private final static QName _SetInstallationErrorResponse_QNAME = new QName("http://ns.example/deploy/ws", "SetInstallationErrorResponse");
    private final static QName _UpdateHostDetails_QNAME = new QName("http://ns.example/deploy/ws", "UpdateHostDetails");
    private final static QName _UpdateHostDetailsResponse_QNAME = new QName("http://ns.example/deploy/ws", "UpdateHostDetailsResponse");
    private final static QName _SetInstallationError_QNAME = new QName("http://ns.example/deploy/ws", "SetInstallationError");
    private final static QName _GetIdentityResponse_QNAME = new QName("http://ns.example/deploy/ws", "GetIdentityResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IdentityInfo }
     *
     */
    public IdentityInfo createIdentityInfo() {
        return new IdentityInfo();
    }

    /**
     * Create an instance of {@link ErrorDetailsResponse }
     *
     */
    public ErrorDetailsResponse createErrorDetailsResponse() {
        return new ErrorDetailsResponse();
    }

    /**
     * Create an instance of {@link Details }
     *
     */
    public Details createDetails() {
        return new Details();
    }

    /**
     * Create an instance of {@link IdentityInfoResponse }
     *
     */
    public IdentityInfoResponse createIdentityInfoResponse() {
        return new IdentityInfoResponse();
    }

    /**
     * Create an instance of {@link ServerDetails }
     *
     */
    public ServerDetails createServerDetails() {
        return new ServerDetails();
    }

    /**
     * Create an instance of {@link ErrorDetails }
     *
     */
    public ErrorDetails createErrorDetails() {
        return new ErrorDetails();
    }

    /**
     * Create an instance of {@link DetailsResponse }
     *
     */
    public DetailsResponse createDetailsResponse() {
        return new DetailsResponse();
    }

    /**
     * Create an instance of {@link NetworkDetails }
     *
     */
    public NetworkDetails createNetworkDetails() {
        return new NetworkDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityInfo }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link IdentityInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://ns.example/deploy/ws", name = "GetIdentity")
    public JAXBElement<IdentityInfo> createGetIdentity(IdentityInfo value) {
        // Passing null for the scope marks this as a global element. The value itself may be null,
        // and the element is then written as empty or nil.
        return new JAXBElement<>(_GetIdentity_QNAME, IdentityInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorDetailsResponse }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ErrorDetailsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ns.example/deploy/ws", name = "SetInstallationErrorResponse")
    public JAXBElement<ErrorDetailsResponse> createSetInstallationErrorResponse(ErrorDetailsResponse value) {
        // The response types for SetInstallationError and UpdateHostDetails have no content, so
        // these wrappers produce empty elements.
        return new JAXBElement<>(_SetInstallationErrorResponse_QNAME, ErrorDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Details }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Details }{@code >}
     */
    @XmlElementDecl(namespace = "http://ns.example/deploy/ws", name = "UpdateHostDetails")
    public JAXBElement<Details> createUpdateHostDetails(Details value) {
        // UpdateHostDetails carries a Details value, so the operation name and the type name
        // differ; keep the pairing when editing.
        return new JAXBElement<>(_UpdateHostDetails_QNAME, Details.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DetailsResponse }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DetailsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ns.example/deploy/ws", name = "UpdateHostDetailsResponse")
    public JAXBElement<DetailsResponse> createUpdateHostDetailsResponse(DetailsResponse value) {
        return new JAXBElement<>(_UpdateHostDetailsResponse_QNAME, DetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorDetails }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ErrorDetails }{@code >}
     */
    @XmlElementDecl(namespace = "http://ns.example/deploy/ws", name = "SetInstallationError")
    public JAXBElement<ErrorDetails> createSetInstallationError(ErrorDetails value) {
        // SetInstallationError wraps ErrorDetails in the same way, with a null scope.
        return new JAXBElement<>(_SetInstallationError_QNAME, ErrorDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityInfoResponse }{@code >}
     *
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link IdentityInfoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ns.example/deploy/ws", name = "GetIdentityResponse")
    public JAXBElement<IdentityInfoResponse> createGetIdentityResponse(IdentityInfoResponse value) {
        // GetIdentityResponse wraps IdentityInfoResponse, the only response type here that has
        // content.
        return new JAXBElement<>(_GetIdentityResponse_QNAME, IdentityInfoResponse.class, null, value);
    }

}
