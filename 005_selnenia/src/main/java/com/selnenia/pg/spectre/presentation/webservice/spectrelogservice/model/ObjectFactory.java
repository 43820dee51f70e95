package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {
    /** QName (used to turn XSD elements into Java). */
    private final static QName _GetLogMessagesResponse_QNAME = new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "GetLogMessagesResponse");
    /** QName (used to turn XSD elements into Java). */
    private final static QName _GetLogMessages_QNAME = new QName("http://pg.selnenia.com/spectre/spectrelogservice/ws", "GetLogMessages");

    /** Default Constructor. */
    public ObjectFactory() {        
    }
    
    /**
     * Create an instance of {@link LogDate }
     * 
     */
    public LogDate createLogDate() {
        // No-argument factories for each bound class; JAXB finds them through the @XmlRegistry
        // annotation on this class.
        return new LogDate();
    }

    /**
     * Create an instance of {@link GetFriendlyLogMessagesResponse }
     * 
     */
    public GetFriendlyLogMessagesResponse createGetFriendlyLogMessagesResponse() {
        // Types with @XmlRootElement need no JAXBElement factory, since their element name is on
        // the class.
        return new GetFriendlyLogMessagesResponse();
    }

    /**
     * Create an instance of {@link GetFriendlyLogMessagesRequest }
     * 
     */
    public GetFriendlyLogMessagesRequest createGetFriendlyLogMessagesRequest() {
        return new GetFriendlyLogMessagesRequest();
    }

    /**
     * Create an instance of {@link GetLogMessagesResponse }
     * 
     */
    public GetLogMessagesResponse createGetLogMessagesResponse() {
        return new GetLogMessagesResponse();
    }

    /**
     * Create an instance of {@link FriendlyLogMessage }
     * 
     */
    public FriendlyLogMessage createFriendlyLogMessage() {
        return new FriendlyLogMessage();
    }

    /**
     * Create an instance of {@link FriendlyLogMessagePagination }
     * 
     */
    public FriendlyLogMessagePagination createFriendlyLogMessagePagination() {
        return new FriendlyLogMessagePagination();
    }

    /**
     * Create an instance of {@link PurgeLogMessagesResponse }
     * 
     */
    public PurgeLogMessagesResponse createPurgeLogMessagesResponse() {
        return new PurgeLogMessagesResponse();
    }

    /**
     * Create an instance of {@link PurgeLogMessages }
     * 
     */
    public PurgeLogMessages createPurgeLogMessages() {
        return new PurgeLogMessages();
    }

    /**
     * Create an instance of {@link SortCriteria }
     * 
     */
    public SortCriteria createSortCriteria() {
        // SortCriteria and FilterCriteria have only these plain factories here.
        return new SortCriteria();
    }

    /**
     * Create an instance of {@link FriendlyLogMessageList }
     * 
     */
    public FriendlyLogMessageList createFriendlyLogMessageList() {
        return new FriendlyLogMessageList();
    }

    /**
     * Create an instance of {@link LogMessage }
     * 
     */
    public LogMessage createLogMessage() {
        return new LogMessage();
    }

    /**
     * Create an instance of {@link LogMessages }
     * 
     */
    public LogMessages createLogMessages() {
        return new LogMessages();
    }

    /**
     * Create an instance of {@link FilterCriteria }
     * 
     */
    public FilterCriteria createFilterCriteria() {
        return new FilterCriteria();
    }

    /**
     * Create an instance of {@link GetLogMessages }
     * 
     */
    public GetLogMessages createGetLogMessages() {
        // GetLogMessages has no @XmlRootElement, so marshalling it as a root element requires the
        // JAXBElement factory below.
        return new GetLogMessages();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogMessagesResponse }{@code >}
     * 
     * @param value the value.
     * @return the JAXB object.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", name = "GetLogMessagesResponse")
    public JAXBElement<GetLogMessagesResponse> createGetLogMessagesResponse(GetLogMessagesResponse value) {
        // Null scope makes this a global element; the QName must match the @XmlElementDecl
        // namespace and name exactly or unmarshalling will not bind.
        return new JAXBElement<GetLogMessagesResponse>(_GetLogMessagesResponse_QNAME, GetLogMessagesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogMessages }{@code >}
     * 
     * @param value the value.
     * @return the JAXB object.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectrelogservice/ws", name = "GetLogMessages")
    public JAXBElement<GetLogMessages> createGetLogMessages(GetLogMessages value) {
        // Wraps GetLogMessages with its ws namespace QName; passing null as value yields an
        // element with no content.
        return new JAXBElement<GetLogMessages>(_GetLogMessages_QNAME, GetLogMessages.class, null, value);
    } 
    
}
