/*
 * Holds one server's entry inside ServerMetricsResponse: its identity fields, metric payloads kept
 * as strings, their timestamps and their error codes. Field access makes JAXB read and write the
 * private fields directly under their XmlElement names. The accessors therefore serve Java callers
 * only, and the capitalized field names never reach the output. The class has no XmlRootElement,
 * so it is written only as a nested element. DTOAssembler fills it through the setters, each of
 * which stores the given value or reference with no copying or checks.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetricsWrapper;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class ServerMetricsInfo {

	/**
	 * Element names come from these annotations, not from the field names, so renaming a field
	 * leaves the output unchanged, while changing a name attribute changes the wire format.
	 */
	@XmlElement(name = "ServiceTag")
	private String ServiceTag;

	@XmlElement(name = "HostName")
	private String HostName;
	
	/**
	 * When this field is null, JAXB omits the HostIp element; the same applies to every String,
	 * Date or object field here.
	 */
	@XmlElement(name = "HostIp")
	private String hostIp;

	@XmlElement(name = "HostId")
	private String hostId;

	/**
	 * A primitive, so it is always marshalled, as 0 when never set; the same holds for EntityId,
	 * TotalCount and both error codes.
	 */
	@XmlElement(name = "Generation")
	private int Generation;

	@XmlElement(name = "EntityId")
	private long EntityId;

	@XmlElement(name = "ChassisServiceTag")
	private String ChassisServiceTag;

	/**
	 * Unlike the other fields, this holds a nested object rather than a String, Date or primitive,
	 * so it is written as a child element whose content depends on how ServerHealthMetricsWrapper
	 * is mapped.
	 */
	@XmlElement(name = "HealthMetrics")
	private ServerHealthMetricsWrapper HealthMetrics;

	@XmlElement(name = "ProactiveHA")
	private String proactiveHA;

	/**
	 * The metric maps are carried as plain strings and passed through unparsed, so their inner
	 * format is fixed by the code that builds them, not here.
	 */
	@XmlElement(name = "ServerMetricsHashMap")
	private String serverMetricsHashMap;

	@XmlElement(name = "WarrantyMetricsMap")
	private String warrantyMetricsMap;

	@XmlElement(name = "PsuMetricsMap")
	private String psuMetricsMap;

	@XmlElement(name = "FanMetricsMap")
	private String fanMetricsMap;
	
	@XmlElement(name = "ExtendedMetricsMap")
	private String extendedMetricsMap;
	
	/**
	 * JAXB's default mapping writes Date fields in the xsd:dateTime lexical form.
	 */
	@XmlElement(name = "ExtendedMetricsTimeStamp")
	private Date extendedMetricsTimeStamp;
	
	/**
	 * Each timestamp is set separately from its map, so a map can be present while its timestamp
	 * is null, in which case only the timestamp element is omitted.
	 */
	@XmlElement(name = "ServerMetricsTimeStamp")
	private Date serverMetricsTimeStamp;
	
	@XmlElement(name = "PDMetricsMap")
	private String pdMetricsMap;
	
	@XmlElement(name = "VDMetricsMap")
	private String vdMetricsMap;
	
	@XmlElement(name = "PowerConsumptionMetricsMap")
	private String powerConsumptionMetricsMap;

	
	@XmlElement(name = "TemperatureMetricsMap")
	private String temperatureMetricsMap;
	
	@XmlElement(name = "ChassisIPAddress")
	private String chassisIPAddress;
	
	/**
	 * Copied per server from the entity; nothing here computes it or ties it to the size of the
	 * response list.
	 */
	@XmlElement(name = "TotalCount")
	private long totalCount;
	
	@XmlElement(name = "FirmwareMetricsMap")
	private String firmwareMetricsMap;
	
	@XmlElement(name = "FirmwareMetricsTimeStamp")
	private Date	firmwareMetricsTimeStamp;

	/**
	 * Kept separate from FirmwareMetricsMap and written as its own FirmwareCriticalityMap element.
	 */
	@XmlElement(name = "FirmwareCriticalityMap")
	private String	FirmwareCriticalityMap;

	@XmlElement(name = "HardwareConfigurationMetricsMap")
	private String hardwareConfigurationMetricsMap;
	
	/**
	 * Paired with HardwareConfigurationMetricsMap, but the two are set independently, so nothing
	 * ensures that the timestamp matches the map.
	 */
	@XmlElement(name = "HardwareConfigurationMetricsTimeStamp")
	private Date hardwareConfigurationMetricsTimeStamp;
	
	/**
	 * Plain ints copied from the entity; this class gives no meaning to any particular value.
	 */
	@XmlElement(name = "FirmwareMetricsErrorCode")
	private int firmwareMetricsErrorCode;
	
	@XmlElement(name = "ExtendedMetricErrorCode")
	private int extendedMetricErrorCode;

	
	@XmlElement(name = "NicMetricsMap")
	private String nicMetricsMap;
	
	@XmlElement(name = "FCMetricsMap")
	private String fcMetricsMap;
	
	@XmlElement(name = "ControllerMetricsMap")
	private String controllerMetricsMap;
	
	public String getHostIp() {
		return hostIp;
	}

	public void setHostIp(String hostIp) {
		this.hostIp = hostIp;
	}

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}

	public String getFirmwareCriticalityMap() {
		return FirmwareCriticalityMap;
	}

	/**
	 * The assignment works without "this." because the capitalized field name differs from the
	 * lowercase parameter; the other capitalized fields are assigned the same way.
	 */
	public void setFirmwareCriticalityMap(String firmwareCriticalityMap) {
		FirmwareCriticalityMap = firmwareCriticalityMap;
	}

	public String getFirmwareMetricsMap() {
		return firmwareMetricsMap;
	}

	public void setFirmwareMetricsMap(String firmwareMetricsMap) {
		this.firmwareMetricsMap = firmwareMetricsMap;
	}

	public Date getFirmwareMetricsTimeStamp() {
		return firmwareMetricsTimeStamp;
	}

	/**
	 * Stores the caller's Date reference as is, so later changes to that Date object show up here;
	 * the other Date setters behave the same way.
	 */
	public void setFirmwareMetricsTimeStamp(Date firmwareMetricsTimeStamp) {
		this.firmwareMetricsTimeStamp = firmwareMetricsTimeStamp;
	}

	public String getChassisIPAddress() {
		return chassisIPAddress;
	}

	public void setChassisIPAddress(String chassisIPAddress) {
		this.chassisIPAddress = chassisIPAddress;
	}

	public String getTemperatureMetricsMap() {
		return temperatureMetricsMap;
	}

	public void setTemperatureMetricsMap(String temperatureMetricsMap) {
		this.temperatureMetricsMap = temperatureMetricsMap;
	}

	public String getPowerConsumptionMetricsMap() {
		return powerConsumptionMetricsMap;
	}

	public void setPowerConsumptionMetricsMap(String powerConsumptionMetricsMap) {
		this.powerConsumptionMetricsMap = powerConsumptionMetricsMap;
	}
	
	public String getPdMetricsMap() {
		return pdMetricsMap;
	}

	public void setPdMetricsMap(String pdMetricsMap) {
		this.pdMetricsMap = pdMetricsMap;
	}

	public String getVdMetricsMap() {
		return vdMetricsMap;
	}

	public void setVdMetricsMap(String vdMetricsMap) {
		this.vdMetricsMap = vdMetricsMap;
	}

	public Date getExtendedMetricsTimeStamp() {
		return extendedMetricsTimeStamp;
	}

	public void setExtendedMetricsTimeStamp(Date extendedMetricsTimeStamp) {
		this.extendedMetricsTimeStamp = extendedMetricsTimeStamp;
	}

	public Date getServerMetricsTimeStamp() {
		return serverMetricsTimeStamp;
	}

	public void setServerMetricsTimeStamp(Date serverMetricsTimeStamp) {
		this.serverMetricsTimeStamp = serverMetricsTimeStamp;
	}

	public String getExtendedMetricsMap() {
		return extendedMetricsMap;
	}

	public void setExtendedMetricsMap(String extendedMetricsMap) {
		this.extendedMetricsMap = extendedMetricsMap;
	}

	public String getServerMetricsHashMap() {
		return serverMetricsHashMap;
	}

	public void setServerMetricsHashMap(String serverMetricsHashMap) {
		this.serverMetricsHashMap = serverMetricsHashMap;
	}

	public String getProactiveHA() {
		return proactiveHA;
	}

	public void setProactiveHA(String proactiveHA) {
		this.proactiveHA = proactiveHA;
	}

	public ServerHealthMetricsWrapper getHealthMetrics() {
		return HealthMetrics;
	}

	public void setHealthMetrics(ServerHealthMetricsWrapper healthMetrics) {
		HealthMetrics = healthMetrics;
	}

	public String getChassisServiceTag() {
		return ChassisServiceTag;
	}

	public void setChassisServiceTag(String chassisServiceTag) {
		ChassisServiceTag = chassisServiceTag;
	}

	public long getEntityId() {
		return EntityId;
	}

	public void setEntityId(long entityId) {
		EntityId = entityId;
	}

	public int getGeneration() {
		return Generation;
	}

	public void setGeneration(int generation) {
		Generation = generation;
	}

	public String getServiceTag() {
		return ServiceTag;
	}

	public void setServiceTag(String serviceTag) {
		ServiceTag = serviceTag;
	}

	public String getHostName() {
		return HostName;
	}

	public void setHostName(String hostName) {
		HostName = hostName;
	}

	public String getPsuMetricsMap() {
		return psuMetricsMap;
	}

	public void setPsuMetricsMap(String psuMetricsMap) {
		this.psuMetricsMap = psuMetricsMap;
	}

	public String getFanMetricsMap() {
		return fanMetricsMap;
	}

	public void setFanMetricsMap(String fanMetricsMap) {
		this.fanMetricsMap = fanMetricsMap;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public String getWarrantyMetricsMap() {
		return warrantyMetricsMap;
	}

	public void setWarrantyMetricsMap(String warrantyMetricsMap) {
		this.warrantyMetricsMap = warrantyMetricsMap;
	}

	public int getFirmwareMetricsErrorCode() {
		return firmwareMetricsErrorCode;
	}

	/**
	 * Stores the code without any range check; setExtendedMetricErrorCode does the same.
	 */
	public void setFirmwareMetricsErrorCode(int errorCode) {
		this.firmwareMetricsErrorCode = errorCode;
		
	}

	public int getExtendedMetricErrorCode() {
		return extendedMetricErrorCode;
	}

	public void setExtendedMetricErrorCode(int errorCode) {
		this.extendedMetricErrorCode = errorCode;
		
	}

	public String getNicMetricsMap() {
		return nicMetricsMap;
	}

	public void setNicMetricsMap(String nicMetricsMap) {
		this.nicMetricsMap = nicMetricsMap;
	}

	/**
	 * The accessors use FC while the field is fcMetricsMap; JAXB ignores both names and writes the
	 * FCMetricsMap element.
	 */
	public String getFCMetricsMap() {
		return fcMetricsMap;
	}

	public void setFCMetricsMap(String fcMetricsMap) {
		this.fcMetricsMap = fcMetricsMap;
	}

	public String getControllerMetricsMap() {
		return controllerMetricsMap;
	}

	public void setControllerMetricsMap(String controllerMetricsMap) {
		this.controllerMetricsMap = controllerMetricsMap;
	}

	public String getHardwareConfigurationMetricsMap() {
		return hardwareConfigurationMetricsMap;
	}

	public void setHardwareConfigurationMetricsMap(
			String hardwareConfigurationMetricsMap) {
		this.hardwareConfigurationMetricsMap = hardwareConfigurationMetricsMap;
	}

	public Date getHardwareConfigurationMetricsTimeStamp() {
		return hardwareConfigurationMetricsTimeStamp;
	}

	public void setHardwareConfigurationMetricsTimeStamp(
			Date hardwareConfigurationMetricsTimeStamp) {
		this.hardwareConfigurationMetricsTimeStamp = hardwareConfigurationMetricsTimeStamp;
	}

	
}
