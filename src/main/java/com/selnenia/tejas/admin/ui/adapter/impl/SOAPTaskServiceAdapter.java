/*
 * Sends task scheduler requests over SOAP through a WebServiceTemplate configured with a Spectre
 * fault resolver and a JAXB marshaller for the scheduler model package. getAllTaskByType builds a
 * job query from pagination, a job type name and a user name, then returns the service's reply
 * unchanged. cancelScheduledJobs packs job ids into one cancel request and discards the reply.
 * Both methods post to the URL built by setDefaultUrl, attaching a TejasServiceMessageCallBack
 * constructed with true.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.CancelScheduleJobRequest;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserName;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.GetAllJobsByTypeAndUserNameResponse;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.tejas.admin.ui.adapter.service.TaskServiceAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPTaskServiceAdapter extends BaseServiceAdapter implements
	TaskServiceAdapter {
    private final Logger log = Logger.getLogger(SOAPTaskServiceAdapter.class);
    protected String defaultUrl = null;
    WebServiceTemplate soapServiceTemplate = null;

    public SOAPTaskServiceAdapter() {
        // The getter creates the template because the field is still null; the resolver and
        // marshaller are then set on that same instance.
        soapServiceTemplate = getSoapServiceTemplate();
        soapServiceTemplate
        .setFaultMessageResolver(new SpectreFaultMessageResolver());

        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);

    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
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
            throw new IllegalArgumentException("Malformed URL", e);
        }
        this.defaultUrl = url.toString();
    }

    @Override
    public GetAllJobsByTypeAndUserNameResponse getAllTaskByType(
    	JobPagination jobPagination, String taskType, String userName) {
        GetAllJobsByTypeAndUserName request = new GetAllJobsByTypeAndUserName();
        request.setJobPagination(jobPagination);
        // taskType is a JobType constant's name as JobTypeMapperEnum maps it ("All" for ALL).
        log.info("Task Type " + taskType);
        // Upper-casing turns "All" into ALL before the enum lookup. A name with no matching
        // constant throws an IllegalArgumentException, and a null taskType throws a
        // NullPointerException, both before any request is sent.
        request.setJobType(JobType.valueOf(taskType.toUpperCase()));
        request.setUserName(userName);
        GetAllJobsByTypeAndUserNameResponse response = (GetAllJobsByTypeAndUserNameResponse) soapServiceTemplate
        	.marshalSendAndReceive(getDefaultUrl(), request,
        		new TejasServiceMessageCallBack(true));
        // The reply is returned as unmarshalled, with no null or empty check.
        return response;
    }

    /**
     * Cancel Scheduled jobs described by the list of ids
     * 
     * @param ids
     *            list of job ids to be cancelled
     */
    @Override
    public void cancelScheduledJobs(List<Long> ids)
	    throws SpectreFaultClientException {
        CancelScheduleJobRequest request = new CancelScheduleJobRequest();
        // Ids are added in list order, with duplicates kept. An empty list sends a request with no
        // ids, and a null list throws a NullPointerException.
        for (Long jobId : ids) {
            request.getId().add(jobId);
        }
        // The reply is ignored, so a failure is reported only through a SOAP fault handed to the
        // resolver.
        soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
        	new TejasServiceMessageCallBack(true));
    }

}
