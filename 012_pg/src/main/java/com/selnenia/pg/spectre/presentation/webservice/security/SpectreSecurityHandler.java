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
import com.selnenia.pg.spectre.utilities.OutboundRequestHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.collections4.map.CaseInsensitiveMap;

/**
 * Security interceptor
 * 
 * This handler takes the inbound WS header (SOAPHeaderElement) and finds: - the user name from the
 * security header - the permissions granted for that header
 * 
 * It matches the permission to the operation being invoked. If permissions are not satisfied, a
 * fault is put into the response.
 */
public class SpectreSecurityHandler extends SpectreBaseHandler {
	/**
	 * The same namespace is used for the fault code written by ErrorOutMessageContext.
	 */
	private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

	private String securityServiceWsdl;

	private SecurityServicePort securityService;

	private Map<String, String> permissionMap;
	private CaseInsensitiveMap mapCaseInsensitive;

	/**
	 * Holds the current user. Each time a request is made this handler sets this variable for the
	 * thread that handles the request.
	 */
	public String getClientUsername() {
		return clientUsername.get();
	}


	public void setClientUsername(String clientUsername) {
		this.clientUsername.set(clientUsername);
	}


	private final ThreadLocal<String> clientUsername = new ThreadLocal<String>();


	public void afterPropertiesSet() throws Exception {
		setHeaderName(HEADER_NAME);
		// Must run before any message is handled so the security header can be found and
		// unmarshalled into SpectreSecurity.
		setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));
	}

	@Override
	public boolean handleMessage(SOAPMessageContext msgCtx) {


		try {
			// A new service port is built from the WSDL on every message. If the URL is malformed
			// the error is only logged, and securityService keeps its earlier value, or null on
			// the first call.
			URL wsdlUrl = new URL(getSecurityServiceWsdl());

			SecurityService service = new SecurityService(wsdlUrl);
			SecurityServicePort servicePort = service.getSecurityServicePort();
			OutboundRequestHelper.addOutboundRequestLocaleHandler((BindingProvider) servicePort);

			securityService = servicePort;
		} catch (MalformedURLException mue) {
			log.error(mue);
		}



		Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

		// Assumes the runtime always sets the direction property; outbound messages skip every
		// check and are passed through.
		if (!outboundProperty.booleanValue()) {
			// Handle Inbound message
			log.info("In Spectre Security handler - inbound");
			String soapAction = "";
			soapAction = getSoapAction(msgCtx);
			if ((soapAction != null) && (!"".equals(soapAction))) {
				// get permission for the operation
				CaseInsensitiveMap map = getMapCaseInsensitive();
				// The lookup ignores case, so a SOAP action differing only in case from a
				// configured key still gets that key's permission.
				Object objPermission = map.get(soapAction);

				// Actions not listed in the permission map are refused, not allowed.
				if (null == objPermission) {
					log.warn("No Required Permissions found, refusing request, soapAction=" + soapAction);
					LocalizedMessage localizedMsg =
							new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
									"SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}

				String requiredPermission = objPermission.toString();
				// A required permission of "*" lets the request through with no security header
				// and no user lookup.
				if (requiredPermission.equalsIgnoreCase("*")) {
					String msg =
							FriendlyLogMessage.createLogMessage("PERMISSION_NOT_REQUIRED", soapURLAction(soapAction));

					log.log(SpectreLogLevel.SECURITY, msg);

					return true;
				}

				// Got a permission to match
				SpectreSecurity sec = (SpectreSecurity) getSpectreHeader(msgCtx);
				if (null == sec) {
					log.warn("Operation doesn't have a security header.");
					LocalizedMessage localizedMsg =
							new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
									"SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				} else {

					List<SpectrePermission> permissions = null;
					String userName = "";
					if (null == securityService) {
						log.warn("Security service is not available.");
						LocalizedMessage localizedMsg =
								new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "ARGUMENT_MSG_ONE",
										"Security service is not available");
						ErrorOutMessageContext(msgCtx, localizedMsg);
						return false;
					}
					try {
						// Both calls use the same header. A SpectreFaultMsg from either one ends
						// in a fault. A user name found before the failure is already in the
						// message context.
						userName = securityService.findSpectreUserName(sec);
						SpectreBaseHandler.InsertIntoMessageContext(msgCtx,
								"com.selnenia.pg.spectre.security.permission.user", userName);
						permissions = securityService.findSpectrePermissions(sec);
						// This handler instance is shared, so the user is kept per thread, for the
						// request this thread handles.
						clientUsername.set(userName);
					} catch (SpectreFaultMsg e) {
						LocalizedMessage localizedMsg =
								new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "ARGUMENT_MSG_ONE",
										e.getFaultInfo().getDetails());
						ErrorOutMessageContext(msgCtx, localizedMsg);
						return false;
					}

					if ((permissions == null) || (permissions.isEmpty())) {
						String msg = null;
						msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", formatUserName(userName),
								soapURLAction(soapAction));

						log.log(SpectreLogLevel.SECURITY, msg);

						LocalizedMessage localizedMsg =
								new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_NO_PERMISSION");
						ErrorOutMessageContext(msgCtx, localizedMsg);
						return false;
					}

					// The first match wins. Its entity, which may be null, is written to the
					// message context, and later permissions are not checked.
					for (SpectrePermission permission : permissions) {
						// '*' on privilege is a wildcard that matches any required permission
						if ((permission.getPrivilege().equals("*"))
								|| (permission.getPrivilege().equals(requiredPermission))) {
							log.debug("Found Permission!  Privilege: " + permission.getPrivilege() + "   Entity: "
									+ ((permission.getEntity() != null) ? permission.getEntity() : "none"));
							String msg =
									FriendlyLogMessage.createLogMessage("FOUND_PERMISSION", formatUserName(userName),
											requiredPermission, soapURLAction(soapAction), permission.getEntity());

							log.log(SpectreLogLevel.SECURITY, msg);

							String entity = permission.getEntity();
							SpectreBaseHandler.InsertIntoMessageContext(msgCtx,
									"com.selnenia.pg.spectre.security.permission.entity", entity);
							return true;
						}
					}

					String msg =
							FriendlyLogMessage.createLogMessage("NO_MATCHING_PERMISSION", formatUserName(userName),
									requiredPermission, soapURLAction(soapAction));

					log.log(SpectreLogLevel.SECURITY, msg);

					LocalizedMessage localizedMsg =
							new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
									"SECURITY_HANDLER_NO_MATCHING_PERMISSION");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}
			} else {
				log.warn("No SOAP Action specified, refusing request");
				LocalizedMessage localizedMsg =
						new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
								"SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}
		}

		return true;
	}

	/**
	 * Replaces the message contents with an access denied SOAP fault.
	 * 
	 * @param msgCtx
	 */
	private void ErrorOutMessageContext(SOAPMessageContext msgCtx, LocalizedMessage innerMessage) {
		// respond with HTTP 500 instead of 200
		msgCtx.put(MessageContext.HTTP_RESPONSE_CODE, 500);
		// The inbound request message is emptied and reused as the fault response.
		SOAPMessage req = msgCtx.getMessage();
		try {
			req.getSOAPHeader().removeContents();
			req.getSOAPBody().removeContents();

			LocalizedMessage localizedMsg =
					new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_ACCESS_DENIED");
			// Add the inner message and strip it to get the message string
			localizedMsg.appendLocalizedMessage(innerMessage);

			// ";" is replaced with " " in the fault string
			req.getSOAPBody().addFault(
					new QName(HEADER_NAME.getNamespaceURI(), "SpectreSecurityFault"),
					localizedMsg.toString().replace(";", " "));
		} catch (SOAPException se) {
			log.error("Error:", se);
		}
	}

	/**
	 * Returns the ending portion of the soap URL string This is for log readability.
	 * 
	 * @param soapURL the SOAP action URL
	 * @return a String with only the portion after the last "/"
	 */
	private String soapURLAction(String soapURL) {
		if (soapURL == null || soapURL.length() == 0) {
			return soapURL;
		}

		String soapAction = soapURL;
		int iLastIndex = soapURL.lastIndexOf('/');
		if (++iLastIndex > 0 && iLastIndex < soapURL.length()) {
			soapAction = soapURL.substring(iLastIndex);
		}

		return soapAction;
	}

	/**
	 * Returns the given user name with backslashes converted to (/), or unchanged
	 * 
	 * @param userName user name input
	 */
	private String formatUserName(String userName) {
		if (null == userName || 0 == userName.length()) {
			return userName;
		}

		if (userName.indexOf('\\') > 0) {
			userName = userName.replace('\\', '/');
		}

		return userName;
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
		// The case-insensitive copy is what handleMessage reads. Changes made later to the passed
		// map are not reflected, and a null map fails here.
		this.setMapCaseInsensitive(new CaseInsensitiveMap(permissionMap));
	}

	private CaseInsensitiveMap getMapCaseInsensitive() {
		return mapCaseInsensitive;
	}

	private void setMapCaseInsensitive(CaseInsensitiveMap map) {
		this.mapCaseInsensitive = map;
	}
}
