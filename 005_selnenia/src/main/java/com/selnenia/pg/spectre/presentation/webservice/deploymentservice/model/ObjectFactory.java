package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _DeployServers_QNAME = new QName("http://pg.selnenia.com/spectre/Deployment/ws",
            "DeployServers");
    private final static QName _FindIPForServiceTag_QNAME = new QName("http://pg.selnenia.com/spectre/Deployment/ws",
            "FindIPForServiceTag");
    private final static QName _DeployServersResponse_QNAME = new QName("http://pg.selnenia.com/spectre/Deployment/ws",
            "DeployServersResponse");
    private final static QName _FindIPForServiceTagResponse_QNAME = new QName("http://pg.selnenia.com/spectre/Deployment/ws",
            "FindIPForServiceTagResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link DeployServersType }
     * 
     */
    public DeployServersType createDeployServersType()
    {
        return new DeployServersType();
    }

    /**
     * Create an instance of {@link FindIPForServiceTagResponse }
     * 
     */
    public FindIPForServiceTagResponse createFindIPForServiceTagResponse()
    {
        return new FindIPForServiceTagResponse();
    }

    /**
     * Create an instance of {@link DeployableServer }
     * 
     */
    public DeployableServer createDeployableServer()
    {
        return new DeployableServer();
    }

    /**
     * Create an instance of {@link FindIPForServiceTag }
     * 
     */
    public FindIPForServiceTag createFindIPForServiceTag()
    {
        return new FindIPForServiceTag();
    }

    /**
     * Create an instance of {@link DeployServersDetails }
     * 
     */
    public DeployServersDetails createDeployServersDetails()
    {
        return new DeployServersDetails();
    }

    /**
     * Create an instance of {@link DeployServersResponse }
     * 
     */
    public DeployServersResponse createDeployServersResponse()
    {
        return new DeployServersResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeployServersType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "DeployServers")
    public JAXBElement<DeployServersType> createDeployServers(DeployServersType value)
    {
        // The null scope declares these as global elements, which lets a DeployServers root
        // element unmarshal into DeployServersType.
        return new JAXBElement<DeployServersType>(_DeployServers_QNAME, DeployServersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindIPForServiceTag }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "FindIPForServiceTag")
    public JAXBElement<FindIPForServiceTag> createFindIPForServiceTag(FindIPForServiceTag value)
    {
        return new JAXBElement<FindIPForServiceTag>(_FindIPForServiceTag_QNAME, FindIPForServiceTag.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeployServersResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "DeployServersResponse")
    public JAXBElement<DeployServersResponse> createDeployServersResponse(DeployServersResponse value)
    {
        // DeployServersResponse has no content, so this wrapper writes an empty
        // DeployServersResponse element.
        return new JAXBElement<DeployServersResponse>(_DeployServersResponse_QNAME, DeployServersResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindIPForServiceTagResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "FindIPForServiceTagResponse")
    public JAXBElement<FindIPForServiceTagResponse> createFindIPForServiceTagResponse(FindIPForServiceTagResponse value)
    {
        return new JAXBElement<FindIPForServiceTagResponse>(_FindIPForServiceTagResponse_QNAME,
                FindIPForServiceTagResponse.class, null, value);
    }

}
