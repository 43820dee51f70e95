/*
 * Declares the storage and collection operations for server and chassis metrics. Callers read
 * stored metrics in full or by page, create or update ServerMetric and ChassisMetric records, and
 * delete health, extended and firmware metrics, either with no argument or for one Device or
 * Chassis. The get...Metrics methods build a metric object from a WS-Man client, a chassis helper
 * or firmware and hardware details. Each getError... form takes an error code or message and no
 * client. Most methods declare Exception, so callers must handle checked failures.
 */
package com.selnenia.pg.spectre.business.metrics;

import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisMetric;
import com.selnenia.pg.spectre.business.metrics.entity.LicenseDetailsSummary;
import com.selnenia.pg.spectre.business.metrics.entity.MetricType;
import com.selnenia.pg.spectre.business.metrics.entity.MetricTypeEnum;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ServerMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.HardwareConfigurationMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.wsman.IdracWSManClient;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper;

import java.util.List;

import javax.persistence.PersistenceException;

/**
 * The metrics repository create update read and delete interface
 */

public interface MetricsRepository {
    List<ServerMetric> getAllServerMetricData();
    List<ChassisMetric> getAllChassisMetricData();
    void setServerMetric(ServerMetric serverMetrics);
    void setChassisMetric(ChassisMetric comnputeMetrics);
    /**
     * Declares the JPA PersistenceException, an unchecked type, so callers are not forced to catch
     * it.
     */
    List<LicenseDetailsSummary> getLicenses() throws PersistenceException;
    int getNumOf12GServers();

    Boolean getExtendedMonitoring();

    DCIMSystemViewType enumerateSystemViewType(IdracWSManClient wsmanClient) throws Exception;

    ServerMetric getHealthMetrics( Device device, IdracWSManClient wsmanClient, ServerGeneralDetails wsmanLcGeneralDetails) throws Exception;

    ServerMetric getExtendedMetrics( Device device, IdracWSManClient wsmanClient, ServerGeneralDetails wsmanLcGeneralDetails) throws Exception;
    
    MetricType getMetricByType(final MetricTypeEnum metricTypeEnum) throws Exception;
    
    ServerMetric createOrUpdate(final ServerMetric serverMetric) throws Exception;
    
    ChassisMetric createOrUpdateChassisMetric(final ChassisMetric chassismetric) throws Exception;
    
    /**
     * The no-argument delete overloads have no Device or Chassis to narrow them, unlike the forms
     * that take one.
     */
    void deleteAllExtendedMetrics() throws Exception;
    
    void deleteAllHealthMetrics() throws Exception;

    void deleteAllExtendedMetrics( Device device) throws Exception;

    void deleteAllHealthMetrics( Device device) throws Exception;
    
    void deleteAllChassisHealthMetrics( Chassis chassis) throws Exception;

	/**
	 * Takes no chassis argument, unlike deleteAllChassisHealthMetrics.
	 */
	void removeAllUnassociatedChassisMetrics() throws Exception;

	ServerMetric getErrorHealthMetrics(Device server, ServerGeneralDetails wsmanGeneralDetails, String errorCode)
			throws Exception;

	ServerMetric getErrorExtendedMetrics(Device server, ServerGeneralDetails wsmanGeneralDetails, String errorCode)
			throws Exception;

	/**
	 * Paged by start offset and length, and returns ServerDetails rather than ServerMetric
	 * records.
	 */
	List<ServerDetails> getServerMetricDataByPage(int start, int length);

	ChassisMetric getErrorHealthMetricsForChassis(Chassis chassis, ChassisGeneralDetails chassisGeneralDetails,
			String errorCode) throws Exception;

	ChassisMetric getChassisHealthMetrics(Chassis chassis, ChassisCmcHelper wsmanClient,
			ChassisGeneralDetails wsmanLcGeneralDetails) throws Exception;

	List<ChassisDetails> getChassisMetricDataByPage(int start, int length);

	ServerMetric getServerMetricByHostIP(String hostip) throws Exception;

	ServerMetric getFirmwareMetrics(Device device, String groupUUID, FirmwareMetrics FirmwareMetrics)
			throws Exception;

	ServerMetric getErrorFirmwareMetrics(Device server, FirmwareMetrics FirmwareMetrics, String errorMessage) throws Exception;

	void deleteAllFirmwareMetrics(Device device) throws Exception;

	void deleteAllFirmwareMetrics() throws Exception;
	
	/**
	 * Returns untyped Object[] rows, so callers depend on the element order within each row;
	 * MetricsService exposes Map<String, String> forms of these mappings.
	 */
	List<Object[]> getHostHealthMappings() throws Exception;
	
	List<Object[] > getChassisMappings() throws Exception;

	ChassisMetric getChassisFirmwareMetrics(Chassis chassis, FirmwareMetrics FirmwareMetrics) throws Exception;

	ChassisMetric getChassisErrorFirmwareMetrics(Chassis chassis, FirmwareMetrics firmwareMetrics, String errorCode)
			throws Exception;

	ServerMetric getHardwareConfigurationMetrics(Device server, String groupUUID,
			HardwareConfigurationMetrics hardwareConfigurationMetrics) throws Exception;

	/**
	 * Same parameters as getChassisHealthMetrics; the caller picks the NGM form by calling this
	 * method, not through its arguments.
	 */
	ChassisMetric getNGMChassisHealthMetrics(Chassis chassis, ChassisCmcHelper wsmanClient,
			ChassisGeneralDetails wsmanLcGeneralDetails) throws Exception;
	
}
