/*
 * Calls the user management SOAP service to create users, look a user up by name, change a user's
 * password and check a user's own credentials. A single WebServiceTemplate carries every call: it
 * is built while fields initialize, and the constructor fits it with a JAXB marshaller and a fault
 * resolver. setDefaultUrl must run before any call, because each method sends to getDefaultUrl().
 * The password helper must be set before createUser, findUserByName or UpdateUserCredential, which
 * encrypt or decrypt through it. Each method builds a request object, sends it with a security
 * message callback and unwraps the response.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UserManagementAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.CreateUser;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.CreateUserResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.FindUserByName;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.FindUserByNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UpdateUserCredential;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UpdateUserCredentialResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ValidateSelf;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ValidateSelfResponse;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUserManagementServiceAdapter extends BaseServiceAdapter implements UserManagementAdapter {

    private final Logger log = Logger.getLogger(SOAPUserManagementServiceAdapter.class);
    /**
     * Holds the full endpoint that setDefaultUrl builds; it stays null until that setter runs.
     */
    protected String defaultUrl = null;
    /**
     * This runs during field initialization, before the constructor body. The field is still null
     * at that point, so the lazy getter creates a new template, which the constructor then
     * configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
    private PasswordHelper passwordHelper;

    public SOAPUserManagementServiceAdapter() {
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // The marshaller binds only the classes of this service's model package, so request and
        // response types from other services cannot go through this template.
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        // One marshaller serves both directions, so responses come back as the model classes that
        // each method casts to.
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public PasswordHelper getPasswordHelper() {
        return passwordHelper;
    }

    public void setPasswordHelper(PasswordHelper passwordHelper) {
        this.passwordHelper = passwordHelper;
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        // Creates the template lazily on first access and returns the same instance afterwards.
        if (soapServiceTemplate == null) soapServiceTemplate = new WebServiceTemplate();
        return soapServiceTemplate;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            // A bad URL stops configuration with an IllegalArgumentException that keeps the
            // original cause, and defaultUrl keeps its previous value because the assignment below
            // is never reached.
            throw new IllegalArgumentException("Malformed URL " + baseURL + defaultSecurityUrl, e);
        }
        this.defaultUrl = url.toString();
    }


    @Override
    public CreateUserResponse createUser(String userName, String password, String applicationID) throws SpectreFaultClientException {
        CreateUser createUserRequest = new CreateUser();
        User user = new User();
        user.setUsername(userName);
        // The password is encrypted by the helper before it goes into the request, so this method
        // never puts the plain text on the wire.
        user.setPassword(passwordHelper.encryptUserPassword(password));
        createUserRequest.setUser(user);
        // The cast assumes the service answers a CreateUser request with a CreateUserResponse,
        // which is returned as received.
        CreateUserResponse response = (CreateUserResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
                createUserRequest, new DellSecurityMessageCallBack());

        return response;
    }

    @Override
    public User findUserByName(String username, String applicationId) throws SpectreFaultClientException {
        FindUserByName request = new FindUserByName();
        request.setUserName(username);
        FindUserByNameResponse response = (FindUserByNameResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
        if (response != null) {
            // Only the first user in the list is returned and any further matches are dropped. An
            // empty list yields null, the same as a null response.
            if (!response.getUserList().getUser().isEmpty()) {
                User u = response.getUserList().getUser().get(0);
                // The service returns no password, so this decrypts null and the user comes back
                // without one.
                u.setPassword(passwordHelper.decryptUserPassword(u.getPassword()));
                return u;
            }
        }
        return null;
    }

    @Override
    public UpdateUserCredentialResponse UpdateUserCredential(String username, String password, String applicationID) throws SpectreFaultClientException {
        User user = new User();
        user.setUsername(username);
        // Encrypted through the same helper call as in createUser before the request is built.
        user.setPassword(passwordHelper.encryptUserPassword(password));
        UpdateUserCredential updateUserCredentialRequest = new UpdateUserCredential();
        updateUserCredentialRequest.setUser(user);
        UpdateUserCredentialResponse response = (UpdateUserCredentialResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), updateUserCredentialRequest, new DellSecurityMessageCallBack());
        return response;
    }

    @Override
    public boolean validateSelf(String username, String password, String applicationId) throws SpectreFaultClientException {
        ValidateSelf request = new ValidateSelf();
        request.setUserName(username);
        // The password goes into the request as given; unlike createUser and UpdateUserCredential,
        // it does not pass through the password helper.
        request.setPassword(password);

        ValidateSelfResponse response = (ValidateSelfResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
        // Returns the service's validity flag directly as the result.
        return response.isIsValidUser();
    }

}
