/*
 * Implements MetricsService by combining three sources: the MetricsRepository held in metricDao
 * for stored server and chassis metrics, deletions and license rows; WS-Management clients built
 * per call for generation 12 or newer servers; and NGMInventory sessions that fetch host data
 * through a chassis address and map it into health and extended metric models serialized to JSON
 * with Jackson. getLicensingInfo turns the stored license rows into node counts, per-license
 * states and a JSON summary. The two Vrops methods wrap the given details into requests for
 * VropsConsoleRepository. Both repositories are injected through setters and must be set before
 * the methods that use them are called.
 */
package com.selnenia.pg.spectre.business.metrics;

import com.selnenia.pg.purrbear.ngm.business.NGMInventory;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ChassisMetric;
import com.selnenia.pg.spectre.business.metrics.entity.LicenseDetailsSummary;
import com.selnenia.pg.spectre.business.metrics.entity.LicenseTerm;
import com.selnenia.pg.spectre.business.metrics.entity.MetricType;
import com.selnenia.pg.spectre.business.metrics.entity.MetricTypeEnum;
import com.selnenia.pg.spectre.business.metrics.entity.ServerDetails;
import com.selnenia.pg.spectre.business.metrics.entity.ServerMetric;
import com.selnenia.pg.spectre.business.metrics.entity.SpectreVersion;
import com.selnenia.pg.spectre.business.metrics.entity.model.CPUMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ChassisGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ControllerMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FCMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.FirmwareMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.HardwareConfigurationMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.LicenseDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.LicenseMessageSeverity;
import com.selnenia.pg.spectre.business.metrics.entity.model.LicensingMetric;
import com.selnenia.pg.spectre.business.metrics.entity.model.MemoryMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.NICMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.OverAllHealthDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.PhysicalDiskMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.PowerConsumptionMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.TemperatureMetrics;
import com.selnenia.pg.spectre.business.metrics.entity.model.VropsServerDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.wsman.IdracWSManClient;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManClientFactory;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.DeleteVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigRequest;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.SaveVropsConfigResponse;
import com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model.VropsConfigDetails;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.TransformerUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.cxf.helpers.IOUtils;
import org.apache.log4j.Logger;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.springframework.transaction.annotation.Transactional;

public class MetricsServiceImpl implements MetricsService
{
    public final int maxNumVCenters = 15;
	/**
	 * Days an expired non-evaluation license keeps counting toward licensed nodes;
	 * getLicensingInfo also moves "now" forward by this amount to build the grace-period reference
	 * date.
	 */
	public final int gracePeriod = 90;
	public final double blockingNodePercentage = 120.0;
	/**
	 * An active license with this many or fewer whole days left gets the "Warning" sub-state.
	 */
	public final int warningThreshold = 30;
    
    /**
     * Most methods hand their work straight to this repository, so it must be injected through
     * setMetricDao before any of them run.
     */
    private MetricsRepository metricDao;
    /**
     * Classpath path read by getSpectreVersion through the thread context class loader;
     * setSpectreVersionFile can replace it.
     */
    private String spectreVersionFile = "fileResource/SpectreVersion.xml";
    /**
     * The logger is registered under the MetricsService interface name rather than under this
     * implementation class.
     */
    private static final Logger logger = Logger.getLogger(MetricsService.class);
    private com.selnenia.pg.spectre.business.common.ConfigurationRepository configurationRepository;
    /**
     * Used only by saveCredentialResource and deleteCredentialResource; injected through
     * setVropsConsoleRepository.
     */
    private VropsConsoleRepository vropsConsoleRepository;
    
    public com.selnenia.pg.spectre.business.common.ConfigurationRepository getConfigurationRepository()
	{
		return configurationRepository;
	}

	public void setConfigurationRepository(com.selnenia.pg.spectre.business.common.ConfigurationRepository configurationRepository)
	{
		this.configurationRepository = configurationRepository;
	}

    public MetricsRepository getMetricDao() {
		return metricDao;
	}

	public void setMetricDao(MetricsRepository metricDao) {
		this.metricDao = metricDao;
	}

	public String getSpectreVersionFile()
    {
        return spectreVersionFile;
    }

    /**
     * @param spectreVersionFile the spectreVersionFile to set
     */
    public void setSpectreVersionFile(String spectreVersionFile)
    {
        this.spectreVersionFile = spectreVersionFile;
    }
    
    /**
     * Converts XML str into instance of <code>convertClass</code>
     */
    private Object getXmlObject(Class<? extends Object> convertClass, String xml) throws Exception
    {
      // A new Simple XML Persister is created on every call; read throws an Exception when the
      // text cannot be mapped onto convertClass, and getSpectreVersion catches it.
      Serializer serializer = new Persister();
      return serializer.read(convertClass, xml);
    }
    
    
    public VropsConsoleRepository getVropsConsoleRepository()
	{
		return vropsConsoleRepository;
	}

	public void setVropsConsoleRepository(
			VropsConsoleRepository vropsConsoleRepository) {
		this.vropsConsoleRepository = vropsConsoleRepository;
	}

	/* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#getAllServerMetricData(int, int)
     */
    @Override
    public List<ServerDetails> getAllServerMetricData(int maxRows,  int startIndex)
    {
        // Both paging arguments are passed through unchanged, and the repository decides how
        // maxRows and startIndex are applied.
        return metricDao.getServerMetricDataByPage(maxRows, startIndex);
    }
    
    @Override
    public List<ChassisDetails> getAllChassisMetricData(int maxRows,  int startIndex)
    {
        // Chassis counterpart of getAllServerMetricData, with the same pass-through paging.
        return metricDao.getChassisMetricDataByPage(maxRows, startIndex);
    }
    

    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#getSpectreVersion()
     */
    @Override
    public String getSpectreVersion()
    {
       
        // The result starts as the empty string, so a parsed SpectreVersion that is null leaves ""
        // as the answer; a non-null object returns whatever getVersion gives, which may itself be
        // null.
        String value ="";
        String versionXml = null;
        logger.debug("Entering RestAPI getSpectreVersion " + spectreVersionFile);
        // The resource is resolved by the thread context class loader, so spectreVersionFile is a
        // path relative to the classpath root that loader sees.
        InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(spectreVersionFile);
        try
        {
            // The whole resource is read as UTF-8 text before any parsing; on IOException the
            // error code 200012 is handed to ExceptionUtilities.
            versionXml = IOUtils.toString(is,"UTF-8");
        }
        catch ( IOException ioe)
        {
            logger.error("Can't open Spectre version file "+spectreVersionFile);
            logger.error(ioe);
            ExceptionUtilities.handleSpectreRuntimeException(200012);
        }
        finally
        {
            // The stream is closed quietly on both the success and the failure path, and any close
            // error is swallowed.
            org.apache.commons.io.IOUtils.closeQuietly(is);
        }

        try
        {
          // Parsing happens after the stream is closed because the full document is already held
          // in versionXml; a parse failure also hands error code 200012 to ExceptionUtilities.
          SpectreVersion sv = (SpectreVersion) getXmlObject(SpectreVersion.class, versionXml);
          if(sv != null)
          {
               value = sv.getVersion();  
          }   
             
        }
        catch (Exception e)
        {
            logger.error(e);
            ExceptionUtilities.handleSpectreRuntimeException(200012);
        }

       
        // The two cases differ only in what is logged; value is returned either way.
        if (value == null || value.isEmpty())
              logger.debug(" RestAPI - Unable to get the current version for Spectre");
         else
              logger.debug("RestAPI - Current Spectre Version is " + value);

        try
        {
            is.close();
        }
        catch (Exception e)
        {
            logger.error(e);
            ExceptionUtilities.handleSpectreRuntimeException(200012);
        }
        return value;        
    }

    /**
     * Gets the number of days between two dates.
     * @param startDate the "from" date.
     * @param endDate the "to" date.
     * @return the number of days by which the "to" date is older than the "from" date.
     */
    private static int daysBetween(Date startDate, Date endDate) {
    	// 1000 * 60 * 60 * 24 = 86,400,000 fits in an int, so the product does not overflow before
    	// it is widened to long.
    	final long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
    	// endDate is subtracted from startDate, so the result is positive when endDate is earlier;
    	// integer division truncates toward zero, so 47 hours gives 1 day and minus 47 hours gives
    	// -1.
    	return (int) ((startDate.getTime() - endDate.getTime()) / DAY_IN_MILLIS);
    }
    
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.metrics.MetricsService#getLicensingInfo()
	 */
	@Override
	public synchronized LicensingMetric getLicensingInfo() {
		// Builds the licensing summary in three steps: classify each stored license as active, in
		// grace or expired and tally its nodes by kind; derive effective, used and available nodes
		// plus the expiry and usage statuses; then adjust per-license sub-states and serialize a
		// JSON summary. The method is synchronized, so concurrent calls on the same instance run
		// one at a time. A null or empty license list makes it return null.
		int licensedNodes = 0;
		int gracePeriodNodes = 0;
		int expiredAfterMaxActivationNodes = 0;
		int blockingNodes = 0;
		int nonExpiredEvaluationNodes = 0;
		int usedNodeCount = 0;
		boolean isStandardUploaded = false;
		// Both expiry flags start true and are cleared only by a license that still counts:
		// isStandardExpired by an active or in-grace non-evaluation license, isEvaluationExpired
		// by an active evaluation license.
		boolean isStandardExpired = true;
		boolean isEvaluationExpired = true;
                Date now = new Date();
                LicensingMetric licensingInfo = new LicensingMetric();//return this object
		final Calendar cal = Calendar.getInstance();
		cal.setTime(now);	 
		// Moves the calendar forward by the grace period: with now as day 0 the reference date is
		// day 90, and the grace test below subtracts those 90 days again.
		cal.add(Calendar.DATE, gracePeriod);
		Date gracePeriodExpirationDate = cal.getTime();
		List<LicenseDetailsSummary> licenseDetailsList = metricDao.getLicenses();
		if(null != licenseDetailsList && licenseDetailsList.size() != 0)
		{
			// getActivation_date is invoked reflectively on every row to collect the activation
			// dates, and Collections.max picks the latest one, which is the cutoff used below for
			// licenses past their grace period.
			Collection<Date> dates = CollectionUtils.collect(licenseDetailsList, TransformerUtils.invokerTransformer("getActivation_date"));
			Date maxActivationDate = Collections.max(dates);

			Iterator<LicenseDetailsSummary> i = licenseDetailsList.iterator();
			// Per-license details are gathered here first and copied into licensingInfo only after
			// every row has been classified.
			List<LicenseDetails> tempLicDetails = new ArrayList<LicenseDetails>();
			while(i.hasNext()) {
				LicenseDetailsSummary ld = i.next();
				LicenseDetails licDetails = new LicenseDetails();
                licDetails.setEntitlementId(ld.getEntitlement_id());
			    licDetails.setNumberOfNodes(ld.getNodes());
			    licDetails.setLicenseType(ld.getLicense_type());
			    licDetails.setActivationDate(ld.getActivation_date().toString());
			    licDetails.setExpirationDate(ld.getExpiration_date().toString());
			
			    if(logger.isDebugEnabled())
			    	logger.debug("Parsing license ID " + ld.getId() + " Type " + ld.getLicense_type());

			    boolean isEvaulation = false;
				// valueOf needs the stored type string to match a LicenseTerm constant name
				// exactly, including case, and throws IllegalArgumentException out of this method
				// for any other string. Leased, Perpetual and Standard all count as a standard
				// upload, and the default branch runs only for constants not named here.
				switch(LicenseTerm.valueOf(ld.getLicense_type())){
				  case Leased:
				  case Perpetual:
				  case Standard:
					isStandardUploaded = true;
					break;
				  case Evaluation:
					isEvaulation = true;
					break;
				  default:
                      logger.warn("unable to determine the license term");
				}
			
				// A license counts as expired once its expiration date is strictly before now.
				if((null != ld.getExpiration_date()) && (ld.getExpiration_date().compareTo(now)<0)) {
					// License expired
					if(isEvaulation) {
						// An expired evaluation license gets no grace period and adds nodes to no
						// count.
						licDetails.setExpired(true);
						if(logger.isDebugEnabled()) {
							logger.debug("Eval License expired");
						}
					} else {
						// daysBetween(now + 90, expiration) - 90 is the whole days since expiry: a
						// license that expired 10 days ago gives 100 - 90 = 10, below 90, so it is
						// in grace; one that expired 95 days ago gives 185 - 90 = 95 and is past
						// grace. Exactly 90 days also counts as past grace.
						int daysPast = daysBetween(gracePeriodExpirationDate,ld.getExpiration_date()) - gracePeriod;
						if(daysPast < gracePeriod) {
							// license expired normal period but in grace period
							daysPast++;
							if(logger.isDebugEnabled()) {
								logger.debug("License expired normal period but within the grace period");
							}
			            	// Nodes of a license still in grace are added to the grace count, and
			            	// such a license also clears isStandardExpired.
			            	gracePeriodNodes += ld.getNodes();
			            	isStandardExpired = false;
			            	
			            	licDetails.setInGracePeriod(true);
			            	// In-grace licenses get the "Critical" sub-state, which the final pass
			            	// below may replace.
			            	licDetails.setLicenseSubState("Critical");
			            } else { 
				            //license expired after the grace period
			            	licDetails.setExpired(true);
			            	if(logger.isDebugEnabled()) {
				            	logger.debug("License expired the grace period");
			            	}
			            	// A past-grace license still adds its nodes when its expiration date
			            	// is after the newest activation date among all rows: with the newest
			            	// activation on day 0, an expiration on day 5 adds the nodes, while
			            	// one on or before day 0 adds nothing.
			            	if((null != maxActivationDate) && (null != ld.getExpiration_date()) && (ld.getExpiration_date().after(maxActivationDate))){
			            		expiredAfterMaxActivationNodes += ld.getNodes();
			            	}
			            } 
					}
					// Expired and in-grace licenses are recorded without days remaining, and
					// continue skips the active-license handling that follows.
					tempLicDetails.add(licDetails);
					continue;                                               
				}
				// The license is active
				licDetails.setExpired(false);
				// Whole days from now until expiry, truncated: an expiry 30.9 days away gives 30,
				// which is within warningThreshold, so the license is marked "Warning".
				int daysRemaining  = daysBetween(ld.getExpiration_date(), now);
				if (daysRemaining <= warningThreshold)
				{
					licDetails.setLicenseSubState("Warning");
				}
				// Active nodes are tallied separately by kind so that the effective count below
				// can draw on only one kind.
				if(isEvaulation) {
					isEvaluationExpired = false;
					nonExpiredEvaluationNodes += ld.getNodes();
				}else{
					isStandardExpired = false;
					licensedNodes += ld.getNodes();
				}
				licDetails.setDaysRemaining(daysRemaining);
				tempLicDetails.add(licDetails);
			}//End while loop
			// Used nodes are fetched once per call, after all licenses are classified.
			usedNodeCount = getUsedNodesCount();
			
			Iterator<LicenseDetails> iter = tempLicDetails.iterator();
			
			while(iter.hasNext()) {
				LicenseDetails ll = iter.next();
				licensingInfo.addLicenseDetails(ll);
			}
			
			/*************************
			 * calculate blocking nodes, available nodes and expiration status
			 *************************/
			int effectiveNodes = 0;
			// When any standard-type license exists, effective nodes are active plus in-grace plus
			// past-grace-after-newest-activation nodes, and evaluation licenses are ignored; for
			// example 50 + 10 + 5 = 65.
			if(isStandardUploaded) {
				// standard license found
				effectiveNodes = effectiveNodes 
								+ licensedNodes 
								+ gracePeriodNodes
								+ expiredAfterMaxActivationNodes;
				blockingNodes = (int) Math.ceil(effectiveNodes * blockingNodePercentage / 100);
				// Expiry becomes CRITICAL only when no standard license is active or in grace;
				// past-grace nodes alone do not prevent it.
				if(0 == (licensedNodes + gracePeriodNodes)){
					// no valid licenses
					new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,"ALL_LICENSES_EXPIRED_OVERVIEW", new String[] { String.valueOf(gracePeriod) });
					licensingInfo.setLicenseExpiryStatus(LicenseMessageSeverity.CRITICAL);
				}
			} else {
					// no standard license uploaded
					effectiveNodes = nonExpiredEvaluationNodes;
					blockingNodes = (int) Math.ceil(effectiveNodes * blockingNodePercentage / 100);
					// Without a standard license, effective nodes are only the active evaluation
					// nodes, and having none makes expiry CRITICAL.
					if(0 == nonExpiredEvaluationNodes) {
						// eval license expired
						new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,"EVALUATION_LICENSE_EXPIRED_OVERVIEW");
						licensingInfo.setLicenseExpiryStatus(LicenseMessageSeverity.CRITICAL);
					}
			}
			
			// Usage becomes CRITICAL when more nodes are in use than effectiveNodes; with 65
			// effective and 70 used, available nodes are clamped to 0 rather than -5.
			if(usedNodeCount > effectiveNodes) {
				new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,"NODES_EXCEED_ERROR");
				licensingInfo.setLicenseUsageStatus(LicenseMessageSeverity.CRITICAL);
			}
			
	                licensingInfo.setLicensedNodes(effectiveNodes);
	                licensingInfo.setUsedNodes(usedNodeCount);
                    licensingInfo.setAvailableNodes((usedNodeCount > effectiveNodes? 0: effectiveNodes - usedNodeCount ));
                    // The evaluation flag is simply the absence of any standard-type license, and
                    // the expired flag comes from whichever kind is in effect.
                    licensingInfo.setEvaluationLicense(isStandardUploaded? false : true);
                    licensingInfo.setExpired((isStandardUploaded? isStandardExpired : isEvaluationExpired));

			// Final pass over the recorded details: when either status is CRITICAL every license's
			// sub-state is set to "OK", and when a standard license exists each evaluation license
			// is set to "INVALID". The INVALID check runs second, so it takes precedence for
			// evaluation licenses.
			for(LicenseDetails lic : licensingInfo.getLicenseDetails() ){
				if(licensingInfo.getLicenseExpiryStatus() == LicenseMessageSeverity.CRITICAL || licensingInfo.getLicenseUsageStatus() == LicenseMessageSeverity.CRITICAL ){
					lic.setLicenseSubState("OK");
				}
				if(isStandardUploaded){
					if(lic.getLicenseType().equals(LicenseTerm.Evaluation.toString())){
						lic.setLicenseSubState("INVALID");
					}
				}
			}
					
		}
		else
			//No Licenses are uploaded by the user
		return null;
                
                // The JSON summary is built from plain maps, so the key names are fixed here; any
                // failure is only logged, leaving licenseInfoMap unset while licensingInfo is
                // still returned.
                try
                {
                    HashMap<String, Object> licenseMetricsMap = new HashMap<String, Object>();
                    
                    ObjectMapper mapper = new ObjectMapper();
                    licenseMetricsMap.put("LicensedNodes", licensingInfo.getLicensedNodes()); 
                    licenseMetricsMap.put("UsedNodes", licensingInfo.getUsedNodes());
                    licenseMetricsMap.put("AvailableNodes", licensingInfo.getAvailableNodes()); 
                    licenseMetricsMap.put("EvaluationLicense", licensingInfo.isEvaluationLicense());
                    licenseMetricsMap.put("Expired", licensingInfo.isExpired());
                    licenseMetricsMap.put("LicenseDetails", licensingInfo.getLicenseDetails());
                    licenseMetricsMap.put("LicenseExpiryStatus", licensingInfo.getLicenseExpiryStatus().value());
                    licenseMetricsMap.put("LicenseUsageStatus", licensingInfo.getLicenseUsageStatus().value());
                    
                    ArrayList<HashMap<String, Object>> arrayLicDetails =  new ArrayList<HashMap<String, Object>>();
                    // Each license becomes one flat map with fixed keys, in the same order as the
                    // details list.
                    for(LicenseDetails lic : licensingInfo.getLicenseDetails() ){
                        HashMap<String, Object> licDetailMap = new HashMap<String, Object>();
                        licDetailMap.put("EntitlementId", lic.getEntitlementId());
                        licDetailMap.put("NumberOfNodes", lic.getNumberOfNodes());
                        licDetailMap.put("LicenseType", lic.getLicenseType());
                        licDetailMap.put("ActivationDate", lic.getActivationDate());
                        licDetailMap.put("ExpirationDate", lic.getExpirationDate());
                        licDetailMap.put("DaysRemaining", lic.getDaysRemaining());
                        licDetailMap.put("IsExpired", lic.isExpired());
                        licDetailMap.put("IsGracePeriod", lic.isInGracePeriod());
                        licDetailMap.put("LicenseSubState", lic.getLicenseSubState());
                        arrayLicDetails.add(licDetailMap);
                    }
                    // Replaces the earlier LicenseDetails entry, so the JSON carries these flat
                    // maps rather than the LicenseDetails objects.
                    licenseMetricsMap.put("LicenseDetails", arrayLicDetails);
                    
                    licensingInfo.setLicenseInfoMap(mapper.writeValueAsString(licenseMetricsMap));
                    
                }catch(Exception e)
                {
                    logger.error("JsonParseException:Can't parse license info from JSON to objects "+e.getMessage());
                }
                
                return licensingInfo;
	}
    
    private int getUsedNodesCount()
    {
    	// Used nodes are exactly the count returned by the repository's getNumOf12GServers.
    	int usedNodes = metricDao.getNumOf12GServers();//get the count of all the 12G servers
    	return usedNodes;
    }
	
    /**
     * Collects health metrics over WS-Management only when the device has a non-blank getIdracIP
     * address and a generation of 12 or more; otherwise it logs and returns null. A client is
     * built per call from the given credentials and the repository gathers the metrics. A
     * RuntimeSpectreException is rethrown unchanged, and any other exception is wrapped with error
     * code 1100.
     */
    @Override
    public ServerMetric getHealthMetrics(Device device, WsmanCredentials outOfBandCredentials, ServerGeneralDetails generalDetails) throws Exception
    {
    	boolean is12gOrNewer = device.getGeneration() >= 12;
    	String hostName = device.getName();
    	String iDRACIP = device.getIdracIP();
    	logger.info("Entering Health Collection for iDrac IP - "+ iDRACIP);
    	
    	// A null, empty or whitespace-only address skips collection and returns null without
    	// logging a warning.
    	if(StringUtils.isNotBlank(iDRACIP) && StringUtils.isNotEmpty(iDRACIP))
    	{
	    	// A device of generation 11 or lower is only logged at info level before null is
	    	// returned.
	    	if(is12gOrNewer)
	    	{
		    	try
		    	{
		    		IdracWSManClient idracWSManClient = WSManClientFactory.getIdracWSManClient(iDRACIP, outOfBandCredentials.getUserid(), outOfBandCredentials.getPassword());
		    		return metricDao.getHealthMetrics(device, idracWSManClient, generalDetails);
		    	}
		    	catch(Exception e)
		    	{
		    		logger.error(e);
		    		if(e instanceof RuntimeSpectreException)
		    		{
		    			throw (RuntimeSpectreException) e;
		    		}
		    		else
		    		{
		    			throw ExceptionUtilities.getSpectreRuntimeException(1100, e);
		    		}
		    	}
	    	}
	    	else
	    	{
	    		logger.info(String.format("%s is not a 12G or newer server.", iDRACIP));
	    	}
    	}
    	return null;
    }

    
	/**
	 * Same address and generation checks and the same exception handling as getHealthMetrics,
	 * except that the repository gathers extended metrics; a null return means no collection was
	 * attempted.
	 */
	@Override
	public ServerMetric getExtendedMetrics(Device device, WsmanCredentials outOfBandCredentials, ServerGeneralDetails generalDetails) throws Exception
    {
    	boolean is12gOrNewer = device.getGeneration() >= 12;
    	String hostName = device.getName();
    	String iDRACIP = device.getIdracIP();
    	String tag = device.getServiceTag();
    	logger.info("Entering Extended Metrics Collection for iDrac IP - "+ iDRACIP);
    	
    	if(StringUtils.isNotBlank(iDRACIP) && StringUtils.isNotEmpty(iDRACIP))
    	{
	    	if(is12gOrNewer)
	    	{
		    	try
		    	{
		    		IdracWSManClient idracWSManClient = WSManClientFactory.getIdracWSManClient(iDRACIP, outOfBandCredentials.getUserid(), outOfBandCredentials.getPassword());
		    		return metricDao.getExtendedMetrics(device, idracWSManClient, generalDetails);
		    	}
		    	catch(Exception e)
		    	{
		    		logger.error(e);
		    		if(e instanceof RuntimeSpectreException)
		    		{
		    			throw (RuntimeSpectreException) e;
		    		}
		    		else
		    		{
		    			throw ExceptionUtilities.getSpectreRuntimeException(1100, e);
		    		}
		    	}
	    	}
	    	else
	    	{
	    		logger.info(String.format("%s is not a 12G or newer server.", iDRACIP));
	    	}
    	}
    	return null;
    }
    
    

    // NGM Integration
    @Override
    public ServerMetric getExtendedMetricsForNgmHost(Device device, String chassisAddress,String username, String passwd,String svcTag,
    		ServerGeneralDetails generalDetails) throws Exception
    {
   	  // Builds extended metrics for a host reached through an NGMInventory session on
   	  // chassisAddress. The session is always deleted in the finally block, on success or failure.
   	  // Any exception, including one from the repository lookup or the JSON writing, is logged and
   	  // replaced by a RuntimeSpectreException with error ID 200125 and the service tag as its
   	  // attribute, and the original cause is not attached.
   	  NGMInventory objInventory = new NGMInventory(chassisAddress,username,passwd);
   	  try{
   	  	logger.info("Entering getExtendedMetrics for  - " + svcTag);
   		ServerMetric serverMetric = new ServerMetric();
   		serverMetric.setDevice(device);
   		serverMetric.setTimeStamp(new Date());
   		ServerExtendedMetrics extendedMetrics = new ServerExtendedMetrics();
   		Boolean isModular = true;
   		
   		// The metric type is attached only when the repository knows EXTENDEDMETRICS; otherwise
   		// the ServerMetric leaves it unset.
   		MetricType metricType = metricDao.getMetricByType(MetricTypeEnum.EXTENDEDMETRICS);
   		if(metricType != null)
       		{
   			serverMetric.setMetricType(metricType);
           		}
   		// The connection test runs before the query, and if it throws, the catch below converts
   		// the failure.
   		objInventory.testNGMConnection();	
   		// Metrics are filled only when result is 0 and objHostDevice is non-null; any other
   		// outcome still returns a ServerMetric with empty extended metrics.
   		int result = objInventory.performHostExtendedMetricsForNgm(svcTag);
   		
   		if ((result == 0) && (objInventory.objHostDevice!= null))
   		{
   			if(objInventory.objHostDevice.value != null && objInventory.objHostDevice.value.size() > 0)
   			{
   				// Only the first value entry is used and later entries are ignored. Its model is
   				// written into the caller's generalDetails, so the caller sees that change.
   				com.selnenia.pg.purrbear.ngm.model.HostDevice.Value hostDeviceValue = objInventory.objHostDevice.value.get(0);
   			
   				generalDetails.setModel(hostDeviceValue.model);
   				com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.HostArrayDisks hostDiskStats = hostDeviceValue.objHostArrayDisks;
   				if(hostDiskStats != null)
   				{
   					fillPhysicalDiskMetricsForNgmHost(hostDiskStats,extendedMetrics);
   				}
   				com.selnenia.pg.purrbear.ngm.model.HostDevice.Power hostPowerStats = hostDeviceValue.power;
   				if(hostPowerStats != null)
   				{
   					fillPowerMonitoringMetricsForNgmHost(hostPowerStats,extendedMetrics);
   				}

   				com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.HostDeviceCards hostDeviceCards = hostDeviceValue.objHostDeviceCards;
   				if(hostDeviceCards!= null)
   				{
   					fillFCHBAMetricsForNgmHost(hostDeviceCards,extendedMetrics);
   				}
   			}
   		}
   		// Error code 0 is set on every path that reaches here, including when no host data was
   		// mapped, and the whole ServerExtendedMetrics object is then serialized as the metric's
   		// JSON data.
   		extendedMetrics.setErrorCode(0);
       	ObjectMapper mapper = new ObjectMapper();
       	String jsonInString = mapper.writeValueAsString(extendedMetrics);
   		logger.debug("Converted Json String is : "+jsonInString);
   		serverMetric.setMetricData(jsonInString);
   		logger.debug("Exiting ExtendedMetrics-getExtendedMetrics for device "+svcTag);
   		return serverMetric;
   	  } catch (Exception e) {
   		logger.error(e);
   		RuntimeSpectreException ex = new RuntimeSpectreException();
   		ex.setErrorID(200125);
   		ex.addAttribute(svcTag);
   		throw ex;
   	  } finally {
           objInventory.deleteNGMSession();
       }
    }
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillFCHBAMetricsForNgmHost(com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.HostDeviceCards, com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics)
     */
    @Override
    public void fillFCHBAMetricsForNgmHost(com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.HostDeviceCards hostDeviceCards,ServerExtendedMetrics extendedMetrics){
    	
        // Produces one FCMetrics per inventory entry carrying only its manufacturer as vendor
        // name, and the new list replaces the existing FC list; with a null or empty inventory the
        // extended metrics are left as they were.
        if(hostDeviceCards.getInventoryInfo() !=null && hostDeviceCards.getInventoryInfo().size()>0){
    	
    	List<FCMetrics> fcMetricsList = new ArrayList<FCMetrics>();
    	for(com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.InventoryInfo view : hostDeviceCards.getInventoryInfo())
    	  {
			FCMetrics metric = new FCMetrics();
    		metric.setVendorName(view.getManufacturer());
			fcMetricsList.add(metric);
    		
    	   }
    	extendedMetrics.setFCMetrics(fcMetricsList);
        }
    }
   
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillPowerMonitoringMetricsForNgmHost(com.selnenia.pg.purrbear.ngm.model.HostDevice.Power, com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics)
     */
    @Override
    public void fillPowerMonitoringMetricsForNgmHost(com.selnenia.pg.purrbear.ngm.model.HostDevice.Power hostPowerStats,ServerExtendedMetrics extendedMetrics) throws Exception{
    	
    	// Power metrics are filled only when the properties map is non-empty; each of
    	// systemEnergyConsumption, Since, peakPower, peakPowerTimeStamp and avgPower must then be
    	// present, because toString is called on every lookup. The two time stamps are reformatted
    	// through MetricUtil.getFormatedDateString, while the readings are copied as strings.
    	if(hostPowerStats.getAdditionalProperties().size()>0){
    	
    	PowerConsumptionMetrics pMetrics = new PowerConsumptionMetrics();
    	pMetrics.setEnergyConsumption(hostPowerStats.getAdditionalProperties().get("systemEnergyConsumption").toString());
    	pMetrics.setEnergyConsumptionStartDateTime(MetricUtil.getFormatedDateString(hostPowerStats.getAdditionalProperties().get("Since").toString()).toString());
    	pMetrics.setSystemPeakPower(hostPowerStats.getAdditionalProperties().get("peakPower").toString());
    	pMetrics.setSystemPeakPowerStartDateTime(MetricUtil.getFormatedDateString(hostPowerStats.getAdditionalProperties().get("peakPowerTimeStamp").toString()).toString());
    	pMetrics.setSystemBoardPowerConsumption(hostPowerStats.getAdditionalProperties().get("avgPower").toString());
    	extendedMetrics.setPowerMetrics(pMetrics);
    	}
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillTempratureMetrics(com.selnenia.pg.purrbear.ngm.model.HostDevice.Temperature, com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics)
     */
    @Override
    public void fillTempratureMetrics(com.selnenia.pg.purrbear.ngm.model.HostDevice.Temperature hostTempStat, ServerHealthMetrics healthMetrics) throws Exception{
    	logger.debug("Entering fillTempratureMetrics");
    	
    	// Adds one temperature entry with a fixed FQDD and name, read from
    	// instantaneousTemperature, which must parse as an int: "24" works, while "24.5" throws
    	// NumberFormatException to the caller.
    	if(hostTempStat.getAdditionalProperties().size()>0){
    	TemperatureMetrics tm = new TemperatureMetrics();
    	tm.setFqdd("SystemBoardInletTemp");
    	tm.setElementName("System Board Inlet Temp");
        tm.setCurrentReading(Integer.parseInt((hostTempStat.getAdditionalProperties().get("instantaneousTemperature").toString()))); 
        healthMetrics.addTemperatureMetric(tm);
    	}
    	logger.debug("Exiting fillTempratureMetrics");
    }
    

    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillPhysicalDiskMetricsForNgmHost(com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.HostArrayDisks, com.selnenia.pg.spectre.business.metrics.entity.model.ServerExtendedMetrics)
     */
    @Override
    public void fillPhysicalDiskMetricsForNgmHost(com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.HostArrayDisks hostDiskStats,ServerExtendedMetrics extendedMetrics)
    throws Exception
    {
    	
    	// Holds the split of the most recent size string and is reused for every field of every
    	// disk.
    	String[] srt= null;
        if(hostDiskStats.getInventoryInfo() !=null && hostDiskStats.getInventoryInfo().size()>0){
    	
    	for(com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.InventoryInfo view : hostDiskStats.getInventoryInfo())
    	  {
			PhysicalDiskMetrics metric = new PhysicalDiskMetrics();
			// The enclosure ID takes priority as the disk's FQDD; the fqdd field is used only when
			// the enclosure ID is null or empty, and with both empty the FQDD stays unset.
			if(view.getEnclosureId() !=null && !view.getEnclosureId().isEmpty()){
				metric.setFqdd(view.getEnclosureId());
			}
			else if(view.getFqdd()!=null && !view.getFqdd().isEmpty()){
    		metric.setFqdd(view.getFqdd());
			}
    		metric.setHealthStatus(view.getStatusString());
    		metric.setPredictiveFailure(view.getPredictiveFailureState());
    		metric.setBusProtocol(view.getBusType());
  		    if(view.getSize()!=null){
  		    	
   		     // Only the first space-separated token is parsed, so a size of "558.38 GB" gives
   		     // 558.38 and the unit is dropped unconverted; a non-numeric first token throws
   		     // NumberFormatException out of the method.
   		     srt =  view.getSize().split(" ");
		     metric.setTotalSize(Double.parseDouble(srt[0]));
  		    }
            // Free space is parsed the same way, but only when it is non-empty; a failed double
            // parse retries the same token with Integer.parseInt.
            if(view.getFreeSpace()!=null && !view.getFreeSpace().isEmpty()){
            	 srt = view.getFreeSpace().split(" ");
            	 try{
            		metric.setAvailableSize(Double.parseDouble(srt[0]));
            	 }
            	 catch(Exception ParseException)
            	 {
            		metric.setAvailableSize(Integer.parseInt(srt[0]));
            	 }
            	
     		    
            }
    		metric.setMediaType(view.getMediaType());
    		if(view.getRemainingReadWriteEndurance()!=null)
    		{
		     // Remaining endurance, when present, must be an integer string.
		     metric.setWriteEndurance(Integer.parseInt(view.getRemainingReadWriteEndurance()));
    		}
			extendedMetrics.addPhysicalDiskMetric(metric);
    	  }
        }
    }
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#getHealthMetricsForNgmHost(com.selnenia.pg.spectre.common.protocol.entity.Device, java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails)
     */
    @Override
    public ServerMetric getHealthMetricsForNgmHost(Device device, String chassisAddress,String username, String passwd,
    		String svcTag, ServerGeneralDetails generalDetails) throws Exception{
    	
    	// Builds health metrics for a host through an NGMInventory session, with the same session
    	// lifecycle and error conversion as getExtendedMetricsForNgmHost: error ID 200125 with the
    	// service tag, and the session always deleted. Overall health starts as "Unknown" and is
    	// replaced only when the host query returns data.
    	NGMInventory objInventory = new NGMInventory(chassisAddress,username,passwd);
    	try{
    	  logger.info("Entering getHealthMetrics for Host - "+device.getName());	
    	  ServerMetric serverMetric = new ServerMetric();
    	  serverMetric.setDevice(device);
    	  serverMetric.setTimeStamp(new Date());
    	  serverMetric.setOverallHealth("Unknown");
    	  ServerHealthMetrics healthMetrics = new ServerHealthMetrics();
    	  OverAllHealthDetails overallHealth = null;
    	  Boolean isModular = true;
    	  int generation = device.getGeneration();
    	  
    	  MetricType metricType = metricDao.getMetricByType(MetricTypeEnum.HEALTHMETRICS);
    	  if(metricType != null)
    	  {
    		  serverMetric.setMetricType(metricType);
    	  }
    	  objInventory.testNGMConnection();
    			  
      	  // Health data is filled only when result is 0 and at least one value entry exists, and
      	  // only the first entry is used.
      	  int result = objInventory.performHostHealthMetricsForNgm(svcTag);
      	  if ((result == 0) && (objInventory.objHostDevice!= null))
      	  {
      	  	if(objInventory.objHostDevice.value != null && objInventory.objHostDevice.value.size() > 0)
      	  	{
	  			com.selnenia.pg.purrbear.ngm.model.HostDevice.Value hostDeviceValue = objInventory.objHostDevice.value.get(0);	    			  
	      	  	
	      	  	com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.HostInventorySubSystemRollupStatus hostStorageSubsystem = hostDeviceValue.objHostInventorySubSystemRollup; 
	      	  	// objSubSystemHealthFault and its value list must both be non-null here, because
	      	  	// the list is read and its size checked without a null test.
	      	  	List<com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value> subSystemHealth = hostDeviceValue.objSubSystemHealthFault.value;
	      	  		
	      	  	generalDetails.setModel(hostDeviceValue.model);
	      	  		  
	      	  	// With no subsystem entries an empty OverAllHealthDetails is used.
	      	  	if (subSystemHealth.size() > 0) 
	      	  	{   
	      	  		overallHealth = fillOverAllHealthDetails(subSystemHealth,generalDetails);
	      	  	}
	      	  	else
	      	  	{
	      	  		overallHealth = new OverAllHealthDetails();
	      	  	}
	      	  	// The storage rollup is applied only after overallHealth exists, because
	      	  	// fillStorgeHealthDetails writes into that object.
	      	  	if(hostStorageSubsystem != null)
	      	  	{
	      	  		fillStorgeHealthDetails(hostStorageSubsystem,overallHealth);
	      	  	}
	      	  	healthMetrics.setGeneralDetails(generalDetails);
	      	  	// The host's own status, converted by MetricUtil.convertPrimaryStatusToString,
	      	  	// becomes the overall health of both the details and the ServerMetric, replacing
	      	  	// "Unknown".
	      	  	overallHealth.setOverAllHealth(MetricUtil.convertPrimaryStatusToString(hostDeviceValue.status.toString()));
	      	  	serverMetric.setOverallHealth(overallHealth.getOverAllHealth());
	      	  	healthMetrics.setOverallHealthDetails(overallHealth);
	      	  
	      	    // Each subsystem is mapped only when its section is present, and a missing section
	      	    // leaves the matching part of healthMetrics as it was.
	      	    com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.HostMemoryInfo objHostMemoryInfo = hostDeviceValue.objHostMemoryInfo;
	      	    if(objHostMemoryInfo != null)
		            fillMemoryMetrics(objHostMemoryInfo,healthMetrics);
	      	    
	      	    com.selnenia.pg.purrbear.ngm.model.HostProcessorList.HostProcessorList hostProcessorStats = hostDeviceValue.objHostProcessorList; 
				if(hostProcessorStats != null)
					fillCpuMetrics(hostProcessorStats,healthMetrics);
				
				com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.HostNetworkInterfaces hostNetworkCards = hostDeviceValue.objHostNetworkInterfaces;
				if(hostNetworkCards!= null)
					fillNICMetrics(hostNetworkCards,healthMetrics);
				
				com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.HostRaidControllers hostRaidControllers = hostDeviceValue.objHostRaidControllers;
				if(hostRaidControllers != null)
					fillControllerMetrics(hostRaidControllers,healthMetrics);
				
				com.selnenia.pg.purrbear.ngm.model.HostDevice.Temperature hostTempStat = hostDeviceValue.temperature;
				if(hostTempStat != null)
				  fillTempratureMetrics(hostTempStat,healthMetrics);
      	  	}
      	  }
      	  
      	  // Error code 0 is set on every path that reaches here, even when no host data was
      	  // mapped, before the health model is serialized to JSON.
      	  healthMetrics.setErrorCode(0);  
      	  
    	ObjectMapper mapper = new ObjectMapper();
    	String jsonInString = mapper.writeValueAsString(healthMetrics);
    	logger.info("Converted Json String is : "+jsonInString);	
    	serverMetric.setMetricData(jsonInString);
    	  
      	logger.info("Exiting HealthMetrics-getHealthMetrics for device "+ serverMetric.getDevice().getIdracIP());
    	return serverMetric;
    	  
    	}catch (Exception e) {
  		logger.error(e);
  		RuntimeSpectreException ex = new RuntimeSpectreException();
  		ex.setErrorID(200125);
  		ex.addAttribute(svcTag);
  		throw ex;
  	  } finally {
           objInventory.deleteNGMSession();
       }
    }
   
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillStorgeHealthDetails(com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.HostInventorySubSystemRollupStatus, com.selnenia.pg.spectre.business.metrics.entity.model.OverAllHealthDetails)
     */
    @Override
    public void fillStorgeHealthDetails(com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.HostInventorySubSystemRollupStatus hostStorageSubsystem,
    		OverAllHealthDetails overallHealth){
    	
    	// Scans the rollup entries for the first one whose subsystem name equals
    	// storageRollupStatus, ignoring case, copies its status and stops; with no match the
    	// storage health is left unchanged. Every entry's subsystem name must be non-null, since
    	// equalsIgnoreCase is called on it.
    	for(com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.InventoryInfo view : hostStorageSubsystem.getInventoryInfo())
  	    {
  		   if(view.getSubsystemName().equalsIgnoreCase("storageRollupStatus")){
  			overallHealth.setStorageOverAllHealth(view.getStatus().toString());
  			break;
  		  }
  	  }
    }
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillControllerMetrics(com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.HostRaidControllers, com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics)
     */
    @Override
    public void fillControllerMetrics(com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.HostRaidControllers hostRaidControllers,
    		ServerHealthMetrics healthMetrics) throws Exception{
    	
    	// Builds a fresh list that replaces the controller list in healthMetrics, unlike the
    	// memory and CPU mappers, which append; the cache size is copied only when present.
    	List<ControllerMetrics> contrlerMetricsList = new ArrayList<ControllerMetrics>();
    	for(com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.InventoryInfo view : hostRaidControllers.getInventoryInfo())
    	  {
			ControllerMetrics metric = new ControllerMetrics();
    		
			metric.setfQDD(view.getFqdd());
    		if (view.getCacheSizeInMb() != null)
    			metric.setCacheSizeInMB(view.getCacheSizeInMb().toString());
    		metric.setPrimaryStatus(view.getStatusTypeString());
    		metric.setRollUpStatus(view.getRollupStatusString());
    		metric.setProductName(view.getName());
			contrlerMetricsList.add(metric);
    	  }
    	healthMetrics.setControllerMetrics(contrlerMetricsList);
    }
    
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillNICMetrics(com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.HostNetworkInterfaces, com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics)
     */
    @Override
    public void fillNICMetrics(com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.HostNetworkInterfaces hostNetworkCards,
    		ServerHealthMetrics healthMetrics) throws Exception{
    	
    	// One NICMetrics per interface, carrying only its NIC ID as FQDD; the list replaces any
    	// earlier one.
    	List<NICMetrics> nicMetricsList = new ArrayList<NICMetrics>();
    	for(com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.InventoryInfo view : hostNetworkCards.getInventoryInfo())
    	  {
			NICMetrics metric = new NICMetrics();
    		metric.setFQDD(view.getNicId());
			nicMetricsList.add(metric);
    	  }
    	healthMetrics.setNicMetrics(nicMetricsList);
    }
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillMemoryMetrics(com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.HostMemoryInfo, com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics)
     */
    @Override
    public void fillMemoryMetrics(com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.HostMemoryInfo objHostMemoryInfo,ServerHealthMetrics healthMetrics) throws Exception{
    	
    	// Appends one entry per inventory item through addMemoryMetric, so two calls on the same
    	// healthMetrics give duplicates; the health status stays unset when an item's status is
    	// null.
    	for(com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.InventoryInfo view : objHostMemoryInfo.getInventoryInfo())
    	{
      	  MemoryMetrics memMetric = new MemoryMetrics();
      	  memMetric.setFqdd(view.getInstanceId());
      	  if (view.getStatus() != null)
      		  memMetric.setHealthStatus(view.getStatus().toString());
      	  healthMetrics.addMemoryMetric(memMetric);
        }
    }

    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillCpuMetrics(com.selnenia.pg.purrbear.ngm.model.HostProcessorList.HostProcessorList, com.selnenia.pg.spectre.business.metrics.entity.model.ServerHealthMetrics)
     */
    @Override
    public void fillCpuMetrics(com.selnenia.pg.purrbear.ngm.model.HostProcessorList.HostProcessorList hostProcessorStats,
    		ServerHealthMetrics healthMetrics) throws Exception{
    	
    	// Same mapping as fillMemoryMetrics, applied to processors: instance ID as FQDD, status
    	// only when present, and entries appended.
    	for(com.selnenia.pg.purrbear.ngm.model.HostProcessorList.InventoryInfo view : hostProcessorStats.getInventoryInfo())
    	{
      	  CPUMetrics metric = new CPUMetrics();
      	  metric.setFqdd(view.getInstanceId());
      	  if (view.getStatus() != null)
      		  metric.setHealthStatus(view.getStatus().toString());
      	  healthMetrics.addCpuMetric(metric);
        }
    }
    
    
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#fillOverAllHealthDetails(java.util.List, com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails)
     */
    @Override
    public OverAllHealthDetails fillOverAllHealthDetails(List<com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value> subSystemHealth,
    		ServerGeneralDetails generalDetails) throws Exception{
    	
    	logger.debug("Entering fillOverAllHealthDetails");
    	OverAllHealthDetails overallHealth = null;
    	// A null list gives null, while an empty list gives a details object in which only fan and
    	// power supply are set, both to "NA".
    	if (subSystemHealth == null)
    	    return null;
    	
    	overallHealth = new OverAllHealthDetails();
    	for (com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.Value subSystemHostHealth : subSystemHealth) 
    	{
			  // Entries with a null or empty subsystem or rollup status are skipped.
			  if (StringUtils.isNotEmpty(subSystemHostHealth.subSystem) 
					  && StringUtils.isNotEmpty(subSystemHostHealth.rollupStatus))
		    	{
		    		 // Matching is exact and case-sensitive; unknown subsystem names are ignored,
		    		 // and when a subsystem appears twice the later entry's status wins.
		    		 switch (subSystemHostHealth.subSystem)
		    		 {
					    case "Voltage":
					    	overallHealth.setOverallVoltageHealth(subSystemHostHealth.rollupStatus);
				            break;
					    case "Processor":
					    	overallHealth.setCpuOverAllHealth(subSystemHostHealth.rollupStatus);
				            break;
				        case "Memory":
				        	overallHealth.setOverallMemoryHealth(subSystemHostHealth.rollupStatus);
				            break;       
				        case "Temperature":
				        	overallHealth.setOverallTempHealth(subSystemHostHealth.rollupStatus);
				            break;
				        case "Battery":
				        	overallHealth.setBatteryOverAllHealth(subSystemHostHealth.rollupStatus);
				        default:
					
		    		 }
				  }
    	 }

		// Fan and power supply health are always "NA" here, and they are set after the loop so
		// that no entry can change them.
		overallHealth.setFanOverAllHealth("NA");
		overallHealth.setPsOverAllHealth("NA");
    	return overallHealth;
    }

    
    @Override
    public void deleteMetrics(Device device) throws Exception {
    }

	@Override
	public void deleteAllExtendedMetrics(Device device) throws Exception {
		metricDao.deleteAllExtendedMetrics(device);
		
	}

	@Override
	public void deleteAllHealthMetrics(Device device) throws Exception {
		metricDao.deleteAllHealthMetrics(device);
		
	}
	
	
	@Override
	public void deleteAllChassisHealthMetrics(Chassis device) throws Exception {
		metricDao.deleteAllChassisHealthMetrics(device);
		
	}

	@Override
	public void deleteAllExtendedMetrics() throws Exception {
		metricDao.deleteAllExtendedMetrics();
		
	}

	@Override
	public void deleteAllHealthMetrics() throws Exception {
		metricDao.deleteAllHealthMetrics();
		
	}
	
	/**
	 * Returns the repository's result rather than the argument passed in.
	 */
	@Override
	public ServerMetric createOrUpdateServerMetric(ServerMetric serverMetric) throws Exception {
		return metricDao.createOrUpdate(serverMetric);
		
	}
	
	@Override
	public ServerMetric getErrorHealthMetrics(Device device,ServerGeneralDetails generalDetails,String errorMsg) throws Exception {
		 return metricDao.getErrorHealthMetrics(device,generalDetails,errorMsg);
		
	}
	@Override
	public ServerMetric getErrorExtendedMetrics(Device device,ServerGeneralDetails generalDetails,String errorMsg) throws Exception {
		return metricDao.getErrorExtendedMetrics(device,generalDetails,errorMsg);
		
	}
    
    @Override
	public ChassisMetric getNGMChassisHealthMetrics(Chassis device,ChassisCmcHelper credentials, ChassisGeneralDetails generalDetails) throws Exception {
		return metricDao.getNGMChassisHealthMetrics(device, credentials, generalDetails);
		
	}
    
    @Override
    @Transactional
    public ChassisMetric getChassisHealthMetrics(Chassis device,ChassisCmcHelper credentials, ChassisGeneralDetails generalDetails) throws Exception
    {
        return metricDao.getChassisHealthMetrics(device, credentials,generalDetails );
    }
    
    
    @Override
	public ChassisMetric getErrorHealthMetricsForChassis(Chassis device,ChassisGeneralDetails generalDetails, String errorMsg) throws Exception 
    {
    	return metricDao.getErrorHealthMetricsForChassis(device, generalDetails, errorMsg);
    	
    }
    
    
    @Override
	public ChassisMetric createOrUpdateChassisMetric(ChassisMetric metric) throws Exception
    {
		return metricDao.createOrUpdateChassisMetric(metric);
		
	}
    
    @Override
	public ServerMetric getServerMetricByHostIP(String hostIP) throws Exception
    {
		return metricDao.getServerMetricByHostIP(hostIP);
		
	}
    
    
	@Override
	public ServerMetric getFirmwareMetrics(Device device, String hostName, FirmwareMetrics firmwareMetrics) throws Exception {
		return metricDao.getFirmwareMetrics(device, hostName, firmwareMetrics);
	}
	
	@Override
	public ServerMetric getHardwreConfigurationMetrics(Device device, String hostName, HardwareConfigurationMetrics hardwareDriftMetrics) throws Exception 
	{
		return metricDao.getHardwareConfigurationMetrics(device, hostName, hardwareDriftMetrics);
	}

	@Override
	public void removeAllUnassociatedChassisMetrics() throws Exception {
		metricDao.removeAllUnassociatedChassisMetrics();
		
	}

	/**
	 * Repository failures are logged and turned into a null return instead of being thrown.
	 */
	@Override
	public ServerMetric getErrorFirmwareMetrics(Device device, FirmwareMetrics firmwareMetrics, String errorMsg) {
		ServerMetric serverMetric = null;
        try {
        	serverMetric = metricDao.getErrorFirmwareMetrics(device, firmwareMetrics, errorMsg);
        } catch (Exception ex) {
            logger.error("Error at getErrorFirmwareMetrics :" + ex);
        }
        return serverMetric;
	}

	@Override
	public void deleteAllFirmwareMetrics(Device device) throws Exception {
		metricDao.deleteAllFirmwareMetrics(device);
	}

	@Override
	public void deleteAllFirmwareMetrics() throws Exception {
		metricDao.deleteAllFirmwareMetrics();
	}
	
	@Override
	public SaveVropsConfigResponse saveCredentialResource(VropsServerDetails vropsDetails) throws Exception 
	{
		
		logger.info("Inside saveCred resource menthod Metrics BL");
		
		// Copies domain, host name, IP address, description, user name and password from
		// vropsDetails into a VropsConfigDetails, which is wrapped in a save request; the
		// repository's response is returned after its ID is logged.
		SaveVropsConfigRequest request = new SaveVropsConfigRequest();

		VropsConfigDetails credResource = new VropsConfigDetails();
		credResource.setDomainName(vropsDetails.getDomainName());
		credResource.setHostname(vropsDetails.getVropsHostName());
		credResource.setIpAddress(vropsDetails.getVropsIpAddress());
		credResource.setDescription(vropsDetails.getDescription());
		credResource.setUserName(vropsDetails.getVropsUserName());
		credResource.setPassword(vropsDetails.getVropsPassword());
		request.setVropsConfigDetails(credResource);
		logger.info("vrops dao : "+vropsConsoleRepository);
		SaveVropsConfigResponse response = vropsConsoleRepository.saveCredentialResource(request);
		logger.info("SaveCredResource : response - "+response.getId());
		
		return response;
	}

	@Override
	public DeleteVropsConfigResponse deleteCredentialResource(String vropsHostName, String vropsHostIP) throws Exception 
	{
		// Builds a delete request keyed by host name and host IP and returns the repository's
		// response unchanged.
		DeleteVropsConfigRequest deleteRequest = new DeleteVropsConfigRequest();
		
		deleteRequest.setHostname(vropsHostName);
		deleteRequest.setHostIP(vropsHostIP);
		
		DeleteVropsConfigResponse response = vropsConsoleRepository.deleteCredentialResource(deleteRequest);				
		return response;
	}
	
	/*  (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#getHealthMappingsforhosts()
     */
	@Override
	public Map<String,String> getHealthMappingsforhosts()	
	{
		// Turns the repository's rows into a map from the first column to the second, both as
		// strings: for the rows {"h1","OK"}, {"h1","Critical"}, {"h2",null} the result is h1=OK
		// and h2=UnKnown.
		Map<String,String> hostHealthMapping = new HashMap<String, String>();
		try
		{
			List<Object []> objArr= metricDao.getHostHealthMappings();
			if(objArr!=null  && objArr.size()>0)
			{
				for(Object[] obj : objArr )
				{
					// Rows with fewer than two columns or a null key are skipped, the first row
					// for a key wins, and a null value becomes "UnKnown".
					if(obj.length >=2 && obj[0]!=null && !hostHealthMapping.containsKey(obj[0].toString()))
					{
						if(obj[1]!=null)
							hostHealthMapping.put(obj[0].toString(), obj[1].toString());
						else
							hostHealthMapping.put(obj[0].toString(), "UnKnown");
					}	
				}
			}
		}
		catch(Exception e)
		{
			// On failure the map built so far is returned, possibly empty, and the error is only
			// logged.
			logger.error("Exception occured while fetching health mappings from server metrics table", e);
		}
		return hostHealthMapping;
	}
	/*  (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.metrics.MetricsService#getChassisHealthMappings()
     */
	@Override
	public Map<String,String> getChassisHealthMappings()	
	{
		Map<String,String> chassisHealthMapping = new HashMap<String, String>();
		try
		{
			// Unassociated chassis metrics are pruned on every call before the mappings are read;
			// if the prune throws, the read is skipped and an empty map is returned.
			metricDao.removeAllUnassociatedChassisMetrics();
				List<Object []> objs= metricDao.getChassisMappings();
				if(objs!=null  && objs.size()>0)
				{
					for(Object[] obj : objs )
					{
						// Same row rules as getHealthMappingsforhosts: at least two columns, a
						// non-null key, the first row per key winning, and a null value stored as
						// "UnKnown".
						if(obj.length >=2 && obj[0]!=null && !chassisHealthMapping.containsKey(obj[0].toString()))
						{
							if(obj[1]!=null)
								chassisHealthMapping.put(obj[0].toString(), obj[1].toString());
							else
								chassisHealthMapping.put(obj[0].toString(), "UnKnown");
						}	
					}
				}
		}
		catch(Exception e)
		{
			logger.error("Exception occured while fetching health mappings from server metrics table", e);
		}
		return chassisHealthMapping;
	}
	
	@Override
	public List<ChassisMetric> getAllChassisMetricDataHealth()
	{
       List<ChassisMetric> result = new ArrayList<ChassisMetric>();
       try
	   {
	    	// Pruning precedes the read here as well, and a failure in either call leaves the
	    	// empty list created above as the result.
	    	metricDao.removeAllUnassociatedChassisMetrics();
			result = metricDao.getAllChassisMetricData();
	   }
	   catch(Exception e)
		{
			logger.error("Error at getAllChassisMetricDataHealth",e);
		}

   		return result;
	}
	
	@Override
	public ChassisMetric getChassisFirmwareMetrics(Chassis chassis, FirmwareMetrics firmwareMetrics) throws Exception
	{
		return metricDao.getChassisFirmwareMetrics(chassis, firmwareMetrics);
	}
	@Override
	public ChassisMetric getChassisErrorFirmwareMetrics(Chassis chassis, FirmwareMetrics firmwareMetrics, String errorMsg)
	{
		// Chassis counterpart of getErrorFirmwareMetrics: repository failures are logged and null
		// is returned.
		ChassisMetric chassisMetric = null;
        try {
        	chassisMetric = metricDao.getChassisErrorFirmwareMetrics(chassis, firmwareMetrics, errorMsg);
        } catch (Exception ex) {
            logger.error("Error at getChassisErrorFirmwareMetrics :" + ex);
        }
        return chassisMetric;
	}
}
