/*
 * Serves the SCOM overrides web service. One operation maps the overrides the repository returns
 * into response models with their allowed choice values. The other applies edited records: it
 * compares each request record with the stored entity field by field, writes the changes, and uses
 * per-field change flags to pick which discovery, monitoring and metrics calls go to the overrides
 * manager. Both operations depend on the Spring-injected repository and manager fields. Both
 * answer with a normal response even when processing fails partway.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomoverrides;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SCOMOverrides;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service.SCOMConfigurationOverridesPort;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service.SCOMConfigurationOverridesPort")
public class SCOMConfigurationOverridesEndPoint implements
SCOMConfigurationOverridesPort {

	private static final Logger logger = Logger
			.getLogger(SCOMConfigurationOverridesEndPoint.class);
	/**
	 * Field injection: both fields are set only when Spring creates this endpoint, and they stay
	 * null if it is constructed any other way.
	 */
	@Autowired
	SCOMIntegrationRepository scomintegrationRepository;
	@Autowired
	SCOMConfigurationOverridesMgr scomConfigurationOverridesMgr;

	@Override
	public GetSCOMOverridesResponse getSCOMOverrides(
			GetSCOMOverridesRequest parameters) throws SpectreFaultMsg {
		List<SCOMOverrides> overridesModels = new ArrayList<SCOMOverrides>();
		// Called before the try block, so a repository failure propagates to the caller instead of
		// being logged.
		List<com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides> overridesEntity = scomintegrationRepository
				.getSCOMOverrides();
		// These choice lists are copied into every model; their values are the only ones
		// saveSCOMOverrides tests for (Yes/No for metrics monitoring, Scalable/Detailed for
		// discovery type).
		List<String> monitoringOptions = new ArrayList<String>();
		monitoringOptions.add("Yes");
		monitoringOptions.add("No");

		List<String> discoveryOptions = new ArrayList<String>();
		discoveryOptions.add("Scalable");
		discoveryOptions.add("Detailed");
		// If mapping one entity throws, the loop stops and the response holds only the models
		// built before it. The error is logged but not reported to the client.
		try {
			for (com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides overrideEntity : overridesEntity) {
				SCOMOverrides overrideModel = new SCOMOverrides();
				overrideModel.setId(overrideEntity.getId());
				overrideModel.setDiscoveryType(overrideEntity
						.getDiscoveryType());
				overrideModel.setDeviceType(overrideEntity.getDeviceType());
				overrideModel.setDiscoveryInterval(overrideEntity
						.getDiscoveryInterval());
				overrideModel.setHealthInterval(overrideEntity
						.getHealthInterval());
				overrideModel.setDeviceSelected(overrideEntity
						.isDeviceSelected());
				overrideModel.setMetricsInterval(overrideEntity
						.getMetricsInterval());
				overrideModel.setMetricsMonitoring(overrideEntity
						.getMetricsMonitoring());
				overrideModel.getMetricsMonitoringOptions().addAll(
						monitoringOptions);
				overrideModel.getDiscoveryTypeOptions().addAll(discoveryOptions);
				overridesModels.add(overrideModel);
			}
		} catch (Exception e) {
			logger.error("Exception in getting overrides.. " + e);
		}
		GetSCOMOverridesResponse response = new GetSCOMOverridesResponse();
		response.getSCOMOverrides().addAll(overridesModels);
		return response;

	}

	@Override
	public SaveSCOMOverridesResponse saveSCOMOverrides(
			SaveSCOMOverridesRequest parameters) throws SpectreFaultMsg {
		// Stays true unless an exception reaches the catch below. It is the response's only
		// result, so a client cannot tell which records were saved.
		boolean flag = true;
		SCOMOverrides overridesModel;
		com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides overrideEntity;
		// Raw list: each element is cast to SCOMOverrides below, so an element of any other type
		// throws ClassCastException and ends the save as a failure.
		List overridesModelsList = parameters.getSCOMOverrides();
		try {
			int size = overridesModelsList.size();
			boolean discIntervalChanges = false;
			boolean healthIntervalChanges = false;
			boolean metricsEnabledChanged = false;
			boolean metricsIntervalChanged = false;
			boolean discoveryModeChanged = false;
			for (int i = 0; i < size; i++) {
				overridesModel = (SCOMOverrides) overridesModelsList.get(i);
				overrideEntity = scomintegrationRepository
						.getOveridesById(overridesModel.getId());
				// The flags are reset for each record so one record's changes never trigger tasks
				// for the next.
				discIntervalChanges = false;
				healthIntervalChanges = false;
				discoveryModeChanged = false;
				metricsEnabledChanged = false;
				metricsIntervalChanged = false;
				// A record whose id has no stored entity is skipped with no error and no task
				// calls.
				if (overrideEntity != null) {
					// If Discovery Mode is "Scalable" setting Metrics Interval to 6 hrs and
                    // Metrics Monitoring is set to "No"
					if (overridesModel.getDiscoveryType().equals(
							"Scalable")) {
						// This happens before the comparisons, so the forced values are what gets
						// compared and stored. For example, a stored interval of 3600 with
						// monitoring Yes and a Scalable request sets both metrics flags and ends
						// in pauseMetricsTask.
						overridesModel.setMetricsInterval("21600");
						overridesModel.setMetricsMonitoring("No");
					}
					// Each equals call dereferences the stored value, so a null field in the
					// entity throws and marks the whole save failed.
					if (!overrideEntity.getDeviceType().equals(
							overridesModel.getDeviceType())) {
						overrideEntity.setDeviceType(overridesModel
								.getDeviceType());
					}
					if (!overrideEntity.getDiscoveryInterval().equals(
							overridesModel.getDiscoveryInterval())) {
						overrideEntity.setDiscoveryInterval(overridesModel
								.getDiscoveryInterval());
						discIntervalChanges = true;
					}

					if (!overrideEntity.getMetricsInterval().equals(
							overridesModel.getMetricsInterval())) {
						overrideEntity.setMetricsInterval(overridesModel
								.getMetricsInterval());
						metricsIntervalChanged = true;
					}
					if (!overrideEntity.getMetricsMonitoring().equals(
							overridesModel.getMetricsMonitoring())) {
						overrideEntity.setMetricsMonitoring(overridesModel
								.getMetricsMonitoring());
						metricsEnabledChanged = true;
					}
					if (!overrideEntity.getDiscoveryType().equals(
							overridesModel.getDiscoveryType())) {
						overrideEntity.setDiscoveryType(overridesModel
								.getDiscoveryType());
						discoveryModeChanged = true;
						
						// Runs only when the discovery type differs from the stored one. The limit
						// is strict: 301 monitored devices blocks a change to Detailed, but 300
						// does not. The throw comes before this record is saved, so later records
						// are not processed, earlier records stay saved with their tasks already
						// triggered, and the response reports false.
						if (MonitorDeviceManagerImpl.totalDevices.get() > 300 && overridesModel.getDiscoveryType().equalsIgnoreCase("Detailed")) {
							String complete_msg = "Total Devices monitored in console are more than 300 so switching from scalable to detailed is restricted."; 
							logger.info(complete_msg);
							RuntimeSpectreException syncErr = new RuntimeSpectreException();
							throw syncErr;
						}
						
					}
					if (!overrideEntity.getHealthInterval().equals(
							overridesModel.getHealthInterval())) {
						overrideEntity.setHealthInterval(overridesModel
								.getHealthInterval());
						healthIntervalChanges = true;
					}
					// Selection and update date are written on every save, whether or not any
					// field changed.
					overrideEntity.setDeviceSelected(overridesModel
							.isDeviceSelected());
					overrideEntity.setUpdateDate(new Date());
					scomintegrationRepository.saveSCOMOverrides(overrideEntity);

					// Read for every stored record; a request without console context throws here,
					// after this record's entity is already saved.
					String consoleFqdn = parameters.getConsoleContextParam()
							.getHostName();
					logger.info("console fqdn.." + consoleFqdn);
					logger.info("device type.." + overridesModel.getDeviceType() + ">>device status.." +overridesModel.isDeviceSelected());
					
					// The FPM task update runs for every selected record on each save, even when
					// no field changed.
					if(overridesModel.isDeviceSelected()){

						scomConfigurationOverridesMgr.updateFPMTask(consoleFqdn,
								overridesModel.getDeviceType(),
								overridesModel.getDiscoveryType());
						}
					// A mode change and an interval change each fire their own call, so one record
					// can get both scheduleDiscoveryTaskNow and scheduleDiscoveryTask in the same
					// save.
					if (discoveryModeChanged)
						scomConfigurationOverridesMgr.scheduleDiscoveryTaskNow(
								overridesModel.getDiscoveryInterval(),
								overridesModel.getId());

					if (discIntervalChanges) {
						scomConfigurationOverridesMgr.scheduleDiscoveryTask(
								overridesModel.getDiscoveryInterval(),
								overridesModel.getId());

					}
					if (healthIntervalChanges) {
						scomConfigurationOverridesMgr.scheduleMonitoringTask(
								overridesModel.getHealthInterval(),
								overridesModel.getId());

					}
					// At most one metrics call is made per record. Turning monitoring off, which
					// Scalable always forces, pauses the task. An interval change alone, with
					// monitoring staying Yes, reschedules it. Turning monitoring on resumes it
					// with the current interval, which also covers an interval change made in the
					// same save.
					if (metricsEnabledChanged
							&& (overridesModel.getMetricsMonitoring().equals(
									"No") || overridesModel.getDiscoveryType()
									.equals("Scalable"))) {
						scomConfigurationOverridesMgr.pauseMetricsTask(overridesModel
								.getId());
					} else if (metricsIntervalChanged && !metricsEnabledChanged
							&& overridesModel.getMetricsMonitoring().equals(
									"Yes")) {
						scomConfigurationOverridesMgr.scheduleMetricsTask(
								overridesModel.getMetricsInterval(),
								overridesModel.getId());

					} else if (metricsEnabledChanged
							&& overridesModel.getMetricsMonitoring().equals(
									"Yes"))
						scomConfigurationOverridesMgr.resumeMetricsTask(
								overridesModel.getMetricsInterval(),
								overridesModel.getId());

				}
			}
		} catch (Exception e) {
			// Any failure, the device-limit rule included, ends the whole loop. It is logged and
			// turned into a false result rather than a SOAP fault, so SpectreFaultMsg is not
			// thrown here.
			logger.error("Exception in updating overrides.." + e);
			flag = false;

		}
		SaveSCOMOverridesResponse response = new SaveSCOMOverridesResponse();
		response.setOverrides(flag);
		return response;

	}

}
