/*
 * Exposes two SOAP operations that pass WinPE job work to a WinPeMngr and turn any failure into a
 * SpectreFaultMsg fault. Each operation calls addLogDBParams at the start and removeLogDBParams in
 * a finally block, so the logging context set for one call is cleared whether the call returns or
 * throws. createWinPeJob passes the request's WinPeInput to InjectDriversToWinPe and returns the
 * task id it gets back. getWinPeJobStatus looks up a status string by job id. Spring injects both
 * collaborators into the fields, and the setters allow wiring by hand.
 */
package com.selnenia.pg.spectre.presentation.webservice.winpeupdate;

import com.selnenia.pg.spectre.business.winpemanager.WinPeMngr;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service.WinPeUpdateServicePort;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusResponse;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service.WinPeUpdateServicePort")
public class WinPeUpdateServiceEndPoint implements WinPeUpdateServicePort {
    private static final Logger log = Logger.getLogger(WinPeUpdateServiceEndPoint.class);
    @Autowired
    private WinPeMngr winPeMngr;
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

    public WinPeMngr getWinPeMngr() {
        return winPeMngr;
    }

    public void setWinPeMngr(WinPeMngr winPeMngr) {
        this.winPeMngr = winPeMngr;
    }

    @Override
    public CreateWinPeJobResponse createWinPeJob(CreateWinPeJobRequest parameters) throws SpectreFaultMsg {
        try {
            // The console hostname is read inside the try, so a request without a WinPeInput or
            // console context fails with a NullPointerException that the catch turns into a fault,
            // and removeLogDBParams still runs.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getWinPeInput().getConsoleContextParam().getHostName());

            CreateWinPeJobResponse response = new CreateWinPeJobResponse();
            log.info("The CONSOLE CONTEXT hostname is : " + parameters.getWinPeInput().getConsoleContextParam().getHostName());
            // The returned long is sent back to the caller unchanged as the task id.
            long taskId = winPeMngr.InjectDriversToWinPe(parameters.getWinPeInput(), true, null);
            response.setTaskId(taskId);
            return response;
        } catch (Exception e) {
            log.error("createWinPeJob  threw an exception", e);
            e.printStackTrace();
            // The fault carries the exception's message, which may be null, and a detail object
            // that SpectreSoapFaultFactory builds from the same exception.
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        } finally {
            // This runs on both the success path and the fault path, so parameters added at the
            // start of this call do not carry over into later calls on the same thread of work.
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    @Override
    public GetWinPeJobStatusResponse getWinPeJobStatus(GetWinPeJobStatusRequest parameters) throws SpectreFaultMsg {
        try {
            // Unlike createWinPeJob, this call passes no hostname to the logging context.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            GetWinPeJobStatusResponse response = new GetWinPeJobStatusResponse();

            String status = winPeMngr.GetJobStatusFromDB(parameters.getJobID());

            response.setStatus(status);
            return response;
        } catch (Exception e) {
            log.error("getWinPeJobStatus threw an exception", e);
            e.printStackTrace();
            SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw fault;
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }

}
