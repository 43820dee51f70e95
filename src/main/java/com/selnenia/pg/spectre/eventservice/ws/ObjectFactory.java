/*
 * Registry that JAXB consults to build the service's request, response and data beans, and to wrap
 * in named JAXBElements the beans that have no root element of their own. The no-argument create
 * methods just call each bean's default constructor. The overloads that take a value pair a fixed
 * element name with the bean's class, so the marshaller knows which tag to write. The QName
 * constants are built once at class load and shared by every wrapper of the same element. Each
 * must match the name in the XmlElementDecl above its method, or marshalling and unmarshalling
 * disagree on the tag.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Top-level element names used by the wrappers below. All of them share one namespace, and
	 * only the local part differs.
	 */
	private final static QName _GetEventLogConfig_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws", "GetEventLogConfig");
	private final static QName _SetEventLogConfigResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws",
			"SetEventLogConfigResponse");
	private final static QName _SetConfiguration_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws", "SetConfiguration");
	private final static QName _SetConfigurationResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws",
			"SetConfigurationResponse");
	private final static QName _GetEventLogConfigResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws",
			"GetEventLogConfigResponse");
	private final static QName _SetEventLogConfig_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws", "SetEventLogConfig");
	private final static QName _FindAllEventTemplates_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws",
			"FindAllEventTemplates");
	private final static QName _FindAllEventTemplatesResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws",
			"FindAllEventTemplatesResponse");
	private final static QName _NotifySubscribers_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws", "NotifySubscribers");

	/**
	 * JAXB instantiates the registry through this public no-arg constructor; there is no state to
	 * prepare.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each plain factory method returns a new bean from its no-arg constructor, so two calls never
	 * share an instance.
	 */
	public Configurations createConfigurations() {
		return new Configurations();
	}

	public EventTemplate createEventTemplate() {
		return new EventTemplate();
	}

	public SnmpInfo createSnmpInfo() {
		return new SnmpInfo();
	}

	public EventLogConfig createEventLogConfig() {
		return new EventLogConfig();
	}

	public SpectreEvent createSpectreEvent() {
		return new SpectreEvent();
	}

	/**
	 * NotifySubscribers carries only XmlType and no root element, so a bean made here must go
	 * through the JAXBElement overload to be marshalled as a top-level element.
	 */
	public NotifySubscribers createNotifySubscribers() {
		return new NotifySubscribers();
	}

	public FindAllEventTemplates createFindAllEventTemplates() {
		return new FindAllEventTemplates();
	}

	public FindAllEventTemplatesResponse createFindAllEventTemplatesResponse() {
		return new FindAllEventTemplatesResponse();
	}

	public GetHostName createGetHostName() {
		return new GetHostName();
	}

	public EventSource createEventSource() {
		return new EventSource();
	}

	public SetConfiguration createSetConfiguration() {
		return new SetConfiguration();
	}

	public GetEventLogConfigResponse createGetEventLogConfigResponse() {
		return new GetEventLogConfigResponse();
	}

	public EventCatalog createEventCatalog() {
		return new EventCatalog();
	}

	public GetEventCountResponse createGetEventCountResponse() {
		return new GetEventCountResponse();
	}

	/**
	 * GetHostNameResponse has its own XmlRootElement, so it can be marshalled as created here, and
	 * there is no wrapper overload for it.
	 */
	public GetHostNameResponse createGetHostNameResponse() {
		return new GetHostNameResponse();
	}

	public SetConfigurationResponse createSetConfigurationResponse() {
		return new SetConfigurationResponse();
	}

	public GetEventCount createGetEventCount() {
		return new GetEventCount();
	}

	public SetEventLogConfig createSetEventLogConfig() {
		return new SetEventLogConfig();
	}

	public GetEventLogConfig createGetEventLogConfig() {
		return new GetEventLogConfig();
	}

	public SetEventLogConfigResponse createSetEventLogConfigResponse() {
		return new SetEventLogConfigResponse();
	}

	/**
	 * Wraps a bean as the global GetEventLogConfig element. The null scope marks the element as
	 * global rather than local to another type. The class argument tells the marshaller which type
	 * to bind. For example, marshalling the result of passing a new GetEventLogConfig writes a
	 * GetEventLogConfig tag in the service namespace around the bean's fields.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "GetEventLogConfig")
	public JAXBElement<GetEventLogConfig> createGetEventLogConfig(
			GetEventLogConfig value) {
		return new JAXBElement<GetEventLogConfig>(_GetEventLogConfig_QNAME, GetEventLogConfig.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "SetEventLogConfigResponse")
	public JAXBElement<SetEventLogConfigResponse> createSetEventLogConfigResponse(
			SetEventLogConfigResponse value) {
		return new JAXBElement<SetEventLogConfigResponse>(
				_SetEventLogConfigResponse_QNAME,
				SetEventLogConfigResponse.class, null, value);
	}

	/**
	 * SetConfiguration is declared with XmlType only, so this wrapper is how it becomes the
	 * top-level element of a request.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "SetConfiguration")
	public JAXBElement<SetConfiguration> createSetConfiguration(
			SetConfiguration value) {
		return new JAXBElement<SetConfiguration>(_SetConfiguration_QNAME, SetConfiguration.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "SetConfigurationResponse")
	public JAXBElement<SetConfigurationResponse> createSetConfigurationResponse(
			SetConfigurationResponse value) {
		return new JAXBElement<SetConfigurationResponse>(
				_SetConfigurationResponse_QNAME,
				SetConfigurationResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "GetEventLogConfigResponse")
	public JAXBElement<GetEventLogConfigResponse> createGetEventLogConfigResponse(
			GetEventLogConfigResponse value) {
		return new JAXBElement<GetEventLogConfigResponse>(
				_GetEventLogConfigResponse_QNAME,
				GetEventLogConfigResponse.class, null, value);
	}

	/**
	 * SetEventLogConfig also lacks a root element, so requests built from it need this wrapper
	 * before they are marshalled.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "SetEventLogConfig")
	public JAXBElement<SetEventLogConfig> createSetEventLogConfig(
			SetEventLogConfig value) {
		return new JAXBElement<SetEventLogConfig>(_SetEventLogConfig_QNAME,
				SetEventLogConfig.class, null, value);
	}

	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "FindAllEventTemplates")
	public JAXBElement<FindAllEventTemplates> createFindAllEventTemplates(
			FindAllEventTemplates value) {
		return new JAXBElement<FindAllEventTemplates>(
				_FindAllEventTemplates_QNAME, FindAllEventTemplates.class,
				null, value);
	}

	/**
	 * The response wrapper uses its own QName constant. Passing the request's constant here would
	 * tag the reply with the request's element name.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "FindAllEventTemplatesResponse")
	public JAXBElement<FindAllEventTemplatesResponse> createFindAllEventTemplatesResponse(
			FindAllEventTemplatesResponse value) {
		return new JAXBElement<FindAllEventTemplatesResponse>(
				_FindAllEventTemplatesResponse_QNAME,
				FindAllEventTemplatesResponse.class, null, value);
	}

	/**
	 * The same pattern is applied to NotifySubscribers. The declared type must be the bean's own
	 * class so JAXB binds the Event child correctly.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", name = "NotifySubscribers")
	public JAXBElement<NotifySubscribers> createNotifySubscribers(
			NotifySubscribers value) {
		return new JAXBElement<NotifySubscribers>(_NotifySubscribers_QNAME,
				NotifySubscribers.class, null, value);
	}

}
