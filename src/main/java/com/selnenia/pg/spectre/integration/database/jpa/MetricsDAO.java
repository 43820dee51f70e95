/*
 * Stores and reads server and chassis metric rows through Hibernate, and builds new rows by
 * querying a server's management controller over WS-Management and a chassis controller through
 * command objects. Collection methods create a ServerMetric or ChassisMetric, fill a metrics model
 * through private fill helpers, serialize it to JSON with Jackson and keep the JSON as the row's
 * metric data; saving is left to the createOrUpdate or set methods. Database methods begin a
 * transaction on the current session when none is active and commit it on success. Failures
 * escaping a collection step are rethrown as RuntimeSpectreException with a numeric error ID, and
 * the error builders produce rows whose JSON carries error code 1.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.purrbear.ngm.business.NGMInventory;
import com.selnenia.pg.purrbear.ngm.model.ChassisDevice.Value;
import com.selnenia.pg.spectre.ngm.ChassisPowerSuppliesModel.InventoryInfo;
import com.selnenia.pg.spectre.business.metrics.MetricsRepository;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetailsTransformer;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisMetric;
import com.selnenia.pg.spectre.business.metrics.entity.LicenseDetailsSummary;
import com.selnenia.pg.spectre.business.metrics.entity.MetricType;
import com.selnenia.pg.spectre.business.metrics.entity.MetricTypeEnum;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetailsTransformer;
import com.selnenia.pg.spectre.business.metrics.entity.ServerMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.CPUMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisEnergyStatistics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisHealthMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisOverAllHealthDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ControllerMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FCMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FanMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.HardwareConfigurationMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.HeadRoom;
import com.selnenia.pg.spectre.business.metrics.entity.model.MemoryMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.NICMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.OverAllHealthDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.PSUMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PhysicalDiskMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PowerConsumptionMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PowerMonitoring;
import com.selnenia.pg.spectre.business.metrics.entity.model.PowerStatistics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.TemperatureMetrics;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootConfigSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BootSourceSettingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateAggregationMetricValueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBaseMetricValueCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCPUViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateControllerView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFCCapabilitiesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFCStatisticsCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFCView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateFanViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateMemoryViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICCapabilitiesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICStatisticsCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNumericSensor;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePCIeSSDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePSNumericSensorCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePhysicalDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePowerSupplyViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateRAIDEnumCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateVirtualDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.AggregationMetricValue;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BaseMetricValue;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ControllerView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNumericSensorType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FCCapabilities;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FCStatistics;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FCView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.FanView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.NICCapabilities;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.NICStatistics;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PCIeSSDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PSNumericView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PhysicalDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PowerSupplyView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RAIDEnumeration;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.VirtualDiskView;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.wsman.IdracWSManClient;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisFanCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisPowerSupplyCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisFanEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisPowerSupplyEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumPbInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumPmInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumServerSensorInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisEnergyMonitoringStatus;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisPowerMonitoringStatus;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.PowerBudgetStatus;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerIdsdmSensorInfo;
import com.selnenia.pg.tetris.utilities.InfrastructureDeviceUtilities;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.persistence.PersistenceException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * Gets currentSession and getHibernateTemplate from HibernateDaoSupport, so a SessionFactory must
 * be set on it before any database method runs. The instance holds no mutable state of its own;
 * only setServerMetric and setChassisMetric are synchronized, which serializes those two writes on
 * this object.
 */
public class MetricsDAO extends HibernateDaoSupport implements MetricsRepository {
	private static final Logger logger = Logger.getLogger(MetricsDAO.class);	
	/**
	 * BIOS memory operating mode values compared case-insensitively in fillFRMMetrics; only the
	 * first one is also searched for among the possible values to decide that FRM is available but
	 * switched off.
	 */
	private static final String FAULT_RESLIENT_MODE="FaultResilientMode";
	private static final String NUMAFAULT_RESLIENT_MODE="NUMAFaultResilientMode";
	
	/**
	 * Returns every ServerMetric row ordered by metric type and then device, so all rows of one
	 * type come together. On any failure the transaction is rolled back, the error is logged and
	 * an empty list is returned, so an empty result does not by itself mean the table is empty.
	 */
	@Override
	public List<ServerMetric> getAllServerMetricData(){
		List<ServerMetric> listServerMetrics = new ArrayList<ServerMetric>();
		Session session = this.currentSession();	
		// A transaction is begun only when the session has none active; when one is already active
		// the query runs inside it and the commit below ends that shared transaction. The other
		// database methods in this class repeat this pattern.
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
			listServerMetrics = (List<ServerMetric>) this.getHibernateTemplate().find("FROM ServerMetric order by metric_type_id,device_id");
			session.getTransaction().commit();
		}catch(Exception e){
			logger.error("Error at getAllServerMetricData  - " + e.getMessage() );
			session.getTransaction().rollback();
		}
		return listServerMetrics;
	}
	
	/**
	 * Returns all ChassisMetric rows in no defined order; failures are logged, rolled back and
	 * yield an empty list.
	 */
	@Override
	public List<ChassisMetric> getAllChassisMetricData(){
		List<ChassisMetric> listChassisMetrics = new ArrayList<ChassisMetric>();
		Session session = this.currentSession();	
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
			listChassisMetrics = (List<ChassisMetric>) this.getHibernateTemplate().find("FROM ChassisMetric");
			session.getTransaction().commit();
		}catch(Exception e){
			logger.error("Error at getAllChassisMetricData  - " + e.getMessage() );
			session.getTransaction().rollback();
		}
		return listChassisMetrics;
	}

	/**
	 * Ignores a null argument; otherwise saveOrUpdate lets Hibernate insert or update by the
	 * entity's identifier state, without the lookup by metric type and device that createOrUpdate
	 * performs. Failures are logged and rolled back, not rethrown.
	 */
	@Override
	public synchronized void setServerMetric(ServerMetric metricData) {
	    if (metricData != null) {
	    	Session session = this.currentSession();	
	    	if(null==session.getTransaction() || !session.getTransaction().isActive())
				session.beginTransaction();
	    	try{
	  	      session.saveOrUpdate(metricData);
	  	      session.getTransaction().commit();
	    	}catch(Exception e){
	    		logger.error("Error at setServerMetric  - " + e.getMessage() );
	    		session.getTransaction().rollback();
	    	}	    	
	    }	   
	    return;
	}
	

	/**
	 * Runs a native SQL query and maps each row to ServerDetails through ServerDetailsTransformer.
	 * startIndex is a 1-based page number, not a row offset, and maxRows 0 switches to the unpaged
	 * query. Any failure, including one from the transformer, is logged and rolled back, and the
	 * empty list is returned.
	 */
	@Override
	@SuppressWarnings({ "deprecation", "unchecked" })
	public List<ServerDetails> getServerMetricDataByPage(int maxRows, int startIndex) {
		logger.debug("Entering getServerMetricDataByPage...");
		List<ServerDetails> metrics = new ArrayList<ServerDetails>();
		Session session = this.currentSession();	
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
		// Each result row starts from a metric_type_id 1 row and pulls in the same device's type 2
		// and type 3 rows as extended and firmware columns through left joins, so a device without
		// those rows still appears with nulls there. total_count counts all type 1 rows regardless
		// of paging; the remaining joins add host console, cluster, profile and baseline
		// compliance columns.
		String sql = " Select * from (Select device.idrac_ip,device.host_name,device.host_ip,device.servicetag,device.generation,device.is_12g,device.entity_id,device.is_11g,al.device_id,al.metric_data,al.time_stamp,s2.metric_data as extended_metric,s2.time_stamp as extended_timestamp,s3.metric_data as firmware_metric,s3.time_stamp as firmware_timestamp, (select count(*) from server_metrics where metric_type_id=1) as total_count, (select distinct (host.consoleaddress) from host where host.hostname = device.host_name) as consoleaddress,cp_name, ct.cluster_id,ct.cluster_name,ct.cluster_no_of_hosts, profEnt.name as cluster_profile_cluster_host_name,profEnt.host_parent_type,profEnt.vsan_host_status, device.lockdown_status,  s4.hardware_drift_json as hardware_config_drift,s4.last_drift_checked_time as last_drift_checked_time,s4.hardware_compliance_status as hardware_compliance_status  from server_metrics as  al left join server_metrics  as s2 on s2.device_id = al.device_id  and s2.metric_type_id=2  left join server_metrics s3 on s3.device_id = al.device_id  and s3.metric_type_id=3  inner join device on device.device_id= al.device_id  left join profile_console_entity profEnt on  profEnt.name = device.host_name  left join cluster_table ct on profEnt.host_parent_id=ct.cluster_id  left join cluster_profile_cluster_map cpcm on ct.cluster_table_id=cpcm.cluster_id  left join cluster_profile cp on cp.cp_id=cpcm.cluster_profile_id  left join baseline_compliance s4 on s4.service_tag = device.servicetag where al.metric_type_id=1 ) serverMetrics";
		
		// Same columns plus ROW_NUMBER ordered by device_id, filtered to one page: for page 3 with
		// 20 rows per page the range is (3-1)*20+1 = 41 through 3*20 = 60.
		String sqlWithPagination= " Select * from ( Select  device.idrac_ip,device.host_name,device.host_ip,device.servicetag,device.generation,device.is_12g,device.entity_id,device.is_11g,al.device_id,al.metric_data,al.time_stamp,s2.metric_data as extended_metric,s2.time_stamp as extended_timestamp,s3.metric_data as firmware_metric,s3.time_stamp as firmware_timestamp, (select count(*) from server_metrics where metric_type_id=1) as total_count,  (select distinct (host.consoleaddress) from host where host.hostname = device.host_name) as consoleaddress, cp_name, ct.cluster_id,ct.cluster_name,ct.cluster_no_of_hosts, profEnt.name as cluster_profile_cluster_host_name,profEnt.host_parent_type,profEnt.vsan_host_status, device.lockdown_status,s4.hardware_drift_json as hardware_config_drift,s4.last_drift_checked_time as last_drift_checked_time, s4.hardware_compliance_status as hardware_compliance_status, ROW_NUMBER() OVER(ORDER BY al.device_id) as rowNumber from server_metrics as  al left join server_metrics  as s2 on s2.device_id = al.device_id  and s2.metric_type_id=2  left join server_metrics s3 on s3.device_id = al.device_id  and s3.metric_type_id=3  inner join device on device.device_id= al.device_id  left join profile_console_entity profEnt on  profEnt.name = device.host_name  left join cluster_table ct on profEnt.host_parent_id=ct.cluster_id  left join cluster_profile_cluster_map cpcm on ct.cluster_table_id=cpcm.cluster_id  left join cluster_profile cp on cp.cp_id=cpcm.cluster_profile_id  left join baseline_compliance s4 on s4.service_tag = device.servicetag where al.metric_type_id=1 ) serverMetrics WHERE rowNumber BETWEEN ((:PageNumber - 1) * :RowspPage + 1) AND (:PageNumber * :RowspPage)";
		NativeQuery query =  null;
		// A maxRows of 0 means no paging; the two named parameters are bound only for the paged
		// query.
		if(maxRows!=0){
			query= session.createNativeQuery(sqlWithPagination);
			query.setParameter("PageNumber", startIndex);
			query.setParameter("RowspPage", maxRows);
		}else{
			query= session.createNativeQuery(sql);
		}
		// setResultTransformer is deprecated in the Hibernate version in use, hence the suppressed
		// warning; the transformer decides how each column array becomes a ServerDetails.
		query.setResultTransformer(new ServerDetailsTransformer());
		metrics = query.list();
		session.getTransaction().commit();
		}catch(Exception e){
			logger.error("Error at getServerMetricDataByPage  - " + e.getMessage() );
			session.getTransaction().rollback();
			
		}
		logger.debug("Existing getServerMetricDataByPage...");
		return metrics;
	}

	/**
	 * Chassis counterpart built from chassis, infrastructure_device and chassis_metrics rows of
	 * type 1, with type 2 and 3 rows joined by chassis_id. Paging uses Hibernate's setFirstResult
	 * and setMaxResults instead of ROW_NUMBER, and the query has no ORDER BY, so page boundaries
	 * follow the database's row order.
	 */
	@Override
	@SuppressWarnings({ "deprecation", "unchecked" })
	public List<ChassisDetails> getChassisMetricDataByPage(int maxRows, int startIndex) {
		List<ChassisDetails> metrics = new ArrayList<ChassisDetails>();
		Session session = this.currentSession();	
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
		String sql = "Select chassis.chassisname, chassis.ipaddress,chassis.numberofslots,chassis.numberoffreeslots,chassis.fanOffset,InfTbl.assettag,InfTbl.model,InfTbl.power_state,InfTbl.servicetag,al.chassis_id,al.metric_data,al.time_stamp,s2.metric_data as extended_metric,s2.time_stamp as extended_timestamp,s3.metric_data as firmware_metric,s3.time_stamp as firmware_timestamp, (select count(*) from chassis_metrics where metric_type_id=1) as total_count from chassis_metrics as  al left join chassis_metrics  as s2 on s2.chassis_id = al.chassis_id  and s2.metric_type_id=2  left join chassis_metrics s3 on s3.chassis_id = al.chassis_id  and s3.metric_type_id=3  inner join chassis on chassis.chassis_id= al.chassis_id \tinner join infrastructure_device InfTbl on InfTbl.device_id= al.chassis_id  where al.metric_type_id=1";
		NativeQuery query = session.createNativeQuery(sql);
        query.setResultTransformer(new ChassisDetailsTransformer()); 
        if(maxRows!=0)
        {
		query.setMaxResults(maxRows);
		// startIndex is again a 1-based page number: page 3 with 25 rows skips (3-1)*25 = 50 rows,
		// so startIndex must be at least 1 for the offset to be non-negative.
		int fromIndex = (startIndex-1)*maxRows;
		query.setFirstResult(fromIndex);
        }
		metrics = query.list();
		session.getTransaction().commit();
		}catch(Exception e){
			logger.error("Error at getServerMetricDataByPage  - " + e.getMessage() );
			session.getTransaction().rollback();
		}
		return metrics;
	}

	/**
	 * Chassis counterpart of setServerMetric: null is ignored, the save is a plain saveOrUpdate,
	 * and errors are logged and rolled back without being rethrown.
	 */
	@Override
	public synchronized void setChassisMetric(ChassisMetric metricData) {
	    if (metricData != null) {
	    	Session session = this.currentSession();
	    	if(null==session.getTransaction() || !session.getTransaction().isActive())
				session.beginTransaction();
	    	try{
	    		session.saveOrUpdate(metricData);
	    		session.getTransaction().commit();
	    	}catch(Exception e){
	    		logger.error("Error at setChassisMetric  - " + e.getMessage() );
	    		session.getTransaction().rollback();
	    	}
	    }
	    return;
	}

	/**
	 * Unlike getAllServerMetricData, a failure is rolled back and rethrown wrapped in a
	 * PersistenceException instead of producing an empty result; on success the list is whatever
	 * the HQL query returns, possibly empty.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<LicenseDetailsSummary> getLicenses() throws PersistenceException {
		List<LicenseDetailsSummary> ldList = null;
		Session session = this.currentSession();
    	if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try
		{
			ldList = session.createQuery("from LicenseDetailsSummary").list();
			session.getTransaction().commit();
		} catch (Exception e){
			session.getTransaction().rollback();
			logger.error(e);
			throw new PersistenceException(e);
		}
		return ldList;
	}

	/**
	 * Counts devices of generation 12 or later that are marked for licence management and have a
	 * hardware_inventory row; because of the join, a device with several inventory rows is counted
	 * once per row. Runs inside a HibernateCallback, and the int cast unboxes the returned
	 * Integer.
	 */
	@Override
	public int getNumOf12GServers() {
		 logger.info("getNumOf12GServers");
		return (int)(getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			 @Override
			 @SuppressWarnings("unchecked")
			 public Integer doInHibernate(Session session) throws HibernateException {
				 if(null==session.getTransaction() || !session.getTransaction().isActive())
						session.beginTransaction();
				 NativeQuery query   = session.createNativeQuery ("Select count(*) From device d, hardware_inventory i WHERE d.generation >= 12 AND d.device_id = i.device_id AND d.is_licence_mgmt = TRUE");
				 // count(*) yields one row; reading it through toString and Integer.valueOf works
				 // whichever numeric type the driver returns for it.
				 Integer retVal = Integer.valueOf(query.list().get(0).toString());
				 session.getTransaction().commit();
	             return retVal; // DO NOT close this session as this is not yours but rather managed by spring
			 }
		}));
	}
	
	/**
	 * Reads the 'ExtMonitoringEnable' row from the configuration table and returns its first value
	 * cast to Boolean. No row yields false, and a failed query is logged and also yields false.
	 */
	@Override
	public Boolean getExtendedMonitoring() {
		Boolean extMonitoringEnabled = false;
		List list = null;
		Session session = this.currentSession();
    	if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try	 
		{		
			String sql = "SELECT value  FROM configuration where key = 'ExtMonitoringEnable'";
			NativeQuery query= session.createNativeQuery(sql);			
			list = query.list();	
			session.getTransaction().commit();
			if(list!=null && list.size()>0)
			{
				Object value = list.get(0);
				extMonitoringEnabled = (Boolean)value;
			}
		}catch (Exception e){
			logger.error("Error at getExtendedMonitoring  - " + e.getMessage() );
			session.getTransaction().rollback();
		}
		return extMonitoringEnabled;
	}

	/**
	 * Looks up the MetricType whose metricId equals the enum's id and returns the first match, or
	 * null when none exists or the query fails, the failure being only logged. The metric builders
	 * and the typed delete helpers in this class all start with this lookup.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MetricType getMetricByType(MetricTypeEnum type) throws Exception{
		List<MetricType> mts = new ArrayList<MetricType>();
		Session session = this.currentSession();
    	if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
    	try{
    		mts = session.createQuery("FROM MetricType mt WHERE mt.metricId =:metricId")
			.setParameter("metricId", type.getId())
			.list();
    		session.getTransaction().commit();
    	}catch(Exception e){
    		logger.error("Error at getMetricByType  - " + e.getMessage() );
    		session.getTransaction().rollback();
    	}
		if(mts.size()>0){
			logger.info("getMetricByType returns metric type - " + mts.get(0).getMetricName());
			return mts.get(0);
		}
		else return null;
	}

	/**
	 * Upsert keyed on metric type id and device id: if a row exists, only its timestamp, metric
	 * data and overall health are overwritten and that existing entity is returned; otherwise the
	 * passed entity is saved and returned. The entity's metric type and device must be non-null.
	 * Failures are rolled back and rethrown.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ServerMetric createOrUpdate(ServerMetric entity) throws Exception{
		logger.debug("Entering Metrics-createOrUpdate for device " + entity.getDevice().getId());
		List<ServerMetric> sMetrics = new ArrayList<ServerMetric>();
		String[] params = {"mid", "did"};
		Object[] values = {entity.getMetricType().getMetricId(), entity.getDevice().getId()};
		Session session = this.currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
		sMetrics = (List<ServerMetric>) this.getHibernateTemplate().findByNamedParam("FROM ServerMetric mt WHERE mt.metricType.metricId = :mid and mt.device.id = :did",
				params, values);
		// If more than one row matches, only the first returned is updated; the others are left
		// unchanged.
		if(sMetrics.size()!=0){
			logger.info("Metric already existing, updating the entries for " + entity.getDevice().getIdracIP());
			ServerMetric existingMetric = null;
			existingMetric = sMetrics.get(0);
			existingMetric.setTimeStamp(entity.getTimeStamp());
			existingMetric.setMetricData(entity.getMetricData());
			existingMetric.setOverallHealth(entity.getOverallHealth());
			session.saveOrUpdate(existingMetric);
			session.getTransaction().commit();
			return existingMetric;
		}
		session.saveOrUpdate(entity);
		session.getTransaction().commit();
		logger.debug("Exiting Metrics-createOrUpdate");
		}catch(Exception e){
			logger.error("Error at createOrUpdate  - " + e.getMessage() );
			session.getTransaction().rollback();
			throw e;
		}
		return entity;
	}
	
	/**
	 * Same upsert for chassis rows, keyed on metric type id and the chassis device id; an existing
	 * row gets the new timestamp, data and overall health and is returned in place of the
	 * argument.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ChassisMetric createOrUpdateChassisMetric(ChassisMetric entity) throws Exception {
		logger.debug("Entering Metrics-createOrUpdate for Chassis " + entity.getChassis().getChassisName());
		List<ChassisMetric> sMetrics = new ArrayList<ChassisMetric>();
		String[] params = {"mid", "did"};
		// The chassis is matched by its device id, so entity.getChassis() and
		// entity.getMetricType() must be set before this call.
		Object[] values = {entity.getMetricType().getMetricId(), entity.getChassis().getDeviceId()};
		Session session = this.currentSession();	
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
		sMetrics = (List<ChassisMetric>) this.getHibernateTemplate().findByNamedParam("FROM ChassisMetric mt WHERE mt.metricType.metricId = :mid and mt.chassis.deviceId = :did",
				params, values);
		if(sMetrics.size()!=0){
			logger.info("Chassis Metric already existing, updating the entries for " + entity.getChassis().getChassisName());
			ChassisMetric existingMetric = null;
			existingMetric = sMetrics.get(0);
			existingMetric.setTimeStamp(entity.getTimeStamp());
			existingMetric.setMetricData(entity.getMetricData());
			existingMetric.setOverallHealth(entity.getOverallHealth());
			session.saveOrUpdate(existingMetric);
			session.getTransaction().commit();
			return existingMetric;
		}
		session.saveOrUpdate(entity);
		session.getTransaction().commit();
		logger.debug("Exiting Metrics-createOrUpdate for chassis");
		}catch(Exception e){
			logger.error("Error at createOrUpdate  - " + e.getMessage() );
			session.getTransaction().rollback();
			throw e;
		}
		return entity;
	}

	/**
	 * Removes every server row of the extended metric type, across all devices.
	 */
	@Override
	public void deleteAllExtendedMetrics() throws Exception {		
		deleteAllMetrics(MetricTypeEnum.EXTENDEDMETRICS);
	}
	
	/**
	 * Removes every server row of the health metric type, across all devices.
	 */
	@Override
	public void deleteAllHealthMetrics() throws Exception {
		deleteAllMetrics(MetricTypeEnum.HEALTHMETRICS);
	}

	/**
	 * Resolves the MetricType first, which runs and commits its own transaction step, then loads
	 * and deletes matching ServerMetric rows one by one in a second transaction. An unknown type
	 * (null) deletes nothing; a failure during deletion rolls back the whole batch and is
	 * rethrown.
	 */
	@SuppressWarnings("unchecked")
	private void deleteAllMetrics(MetricTypeEnum type) throws Exception {
		logger.debug("Deleting all the metrics from DB of type " + type.getLabel());
		MetricType metricType = getMetricByType(type);
		if(metricType != null){
			List<ServerMetric> sMetrics = new ArrayList<ServerMetric>();	
			Session session = this.currentSession();
			if(null==session.getTransaction() || !session.getTransaction().isActive())
				session.beginTransaction();
			try{
			// Rows are deleted one at a time through the template as entity removals rather than a
			// bulk HQL delete, so every row of the type is loaded before deletion.
			sMetrics = (List<ServerMetric>) this.getHibernateTemplate().findByNamedParam("FROM ServerMetric mt WHERE mt.metricType.metricId = :mid", "mid",metricType.getMetricId());
			for(ServerMetric sm:sMetrics){
				this.getHibernateTemplate().delete(sm);
			}
			session.getTransaction().commit();
			logger.debug("Successfully deleted all the metrics from DB of type " + type.getLabel());
			}catch(Exception e){
				logger.error("Error at deleteAllMetrics  - " + e.getMessage() );
				session.getTransaction().rollback();
				throw e;
			}
		}
	}
	
	@Override
	public void deleteAllExtendedMetrics(Device device) throws Exception {
		deleteAllMetrics(MetricTypeEnum.EXTENDEDMETRICS, device);
		
	}
	
	@Override
	public void deleteAllHealthMetrics(Device device) throws Exception {
		deleteAllMetrics(MetricTypeEnum.HEALTHMETRICS, device);
	}

	/**
	 * Per-device variant: deletes the ServerMetric rows of one type for one device, matched by
	 * metric type id and device id, and rethrows any failure after rollback.
	 */
	@SuppressWarnings("unchecked")
	private void deleteAllMetrics(MetricTypeEnum type, Device device) throws Exception {
		logger.debug("Deleting the metrics from DB of type " + type.getLabel() + " for device " + device.getIdracIP());		
		MetricType metricType = getMetricByType(type);		
		String[] params = {"mid", "did"};		
		Object[] values = {metricType.getMetricId(), device.getId()};
		Session session = this.currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
		if(metricType != null){
			List<ServerMetric> sMetrics = (List<ServerMetric>) this.getHibernateTemplate().findByNamedParam("FROM ServerMetric mt WHERE mt.metricType.metricId = :mid and mt.device.id = :did",
					params, values);
			for(ServerMetric sm:sMetrics){
				this.getHibernateTemplate().delete(sm);
			}
			session.getTransaction().commit();
			logger.debug("Successfully deleted all the metrics for device " + device.getIdracIP());
		}
		}catch(Exception e){
			logger.error("Error at deleteAllMetrics  - " + e.getMessage() );
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Deletes every ChassisMetric, of any metric type, whose chassis yields no credential from
	 * InfrastructureDeviceUtilities.getCredential; rows whose chassis still has one are kept. All
	 * deletions commit together, and any failure rolls them all back and is rethrown.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void removeAllUnassociatedChassisMetrics() throws Exception {
		logger.debug("Deleting all un-associated Chassis metrics");
		List<ChassisMetric> sMetrics = new ArrayList<ChassisMetric>();
		Session session = this.currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
			sMetrics = (List<ChassisMetric>) this.getHibernateTemplate().find("FROM ChassisMetric ");
			for(ChassisMetric sm:sMetrics){
				// The second argument is passed as null; a null credential is the only thing that
				// marks the row for deletion.
				Credential cred = InfrastructureDeviceUtilities.getCredential(sm.getChassis(), null);				
				if(cred == null ){
					logger.info("Deleting Chassis metrics for " + sm.getChassis().getChassisName() +
					" as it was not part of any connection profile");
					this.getHibernateTemplate().delete(sm);
				}
			}
			session.getTransaction().commit();
		}catch(Exception e){
			logger.error("Error at deleteAllMetrics  - " + e.getMessage() );
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Chassis counterpart of the per-device delete: removes the rows of one metric type for one
	 * chassis, matched by its device id; reached through deleteAllChassisHealthMetrics.
	 */
	@SuppressWarnings("unchecked")
	private void deleteAllChassisMetrics(MetricTypeEnum type, Chassis device) throws Exception {
		logger.debug("Deleting the chassis metrics from DB of type " + type.getLabel() + " for device " + device.getChassisName());		
		MetricType metricType = getMetricByType(type);		
		String[] params = {"mid", "did"};		
		Object[] values = {metricType.getMetricId(), device.getDeviceId()};
		Session session = this.currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try{
			if(metricType != null){
				List<ChassisMetric> sMetrics = (List<ChassisMetric>) this.getHibernateTemplate().findByNamedParam("FROM ChassisMetric mt WHERE mt.metricType.metricId = :mid and mt.chassis.deviceId = :did",
						params, values);
				for(ChassisMetric sm:sMetrics){
					this.getHibernateTemplate().delete(sm);
				}
				session.getTransaction().commit();
				logger.debug("Successfully deleted all the metrics for device " + device.getChassisName());
			}
		}catch(Exception e){
			logger.error("Error at deleteAllMetrics  - " + e.getMessage() );
			session.getTransaction().rollback();
			throw e;
		}
	}

	/**
	 * Builds, but does not save, a health row that records a failure: general details and the
	 * message are kept, overall health details are null and error code is 1. The row's
	 * overallHealth column is not set here, and if the health MetricType cannot be found the row's
	 * metric type stays unset.
	 */
	@Override
	public ServerMetric getErrorHealthMetrics(Device device, ServerGeneralDetails generalDetails, String errorMsg) throws Exception{
		logger.debug("Entering getErrorHealthMetrics for iDRAC - " + device.getId());
		ServerMetric serverMetric = new ServerMetric();
		serverMetric.setDevice(device);
		serverMetric.setTimeStamp(new Date());
		ServerHealthMetrics healthMetrics = new ServerHealthMetrics();
		MetricType metricType = getMetricByType(MetricTypeEnum.HEALTHMETRICS);
		if(metricType != null)
			serverMetric.setMetricType(metricType);
		
		healthMetrics.setGeneralDetails(generalDetails);
		healthMetrics.setOverallHealthDetails(null);
		healthMetrics.setErrorCode(1); // ErrorCode:0-Success, 1-Failure
		healthMetrics.setErrorMessage(errorMsg);
		
		// Serializes the same ServerHealthMetrics model that getHealthMetrics uses, differing only
		// in the null details and the error fields.
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(healthMetrics);
		serverMetric.setMetricData(jsonInString);
		
		logger.debug("Exiting getErrorHealthMetrics for device " + serverMetric.getDevice().getIdracIP());
		return serverMetric;
	}
	
	/**
	 * Chassis version of the failed health row, built on ChassisHealthMetrics with error code 1
	 * and returned unsaved.
	 */
	@Override
	public ChassisMetric getErrorHealthMetricsForChassis(Chassis device, ChassisGeneralDetails generalDetails, String errorMsg)
			throws Exception {
		logger.debug("Entering getErrorHealthMetricsForChassis for chassis - " + device.getDeviceId());
		ChassisMetric chassisMetric = new ChassisMetric();
		chassisMetric.setChassis(device);
		chassisMetric.setTimeStamp(new Date());
		ChassisHealthMetrics healthMetrics = new ChassisHealthMetrics();
		MetricType metricType = getMetricByType(MetricTypeEnum.HEALTHMETRICS);
		if(metricType != null)
			chassisMetric.setMetricType(metricType);
		
		healthMetrics.setGeneralDetails(generalDetails);
		healthMetrics.setOverallHealthDetails(null);
		healthMetrics.setErrorCode(1); // ErrorCode:0-Success, 1-Failure
		healthMetrics.setErrorMessage(errorMsg);
		
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(healthMetrics);
		logger.debug("Converted Json String is : " + jsonInString);
		chassisMetric.setMetricData(jsonInString);				
		logger.debug("Exiting getErrorHealthMetricsForChassis for device " + chassisMetric.getChassis().getChassisName());
		return chassisMetric;		
	}
	
	/**
	 * Failed extended row: a fresh ServerExtendedMetrics with only error code 1 and the message
	 * set is serialized as the metric data and returned unsaved.
	 */
	@Override
	public ServerMetric getErrorExtendedMetrics(Device device, ServerGeneralDetails generalDetails, String errorMsg) throws Exception{
		logger.debug("Entering getErrorExtendedMetrics for iDRAC - " + device.getId());
		ServerMetric serverMetric = new ServerMetric();
		serverMetric.setDevice(device);
		serverMetric.setTimeStamp(new Date());
		ServerExtendedMetrics extnMetrics = new ServerExtendedMetrics();
		MetricType metricType = getMetricByType(MetricTypeEnum.EXTENDEDMETRICS);
		if(metricType != null)
			serverMetric.setMetricType(metricType);
		
		extnMetrics.setErrorCode(1);
		extnMetrics.setErrorMessage(errorMsg);
		
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(extnMetrics);
		logger.debug("Converted Json String is : " + jsonInString);
		serverMetric.setMetricData(jsonInString);
		
		logger.debug("Exiting getErrorExtendedMetrics for device " + serverMetric.getDevice().getIdracIP());		
		return serverMetric;
	}

	/**
	 * Collects a server's health metrics and returns an unsaved row. The system view is read
	 * first: it supplies the overall health, the modular check and the service tag guard, and its
	 * overall details object is then shared with the PSU, fan and IDSDM helpers, which write
	 * rollup values into it. Any exception from the steps is turned into a RuntimeSpectreException
	 * with an error ID and the device's address, so no partially filled row is returned.
	 */
	@Override
	public ServerMetric getHealthMetrics(Device device, IdracWSManClient idracWSManClient, ServerGeneralDetails generalDetails) throws Exception{
		logger.info("Entering getHealthMetrics for iDRAC - " + device.getId());
		ServerMetric serverMetric = new ServerMetric();		
		serverMetric.setDevice(device);
		serverMetric.setTimeStamp(new Date());
		ServerHealthMetrics healthMetrics = new ServerHealthMetrics();
		
		OverAllHealthDetails overallHealth = null;
		
		// Starts as modular and becomes false only when the system view reports its own service
		// tag as the chassis service tag.
		Boolean isModular = true;
		short generation = device.getGeneration();
		
		MetricType metricType = getMetricByType(MetricTypeEnum.HEALTHMETRICS);
		if(metricType != null)
			serverMetric.setMetricType(metricType);	
		
		try{
			DCIMSystemViewType systemView = enumerateSystemViewType(idracWSManClient);
			// Stays "UnKnown" when the system view comes back null.
			serverMetric.setOverallHealth("UnKnown");
			if(systemView != null){
				// The stored service tag must equal the one the controller reports; a different
				// tag indicates the address now reaches another server, and collection stops
				// instead of attaching that server's data to this device.
				if(!generalDetails.getServiceTag().equals(systemView.getServiceTag().getValue())){
					logger.error("Service Tag mismatch, Seems like IP got changed, aborting metrics collection");
					RuntimeSpectreException exp = new RuntimeSpectreException();
					exp.setErrorID(238035);
					throw exp;
				}
				overallHealth = fillOverAllHealthDetails(systemView, generalDetails);
				serverMetric.setOverallHealth(overallHealth.getOverAllHealth());

				// A server whose service tag matches the chassis service tag is treated as
				// standalone, e.g. tag ABC123 with chassis tag abc123 (case is ignored) gives
				// isModular false.
				if(systemView.getServiceTag().getValue().equalsIgnoreCase(systemView.getChassisServiceTag().getValue())){
					isModular = false;
				}
			}
			// Standalone servers and servers reporting no chassis service tag get "NA" for both
			// chassis fields, overwriting what fillOverAllHealthDetails copied from the system
			// view.
			if(isModular == false || systemView.getChassisServiceTag().getValue() == null || systemView.getChassisServiceTag().getValue().isEmpty()){
				generalDetails.setChassisSvcTag("NA");
				generalDetails.setChassisIPAddress("NA");
			}
			healthMetrics.setGeneralDetails(generalDetails);
			healthMetrics.setOverallHealthDetails(overallHealth);
			// The overall details must be attached before fillPsuMetrics and fillFanMetrics, which
			// write "NA" into them when no units are found. The NIC and controller helpers catch
			// their own failures, while the earlier helpers let exceptions reach the catches
			// below.
			fillMemoryMetrics(idracWSManClient,healthMetrics);
			fillCpuMetrics(idracWSManClient,healthMetrics);
			// Receives the same overallHealth object, writes the IDSDM rollup into it when an SD
			// module is detected, and sets the IDSDM flag on generalDetails.
			filliDSDMHealthDetails(systemView,idracWSManClient,overallHealth,generalDetails,generation);
			fillTempratureMetrics(idracWSManClient,healthMetrics);
			fillPsuMetrics(idracWSManClient, healthMetrics, isModular);
			fillFanMetrics(idracWSManClient, healthMetrics, isModular);			
			logger.debug("Getting NIC Metrics for " + device.getId());
			fillNICMetrics(idracWSManClient, healthMetrics);			
			logger.debug("Getting Controller Metrics for " + device.getId());
			fillControllerMetrics(idracWSManClient, healthMetrics);
			healthMetrics.setErrorCode(0);
		}
		catch(NoRouteToHostException nre){
			logger.debug("NoRouteToHostException.Invalid iDRAC IP");
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(nre);
			runtimeSpectreException.setErrorID(1067);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIdracIP());
			throw runtimeSpectreException;
		}catch(IOException ioe)
		{
			// Credential and server failures are recognised only by the literal "code: 401" or
			// "code: 500" text in the exception message; any other IOException falls through to
			// the next error ID.
			if(ioe.getMessage().contains("code: 401") || ioe.getMessage().contains("code: 500")){
				logger.debug("HTTP connection to iDRAC failed.Verify iDRAC Credentials.");
				RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ioe);
				runtimeSpectreException.setErrorID(1066);	
				runtimeSpectreException.setLCErrorStr(device.getIdracIP());
				runtimeSpectreException.addAttribute(device.getIdracIP());
				throw runtimeSpectreException;
			}
			
			// This branch puts the host IP, not the controller address, into the exception
			// attribute, while the LC error string still holds the controller address.
			logger.debug("IOE caught from Host: " + device.getIP() + " MSG: " + ioe.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ioe);
			runtimeSpectreException.setErrorID(1073);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIP());
			throw runtimeSpectreException;	
		}catch(NullPointerException ne){
			logger.debug("NullPointerException: Probably a iDRAC response Parsing Error");
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ne);
			runtimeSpectreException.setErrorID(1071);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIdracIP());
			throw runtimeSpectreException;
		}catch(Exception ex){
			logger.debug("Generic Exception Caught while collecting Host Metrics. MSG: " + ex.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ex);
			runtimeSpectreException.setErrorID(1068);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIdracIP());
			throw runtimeSpectreException;
		}
		
		// Serialization happens only after every step succeeded, so the error code 0 set above is
		// part of the stored JSON.
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(healthMetrics);
		logger.info("Converted Json String is : " + jsonInString);
		serverMetric.setMetricData(jsonInString);
		logger.info("Exiting HealthMetrics-getHealthMetrics for device " + serverMetric.getDevice().getIdracIP());		
		return serverMetric;
	}

	/**
	 * Collects the extended metrics (disks, FRM state, power monitoring, FC adapters) with the
	 * same service tag guard and the same exception-to-error-ID mapping as getHealthMetrics,
	 * returning an unsaved row.
	 */
	@Override
	public ServerMetric getExtendedMetrics(Device device, IdracWSManClient idracWSManClient, ServerGeneralDetails generalDetails) throws Exception{
		logger.info("Entering getExtendedMetrics for iDRAC - " + device.getId());
		ServerMetric serverMetric = new ServerMetric();	
		serverMetric.setDevice(device);
		serverMetric.setTimeStamp(new Date());
		ServerExtendedMetrics extendedMetrics = new ServerExtendedMetrics();
		
		Boolean isModular = true;
		
		MetricType metricType = getMetricByType(MetricTypeEnum.EXTENDEDMETRICS);
		if(metricType != null)
			serverMetric.setMetricType(metricType);
		
		try{
			logger.debug("Getting DCIM_SystemView for " + device.getId());
			DCIMSystemViewType systemView = enumerateSystemViewType(idracWSManClient);
			if(systemView != null){
				if(!generalDetails.getServiceTag().equals(systemView.getServiceTag().getValue())){
					logger.error("Service Tag mismatch, Seems like IP got changed, aborting metrics collection");
					RuntimeSpectreException exp = new RuntimeSpectreException();
					exp.setErrorID(238035);					
					throw exp;
				}
				if(systemView.getServiceTag().getValue().equalsIgnoreCase(systemView.getChassisServiceTag().getValue())){
					isModular = false;
				}
			}
		logger.debug("Getting DCIM_PhysicalDiskView for " + device.getId());
		// Disk, FRM and power steps propagate failures and abort the whole collection, while
		// fillFCHBAMetrics catches its own; fillFRMMetrics needs the OS version from
		// generalDetails to pick the FRM protection text.
		fillPhysicalDiskMetrics(idracWSManClient, extendedMetrics);
		logger.debug("Getting FRM MEtrics for " + device.getId());
		fillFRMMetrics(idracWSManClient,extendedMetrics,generalDetails.getOsVersion());
		logger.debug("Getting Power Metrics for " + device.getId());
		// The system view is passed so the power cap can be read from it; it may be null, which
		// the power helper checks.
		fillPowerMonitoringMetrics(idracWSManClient, extendedMetrics,systemView);
		logger.debug("Getting FC HBA Metrics for " + device.getId());
		fillFCHBAMetrics(idracWSManClient,extendedMetrics);
		extendedMetrics.setErrorCode(0);
		}
		catch(NoRouteToHostException nre){
			logger.debug("NoRouteToHostException.Invalid iDRAC IP");
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(nre);
			runtimeSpectreException.setErrorID(1067);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIdracIP());
			throw runtimeSpectreException;
		}catch(IOException ioe)
		{
			if(ioe.getMessage().contains("code: 401") || ioe.getMessage().contains("code: 500")){
				logger.debug("HTTP connection to iDRAC failed.Verify iDRAC Credentials.");
				RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ioe);
				runtimeSpectreException.setErrorID(1066);	
				runtimeSpectreException.setLCErrorStr(device.getIdracIP());
				runtimeSpectreException.addAttribute(device.getIdracIP());
				throw runtimeSpectreException;
			}
			
			logger.debug("IOE caught from Host: " + device.getIP() + " MSG: " + ioe.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ioe);
			runtimeSpectreException.setErrorID(1073);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIP());
			throw runtimeSpectreException;	
		}catch(NullPointerException ne){
			logger.debug("NullPointerException: Probably a iDRAC response Parsing Error");
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ne);
			runtimeSpectreException.setErrorID(1071);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIdracIP());
			throw runtimeSpectreException;
		}catch(Exception ex){
			logger.debug("Generic Exception Caught while collecting Extended Metrics. MSG: " + ex.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ex);
			runtimeSpectreException.setErrorID(1068);
			runtimeSpectreException.setLCErrorStr(device.getIdracIP());
			runtimeSpectreException.addAttribute(device.getIdracIP());
			throw runtimeSpectreException;
		}
		
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(extendedMetrics);
		logger.debug("Converted Json String is : " + jsonInString);
		serverMetric.setMetricData(jsonInString);
		logger.debug("Exiting ExtendedMetrics-getExtendedMetrics for device " + serverMetric.getDevice().getIdracIP());		
		return serverMetric;
	}

	/**
	 * Copies the chassis tag, controller address and model from the system view into
	 * generalDetails as a side effect, and converts each rollup status to its decimal string in a
	 * new OverAllHealthDetails. A null view returns null; a missing mandatory status raises
	 * NullPointerException, which getHealthMetrics maps to its parsing error ID.
	 */
	private OverAllHealthDetails fillOverAllHealthDetails(DCIMSystemViewType systemView, ServerGeneralDetails generalDetails) throws Exception {
		logger.debug("Entering fillOverAllHealthDetails");
		
		if(systemView == null)
			return null;
		
		OverAllHealthDetails overallHealth = new OverAllHealthDetails();
		
		if(systemView.getChassisServiceTag() != null)
			generalDetails.setChassisSvcTag(systemView.getChassisServiceTag().getValue());
		if(systemView.getCMCIP() != null)
			generalDetails.setChassisIPAddress(systemView.getCMCIP().getValue());
		generalDetails.setModel(systemView.getModel().getValue());
		
		// Each status is stored as text, e.g. a rollup value 2 becomes "2"; the numeric codes pass
		// through unchanged.
		overallHealth.setOverAllHealth(Long.toString(systemView.getRollupStatus().getValue()));
		overallHealth.setOverallMemoryHealth(Long.toString(systemView.getMemoryRollupStatus().getValue()));
		overallHealth.setCpuOverAllHealth(Long.toString(systemView.getCPURollupStatus().getValue()));
		overallHealth.setBatteryOverAllHealth(Long.toString(systemView.getBatteryRollupStatus().getValue()));
		overallHealth.setOverallVoltageHealth(Long.toString(systemView.getVoltRollupStatus().getValue()));
		// PS and fan rollups are optional and left unset when the view omits them.
		if(systemView.getPSRollupStatus() != null && !"".equals(systemView.getPSRollupStatus().getValue()))
			overallHealth.setPsOverAllHealth(Long.toString(systemView.getPSRollupStatus().getValue()));
		if(systemView.getFanRollupStatus() != null && !"".equals(systemView.getFanRollupStatus().getValue()))
			overallHealth.setFanOverAllHealth(Long.toString(systemView.getFanRollupStatus().getValue()));
		overallHealth.setPowerState(systemView.getPowerState().getValue());
		overallHealth.setOverallTempHealth(Long.toString(systemView.getTempRollupStatus().getValue()));
		overallHealth.setOverallStatus(systemView.getPrimaryStatus().getValue().toString());
		overallHealth.setStorageOverAllHealth(Long.toString(systemView.getStorageRollupStatus().getValue()));
		
		logger.debug("Exiting fillOverAllHealthDetails");
		return overallHealth;	
	}
	
	//Getting IDSDM Related data
	private void filliDSDMHealthDetails(DCIMSystemViewType systemView,IdracWSManClient idracWSManClient,
			OverAllHealthDetails overallHealth, ServerGeneralDetails generalDetails, short generation) throws Exception { 
	
		// default it to no
		generalDetails.setIDSDMPresent(false);
		// Sets the IDSDM flag on generalDetails, defaulting to false, and on a positive result
		// copies the IDSDM rollup into overallHealth. Generation 13 and later servers currently
		// booting in UEFI are checked through the sensor-info command; all others through the BIOS
		// boot source strings. Boot source settings are fetched first in every case, and a failure
		// there propagates.
		List<BootSourceSettingDetails> bootSettings = null;
		bootSettings = enumerateBiosSourceSettings(idracWSManClient);
		List<BootConfigSetting> bootConfigSettings = null;
		
		// A failure to read boot config settings is only logged; the null list makes
		// getCurrentBootSourceConfig return null, which sends the check down the boot-string
		// branch.
		try {
			bootConfigSettings = this.findBootConfigSetting(idracWSManClient);
		}catch(Exception e) {
			logger.error("Exception occured during fetching boot config settings");
		}
		systemView.getModel().getValue();
		// "UEFI" comes from the current boot config's instance ID, compared case-insensitively; a
		// generation below 13 always takes the boot-string branch.
		if(generation>=13 && "UEFI".equalsIgnoreCase(getCurrentBootSourceConfig(bootConfigSettings)))
		{
		  logger.info("The current boot mode of server whose iDRAC is "+idracWSManClient.getIpAddress()+" has found to be in UEFI mode");	
		  EnumServerSensorInfoCmd enumServerSensorInfoCmd = null;
		  enumServerSensorInfoCmd = new EnumServerSensorInfoCmd(idracWSManClient.getIpAddress(), idracWSManClient.getUser(), idracWSManClient.getPassword(), false);
		  List<ServerIdsdmSensorInfo> idsdmLists = null;
		  try {
			  // Any error from the sensor-info command counts as no SD module, since idsdmLists
			  // then stays null.
			  idsdmLists = enumServerSensorInfoCmd.getServerIdsdmSensorInfo();
		  }catch(Exception ex) {
			  logger.error("Error occured during fetching SD card status from enumServerSensorInfoCmd for iDRAC "+idracWSManClient.getIpAddress());
			  logger.error("Attempt to find sd card presence is failed for iDRAC --"+idracWSManClient.getIpAddress());
		  }
		  // A non-empty sensor list is taken as presence; the entries themselves are not
		  // inspected.
		  if(idsdmLists != null && !idsdmLists.isEmpty()) {
			  logger.info("Found presence of SD card for the iDRAC"+idracWSManClient.getIpAddress());
			  generalDetails.setIDSDMPresent(true);
			  
		  }else {
			  logger.info("No SD card presence is detected for iDRAC"+idracWSManClient.getIpAddress());
		  }
		}else {
			// Without boot source settings the method returns with the flag false and leaves
			// overallHealth untouched.
			if(bootSettings == null || bootSettings.isEmpty()){
				logger.error("No boot source settings found on iDRAC: " + idracWSManClient.getIpAddress());
				return;
			}
			// Matches boot strings that start with "embedded disk" and later contain "storage
			// device", after trimming and lower-casing, e.g. "Embedded Disk 1: Storage Device X".
			Pattern pattern = Pattern.compile("^embedded disk.*storage device.*");
			for(BootSourceSettingDetails detail : bootSettings){
				// The first boot entry containing any of the markers sets the flag and ends the
				// scan.
				if(detail.getBiosBootString().trim().toLowerCase().contains("internal dual sd") 
						|| detail.getBiosBootString().trim().toLowerCase().contains("idsdm")
						|| detail.getBiosBootString().trim().toLowerCase().contains("internal sd")
						|| pattern.matcher(detail.getBiosBootString().trim().toLowerCase()).matches()){
					generalDetails.setIDSDMPresent(true);
					break;
				}
			}
		}
		logger.debug("SD Card: " + generalDetails.isIDSDMPresent());
		// The IDSDM rollup is copied only when present and not equal to 4; otherwise
		// iDSDMOverAllHealth is not set here.
		if(generalDetails.isIDSDMPresent()){
			if(systemView.getIDSDMRollupStatus() != null && !(4 == systemView.getIDSDMRollupStatus().getValue())){
				overallHealth.setiDSDMOverAllHealth(Long.toString(systemView.getIDSDMRollupStatus().getValue()));
			}
		}	
	}
	
	/**
	 * Adds one MemoryMetrics per memory view with its FQDD and primary status; a null or empty
	 * enumeration adds nothing.
	 */
	private void fillMemoryMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics healthMetrics) throws Exception {
		List<MemoryView> memories = enumerateMemoryViewType(idracWSManClient);	
		if (memories != null && memories.size() > 0) {
			for (MemoryView view : memories) {
				MemoryMetrics memMetric = new MemoryMetrics();
				memMetric.setFqdd(view.getfQDD());
				memMetric.setHealthStatus(view.getPrimaryStatus());
				healthMetrics.addMemoryMetric(memMetric);
			}
		}
	}

	/**
	 * Same mapping for CPU views: FQDD and primary status only, nothing added on an empty result.
	 */
	private void fillCpuMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics healthMetrics) throws Exception {
		List<CPUView> cpus = enumerateCPUViewType(idracWSManClient);
		if (cpus != null && cpus.size() > 0) {
			for (CPUView view : cpus) {
				CPUMetrics metric = new CPUMetrics();
				metric.setFqdd(view.getfQDD());
				metric.setHealthStatus(view.getPrimaryStatus());
				healthMetrics.addCpuMetric(metric);
			}
		}
	}

	/**
	 * Adds one PSUMetrics per present power supply. When the enumeration is null or empty, the PS
	 * rollup in the already attached overall details is overwritten with "NA", so
	 * getOverallHealthDetails must be non-null by then.
	 */
	private void fillPsuMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics healthMetrics, Boolean isModular) throws Exception {
		List<PowerSupplyView> psus = enumeratePowerSupplyViewType(idracWSManClient);
		
		if (psus != null && psus.size() > 0) {
			for (PowerSupplyView view : psus) {
				// Entries whose detailed state is "Absent" (any case) are skipped, so empty bays
				// give no metric; if every entry is absent the list stays empty but the rollup is
				// not set to "NA".
				if(view.getDetailedState().equalsIgnoreCase("Absent")) continue;
				PSUMetrics metric = new PSUMetrics();
				metric.setFqdd(view.getfQDD());
				metric.setHealthStatus(view.getPrimaryStatus());
				// Input voltage and total output power must be integer strings: "230" parses,
				// while "230.0" throws NumberFormatException and ends the whole health collection
				// with the generic error ID.
				metric.setInputVoltage(Integer.parseInt(view.getInputVoltage()));
				metric.setRedundancyStatus(view.getRedundancyStatus());
				metric.setTotalOutputPower(Integer.parseInt(view.getTotalOutputPower()));
				healthMetrics.addPsuMetric(metric);
			}
		}else{
			healthMetrics.getOverallHealthDetails().setPsOverAllHealth("NA");
		}		
	}

	/**
	 * Adds one FanMetrics per fan view, with no absent filter; the numeric fields must parse as
	 * integers, and an empty result sets the fan rollup to "NA" in the attached overall details.
	 */
	private void fillFanMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics healthMetrics, Boolean isModular) throws Exception {
		List<FanView> fans = enumerateFanViewType(idracWSManClient);
			
		if (fans != null && fans.size() > 0) {
			for (FanView view : fans) {
				FanMetrics metric = new FanMetrics();
				metric.setFqdd(view.getfQDD());
				metric.setHealthStatus(view.getPrimaryStatus());
				metric.setRedundancyStatus(view.getRedundancyStatus());
				metric.setBaseUnits(Integer.parseInt(view.getBaseUnits()));
				metric.setCurrentReading(Integer.parseInt(view.getCurrentReading()));
				// A missing PWM value is recorded as 0 instead of being parsed.
				if (null != view.getPwm())
					metric.setPwm(Integer.parseInt(view.getPwm()));
				else
					metric.setPwm(0);
				metric.setRateUnits(Integer.parseInt(view.getRateUnits()));
				metric.setUnitModifier(Integer.parseInt(view.getUnitModifier()));
				healthMetrics.addFanMetric(metric);
			}
		}else{
			healthMetrics.getOverallHealthDetails().setFanOverAllHealth("NA");
		}
	}
	
	/**
	 * Decides the FRM fields of extendedMetrics from the first BIOS attribute whose name contains
	 * "MemOpMode" and returns after it. If its single current value is one of the two FRM modes,
	 * FRM is enabled with that mode as type; otherwise FRM is capable but "Disabled" when
	 * "FaultResilientMode" is among the possible values, and "NA" with capable false when not.
	 * With no such attribute the FRM fields are left unset.
	 */
	private void fillFRMMetrics(IdracWSManClient idracWSManClient, ServerExtendedMetrics extendedMetrics, String osVersion) throws Exception {
		List<DCIMBIOSEnumerationType> biosEnumlist = null;
		String frmDisabled = "Disabled";
		biosEnumlist = enumerateBiosViewType(idracWSManClient);
		if (biosEnumlist != null && biosEnumlist.size() > 0) {
			for (DCIMBIOSEnumerationType biosEnumElement : biosEnumlist) {
				if (org.apache.commons.lang.StringUtils.contains(biosEnumElement.getAttributeName().getValue(), "MemOpMode")) {
					// The enabled branch needs exactly one non-null current value; a multi-valued
					// or empty current value goes on to the possible-values check.
					if(biosEnumElement.getCurrentValue() != null && biosEnumElement.getCurrentValue().size()==1
							&& biosEnumElement.getCurrentValue().get(0).getValue() != null){
						if((FAULT_RESLIENT_MODE.equalsIgnoreCase(biosEnumElement.getCurrentValue().get(0).getValue())) 
								|| (NUMAFAULT_RESLIENT_MODE.equalsIgnoreCase(biosEnumElement.getCurrentValue().get(0).getValue()))){
									if (NUMAFAULT_RESLIENT_MODE.equalsIgnoreCase(biosEnumElement.getCurrentValue().get(0).getValue())){
										// set FRM NUMA-Aware true
										extendedMetrics.setFrmType(NUMAFAULT_RESLIENT_MODE);
									}else if (FAULT_RESLIENT_MODE.equalsIgnoreCase(biosEnumElement.getCurrentValue().get(0).getValue())){
										// set FRM NUMA-Aware false
										extendedMetrics.setFrmType(FAULT_RESLIENT_MODE);
									}
									// these hypervisor versions get FRM with memory protection
									if (osVersion != null && (osVersion.contains("5.5.0") || osVersion.contains("6.0.0") || osVersion.contains("6.5.0") || osVersion.contains("6.7.0"))){
										// The protection text depends only on substrings of the OS
										// version: "6.7.0 build 123" gives "Enabled With Memory
										// Protection", while "7.0.0" or a null version gives
										// "Enabled Without Memory Protection"; FRM counts as
										// capable either way.
										extendedMetrics.setFrmCapable(true);
										extendedMetrics.setFrmEnabled("Enabled With Memory Protection");
									}else {
										extendedMetrics.setFrmCapable(true);
										extendedMetrics.setFrmEnabled("Enabled Without Memory Protection");
									}
									return;
						}
					}//end of Current value null check
					// what if Current Value is not FRM
					List<CimString>	possibleValues= biosEnumElement.getPossibleValues();
			    	// FRM Capable but not Enabled
					boolean isFRMCapable = false;
					// Only the non-NUMA mode name is searched for among the possible values, so a
					// list holding just "NUMAFaultResilientMode" ends as capable false with "NA".
					for(CimString cimString:possibleValues){
						if(FAULT_RESLIENT_MODE.equalsIgnoreCase(cimString.getValue())){
							isFRMCapable = true;
							break;
						}
					}
			    	if(isFRMCapable){
			    		extendedMetrics.setFrmCapable(true);;
			    		extendedMetrics.setFrmEnabled(frmDisabled);
			    	}else{
			    		extendedMetrics.setFrmCapable(false);
			    		extendedMetrics.setFrmEnabled("NA");
			    	}
					// Returning here means later attributes whose names also contain "MemOpMode"
					// are never examined.
					return;
				}
			}
		}
	}

	/**
	 * Adds one TemperatureMetrics for each numeric sensor whose sensor type is 2, copying reading,
	 * thresholds and element name; other sensor types are skipped.
	 */
	private void fillTempratureMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics healthMetrics) throws Exception 
	{
		logger.debug("Entering fillTempratureMetrics");
		List<DCIMNumericSensorType> sensorList = null;
		sensorList = enumerateNumericSensorViewType(idracWSManClient);
		if (sensorList != null && sensorList.size() > 0) {
			for (DCIMNumericSensorType sensor : sensorList) {
				if(sensor.getSensorType()==2){
					TemperatureMetrics tm = new TemperatureMetrics();
					tm.setFqdd(sensor.getDeviceID());
					tm.setHealthStatus(sensor.getPrimaryStatus());
					// The current reading must be an integer string; a parse failure propagates
					// out of getHealthMetrics as the generic error.
					tm.setCurrentReading(Integer.parseInt(sensor.getCurrentReading()));	
					// An empty threshold string leaves that threshold unset instead of being
					// parsed.
					if(!"".equals(sensor.getLowerThresholdNonCritical()))
						tm.setMinWarningThreshold(Integer.parseInt(sensor.getLowerThresholdNonCritical()));
					if(!"".equals(sensor.getUpperThresholdNonCritical()))
						tm.setMaxWarningThreshold(Integer.parseInt(sensor.getUpperThresholdNonCritical()));
					if(!"".equals(sensor.getLowerThresholdCritical()))
						tm.setMinCriticalThreshold(Integer.parseInt(sensor.getLowerThresholdCritical()));
					if(!"".equals(sensor.getUpperThresholdCritical()))
						tm.setMaxCriticalThreshold(Integer.parseInt(sensor.getUpperThresholdCritical()));
					tm.setElementName(sensor.getElementName());
					healthMetrics.addTemperatureMetric(tm);
				}
			}
		}
		logger.debug("Exiting fillTempratureMetrics");
	}
	

	/**
	 * Adds one PhysicalDiskMetrics per disk view, with sizes converted from bytes, the bus
	 * protocol converted by the metric itself, media type and write endurance.
	 */
	private void fillPhysicalDiskMetrics(IdracWSManClient idracWSManClient, ServerExtendedMetrics extendedMetrics) throws Exception {
		List<PhysicalDiskView> psus = enumeratePhysicalDiskViewType(idracWSManClient);
		if (psus != null && psus.size() > 0) {
			double sizeInbytes = 0;
			double availableSize = 0;
			for (PhysicalDiskView view : psus) {
				PhysicalDiskMetrics metric = new PhysicalDiskMetrics();
				metric.setFqdd(view.getfQDD());
				metric.setHealthStatus(view.getPrimaryStatus());
				// get bus protocol
				int busProto = Integer.parseInt(view.getBusProtocol());
				
				// Bus protocol 7 takes a different path: free space is not read and predictive
				// failure comes from getFailurePredicted instead of getPredictiveFailureState.
				if(busProto!=7){
					// Sizes are divided by 1073741824 (2^30), e.g. 2147483648 bytes gives 2.0, so
					// sizeInbytes holds that quotient rather than a byte count.
					sizeInbytes = (Double.parseDouble(view.getSizeInBytes())/1073741824);
					availableSize = (Double.parseDouble(view.getFreeSizeInBytes())/1073741824);
					metric.setPredictiveFailure(view.getPredictiveFailureState());
				}else{
					sizeInbytes = (Double.parseDouble(view.getSizeInBytes())/1073741824);
					// On this path the available size is set to -999 and free bytes are not read.
					availableSize = -999;
					metric.setPredictiveFailure(view.getFailurePredicted());
				}
				metric.setBusProtocol(metric.ConvertBusProtocol(busProto));
				metric.setTotalSize(sizeInbytes);
				metric.setAvailableSize(availableSize);
				// Media type 0 maps to "Magnetic", 1 to "SSD" and any other integer to "Unknown";
				// a null media type leaves the field unset.
				if(view.getMediaType() != null){
					int type = Integer.parseInt(view.getMediaType());
					if(type==0)
						metric.setMediaType("Magnetic");
					else if(type==1)
						metric.setMediaType("SSD");
					else
						metric.setMediaType("Unknown");
				}
				// Write endurance is copied as an integer only when reported.
				if(view.getRemainingRatedWriteEndurance() != null){
					int writeEndurance = Integer.parseInt(view.getRemainingRatedWriteEndurance());
					metric.setWriteEndurance(writeEndurance);
				}
				extendedMetrics.addPhysicalDiskMetric(metric);
			}
		}
	}
	
	private void fillVirtualDiskMetrics(IdracWSManClient idracWSManClient, ServerExtendedMetrics extendedMetrics) throws Exception {
	}

	/**
	 * Gathers power data into a PowerMonitoring object and then copies its thresholds, energy,
	 * peak power, peak amps, headroom and board consumption into a PowerConsumptionMetrics stored
	 * on extendedMetrics.
	 */
	private void fillPowerMonitoringMetrics(IdracWSManClient idracWSManClient, ServerExtendedMetrics extendedMetrics,DCIMSystemViewType systemView)
			throws Exception {
		PowerConsumptionMetrics pMetrics = new PowerConsumptionMetrics();
		PowerMonitoring pm = new PowerMonitoring();
		fillPowerMonitoringWithPowerStatistics(pm, idracWSManClient,systemView);	
		pMetrics.setWarningThreshold(pm.getWarningThreshold());
		pMetrics.setFailureThreshold(pm.getFailureThreshold());
		// The statistics and headroom objects read here are always attached by the helper above
		// when it returns, even when the base metric enumeration failed.
		pMetrics.setEnergyConsumption(pm.getPowerStatistics().getEnergyConsumption());
		pMetrics.setEnergyConsumptionStartDateTime(pm.getPowerStatistics().getEnergyConsumptionStartDateTime());
		pMetrics.setEnergyConsumptionEndDateTime(pm.getPowerStatistics().getEnergyConsumptionEndDateTime());
		pMetrics.setSystemPeakPower(pm.getPowerStatistics().getSystemPeakPower());
		pMetrics.setSystemPeakPowerStartDateTime(pm.getPowerStatistics().getSystemPeakPowerStartDateTime());
		pMetrics.setSystemPeakPowerEndDateTime(pm.getPowerStatistics().getSystemPeakPowerEndDateTime());
		pMetrics.setSystemPeakAmps(pm.getPowerStatistics().getSystemPeakAmps());
		pMetrics.setPeakAmpsStartDateTime(pm.getPowerStatistics().getPeakAmpsStartDateTime());
		pMetrics.setPeakAmpsEndDateTime(pm.getPowerStatistics().getPeakAmpsEndDateTime());
		pMetrics.setSystemInstantaneousHeadroom(pm.getHeadRoom().getSystemInstantaneousHeadroom());
		pMetrics.setSystemPeakHeadroom(pm.getHeadRoom().getSystemPeakHeadroom());
		pMetrics.setSystemBoardPowerConsumption(pm.getSystemBoardPowerConsumption());
		extendedMetrics.setPowerMetrics(pMetrics);
	}

	/**
	 * Thin WS-Management wrappers: each builds one enumeration command and runs it on the supplied
	 * client, returning the command's typed result unchanged.
	 */
	@Override
	public DCIMSystemViewType enumerateSystemViewType(IdracWSManClient client) throws Exception{		
		return client.execute(new EnumerateSystemViewCmd());
	}

	/**
	 * Chassis wrappers build a standalone command from address, user, password and the
	 * certificate-check flag instead of going through a WS-Management client.
	 */
	public List<ChassisPowerSupplyEntity> enumerateChassisPowerSupplyView(String ipAddr, String userName, String passwd, boolean check) throws Exception{
		EnumChassisPowerSupplyCmd cmd = new EnumChassisPowerSupplyCmd(ipAddr, userName, passwd, check);		
		return cmd.execute();
	}
	
	/**
	 * Picks the fan query variant from the model string, testing the first token, then the second,
	 * and falling back to the third variant for any other model; model must be non-null.
	 */
	public List<ChassisFanEntity> enumerateChassisFan(String ipAddr, String userName, String passwd, boolean check, String model) throws Exception{
		EnumChassisFanCmd cmd = new EnumChassisFanCmd(ipAddr, userName, passwd, check);
		if (model.contains("FX2")) {
			return cmd.executeForStomp();
		} else if (model.contains("VRTX")) {
			return cmd.executeForVrtx();
		} else {
		return  cmd.executeForM1000e();
		}
	}

	public PowerBudgetStatus enumeratePowerBudgetStatus(String ipAddr, String userName, String passwd, boolean check) throws Exception{
		EnumPbInfoCmd cmd = new EnumPbInfoCmd(ipAddr, userName, passwd, check);
		return cmd.getPowerBudgetStatus();
	}
	
	/**
	 * Power monitoring and energy monitoring are each read from a fresh EnumPmInfoCmd instance.
	 */
	public ChassisPowerMonitoringStatus enumeratePowerMonitoringStatus(String ipAddr, String userName, String passwd, boolean check) throws Exception{
		EnumPmInfoCmd cmd = new EnumPmInfoCmd(ipAddr, userName, passwd, check);
		return cmd.getPowerMonitoringStatus();
	}
	
	public ChassisEnergyMonitoringStatus enumerateEnergyMonitoringStatus(String ipAddr, String userName, String passwd, boolean check) throws Exception{
		EnumPmInfoCmd cmd = new EnumPmInfoCmd(ipAddr, userName, passwd, check);
		return cmd.getEnergyMonitoringStatus();
	}

	public List<PowerSupplyView> enumeratePowerSupplyViewType(IdracWSManClient client) throws Exception{		
		return client.execute(new EnumeratePowerSupplyViewCmd());
	}

	public List<MemoryView> enumerateMemoryViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumerateMemoryViewCmd());
	}

	public List<CPUView> enumerateCPUViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumerateCPUViewCmd());
	}

	public List<FanView> enumerateFanViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumerateFanViewCmd());
	}

	public List<DCIMBIOSEnumerationType> enumerateBiosViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumerateBIOSAttributeCmd());
	}
	
	/**
	 * Boot source and boot config settings are read through commands built from the client's
	 * address, user and password rather than through client.execute.
	 */
	public List<BootSourceSettingDetails> enumerateBiosSourceSettings(IdracWSManClient client) throws Exception {
		BootSourceSettingCmd cmd = new BootSourceSettingCmd(client.getIpAddress(), client.getUser(), client.getPassword());
		return cmd.execute();
	}
	
	/**
	 * Package-private, unlike the other wrappers, and called in this class only from
	 * filliDSDMHealthDetails.
	 */
	List<BootConfigSetting> findBootConfigSetting(IdracWSManClient client) throws Exception {
		BootConfigSettingCmd cmd = new BootConfigSettingCmd(client.getIpAddress(), client.getUser(), client.getPassword());
		return cmd.execute();
	}

	public List<PhysicalDiskView> enumeratePhysicalDiskViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumeratePhysicalDiskView());
	}
	
	public List<PCIeSSDiskView> enumeratePCIeSSDiskViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumeratePCIeSSDiskView());
	}

	public List<VirtualDiskView> enumerateVirtualDiskViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumerateVirtualDiskView());
	}
	
	public List<PSNumericView> enumeratePSNumericViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumeratePSNumericSensorCmd());
	}
	
	
	public List<DCIMNumericSensorType> enumerateNumericSensorViewType(IdracWSManClient client) throws Exception{
		return client.execute(new EnumerateNumericSensor());
	}

	public ModularChassisViewEntity enumerateModularChassisViewType(String ipAddr, String userName, String passwd, boolean check) throws Exception{
		EnumModularChassisViewCmd cmd = new EnumModularChassisViewCmd(ipAddr, userName, passwd, check);
		return cmd.execute();
	}
	
    /**
     * Fills a PowerMonitoring in a fixed order: base metrics (energy and instantaneous headroom),
     * then aggregate metrics (peak power, peak amps, peak headroom) into the same statistics and
     * headroom objects, then power cap, system profile and power thresholds. Only the base-metric
     * step swallows its failure; the other enumerations rethrow.
     */
    private void fillPowerMonitoringWithPowerStatistics(PowerMonitoring powerMonitoring,IdracWSManClient client,DCIMSystemViewType systemViewType) throws Exception {
    	logger.info("Entering the method fillPowerMonitoringWithPowerStatistics");
    	HeadRoom headRoom = new HeadRoom();
        PowerStatistics powerStatistics = new PowerStatistics();
        fillPowerStatisticsWithBaseMetric(powerStatistics, headRoom,  client);
        powerMonitoring.setPowerStatistics(powerStatistics);
        fillPowerStatisticsWithAggregateMetricValue(powerStatistics, headRoom, client);
        powerMonitoring.setHeadRoom(headRoom);
        // The cap is copied as text unless the enabled state is 3, in which case it is set to
        // null; a null view or null enabled state leaves the cap untouched.
        if(systemViewType!=null && systemViewType.getPowerCapEnabledState() != null){
	        if(systemViewType.getPowerCapEnabledState().getValue()!=3)
	        	powerMonitoring.setPowerCap(systemViewType.getPowerCap().getValue()+"");
	        else
	        	powerMonitoring.setPowerCap(null);
        }
        fillPowerStatisticsWithBIOSEnuumerationData(powerMonitoring,client);
        fillPowerStaticsWithPSNumericData(powerMonitoring,client);
        logger.info("Exiting the method fillPowerMonitoringWithPowerStatistics");
    }
    
    /**
     * Returns the instance ID of the first boot config entry whose IsCurrent is "1", mapping "IPL"
     * to "BIOS"; a null list or no current entry returns null.
     */
    private String getCurrentBootSourceConfig( List<BootConfigSetting> bootConfigSettings) {
    	logger.info("Entering getCurrentBootSourceConfig () ");
    	if(bootConfigSettings == null) {
    		return null;
    	}
    	for(BootConfigSetting bootConfig : bootConfigSettings) {
    		if(StringUtils.equalsIgnoreCase(bootConfig.getIsCurrent(), "1")) {
    			logger.info("Retuning from getCurrentBootSourceConfig (): "+bootConfig.getInstanceID());
    			if(StringUtils.equalsIgnoreCase(bootConfig.getInstanceID(), "IPL")) {
    				return "BIOS";
    			}else {
    				return bootConfig.getInstanceID();
    			}
    		}
    	}
    	logger.info("Retuning from getCurrentBootSourceConfig");
    	return null;
    }
    
    /**
     * Sets the power profile to the description of the current SysProfile value. Possible values
     * and their descriptions are parallel lists: when possible value i equals the current value
     * (ignoring case), description i is used, so both lists must share order and length.
     */
    private void fillPowerStatisticsWithBIOSEnuumerationData(PowerMonitoring powerMonitoring, IdracWSManClient client) throws Exception {
    	logger.info("Entering the method fillPowerStatisticsWithBIOSEnuumerationData");
    	List<DCIMBIOSEnumerationType> biosEnumlist = null;
		try {
			biosEnumlist = client.execute(new EnumerateBIOSAttributeCmd());
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
		if (biosEnumlist != null) {
			for (DCIMBIOSEnumerationType biosEnumElement : biosEnumlist) {
				if (org.apache.commons.lang.StringUtils.contains(biosEnumElement.getAttributeName().getValue(),
						"SysProfile")) {
					// Every attribute whose name contains "SysProfile" is checked, and a later
					// match overwrites an earlier profile.
					for (int i = 0; i < biosEnumElement.getPossibleValues().size(); i++) {
						if (biosEnumElement.getPossibleValues().get(i).getValue() != null
								&& !biosEnumElement.getPossibleValues().get(i).getValue().isEmpty()
								&& biosEnumElement.getPossibleValues().get(i).getValue()
								.equalsIgnoreCase(biosEnumElement.getCurrentValue().get(0).getValue())) {
							powerMonitoring.setProfile(biosEnumElement.getPossibleValuesDescription().get(i).getValue());
						}
					}
				}
			}
		}		
    }
    
    /**
     * From sensors whose device id contains "SystemBoardPwrConsumption", takes the upper critical
     * threshold as failure threshold and the upper non-critical one as warning threshold, using
     * "Unknown" for blanks, and the current reading as board consumption when present. With no
     * such sensor all three stay unset.
     */
    private void fillPowerStaticsWithPSNumericData(PowerMonitoring powerMonitoring, IdracWSManClient client)throws Exception {
    	logger.info("Entering the method fillPowerStaticsWithPSNumericData");
    	List<PSNumericView> psNumericViewList=new ArrayList<PSNumericView>();
    	try {
    		psNumericViewList =  client.execute(new EnumeratePSNumericSensorCmd());
    	}
    	catch (Exception e) {
			logger.error(e);
			throw e;
		}
    	
		for (PSNumericView psNumericView : psNumericViewList) {
			if (org.apache.commons.lang.StringUtils.contains(psNumericView.getDeviceId(), "SystemBoardPwrConsumption")) {
				if(null!= psNumericView.getUpperThresholdCritical() && !psNumericView.getUpperThresholdCritical().isEmpty()) {
					powerMonitoring.setFailureThreshold(psNumericView.getUpperThresholdCritical());
				}else {
					powerMonitoring.setFailureThreshold("Unknown");
				}
				if(null != psNumericView.getUpperThresholdNonCritical() && !psNumericView.getUpperThresholdNonCritical().isEmpty()) {
					powerMonitoring.setWarningThreshold(psNumericView.getUpperThresholdNonCritical());
				}else {
					powerMonitoring.setWarningThreshold("Unknown");
				}
				if(null != psNumericView.getCurrentReading() && !psNumericView.getCurrentReading().isEmpty()) {
					powerMonitoring.setSystemBoardPowerConsumption(psNumericView.getCurrentReading());
				}
			}
		}
    	logger.info("Exiting the method fillPowerStaticsWithPSNumericData");
    }
    
    /**
     * Scans aggregation metric values for three instance IDs: the max power entry sets peak power
     * and its window, the max current entry sets peak amps and its window, and the max power
     * headroom entry sets peak headroom. Other IDs are ignored; a missing power or current value
     * becomes "Unknown", while missing headroom ends as "NA".
     */
    private void fillPowerStatisticsWithAggregateMetricValue(PowerStatistics powerStatistics, HeadRoom headroom,IdracWSManClient client) throws Exception {
    	logger.info("Entering the method fillPowerStatisticsWithBaseMetric");
    	List<AggregationMetricValue> aggregateMetricValueList=new ArrayList<AggregationMetricValue>();
    	try {
    		aggregateMetricValueList =   client.execute(new EnumerateAggregationMetricValueCmd());
    	}
    	catch (Exception e) {
			logger.error(e);
			throw e;
		}
    	
    	for (AggregationMetricValue aggregationMetricValue : aggregateMetricValueList) {
			if (org.apache.commons.lang.StringUtils.equalsIgnoreCase("DCIM:System:Max:Power:Cont",
					aggregationMetricValue.getInstanceId())) {
				if (aggregationMetricValue.getMetricValue() != null
						 && !aggregationMetricValue.getMetricValue().isEmpty()) {
					powerStatistics.setSystemPeakPower(aggregationMetricValue.getMetricValue());
				} else {
					powerStatistics.setSystemPeakPower("Unknown");
				}
				if (aggregationMetricValue.getAggregationTimestamp() != null
						&& !aggregationMetricValue.getAggregationTimestamp().isEmpty()) {
					// The window start is the aggregation timestamp minus the aggregation
					// duration; the window end is the entry's own timestamp.
					powerStatistics.setSystemPeakPowerStartDateTime(getFormattedStartDate(aggregationMetricValue.getAggregationTimestamp(), aggregationMetricValue.getAggegationDuration()));
				}
				if (aggregationMetricValue.getTimestamp() != null
						&& !aggregationMetricValue.getTimestamp().isEmpty()) {
					powerStatistics.setSystemPeakPowerEndDateTime(getFormatedString(aggregationMetricValue.getTimestamp()));
				}
			} else if (org.apache.commons.lang.StringUtils.equalsIgnoreCase("DCIM:System:Max:Current:Cont",
					aggregationMetricValue.getInstanceId())) {
				if (aggregationMetricValue.getMetricValue() != null
						 && !aggregationMetricValue.getMetricValue().isEmpty()) {
					try {
						// The value is scaled by 0.1 and printed with two decimals: "153" gives
						// "15.30". A non-integer such as "153.5" fails parseInt and is parsed as a
						// double instead, giving "15.35".
						powerStatistics.setSystemPeakAmps(String.format("%.2f",
								(float) Integer.parseInt(aggregationMetricValue.getMetricValue()) * 0.1F));
					} catch (NumberFormatException ne) {
						powerStatistics.setSystemPeakAmps(String.format("%.2f", Double.parseDouble(aggregationMetricValue.getMetricValue()) * 0.1F));
					}
				} else {
					powerStatistics.setSystemPeakAmps("Unknown");
				}
				if (aggregationMetricValue.getAggregationTimestamp() != null
						&& !aggregationMetricValue.getAggregationTimestamp().isEmpty()) {
					powerStatistics.setPeakAmpsStartDateTime(getFormattedStartDate(aggregationMetricValue.getAggregationTimestamp(), aggregationMetricValue.getAggegationDuration()));
				}
				if (aggregationMetricValue.getTimestamp() != null
						&& !aggregationMetricValue.getTimestamp().isEmpty()) {
					powerStatistics.setPeakAmpsEndDateTime(getFormatedString(aggregationMetricValue.getTimestamp()));
				}
			}else if(org.apache.commons.lang.StringUtils.equalsIgnoreCase("DCIM:System:Max:PowerHdrm:Cont",
					aggregationMetricValue.getInstanceId())) {
				if (aggregationMetricValue.getMetricValue() != null
						&& !aggregationMetricValue.getMetricValue().isEmpty()) {
					headroom.setSystemPeakHeadroom(aggregationMetricValue.getMetricValue());
				} 
			}
		} 
    	// No headroom entry, or only empty values, leaves "NA".
    	if(org.apache.commons.lang.StringUtils.isEmpty(headroom.getSystemPeakHeadroom())) {
    		headroom.setSystemPeakHeadroom("NA");
    	}
    	logger.info("Exiting the method fillPowerStatisticsWithAggregateMetricValue");
    }
    
    /**
     * Parses the part before the first '.' as yyyyMMddHHmmss in the JVM's default time zone and
     * returns Date.toString of it; an empty input or a parse failure returns null, the latter
     * after printing the stack trace.
     */
    private String getFormatedString(String creationTimeStamp) {
    	StringTokenizer stringTokenizer = new StringTokenizer(creationTimeStamp, ".");
    	if(stringTokenizer.hasMoreElements()) {
    		String date= stringTokenizer.nextToken();
    		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    		Date formatedDate;
			try {
				formatedDate = format.parse(date);
				return formatedDate.toString();
			} catch (ParseException e) {
				e.printStackTrace();
			}
    	}
		return null;
    }
    
    /**
     * Start of a window: parses the timestamp as getFormatedString does, then subtracts the
     * duration read from the first '.'-separated token of the duration string.
     */
    private String getFormattedStartDate(String creationTimeStamp,String duration) {
    	StringTokenizer stringTokenizer = new StringTokenizer(creationTimeStamp, ".");
    	StringTokenizer stringTokenizer2 = new StringTokenizer(duration, ".");
    	if(stringTokenizer.hasMoreElements()) {
    		String date1= stringTokenizer.nextToken();
    		String date2 = null;
    		int noOfDays=0,noOfHours=0,noOfMinutes=0,noOfSeconds=0;
    		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    		Date formatedDateString;
			try {
				formatedDateString = format.parse(date1);
	    		Calendar cal = Calendar.getInstance();
	    		cal.setTime(formatedDateString);
	    		if(stringTokenizer2.hasMoreElements()) {
	    			date2  = stringTokenizer2.nextToken();
	    			// The duration token's first 14 characters are 8 digits of days and 2 each of
	    			// hours, minutes and seconds: "00000002013000.000000:000" gives 2 days, 1
	    			// hour, 30 minutes and 0 seconds. A shorter token throws
	    			// StringIndexOutOfBoundsException, which is not caught here.
	    			noOfDays=Integer.parseInt(date2.substring(0, 8));
	    			noOfHours=Integer.parseInt(date2.substring(8, 10));
	    			noOfMinutes =Integer.parseInt(date2.substring(10, 12));
	    			noOfSeconds =Integer.parseInt(date2.substring(12, 14));
	    		}
	    		// Subtraction goes field by field through Calendar, so month and day borders roll
	    		// over; an empty duration string subtracts nothing.
	    		cal.add(Calendar.DATE, -noOfDays);
	    		cal.add(Calendar.HOUR, -noOfHours);
	    		cal.add(Calendar.MINUTE, -noOfMinutes);
	    		cal.add(Calendar.SECOND, -noOfSeconds);
	    		Date formatedDuration = cal.getTime();
				return formatedDuration.toString();
			} catch (ParseException e) {
				e.printStackTrace();
			}
    	}
		return null;
    }
    
    /**
     * Reads base metric values for the energy and instantaneous headroom entries. A failed
     * enumeration is logged and treated as an empty list, so energy fields stay unset and headroom
     * ends as "NA" instead of aborting the power collection.
     */
    private void fillPowerStatisticsWithBaseMetric(PowerStatistics powerStatistics, HeadRoom headroom,IdracWSManClient client)  {
    	logger.info("Entering the method fillPowerStatisticsWithBaseMetric");
    	List<BaseMetricValue> baseMetricValueList=new ArrayList<BaseMetricValue>();
    	try {
    		baseMetricValueList =  client.execute(new EnumerateBaseMetricValueCmd());
    	}
    	catch (Exception e) {
			logger.error(e);
		}
    	
    	for (BaseMetricValue baseMetricValue : baseMetricValueList) {
    		if(org.apache.commons.lang.StringUtils.equalsIgnoreCase(baseMetricValue.getInstanceId(),
    				"DCIM:System:Point:Energy:Cont")) {
    			if(null != baseMetricValue.getMetricValue() && !baseMetricValue.getMetricValue().isEmpty()) {
    				powerStatistics.setEnergyConsumption(baseMetricValue.getMetricValue());
    			}else {
    				powerStatistics.setEnergyConsumption("Not Available");
    			}
    			// The start time needs both a timestamp and a non-null duration; the end time
    			// needs only the timestamp.
    			if(null != baseMetricValue.getTimeStamp() && !baseMetricValue.getTimeStamp().isEmpty() && null != baseMetricValue.getDuration()) {
    				powerStatistics.setEnergyConsumptionStartDateTime(getFormattedStartDate(baseMetricValue.getTimeStamp(), baseMetricValue.getDuration()));
    			}
    			if(null != baseMetricValue.getTimeStamp() && !baseMetricValue.getTimeStamp().isEmpty()) {
					powerStatistics.setEnergyConsumptionEndDateTime(getFormatedString(baseMetricValue.getTimeStamp()));
    			}
    		}else if(org.apache.commons.lang.StringUtils.equalsIgnoreCase("DCIM:System:Point:PowerHdrm:Cont",
    				baseMetricValue.getInstanceId())) {
    			if(baseMetricValue.getMetricValue() !=null&& !baseMetricValue.getMetricValue().isEmpty())   {  
        			headroom.setSystemInstantaneousHeadroom(baseMetricValue.getMetricValue());
    			}else {
    				headroom.setSystemInstantaneousHeadroom("Unknown");
    			}
    		}
    	}
    	if(org.apache.commons.lang.StringUtils.isEmpty(headroom.getSystemInstantaneousHeadroom())) {
    		headroom.setSystemInstantaneousHeadroom("NA");
    	}
    	logger.info("Exiting the method fillPowerStatisticsWithBaseMetric");
    }
    
	/**
	 * Health collection through NGMInventory. A non-zero health check status raises an error;
	 * otherwise the first chassis device supplies overall status, power state, PS and fan rollups,
	 * energy figures and the PSU and fan lists. Any exception is rethrown wrapped with error ID
	 * 1068, and the NGM session is deleted whenever the inventory object was created.
	 */
	@Override
	public ChassisMetric getNGMChassisHealthMetrics(Chassis device,ChassisCmcHelper chassisCmcHelper,ChassisGeneralDetails generalDetails) throws Exception {
		logger.info("Entering getNGMChassisHealthMetrics for device - " + device.getName());
		NGMInventory objNGMInventory=null;
		int intNGMstatus=0;
		ChassisMetric chassisMetric = new ChassisMetric();
		chassisMetric.setChassis(device);
		chassisMetric.setTimeStamp(new Date());
		chassisMetric.setOverallHealth("UnKnown");
		ChassisHealthMetrics healthMetrics = new ChassisHealthMetrics();
		ChassisOverAllHealthDetails overallHealth = new ChassisOverAllHealthDetails();

		MetricType metricType = getMetricByType(MetricTypeEnum.HEALTHMETRICS);
		if(metricType != null)
			chassisMetric.setMetricType(metricType);		
		// The connection uses the helper's proxy address, while the error path reports getCmcIp.
		String cmcIp = chassisCmcHelper.getProxyCmcIp();
		String username = chassisCmcHelper.getUsername();
        String passwd = chassisCmcHelper.getPassword();
        chassisCmcHelper.getCertificateCheck();
		logger.debug("Getting Inventory from MX Chassis device using NGMInventory Component");
		try{
			objNGMInventory=new NGMInventory(cmcIp, username, passwd);
			objNGMInventory.testNGMConnection();
			
			// The connection is tested first; then the health check for this chassis' service tag
			// must return 0 for collection to continue.
			intNGMstatus = objNGMInventory.performNGMHealthCheck(device.getServiceTag());
			logger.debug("NGMHealthCheck: NGMStatus:" + intNGMstatus + "  " + cmcIp);
			
			if (intNGMstatus != 0) {
				logger.error("Error while fetching Health Metrics from the MX Chassis. The error code was:: " + intNGMstatus);
				logger.debug("NGMInventory:Exceptiondetails:" + objNGMInventory.LastExceptionDetails);
				RuntimeSpectreException exp = new RuntimeSpectreException();
				exp.setErrorID(240001);
				throw exp;
			}
			
			Value chassisDevice;
			// Only the first entry of the chassis device list is used; an empty list throws and
			// ends in the wrapped error.
			chassisDevice = objNGMInventory.objChassisDevice.value.get(0);
			overallHealth.setOverAllHealth(chassisDevice.status.toString());
			chassisMetric.setOverallHealth(overallHealth.getOverAllHealth());
			overallHealth.setPowerState(Integer.parseInt(chassisDevice.powerState.toString()));
			
			// "2000" is kept when no PowerSupply or Fan subsystem entry is reported; a later entry
			// with the same subsystem name overwrites an earlier one.
			String ngmOverallPowerHealth = "2000";
			String ngmOverallFanHealth = "2000";
			
			for (com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value objSubSystemHealthValue : chassisDevice.objSubSystemHealthFault.value) {
				if (objSubSystemHealthValue.subSystem.equals("PowerSupply")) {
					ngmOverallPowerHealth = objSubSystemHealthValue.rollupStatus;
				}
				if (objSubSystemHealthValue.subSystem.equals("Fan")) {
					ngmOverallFanHealth = objSubSystemHealthValue.rollupStatus;
				}
			}

			overallHealth.setPsOverAllHealth(ngmOverallPowerHealth);
			overallHealth.setFanOverAllHealth(ngmOverallFanHealth);
			healthMetrics.setGeneralDetails(generalDetails);
			ChassisEnergyStatistics enView = new ChassisEnergyStatistics();
			enView.setPeakSystemPower(chassisDevice.objChassisPowerInfo.peakPower);
			enView.setPeakSystemPowerStartTime(chassisDevice.objChassisPowerInfo.since);
			enView.setPeakSystemPowerTimestamp(chassisDevice.objChassisPowerInfo.peakPowerTimeStamp);
			enView.setSystemEnergyConsumption(chassisDevice.objChassisPowerInfo.systemEnergyConsumption);
			healthMetrics.setEnergyDetails(enView);

			// A PSU metric is added only if some device slot has the same identifier and its
			// occupied flag is "true"; PSUs with a null member id or no occupied slot are dropped.
			for (InventoryInfo objInventoryInfoPowerSupplies : chassisDevice.objChassisPowerSupplies.inventoryInfo) {
				bPowerSupply:
				{
				PSUMetrics metric = new PSUMetrics();
				if (objInventoryInfoPowerSupplies.memberId != null) {
					metric.setFqdd(objInventoryInfoPowerSupplies.memberId);
				}

				metric.setHealthStatus(objInventoryInfoPowerSupplies.healthState.toString());
				metric.setInputVoltage(objInventoryInfoPowerSupplies.inputVoltage.intValue());
				metric.setTotalOutputPower(objInventoryInfoPowerSupplies.capacityWatts.intValue());	
				
				for (com.selnenia.pg.spectre.ngm.chassisDeviceSlotModel.InventoryInfo objInventoryInfoChassisDeviceSlots : chassisDevice.objChassisDeviceSlots.inventoryInfo) {
					if ((objInventoryInfoChassisDeviceSlots.slotIdentifier != null) && (objInventoryInfoPowerSupplies.memberId != null)) {
						if (objInventoryInfoChassisDeviceSlots.slotIdentifier.equals(objInventoryInfoPowerSupplies.memberId)) {
							if (objInventoryInfoChassisDeviceSlots.occupied.equalsIgnoreCase("true")) {
								healthMetrics.addPsuMetric(metric);
								// The labeled break leaves both the slot scan and the enclosing
								// block after the first occupied match, so each PSU is added at
								// most once even if slot identifiers repeat.
								break bPowerSupply;
							}
						}
					}
				}
				}
			}
			
			// Fans follow the same rule as PSUs: one metric per fan whose member id matches an
			// occupied slot, added at most once.
			for (com.selnenia.pg.spectre.ngm.ChassisFansListModel.InventoryInfo objInventoryInfoFansList : chassisDevice.objChassisFansList.inventoryInfo) {
				bFanList:
				{
				FanMetrics metric = new FanMetrics();
				if (objInventoryInfoFansList.memberId != null) {
				metric.setFqdd(objInventoryInfoFansList.memberId);
				}
				metric.setHealthStatus(objInventoryInfoFansList.status.toString());
				metric.setCurrentReading(objInventoryInfoFansList.speed.intValue());				

				for (com.selnenia.pg.spectre.ngm.chassisDeviceSlotModel.InventoryInfo objInventoryInfoChassisDeviceSlots : chassisDevice.objChassisDeviceSlots.inventoryInfo) {
					if ((objInventoryInfoChassisDeviceSlots.slotIdentifier != null) && (objInventoryInfoFansList.memberId != null)) {
						if (objInventoryInfoChassisDeviceSlots.slotIdentifier.equals(objInventoryInfoFansList.memberId)) {
							if (objInventoryInfoChassisDeviceSlots.occupied.equalsIgnoreCase("true")) {
								healthMetrics.addFanMetric(metric);
								break bFanList;
							}
						}
					}
				}
				}
			}
			
			healthMetrics.setOverallHealthDetails(overallHealth);
			logger.debug("HealthMetrics-getNGMChassisHealthMetrics - Successfull");
			healthMetrics.setErrorCode(0);
		}catch(Exception ex){
			logger.debug("Generic Exception Caught while collecting MX Chassis Metrics. MSG: " + ex.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ex);
			runtimeSpectreException.setErrorID(1068);
			runtimeSpectreException.addAttribute(chassisCmcHelper.getCmcIp());
			throw runtimeSpectreException;
		} finally {
			// Runs on success and failure alike; the session is deleted only when NGMInventory was
			// constructed.
			if (objNGMInventory != null) {
				objNGMInventory.deleteNGMSession();
			}
		}
		
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(healthMetrics);
		logger.info("Converted Json String is : " + jsonInString);
		chassisMetric.setMetricData(jsonInString);				
		logger.info("Exiting HealthMetrics-getNGMChassisHealthMetrics for device " + chassisMetric.getChassis().getIP());		
		return chassisMetric;
	}
	
	/**
	 * Health collection through the chassis command classes: modular chassis view for overall
	 * status and power state, power budget for the PS rollup, power and energy monitoring for
	 * energy figures, then PSU and fan lists. Exceptions are mapped to error IDs as in
	 * getHealthMetrics, with the controller address as attribute, and the row is returned unsaved.
	 */
	@Override
	public ChassisMetric getChassisHealthMetrics(Chassis device, ChassisCmcHelper chassisCmcHelper, ChassisGeneralDetails generalDetails) throws Exception{
		logger.info("Entering getChassisHealthMetrics for device - " + device.getName());
		ChassisMetric chassisMetric = new ChassisMetric();
		chassisMetric.setChassis(device);
		chassisMetric.setTimeStamp(new Date());
		chassisMetric.setOverallHealth("UnKnown");
		ChassisHealthMetrics healthMetrics = new ChassisHealthMetrics();
		ChassisOverAllHealthDetails overallHealth = new ChassisOverAllHealthDetails();

		MetricType metricType = getMetricByType(MetricTypeEnum.HEALTHMETRICS);
		if(metricType != null)
			chassisMetric.setMetricType(metricType);		
		String cmcIp = chassisCmcHelper.getCmcIp();
		String username = chassisCmcHelper.getUsername();
        String passwd = chassisCmcHelper.getPassword();
        boolean certificateCheck = chassisCmcHelper.getCertificateCheck();
		logger.debug("Getting Overall status from  DCIM_ModularChassis");
		try{
			ModularChassisViewEntity entity = null;
			entity = enumerateModularChassisViewType(cmcIp, username, passwd, certificateCheck);
			logger.debug("Finished Getting Overall status from  DCIM_ModularChassis");
			PowerBudgetStatus pbs = enumeratePowerBudgetStatus(cmcIp, username, passwd, certificateCheck);
			// The power budget is read before this check, so a power budget failure is raised even
			// when the view would also have come back null.
			if(entity==null){
				logger.error("Chaiss DCIM_ModularChassisView is returned as empty, aborting metrics collection");
				RuntimeSpectreException exp = new RuntimeSpectreException();
				exp.setErrorID(240001);
				throw exp;
			}
			overallHealth.setOverAllHealth(entity.getPrimaryStatus());
			overallHealth.setPowerState(Integer.parseInt(entity.getPowerState()));
			// Any power budget health other than exactly "OK" is collapsed to "Critical"; the same
			// rule is applied to each PSU and fan below.
			if(!pbs.getOverallPowerHealth().equals("OK")){
				overallHealth.setPsOverAllHealth("Critical");
			}
			else{
				overallHealth.setPsOverAllHealth(pbs.getOverallPowerHealth());
			}
			chassisMetric.setOverallHealth(overallHealth.getOverAllHealth());
			healthMetrics.setGeneralDetails(generalDetails);
			logger.debug("Getting PS Monitoring Metrics using RACADM");
			ChassisPowerMonitoringStatus psMon = enumeratePowerMonitoringStatus(cmcIp, username, passwd, certificateCheck);
			ChassisEnergyMonitoringStatus enMon = enumerateEnergyMonitoringStatus(cmcIp, username, passwd, certificateCheck);
			// Energy details are set only when both monitoring results are present; each value
			// keeps only its first whitespace-separated token, e.g. "4500 W" becomes "4500".
			if(psMon != null && enMon != null){
				ChassisEnergyStatistics enView = new ChassisEnergyStatistics();
				enView.setPeakSystemPower(psMon.getPeakSystemPower().split("\\s+")[0]);
				enView.setPeakSystemPowerStartTime(psMon.getMinimumSystemPowerStartTime());
				enView.setPeakSystemPowerTimestamp(psMon.getPeakSystemPowerTimestamp());
				enView.setSystemEnergyConsumption(enMon.getSystemEnergyConsumption().split("\\s+")[0]); //System Energy Consumption has two parts value and unit. We need just value
				healthMetrics.setEnergyDetails(enView);
				logger.debug("PS Monitoring SUCCESS");
			}
			
			logger.debug("Getting PSU Metrics using RACADM");
			List<ChassisPowerSupplyEntity> psView = null;
			psView = enumerateChassisPowerSupplyView(cmcIp, username, passwd, certificateCheck);
			if (psView != null && psView.size() > 0) {
				for (ChassisPowerSupplyEntity view : psView) {
					// Only present supplies produce a metric.
					if(view.isPresent()){
						PSUMetrics metric = new PSUMetrics();
						metric.setFqdd(view.getName());
						if(!view.getHealth().equals("OK")){
							metric.setHealthStatus("Critical");
						}
						else{
							metric.setHealthStatus(view.getHealth());
						}
						// Input voltage uses the first three characters with non-digits removed:
						// "230V AC" gives 230 and "12V" gives 12; if those three characters hold
						// no digit, parseInt throws.
						if(view.getInputVolts() != null && !"".equals(view.getInputVolts()))
							metric.setInputVoltage(Integer.parseInt(view.getInputVolts().substring(0, 3).replaceAll("[^0-9]", "")));
						else
							logger.error("PSU Input voltage is received as NULL, Could be parsing error or RACADM error");
						
						// Output power keeps every digit of the whole string: "2700 W" gives 2700.
						if(view.getOutputRatedPower() != null && !"".equals(view.getOutputRatedPower()))
							metric.setTotalOutputPower(Integer.parseInt(view.getOutputRatedPower().replaceAll("[^0-9]", "")));
						else
							logger.error("PSU Total output power is received as NULL, Could be parsing error or RACADM error");
						logger.debug("PSU Metrics SUCCESS");
						healthMetrics.addPsuMetric(metric);
					}
				}
			}
			logger.debug("Getting FAN Metrics using RACADM");
			// The fan query variant is chosen from the model that generalDetails carries.
			List<ChassisFanEntity> chassisFan = enumerateChassisFan(cmcIp, username, passwd, certificateCheck, generalDetails.getModel());
			logger.debug("Getting FAN Metrics using RACADM - Success");
			// Fan rollup: the first fan not "OK" sets "Critical" and stops the scan; if all are
			// "OK" it ends as "OK"; a null or empty fan list leaves it unset. Absent fans take
			// part in this rollup too.
			if (chassisFan != null && chassisFan.size() > 0) {
				for (ChassisFanEntity view : chassisFan) {
					logger.debug("FAN Instance Metrics for name " + view.getName() + " Health " +view.getHealth());
					if(!view.getHealth().equals("OK")){
						overallHealth.setFanOverAllHealth("Critical");
						break;
					}
					else{
						overallHealth.setFanOverAllHealth("OK");
					}
				}
				logger.debug("Passed FAN Rollup Status ");
				// Unlike PSUs, every fan gets a metric: absent ones are recorded as "NotPresent"
				// with reading 0.
				for (ChassisFanEntity view : chassisFan) {
					FanMetrics metric = new FanMetrics();
					if(view.isPresent()){
						metric.setFqdd(view.getName());
						if(!view.getHealth().equals("OK")){
							metric.setHealthStatus("Critical");
						}
						else{
							metric.setHealthStatus(view.getHealth());
						}
						if(view.getReading() != null && !"".equals(view.getReading()))
							metric.setCurrentReading(Integer.parseInt(view.getReading()));
						else 
							logger.error("FAN current reading is received as NULL, Could be parsing error or RACADM error");						
					}else{
						metric.setFqdd(view.getName());
						metric.setHealthStatus("NotPresent");
						metric.setCurrentReading(0);
					}
					logger.debug("FAN Metrics SUCCESS");
					healthMetrics.addFanMetric(metric);
				}
			}else{
				logger.debug("No FAN Metrics available");
			}					

			healthMetrics.setOverallHealthDetails(overallHealth);
			logger.debug("HealthMetrics-getChassisHealthMetrics - Successfull");
			healthMetrics.setErrorCode(0);
		}catch(NoRouteToHostException nre){
			logger.debug("NoRouteToHostException.Invalid CMC IP");
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(nre);
			runtimeSpectreException.setErrorID(1070);
			runtimeSpectreException.addAttribute(chassisCmcHelper.getCmcIp());
			throw runtimeSpectreException;
		}catch(IOException ioe){
			if(ioe.getMessage().contains("code: 401") || ioe.getMessage().contains("code: 500")){
				logger.debug("HTTP connection to CMC failed.Verify CMC IP/is reachable.");
				RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ioe);
				runtimeSpectreException.setErrorID(1069);
				runtimeSpectreException.addAttribute(chassisCmcHelper.getCmcIp());
				throw runtimeSpectreException;
			}
			
			logger.debug("IOE caught from Chassis: " + chassisCmcHelper.getCmcIp() + " MSG: " + ioe.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ioe);
			runtimeSpectreException.setErrorID(1074);
			runtimeSpectreException.addAttribute(chassisCmcHelper.getCmcIp());
			throw runtimeSpectreException;
		}catch(NullPointerException ne){
			logger.debug("NullPointerException: Probably a CMC response Parsing Error");
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ne);
			runtimeSpectreException.setErrorID(1072);
			runtimeSpectreException.addAttribute(chassisCmcHelper.getCmcIp());
			throw runtimeSpectreException;
		}catch(Exception ex){
			logger.debug("Generic Exception Caught while collecting Chassis Metrics. MSG: " + ex.getMessage());
			RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException(ex);
			runtimeSpectreException.setErrorID(1068);
			runtimeSpectreException.addAttribute(chassisCmcHelper.getCmcIp());
			throw runtimeSpectreException;
		}
		
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(healthMetrics);
		logger.info("Converted Json String is : " + jsonInString);
		chassisMetric.setMetricData(jsonInString);				
		logger.info("Exiting HealthMetrics-getChassisHealthMetrics for device " + chassisMetric.getChassis().getIP());		
		return chassisMetric;
	}
	
	/**
	 * Finds the first Device whose host_ip equals hostIP and returns its ServerMetric row with
	 * metric_type_id 1, or null when either lookup finds nothing or the query fails.
	 */
	@Override
	public ServerMetric getServerMetricByHostIP(String hostIP) throws Exception {
		logger.info("Entering getServerMetricByHostIP for host - " + hostIP);
		ServerMetric serverMetric = null;
		Session session = this.currentSession();
    	if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
    	try{
			List<Device> device = (List<Device>) this.getHibernateTemplate().findByNamedParam("FROM Device WHERE host_ip = :hip","hip", hostIP);
			if(device != null && !device.isEmpty()){
				long deviceId = device.get(0).getId();
				logger.info("Device Id for host " + hostIP + " is " + deviceId );			
				List<ServerMetric> serverMetrics = (List<ServerMetric>) this.getHibernateTemplate().findByNamedParam("FROM ServerMetric WHERE metric_type_id = 1 AND  device_id = :did","did", deviceId);
				if(serverMetrics != null && !serverMetrics.isEmpty())
					serverMetric = serverMetrics.get(0);
				
			}	    
			session.getTransaction().commit();
    	}catch(Exception e){
			logger.error("Error at getServerMetricByHostIP  - " + e.getMessage() );
			session.getTransaction().rollback();
		}
		
		logger.info("Got server metric for host " + hostIP );
		return serverMetric;
	}

	/**
	 * Builds an unsaved failed firmware row: a missing FirmwareMetrics is created holding only the
	 * device's service tag, then error code 1 and the message are set on it. A passed-in object is
	 * modified in place.
	 */
	@Override
	public ServerMetric getErrorFirmwareMetrics(Device device,
			FirmwareMetrics firmwareMetrics, String errorMsg) throws Exception {
		logger.debug("Entering String errorMsg for iDRAC - " + device.getId());
		ServerMetric serverMetric = new ServerMetric();		
		serverMetric.setDevice(device);
		serverMetric.setTimeStamp(new Date());

		if(firmwareMetrics == null){
			firmwareMetrics = new FirmwareMetrics();
			firmwareMetrics.setServiceTag(device.getServiceTag());
		}
		
		MetricType metricType = getMetricByType(MetricTypeEnum.FIRMWAREMETRICS);
		if(metricType != null)
			serverMetric.setMetricType(metricType);
			
		firmwareMetrics.setErrorCode(1); // ErrorCode:0-Success, 1-Failure
		firmwareMetrics.setErrorMessage(errorMsg);		
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(firmwareMetrics);
		logger.debug("Converted Json String is : " + jsonInString);
		serverMetric.setMetricData(jsonInString);
		logger.debug("Exiting String errorMsg for device " + serverMetric.getDevice().getIdracIP() + " with host " + device.getName());
		return serverMetric;
	}

	/**
	 * Stamps the device's service tag and the given host name onto the caller's FirmwareMetrics
	 * and serializes it into an unsaved row; firmwareMetrics must not be null.
	 */
	@Override
	public ServerMetric getFirmwareMetrics(Device device, String hostName, FirmwareMetrics firmwareMetrics)
			throws Exception {
		logger.info("Entering getFirmwareMetrics for Host - " + hostName);
		ServerMetric serverMetric = new ServerMetric();		
		serverMetric.setDevice(device);
		serverMetric.setTimeStamp(new Date());
		
		MetricType metricType = getMetricByType(MetricTypeEnum.FIRMWAREMETRICS);
		if(metricType != null)
			serverMetric.setMetricType(metricType);
		
		firmwareMetrics.setServiceTag(device.getServiceTag());
		firmwareMetrics.setHostName(hostName);
		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(firmwareMetrics);		
		serverMetric.setMetricData(jsonInString); 
		logger.info("Exiting FirmwareMetrics-getFirmwareMetrics for device " + device.getIdracIP());		
		return serverMetric;
	}
	
	/**
	 * Serializes the given HardwareConfigurationMetrics unchanged into an unsaved row with the
	 * hardware configuration metric type.
	 */
	@Override 
	public ServerMetric getHardwareConfigurationMetrics(Device device, String hostName, HardwareConfigurationMetrics hardwareDriftMetrics)
		throws Exception {
			logger.info("Entering getHardwareConfiguratoinMetrics for Host - " + hostName);
			ServerMetric serverMetric = new ServerMetric();
			serverMetric.setDevice(device);
			serverMetric.setTimeStamp(new Date());

			MetricType metricType = getMetricByType(MetricTypeEnum.HARDWARECONFIGURATIONMETRICS);
			if(metricType != null)
				serverMetric.setMetricType(metricType);
			ObjectMapper mapper = new ObjectMapper();
			String jsonInString = mapper.writeValueAsString(hardwareDriftMetrics);
			serverMetric.setMetricData(jsonInString);
			logger.info("Exiting HardwareConfigurationMetrics-getHardwareConfigurationMetrics for device " + device.getIdracIP());		
			return serverMetric;	
	}

	/**
	 * Deletes this device's firmware metric rows.
	 */
	@Override
	public void deleteAllFirmwareMetrics(Device device) throws Exception {
		deleteAllMetrics(MetricTypeEnum.FIRMWAREMETRICS, device);
		
	}

	/**
	 * Deletes this chassis' health metric rows.
	 */
	@Override
	public void deleteAllChassisHealthMetrics(Chassis device) throws Exception {
		deleteAllChassisMetrics(MetricTypeEnum.HEALTHMETRICS, device);
		
	}

	/**
	 * Deletes firmware metric rows for every device.
	 */
	@Override
	public void deleteAllFirmwareMetrics() throws Exception {
		deleteAllMetrics(MetricTypeEnum.FIRMWAREMETRICS);
		
	}
	
	/**
	 * Builds one NICMetrics per NIC view, then enriches each from NIC statistics and capabilities.
	 * Each of those two enumerations may fail on its own and is then skipped with a log entry. Any
	 * other exception is swallowed here, in which case no NIC list is set at all and health
	 * collection continues without NIC data.
	 */
	private void fillNICMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics metrics) throws Exception {
		try{
		logger.info("Entering the method fillNICMetrics");
		List<DCIMNICViewType> nicView = idracWSManClient.execute(new EnumerateNICView());	
		List<NICMetrics> nicMetricsList = new ArrayList<NICMetrics>();	
		List<NICStatistics> nicStatsticsMetricsList=null;
		List<NICCapabilities> nicCabsMetricsList=null;
		if (nicView != null && nicView.size() > 0) {
			for (DCIMNICViewType view : nicView) {
				NICMetrics metric = new NICMetrics();
				// Each view field is copied only when present; absent fields stay unset in the
				// metric.
				if(view.getFQDD()!=null)
					metric.setFQDD(view.getFQDD().getValue().toString());
				if(view.getPermanentMACAddress()!=null)
					metric.setPermanentMACAddress(view.getPermanentMACAddress().getValue().toString());
				if(view.getProductName()!=null)
					metric.setProductName(view.getProductName().getValue().toString());
				if(view.getCurrentMACAddress()!=null)
					metric.setCurrentMACAddress(view.getCurrentMACAddress().getValue().toString());
				if(view.getiScsiOffloadMode()!= null)
					metric.setiSCSIOffLoad(Short.toString(view.getiScsiOffloadMode().getValue()));
				if(view.getFcoeOffloadMode()!=null)
					metric.setFCoEOffLoad(Short.toString(view.getFcoeOffloadMode().getValue()));
				if(view.getNicMode()!= null)
					metric.setNicMode(Short.toString(view.getNicMode().getValue()));
				if(view.getLinkSpeed()!=null)
					metric.setLinkSpeed(view.getLinkSpeed().getValue().toString());
				if(view.getDeviceDescription()!=null)
					metric.setDeviceDescription(view.getDeviceDescription().getValue().toString());						
				if(view.getVendorName()!=null)
			        metric.setVendorName(view.getVendorName().getValue().toString());
				nicMetricsList.add(metric);
			}
			//Getting the NIC Statsitics
			try{
				logger.debug("fillNICMetrics - Enuemrate NIC Statistics ");
				nicStatsticsMetricsList = idracWSManClient.execute(new EnumerateNICStatisticsCmd());
			}
			catch(Exception ex){
				logger.error("Exception at fillNICMetrics- NIcStatsitics" + ex.getMessage() + " lineNumber=" + ex.getStackTrace()[0].getLineNumber());
			}
			
			//Getting the NIC Capabilies
			try{
				logger.debug("fillNICMetrics - Enuemrate NIC Capabilties ");
				nicCabsMetricsList = idracWSManClient.execute(new EnumerateNICCapabilitiesCmd());
			}
			catch(Exception ex){
				logger.error("Exception at fillNICMetrics- NICCapabilties" + ex.getMessage() + " lineNumber=" + ex.getStackTrace()[0].getLineNumber());
			}
			
			// Statistics and capabilities are fetched and applied only when at least one NIC view
			// exists.
			for(NICMetrics metric : nicMetricsList){
				if(nicStatsticsMetricsList!=null && nicStatsticsMetricsList.size()>0){
					for(NICStatistics nicStat:nicStatsticsMetricsList){
						// Matching is by substring: an entry whose FQDD contains the NIC's FQDD
						// applies, so "NIC.A.1-1" also picks up "NIC.A.1-1-1", and the last
						// matching entry wins.
						if(nicStat.getFqdd().contains(metric.getFQDD())){
							metric.setLinkStatus(Integer.toString(nicStat.getLinkStatus()));
							metric.setPartitionOSDriverState(Integer.toString(nicStat.getPartitionOSDriverState()));	
							metric.setOSDriverState(Integer.toString(nicStat.getOSDriverState()));
							metric.setPartitionLinkStatus(Integer.toString(nicStat.getPartitionLinkStatus()));
						}
					}	
				}
				if(nicMetricsList.size()>0 && nicCabsMetricsList!=null && nicCabsMetricsList.size()>0){
					for(NICCapabilities nicCab:nicCabsMetricsList){
						if(nicCab.getFqdd().contains(metric.getFQDD())){
							metric.setFCOEbootSupport(Integer.toString(nicCab.getFCoEBootSupport()));
							metric.setuEFISupport(Integer.toString(nicCab.getuEFIBootSupport()));
							metric.setNicPartitioningSupport(Integer.toString(nicCab.getNicPartitioningSupport()));
							metric.setOnChipThermalSensor(Integer.toString(nicCab.getOnChipThermalSensor()));
						}
					}
				}
			}
		}
		metrics.setNicMetrics(nicMetricsList);
		}
		catch(Exception ex){
			logger.info("Exception at fillNICMetrics " + ex);
		}
	}
	
	/**
	 * Builds one ControllerMetrics per controller view and fills max speed and current controller
	 * mode from RAID enumeration attributes whose FQDD contains the controller's FQDD. A RAID
	 * enumeration failure is logged and skipped; any other failure is logged and leaves the
	 * controller list unset.
	 */
	private void fillControllerMetrics(IdracWSManClient idracWSManClient, ServerHealthMetrics metrics) throws Exception{
		try{
			logger.info("Entering the method fillControllerMetrics");
			List<ControllerView> controllerView = idracWSManClient.execute(new EnumerateControllerView());
			List<ControllerMetrics> cntrlerMetricsList = new ArrayList<ControllerMetrics>();	
			List<RAIDEnumeration> raidEnumMetricsList=null;
			if(controllerView != null && controllerView.size() > 0){
				for (ControllerView view : controllerView) {
					logger.info("Entering fillControllerMetrics - FQDD"+view.getfQDD());
					ControllerMetrics metric = new ControllerMetrics();
					metric.setfQDD(view.getfQDD().toString());
					metric.setCacheSizeInMB(view.getCacheSizeInMB());
					metric.setSASAddress(view.getSASAddress());
					metric.setPrimaryStatus(view.getPrimaryStatus());
					metric.setSecurityStatus(view.getSecurityStatus());
					metric.setRollUpStatus(view.getRollUpStatus());
					metric.setProductName(view.getProductName());
					// Stays "Not Supported" unless a RAIDCurrentControllerMode attribute matches
					// this controller.
					metric.setRaidCurrentControllerMode("Not Supported");

					cntrlerMetricsList.add(metric);
				}
			}
			//Getting the RAID enumeration
			try{
				logger.debug("fillControllerMetrics - Enuemrate RAIDEnumeration ");
				raidEnumMetricsList = idracWSManClient.execute(new EnumerateRAIDEnumCmd());
			}
			catch(Exception ex){
				logger.error("Exception at fillControllerMetrics- RAIDEnumeration" + ex.getMessage() + " lineNumber=" + ex.getStackTrace()[0].getLineNumber());
			}
			
			for(ControllerMetrics metric : cntrlerMetricsList){
				if(raidEnumMetricsList!=null && raidEnumMetricsList.size()>0){
					for(RAIDEnumeration raidEnum:raidEnumMetricsList){
						if(raidEnum.getFqdd().contains(metric.getfQDD())){
							if(raidEnum.getAttributeName().equalsIgnoreCase("RAIDMaxCapableSpeed"))
								metric.setMaxSpeed(raidEnum.getCurrentValue());
							if(raidEnum.getAttributeName().equalsIgnoreCase("RAIDCurrentControllerMode"))
								metric.setRaidCurrentControllerMode(raidEnum.getCurrentValue());
						}
					}
				}
			}
			metrics.setControllerMetrics(cntrlerMetricsList);
		}
		catch(Exception ex){
			logger.error("Exception at fillControllerMetrics- ControllerView" + ex + " lineNumber=" + ex.getStackTrace()[0].getLineNumber());
		}
	}
		

	/**
	 * FC adapter counterpart of fillNICMetrics: one FCMetrics per FC view, enriched by substring
	 * FQDD match from statistics and capabilities, each enumeration's failure logged and skipped,
	 * and any other failure swallowed without setting the list.
	 */
	private void fillFCHBAMetrics(IdracWSManClient idracWSManClient, ServerExtendedMetrics metrics) throws Exception {
		try{
			logger.info("Entering the method fillFCHBAMetrics");
			List<FCView> fcView = idracWSManClient.execute(new EnumerateFCView());	
			List<FCMetrics> fcMetricsList = new ArrayList<FCMetrics>();	
			List<FCStatistics> fcStatsticsMetricsList=null;
			List<FCCapabilities> fcCabsMetricsList=null;
			if (fcView != null && fcView.size() > 0) {
				for (FCView view : fcView) {
					FCMetrics metric = new FCMetrics();
					if(view.getFqdd()!= null)
						metric.setFqdd(view.getFqdd());
					if(view.getLinkStatus()!=null)
						metric.setLinkStatus(view.getLinkStatus());
					if(view.getPortSpeed()!=null)
						metric.setPortSpeed(view.getPortSpeed());
					if(view.getWwn()!=null)
						metric.setWWN(view.getWwn());
					if(view.getWwpn()!=null)
						metric.setWWPN(view.getWwpn());
					if(view.getVirtualWWN()!=null)
						metric.setVirtualWWN(view.getVirtualWWN());
					if(view.getVirtualWWPN()!=null)
						metric.setVirtualWWPN(view.getVirtualWWPN());
					if(view.getDeviceName()!=null)
						metric.setDeviceName(view.getDeviceName());					
					if(view.getDeviceDescription()!=null)
						metric.setDeviceDescription(view.getDeviceDescription());
					if(view.getInstanceID()!=null)
						metric.setInstanceID(view.getInstanceID());	
					if(view.getVendorName()!=null)
				        metric.setVendorName(view.getVendorName());
					fcMetricsList.add(metric);
				}
				//Getting the FC Statsitics
				try{
					logger.debug("fillFCMetrics - Enuemrate FC Statistics ");
					fcStatsticsMetricsList = idracWSManClient.execute(new EnumerateFCStatisticsCmd());
				}
				catch(Exception ex){
					logger.error("Exception at fillFCMetrics- FCStatsitics" + ex.getMessage() + " lineNumber=" + ex.getStackTrace()[0].getLineNumber());
				}
				
				//Getting the FC Capabilies
				try{
					logger.debug("fillFCMetrics - Enuemrate FC \tCapabilties ");
					fcCabsMetricsList = idracWSManClient.execute(new EnumerateFCCapabilitiesCmd());
				}
				catch(Exception ex){
					logger.error("Exception at fillFCMetrics- FCCapabilties" + ex.getMessage() + " lineNumber=" + ex.getStackTrace()[0].getLineNumber());
				}
				
				for(FCMetrics metric : fcMetricsList){
					if(fcStatsticsMetricsList!=null && fcStatsticsMetricsList.size()>0){
						for(FCStatistics fcStat:fcStatsticsMetricsList){
							if(fcStat.getFqdd().contains(metric.getFqdd())){
								// Counters are parsed only when not blank and not "Not Available"
								// (any case); any other text must be an integer or the whole FC
								// step is abandoned.
								if(!StringUtils.isBlank(fcStat.getFcTxKbCount()) && !StringUtils.equalsIgnoreCase("Not Available", fcStat.getFcTxKbCount()))
									metric.setFcTxKBCount(Integer.parseInt(fcStat.getFcTxKbCount()));
								if(!StringUtils.isBlank(fcStat.getFcRxKbCount()) && !StringUtils.equalsIgnoreCase("Not Available",fcStat.getFcRxKbCount()))
									metric.setFcRxKBCount(Integer.parseInt(fcStat.getFcRxKbCount()));
								if(!StringUtils.isBlank(fcStat.getFcLinkFailures()) && !StringUtils.equalsIgnoreCase("Not Available",fcStat.getFcLinkFailures()))
									metric.setFcLinkFailures(Integer.parseInt(fcStat.getFcLinkFailures()));
								if(!StringUtils.isBlank(fcStat.getLossOfSignals()) && !StringUtils.equalsIgnoreCase("Not Available",fcStat.getLossOfSignals()))
									metric.setFcLossOfSignals(Integer.parseInt(fcStat.getLossOfSignals()));
								if(!StringUtils.isBlank(fcStat.getInvalidCRCs()) && !StringUtils.equalsIgnoreCase("Not Available",fcStat.getInvalidCRCs()))
									metric.setFcInvalidCRCs(Integer.parseInt(fcStat.getInvalidCRCs()));
								metric.setOsDriverState(fcStat.getOsDriverState());	
							}
						}	
					}
					if(fcMetricsList.size()>0 && fcCabsMetricsList!=null && fcCabsMetricsList.size()>0){
						for(FCCapabilities fcCab:fcCabsMetricsList){
							if(fcCab.getFqdd().contains(metric.getFqdd())){
				
								metric.setFcBootSupport(fcCab.getFcBootSupport());
								metric.setuEFISupport(fcCab.getuEFISupport());
								metric.setOnChipThermalSensor(fcCab.getOnChipthermalSensor());
							}
						}
					}
				}
			}
			metrics.setFCMetrics(fcMetricsList);
		}catch(Exception ex){
			logger.info("Exception at fillFCMetrics " + ex);
		}
		
	}

	/**
	 * Returns rows of [device_id, overall_health] for every server row with metric_type_id 1;
	 * unlike getChassisMappings it rolls back and rethrows on failure.
	 */
	@Override
	public List<Object[]> getHostHealthMappings() throws Exception {
		List<Object[]> sMetrics = null;
		Session session = this.currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			sMetrics = session.createNativeQuery(" select dev.device_id, sm.overall_health  from server_metrics sm join device dev on sm.device_id = dev.device_id where sm.metric_type_id=1").list();
			session.getTransaction().commit();
			return sMetrics;
		} catch (Exception e) {
			logger.error("Error at getHostHealthMappings  - " + e.getMessage() );
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	/**
	 * Returns rows of [chassis_id, overall_health] for chassis rows with metric_type_id 1; on
	 * failure it logs, rolls back and returns null rather than an empty list.
	 */
	@Override
	public List<Object[]> getChassisMappings() throws Exception {
		List<Object[]> cMetrics = new ArrayList<>();
		Session session = this.currentSession();
		if(null==session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			NativeQuery query=session.createNativeQuery ("select cm.chassis_id, cm.overall_health from chassis_metrics cm where cm.metric_type_id=1");
			cMetrics = query.list();
			session.getTransaction().commit();
			return cMetrics;
		} catch (Exception e) {
			logger.error("Exception occured getChassisMappings", e);
			session.getTransaction().rollback();
			return null;
		} 
	}
	
	/**
	 * Chassis failed-firmware row: a missing FirmwareMetrics is created with the chassis service
	 * tag and its IP address as host name; error code 1 and the message are set before
	 * serialization, and the row is returned unsaved.
	 */
	@Override
	public ChassisMetric getChassisErrorFirmwareMetrics(Chassis chassis,
			FirmwareMetrics firmwareMetrics, String errorMsg) 
		throws Exception 
	{
		ChassisMetric chassisMetric = new ChassisMetric();		
		chassisMetric.setChassis(chassis);
		chassisMetric.setTimeStamp(new Date());

		if(firmwareMetrics == null){
			firmwareMetrics = new FirmwareMetrics();
			firmwareMetrics.setServiceTag(chassis.getServiceTag());
			firmwareMetrics.setHostName(chassis.getIpAddress());
		}
		
		MetricType metricType = this.getMetricByType(MetricTypeEnum.FIRMWAREMETRICS);
		if(metricType != null)
			chassisMetric.setMetricType(metricType);

		firmwareMetrics.setErrorCode(1); // ErrorCode:0-Success, 1-Failure
		firmwareMetrics.setErrorMessage(errorMsg);

		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(firmwareMetrics);
		logger.debug("Converted Json String is : " + jsonInString);
		chassisMetric.setMetricData(jsonInString);
		return chassisMetric;
	}

	/**
	 * Stamps the chassis service tag and its IP address as host name onto the caller's
	 * FirmwareMetrics and serializes it into an unsaved row with the firmware metric type.
	 */
	@Override
	public ChassisMetric getChassisFirmwareMetrics(Chassis chassis, FirmwareMetrics firmwareMetrics) 
		throws Exception 
	{
		ChassisMetric chassisMetric = new ChassisMetric();		
		chassisMetric.setChassis(chassis);
		chassisMetric.setTimeStamp(new Date());

		MetricType metricType = this.getMetricByType(MetricTypeEnum.FIRMWAREMETRICS);
		if(metricType != null)
			chassisMetric.setMetricType(metricType);

		firmwareMetrics.setServiceTag(chassis.getServiceTag());
		firmwareMetrics.setHostName(chassis.getIpAddress());

		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = mapper.writeValueAsString(firmwareMetrics);
		chassisMetric.setMetricData(jsonInString); 
		firmwareMetrics.setErrorCode(0);
		return chassisMetric;
	}
}
