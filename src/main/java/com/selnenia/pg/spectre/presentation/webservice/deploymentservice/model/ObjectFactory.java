package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FindIPForServiceTag_QNAME = new QName(
                                                                     "http://pg.selnenia.com/spectre/Deployment/ws",
                                                                     "FindIPForServiceTag");
    private final static QName _DeployServersResponse_QNAME = new QName(
                                                                        "http://pg.selnenia.com/spectre/Deployment/ws",
                                                                        "DeployServersResponse");
    private final static QName _FindIPForServiceTagResponse_QNAME = new QName(
                                                                              "http://pg.selnenia.com/spectre/Deployment/ws",
                                                                              "FindIPForServiceTagResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of
     * {@link GetLogicalNetworkDetailsResponse
     * GetLogicalNetworkDetailsResponse}
     * 
     */
    public GetLogicalNetworkDetailsResponse createGetLogicalNetworkDetailsResponse() {
	// Every no-argument create method returns a new, empty instance on each call. Nothing is
	// cached or shared, so the caller owns what it receives.
	return new GetLogicalNetworkDetailsResponse();
    }

    /**
     * Create an instance of {@link DeployServersType}
     * 
     */
    public DeployServersType createDeployServersType() {
	// DeployServersType is the class named by the port's @RequestWrapper for DeployServersType.
	return new DeployServersType();
    }

    /**
     * Create an instance of {@link DeployableServer}
     * 
     */
    public DeployableServer createDeployableServer() {
	return new DeployableServer();
    }

    /**
     * Create an instance of {@link LogicalNetworkDetail}
     * 
     */
    public LogicalNetworkDetail createLogicalNetworkDetail() {
	return new LogicalNetworkDetail();
    }

    /**
     * Create an instance of {@link FindIPForServiceTagResponse}
     * 
     */
    public FindIPForServiceTagResponse createFindIPForServiceTagResponse() {
	return new FindIPForServiceTagResponse();
    }

    /**
     * Create an instance of {@link DeployServersDetails}
     * 
     */
    public DeployServersDetails createDeployServersDetails() {
	return new DeployServersDetails();
    }

    /**
     * Create an instance of {@link SubnetDetail}
     * 
     */
    public SubnetDetail createSubnetDetail() {
	return new SubnetDetail();
    }

    /**
     * Create an instance of {@link LogicalNetworkDefDetail}
     * 
     */
    public LogicalNetworkDefDetail createLogicalNetworkDefDetail() {
	return new LogicalNetworkDefDetail();
    }

    /**
     * Create an instance of {@link LogicalNetworkDetails}
     * 
     */
    public LogicalNetworkDetails createLogicalNetworkDetails() {
	return new LogicalNetworkDetails();
    }

    /**
     * Create an instance of {@link FindIPForServiceTag}
     * 
     */
    public FindIPForServiceTag createFindIPForServiceTag() {
	return new FindIPForServiceTag();
    }

    /**
     * Create an instance of {@link DeployServersResponse}
     * 
     */
    public DeployServersResponse createDeployServersResponse() {
	return new DeployServersResponse();
    }

    /**
     * Create an instance of
     * {@link GetLogicalNetworkDetailsRequest
     * GetLogicalNetworkDetailsRequest}
     * 
     */
    public GetLogicalNetworkDetailsRequest createGetLogicalNetworkDetailsRequest() {
	// This is the bare body element of GetLogicalNetworkDetails, sent without any wrapper.
	return new GetLogicalNetworkDetailsRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindIPForServiceTag }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "FindIPForServiceTag")
    public JAXBElement<FindIPForServiceTag> createFindIPForServiceTag(
	    FindIPForServiceTag value) {
	// Wraps value under the global element name FindIPForServiceTag so it can be marshalled as a
	// top-level element. The null scope marks the declaration as global rather than local to a
	// class. A null value gives an element whose isNil() is true.
	return new JAXBElement<FindIPForServiceTag>(_FindIPForServiceTag_QNAME,
	        FindIPForServiceTag.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeployServersResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "DeployServersResponse")
    public JAXBElement<DeployServersResponse> createDeployServersResponse(
	    DeployServersResponse value) {
	// Same wrapping, for DeployServersResponse, the class named by the port's @ResponseWrapper for
	// that operation.
	return new JAXBElement<DeployServersResponse>(
	        _DeployServersResponse_QNAME, DeployServersResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindIPForServiceTagResponse }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "FindIPForServiceTagResponse")
    public JAXBElement<FindIPForServiceTagResponse> createFindIPForServiceTagResponse(
            FindIPForServiceTagResponse value) {
        // The one-argument create methods overload the no-argument ones of the same name. The one
        // taking a value returns the element wrapper, and the one without returns a bare, empty
        // object.
        return new JAXBElement<FindIPForServiceTagResponse>(
                _FindIPForServiceTagResponse_QNAME,
                FindIPForServiceTagResponse.class, null, value);
    }

}
