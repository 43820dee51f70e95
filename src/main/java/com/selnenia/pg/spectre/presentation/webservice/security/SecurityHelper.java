package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.integration.security.ApplicationIdentificationDAO;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

public class SecurityHelper {

    /**
     * This is static, so an instance setter (such as from bean wiring) makes the value visible to
     * every static caller and to the handler.
     */
    private static ApplicationIdentificationDAO appCredentials;

    public void setAppCredentials(ApplicationIdentificationDAO appCredentials) {
        SecurityHelper.appCredentials = appCredentials;
    }

    private ApplicationIdentificationDAO getAppCredentials() {
        return getInstanceAppCredentials();
    }

    /**
     * Fails with error 113 when no credentials have been injected, instead of returning null.
     */
    static public ApplicationIdentificationDAO getInstanceAppCredentials() {
        if (null == appCredentials) {
            RuntimeSpectreException error = new RuntimeSpectreException();
            error.setErrorID(113);
            throw error;
        }
        return appCredentials;
    }

    // Logger to display log messages
    private static Logger log = Logger.getLogger(SecurityHelper.class);

    /**
     * Context key for permission user
     */
    public static final String PERMISSION_USER = "com.selnenia.pg.spectre.security.permission.user";

    /**
     * Context key for permission entity
     */
    public static final String PERMISSION_ENTITY = "com.selnenia.pg.spectre.security.permission.entity";

    /**
     * Checks whether the user specified in the message context matches the user passed as a parameter.
     *
     * @param ctx
     *            The message context holding the permission user
     * @param userID
     *            The userID for which user permissions must be granted
     * @throws SecurityException
     *             If user identified in message context does not match to user passed as a parameter
     */
    public static void checkPermissionUser(MessageContext ctx, String userID) throws SecurityException {

        // A null userID skips the check entirely, so the call is then allowed without any user in
        // the context.
        if (userID != null) {
            String entity = getPermissionUser(ctx);
            if (entity == null) {
                throw new SecurityException("No User is defined");
            } else if (!entity.equals(userID)) {
                log.warn("Incorrect User Permission!  Expected: " + userID);
                throw new SecurityException("Permission is granted on incorrect User");
            }
        }
    }

    /**
     * Returns user name from message context
     *
     * @param ctx
     *            The message context holding the permission user
     * @return The user name
     * @throws SecurityException
     *             If no UserName is defined
     */
    public static String getPermissionUser(MessageContext ctx) {

        // Throws SecurityException when the user is missing or empty, so checkPermissionUser never
        // sees a null from here.
        String userName = (String) ctx.get(PERMISSION_USER);

        if (userName == null || "".equals(userName)) {
            log.warn("Can't find username in message context!");
            throw new SecurityException("UserName not present in message context. Security service could not resolve user");
        }
        return userName;
    }

    /**
     * Checks if an entityID granted in a message context matches the one passed as a parameter.
     * A granted entity of "*" permits every entity.
     *
     * @param ctx
     *            The message context holding the permission entity
     * @param entityId
     *            The deviceId/entityId for which device permissions must be granted
     * @throws SecurityException
     *             If permission is not granted on an entity identified by the entityId passed as a parameter
     */
    public static void checkPermissionEntity(MessageContext ctx, String entityId) throws SecurityException {

        // A null or empty entityId skips the check. A granted "*" matches any entity.
        if (entityId != null && !"".equals(entityId)) {
            String entity = (String) ctx.get(PERMISSION_ENTITY);
            if (entity == null || "".equals(entity)) {
                throw new SecurityException("No Permission Entity is defined");
            } else if (!entity.equals("*") && !entity.equals(entityId)) {
                log.warn("Incorrect Entity Permission!  Expected: " + entityId + "  Granted on: " + entity);
                throw new SecurityException("Permission is granted on incorrect Entity");
            }
        }
    }

    /**
     * Replaces the handler chain of the port with a handler that adds the SpectreSecurity header,
     * carrying the application id, to outgoing messages.
     *
     * @param svcPort
     *            The proxy to the service to be called
     */
    public static void SecurePort(BindingProvider svcPort) {

        // This replaces the whole existing chain on the port and does not add to it, so any
        // handlers set earlier are lost.
        List handlerChain = new Vector();
        handlerChain.add(new SecureSpectreHandler());
        svcPort.getBinding().setHandlerChain(handlerChain);
    }

    /**
     * SOAPHandler class used to add the spectre-security soap header to outgoing soap calls
     */
    private static class SecureSpectreHandler implements SOAPHandler<SOAPMessageContext> {

        /**
         * This header name is reported from getHeaders as understood by this handler.
         */
        private final QName HEADER_NAME = new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

        private JAXBContext jaxbContext;

        /**
         * Constructor to create the JAXB Context
         */
        SecureSpectreHandler() {
            try {
                // On failure the context stays null, and the later createMarshaller call then
                // throws a NullPointerException that the handler does not catch.
                jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
            } catch (JAXBException e) {
                jaxbContext = null;
            }
        }

        @Override
        public void close(MessageContext msgCtx) {}

        @Override
        public boolean handleFault(SOAPMessageContext msgCtx) {
            // Returning false stops the remaining handlers from processing the fault.
            return false;
        }

        @Override
        public boolean handleMessage(SOAPMessageContext msgCtx) {

            Boolean outboundProperty = (Boolean) msgCtx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
            // Unboxing assumes the runtime always sets this property. The header is added only to
            // outgoing messages.
            if (outboundProperty) {
                try {
                    SOAPMessageContext smc = msgCtx;
                    SOAPEnvelope se = smc.getMessage().getSOAPPart().getEnvelope();

                    ObjectFactory securityFactory = new ObjectFactory();
                    SpectreSecurity security = securityFactory.createSpectreSecurity();
                    TrustedApplicationIdentification trustedApp = securityFactory.createTrustedApplicationIdentification();
                    // This throws a RuntimeSpectreException if no credentials were set. That
                    // exception is not caught here and propagates out of the handler.
                    trustedApp.setApplicationId(SecurityHelper.getInstanceAppCredentials().FetchApplicationID());
                    security.setIdentification(trustedApp);

                    JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);

                    Marshaller marshaller = jaxbContext.createMarshaller();

                    // A message may lack a header, so one is created before marshalling into it.
                    SOAPHeader header = se.getHeader();
                    if (null == header) {
                        header = se.addHeader();
                    }

                    marshaller.marshal(jaxb, header);

                } catch (SOAPException se) {
                    log.error(se);
                    throw new WebServiceException(se);
                } catch (JAXBException je) {
                    log.error(je);
                    throw new WebServiceException(je);
                }

            }
            // Returning true always lets the remaining handlers and the dispatch continue.
            return true;
        }

        @Override
        public Set<QName> getHeaders() {
            return Collections.singleton(HEADER_NAME);
        }
    }
}
