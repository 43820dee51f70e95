/*
 * Checks inbound SOAP requests in a JAX-WS handler chain before they reach the service. It
 * resolves the action as "namespace/operation" from the WSDL operation, or else from the SOAP
 * action URI, reads the TejasSecurity header and validates its identification through
 * TejasSecurityMgr. It then looks the action up in the injected permissionMap. Each refusal goes
 * through ErrorOutMessageContext, which empties the message and raises a SOAP fault, while
 * outbound messages pass unchecked. afterPropertiesSet must run first so the base handler can
 * unmarshal the header, and permissionMap must be set before the first inbound message.
 */
package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.spectre.business.tejasSecurity.TejasSecurityMgr;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreBaseHandler;

import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class TejasSecurityHandler extends SpectreBaseHandler {
	/**
	 * Qualified name of the security header; its namespace URI is also reused as the namespace of
	 * the fault code built in ErrorOutMessageContext.
	 */
	private static final QName HEADER_NAME =
		new QName("http://pg.selnenia.com/spectre/tejasSecurityService/ws", "TejasSecurity");
	/**
	 * Maps a full SOAP action such as "namespace/Operation" to the permission text it requires;
	 * the value "*" (any case) admits every caller whose credentials validated.
	 */
	private Map<String, String> permissionMap;

	@Autowired
	private TejasSecurityMgr tejasSecurityMgr;

	/**
	 * Registers the header name and a JAXB context over the generated ObjectFactory, so
	 * getSpectreHeader can turn the header element into a TejasSecurity object.
	 */
	public void afterPropertiesSet() throws Exception {
		setHeaderName(HEADER_NAME);
		setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));
	}

	/**
	 * Returning true lets the message continue down the chain. The checks run in a fixed order:
	 * action, then header, then credentials, then permission, and the first one that fails ends
	 * the request.
	 */
	@Override
	public boolean handleMessage(SOAPMessageContext msgCtx) {
		// Get the SOAP Action
		String soapAction = "";
		
		QName theOperationName = getOperationName(msgCtx);
		if (theOperationName != null) {
			soapAction = String.format("%s/%s", theOperationName.getNamespaceURI(), theOperationName.getLocalPart());
		}
		log.debug("requested soap action is:" + soapAction);
        // Is this an inbound or an outbound SOAP message?
        Boolean outboundProperty =
            (Boolean)msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

        // Ignore outbound messages
        // If this is an inbound message, check permissions.
        if (!outboundProperty) {
            log.info("In Spectre Security handler - inbound");

            // Get the SOAP Action
			if (theOperationName != null) {
				soapAction = String.format("%s/%s", theOperationName.getNamespaceURI(), theOperationName.getLocalPart());
			}else {
				// Without an operation name, fall back to the SOAP action URI of the request.
				soapAction = (String)msgCtx.get("javax.xml.ws.soap.http.soapaction.uri");
				// The SOAPAction value may arrive wrapped in quotes, e.g. "\"urn:Op\"" becomes
				// "urn:Op", which keeps the later map lookup and log text free of quote
				// characters.
				soapAction = stripQuotations(soapAction);
				if (soapAction == null || "".equals(soapAction)) {
					log.warn("No SOAP Action specified, refusing request");
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
					return false;
				}
			}
			// SetAdminPassword is let through before any header, credential or permission check.
			if(theOperationName != null && "SetAdminPassword".equals(theOperationName.getLocalPart())){
				return true;
			}
            // Get the Tejas-Security header
            TejasSecurity sec = (TejasSecurity)this.getSpectreHeader(msgCtx);
            // If we don't have it, refuse the request.
            if (null==sec) {
				log.warn("Operation doesn't have a security header.");
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
            }
            try {
               String userName = sec.getIdentification().getUserName();
               String pwd = sec.getIdentification().getUserID();
				// The user name and ID are stored as request-scope attributes before validation,
				// so they are set even for requests refused below; this needs a Spring request
				// context bound to the current thread.
				RequestContextHolder.getRequestAttributes().setAttribute("USER_LOGGED", userName, RequestAttributes.SCOPE_REQUEST);
				RequestContextHolder.getRequestAttributes().setAttribute("USER_ID", pwd, RequestAttributes.SCOPE_REQUEST);

            	
               // Both identification fields must be present and non-empty, or the request is
               // denied without calling the security manager.
               if ( userName == null || pwd == null || StringUtils.isEmpty(userName) || StringUtils.isEmpty(pwd)) {
            	   log.debug("No ID found in header!");
            	   String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", new String[] { soapURLAction(soapAction) });
            	   log.log(SpectreLogLevel.SECURITY, msg);
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_ACCESS_DENIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
            	  return false;
               } //end of Identification check

               //Validate the given userName and password
               boolean isAuthorized = tejasSecurityMgr.validateUser(sec.getIdentification(), true);
               log.debug("isAuthorized:" + isAuthorized);
               // Credentials rejected by the security manager end the request with an
               // access-denied fault.
               if ( isAuthorized == false) {
            	   log.debug("UnAuthorized! because password did not match");
            	   String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", new String[] { soapURLAction(soapAction) });
            	   log.log(SpectreLogLevel.SECURITY, msg);
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_ACCESS_DENIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
            	   return false;
               }
            } 
            catch(RuntimeSpectreException exc) {
            	
				// A RuntimeSpectreException raised while reading or validating the identification
				// becomes a fault carrying that exception's message.
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"ARGUMENT_MSG_ONE",new String[] { exc.getMessage() });
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
            }
		
            // Get allowable permissions for the specified SOAP Action
			Object objPermission = permissionMap.get(soapAction);
            log.debug("requested soap action is:"+soapAction);
            log.debug("Permission found corresponding to the soapaction:"+objPermission);
			// Actions with no entry in permissionMap are refused, so every operation that should
			// be served needs a key here.
			if (null==objPermission) {
				log.warn("No Required Permissions found, refusing request, soapAction="+soapAction);
				LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");
				ErrorOutMessageContext(msgCtx, localizedMsg);
				return false;
			}
            String requiredPermission= objPermission.toString();
			// Check to make sure it is allowable.
			String inComingRequest = sec.getIdentification().getClass().toString();
			log.debug("incomming request class name:"+inComingRequest);
            if ( !requiredPermission.equalsIgnoreCase("*")  && !inComingRequest.contains(requiredPermission)) {
            	   String msg = FriendlyLogMessage.createLogMessage("NO_MATCHING_PERMISSION", new String[] { soapURLAction(soapAction) });
            	   log.debug(SpectreLogLevel.SECURITY + msg);
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"SECURITY_HANDLER_ACCESS_DENIED");
					ErrorOutMessageContext(msgCtx, localizedMsg);
            	   return false;
            }

        	// Reaching this point means every check passed.
        	String msg = FriendlyLogMessage.createLogMessage("PERMISSION_NOT_REQUIRED", new String[] { soapURLAction(soapAction) });
        	log.debug(SpectreLogLevel.SECURITY + msg);
        	return true;
        }
        return true;
    }

	/**
	 * Replaces the header and body with one fault whose text is the access-denied message followed
	 * by innerMessage, with semicolons turned into spaces. Normally it does not return, because
	 * the SOAPFaultException propagates out of handleMessage. Only if building the fault throws
	 * SOAPException does it log the error and return, and the caller then returns false.
	 */
	private void ErrorOutMessageContext(SOAPMessageContext msgCtx,
			LocalizedMessage innerMessage) {
    	SOAPMessage req = msgCtx.getMessage();
    	try {
			req.getSOAPHeader().removeContents();
			req.getSOAPBody().removeContents();
		    LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                    "SECURITY_HANDLER_ACCESS_DENIED");
		    localizedMsg.appendLocalizedMessage(innerMessage);
                    SOAPFault fault = req.getSOAPBody().addFault(new QName(HEADER_NAME.getNamespaceURI(), "SpectreSecurityFault"), localizedMsg.toString().replace(";", " "));
		    // thrown, so that the runtime answers with the fault (HTTP status 500)
		    throw new SOAPFaultException(fault);
		} catch (SOAPException se) {
			log.error("Error:", se);
		}
	}
	
	/**
	 * Returns the WSDL operation QName, or null when the context holds none or reading it throws.
	 */
	private QName getOperationName(SOAPMessageContext context) {
		try {
		QName theOperationName = null;
		if (context.get(MessageContext.WSDL_OPERATION) != null) {
			theOperationName = (QName) context.get(MessageContext.WSDL_OPERATION);
		} 
		
		return theOperationName;
		}catch(Exception e) {
			log.warn("Operation name not found...");
			return null;
		}
	}
	
	private String soapURLAction(String soapURL) {
		String soapAction = soapURL;
		if ( soapURL == null || soapURL.length() == 0 )  {
			return soapURL;
		}

		int iLastIndex = soapURL.lastIndexOf('/');
		if ( ++iLastIndex > 0 && iLastIndex < soapURL.length() ) {
			soapAction = soapURL.substring(iLastIndex); 
		}
		return soapAction;
	}
	
	/**
	 * Removes at most one leading and one trailing double quote, whether or not they are paired;
	 * null and "" are returned as they are.
	 */
	private String stripQuotations(String in) {
		String out = in;
		if ( out == null || out.isEmpty() ) {
			return out;
		} else {
			if ( out.startsWith("\"")) {
				out = out.substring(1);
			}
			if (out.endsWith("\"")) {
				out = out.substring(0, out.length()-1);
			}
			return out;
		}
	}

	/**
	 * @return the permissionMap
	 */
	public Map<String, String> getPermissionMap() {
		return permissionMap;
	}

	/**
	 * @param permissionMap the permissionMap to set
	 */
	public void setPermissionMap(Map<String, String> permissionMap) {
		this.permissionMap = permissionMap;
	}

	public TejasSecurityMgr getTejasSecurityMgr() {
		return tejasSecurityMgr;
	}

	public void setTejasSecurityMgr(TejasSecurityMgr tejasSecurityMgr) {
		this.tejasSecurityMgr = tejasSecurityMgr;
	}
}
