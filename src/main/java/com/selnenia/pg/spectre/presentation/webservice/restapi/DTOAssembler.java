/*
 * Static converters that turn business-layer entities into the JAXB response objects returned by
 * the REST layer. The server and chassis conversions walk the input list in order and append one
 * info record per entity to the response's lazily created list. The other methods wrap a single
 * value. No state is kept between calls, so the methods can be called in any order.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.LicensingMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.VropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;

import java.util.List;

public class DTOAssembler {

	/**
	 * Copies each ServerDetails one-to-one into a new ServerMetricsInfo, keeping input order; an
	 * empty list yields a response with an empty, non-null list, while a null list throws
	 * NullPointerException at the loop.
	 */
	public static ServerMetricsResponse getServerMetricsResponse(List<ServerDetails> listServerMetricsObject) {
		ServerMetricsResponse response = new ServerMetricsResponse();
		// Fetching the list through the getter forces its creation, so the add() calls below
		// always have a target.
		List<ServerMetricsInfo> listServerMetricsInfo = response.getListServerMetricsInfo();

		for (ServerDetails obj : listServerMetricsObject) {
			ServerMetricsInfo info = new ServerMetricsInfo();
			info.setHostName(obj.getHostName());
			info.setEntityId(obj.getEntityId());
			info.setGeneration(obj.getGeneration());
			info.setServiceTag(obj.getServiceTag());
			// Several source and target names differ, such as ChassisSvcTag to ChassisServiceTag,
			// PwConsumptionMap to PowerConsumptionMetricsMap and FirmwareTimestamp to
			// FirmwareMetricsTimeStamp, so match getters by meaning rather than by spelling when
			// adding a field.
			info.setChassisServiceTag(obj.getChassisSvcTag());
			info.setProactiveHA(obj.getProactiveHA());
			info.setServerMetricsHashMap(obj.getServerMetricsMap());
			info.setWarrantyMetricsMap(obj.getWarrantyMetricsMap());
			info.setFanMetricsMap(obj.getFanMetricsMap());
			info.setPsuMetricsMap(obj.getPsuMetricsMap());
			info.setPdMetricsMap(obj.getPdMetricsMap());
			info.setVdMetricsMap(obj.getVdMetricsMap());
			info.setExtendedMetricsMap(obj.getExtendedMetricsMap());
			info.setExtendedMetricsTimeStamp(obj.getExtendedMetricsTimeStamp());
			info.setServerMetricsTimeStamp(obj.getServerMetricsTimeStamp());
			info.setPowerConsumptionMetricsMap(obj.getPwConsumptionMap());
			info.setTemperatureMetricsMap(obj.getTemperatureMetricsMap());
			info.setChassisIPAddress(obj.getChassisIPAddress());
			info.setHostId(obj.getHostId());
			info.setHealthMetrics(obj.getHealthMetricsWrapper());
			info.setTotalCount(obj.getTotalCount());
			info.setFirmwareMetricsErrorCode(obj.getFirmwareMetricErrorCode());
			info.setExtendedMetricErrorCode(obj.getExtendedMetricErrorCode());
			info.setFirmwareMetricsMap(obj.getFirmwareMetricsMap());
			info.setFirmwareMetricsTimeStamp(obj.getFirmwareTimestamp());
			info.setFirmwareCriticalityMap(obj.getFirmwareCriticalityMap());
			info.setNicMetricsMap(obj.getNicMetricsMap());
			info.setFCMetricsMap(obj.getFCMetricsMap());
			info.setControllerMetricsMap(obj.getControllerMetricsMap());
			info.setHardwareConfigurationMetricsMap(obj.getHardwareConfigurationMetricsMap());
			info.setHardwareConfigurationMetricsTimeStamp(obj.getHardwareConfigurationMetricsTimestamp());
			listServerMetricsInfo.add(info);
		}
		return response;
	}
	
	/**
	 * Only wraps the given version string in a response; no check or lookup happens here, so
	 * whatever verInfo holds is what the caller gets back.
	 */
	public static ExtendedMonitoringResponse checkExtendedMonitoringEnabled(String verInfo){
		ExtendedMonitoringResponse response = new ExtendedMonitoringResponse();
		response.setSpectreVersion(verInfo);
		
		return response;
	}

	/**
	 * Follows the same pattern for ChassisDetails: one ChassisMetricsInfo per input entity, in
	 * input order, with a null list failing at the loop.
	 */
	public static ChassisMetricsResponse getChassisMetricsResponse(List<ChassisDetails> listChassisMetricsObject) {
		ChassisMetricsResponse response = new ChassisMetricsResponse();
		List<ChassisMetricsInfo> listChassisMetricsInfo = response.getListChassisMetricsInfo();

		for (ChassisDetails obj : listChassisMetricsObject) {
			ChassisMetricsInfo info = new ChassisMetricsInfo();
			info.setHostName(obj.getHostName());
			info.setEntityId(obj.getEntityId());
			info.setServiceTag(obj.getServiceTag());
			info.setChassisExtendedMetricErrorCode(obj.getChassisExtendedMetricErrorCode());
			info.setChassisExtendedMetricTimeStamp(obj.getChassisExtendedMetricTimeStamp());
			info.setAssetTag(obj.getAssetTag());
			info.setChassisHealthMetricsHashMap(obj.getChassisHealthMetricsHashMap());
			info.setChassisHealthMetricTimeStamp(obj.getChassisHealthMetricTimeStamp());
			info.setChassisHealthMetricErrorCode(obj.getChassisHealthMetricErrorCode());
			info.setChassisName(obj.getChassisName());
			info.setFanOffset(obj.getFanOffset());
			info.setIpAddress(obj.getIpAddress());
			info.setChassisId(obj.getChassisId());
			info.setNumberOfFreeSlots(obj.getNumberOfFreeSlots());
			info.setNumberOfSlots(obj.getNumberOfSlots());
			info.setModel(obj.getModel());
			info.setNumberOfSlots(obj.getNumberOfSlots());
			info.setPowerState(obj.getPowerState());
			info.setWarrantyMetricsMap(obj.getWarrantyMetricsMap());
			info.setFanMetricsMap(obj.getFanMetricsMap());
			info.setPsuMetricsMap(obj.getPsuMetricsMap());
			info.setChassisFirmwareMetricsErrorCode(obj.getChassisFirmwareMetricErrorCode());
			info.setChassisFirmwareMetricsMap(obj.getChassisFirmwareMetricsMap());
			info.setChassisFirmwareMetricsTimeStamp(obj.getChassisFirmwareTimestamp());
			listChassisMetricsInfo.add(info);
		}
		return response;
	}

	/**
	 * Wraps the licensing metric unchanged; a null argument gives a response whose LicenseInfo
	 * element is left out when marshalled.
	 */
	public static CommonMetricsResponse getCommonMetricsResponse(
			LicensingMetric licInfo) {
		CommonMetricsResponse response = new CommonMetricsResponse();
		response.setLicenseInfo(licInfo);
		return response;
	}
	
	/**
	 * Carries only the id from the console SDK response into the business-model
	 * VropsConfigResponse; a null response throws NullPointerException at getId.
	 */
	public static VropsConfigResponse saveVropsConfigResponse(SaveVropsConfigResponse response){
		VropsConfigResponse vropsResponse = new VropsConfigResponse();
		vropsResponse.setId(response.getId());
		
		return vropsResponse;
	}
}
