/*
 * Declares the collector endpoints in two sets: the Get-prefixed methods and the shorter-named
 * ones. Each set offers server and chassis metrics, with and without maxRows and startIndex
 * paging, plus common metrics and an extended-monitoring check. The first set also has a
 * hardware-alerts call, and only the second can save credentials.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import com.selnenia.pg.spectre.business.metrics.entity.model.VropsConfigResponse;
import com.selnenia.pg.spectre.business.metrics.entity.model.VropsServerDetails;

public interface CollectorService {

	public ServerMetricsResponse GetServerMetrics(int maxRows, int startIndex);
	public ServerMetricsResponse GetServerMetrics();
	public void GetHardwareAlerts();
	public CommonMetricsResponse GetCommonMetrics();
	public ChassisMetricsResponse GetChassisMetrics();
	public ChassisMetricsResponse GetChassisMetrics(int maxRows, int startIndex);
	public ExtendedMonitoringResponse CheckExtendedMonitoringEnabled();
	
	public ServerMetricsResponse ServerMetrics(int maxRows, int startIndex);
	public ServerMetricsResponse ServerMetrics();
	public CommonMetricsResponse CommonMetrics();
	public ChassisMetricsResponse ChassisMetrics();
	public ChassisMetricsResponse ChassisMetrics(int maxRows, int startIndex);
	public ExtendedMonitoringResponse ExtendedMonitoring();
	public VropsConfigResponse saveCredentailResource(VropsServerDetails vropsDetails);
	
}
