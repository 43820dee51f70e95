/*
 * Guards inbound SOAP requests in a JAX-WS handler chain by checking a security header against a
 * remote security service and a configured map from action to required permission. For each
 * message, handleMessage builds a service port from the configured WSDL URL and derives the SOAP
 * action from the WSDL operation or the HTTP SOAPAction value. It then reads the header through
 * the base handler, asks the service for the caller's permission, and looks up the permission that
 * action requires. Refusals go through ErrorOutMessageContext, which rewrites the message into a
 * fault. afterPropertiesSet must run before messages arrive so the base handler knows the header
 * name and JAXB context.
 */
package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreBaseHandler;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SecurityService;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.lang.StringUtils;

public class SpectreSecurityHandler extends SpectreBaseHandler {
	/**
	 * Qualified name of the security header element; its namespace is also reused for the fault
	 * code built in ErrorOutMessageContext.
	 */
	private static final QName HEADER_NAME = new QName(
			"http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

	private String securityServiceWsdl;
	private SecurityServicePort securityService;
	/**
	 * Keys are full SOAP actions in the form namespace/Operation; values are text the caller's
	 * identification class name must contain, or "*" to accept any caller holding a privilege.
	 */
	private Map<String, String> permissionMap;

	/**
	 * Lets getSpectreHeader find the SpectreSecurity header and unmarshal it with the generated
	 * ObjectFactory.
	 */
	public void afterPropertiesSet() throws Exception {
		this.setHeaderName(HEADER_NAME);
		this.setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));
	}

	public SpectreSecurityHandler() {
		super();

	}

	@Override
	public boolean handleMessage(SOAPMessageContext msgCtx) {

		URL wsdlUrl;
		try {

			// The port is rebuilt on every message and stored in the shared field; a malformed URL
			// is only logged, and whatever port was stored earlier stays in the field.
			wsdlUrl = new URL(getSecurityServiceWsdl());

			SecurityService service = new SecurityService(wsdlUrl);
			SecurityServicePort servicePort = service.getSecurityServicePort();
			securityService = servicePort;

		} catch (MalformedURLException mue) {

			log.error(mue);
		}

		String soapAction = "";

		QName operationName = getOperationName(msgCtx);

		if (operationName != null) {

			// Example: namespace "urn:a" and operation "GetUser" give "urn:a/GetUser", the same
			// form used as a key into permissionMap.
			soapAction = String.format("%s/%s",
					operationName.getNamespaceURI(),
					operationName.getLocalPart());
		}

		log.debug("requested soap action is:" + soapAction);

		Boolean outboundProperty = (Boolean) msgCtx
				.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

		// Only inbound messages are checked; outbound ones reach the final return true.
		if (!outboundProperty) {

			/*
			 * This handler is inbound ...
			 * 
			 * So right here is where we want to ensure the requester has
			 * permissions to perform this operation ...
			 */

			log.info("In Spectre Security handler - inbound");

			/*
			 * (1) Extract the current SOAP Action or Operation being called
			 */

			if (operationName != null) {
				soapAction = String.format("%s/%s",
						operationName.getNamespaceURI(),
						operationName.getLocalPart());
			} else {

				// Without a WSDL operation, the action comes from the HTTP SOAPAction value, which
				// SOAP 1.1 sends as a quoted string.
				soapAction = (String) msgCtx
						.get("javax.xml.ws.soap.http.soapaction.uri");

				soapAction = stripQuotations(soapAction);

				if ((soapAction == null) || ("".equals(soapAction))) {

					log.warn("No SOAP Action specified, refusing request");

					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");

					ErrorOutMessageContext(msgCtx, localizedMsg);

					return false;
				}
			}

			/*
			 * (2) SetAdminPassword doesn't take a security header, so it is
			 * let through right away
			 */
			if ((operationName != null)
					&& "SetAdminPassword".equals(operationName.getLocalPart())) {
				return true;
			}

			/*
			 * (3) Read the security header from the incoming message
			 */
			SpectreSecurity sec = (SpectreSecurity) this
					.getSpectreHeader(msgCtx);

			if (null == sec) {
				log.warn("Operation doesn't have a security header.");

				LocalizedMessage localizedMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");

				ErrorOutMessageContext(msgCtx, localizedMsg);

				return false;
			}

			SpectrePermission permission = null;

			try {

				// A null application id is refused at once; otherwise the whole header goes to the
				// security service to get the caller's privilege.
				String appID = sec.getIdentification().getApplicationId();

				log.debug("applicationId found in incoming header:" + appID);

				if (appID != null) {

					log.debug("Finding permission via findSpecterPermissions");

					permission = securityService.findSpectrePermissions(sec);

					log.debug("found permissions:" + (permission != null ? permission
							.getPrivilege() : permission));

				} else {

					log.debug("No ID found in header!");

					String msg = FriendlyLogMessage.createLogMessage(
							"NO_PERMISSIONS", soapURLAction(soapAction));

					log.log(SpectreLogLevel.SECURITY, msg);

					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_ACCESS_DENIED");

					ErrorOutMessageContext(msgCtx, localizedMsg);

					return false;
				}

			}
			catch (SpectreFaultMsg e) {

				// A fault from the security service becomes a refusal that carries the fault's
				// details as the message argument.
				LocalizedMessage localizedMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_ERROR,
						"ARGUMENT_MSG_ONE", e.getFaultInfo()
								.getDetails());

				ErrorOutMessageContext(msgCtx, localizedMsg);

				return false;
			}

			/*
			 * With a privilege granted, check the permission required for the
			 * soap action against the incoming identification
			 */
			if ((permission != null) && (!StringUtils.isEmpty(permission
					.getPrivilege()))) {

				// The lookup uses the exact action string built above, so keys must match either
				// namespace/operation or the unquoted SOAPAction value.
				Object objPermission = permissionMap.get(soapAction);

				log.debug("permisssionMap.toString:" + permissionMap.toString());
				log.debug("requested soap action is:" + soapAction);

				log.debug("Permission found corresponding to the soapaction:"
						+ objPermission);

				if (null == objPermission) {
					log.warn("No Required Permissions found, refusing request, soapAction="
							+ soapAction);

					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");

					ErrorOutMessageContext(msgCtx, localizedMsg);

					return false;
				}

				String requiredPermission = objPermission.toString();

				// The requirement is matched as a substring of the identification's class string.
				// For example, "Admin" passes for "class x.AdminIdentification", and "*" (compared
				// ignoring case) passes for any class.
				String inComingRequest = sec.getIdentification().getClass()
						.toString();

				log.debug("incomming request class name:" + inComingRequest);

				if (!requiredPermission.equalsIgnoreCase("*")
						&& (!inComingRequest.contains(requiredPermission))) {
					String msg = FriendlyLogMessage.createLogMessage(
							"NO_MATCHING_PERMISSION",
							soapURLAction(soapAction));
					log.log(SpectreLogLevel.SECURITY, msg);
					// This refusal only logs and returns false; unlike the others, it does not
					// call ErrorOutMessageContext, so no fault is written.
					return false;
				}

				// Reached when the requirement is "*" or matched; the request is logged and
				// allowed.
				String msg = FriendlyLogMessage.createLogMessage(
						"PERMISSION_NOT_REQUIRED", soapURLAction(soapAction));
				log.log(SpectreLogLevel.SECURITY, msg);
				return true;
			}

			// Reached when the service returned no permission or an empty privilege.
			log.debug("No permissions found!");

			String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS",
					soapURLAction(soapAction));
			log.log(SpectreLogLevel.SECURITY, msg);

			LocalizedMessage localizedMsg = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_ERROR,
					"SECURITY_HANDLER_ACCESS_DENIED");

			ErrorOutMessageContext(msgCtx, localizedMsg);

			return false;
		}

		return true;
	}

	/*
	 * Sends back an HTTP 500 with a SOAP fault in the body carrying the
	 * supplied message.
	 */
	private void ErrorOutMessageContext(SOAPMessageContext msgCtx,
			LocalizedMessage innerMessage) {

		// Clears header and body, then adds one fault whose string appends the given message to a
		// generic access-denied message.
		msgCtx.put(javax.xml.ws.handler.MessageContext.HTTP_RESPONSE_CODE, 500);

		SOAPMessage req = msgCtx.getMessage();

		try {

			if (req.getSOAPHeader() != null) {
				req.getSOAPHeader().removeContents();
			}
			req.getSOAPBody().removeContents();

			LocalizedMessage localizedMsg = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_ERROR,
					"SECURITY_HANDLER_ACCESS_DENIED");

			localizedMsg.appendLocalizedMessage(innerMessage);

			// Semicolons in the combined text become spaces before it is used as the fault string.
			req.getSOAPBody().addFault(
					new QName(HEADER_NAME.getNamespaceURI(),
							"SpectreSecurityFault"),
					localizedMsg.toString().replace(";", " "));
		}
		catch (SOAPException se) {
			// If building the fault fails, the error is only logged; the caller still returns
			// false.
			log.error("Error:", se);
		}
	}

	private QName getOperationName(SOAPMessageContext context) {
		try {
			QName operationName = null;
			// Reads the JAX-WS WSDL operation property; any exception, such as a value that is not
			// a QName, yields null.
			if (context.get("javax.xml.ws.wsdl.operation") != null) {
				operationName = (QName) context
						.get("javax.xml.ws.wsdl.operation");
			}
			return operationName;
		}
		catch (Exception e) {
			log.warn("Operation name not found...");
			return null;
		}
	}

	private String soapURLAction(String soapURL) {

		if ((soapURL == null) || (soapURL.length() == 0)) {
			return soapURL;
		}

		String soapAction = soapURL;
		int iLastIndex = soapURL.lastIndexOf('/');

		// Keeps the text after the last slash, so "urn:a/GetUser" gives "GetUser". With no slash
		// the pre-increment makes the index 0, and with a trailing slash it equals the length;
		// both cases keep the whole string.
		if ((++iLastIndex > 0) && (iLastIndex < soapURL.length())) {
			soapAction = soapURL.substring(iLastIndex);
		}

		return soapAction;
	}

	private String formatUserName(String userName) {
		if ((userName == null) || (userName.length() == 0)) {
			return userName;
		}

		// Use '/' instead of '\' as the separator in user names.
		if (userName.indexOf('\\') > 0) {
			userName = userName.replace('\\', '/');
		}

		return userName;
	}

	/**
	 * Removes at most one leading and one trailing double quote; a lone quote becomes "", and null
	 * or empty input comes back unchanged.
	 */
	private String stripQuotations(String in) {

		String out = in;

		if ((out != null) && (!out.isEmpty())) {
			if (out.startsWith("\"")) {
				out = out.substring(1);
			}

			if (out.endsWith("\"")) {
				out = out.substring(0, out.length() - 1);
			}
		}

		return out;
	}

	public String getSecurityServiceWsdl() {
		return securityServiceWsdl;
	}

	public void setSecurityServiceWsdl(String securityServiceWsdl) {
		this.securityServiceWsdl = securityServiceWsdl;
	}

	public Map<String, String> getPermissionMap() {
		return permissionMap;
	}

	public void setPermissionMap(Map<String, String> permissionMap) {
		this.permissionMap = permissionMap;
	}
}
