package com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model package.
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

	private static final QName _LoginRequest_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi/session",
			"loginRequest");
	private static final QName _LoginResponse_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi/session",
			"loginResponse");
	/**
	 * sessionId is a global element so that keepAlive, bound in bare style, can take a single
	 * string as its whole message body.
	 */
	private static final QName _SessionId_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi/session",
			"sessionId");
	private static final QName _LogoutRequest_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi/session",
			"logoutRequest");
	private static final QName _LogoutResponse_QNAME = new QName("http://pg.selnenia.com/om/networking/nbi/session",
			"logoutResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link LogoutResponse }
	 * 
	 */
	public LogoutResponse createLogoutResponse() {
		// KeepAliveResponse is the only class here carrying @XmlRootElement. That is why it has a
		// plain factory but no JAXBElement wrapper below.
		return new LogoutResponse();
	}

	/**
	 * Create an instance of {@link LoginRequest }
	 * 
	 */
	public LoginRequest createLoginRequest() {
		return new LoginRequest();
	}

	/**
	 * Create an instance of {@link LogoutRequest }
	 * 
	 */
	public LogoutRequest createLogoutRequest() {
		return new LogoutRequest();
	}

	/**
	 * Create an instance of {@link LoginResponse }
	 * 
	 */
	public LoginResponse createLoginResponse() {
		return new LoginResponse();
	}

	/**
	 * Create an instance of {@link KeepAliveResponse }
	 * 
	 */
	public KeepAliveResponse createKeepAliveResponse() {
		return new KeepAliveResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoginRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/om/networking/nbi/session", name = "loginRequest")
	public JAXBElement<LoginRequest> createLoginRequest(LoginRequest value) {
		// LoginRequest has no @XmlRootElement, so it can be marshalled as a top-level element only
		// after being wrapped here under the loginRequest name. The same applies to the other
		// wrappers.
		return new JAXBElement<LoginRequest>(_LoginRequest_QNAME, LoginRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LoginResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/om/networking/nbi/session", name = "loginResponse")
	public JAXBElement<LoginResponse> createLoginResponse(LoginResponse value) {
		return new JAXBElement<LoginResponse>(_LoginResponse_QNAME, LoginResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/om/networking/nbi/session", name = "sessionId")
	public JAXBElement<String> createSessionId(String value) {
		// The wrapper gives a bare String an element name. Without it a string value could not be
		// written as the keepAlive request body.
		return new JAXBElement<String>(_SessionId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LogoutRequest }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/om/networking/nbi/session", name = "logoutRequest")
	public JAXBElement<LogoutRequest> createLogoutRequest(LogoutRequest value) {
		return new JAXBElement<LogoutRequest>(_LogoutRequest_QNAME, LogoutRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LogoutResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/om/networking/nbi/session", name = "logoutResponse")
	public JAXBElement<LogoutResponse> createLogoutResponse(LogoutResponse value) {
		return new JAXBElement<LogoutResponse>(_LogoutResponse_QNAME, LogoutResponse.class, null, value);
	}

}
