package com.selnenia.pg.tetris.business.discovery;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 
 * Describes the handler which collects all the service implementors class to
 * perform different operation during discovery
 * 
 * 
 * 
 */
public class DiscoveryServiceHandler implements ApplicationContextAware,
		InitializingBean {
	/*
	 * Declaration of logger object
	 */
	private static final Logger logger = Logger
			.getLogger(DiscoveryServiceHandler.class);

	/*
	 * Application context holds context info of the application
	 */
	private static ApplicationContext applicationContext = null;

	/**
	 * This is callback method to locate all defined implementation of discovery
	 * service handler interface
	 */
	public void afterPropertiesSet() throws Exception {

		// Find the objects which contains annotation type
		// @DiscoveryServiceImplementor
		Map<String, Object> services = applicationContext
				.getBeansWithAnnotation(DiscoveryServiceImplementor.class);
		// Spring calls setApplicationContext before afterPropertiesSet, so the static context is
		// set by this point.
		logger.info("found " + (services != null ? services.size()
				: null) + "handler for discovery");

		// For each autowired bean object containing annotation @DiscoveryServiceImplementor,
		// put it is the HashMap Cache holding implemented discovery services
		for (Object iIface : services.values()) {
			// The bean's runtime class is read for the annotation and registered by its canonical
			// name, not as an instance. Beans sharing an annotation name overwrite one another,
			// and the last one registered wins.
			Class<?> iFaceImpl = iIface.getClass();
			DiscoveryServiceImplementor serviceHandlerName = iFaceImpl
					.getAnnotation(DiscoveryServiceImplementor.class);
			logger.info("Found Discovery Handler class: " + iFaceImpl
					+ ", with name: " + serviceHandlerName.name());
			DiscoveryServiceLocator.set(serviceHandlerName.name(),
					iFaceImpl.getCanonicalName());
		}
	}

	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {

		// The field is static, so every instance of this class shares the most recently supplied
		// context.
		DiscoveryServiceHandler.applicationContext = applicationContext;
	}

}
