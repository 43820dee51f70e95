/*
 * Holds one server's identity, generation flags, cluster settings and several metric payloads,
 * each with its timestamp and error code, as a JPA entity keyed by device_id. Because @Id sits on
 * a field, the provider reads and writes fields directly, so column and JPQL attribute names
 * follow field names such as idrac_ip, not the getter names. The three wrapper objects are marked
 * @Transient and live only in memory beside the stored strings. Accessors do no conversion except
 * getGeneration, which widens the stored short to int.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetricsWrapper;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetricsWrapper;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

@Entity
public class ServerDetails implements Serializable {

    /**
     * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String idrac_ip;
    private String host_name;
    private String host_ip;
    private String servicetag;
    /**
     * Held as a short, so setGeneration demands a short and callers holding an int must cast;
     * values above 32767 cannot be stored, while getGeneration hands the value back as an int.
     */
    private short generation;
    /**
     * Kept apart from generation and from is_11g; nothing in this class keeps these flags
     * consistent with each other.
     */
    private boolean is_12g;
    /**
     * A plain persisted value, separate from the device_id key; it plays no part in identity or
     * lookups by find.
     */
    private long entity_id;
    private boolean is_11g;
    /**
     * The only primary key, so two instances with the same device id stand for the same row, and
     * find and merge locate rows by it. No generator is declared, so the value must be set before
     * persisting.
     */
    @Id
    private long device_id;
    /**
     * Reached through getHealthMetric and setHealthMetric, so a search by property name will not
     * find this field.
     */
    private String metric_data;
    private Date time_stamp;
    /**
     * Each of the three payloads here starts as null, meaning nothing has been set yet, and pairs
     * with a Date below and an int error code further down that start as null and 0.
     */
    private String extended_metric=null;
    private Date extended_timestamp = null;
    private String firmware_metric=null;
    private Date firmware_timestamp = null;
    private String hardware_configuration_metric = null;
    private Date hardware_configuration_metrics_timestamp = null;
    private String model;
    /**
     * Separate from extended_metric and extended_timestamp; setting this map or its timestamp
     * leaves those fields unchanged, and the reverse holds too.
     */
    private String extendedMetricsMap;
    private Date extendedMetricsTimeStamp;
    private Date serverMetricsTimeStamp;
    /**
     * These map fields are stored as plain strings; this class never parses them, so their format
     * is set only by the code that fills them.
     */
    private String pdMetricsMap;
    private String warrantyMetricsMap;
    private String pwConsumptionMap;
    private String vdMetricsMap;
    private String temperatureMetricsMap;
    private String serverMetricsMap;
    private String psuMetricsMap;
    private String fanMetricsMap;
    private String chassisSvcTag;
    private String chassisIPAddress; 
    private String hostId;    
    private String proactiveHA;
    private String hardwareConfigurationMetricsMap = null;
    @Transient
    ServerHealthMetricsWrapper healthMetricsWrapper;   
    @Transient
    ServerExtendedMetricsWrapper extendedMetricsWrapper;
    /**
     * Primitive, so it reads 0 until set; it is stored like any other column.
     */
    private long total_count;
    private String firmwareMetricsMap;
    //firmware critical count
    private long firmwareCriticalCount;
  //firmware recommeneded count
    private long firmwareRecommenededCount;
    //firmware optional count
    private long firmwareOptionalCount;
    /**
     * The capitalised field name, not the getter's name, is what field access uses for mapping and
     * for JPQL.
     */
    private String FirmwareCriticalityMap;
    @Transient
    FirmwareMetrics firmwareMetricsWrapper;
    /**
     * Primitive ints, so each error code reads 0 until set; no code values are defined in this
     * class.
     */
    private int extendedMetricErrorCode;
    private int firmwareMetricErrorCode;
    private int hardwareConfigurationMetricErrorCode;
    private String nicMetricsMap;
    private String fcMetricsMap;
    private String controllerMetricsMap;
    /**
     * These defaults apply only to instances built with new; a row loaded by the provider
     * overwrites them with stored values, including null for the strings.
     */
    private String clusterProfileName="NA";
    private String clusterName="NONE";
    private String clusterVcenterAddress;
    private int clusterNoOfHosts=0;
    private String clusterProfileType="NA";
    /**
     * Boxed, so a setter call or a loaded row can leave it null; callers that unbox it should
     * check for null first.
     */
    private Boolean vSANHostStatus=Boolean.FALSE;
    /**
     * Primitive int with no defined meanings here; it reads 0 until set.
     */
    private int lockDownStatus;
    private String clusterProfileHostName="NA";
    private String hardwareConfigComplianceStatus;

    
    /**
     * Returns the in-memory FirmwareMetrics object, which is not persisted; after a database load
     * it is null unless set again.
     */
    public FirmwareMetrics getFirmwareMetricsWrapper() {
  	  return firmwareMetricsWrapper;
    }
    public void setFirmwareMetricsWrapper(
    		FirmwareMetrics firmwareMetricsWrapper) {
  	  this.firmwareMetricsWrapper = firmwareMetricsWrapper;
    }
    public String getFirmwareCriticalityMap() {
  	  return FirmwareCriticalityMap;
    }
    public void setFirmwareCriticalityMap(String firmwareCriticalityMap) {
  	  FirmwareCriticalityMap = firmwareCriticalityMap;
    }
    public long getFirmwareCriticalCount() {
        return firmwareCriticalCount;
    }
    public void setFirmwareCriticalCount(long firmwareCriticalCount) {
        this.firmwareCriticalCount = firmwareCriticalCount;
    }
    public long getFirmwareRecommenededCount() {
        return firmwareRecommenededCount;
    }
    public void setFirmwareRecommenededCount(long firmwareRecommenededCount) {
        this.firmwareRecommenededCount = firmwareRecommenededCount;
    }
    public long getFirmwareOptionalCount() {
        return firmwareOptionalCount;
    }
    public void setFirmwareOptionalCount(long firmwareOptionalCount) {
        this.firmwareOptionalCount = firmwareOptionalCount;
    }     
    public String getFirmwareMetricsMap() {
        return firmwareMetricsMap;
    }
    public void setFirmwareMetricsMap(String firmwareMetricsMap) {
        this.firmwareMetricsMap = firmwareMetricsMap;
    }
    public ServerHealthMetricsWrapper getHealthMetricsWrapper() {
        return healthMetricsWrapper;
    }
    public void setHealthMetricsWrapper(ServerHealthMetricsWrapper healthMetricsWrapper) {
        this.healthMetricsWrapper = healthMetricsWrapper;
    }    
    public ServerExtendedMetricsWrapper getExtendedMetricsWrapper() {
        return extendedMetricsWrapper;
    }
    public void setExtendedMetricsWrapper(ServerExtendedMetricsWrapper extendedMetricsWrapper) {
        this.extendedMetricsWrapper = extendedMetricsWrapper;
    }
    public String getProactiveHA() {
        return proactiveHA;
    }
    public void setProactiveHA(String proactiveHA) {
        this.proactiveHA = proactiveHA;
    }
    public String getHostId() {
        return hostId;
    }
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }    
    public String getModel() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public String getServerMetricsMap() {
        return serverMetricsMap;
    }
    public void setServerMetricsMap(String serverMetricsMap) {
        this.serverMetricsMap = serverMetricsMap;
    }
    public String getPsuMetricsMap() {
        return psuMetricsMap;
    }
    public void setPsuMetricsMap(String psuMetricsMap) {
        this.psuMetricsMap = psuMetricsMap;
    }
    public String getWarrantyMetricsMap() {
        return warrantyMetricsMap;
    }
    public void setWarrantyMetricsMap(String warrantyMetricsMap) {
        this.warrantyMetricsMap = warrantyMetricsMap;
    }
    public String getFanMetricsMap() {
        return fanMetricsMap;
    }
    public void setFanMetricsMap(String fanMetricsMap) {
        this.fanMetricsMap = fanMetricsMap;
    }
    public String getChassisSvcTag() {
        return chassisSvcTag;
    }
    public void setChassisSvcTag(String chassisSvcTag) {
        this.chassisSvcTag = chassisSvcTag;
    }
    public String getChassisIPAddress() {
        return chassisIPAddress;
    }
    public void setChassisIPAddress(String chassisIPAddress) {
        this.chassisIPAddress = chassisIPAddress;
    }
    public String getExtendedMetricsMap() {
        return extendedMetricsMap;
    }
    public void setExtendedMetricsMap(String extendedMetricsMap) {
        this.extendedMetricsMap = extendedMetricsMap;
    }
    /**
     * Date getters here return the stored object itself, so changing it through the returned
     * reference changes the entity's state.
     */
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
    public String getPdMetricsMap() {
        return pdMetricsMap;
    }
    public void setPdMetricsMap(String pdMetricsMap) {
        this.pdMetricsMap = pdMetricsMap;
    }
    public String getPwConsumptionMap() {
        return pwConsumptionMap;
    }
    public void setPwConsumptionMap(String pwConsumptionMap) {
        this.pwConsumptionMap = pwConsumptionMap;
    }
    public String getVdMetricsMap() {
        return vdMetricsMap;
    }
    public void setVdMetricsMap(String vdMetricsMap) {
        this.vdMetricsMap = vdMetricsMap;
    }
    public String getTemperatureMetricsMap() {
        return temperatureMetricsMap;
    }
    public void setTemperatureMetricsMap(String temperatureMetricsMap) {
        this.temperatureMetricsMap = temperatureMetricsMap;
    }
    /**
     * The property name idracIp differs from the field idrac_ip; because of field access, JPQL
     * queries must use idrac_ip.
     */
    public String getIdracIp() {
        return idrac_ip;
    }
    public void setIdracIp(String idracIp) {
        this.idrac_ip = idracIp;
    }
    public String getHostName() {
        return host_name;
    }
    public void setHostName(String hostName) {
        this.host_name = hostName;
    }
    public String getHostIp() {
        return host_ip;
    }
    public void setHostIp(String hostIp) {
        this.host_ip = hostIp;
    }
    public String getServiceTag() {
        return servicetag;
    }
    public void setServiceTag(String serviceTag) {
        this.servicetag = serviceTag;
    }
    /**
     * Widens the stored short to int; the value itself is unchanged.
     */
    public int getGeneration() {
        return generation;
    }
    public void setGeneration(short generation) {
        this.generation = generation;
    }
    public boolean isIs_12g() {
        return is_12g;
    }
    public void setIs12g(boolean is_12g) {
        this.is_12g = is_12g;
    }
    /**
     * Exposed as entityId, while the field and its column keep the name entity_id.
     */
    public long getEntityId() {
        return entity_id;
    }
    public void setEntityId(long entity_id) {
        this.entity_id = entity_id;
    }
    public boolean isIs11g() {
        return is_11g;
    }
    public void setIs11g(boolean is_11g) {
        this.is_11g = is_11g;
    }
    /**
     * Returns the primary key; it reads 0 on a fresh instance until setDeviceId is called.
     */
    public long getDeviceId() {
        return device_id;
    }
    public void setDeviceId(long device_id) {
        this.device_id = device_id;
    }
    /**
     * Reads metric_data, the string paired with time_stamp, not serverMetricsMap or its
     * serverMetricsTimeStamp.
     */
    public String getHealthMetric() {
        return metric_data;
    }
    public void setHealthMetric(String metric_data) {
        this.metric_data = metric_data;
    }
    /**
     * time_stamp belongs to metric_data and is independent of serverMetricsTimeStamp and
     * extendedMetricsTimeStamp.
     */
    public Date getTimeStamp() {
        return time_stamp;
    }
    public void setTimeStamp(Date time_stamp) {
        this.time_stamp = time_stamp;
    }
    /**
     * Returns extended_metric, which is null until set; extendedMetricsMap is a different field.
     */
    public String getExtendedMetric() {
        return extended_metric;
    }
    public void setExtendedMetric(String extended_metric) {
        this.extended_metric = extended_metric;
    }
    public Date getExtendedTimestamp() {
        return extended_timestamp;
    }
    public void setExtendedTimestamp(Date extended_timestamp) {
        this.extended_timestamp = extended_timestamp;
    }
    /**
     * Returns firmware_metric, which is null until set; firmwareMetricsMap and the firmware counts
     * are separate fields.
     */
    public String getFirmwareMetric() {
        return firmware_metric;
    }
    public void setFirmwareMetric(String firmware_metric) {
        this.firmware_metric = firmware_metric;
    }
    public Date getFirmwareTimestamp() {
        return firmware_timestamp;
    }
    public void setFirmwareTimestamp(Date firmware_timestamp) {
        this.firmware_timestamp = firmware_timestamp;
    }
    /**
     * Exposed as totalCount over the field total_count.
     */
    public long getTotalCount() {
	  return total_count;
	}
	public void setTotalCount(long total_count) {
	  this.total_count = total_count;
	}
    /**
     * Error code for the extended payload; it reads 0 until set.
     */
    public int getExtendedMetricErrorCode()
    {
    	return extendedMetricErrorCode;
    }
    public void setExtendedMetricErrorCode(int errorCode)
    {
    	this.extendedMetricErrorCode = errorCode;
    }   
    /**
     * Unlike its neighbours, the setter appears before the getter; the pair still covers only
     * firmwareMetricErrorCode.
     */
    public void setFirmwareMetricErrorCode(int errorCode)
    {
    	this.firmwareMetricErrorCode = errorCode;
    }   
    public int getFirmwareMetricErrorCode()
    {
    	return firmwareMetricErrorCode;
    }
    public String getNicMetricsMap() {
        return nicMetricsMap;
    }
    public void setNicMetricsMap(String nicMetricsMap) {
        this.nicMetricsMap = nicMetricsMap;
    }
    
    /**
     * Exposed with an uppercase FC prefix over the field fcMetricsMap.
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
    /**
     * Returns "NA" on a new instance until a setter or a database load replaces it.
     */
    public String getClusterProfileName() {
        return clusterProfileName;
    }
    public void setClusterProfileName(String clusterProfileName) {
        this.clusterProfileName = clusterProfileName;
    }
    /**
     * Returns "NONE" on a new instance until a setter or a database load replaces it.
     */
    public String getClusterName() {
        return clusterName;
    }
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    public int getClusterNoOfHosts() {
        return clusterNoOfHosts;
    }
    public void setClusterNoOfHosts(int clusterNoOfHosts) {
        this.clusterNoOfHosts = clusterNoOfHosts;
    }
    public String getClusterProfileType() {
        return clusterProfileType;
    }
    public void setClusterProfileType(String clusterProfileType) {
        this.clusterProfileType = clusterProfileType;
    }
    /**
     * May return null after setvSANHostStatus(null) or after loading a row with no stored value,
     * although a new instance starts at FALSE.
     */
    public Boolean getvSANHostStatus() {
        return vSANHostStatus;
    }
    public void setvSANHostStatus(Boolean vSANHostStatus) {
        this.vSANHostStatus = vSANHostStatus;
    }
    public int getLockDownStatus() {
        return lockDownStatus;
    }
    public void setLockDownStatus(int lockDownStatus) {
        this.lockDownStatus = lockDownStatus;
    }    
    /**
     * Unlike the other cluster fields this one has no default, so it stays null until set.
     */
    public String getClusterVcenterAddress() {
        return clusterVcenterAddress;
    }
    public void setClusterVcenterAddress(String clusterVcenterAddress) {
        this.clusterVcenterAddress = clusterVcenterAddress;
    }    
    public String getClusterProfileHostName() {
        return clusterProfileHostName;
    }
    public void setClusterProfileHostName(String clusterProfileHostName) {
        this.clusterProfileHostName = clusterProfileHostName;
    }      
    /**
     * The plural accessor name reads the singular field hardware_configuration_metric;
     * hardwareConfigurationMetricsMap is a separate field.
     */
    public String getHardwareConfigurationMetrics() {
        return hardware_configuration_metric;
    }
    public void setHardwareConfigurationMetrics(String hardware_configuration_metric) {
        this.hardware_configuration_metric = hardware_configuration_metric;
    }
    public String getHardwareConfigurationMetricsMap() {
        return hardwareConfigurationMetricsMap;
    }
    public void setHardwareConfigurationMetricsMap(String hardwareConfigurationMetricsMap) {
        this.hardwareConfigurationMetricsMap = hardwareConfigurationMetricsMap;
    }
    /**
     * Timestamp paired with hardware_configuration_metric; it is null until set.
     */
    public Date getHardwareConfigurationMetricsTimestamp() {
        return hardware_configuration_metrics_timestamp;
    }
    public void setHardwareConfigurationMetricsTimestamp(Date timestamp) {
        this.hardware_configuration_metrics_timestamp = timestamp;
    }    
    /**
     * Accessor names say Metrics while the field says Metric; both refer to
     * hardwareConfigurationMetricErrorCode, which reads 0 until set.
     */
    public int getHardwareConfigurationMetricsErrorCode()
    {
    	return hardwareConfigurationMetricErrorCode;
    }
    public void setHardwareConfigurationMetricsErrorCode(int errorCode)
    {
    	this.hardwareConfigurationMetricErrorCode = errorCode;
    }
    /**
     * A plain string with no default, so it stays null until set.
     */
    public String getHardwareConfigComplianceStatus() {
        return hardwareConfigComplianceStatus;
    }
    public void setHardwareConfigComplianceStatus(String hardwareConfigComplianceStatus) {
        this.hardwareConfigComplianceStatus = hardwareConfigComplianceStatus;
    }    
    
}
