/*
 * Extends Quartz's cascading class-load helper so that classes its loaders cannot find are looked
 * up among the classes registered with the JobManager singleton. The resource and initialization
 * overrides only delegate to the parent.
 */
package com.selnenia.pg.orion.jobmgr.impl;

import com.selnenia.pg.orion.jobmgr.IJobManager;
import com.selnenia.pg.orion.jobmgr.JobManager;

import java.io.InputStream;
import java.net.URL;

import org.apache.log4j.Logger;
import org.quartz.simpl.CascadingClassLoadHelper;

public class JrafCascadingClassLoadHelper extends CascadingClassLoadHelper {

    private static Logger logger = Logger.getLogger(JrafCascadingClassLoadHelper.class);

    /**
     * Static, so all helper instances share one JobManager reference, filled on the first fallback
     * lookup.
     */
    private static IJobManager jobMgr = null;

    public JrafCascadingClassLoadHelper() {
    }

    @Override
    public ClassLoader getClassLoader() {
        return super.getClassLoader();
    }

    @Override
    public URL getResource(String name) {
        return super.getResource(name);
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return super.getResourceAsStream(name);
    }

    @Override
    public void initialize() {
        super.initialize();

    }

    /**
     * Tries Quartz's loaders first. Only on ClassNotFoundException does it ask the JobManager for
     * a class registered under the same name, and it rethrows the original exception when none is
     * registered.
     */
    @Override
    public <T> Class<? extends T> loadClass(String name, Class<T> clazz) throws ClassNotFoundException {
        Class<? extends T> ret = null;
        try {
            ret = super.loadClass(name, clazz);
        } catch (ClassNotFoundException e) {
            // Get it from the JobManager
            ret = (Class<? extends T>) getJobManager().getRegisteredClass(name);
            if (ret == null) {
                logger.error("Cannot retrieve Class " + clazz.getCanonicalName() + " from Job Manager");
                throw e;
            }
            logger.info("Loaded Class " + ret.getCanonicalName() + " from Job Manager");
        }
        return ret;

    }

    /**
     * Same fallback for the overload without a target type; here the error log names the requested
     * class name.
     */
    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        Class<?> ret = null;
        try {
            ret = super.loadClass(name);
        } catch (ClassNotFoundException e) {
            // Get it from the JobManager
            ret = getJobManager().getRegisteredClass(name);
            if (ret == null) {
                logger.error("Cannot retrieve Class " + name + " from Job Manager");
                throw e;
            }
            logger.info("Loaded Class " + ret.getCanonicalName() + " from Job Manager");
        }
        return ret;
    }

    /**
     * Lazy, so JobManager.getInstance() runs only when a class is missing from Quartz's loaders.
     */
    private IJobManager getJobManager() {
        if (jobMgr == null) {
            jobMgr = JobManager.getInstance();
        }
        return jobMgr;
    }

}
