package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the
 * com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. Factory methods for the types and
 * element declarations of this package are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the namespace in the XmlElementDecl annotations below and in
     * package-info; if they differ, the wrapped elements marshal under the wrong name.
     */
    private static final QName _FindIPForServiceTag_QNAME = new QName("http://pg.selnenia.com/spectre/Deployment/ws",
            "FindIPForServiceTag");
    private static final QName _DeployServersResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/Deployment/ws", "DeployServersResponse");
    private static final QName _FindIPForServiceTagResponse_QNAME = new QName(
            "http://pg.selnenia.com/spectre/Deployment/ws", "FindIPForServiceTagResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * the classes in package:
     * com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FindIPForServiceTagResponse }
     */
    public FindIPForServiceTagResponse createFindIPForServiceTagResponse() {
        // The no-argument create methods let JAXB build instances for this package; each class
        // needs one here to be known to a context built from this factory.
        return new FindIPForServiceTagResponse();
    }

    /**
     * Create an instance of {@link DeployableServer }
     */
    public DeployableServer createDeployableServer() {
        return new DeployableServer();
    }

    /**
     * Create an instance of {@link LogicalNetworkDefDetail }
     */
    public LogicalNetworkDefDetail createLogicalNetworkDefDetail() {
        return new LogicalNetworkDefDetail();
    }

    /**
     * Create an instance of {@link DeployServersType }
     */
    public DeployServersType createDeployServersType() {
        return new DeployServersType();
    }

    /**
     * Create an instance of {@link DeployServersDetails }
     */
    public DeployServersDetails createDeployServersDetails() {
        return new DeployServersDetails();
    }

    /**
     * Create an instance of {@link FindIPForServiceTag }
     */
    public FindIPForServiceTag createFindIPForServiceTag() {
        return new FindIPForServiceTag();
    }

    /**
     * Create an instance of {@link LogicalNetworkDetails }
     */
    public LogicalNetworkDetails createLogicalNetworkDetails() {
        return new LogicalNetworkDetails();
    }

    /**
     * Create an instance of {@link GetLogicalNetworkDetailsRequest }
     */
    public GetLogicalNetworkDetailsRequest createGetLogicalNetworkDetailsRequest() {
        // An empty request type; its root element carries no content.
        return new GetLogicalNetworkDetailsRequest();
    }

    /**
     * Create an instance of {@link SubnetDetail }
     */
    public SubnetDetail createSubnetDetail() {
        return new SubnetDetail();
    }

    /**
     * Create an instance of {@link DeployServersResponse }
     */
    public DeployServersResponse createDeployServersResponse() {
        return new DeployServersResponse();
    }

    /**
     * Create an instance of {@link GetLogicalNetworkDetailsResponse }
     */
    public GetLogicalNetworkDetailsResponse createGetLogicalNetworkDetailsResponse() {
        return new GetLogicalNetworkDetailsResponse();
    }

    /**
     * Create an instance of {@link LogicalNetworkDetail }
     */
    public LogicalNetworkDetail createLogicalNetworkDetail() {
        return new LogicalNetworkDetail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindIPForServiceTag }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "FindIPForServiceTag")
    public JAXBElement<FindIPForServiceTag> createFindIPForServiceTag(FindIPForServiceTag value) {
        // Wraps the value under the FindIPForServiceTag element name, because FindIPForServiceTag
        // has no XmlRootElement and cannot be marshalled on its own. The null scope makes it a
        // global element.
        return new JAXBElement<>(_FindIPForServiceTag_QNAME, FindIPForServiceTag.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeployServersResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "DeployServersResponse")
    public JAXBElement<DeployServersResponse> createDeployServersResponse(
            DeployServersResponse value) {
        // The same wrapping for DeployServersResponse, which also has no root element of its own.
        return new JAXBElement<>(
                _DeployServersResponse_QNAME, DeployServersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindIPForServiceTagResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "FindIPForServiceTagResponse")
    public JAXBElement<FindIPForServiceTagResponse> createFindIPForServiceTagResponse(
            FindIPForServiceTagResponse value) {
        // The same wrapping for FindIPForServiceTagResponse; a null value marshals as an empty
        // element.
        return new JAXBElement<>(_FindIPForServiceTagResponse_QNAME,
                FindIPForServiceTagResponse.class, null, value);
    }

}
