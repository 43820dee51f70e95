/*
 * Picks the grid adapter for a grid-data request and looks up row populators by row type, using
 * the Spring context handed to this bean. Spring calls setApplicationContext before
 * afterPropertiesSet, which scans the annotated beans into the static row-type map; the static
 * lookups depend on both having run. For an update center request, getGridAdapter resolves the
 * update source and writes its id and default flag into the state shared through GridAdapter
 * before returning the adapter bean.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * getting row adapter based on the request
 * 
 */
@SuppressWarnings("unused")
public class GridAdapterFactory implements ApplicationContextAware, InitializingBean {

	private static Logger logger = Logger.getLogger(GridAdapterFactory.class);
	/**
	 * Static so the static factory methods can reach the context; it stays null until Spring
	 * injects it.
	 */
	private static ApplicationContext applicationContext = null;
	/**
	 * Filled once in afterPropertiesSet and only read afterwards; it is shared by every instance
	 * of this class.
	 */
	private static Map<RowType, RowPopulator> registeredRowPopulators = new HashMap<RowType, RowPopulator>();

	/**
	 * Gets the grid adapter.
	 * 
	 * @param getGridRowDataRequest
	 * @return the grid adapter
	 */
	public static GridAdapter getGridAdapter(GetGridRowDataRequest getGridRowDataRequest) {

		GridSource gridSource = getGridRowDataRequest.getRequest().getGridSource();

		// Any other grid source falls through and yields null.
		if (gridSource == GridSource.UPDATECENTER) {
			logger.debug("Fitting Update Center Adapter.");
			final UpdateCenterGridAdapter updateCenterGridAdapter = (UpdateCenterGridAdapter) applicationContext.getBean("updateCenterGridAdapter");
			final UpdateCenterCore updateCenterCore = (UpdateCenterCore) applicationContext.getBean("UpdateCenterCore");

			logger.debug("Got update center core");

			Long updateSourceId = getGridRowDataRequest.getUpdateSource();
			UpdateSource updateSource = null;
			logger.debug("update source selected is " + updateSourceId);

			// A request without an id falls back to the default source, so the values set below
			// come from a source in both branches.
			if (updateSourceId != null) {

			    updateSource = updateCenterCore.findUpdateSourceById(updateSourceId);

			} else {
			    updateSource = updateCenterCore.getDefaultUpdateSource();
			}

			String catalogAbosolutePath = updateSource.getCachedCatalogLocation();
			logger.info("Catalog location to compare for component is " + catalogAbosolutePath);
			// The rows of this request read its own selection; the shared static map keeps the last
			// one.
			GridAdapter.SELECTED_UPDATE_SOURCE.set(updateSource.getSourceId());
			GridAdapter.parameters.put(GridAdapter.SELECTED_UPDATE_SOURCE_ID, updateSource.getSourceId());
			GridAdapter.parameters.put(GridAdapter.ISDEFAULT_UPDATE_SOURCE, updateSource.getIsDefault());

			return updateCenterGridAdapter;
		}

		return null;
	}

	/**
	 * Gets the row populator.
	 * 
	 * @param rowType
	 *            the row type
	 * @return the row populator
	 */
	public static RowPopulator getRowPopulator(RowType rowType) {

		// Null when no bean was registered for this row type.
		final RowPopulator rowPopulators = registeredRowPopulators.get(rowType);
		logger.debug("rowPopulator returned is " + rowPopulators);

		return rowPopulators;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		Map<String, Object> populatorList = applicationContext.getBeansWithAnnotation(RowPopulatorAnnotation.class);
		logger.info("found " + (populatorList != null ? populatorList.size() : null) + " row populators for GridData");

		// Each entry is a bean whose class carries RowPopulatorAnnotation; its annotation name
		// becomes the map key.
		for (Object populator : populatorList.values()) {
			@SuppressWarnings("unchecked")
			Class<? extends Object> populatorClass = (Class<? extends Object>) populator.getClass();
			RowPopulatorAnnotation annotation = populatorClass.getAnnotation(RowPopulatorAnnotation.class);
			logger.info("Found populator class: " + populatorClass + ", for: " + annotation.name());

			// Only the first bean name for the class is used, and its bean replaces any populator
			// already registered under the same row type.
			String[] beanNames = applicationContext.getBeanNamesForType(populatorClass);

			if (beanNames.length > 0) {
				logger.debug(beanNames[0] + " is a bean name.");
				RowPopulator bean = (RowPopulator) applicationContext.getBean(beanNames[0]);
				logger.debug("Got bean object :" + bean.toString());
				registeredRowPopulators.put(annotation.name(), bean);
			}
		}

		logger.info("Row Populator :" + registeredRowPopulators);
	}

	@Override
	public void setApplicationContext(ApplicationContext appContext) throws BeansException {
		applicationContext = appContext;
	}

}
