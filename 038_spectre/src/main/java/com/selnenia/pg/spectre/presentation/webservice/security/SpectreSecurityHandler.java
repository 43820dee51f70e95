/*
 * Authorizes inbound SOAP requests and lets outbound messages through unchanged. Each SOAP action
 * is looked up in a case-insensitive permission map, and a value of "*" lets the request pass
 * without further checks. Otherwise the security header is read, and a remote security service
 * resolves the user name and that user's permissions. The request passes when any privilege is "*"
 * or equals the required one. Every refusal rewrites the message into a fault with HTTP 500 and
 * returns false. The WSDL URL and permission map are set through setters, the case-insensitive map
 * is rebuilt on each setPermissionMap, and the client user name is kept per thread.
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

public class SpectreSecurityHandler extends SpectreBaseHandler
{
    /**
     * The namespace of this header name is also used for the fault code written by
     * ErrorOutMessageContext.
     */
    private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");
    private String securityServiceWsdl;
    private SecurityServicePort securityService;
    private Map<String,String> permissionMap;
    /**
     * Rebuilt from permissionMap on each setPermissionMap call, so action lookups in handleMessage
     * ignore case.
     */
    private CaseInsensitiveMap mapCaseInsensitive;
    
    /**
     * Each thread sees only its own value, which stays until that thread sets it again;
     * handleMessage sets it after both service calls succeed, before permissions are compared.
     */
    private final ThreadLocal<String> clientUsername = new ThreadLocal<String>();
    
    public String getClientUsername() {
		return clientUsername.get();
	}

	public void setClientUsername(String clientUsername) {
		this.clientUsername.set(clientUsername);
	}
	
    /**
     * Stores the header name and a JAXB context for the generated ObjectFactory on the base
     * handler.
     */
    public void afterPropertiesSet()
        throws Exception
    {
        setHeaderName(HEADER_NAME);
        setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));

    }

    /**
     * Checks run in a fixed order: SOAP action present, map entry present, "*" bypass, header
     * present, service available, service calls, privilege match. The port is built before the
     * direction is known, so outbound messages and "*" actions also create one.
     */
    @Override
    @SuppressWarnings({ "resource" })
	public boolean handleMessage(SOAPMessageContext msgCtx)
    {
        SecurityServicePort securityService = null;
        try {
			// A new service port is built for every message. If the URL is malformed, no port
			// is available.
			URL wsdlUrl = new URL(getSecurityServiceWsdl());
			SecurityService service = new SecurityService(wsdlUrl);
			SecurityServicePort servicePort = service.getSecurityServicePort();
			
			OutboundRequestHelper.addOutboundRequestLocaleHandler((BindingProvider)servicePort);
			securityService = servicePort;
		} catch (MalformedURLException mue) {
			log.error(mue);
		}
        // This key is the value of MessageContext.MESSAGE_OUTBOUND_PROPERTY; false means an
        // inbound request.
        Boolean outboundProperty = (Boolean)msgCtx.get("javax.xml.ws.handler.message.outbound");
        if(!outboundProperty.booleanValue())
        {
            log.info("In Spectre Security handler - inbound");
            
            String soapAction = "";
            soapAction = getSoapAction(msgCtx);
            if (soapAction == null || "".equals(soapAction))
            {
            	log.warn("No SOAP Action specified, refusing request");
            	LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }
            
            
            CaseInsensitiveMap map = getMapCaseInsensitive();
            // The full action string is the key, so with a map of {"getUser" -> "READ"} an action
            // "GETUSER" still yields "READ".
            Object objPermission = map.get(soapAction);
            if (null == objPermission)
            {
            	log.warn("No Required Permissions found, refusing request, soapAction=" + soapAction);
            	LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }
            String requiredPermission = objPermission.toString();
            
            // check to see if there is any permission required - if not,
            // no need to check the header or even do anything else
            if (requiredPermission.equalsIgnoreCase("*"))
            {
                 // no permission required
                String msg = FriendlyLogMessage.createLogMessage("PERMISSION_NOT_REQUIRED", soapURLAction(soapAction));
                // soapURLAction keeps only the last path segment of the action for the log text.
                log.log(SpectreLogLevel.SECURITY,msg);
                return true;
            }

            // this operation requires a particular permission which needs to be found in the header, be
            // sure that the header exists, otherwise fail
            SpectreSecurity sec = (SpectreSecurity)getSpectreHeader(msgCtx);
            if (null == sec)
            {
                log.warn("Operation doesn't have a security header.");
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }

            // The port is null only when the WSDL URL was malformed in the try block above.
            if (null == securityService)
            {
                log.warn("Security service is not available, refusing request");
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "ARGUMENT_MSG_ONE", "Security service is not available");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }

            List<SpectrePermission> permissions = null;
            String userName = "";
            try
            {
                // The user name goes into the context before permissions are fetched, so it
                // remains there even if the permission call faults.
                userName = securityService.findSpectreUserName(sec);
                InsertIntoMessageContext(msgCtx, "com.selnenia.pg.spectre.security.permission.user", userName);
                
                permissions = securityService.findSpectrePermissions(sec);
                
                // This is kept per thread, so each call that reaches this point sets the user of
                // its own thread.
                clientUsername.set(userName);
            } catch (SpectreFaultMsg e) {
            	// The fault details from the service become the inner message of the access-denied
            	// fault.
            	LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "ARGUMENT_MSG_ONE", e.getFaultInfo().getDetails());
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }
            	
            // A null list and an empty list both end in the same NO_PERMISSIONS fault.
            if (permissions != null && !permissions.isEmpty()){
                for(SpectrePermission permission : permissions) {                	
                    // Unlike the case-insensitive action lookup, this comparison is exact and
                    // case-sensitive, and the first match wins. With required "READ" and
                    // privileges ["write", "READ"], the second entry matches and its entity is
                    // stored.
                    if(permission.getPrivilege().equals("*") || permission.getPrivilege().equals(requiredPermission))
                    {
                        log.debug("Found Permission!  Privilege: "+ permission.getPrivilege() + "   Entity: " + (permission.getEntity() != null ? permission.getEntity() : "none"));
                        String msg = FriendlyLogMessage.createLogMessage("FOUND_PERMISSION", formatUserName(userName), requiredPermission, soapURLAction(soapAction), permission.getEntity());
                        log.log(SpectreLogLevel.SECURITY,msg);
                        String entity = permission.getEntity();
                        InsertIntoMessageContext(msgCtx, "com.selnenia.pg.spectre.security.permission.entity", entity);
                        return true;
                    }
                }

            	String msg = FriendlyLogMessage.createLogMessage("NO_MATCHING_PERMISSION", formatUserName(userName), requiredPermission, soapURLAction(soapAction));
                log.log(SpectreLogLevel.SECURITY,msg);

                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_NO_MATCHING_PERMISSION");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }            
            else
            {
            	String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", formatUserName(userName), soapURLAction(soapAction));
                log.log(SpectreLogLevel.SECURITY,msg);

                // return no permission fault
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_NO_PERMISSION");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }
        } else
        {
            return true;
        }
    }


    /*
     * Error out the message
     */
	private void ErrorOutMessageContext(SOAPMessageContext msgCtx, LocalizedMessage innerMessage)  
	{
		
		// Sets HTTP 500, clears the header and body, then adds one fault. Its text is the
		// access-denied message with the inner message appended, and semicolons become spaces. A
		// SOAPException is only logged, which can leave the message partly cleared.
		msgCtx.put(MessageContext.HTTP_RESPONSE_CODE, 500);
		SOAPMessage req = msgCtx.getMessage();
		 try
		 {
			 if (req.getSOAPHeader() != null) req.getSOAPHeader().removeContents();
			 req.getSOAPBody().removeContents();
			 LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "SECURITY_HANDLER_ACCESS_DENIED");
			 localizedMsg.appendLocalizedMessage(innerMessage);
	            req.getSOAPBody().addFault(new QName(HEADER_NAME.getNamespaceURI(), "SpectreSecurityFault"), 
	            		localizedMsg.toString().replace(";", " "));
	        } catch (SOAPException se) {
	            log.error("Error:", se);
	        }
	}


	private String soapURLAction(String soapURL)
    {
        if (null == soapURL || soapURL.length() == 0)
            return soapURL;

        String soapAction = soapURL;
        int iLastIndex = soapURL.lastIndexOf('/');        
        if (++iLastIndex > 0 && iLastIndex < soapURL.length())
        {
            soapAction = soapURL.substring(iLastIndex);
        }
        return soapAction;
    }

	private String formatUserName(String userName)
    {
        if (null == userName || userName.length() == 0)
            return userName;

        if (userName.indexOf('\\') > 0)
            userName = userName.replace('\\', '/');

        return userName;
    }
    
    /**
     * Read on every handled message, so a new value takes effect on the next message.
     */
    public String getSecurityServiceWsdl()
    {
        return securityServiceWsdl;
    }

    public void setSecurityServiceWsdl(String securityServiceWsdl)
    {
        this.securityServiceWsdl = securityServiceWsdl;
    }

    public Map<String,String> getPermissionMap() {
        return permissionMap;
    }

    /**
     * The entries are copied into a new CaseInsensitiveMap at this point, so later changes to the
     * passed map do not reach the action lookups.
     */
    public void setPermissionMap(Map<String,String> permissionMap) {
        this.permissionMap = permissionMap;
        setMapCaseInsensitive(new CaseInsensitiveMap(permissionMap));
    }
    
    private CaseInsensitiveMap getMapCaseInsensitive() {
        return mapCaseInsensitive;
    }

    private void setMapCaseInsensitive(CaseInsensitiveMap map)
    {
        mapCaseInsensitive = map;
    }

}
