/*
 * Serves the update-center screens as JSON JobResponse objects. It covers checking whether an
 * update is available, reading and saving the polling-frequency choice, and replacing the update
 * source either synchronously or as a job that the client polls. Each handler takes the console
 * parameters from the base class, calls UpdateSettingAdapter, and puts the result or a base-class
 * failure response into the JobResponse. Two private helpers convert polling choices between the
 * UI model and the service's UpdateSourcePollingType. For the job variant, the start endpoint
 * returns the adapter's value, and the poll endpoint looks up a javax.xml.ws.Response in
 * TejasUIAsyncJobContainer by id and maps it to true, false or an error.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.UpdateSettingAdapter;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIPollRunUpdateRequest;
import com.selnenia.clarity.sdk.ui.model.UIPollingChoice;
import com.selnenia.clarity.sdk.ui.model.UIPollingChoiceReq;
import com.selnenia.clarity.sdk.ui.model.UIUpdateSetting;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdateSourcePollingType;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class UpdateSettingController extends BaseController
{
	private static final Logger log = Logger.getLogger(UpdateSettingController.class);

	/**
	 * Injected by Spring and also exposed through the public getter and setter at the end of the
	 * class; every endpoint here delegates to it.
	 */
	@Autowired
	private UpdateSettingAdapter updateSettingAdapter;

	/**
	 * Puts the adapter's boolean into responseObj. Any Throwable, including one from
	 * getAllConsoleParameters since that call is inside the try, replaces the response with the
	 * failure response and returns early.
	 */
	@RequestMapping(value = "/updatecenter/getnotificationstatus", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getUpdateStatus() throws ServletException, IOException
	{

		log.info("Inside to get update status.");
		JobResponse response = new JobResponse();
		boolean updateAvailable;
		try
		{
			updateAvailable = updateSettingAdapter.isUpdateAvailable(getAllConsoleParameters());
		}
		catch (Throwable t)
		{
			log.error("Error while getting update status" + t);
			response = addFailureResponseInfo(t);
			return response;
		}

		response.responseObj = updateAvailable;
		log.info("Exiting get update status. " + response.toJSON());
		return response;
	}

	/**
	 * Only the adapter call sits in the try, so a failure while converting the returned list
	 * leaves the handler as an exception instead of a failure response. The client gets the value
	 * of getUpdateSetting(), not the UIUpdateSetting object that savePollingChoices returns.
	 */
	@RequestMapping(value = "/updatecenter/getpollingchoices", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getPollingChoices() throws ServletException, IOException
	{

		log.info("Inside to get update choices.");
		JobResponse response = new JobResponse();
		GetPollingFrequencyResponse updateChoices;

		try
		{
			updateChoices = updateSettingAdapter.getUpdatePollingChoices(getAllConsoleParameters());
		}
		catch (Throwable t)
		{
			log.error("Error while getting update status" + t);
			response = addFailureResponseInfo(t);
			return response;
		}

		UIUpdateSetting updateSetting = convertToUIObject(updateChoices.getPollingFrequency());
		response.responseObj = updateSetting.getUpdateSetting();
		log.info("Exiting get update status. " + response.toJSON());
		return response;
	}

	/**
	 * Converts the one posted choice into a save request, saves it, and returns the whole
	 * UIUpdateSetting rebuilt from the service's updated frequency list. A missing requestObj
	 * fails inside the conversion, which runs inside the try, so it comes back as a failure
	 * response.
	 */
	@RequestMapping(value = "/updatecenter/updatepollingchoice", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse savePollingChoices(@RequestBody UIPollingChoiceReq request) throws ServletException, IOException
	{
		log.info("Inside to get update choices.");
		JobResponse response = new JobResponse();
		UpdatePollingFrequencyResponse updateChoices;

		try
		{
			UpdatePollingFrequencyRequest pollingChoice = convertFromUIObject(request.requestObj);
			pollingChoice.setConsoleContextParam(getAllConsoleParameters());
			updateChoices = updateSettingAdapter.saveUpdatePollingChoice(pollingChoice);
		}
		catch (Throwable t)
		{
			log.error("Error while getting update status" + t);
			response = addFailureResponseInfo(t);
			return response;
		}

		UIUpdateSetting updateSetting = convertToUIObject(updateChoices.getUpdatedpollingFrequency());
		response.responseObj = updateSetting;
		log.info("Exiting get update status. " + response.toJSON());
		return response;
	}

	/**
	 * Synchronous replacement: it blocks on the adapter and returns its boolean, and the request
	 * carries only the console parameters. This path differs from
	 * /updatecenter/resetnotificationstatus, which maps to the job-based handler below.
	 */
	@RequestMapping(value = "/updatecenter/resetnotificationstatusOLD", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse replaceUpdateSource() throws ServletException, IOException
	{

		log.info("Inside to replaceUpdateSource.");
		JobResponse response = new JobResponse();
		boolean isReplaced;
		try
		{
			ReplaceWithLatestUpdateSourceRequest param = new ReplaceWithLatestUpdateSourceRequest();
			param.setConsoleContextParam(getAllConsoleParameters());
			isReplaced = updateSettingAdapter.replaceUpdateSources(param);
		}
		catch (Throwable t)
		{
			log.error("Error while getting update status" + t);
			response = addFailureResponseInfo(t);
			return response;
		}

		response.responseObj = isReplaced;
		log.info("Exiting replaceUpdateSource. " + response.toJSON());
		return response;
	}

	/**
	 * Starts the replacement as a job and puts the adapter's return value into responseObj
	 * unchanged; the outcome is read later through /updatecenter/pollnotificationstatus. A failure
	 * falls through to the shared log and return instead of returning early.
	 */
	@RequestMapping(value = "/updatecenter/resetnotificationstatus", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse replaceUpdateSourceAsync() throws ServletException, IOException
	{
		log.info("in replaceUpdateSource request ");
		JobResponse jobResponse = new JobResponse();
		try
		{
			log.info("replaceUpdateSource()- JobRequest Recieved ");
			ReplaceWithLatestUpdateSourceRequest request = new ReplaceWithLatestUpdateSourceRequest();
			request.setConsoleContextParam(getAllConsoleParameters());
			jobResponse.responseObj = updateSettingAdapter.replaceUpdateSourceAsync(request);

		}
		catch (Throwable t)
		{
			log.error("replaceUpdateSource() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.info("replaceUpdateSource() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Gives one of three replies: false with code 0 while nothing is registered; true with code 0
	 * when the finished job reports isUpdated; an error response when it reports not updated.
	 * Since both non-error cases use code 0, a client tells running from done only by responseObj.
	 * A body without requestObj fails before any try.
	 */
	@RequestMapping(value = "/updatecenter/pollnotificationstatus", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse pollReplaceUpdateSource(@RequestBody UIPollRunUpdateRequest request) throws ServletException,
			IOException
	{
		String jobId = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		JobResponse jobResponse = new JobResponse();
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);
		// no response yet means the job is still running
		if (res == null)
		{
			log.info(" Replacing update source is in progress.");
			jobResponse.responseObj = false;
			jobResponse.responseCode = 0;
		}
		else
		{
			log.info(" Replacing update source done. Retriving the result");
			try
			{
				// The cast assumes a replace-update-source job; a result of another type, or an
				// interrupted wait in get(), is reported through the final Throwable catch.
				ReplaceWithLatestUpdateSourceResponse response = (ReplaceWithLatestUpdateSourceResponse) res.get();
				log.info(" result is " + response.isIsUpdated());
				if (response.isIsUpdated())
				{
					jobResponse.responseObj = true;
					jobResponse.responseCode = 0;
				}
				else
				{
					log.info("Throwing exception");
					// A finished job that reports no update is turned into a fault message built
					// from a runtime exception for a fixed error code. Its fault info then goes
					// through createErrorResponseForAsyncRequest, the same helper used below for
					// faults thrown by the job.
					RuntimeSpectreException couldNotConnectException = ExceptionUtilities
							.getSpectreRuntimeException(400028);
					SpectreFaultMsg spectrefaultMsg = new SpectreFaultMsg(couldNotConnectException.getMessage(),
							SpectreSoapFaultFactory.getInstance().createFaultInstance(couldNotConnectException));
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				}

			}
			catch (ExecutionException e)
			{
				log.error(" error while replacing update source : " + e.getCause());
				e.printStackTrace();
				log.error("pollReplaceUpdateSource() - Exception from service call", e);
				// A SpectreFaultMsg cause is reported as a fault; any other cause is reported as a
				// general failure here, because the Throwable catch below covers only the try block.
				if (e.getCause() instanceof com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service.SpectreFaultMsg)
				{
					com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service.SpectreFaultMsg spectrefaultMsg =
							(com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service.SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				}
				else
				{
					jobResponse = addFailureResponseInfo(e);
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace();
				log.error("pollReplaceUpdateSource() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}
		}
		return jobResponse;
	}

	/**
	 * Copies id, name (as the UI label) and the selected flag of one UI choice into a polling type
	 * and sets it as the frequency to save. No validation is done here.
	 */
	private UpdatePollingFrequencyRequest convertFromUIObject(UIPollingChoice request)
	{
		UpdatePollingFrequencyRequest response = new UpdatePollingFrequencyRequest();
		UpdateSourcePollingType pollingType = new UpdateSourcePollingType();
		pollingType.setId(request.id);
		pollingType.setUiLabel(request.name);
		pollingType.setIsSelected(request.isSelected);
		response.setSetFrquency(pollingType);
		response.setConsoleContextParam(getAllConsoleParameters());
		return response;
	}

	/**
	 * Adds one choice per service polling type, in list order; an empty list gives a setting with
	 * no choices, and a null list throws.
	 */
	private UIUpdateSetting convertToUIObject(List<UpdateSourcePollingType> pollingFrequency)
	{
		UIUpdateSetting updateSetting = new UIUpdateSetting();

		for (UpdateSourcePollingType pollingType : pollingFrequency)
		{
			updateSetting.addChoice(pollingType.getId(), pollingType.getUiLabel(), pollingType.isIsSelected());
		}
		return updateSetting;
	}

	public UpdateSettingAdapter getUpdateSettingAdapter()
	{
		return updateSettingAdapter;
	}

	public void setUpdateSettingAdapter(UpdateSettingAdapter updateSettingAdapter)
	{
		this.updateSettingAdapter = updateSettingAdapter;
	}

}
