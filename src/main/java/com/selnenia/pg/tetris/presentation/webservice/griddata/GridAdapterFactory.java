/*
 * Chooses the grid adapter for each grid request by its grid source, and keeps a registry of row
 * populators keyed by row type. Spring first calls setApplicationContext and then
 * afterPropertiesSet, which fills the registry once from beans carrying RowPopulatorAnnotation.
 * After that, the static getters serve any caller from the stored context and registry. For update
 * center requests the factory also resolves the update source, either the one with the given id or
 * the default one. It then records the source's id and default flag in GridAdapter's shared state
 * before returning the adapter.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class GridAdapterFactory implements ApplicationContextAware, InitializingBean {

	private static Logger logger = Logger.getLogger(GridAdapterFactory.class);
	/**
	 * Held statically so the static getters can reach beans; it is only set once Spring injects
	 * the context.
	 */
	private static ApplicationContext applicationContext = null;

	/**
	 * Filled only by afterPropertiesSet; read by getRowPopulator on every row expansion.
	 */
	private static Map<RowType, RowPopulator> registeredRowPopulators = new HashMap<RowType, RowPopulator>();

	public static GridAdapter getGridAdapter(GetGridRowDataRequest request) {

		// The inner request is read without a check, so callers must pass a request whose
		// getRequest() is non-null, as the endpoint ensures.
		GridSource gridSource = request.getRequest().getGridSource();
		logger.info("Entering getGridAdapter()");
		
		if (gridSource == GridSource.UPDATECENTER) {
			logger.debug("Fitting Update Center Adapter.");

			UpdateCenterGridAdapter updateCenterGridAdapter = (UpdateCenterGridAdapter) applicationContext
					.getBean("updateCenterGridAdapter");
			UpdateCenterCore updateCenterCore  =(UpdateCenterCore) applicationContext.getBean("UpdateCenterCore");	
			logger.debug("Got update center core");
			Long updateSourceId=request.getUpdateSource();
			UpdateSource updateSource=null;
			logger.debug("update source selected is "+ updateSourceId);
			// A null id selects the default source, so a request that omits the update source
			// still gets one.
			if(updateSourceId!=null){
				updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);
			}else
			{
				updateSource = updateCenterCore.getDefaultUpdateSource();
			}
			
			// Both lookups must yield a source, since its fields are read with no null check.
			String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
			logger.info("Catalog location to compare for component is "+catalogAbosolutePath);
			// The rows of this request read its own selection; the static map shared by all requests
			// keeps the last one.
			GridAdapter.SELECTED_UPDATE_SOURCE.set(updateSource.getSourceId());
			GridAdapter.parameters.put("SELECTED_UPDATE_SOURCE_TYPE", updateSource.getSourceId());
			GridAdapter.parameters.put(GridAdapter.ISDEFAULT_UPDATE_SOURCE, updateSource.getIsDefault());
			
			return updateCenterGridAdapter;
		}
		else if (gridSource == GridSource.JOBANDLOGCENTER) {
			logger.info("Fitting Job and log center Adapter.");
			JobAndLogCenterGridAdapter jobandLogCenterGridAdapter = (JobAndLogCenterGridAdapter) applicationContext.getBean("jobAndLogCenterGridAdapter");
			
			logger.info("returning Job and log center Adapter."+jobandLogCenterGridAdapter);
			return jobandLogCenterGridAdapter;
		}

		// Any other grid source, including null, gets null; the endpoint turns that into fault
		// 410001.
		return null;
	}

	/**
	 * Returns null when no populator is registered for the type; the job and log center adapter
	 * turns that into error 410003.
	 */
	public static RowPopulator getRowPopulator(RowType rowType) {

		RowPopulator rowPopulators = GridAdapterFactory.registeredRowPopulators.get(rowType);
		logger.debug("rowPopulator returned is "+rowPopulators);
		return rowPopulators;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		Map<String, Object> populatorList = applicationContext
				.getBeansWithAnnotation(RowPopulatorAnnotation.class);
		logger.info("in after properties");
		logger.info("found " + (populatorList != null ? populatorList.size() : null)
				+ " row populators for GridData");
		for (Object populator : populatorList.values()) {
			@SuppressWarnings("rawtypes")
			Class populatorClass = populator.getClass();
			// The annotation is read from the bean's runtime class, and its name() supplies the
			// row type used as the registry key.
			Annotation annotation = populatorClass
					.getAnnotation(RowPopulatorAnnotation.class);

			logger.info("Found populator class: "
					+ populatorClass + ", for: "
					+ ((RowPopulatorAnnotation) annotation).name());

			// The bean is looked up again by its class and the first name is used, so when several
			// beans share a class, the first-named one is the one stored.
			String[] beanNames = applicationContext
					.getBeanNamesForType(populatorClass);
			if (beanNames.length > 0) {
				logger.debug(beanNames[0] + " is a bean name.");
			
				RowPopulator bean = (RowPopulator) applicationContext.getBean(beanNames[0]);
				logger.debug("Got bean object :"+bean.toString());
				// HashMap put replaces any earlier entry, so if two populators declare the same
				// row type, the one iterated last wins.
				registeredRowPopulators
						.put(((RowPopulatorAnnotation) annotation)
								.name(), bean);
			}
		}
		logger.info("Row Populator :" + registeredRowPopulators);
	}

	@Override
	public void setApplicationContext(ApplicationContext appContext) throws BeansException {
		applicationContext = appContext;
	}



}
