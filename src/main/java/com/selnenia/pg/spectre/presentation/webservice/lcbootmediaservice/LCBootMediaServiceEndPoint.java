/*
 * A web-service endpoint that accepts requests to create LC boot media jobs and to query a job's
 * status, passing both to the injected LCBootMediaManager. Each operation registers log-database
 * parameters with JobAndLogCenterHelper first and removes them in a finally block, so the
 * registration lasts exactly one call. Any exception is logged and turned into a SpectreFaultMsg
 * for the caller.
 */
package com.selnenia.pg.spectre.presentation.webservice.lcbootmediaservice;

import com.selnenia.pg.spectre.business.lcbootmediamanager.LCBootMediaManager;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.GetLCBootMediaJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service.LCBootMediaPort;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service.LCBootMediaPort")
public class LCBootMediaServiceEndPoint implements LCBootMediaPort {
    private static final Logger LOGGER = Logger
    .getLogger(LCBootMediaServiceEndPoint.class);

    /**
     * Both collaborators are field-injected by Spring, and the public setters also allow them to
     * be wired by hand.
     */
    @Autowired
    private LCBootMediaManager lCBootMediaManager;

    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    public void setJobAndLogCenterHelper(
            JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;

    }

    public LCBootMediaManager getLCBootMediaManager() {
        return lCBootMediaManager;
    }

    public void setLCBootMediaManager(LCBootMediaManager lCBootMediaManager) {
        this.lCBootMediaManager = lCBootMediaManager;
    }

    @Override
    public CreateLCBootMediaJobResponse createLCBootMediaJob(
            CreateLCBootMediaJobRequest parameters) throws SpectreFaultMsg {
        try {
            // This requires the request, its LCBootMediaInput and its ConsoleContextParam to be
            // non-null. A missing one throws NullPointerException, which the catch below returns
            // as a fault.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,parameters.getLCBootMediaInput().getConsoleContextParam().getHostName());
            CreateLCBootMediaJobResponse response = new CreateLCBootMediaJobResponse();
            String hostName=parameters.getLCBootMediaInput().getConsoleContextParam().getHostName();
            LOGGER.info("The CONSOLE CONTEXT hostname is : " + hostName);
            // The id returned by the manager is passed to the client unchanged as the response's
            // task id.
            long taskId = lCBootMediaManager.createLCBootMedia(parameters.getLCBootMediaInput(), true, null);
            response.setTaskId(taskId);
            return response;
        } catch (Exception e) {
            LOGGER.error("createLCBootMediaJob  threw an exception", e);
            e.printStackTrace();
            // The fault text is the exception's message, which can be null. The fault detail comes
            // from the shared SpectreSoapFaultFactory.
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
                    SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        } finally{
            // This runs whether the call returns or faults, so log parameters registered above
            // never outlive the request.
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    @Override
    public GetLCBootMediaJobStatusResponse getLCBootMediaJobStatus(GetLCBootMediaJobStatusRequest parameters)
            throws SpectreFaultMsg {
        try {
            // This uses the overload without a hostname, because a status query carries no console
            // context.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            GetLCBootMediaJobStatusResponse response = new GetLCBootMediaJobStatusResponse();
            // The status string comes straight from the database lookup and is returned without
            // validation or mapping.
            String status = lCBootMediaManager.getJobStatusFromDB(parameters.getJobID());
            response.setStatus(status);
            return response;
        } catch (Exception e) {
            LOGGER.error("getLCBootMediaJobStatus threw an exception", e);
            e.printStackTrace();
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
                    SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        }finally{
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }
}
