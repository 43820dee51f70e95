/*
 * Declares the summary queries behind landing and dashboard views. Two return single summary
 * objects, and two return lists of NetworkLandingSummary and PoolLandingSummary. None takes
 * arguments, and each declares SpectreFaultClientException.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.DashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.NetworkLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface ApplicationSummaryServiceAdapter {

	InfrastructureDevicesSummary getInfrastructureDevicesSummary() throws SpectreFaultClientException;	
	List<NetworkLandingSummary> getNetworkingSummary() throws SpectreFaultClientException;
	List<PoolLandingSummary> getPoolSummary() throws SpectreFaultClientException;
	DashboardDataSummary getDashboardDataSummary() throws SpectreFaultClientException;	
}
