/*
 * Authorizes inbound SOAP requests as a JAX-WS handler and lets outbound messages through
 * unchanged. An inbound request is keyed by its WSDL operation, as namespace/localPart, or else by
 * its SOAPAction with quotes removed. That key is looked up in a case-insensitive copy of the
 * permission map to find the privilege it needs. A privilege of "*" admits the request at once;
 * otherwise the security header goes to the remote security service for the user name and
 * permission list, and the first permission granting "*" or that exact privilege admits it. Every
 * refusal goes through ErrorOutMessageContext and returns false. Spring must set the WSDL location
 * and the permission map before any message arrives.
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

import org.apache.commons.collections.map.CaseInsensitiveMap;

/**
 * XML webservice handler.  Does security checks
 * 
 *
 */
@SuppressWarnings("unchecked")
public class SpectreSecurityHandler extends SpectreBaseHandler {

	/** the name of the security header */
	private static final QName HEADER_NAME = 
		new QName("http://pg.selnenia.com/spectre/security/ws",
				"SpectreSecurity");

	/** The wsdl location to the security service  */
	private String securityServiceWsdl;
	
	/** security service port object */
	private SecurityServicePort securityService;

	/** permissions map, operation to required system capability */
	private Map <String, String> permissionMap;

	/** makes the key lookup case insensitive */
	private CaseInsensitiveMap mapCaseInsensitive;	//NOPMD

	/**
	 * Called by the spring framework after it has set all the properties.
	 */
	public void afterPropertiesSet()
	throws Exception {
		// Runs once after Spring injection and gives the base handler the security header name and
		// a JAXB context over the security ws ObjectFactory.
		setHeaderName(HEADER_NAME);
		setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));
	}

	/**
	 * Checks that the caller of an inbound request holds the permission
	 * required by the requested operation.
	 */
	@Override
	public boolean handleMessage(SOAPMessageContext msgCtx) {
		SecurityServicePort securityService = null;
		try {
			// A fresh client port is built on every message, outbound ones included. If the
			// configured URL is malformed, the error is logged and no port is available.
			URL wsdlUrl = new URL(this.getSecurityServiceWsdl());
			SecurityService service = new SecurityService(wsdlUrl);
			SecurityServicePort servicePort = service.getSecurityServicePort();
			OutboundRequestHelper.addOutboundRequestLocaleHandler((BindingProvider)servicePort);
			securityService = servicePort;
		} catch (MalformedURLException mue) {
			log.error(mue);
		}

		// Outbound messages skip the whole check below and reach the final return true.
		Boolean outboundProperty = (Boolean) msgCtx.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);

		/* only inbound requests are checked */
		if (! outboundProperty) {
			log.info("In Spectre Security handler - inbound");

			String soapAction = "";

			QName operationName = getOperationName(msgCtx);
			if (operationName != null ) {
				soapAction = String.format("%s/%s", operationName.getNamespaceURI(), 
						operationName.getLocalPart());
			} else {
				soapAction = (String) msgCtx.get (BindingProvider.SOAPACTION_URI_PROPERTY);
				soapAction = stripQuotations (soapAction);
				
				// A null or empty action leaves nothing to look up, so the request is refused. A
				// lone quote character also strips to empty.
				if ((soapAction == null) || ("".equals(soapAction)) ) {
					log.warn("No SOAP Action specified, refusing request");
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}
			}




			String requiredPermission = "";
			
			@SuppressWarnings("PMD.LooseCoupling")
			CaseInsensitiveMap map = getMapCaseInsensitive();
			Object objPermission = map.get (soapAction);

			// An action missing from the map is refused rather than allowed, so each exposed
			// operation needs an entry, even if it is only "*".
			if (null != objPermission) {
				requiredPermission = objPermission.toString();
			} else {
				log.warn("No Required Permissions found, refusing request, soapAction=" + soapAction);
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}
			
			//"*" means the operation needs no permission
			if (requiredPermission.equalsIgnoreCase("*")) {
				String msg = FriendlyLogMessage.createLogMessage("PERMISSION_NOT_REQUIRED", soapURLAction(soapAction));
				log.log(SpectreLogLevel.SECURITY, msg);
				return true;
			}

			// The header is needed only from here on, so a "*" operation is admitted even without
			// one.
			SpectreSecurity sec = (SpectreSecurity) getSpectreHeader (msgCtx);
			if (null == sec) {
				log.warn("Operation doesn't have a security header.");
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}

			// The port was built at the top of this call and is null only when the WSDL URL was
			// malformed.
			if (null == securityService) {
				log.warn("Security service is not available, refusing request");
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"ARGUMENT_MSG_ONE",
						"Security service is not available");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}

			List<SpectrePermission> permissions = null;

			String userName = "";
			try {
				// The user name goes into the message context before permissions are fetched, so
				// it stays stored even if the request is refused later.
				userName = securityService.findSpectreUserName (sec);
				InsertIntoMessageContext (msgCtx, 
						"com.selnenia.pg.spectre.security.permission.user" ,  
						userName);

				permissions = securityService.findSpectrePermissions (sec);

			} catch (SpectreFaultMsg e) {
				// A fault from either service call refuses the request, with the fault's details
				// as the inner message.
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"ARGUMENT_MSG_ONE",
						e.getFaultInfo().getDetails());
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;


			} 

			// A null or empty list refuses the request without scanning it.
			if (permissions == null || permissions.isEmpty()) {
				String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", formatUserName(userName), soapURLAction(soapAction));
				log.log(SpectreLogLevel.SECURITY, msg);
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_NO_PERMISSION");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}

			for (SpectrePermission permission: permissions) {

				// Privileges are compared with case-sensitive equals, unlike the "*" test on the
				// required privilege. The first match in list order decides which entity is
				// recorded.
				if (permission.getPrivilege().equals("*") || permission.getPrivilege().equals(requiredPermission)) {
					log.debug("Found Permission!  Privilege: " + permission.getPrivilege()
							+ "   Entity: " + ((permission.getEntity() != null ) 
									? permission.getEntity() : "none"));
			
                            String msg = FriendlyLogMessage.createLogMessage("FOUND_PERMISSION", formatUserName(userName), requiredPermission, 
                                                                                soapURLAction(soapAction), permission.getEntity());
                            log.log(SpectreLogLevel.SECURITY, msg);
					
					// The entity may be null; whatever it is goes into the context under this key
					// for later code to read.
					String entity = permission.getEntity();
					InsertIntoMessageContext (msgCtx, 
							"com.selnenia.pg.spectre.security.permission.entity" ,  
							entity);
					
					return true;
				}
			}

			String msg = FriendlyLogMessage.createLogMessage("NO_MATCHING_PERMISSION", formatUserName(userName), requiredPermission, soapURLAction(soapAction));
			log.log(SpectreLogLevel.SECURITY, msg);
			
			LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
					"SECURITY_HANDLER_NO_MATCHING_PERMISSION");
			ErrorOutMessageContext(msgCtx, localizedMsg);
			return false;
		}

		// Reached only for outbound messages.
		return true;
	}

	/**
	 * Rewrites the current message in place as a SOAP fault: HTTP status 500, header and body
	 * emptied, and one fault whose code is SpectreSecurityFault in the header's namespace. The
	 * fault text is SECURITY_HANDLER_ACCESS_DENIED with innerMessage appended. Callers return
	 * false afterwards, which under JAX-WS stops normal processing and sends this message back. A
	 * SOAPException is only logged, so the status may be set while the body is only partly
	 * rewritten.
	 */
	private void ErrorOutMessageContext(SOAPMessageContext msgCtx,
			LocalizedMessage innerMessage) {
		msgCtx.put("javax.xml.ws.http.response.code",500);

		SOAPMessage req = msgCtx.getMessage();

		try {
			if (req.getSOAPHeader() != null) {
				req.getSOAPHeader().removeContents();
			}
			req.getSOAPBody().removeContents();

			LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
					"SECURITY_HANDLER_ACCESS_DENIED");

			localizedMsg.appendLocalizedMessage(innerMessage);

			// Semicolons in the localized text are replaced by spaces, so a;b is sent as a b.
			req.getSOAPBody().addFault(new QName(HEADER_NAME.getNamespaceURI(), "SpectreSecurityFault"),
					localizedMsg.toString().replace(";", " "));
		} catch (SOAPException se) {
			log.error("Error:", se);
		}
	}

	/**
	 * Returns the WSDL operation from the context, or null if it is absent or not a QName. The
	 * catch turns a failed cast into null, so the caller falls back to the SOAPAction header.
	 */
	private QName getOperationName (SOAPMessageContext context) {
		try {
			QName operationName = null; 

			if (context.get( MessageContext.WSDL_OPERATION ) != null) {
				operationName = (QName) context.get( MessageContext.WSDL_OPERATION );	
			}
			return operationName;

		} catch (Exception e) {
			log.warn ("Operation name not found...");
			return null;
		}
	}

	/**
	 * returns just the action part of the soap URL
	 * @param soapURL the url you want the action from ie:
	 * 	http://pg.selnenia.com/spectre/testing/securityservice/UpdateFragment
	 * @return the action part, trimmed to:
	 * 	UpdateFragment for the example above
	 */
	private String soapURLAction(String soapURL) {
		if (soapURL == null || soapURL.length() == 0) {
			return soapURL;
		}

		String soapAction = soapURL;
		int iLastIndex =  soapURL.lastIndexOf('/');
		if (++iLastIndex > 0 && iLastIndex < soapURL.length()) {
			soapAction = soapURL.substring(iLastIndex);
		}

		return soapAction;
	}

	//Replaces backslashes in the user name with forward slashes
	private String formatUserName(String userName) {
        if (userName == null || userName.length() == 0) {
            return userName;
        }

        if (userName.indexOf('\\') > 0) {
            userName = userName.replace('\\', '/');
        }

		return userName;
	} 
	
	/**
	 * Removes at most one leading and one trailing double quote, each checked on its own: "a"
	 * becomes a, and "a with only a leading quote also becomes a. Null or empty input is returned
	 * as given.
	 */
	private String stripQuotations (String in) {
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
	
	/**
	 * Sets webservice security service wsdl
	 * @param securityServiceWsdl the value to set
	 */
	public void setSecurityServiceWsdl(String securityServiceWsdl) {
		this.securityServiceWsdl = securityServiceWsdl;
	}

	/**
	 * Gets webservice security service wsdl
	 * @return securityServiceWsdl the value to get
	 */
	public String getSecurityServiceWsdl() {
		return this.securityServiceWsdl;
	}

	/**
	 * get the permission map the maps operation names to required privileges
	 * @return permissionMap the permissionMap to get
	 */
	public Map<String, String> getPermissionMap() {
		return this.permissionMap;
	}

	/**
	 * set the permission map the maps operation names to required privileges
	 * @param permissionMap the permissionMap to set
	 */
	@SuppressWarnings("PMD.LooseCoupling")
	public void setPermissionMap(Map<String, String> permissionMap) {
		// The case-insensitive map is rebuilt from the passed entries on every call;
		// getPermissionMap still returns the map as passed.
		this.permissionMap = permissionMap;
		setMapCaseInsensitive(new CaseInsensitiveMap (permissionMap));
	}

	/**
	 * Holds the lookup map that handleMessage reads; only setPermissionMap replaces it.
	 */
	@SuppressWarnings("PMD.LooseCoupling")
	private CaseInsensitiveMap getMapCaseInsensitive() {
		return this.mapCaseInsensitive;
	}

	@SuppressWarnings("PMD.LooseCoupling")
	private void setMapCaseInsensitive(CaseInsensitiveMap map) {
		this.mapCaseInsensitive = map;
	}
}
