/*
 * Static helpers that turn firmware-update manager results into the SOAP response objects returned
 * by FirmwareUpdateEndPoint: a version list with the ISO path, a task id, or per-address update
 * statuses. No state is kept between calls; each call builds a new response object.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdate;

import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareUpdateStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.StatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class DTOAssembler {

	public static GetFirmwareVersionDetailsResponse getVersionResponse(List<FirmwareVersions> firwareVersions,String firmwareIsoLocation){
		GetFirmwareVersionDetailsResponse versionResponse =new GetFirmwareVersionDetailsResponse();
		// Copies the given versions into the list that the response object returns from its
		// getter.
		versionResponse.getFirmwareVersionDetails().addAll(firwareVersions);
		versionResponse.setFirmwareISOPath(firmwareIsoLocation);
		return versionResponse;
	}	
	
	public static UpdateFirmwareResponse getUpdateFirmwareRes(Task task){
		UpdateFirmwareResponse res = new UpdateFirmwareResponse();
		// The numeric task id becomes text through string concatenation, so a task with id 42 is
		// returned as 42.
		res.setTaskid(task.getId()+"");
		return res;
	}

	public static GetFirmwareUpdateStatusResponse getFirmwareUpdateStatusResponse(
			Map<String,String> iDRACToStatus){

		GetFirmwareUpdateStatusResponse response= new GetFirmwareUpdateStatusResponse();
		// A null or empty map yields a response with an empty status list instead of failing.
		if(!CollectionUtils.isEmpty(iDRACToStatus)){
			Set<String> iDracIPs=iDRACToStatus.keySet();
			Iterator<String> iDRACIPIterator=iDracIPs.iterator();
			StatusResponse statusResponse=null;
			String iDRACIP=null;
			while (iDRACIPIterator.hasNext()) {
				iDRACIP =  iDRACIPIterator.next();
				statusResponse= new StatusResponse();
				statusResponse.setIDRACIP(iDRACIP);
				// Each status string is converted by FirmwareUpdateStatus.fromValue, and entries
				// are added in the map's key iteration order.
				statusResponse.setStatus(FirmwareUpdateStatus.fromValue(iDRACToStatus.get(iDRACIP))); 
				response.getStatusResponse().add(statusResponse);
			}
		}
		return response;
	}
}
