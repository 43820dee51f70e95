/*
 * Declares the business operations for server and chassis metrics: paged reads of stored details,
 * building health, extended, firmware and hardware-configuration metrics for a Device or Chassis,
 * error forms that carry an error code or message, and deletions. Server collection here takes
 * WsmanCredentials rather than a client object. A separate group serves NGM hosts:
 * getHealthMetricsForNgmHost and getExtendedMetricsForNgmHost take a host id, group UUID, URL and
 * timestamp, and the fill... methods take one NGM model at a time together with a caller-supplied
 * metrics object. It also saves and deletes vROps credential resources.
 */
package com.selnenia.pg.spectre.business.metrics;

import com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.HostArrayDisks;
import com.selnenia.pg.purrbear.ngm.model.HostDevice.Power;
import com.selnenia.pg.purrbear.ngm.model.HostDevice.Temperature;
import com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.HostDeviceCards;
import com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.HostInventorySubSystemRollupStatus;
import com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.HostMemoryInfo;
import com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.HostNetworkInterfaces;
import com.selnenia.pg.purrbear.ngm.model.HostProcessorList.HostProcessorList;
import com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.HostRaidControllers;
import com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisMetric;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ServerMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.HardwareConfigurationMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.LicensingMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.OverAllHealthDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.VropsServerDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;

import java.util.List;
import java.util.Map;

/**
 * The metrics service interface
 */

public interface MetricsService {

    /**
     * Paged by start offset and length, with the same shape as
     * MetricsRepository.getServerMetricDataByPage.
     */
    List<ServerDetails> getAllServerMetricData(int start, int length);

    List<ChassisDetails> getAllChassisMetricData(int start, int length);

    /**
     * Unlike getAllChassisMetricData, takes no paging arguments and returns ChassisMetric records
     * rather than ChassisDetails.
     */
    List<ChassisMetric> getAllChassisMetricDataHealth();

    public String getSpectreVersion();

    LicensingMetric getLicensingInfo();
    
    /**
     * Takes WsmanCredentials where the repository form takes an IdracWSManClient, so no client
     * object passes across this interface.
     */
    ServerMetric getHealthMetrics( Device device, WsmanCredentials credentials, ServerGeneralDetails lcGeneralDetails) throws Exception;

    ServerMetric getExtendedMetrics( Device device, WsmanCredentials credentials, ServerGeneralDetails lcGeneralDetails) throws Exception;

    /**
     * A single Device-scoped delete, alongside the separate extended, health and firmware deletes.
     */
    public void deleteMetrics( Device device) throws Exception;

    void deleteAllExtendedMetrics( Device device) throws Exception;

    void deleteAllHealthMetrics( Device device) throws Exception;
    
    void removeAllUnassociatedChassisMetrics() throws Exception;

    void deleteAllChassisHealthMetrics( Chassis chassis) throws Exception;
    
    ServerMetric createOrUpdateServerMetric(final ServerMetric servermetric) throws Exception;

    ChassisMetric createOrUpdateChassisMetric(final ChassisMetric chassismetric) throws Exception;

    void deleteAllExtendedMetrics() throws Exception;

    void deleteAllHealthMetrics() throws Exception;

	ServerMetric getErrorHealthMetrics(Device server, ServerGeneralDetails wsmanGeneralDetails, String errorCode)
			throws Exception;

	ServerMetric getErrorExtendedMetrics(Device server, ServerGeneralDetails wsmanGeneralDetails, String errorCode)
			throws Exception;

	ChassisMetric getChassisHealthMetrics(Chassis chassis, ChassisCmcHelper chassisService,
			ChassisGeneralDetails wsmanGeneralDetails) throws Exception;

	ChassisMetric getNGMChassisHealthMetrics(Chassis chassis, ChassisCmcHelper chassisService,
			ChassisGeneralDetails wsmanGeneralDetails) throws Exception;
	
	ChassisMetric getErrorHealthMetricsForChassis(Chassis chassis, ChassisGeneralDetails wsmanGeneralDetails,
			String errorCode) throws Exception;

	ServerMetric getServerMetricByHostIP(String hostip) throws Exception;

	ServerMetric getFirmwareMetrics(Device device, String groupUUID, FirmwareMetrics FirmwareMetrics)
			throws Exception;
	
	/**
	 * Declares no checked exception, unlike the repository method of the same name, so callers
	 * need no try block.
	 */
	ServerMetric getErrorFirmwareMetrics(Device server, FirmwareMetrics firmwareMetrics, String errorMessage);

	void deleteAllFirmwareMetrics(Device device) throws Exception;

	void deleteAllFirmwareMetrics() throws Exception;
	
	/**
	 * Takes a VropsServerDetails, while VropsConsoleRepository takes a SaveVropsConfigRequest; the
	 * two types differ.
	 */
	SaveVropsConfigResponse saveCredentialResource( VropsServerDetails vropsServerDetails) throws Exception;

	/**
	 * Identifies the resource by vCenter IP and vROps name as plain strings, where the repository
	 * takes a DeleteVropsConfigRequest.
	 */
	DeleteVropsConfigResponse deleteCredentialResource( String vcenterIp,  String vropsName) throws Exception;

	/**
	 * Returns void and takes the target metrics object as its last argument, so it has no result
	 * of its own; the other fill methods below share this shape.
	 */
	void fillPhysicalDiskMetricsForNgmHost( HostArrayDisks hostArrayDisks,  ServerExtendedMetrics metrics) throws Exception;
	
	void fillPowerMonitoringMetricsForNgmHost(Power power, ServerExtendedMetrics metrics) throws Exception;

	void fillFCHBAMetricsForNgmHost(HostDeviceCards hostDeviceCards, ServerExtendedMetrics metrics) throws Exception;

	/**
	 * Takes the NGM host id, group UUID, a URL and a timestamp as strings plus general details,
	 * where the WS-Man form takes credentials.
	 */
	ServerMetric getHealthMetricsForNgmHost( Device device,  String hostId, String spectreGroupUuid, String url,
			String timeStamp,  ServerGeneralDetails wsmanLcGeneralDetails) throws Exception;
	
	/**
	 * Unlike the other fill methods, this one returns an OverAllHealthDetails, with the subsystem
	 * health fault values and the general details as its inputs.
	 */
	OverAllHealthDetails fillOverAllHealthDetails( List<Value> subSystemHealthFaults,  ServerGeneralDetails wsmanLcGeneralDetails) throws Exception;

	void fillControllerMetrics(HostRaidControllers hostRaidControllers, ServerHealthMetrics metrics) throws Exception;

	public void fillNICMetrics( HostNetworkInterfaces hostNetworkInterfaces,  ServerHealthMetrics metrics) throws Exception;

	void fillMemoryMetrics(HostMemoryInfo hostMemoryInfo, ServerHealthMetrics metrics) throws Exception;

	public void fillCpuMetrics( HostProcessorList hostProcessorList,  ServerHealthMetrics metrics) throws Exception;

	ServerMetric getExtendedMetricsForNgmHost( Device device,  String hostId, String spectreGroupUuid, String url,
			String timeStamp,  ServerGeneralDetails wsmanLcGeneralDetails) throws Exception;
	
	/**
	 * Targets ServerHealthMetrics, whereas fillPowerMonitoringMetricsForNgmHost targets
	 * ServerExtendedMetrics.
	 */
	void fillTempratureMetrics(Temperature temperature, ServerHealthMetrics metrics) throws Exception;
	
	void fillStorgeHealthDetails(HostInventorySubSystemRollupStatus subSystemRollupStatus, OverAllHealthDetails overAllHealthDetails) throws Exception;

	/**
	 * Returns string-to-string maps, where MetricsRepository returns raw Object[] rows for the
	 * same mappings.
	 */
	Map<String, String> getHealthMappingsforhosts();

	Map<String, String> getChassisHealthMappings();

	ChassisMetric getChassisFirmwareMetrics(Chassis chassis, FirmwareMetrics FirmwareMetrics) throws Exception;

	/**
	 * Declares no checked exception, unlike getChassisFirmwareMetrics and the repository's
	 * getChassisErrorFirmwareMetrics.
	 */
	ChassisMetric getChassisErrorFirmwareMetrics(Chassis chassis, FirmwareMetrics firmwareMetrics,
			String errorMessage);

	/**
	 * Takes the same three arguments as MetricsRepository.getHardwareConfigurationMetrics.
	 */
	ServerMetric getHardwreConfigurationMetrics(Device device, String groupUUID,
			HardwareConfigurationMetrics hardwareConfigurationMetrics) throws Exception;

}
