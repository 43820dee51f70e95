/*
 * Declares the chassis operations the UI calls: listing available and discovered chassis, fetching
 * chassis types, removing chassis, and reading switch, storage and server data for a chassis.
 * Every method takes ConsoleParameters and declares SpectreFaultClientException, so callers handle
 * every failure the same way. Only two methods take a pagination argument: the available-chassis
 * listing and the server data read.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIAllDiscoveredChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIAvailableChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisServerDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisStorageDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisSwitchesDataRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisStorageDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisSwitchDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisTypes;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse;

import java.util.List;

public interface ChassisManagementAdapter {
	
	/**
	 * Paging travels in a separate ChassisPagination argument rather than inside the UI request
	 * object.
	 */
	public GetChassisDataResponse getAllAvailableChassis(UIAvailableChassisRequest objAvailableChassisRequest, ConsoleParameters consoleParameters, ChassisPagination chassisPagination)
			throws SpectreFaultClientException;
	
	public List<ChassisTypes> getChassisTypes(ConsoleParameters consoleParameters) 
			throws SpectreFaultClientException;
	
	/**
	 * Takes a list of chassis ids and reports the result as a String rather than a typed response.
	 */
	public String removeChassis(List<String> chassisIds, ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;
	
	/**
	 * Switch data comes back as a plain list, with no paging argument.
	 */
	public List<ChassisSwitchDataDetail> getChassisSwitchesData(UIChassisSwitchesDataRequest chassisSwitchesDataRequest,
			ConsoleParameters consoleParameters) 
			throws SpectreFaultClientException;
	
	public GetAllDiscoveredChassisResponse getAllDiscoveredChassis(UIAllDiscoveredChassisRequest objDiscoveredChassisRequest,
			ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;
	
	/**
	 * Storage data is also returned as an unpaged list.
	 */
	public List<ChassisStorageDataDetail> getChassisStorageData(UIChassisStorageDataRequest uiChassisStorageDataRequest,
			ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;
	
	/**
	 * Takes ChassisBladePagination, a different paging type from the ChassisPagination that
	 * getAllAvailableChassis uses.
	 */
	public GetChassisServerDataResponse getChassisServerData(UIChassisServerDataRequest chassisServerDataRequest,
			ConsoleParameters consoleParameters, ChassisBladePagination chassisBladePagination) 
			throws SpectreFaultClientException;
	
}
