package com.selnenia.pg.tetris.presentation.webservice.security;

import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SecurityService;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreBaseHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.lang.StringUtils;

/**
 * SpectreUsernameToken handler. Validates a Spectre Header (implemented through
 * the HeaderType) before allowing the request to follow through.<br>
 * <br>
 * Sample input header<br>
 * 
 * <pre>
 *   &lt;soap:Header&gt;
 *      &lt;ns2:SpectreSecurity xmlns:ns2=&quot;http://pg.selnenia.com/spectre/security/ws&quot;&gt;
 *         &lt;Principal&gt;username&lt;/Principal&gt;
 *         &lt;PrincipalType&gt;User&lt;/PrincipalType&gt;
 *         &lt;AuthenticationType&gt;String&lt;/AuthenticationType&gt;
 *         &lt;Credentials&gt;password&lt;/Credentials&gt;
 *         &lt;Realm&gt;ARTS&lt;/Realm&gt;
 *      &lt;/ns2:SpectreSecurity&gt;
 *   &lt;/soap:Header&gt;
 * </pre>
 */
public class SpectreSecurityHandler extends SpectreBaseHandler {
	private static final QName HEADER_NAME = new QName(
			"http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

	private String securityServiceWsdl;
	private SecurityServicePort securityService;
	private Map<String, String> permissionMap;

	public void afterPropertiesSet() throws Exception {
		setHeaderName(HEADER_NAME);
		setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));
	}

	@Override
	public boolean handleMessage(SOAPMessageContext msgCtx) {
		// create the service port from the configured security service wsdl
		try {
			URL wsdlUrl = new URL(getSecurityServiceWsdl());
			SecurityService service = new SecurityService(wsdlUrl);
			SecurityServicePort servicePort = service.getSecurityServicePort();
			this.securityService = servicePort;

		} catch (MalformedURLException mue) {
			log.error(mue);
		}

		// always set the soapAction to blank
		String soapAction = "";

		final QName operationName = getOperationName(msgCtx);

		if (operationName != null) {
			soapAction = String.format("%s/%s", operationName.getNamespaceURI(),
					operationName.getLocalPart());
		}

		log.info("requested soap action is:" + soapAction);

		// Only inbound messages are validated
		Boolean outboundProperty = (Boolean) msgCtx
				.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		if (!outboundProperty) {
			log.info("In Spectre Security handler - inbound");
			// Soapaction could use the operation to determine what the
			// soapAction would be named as
			if (operationName != null) {
				soapAction = String.format("%s/%s",
						operationName.getNamespaceURI(), operationName
								.getLocalPart());
			} else {
				// Deriving the soapaction from the request
				soapAction = (String) msgCtx
						.get("javax.xml.ws.soap.http.soapaction.uri");
				soapAction = stripQuotations(soapAction);
				if (soapAction == null || "".equals(soapAction)) {
					log.warn("No SOAP Action specified, refusing request");
					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}
			}

			// Allow the initial password setup with no Spectre Header
			String requestedOperation = operationName != null ? operationName
					.getLocalPart() : null;
			if ("SetAdminPassword".equals(requestedOperation)) {
				return true;
			}

			// Get Spectre Header
			final SpectreSecurity sec = (SpectreSecurity) getSpectreHeader(msgCtx);

			if (null == sec) {
				log.warn("Operation doesn't have a security header.");
				LocalizedMessage localizedMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}

			// Find permissions
			SpectrePermission permission = null;
			try {				
				String appID = sec.getIdentification() != null ? sec.getIdentification().getApplicationId() : null;				
				log.debug("applicationId found in incoming header:"+ appID);
				if (appID == null) {
					log.debug("No ID found in header!");
					String msg = FriendlyLogMessage
							.createLogMessage("NO_PERMISSIONS",
									soapURLAction(soapAction));
					log.log(SpectreLogLevel.SECURITY, msg);
					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_ACCESS_DENIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}				
				
				log.debug("Finding permission via findSpecterPermissions");
				List<SpectrePermission> permissions = securityService.findSpectrePermissions(sec);
				permission = permissions == null || permissions.isEmpty() ? null : permissions.get(0);
				log.debug("found permissions:" + (permission != null ? permission
						.getPrivilege() : permission));
				if (permission == null
						|| StringUtils.isEmpty(permission.getPrivilege())) {
					log.debug("No permissions found!");
					String msg = FriendlyLogMessage
							.createLogMessage("NO_PERMISSIONS",
									soapURLAction(soapAction));
					log.log(SpectreLogLevel.SECURITY, msg);
					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_ACCESS_DENIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}
			} catch (SpectreFaultMsg e) {
				LocalizedMessage localizedMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_ERROR,
						"ARGUMENT_MSG_ONE", e.getFaultInfo().getDetails());
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}

			// Get Permission for the services..
			final Object objPermission = permissionMap.get(soapAction);
			log.debug("permisssionMap.toString:" + permissionMap.toString());
			log.debug("requested soap action is:" + soapAction);
			log
					.debug("Permission found corresponding to the soapaction:"
							+ objPermission);

			// Check if permissions could not be found
			if (null == objPermission) {
				log
						.warn("No Required Permissions found, refusing request, soapAction="
								+ soapAction);
				LocalizedMessage localizedMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}

			// compare the required permission to execute the specific web
			// service with the incoming request
			String requiredPermission = objPermission.toString();
			String inComingRequest = permission.getPrivilege();
			log.debug("incomming request privilege:" + inComingRequest);
			if (requiredPermission.equalsIgnoreCase("*") || inComingRequest.equals("*")
					|| (inComingRequest.contains(requiredPermission))) {
				String msg = FriendlyLogMessage.createLogMessage(
						"PERMISSION_NOT_REQUIRED", soapURLAction(soapAction));
				log.log(SpectreLogLevel.SECURITY, msg);
			} else {
				String msg = FriendlyLogMessage.createLogMessage(
						"NO_MATCHING_PERMISSION", soapURLAction(soapAction));
				log.log(SpectreLogLevel.SECURITY, msg);
				LocalizedMessage localizedMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_ACCESS_DENIED");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}  

		}
		return true;
	}

	/**
	 * Build the SOAPFault message that is returned for a refused request.
	 * 
	 * @param msgCtx
	 *            SOAP message context
	 * @param innerMessage
	 *            message appended to the access denied message
	 */
	private void ErrorOutMessageContext(SOAPMessageContext msgCtx,
			LocalizedMessage innerMessage) {

		msgCtx.put(MessageContext.HTTP_RESPONSE_CODE, 500);
		SOAPMessage req = msgCtx.getMessage();
		try {
			req.getSOAPHeader().removeContents();
			req.getSOAPBody().removeContents();

			LocalizedMessage localizedMsg = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_ERROR,
					"SECURITY_HANDLER_ACCESS_DENIED");
			localizedMsg.appendLocalizedMessage(innerMessage);

			req.getSOAPBody()
			.addFault(
					new QName(HEADER_NAME.getNamespaceURI(),
							"SpectreSecurityFault"),
							localizedMsg.toString().replace(";", " "));

		} catch (SOAPException se) {
			log.error("Error:", se);
		}

	}

	/**
	 * Get the operation name from the message context. First it will search the
	 * MessageContext, if nothing is found it will return <code>null</code>.
	 * 
	 * @param context
	 *            message context
	 * @return operation name, or <code>null</code>.
	 */
	private QName getOperationName(SOAPMessageContext context) {
		try {
			QName operationName = null;
			if (context.get(MessageContext.WSDL_OPERATION) != null) {
				operationName = (QName) context
						.get(MessageContext.WSDL_OPERATION);
			}
			return operationName;
		} catch (Exception e) {
			log.warn("Operation name not found...");
			return null;
		}
	}

	private String soapURLAction(final String soapURL) {
		// Return immediately if URL is null or zero-length
		if ((soapURL == null) || (soapURL.length() == 0))
			return soapURL;

		// The portion after the last forward slash is returned
		String soapAction = soapURL;

		final int iLastIndex = soapURL.lastIndexOf('/');
		if ((iLastIndex + 1) > 0 && (iLastIndex + 1) < soapURL.length())
			soapAction = soapURL.substring(iLastIndex + 1);

		return soapAction;
	}

	// formats the user name into desired format.
	private String formatUserName(String userName) {
		// Return immediately if user name is null or zero-length
		if ((userName == null) || (userName.length() == 0))
			return userName;

		// this will replace backward slash to forward slash.
		if (userName.indexOf('\\') > 0)
			userName = userName.replace('\\', '/');

		return userName;
	}

	// remove a leading and a trailing quotation from the in string
	private String stripQuotations(String in) {
		String out = in;

		if (out != null && !out.isEmpty()) {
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
