/*
 * Guards inbound SOAP requests. Each inbound message is mapped to an operation key, and
 * permissionMap gives the privilege that key needs. A required value of "*" lets the request
 * through with no header. Otherwise the caller's SpectreSecurity header is sent to the remote
 * security service, which returns a user name and a list of privileges; the name, and on a match
 * the entity, are stored in the message context. Every refusal goes through
 * ErrorOutMessageContext, which replaces the message with a SOAP fault and throws. Spring must set
 * securityServiceWsdl and permissionMap and call afterPropertiesSet before messages arrive;
 * outbound messages pass unchecked.
 */
package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SecurityService;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.collections.map.CaseInsensitiveMap;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * Provides an intra-service to determine if a request can be processed.
 *
 */
public class SpectreSecurityHandler implements SOAPHandler<SOAPMessageContext>,
		InitializingBean {

	private static Logger log = Logger
			.getLogger(SpectreSecurityHandler.class);
	/**
	 * getHeaders reports this header as one the handler processes, which the runtime's
	 * mustUnderstand check relies on. The plain-message fault also takes its namespace for the
	 * fault code.
	 */
	private static final QName HEADER_NAME = new QName(
			"http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

	/**
	 * Built once in afterPropertiesSet and shared by every message to unmarshal the security
	 * header.
	 */
	private JAXBContext jaxbContext;
	private String securityServiceWsdl;
	private SecurityServicePort securityService;
	private Map<String, String> permissionMap;

	public void afterPropertiesSet() throws Exception {
		jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
	}

	public Set<QName> getHeaders() {
		return Collections.singleton(HEADER_NAME);
	}

	public void close(MessageContext msgCtx) {
	}

	public boolean handleFault(SOAPMessageContext msgCtx) {
		return false;
	}

	/**
	 * Returns null when the WSDL operation property is absent. If reading or casting it throws, a
	 * warning is logged and null is returned as well, which sends the caller to the SOAP action
	 * instead.
	 */
	private QName getOperationName(SOAPMessageContext context) {
		QName operationName;
		try {
			operationName = null;
			if (context.get("javax.xml.ws.wsdl.operation") != null) {
				operationName = (QName) context
						.get("javax.xml.ws.wsdl.operation");
			}
		} catch (Exception e) {
			log.warn("Operation name not found...");
			return null;
		}
		return operationName;
	}

	private String soapURLAction(String soapURL) {
		if (soapURL == null || soapURL.length() == 0) {
			return soapURL;
		} 
		
		
		String soapAction = soapURL; 
		int iLastIndex = soapURL.lastIndexOf('/');
		iLastIndex++;
		if (iLastIndex > 0 && iLastIndex < soapURL.length()) {
			soapAction = soapURL.substring(iLastIndex);
		}
		
		return soapAction;
	}
	
	/**
	 * Used only for log messages: "corp\svc" becomes "corp/svc". Only the first backslash is
	 * tested, so with one at index 0, as in "\a\b", nothing is replaced.
	 */
	private String formatUserName(String userName) {
		if (userName == null || userName.length() == 0) {
			return userName;
		} 
		
		if (userName.indexOf('\\') > 0) {
			userName = userName.replace('\\','/');
		}
		
		return userName;
	}
	
	public boolean handleMessage(SOAPMessageContext msgCtx) {
		// The service port is rebuilt from the WSDL on every call, for this call alone. A malformed
		// URL is only logged, and without a port the request is refused.
		SecurityServicePort securityService = null;
		try {
			URL wsdlUrl = new URL(getSecurityServiceWsdl());
			SecurityService service = new SecurityService(wsdlUrl);
			securityService = service.getSecurityServicePort();
		} catch (MalformedURLException mue) {

			log.error(mue);
		}
		// The runtime sets this Boolean; outbound messages fall through to the final true.
		Boolean outboundProperty = (Boolean) msgCtx
				.get("javax.xml.ws.handler.message.outbound");
		if (!outboundProperty.booleanValue()) {
			String soapAction = "";

			QName operationName = this.getOperationName(msgCtx);
			if (operationName != null) {
				soapAction = String.format("%s/%s", new Object[] {
						operationName.getNamespaceURI(),
						operationName.getLocalPart() });
			} else {
								
				// SOAP 1.1 sends the action in quotes, so they are stripped before the empty test.
				soapAction = (String) msgCtx
						.get("javax.xml.ws.soap.http.soapaction.uri");
				
				soapAction = stripQuotations(soapAction);
				
				if ((null == soapAction) || ("".equals(soapAction))) {

					log.warn("No SOAP Action specified, refusing request");

					ErrorOutMessageContext(msgCtx, "No SOAP Action specified");
					return false;
				}
			}

			CaseInsensitiveMap map = new CaseInsensitiveMap(this.permissionMap);

			String requiredPermission = "";

			Object objPermission = map.get(soapAction);

			// An operation missing from the map is refused, so every exposed operation needs an
			// entry, even if it is only "*".
			if (null == objPermission) {

				log.warn("No Required Permissions found, refusing request, soapAction=" + soapAction);

				ErrorOutMessageContext(msgCtx,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(
										new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_NO_OPERATION_PERMISSIONS
												.getErrorCode())));
				return false;
			}
			
			requiredPermission = objPermission.toString();

			// Open operations skip the header and the service entirely, so they pass even when the
			// port could not be built.
			if (requiredPermission.equalsIgnoreCase("*")) {
				return true;
			}


			// All roles: the CXF runtime counts a header without an actor as addressed to no role of
			// the handler, where the ultimate receiver reads it.
			Object headers[] = msgCtx.getHeaders(HEADER_NAME, this.jaxbContext,
					true);
			if ((headers == null) || (headers.length <= 0)) {

				log.warn("Operation doesn't have a security header.");

				ErrorOutMessageContext(msgCtx,
						"Permissions Required, but Security Header is missing.");
				return false;
			}

			SpectreSecurity sec = null;

			// Every header is scanned and the last JAXBElement wins; its value is taken to be a
			// SpectreSecurity.
			for (Object header : headers) {
				if ((header instanceof JAXBElement)) {
					sec = (SpectreSecurity) ((JAXBElement<?>) header)
							.getValue();
				}
			}

			if (null == sec) {
				log.warn("Operation doesn't have a security header.");
				ErrorOutMessageContext(msgCtx,
						"Permissions Required, but Security Header is missing.");
				return false;
			}

			if (securityService == null) {
				ErrorOutMessageContext(msgCtx, "Security service is unavailable.");
				return false;
			}

			List<SpectrePermission> permissions = null;
			String userName = "";
			try {
				// Two remote calls with the same header. The name is stored with application scope
				// before the privileges are fetched.
				userName = securityService.findSpectreUserName(sec);
				//
				// Keep the user name in the message context
				//
				InsertIntoMessageContext(msgCtx,
						"com.selnenia.pg.spectre.security.permission.user", userName);

				permissions = securityService.findSpectrePermissions(sec);
			} catch (SpectreFaultMsg e) {
				ErrorOutMessageContext(msgCtx, e.getFaultInfo());
				return false;
			}
			String msg;

			if ((permissions != null) && (!permissions.isEmpty())) {
				// The first match wins, and the comparison is case-sensitive, unlike the map
				// lookup. With required "Read" and privileges "read" then "Read", the second one
				// matches. A "*" privilege grants every operation.
				for (SpectrePermission permission : permissions) {
					if (permission.getPrivilege().equals("*")
							|| permission.getPrivilege()
									.equals(requiredPermission)) {

						// an entity with permissions was located. Take
						// that entity and add it to the context.
						
						String entity = permission.getEntity();
						// A null or empty entity is not stored, but the request still passes.
						InsertIntoMessageContext(msgCtx, 
								"com.selnenia.pg.spectre.security.permission.entity", entity);
						
						return true;
					}

				}

				// A non-empty list with no match is logged at SECURITY level with the formatted
				// user, the required privilege and the short action name.
				msg = FriendlyLogMessage.createLogMessage(
						"NO_MATCHING_PERMISSION", formatUserName(userName),requiredPermission, soapURLAction(soapAction));
				log.log(SpectreLogLevel.SECURITY, msg);

				ErrorOutMessageContext(msgCtx, SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(
										new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_USER_NOT_AUTHORIZED
												.getErrorCode())));
				return false;
			}

			// A null or empty privilege list ends here, with a text fault rather than a coded one.
			msg = FriendlyLogMessage.createLogMessage(
					"NO_PERMISSIONS", formatUserName(userName),soapURLAction(soapAction));
			log.log(SpectreLogLevel.SECURITY, msg);

			ErrorOutMessageContext(msgCtx, "User has no permissions on this object.");
			return false;
		}

		return true;
	}

	/**
	 * Replaces the whole message with a SOAP fault and throws it, so that the runtime answers with
	 * the fault (HTTP status 500). The SpectreFault's children are unqualified, as its schema type
	 * has them. A SOAPException is logged and rethrown as a WebServiceException.
	 */
	protected static void ErrorOutMessageContext(
			SOAPMessageContext msgCtx, SpectreFault spectreFault) {
		SOAPMessage req = msgCtx.getMessage();
		try {
			// Both the header and the body are emptied, so the fault is the only content left.
			if (req.getSOAPHeader() != null) {
				req.getSOAPHeader().removeContents();
			}
			req.getSOAPBody().removeContents();
			// The default fault code; a SOAP 1.2 envelope switches it to the standard Receiver
			// code.
			QName faultCode = new QName(
					"http://www.w3.org/2003/05/soap-envelope", "Server");
			if (SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE.equals(req.getSOAPPart()
					.getEnvelope().getNamespaceURI())) {
				faultCode = SOAPConstants.SOAP_RECEIVER_FAULT;
			}
			// The fault string is the class name of SpectreFaultMsg.
			SOAPFault fault = req.getSOAPBody().addFault(faultCode,
					SpectreFaultMsg.class.getName());
			SOAPElement detail = fault.addChildElement("detail");
			SOAPElement specFaultElement = detail.addChildElement(
					"SpectreFault", "ns2",
					"http://pg.selnenia.com/spectre/fault");
			SOAPElement id = specFaultElement.addChildElement("ID");
			id.setTextContent(new Integer(spectreFault.getID()).toString());
			SOAPElement severity = specFaultElement.addChildElement("severity");
			severity.setTextContent(spectreFault.getSeverity());
			SOAPElement message = specFaultElement.addChildElement("message");
			message.setTextContent(spectreFault.getMessage());
			SOAPElement details = specFaultElement.addChildElement("details");
			details.setTextContent(spectreFault.getDetails());
			throw new SOAPFaultException(fault);
		} catch (SOAPException se) {
			log.error("Error:", se);
			throw new WebServiceException(se);
		}
	}

	/**
	 * Builds a fault with no detail. Its code is SpectreSecurityFault in the header's namespace,
	 * and its string prefixes the message, e.g. "Access is Denied! No SOAP Action specified". Like
	 * the overload above, it never returns normally.
	 */
	protected static void ErrorOutMessageContext(
			SOAPMessageContext msgCtx, String customMessage) {
		SOAPMessage req = msgCtx.getMessage();
		try {
			if (req.getSOAPHeader() != null) {
				req.getSOAPHeader().removeContents();
			}
			req.getSOAPBody().removeContents();
			SOAPFault fault = req.getSOAPBody()
					.addFault(
							new QName(HEADER_NAME.getNamespaceURI(),
									"SpectreSecurityFault"), new StringBuilder()
									.append("Access is Denied! ")
									.append(customMessage).toString());
			throw new SOAPFaultException(fault);
		} catch (SOAPException se) {
			log.error("Error:", se);
			throw new WebServiceException(se);
		}
	}

	/**
	 * Does nothing when the key or the value is null or empty. APPLICATION scope makes the entry
	 * visible to the service endpoint, which under JAX-WS cannot see HANDLER-scoped entries.
	 */
	protected static void InsertIntoMessageContext(
			SOAPMessageContext msgCtx, String key, String item) {
		if ((item == null) || ("".equals(item))) {
			return;
		}
		
		if ((key == null) || ("".equals(key))) {
			return;
		}
		
		msgCtx.put(key, item);
		msgCtx.setScope(key, MessageContext.Scope.APPLICATION);
	}

	/**
	 * Drops at most one leading and one trailing double quote, each checked on its own. A quoted a
	 * gives a, an opening quote alone before a gives a, and a lone quote gives the empty string.
	 */
	protected String stripQuotations(String in) {
		String out = in;
		if (out == null || out.isEmpty()) {
			return out;
		}
		
		if (out.startsWith("\"")) {
			out = out.substring(1);
		}
		
		if (out.endsWith("\"")) {
			out = out.substring(0, out.length() - 1);
		}
		
		return out;
	}
	
	public String getSecurityServiceWsdl() {
		return this.securityServiceWsdl;
	}

	public void setSecurityServiceWsdl(String securityServiceWsdl) {
		this.securityServiceWsdl = securityServiceWsdl;
	}

	public Map<String, String> getPermissionMap() {
		return this.permissionMap;
	}

	/**
	 * Read again on every message through the per-message copy, so a new map applies to the next
	 * request.
	 */
	public void setPermissionMap(Map<String, String> permissionMap) {
		this.permissionMap = permissionMap;
	}
}
