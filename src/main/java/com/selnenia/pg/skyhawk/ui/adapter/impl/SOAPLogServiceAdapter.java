/*
 * Reads and purges log messages through a SOAP log service. The field initializer obtains a new
 * WebServiceTemplate through the lazy getter. The constructor then gives that template a fault
 * resolver and a JAXB marshaller bound to the log service model package. setDefaultServiceUrl must
 * run before either operation, since both send to the URL it stores. getFriendlyLogMessages
 * returns the message list from its reply, while purgeLogMessages sends its request and discards
 * the reply.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.LogServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageList;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessagePagination;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.PurgeLogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPLogServiceAdapter implements LogServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPLogServiceAdapter.class);
    /**
     * Null until setDefaultServiceUrl stores a full https URL; both operations send to whatever
     * value this holds.
     */
    protected String defaultServiceUrl = null;

    /**
     * Runs before the constructor body while the field is still null, so the getter creates the
     * template the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPLogServiceAdapter() {
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // custom message binding
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model");

        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        // prepend the hostname and port
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL ", e);
        }
        // A malformed URL throws above, so the previous URL stays in place.
        this.defaultServiceUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * A replacement template is used as given and does not receive the fault resolver or
     * marshaller set in the constructor.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public FriendlyLogMessageList getFriendlyLogMessages(FriendlyLogMessagePagination pagination)
            throws SpectreFaultClientException {

        // payload
        GetFriendlyLogMessagesRequest requestObj = new GetFriendlyLogMessagesRequest();
        // With null pagination the request's pagination field stays unset.
        if (pagination != null)
            requestObj.setPagination(pagination);

        // invoke the web service
        GetFriendlyLogMessagesResponse response = (GetFriendlyLogMessagesResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        return response.getFriendlyLogMessageList();
    }

    @Override
    public void purgeLogMessages(List<Severity> severity, XMLGregorianCalendar date) throws SpectreFaultClientException {

        // payload
        PurgeLogMessages requestObj = new PurgeLogMessages();
        // The given elements are appended to the request's own list rather than replacing it; a
        // null or empty list leaves that list empty.
        if (severity != null)
            requestObj.getSeverity().addAll(severity);

        // Without a date the request's date field stays unset, so severity can be sent on its own.
        if (date != null)
            requestObj.setDate(date);

        // invoke the web service
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));

    }
}
