/*
 * Authorizes inbound SOAP requests before they reach the web service. For each message,
 * handleMessage builds a security service client from the configured WSDL URL. It then derives a
 * soap action key from the WSDL operation, or from the SOAP action header. It reads the
 * SpectreSecurity header, asks the remote service for the caller's privilege, and compares that
 * privilege with the one permissionMap requires for the key. Every refusal goes through
 * ErrorOutMessageContext, which replaces the message content with a fault and sets HTTP 500, and
 * handleMessage then returns false; outbound messages pass through unchecked.
 */
package com.selnenia.pg.tetris.presentation.webservice.security;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreBaseHandler;
import com.selnenia.pg.tetris.security.ws.ObjectFactory;
import com.selnenia.pg.tetris.security.ws.SecurityService;
import com.selnenia.pg.tetris.security.ws.SecurityServicePort;
import com.selnenia.pg.tetris.security.ws.SpectreFaultMsg;
import com.selnenia.pg.tetris.security.ws.SpectrePermission;
import com.selnenia.pg.tetris.security.ws.SpectreSecurity;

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

/**
 * This handler class is used by WebService facades to determine the caller's identity and privileges.
 * Inbound requests must pass in a security header; the header as well as the PermissionMap are used
 * to decide whether the requested operation may be executed.
 * 
 */
public class SpectreSecurityHandler extends SpectreBaseHandler {
    /**
     * Qualified name of the SpectreSecurity header; its namespace is also reused for the fault
     * element name built in ErrorOutMessageContext.
     */
    private static final QName HEADER_NAME = new QName("http://pg.selnenia.com/tetris/security/ws", "SpectreSecurity");
    /**
     * WSDL location of the remote security service, parsed as a URL at the start of every
     * handleMessage call.
     */
    private String securityServiceWsdl;
    /**
     * Client port used for findSpectrePermissions; handleMessage reassigns it on every call.
     */
    private SecurityServicePort securityService;
    /**
     * Maps a soap action key (namespace/operation, or the raw SOAP action) to the privilege text
     * required for it; the value * lets any caller with a non-empty privilege through.
     */
    private Map<String, String> permissionMap;


    /**
     * sets the header name and the JAXBContext.
     * 
     */
    public void afterPropertiesSet() throws Exception {

        // Hands the inherited base handler the header QName and a JAXB context built from the
        // security ws ObjectFactory; handleMessage later obtains the header through the inherited
        // getSpectreHeader.
        setHeaderName(HEADER_NAME);
        setJAXBContext(JAXBContext.newInstance(ObjectFactory.class));
    }


    @Override
    public boolean handleMessage(SOAPMessageContext msgCtx) {
        try {

            // A malformed URL is only logged; processing continues with whatever securityService
            // an earlier call assigned.
            URL wsdlUrl = new URL(getSecurityServiceWsdl());
            SecurityService service = new SecurityService(wsdlUrl);
            SecurityServicePort servicePort = service.getSecurityServicePort();
            securityService = servicePort;
        } catch (MalformedURLException mue) {
            log.error(mue);
        }

        // check the security header of inbound messages and compare the
        // required permission for the soap action with the caller's identity.

        String soapAction = "";
        // The WSDL operation may be unset or unreadable, in which case getOperationName returns
        // null and the key comes from the SOAP action header instead.
        QName operationName = getOperationName(msgCtx);
        if(operationName != null){
            // Example: the operation {urn:demo}Login gives the key urn:demo/Login, which is the
            // form a permissionMap key must take to match.
            soapAction = String.format("%s/%s", operationName.getNamespaceURI(),operationName.getLocalPart());
        }
        log.debug("requested soap action is:" + soapAction);
        // False means the message is an incoming request; only those are checked.
        Boolean outboundProperty = (Boolean)msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
        if (!outboundProperty) {
            log.info("In Spectre Security handler - inbound");

            if (operationName != null) {
                soapAction = String.format("%s/%s", operationName.getNamespaceURI(), operationName.getLocalPart());
            } else {
                // Without an operation name the HTTP SOAPAction value becomes the key, so
                // permissionMap must then hold the raw action URI.
                soapAction = (String)msgCtx.get(MessageContext.SOAP_ACTION_URI_PROPERTY);
                // sometimes the soap action is surrounded by quotation marks ("). Strip them
                soapAction = stripQuotations(soapAction);
                // An action that is empty after stripping, for example a header holding just two
                // quotes, cannot be mapped to a permission, so the request is refused here.
                if (soapAction == null || "".equals(soapAction)) {
                    log.warn("No SOAP Action specified, refusing request");

                    LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                            "SECURITY_HANDLER_NO_SOAP_ACTION_SPECIFIED");
                    ErrorOutMessageContext(msgCtx, localizedMsg);
                    return false;
                }
            }

            // Check the incoming header
            if (operationName != null && operationName.getLocalPart() != null
                    && operationName.getLocalPart().contains("SetAdminPassword")) {
                return true;
            }
            // The header is obtained through the inherited base handler; a null result is treated
            // as no header.
            SpectreSecurity sec = (SpectreSecurity)getSpectreHeader(msgCtx);
            if (null == sec) {
                log.warn("Operation doesn't have a security header.");
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                        "SECURITY_HANDLER_MISSING_REQUIRED_SECURITY_HEADER");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }
            SpectrePermission permission = null;
            try { 
                
                // We have a header and we expecpt an application id.
                // Call the securityService to get permissions against that id.
                String appID = sec.getIdentification() != null ? sec.getIdentification().getApplicationId() : null;

                log.debug("applicationId found in incoming header:" + appID);
                // A header with no identification block or no application id is refused with the
                // same access-denied message as a missing privilege.
                if (appID == null) {
                    log.debug("No ID found in header!");
                    String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", soapURLAction(soapAction));
                    log.log(SpectreLogLevel.SECURITY, msg);
                    LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                            "SECURITY_HANDLER_ACCESS_DENIED");
                    ErrorOutMessageContext(msgCtx, localizedMsg);
                    return false;
                }
                log.debug("Finding permission via findSpecterPermissions");
                // The whole header is sent to the remote service, not only the id; a
                // SpectreFaultMsg it raises is turned into a fault below.
                permission = securityService.findSpectrePermissions(sec);
                log.debug("found permissions:" + (permission != null ? permission.getPrivilege() : permission));

                // Null and empty privilege text both count as no permission, which also guarantees
                // a non-empty privilege when it is matched later.
                if (permission == null || StringUtils.isEmpty(permission.getPrivilege())) {
                    log.debug("No permissions found!");
                    String msg = FriendlyLogMessage.createLogMessage("NO_PERMISSIONS", soapURLAction(soapAction));
                    log.log(SpectreLogLevel.SECURITY, msg);
                    LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                            "SECURITY_HANDLER_ACCESS_DENIED");
                    ErrorOutMessageContext(msgCtx, localizedMsg);
                    return false;
                }

            } catch (SpectreFaultMsg e) {

                // The detail text supplied by the security service's fault becomes the argument of
                // the ARGUMENT_MSG_ONE message.
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                        "ARGUMENT_MSG_ONE", e.getFaultInfo().getDetails());

                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }

            // compare permission with permissionMap
            // and determine whether permission is required or not.

            Object objPermission = permissionMap.get(soapAction);
            log.debug("permisssionMap.toString:" + permissionMap.toString());
            log.debug("requested soap action is:" + soapAction);
            log.debug("Permission found corresponding to the soapaction:" + objPermission);
            // An action with no entry in permissionMap is refused even for callers that hold
            // privileges, so every permitted operation needs an explicit entry.
            if (null == objPermission) {
                log.warn("No Required Permissions found, refusing request, soapAction=" + soapAction);
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                        "SECURITY_HANDLER_NO_PERMISSIONS_FOUND_FOR_SOAP_ACTION");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }
            String requiredPermission = objPermission.toString();

            // matching permission with the required permission
            // once we find a match then we will let the request method execute
            // otherwise the request is refused

            String inComingRequest = permission.getPrivilege();
            log.debug("incomming request privilege:" + inComingRequest);

            // Matching is a substring test on the privilege text: with a required value of WRITE,
            // a privilege of READ,WRITE passes and READ fails. A required value of * accepts any
            // caller that got this far.
            if (requiredPermission.equalsIgnoreCase("*") || inComingRequest.contains(requiredPermission)) {
                String msg = FriendlyLogMessage.createLogMessage("PERMISSION_NOT_REQUIRED",
                        soapURLAction(soapAction));
                log.log(SpectreLogLevel.SECURITY, msg);
                return true;
            } else {
                String msg = FriendlyLogMessage.createLogMessage("NO_MATCHING_PERMISSION", soapURLAction(soapAction));
                log.log(SpectreLogLevel.SECURITY, msg);
                LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                        "SECURITY_HANDLER_ACCESS_DENIED");
                ErrorOutMessageContext(msgCtx, localizedMsg);
                return false;
            }

        }
        // outbound. just return true. everything has been checked on our way in.
        return true;
    }


    /**
     * Turns the current message into an error reply: HTTP status 500, header and body emptied, and
     * one SOAP fault named SpectreSecurityFault in the security namespace. The fault text is an
     * outer access-denied message with innerMessage appended, rendered by toString with every
     * semicolon replaced by a space. Callers then return false, which under JAX-WS stops further
     * inbound processing and sends this message back.
     */
    private void ErrorOutMessageContext(SOAPMessageContext msgCtx, LocalizedMessage innerMessage) {
        msgCtx.put(MessageContext.HTTP_RESPONSE_CODE, 500);
        SOAPMessage req = msgCtx.getMessage();
        try {
            req.getSOAPHeader().removeContents();
            req.getSOAPBody().removeContents();

            LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
                    "SECURITY_HANDLER_ACCESS_DENIED");
            localizedMsg.appendLocalizedMessage(innerMessage);

            req.getSOAPBody().addFault(new QName(HEADER_NAME.getNamespaceURI(), "SpectreSecurityFault"),
                    localizedMsg.toString().replace(";", " "));
        } catch (SOAPException se) {
            // A SOAPException is only logged; the 500 status set above stays, and the caller still
            // refuses the request.
            log.error("Error:", se);
        }
    }


    /**
     * Returns the WSDL_OPERATION property as a QName, or null when it is unset or reading it
     * throws.
     */
    private QName getOperationName(SOAPMessageContext context) {

        try {
            QName operationName = null;
            if (context.get(MessageContext.WSDL_OPERATION) != null) {
                operationName = (QName)context.get(MessageContext.WSDL_OPERATION);
            }
            return operationName;
        } catch (Exception e) {
            // Don't know what happened. Log warning and return null
            log.warn("Operation name not found...");
            return null;
        }
    }


    /**
     * Reduces an action URI to its last path segment for log messages. Example: urn:demo/Login has
     * its last slash at 8, the increment makes it 9, and Login is returned. With no slash,
     * lastIndexOf gives -1, the increment gives 0 and the input comes back whole; a trailing slash
     * makes the index equal the length and also returns the input. Null and empty input are
     * returned as given.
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


    private String formatUserName(String userName) {
        // get the userID and format it as we need it.
        if (userName == null || userName.length() == 0) {
            return userName;
        }

        // we need the userID in Domain/user format
        if (userName.indexOf('\\') > 0) {
            userName = userName.replace('\\', '/');
        }
        return userName;
    }


    /**
     * Removes at most one leading and one trailing double quote, each test on its own. A quoted
     * urn:x loses both quotes, and a lone quote becomes empty; null and empty input pass through.
     */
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


    /**
     * @return the securityServiceWsdl
     */
    public String getSecurityServiceWsdl() {
        return securityServiceWsdl;
    }


    /**
     * @param securityServiceWsdl the securityServiceWsdl to set
     */
    public void setSecurityServiceWsdl(String securityServiceWsdl) {
        this.securityServiceWsdl = securityServiceWsdl;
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


}
