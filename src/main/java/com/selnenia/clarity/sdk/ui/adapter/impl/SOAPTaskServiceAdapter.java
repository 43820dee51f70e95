/*
 * Sends task-scheduler SOAP requests to list jobs of one type for a user and to cancel scheduled
 * jobs by id. The constructor configures one WebServiceTemplate with a fault resolver and a JAXB
 * marshaller bound to the scheduler model package. Both service methods send through that template
 * to the URL stored by setDefaultUrl. That setter must run before either service method, because
 * the URL field starts as null and nothing else assigns it.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.TaskServiceAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobRequest;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserName;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Adapter to the task scheduler service.
 */
public class SOAPTaskServiceAdapter extends BaseServiceAdapter implements
        TaskServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPTaskServiceAdapter.class);
    /**
     * The task scheduler service default url.
     */
    protected String defaultUrl = null;

    /**
     * Field initializers run before the constructor body, so this call finds the field still null,
     * creates the template and stores it. The constructor then configures that same instance.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPTaskServiceAdapter() {
        soapServiceTemplate
                .setFaultMessageResolver(new SpectreFaultMessageResolver());

        // The JAXB context is built from the scheduler model package, so only classes from that
        // package can be marshalled into requests or unmarshalled from responses. One marshaller
        // serves both directions.
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller
                .setContextPath("com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    /**
     * Gets the soap service template.
     *
     * @return the soap service template
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * Gets the default url.
     *
     * @return the default url
     */
    public String getDefaultUrl() {
        return defaultUrl;
    }

    /**
     * Sets the default url.
     *
     * @param defaultSecurityUrl
     *            the service path appended to the soap services base url
     */
    public void setDefaultUrl(String defaultSecurityUrl) {

        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            // The failure is rethrown unchecked with the whole attempted URL, so a bad setting
            // surfaces when the setter is called rather than at the first request.
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        defaultUrl = url.toString();
    }

    /**
     * Invoke - invokes the service if the parameters of the spectre web
     * services.
     *
     * @param pagination
     *            - Job Pagination
     * @param taskType
     *            - Job Type
     * @param userName
     *            - User Name
     * @param consoleParams
     * @return GetAllJobsByTypeAndUserNameResponse - response object containing
     *         all the information related to ongoing task.
     */
    @Override
    public GetAllJobsByTypeAndUserNameResponse getAllTaskByType(JobPagination pagination, String taskType,
                                                                String userName, ConsoleParameters consoleParams) {
        GetAllJobsByTypeAndUserName request = new GetAllJobsByTypeAndUserName();
        request.setJobPagination(pagination);

        // The task type string is converted to a JobType twice, once for this log line and once
        // for the request itself.
        log.info("Task Type: " + JobType.fromValue(taskType));
        request.setJobType(JobType.fromValue(taskType));
        request.setUserName(userName);
        request.setConsoleContextParam(consoleParams);

        // WebServiceTemplate applies the callback to the outgoing message before sending it. The
        // unmarshalled reply is cast to the expected response type and returned unchanged.
        GetAllJobsByTypeAndUserNameResponse usernameResponse = (GetAllJobsByTypeAndUserNameResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
        return usernameResponse;
    }


    @Override
    public void cancelScheduledJobs(List<Long> ids,
                                    ConsoleParameters consoleParameters) throws SpectreFaultClientException {

        CancelScheduleJobRequest request = new CancelScheduleJobRequest();

        // Each id is appended to the request's own id list. An empty list still sends a request
        // that carries no ids.
        for (Long jobId : ids) {
            request.getId().add(jobId);
        }
        // The null check guards only the log line; a null consoleParameters is still placed on the
        // request below.
        if(consoleParameters!=null){
            log.info("consoleParameters:"+consoleParameters.getHostName());
        }
        
        request.setConsoleContextParam(consoleParameters);

        // The reply is discarded, and the method returns normally once the call completes.
        soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
                new DellSecurityMessageCallBack());

    }

}
