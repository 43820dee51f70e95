package com.selnenia.pg.spectre.subscription;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import org.oasis_open.docs.wsn.b_2.TopicExpressionType;

/**
 * This object contains factory methods for each  Java content interface and Java element interface.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must match the namespace and local names in the element declarations below, or
     * JAXB will not map the factory elements.
     */
    private static final QName _TopicExpression_QNAME = new QName("http://pg.selnenia.com/spectre/subscription", "TopicExpression");
    private static final QName _Active_QNAME = new QName("http://pg.selnenia.com/spectre/subscription", "Active");
    private static final QName _Id_QNAME = new QName("http://pg.selnenia.com/spectre/subscription", "Id");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.subscription
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Subscription }
     * 
     */
    public Subscription createSubscription() {
        return new Subscription();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TopicExpressionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/subscription", name = "TopicExpression")
    public JAXBElement<TopicExpressionType> createTopicExpression(TopicExpressionType value) {
        // Scope is null, so this TopicExpression is a global element usable anywhere, not tied to
        // one enclosing type.
        return new JAXBElement<TopicExpressionType>(_TopicExpression_QNAME, TopicExpressionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/subscription", name = "Active")
    public JAXBElement<Boolean> createActive(Boolean value) {
        // Boolean is boxed here, so a null value yields an element with no content rather than
        // false.
        return new JAXBElement<Boolean>(_Active_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/subscription", name = "Id")
    public JAXBElement<Integer> createId(Integer value) {
        // Integer is boxed, so null is allowed here unlike the primitive id field in Subscription.
        return new JAXBElement<Integer>(_Id_QNAME, Integer.class, null, value);
    }

}
