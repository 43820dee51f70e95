package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name here shares the namespace declared in package-info, so the wrapper
     * elements resolve to the same namespace as the element-form-qualified fields of the model
     * classes.
     */
    private static final QName _GetEventLogConfig_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "GetEventLogConfig");
    private static final QName _SetEventLogConfigResponse_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "SetEventLogConfigResponse");
    private static final QName _SetConfiguration_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "SetConfiguration");
    private static final QName _SetConfigurationResponse_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "SetConfigurationResponse");
    private static final QName _GetEventLogConfigResponse_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "GetEventLogConfigResponse");
    private static final QName _SetEventLogConfig_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "SetEventLogConfig");
    private static final QName _FindAllEventTemplates_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "FindAllEventTemplates");
    private static final QName _FindAllEventTemplatesResponse_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "FindAllEventTemplatesResponse");
    private static final QName _NotifySubscribers_QNAME =
            new QName("http://pg.selnenia.com/spectre/eventservice/ws",
                    "NotifySubscribers");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.eventservice.model
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EventLogConfig }
     */
    public EventLogConfig createEventLogConfig() {
        // The plain create methods return empty beans; JAXB looks for them through the
        // @XmlRegistry annotation, so removing one can stop the matching type from being found.
        return new EventLogConfig();
    }

    /**
     * Create an instance of {@link GetEventCount }
     */
    public GetEventCount createGetEventCount() {
        return new GetEventCount();
    }

    /**
     * Create an instance of {@link FindAllEventTemplates }
     */
    public FindAllEventTemplates createFindAllEventTemplates() {
        return new FindAllEventTemplates();
    }

    /**
     * Create an instance of {@link SnmpInfo }
     */
    public SnmpInfo createSnmpInfo() {
        return new SnmpInfo();
    }

    /**
     * Create an instance of {@link SetEventLogConfig }
     */
    public SetEventLogConfig createSetEventLogConfig() {
        return new SetEventLogConfig();
    }

    /**
     * Create an instance of {@link GetEventLogConfig }
     */
    public GetEventLogConfig createGetEventLogConfig() {
        return new GetEventLogConfig();
    }

    /**
     * Create an instance of {@link GetHostName }
     */
    public GetHostName createGetHostName() {
        return new GetHostName();
    }

    /**
     * Create an instance of {@link EventSource }
     */
    public EventSource createEventSource() {
        return new EventSource();
    }

    /**
     * Create an instance of {@link NotifySubscribers }
     */
    public NotifySubscribers createNotifySubscribers() {
        return new NotifySubscribers();
    }

    /**
     * Create an instance of {@link EventTemplate }
     */
    public EventTemplate createEventTemplate() {
        return new EventTemplate();
    }

    /**
     * Create an instance of {@link Configurations }
     */
    public Configurations createConfigurations() {
        return new Configurations();
    }

    /**
     * Create an instance of {@link GetEventCountResponse }
     */
    public GetEventCountResponse createGetEventCountResponse() {
        return new GetEventCountResponse();
    }

    /**
     * Create an instance of {@link SetConfiguration }
     */
    public SetConfiguration createSetConfiguration() {
        return new SetConfiguration();
    }

    /**
     * Create an instance of {@link GetHostNameResponse }
     */
    public GetHostNameResponse createGetHostNameResponse() {
        return new GetHostNameResponse();
    }

    /**
     * Create an instance of {@link SpectreEvent }
     */
    public SpectreEvent createSpectreEvent() {
        return new SpectreEvent();
    }

    /**
     * Create an instance of {@link FindAllEventTemplatesResponse }
     */
    public FindAllEventTemplatesResponse createFindAllEventTemplatesResponse() {
        return new FindAllEventTemplatesResponse();
    }

    /**
     * Create an instance of {@link SetEventLogConfigResponse }
     */
    public SetEventLogConfigResponse createSetEventLogConfigResponse() {
        return new SetEventLogConfigResponse();
    }

    /**
     * Create an instance of {@link GetEventLogConfigResponse }
     */
    public GetEventLogConfigResponse createGetEventLogConfigResponse() {
        return new GetEventLogConfigResponse();
    }

    /**
     * Create an instance of {@link SetConfigurationResponse }
     */
    public SetConfigurationResponse createSetConfigurationResponse() {
        return new SetConfigurationResponse();
    }

    /**
     * Create an instance of {@link EventCatalog }
     */
    public EventCatalog createEventCatalog() {
        return new EventCatalog();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetEventLogConfig }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "GetEventLogConfig")
    public JAXBElement<GetEventLogConfig> createGetEventLogConfig(
            GetEventLogConfig value) {
        // The null scope makes this a global element declaration, so it can be the root of a
        // document; the QName must match the @XmlElementDecl name above or marshalled output and
        // unmarshalling disagree.
        return new JAXBElement<GetEventLogConfig>(_GetEventLogConfig_QNAME,
                GetEventLogConfig.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetEventLogConfigResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "SetEventLogConfigResponse")
    public JAXBElement<SetEventLogConfigResponse> createSetEventLogConfigResponse(
            SetEventLogConfigResponse value) {
        // The response wrapper has no content, so the element is written empty and still signals
        // that the operation completed.
        return new JAXBElement<SetEventLogConfigResponse>(
                _SetEventLogConfigResponse_QNAME,
                SetEventLogConfigResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetConfiguration }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "SetConfiguration")
    public JAXBElement<SetConfiguration> createSetConfiguration(
            SetConfiguration value) {
        // The wrapped SetConfiguration holds a list that must have at least one entry to match the
        // schema, though nothing here enforces that.
        return new JAXBElement<SetConfiguration>(_SetConfiguration_QNAME,
                SetConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetConfigurationResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "SetConfigurationResponse")
    public JAXBElement<SetConfigurationResponse> createSetConfigurationResponse(
            SetConfigurationResponse value) {
        return new JAXBElement<SetConfigurationResponse>(
                _SetConfigurationResponse_QNAME,
                SetConfigurationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetEventLogConfigResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "GetEventLogConfigResponse")
    public JAXBElement<GetEventLogConfigResponse> createGetEventLogConfigResponse(
            GetEventLogConfigResponse value) {
        return new JAXBElement<GetEventLogConfigResponse>(
                _GetEventLogConfigResponse_QNAME,
                GetEventLogConfigResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SetEventLogConfig }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "SetEventLogConfig")
    public JAXBElement<SetEventLogConfig> createSetEventLogConfig(
            SetEventLogConfig value) {
        return new JAXBElement<SetEventLogConfig>(_SetEventLogConfig_QNAME,
                SetEventLogConfig.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindAllEventTemplates }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "FindAllEventTemplates")
    public JAXBElement<FindAllEventTemplates> createFindAllEventTemplates(
            FindAllEventTemplates value) {
        // The request wrapper carries no fields; the element name alone selects the operation.
        return new JAXBElement<FindAllEventTemplates>(
                _FindAllEventTemplates_QNAME, FindAllEventTemplates.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link FindAllEventTemplatesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "FindAllEventTemplatesResponse")
    public JAXBElement<FindAllEventTemplatesResponse> createFindAllEventTemplatesResponse(
            FindAllEventTemplatesResponse value) {
        return new JAXBElement<FindAllEventTemplatesResponse>(
                _FindAllEventTemplatesResponse_QNAME,
                FindAllEventTemplatesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link NotifySubscribers }{@code >}}
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws",
                    name = "NotifySubscribers")
    public JAXBElement<NotifySubscribers> createNotifySubscribers(
            NotifySubscribers value) {
        // NotifySubscribers has only a request element and no response element here, which matches
        // the one-way operation on the port.
        return new JAXBElement<NotifySubscribers>(_NotifySubscribers_QNAME,
                NotifySubscribers.class, null, value);
    }

}
