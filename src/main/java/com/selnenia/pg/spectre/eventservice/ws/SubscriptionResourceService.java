/*
 * Client-side JAX-WS service that loads a WSDL and hands out typed proxies for the two
 * subscription resource-property ports. The default WSDL URL is parsed once in a static block. A
 * parse failure is kept and thrown by __getWsdlLocation only when a constructor that relies on the
 * default is called, so loading the class never fails for that reason. Constructors that take a
 * URL bypass the default entirely. The port getters pass a port QName and interface to
 * Service.getPort.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SubscriptionResourceService", targetNamespace = "http://pg.selnenia.com/spectre/eventservice/ws", wsdlLocation = "file:/C:/spectre/Alerts/main/resources/wsdl/EventService.wsdl")
public class SubscriptionResourceService extends Service {

	/**
	 * Default WSDL location. It is null when the URL failed to parse, and in that case the
	 * exception field below is set.
	 */
	private final static URL SUBSCRIPTIONRESOURCESERVICE_WSDL_LOCATION;
	/**
	 * Holds the parse failure for later. After class initialisation, exactly one of these two
	 * fields is non-null.
	 */
	private final static WebServiceException SUBSCRIPTIONRESOURCESERVICE_EXCEPTION;
	/**
	 * Service name used by every constructor that does not take one.
	 */
	private final static QName SUBSCRIPTIONRESOURCESERVICE_QNAME = new QName(
			"http://pg.selnenia.com/spectre/eventservice/ws",
			"SubscriptionResourceService");
	static {
		// Locals are used because each static final field may be assigned only once, and both the
		// success and catch paths must end with both fields set.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL(
					"file:/C:/spectre/Alerts/main/resources/wsdl/EventService.wsdl");
		} catch (MalformedURLException ex) {
			// Wrapping the checked exception in the unchecked WebServiceException lets the default
			// constructors rethrow it without declaring it.
			e = new WebServiceException(ex);
		}
		SUBSCRIPTIONRESOURCESERVICE_WSDL_LOCATION = url;
		SUBSCRIPTIONRESOURCESERVICE_EXCEPTION = e;
	}

	/**
	 * Uses the default WSDL, so this throws the stored WebServiceException if that URL did not
	 * parse.
	 */
	public SubscriptionResourceService() {
		super(__getWsdlLocation(), SUBSCRIPTIONRESOURCESERVICE_QNAME);
	}

	public SubscriptionResourceService(WebServiceFeature... features) {
		super(__getWsdlLocation(), SUBSCRIPTIONRESOURCESERVICE_QNAME, features);
	}

	/**
	 * Lets a caller supply a WSDL location, which skips the default URL and its stored error.
	 */
	public SubscriptionResourceService(URL wsdlLocation) {
		super(wsdlLocation, SUBSCRIPTIONRESOURCESERVICE_QNAME);
	}

	public SubscriptionResourceService(URL wsdlLocation,
			WebServiceFeature... features) {
		super(wsdlLocation, SUBSCRIPTIONRESOURCESERVICE_QNAME, features);
	}

	/**
	 * The caller also picks the service name, which must name a service in that WSDL for the
	 * Service constructor to succeed.
	 */
	public SubscriptionResourceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public SubscriptionResourceService(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns GetResourceProperty
	 */
	@WebEndpoint(name = "SubscriptionGetResourcePropertyPort")
	public GetResourceProperty getSubscriptionGetResourcePropertyPort() {
		// Delegates to Service.getPort with the port's QName. The name must match a port in the
		// loaded WSDL, and the interface must match that port's binding.
		return super.getPort(
				new QName("http://pg.selnenia.com/spectre/eventservice/ws",
						"SubscriptionGetResourcePropertyPort"),
				GetResourceProperty.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns GetResourceProperty
	 */
	@WebEndpoint(name = "SubscriptionGetResourcePropertyPort")
	public GetResourceProperty getSubscriptionGetResourcePropertyPort(
			WebServiceFeature... features) {
		// The features apply only to the proxy returned here. Any supported feature left out keeps
		// its default.
		return super.getPort(
				new QName("http://pg.selnenia.com/spectre/eventservice/ws",
						"SubscriptionGetResourcePropertyPort"),
				GetResourceProperty.class, features);
	}

	/**
	 * 
	 * @return returns SetResourceProperties
	 */
	@WebEndpoint(name = "SubscriptionSetResourcePropertiesPort")
	public SetResourceProperties getSubscriptionSetResourcePropertiesPort() {
		// Same lookup as the GetResourceProperty port, but for the port that serves
		// SetResourceProperties requests.
		return super.getPort(
				new QName("http://pg.selnenia.com/spectre/eventservice/ws",
						"SubscriptionSetResourcePropertiesPort"),
				SetResourceProperties.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns SetResourceProperties
	 */
	@WebEndpoint(name = "SubscriptionSetResourcePropertiesPort")
	public SetResourceProperties getSubscriptionSetResourcePropertiesPort(
			WebServiceFeature... features) {
		return super.getPort(
				new QName("http://pg.selnenia.com/spectre/eventservice/ws",
						"SubscriptionSetResourcePropertiesPort"),
				SetResourceProperties.class, features);
	}

	/**
	 * Called inside the super(...) arguments of the default constructors, which is why it is
	 * static: it runs before the instance exists. It throws the stored exception instead of
	 * passing a null URL on to Service.
	 */
	private static URL __getWsdlLocation() {
		if (SUBSCRIPTIONRESOURCESERVICE_EXCEPTION != null) {
			throw SUBSCRIPTIONRESOURCESERVICE_EXCEPTION;
		}
		return SUBSCRIPTIONRESOURCESERVICE_WSDL_LOCATION;
	}

}
