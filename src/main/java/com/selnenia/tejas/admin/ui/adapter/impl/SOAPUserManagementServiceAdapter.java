/*
 * Fetches the user list from a SOAP user management service. The constructor sets a JAXB
 * marshaller for the user management model package on the template and, unlike the sibling
 * adapters, registers no fault resolver. listUsers sends an empty ListUsers request with a
 * TejasServiceMessageCallBack(true) to the URL built by setDefaultUrl and returns the reply's
 * UserList.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ListUsers;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ListUsersResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList;
import com.selnenia.tejas.admin.ui.adapter.service.UserManagementAdapter;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUserManagementServiceAdapter extends BaseServiceAdapter
	implements UserManagementAdapter {

    private final Logger log = Logger
    	.getLogger(SOAPUserManagementServiceAdapter.class);

    protected String defaultUrl = null;

    WebServiceTemplate soapServiceTemplate = null;

    public SOAPUserManagementServiceAdapter() {
        soapServiceTemplate = getSoapServiceTemplate();

        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);

    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL
        	    + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL " + baseURL + defaultSecurityUrl, e);
        }
        this.defaultUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public UserList listUsers() {
    	
    ListUsers request = new ListUsers();
    // The logged value is null if setDefaultUrl has not run yet.
    log.debug("getDefaultUrl()getDefaultUrl()>>\n"+getDefaultUrl());
    
    ListUsersResponse response = (ListUsersResponse)soapServiceTemplate.marshalSendAndReceive
    		(getDefaultUrl(), request,	new TejasServiceMessageCallBack(true));
    
    // Returns the reply's user list directly, without a null check on the reply.
    return response.getUserList();
    }

}
