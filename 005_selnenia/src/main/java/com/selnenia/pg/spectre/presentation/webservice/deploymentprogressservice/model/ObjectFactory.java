package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All six element names share one namespace, which must match the XmlElementDecl namespace on
     * the matching factory method or the binding will not resolve the element.
     */
    private final static QName _SetInstallationErrorResponse_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "SetInstallationErrorResponse");
    private final static QName _GetIdentity_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "GetIdentity");
    /**
     * The request and response elements pair up by name, so UpdateHostDetails is wrapped around
     * Details and UpdateHostDetailsResponse around DetailsResponse.
     */
    private final static QName _UpdateHostDetails_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "UpdateHostDetails");
    private final static QName _GetIdentityResponse_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "GetIdentityResponse");
    private final static QName _UpdateHostDetailsResponse_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "UpdateHostDetailsResponse");
    private final static QName _SetInstallationError_QNAME = new QName("http://pg.selnenia.com/spectre/deploymentprogress/ws", "SetInstallationError");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ErrorDetailsResponse }
     * 
     */
    public ErrorDetailsResponse createErrorDetailsResponse() {
        // The plain create methods give JAXB a way to build each type; the names follow the type
        // names, not the element names.
        return new ErrorDetailsResponse();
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
     * Create an instance of {@link Details }
     * 
     */
    public Details createDetails() {
        return new Details();
    }

    /**
     * Create an instance of {@link IdentityInfo }
     * 
     */
    public IdentityInfo createIdentityInfo() {
        return new IdentityInfo();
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
     * Create an instance of {@link IdentityInfoResponse }
     * 
     */
    public IdentityInfoResponse createIdentityInfoResponse() {
        return new IdentityInfoResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorDetailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "SetInstallationErrorResponse")
    public JAXBElement<ErrorDetailsResponse> createSetInstallationErrorResponse(ErrorDetailsResponse value) {
        // The null scope makes this a global element; the QName decides the tag written, so the
        // same ErrorDetailsResponse object can go out under another element only by using another
        // factory method.
        return new JAXBElement<ErrorDetailsResponse>(_SetInstallationErrorResponse_QNAME, ErrorDetailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "GetIdentity")
    public JAXBElement<IdentityInfo> createGetIdentity(IdentityInfo value) {
        // GetIdentity carries an IdentityInfo and GetIdentityResponse an IdentityInfoResponse;
        // swapping the class argument would break unmarshalling of that element.
        return new JAXBElement<IdentityInfo>(_GetIdentity_QNAME, IdentityInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Details }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "UpdateHostDetails")
    public JAXBElement<Details> createUpdateHostDetails(Details value) {
        // A null value still gives a JAXBElement; the element is written as empty or nil rather
        // than left out.
        return new JAXBElement<Details>(_UpdateHostDetails_QNAME, Details.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", name = "GetIdentityResponse")
    public JAXBElement<IdentityInfoResponse> createGetIdentityResponse(IdentityInfoResponse value) {
        return new JAXBElement<IdentityInfoResponse>(_GetIdentityResponse_QNAME, IdentityInfoResponse.class, null, value);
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
        // SetInstallationError wraps ErrorDetails, whose serviceTag and errorLogs are both
        // required by the schema.
        return new JAXBElement<ErrorDetails>(_SetInstallationError_QNAME, ErrorDetails.class, null, value);
    }

}
