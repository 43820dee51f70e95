/*
 * Looks up a user's permissions from a SOAP security service through a Spring WebServiceTemplate.
 * The constructor gives the template a JAXB marshaller for the security ws package and a Spectre
 * fault resolver. findPermissions encrypts the password, puts it with the user name into an
 * AdminPortal identification and posts it to the URL built by setDefaultSecurityUrl. That URL
 * field starts null and is set only by that setter, so the setter has to run before any lookup.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.security.ws.AdminPortal;
import com.selnenia.pg.spectre.security.ws.FindSpectrePermissions;
import com.selnenia.pg.spectre.security.ws.FindSpectrePermissionsResponse;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.admin.ui.adapter.service.SecurityServiceAdapter;
import com.selnenia.tejas.admin.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPSecurityServiceAdapter extends BaseServiceAdapter implements
	SecurityServiceAdapter {

    private final Logger log = Logger
    	.getLogger(SOAPSecurityServiceAdapter.class);
    /**
     * Type value put on every AdminPortal identification that findPermissions sends.
     */
    private static final String ADMIN_PORTAL_IDENTIFICATION = "AdminPortal";
    /**
     * Full https URL composed by setDefaultSecurityUrl; null until that setter runs.
     */
    protected String defaultSecurityUrl = null;
    WebServiceTemplate soapServiceTemplate = null;
    private PasswordHelper passHelp;

    public PasswordHelper getPassHelp() {
        return passHelp;
    }

    public void setPassHelp(PasswordHelper passHelp) {
        this.passHelp = passHelp;
    }

    public SOAPSecurityServiceAdapter() {
        // The field is still null here, so the getter creates the template that the next lines
        // configure. A template passed later to setSoapServiceTemplate does not get this resolver
        // or marshaller from this class.
        soapServiceTemplate = getSoapServiceTemplate();
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // The context path must cover both the request and the reply classes, because
        // findPermissions casts the unmarshalled reply to FindSpectrePermissionsResponse.
        marshaller.setContextPath("com.selnenia.pg.spectre.security.ws");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    @Override
    public SpectrePermission findPermissions(String username, String password) {

        ObjectFactory securityFactory = new ObjectFactory();
        SpectreSecurity security = securityFactory.createSpectreSecurity();
        AdminPortal trustedApp = securityFactory.createAdminPortal();
        // A fresh helper is built and wired with an encryption helper on every call; the passHelp
        // field is not consulted here.
        EncryptionHelperImpl encryptionHelper = new EncryptionHelperImpl();
        PasswordHelperImpl passHelp = new PasswordHelperImpl();
        passHelp.setEncryptionHelper(encryptionHelper);
        String encryptedPassword = passHelp.encryptTejasAdminPassword(password);
        // The encrypted password travels in the applicationId slot, not in a password field.
        trustedApp.setApplicationId(encryptedPassword);
        trustedApp.setUserName(username);
        trustedApp.setType(ADMIN_PORTAL_IDENTIFICATION);
        security.setIdentification(trustedApp);

        FindSpectrePermissions spectrePermissions = new FindSpectrePermissions();
        spectrePermissions.setSecurity(security);
        // The callback receives the plain username and password, while the body carries the
        // encrypted form. A reply of any other type fails this cast with a ClassCastException.
        FindSpectrePermissionsResponse response = (FindSpectrePermissionsResponse) soapServiceTemplate
                .marshalSendAndReceive(getDefaultSecurityUrl(),
                        spectrePermissions, new DellSecurityMessageCallBack(
                                true, username, password));

        // the service answers the user's permissions as a list: the first is the user's
        return response.getPermission().isEmpty() ? null : response.getPermission().get(0);
    }

    public String getDefaultSecurityUrl() {
        return defaultSecurityUrl;
    }

    public void setDefaultSecurityUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL
        	    + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL", e);
        }
        this.defaultSecurityUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        // Lazily creates the template so that the constructor and callers share one instance.
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

}
