/*
 * Wraps SetupAndConfigRepository calls for setup-and-config records, each in one try block that
 * turns any repository exception into a SkyHawk error. The write methods, createConfiguration and
 * updateConfiguration, run under Spring transactions with REQUIRED propagation, so they join a
 * caller's transaction or open one; the read methods carry no transaction annotation. Each failure
 * path logs the root cause when there is one, prints the stack trace and passes an error code plus
 * the label "SetupAndConfig" to SkyHawkUtils.throwSpectreException. Every method dereferences the
 * repository, so it must be injected through setSetupAndConfigRepository before any call.
 */
package com.selnenia.pg.skyhawk.business.setup;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.SetupAndConfig;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;

import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class SetupAndConfigMgrImpl implements SetupAndConfigMgr
{
    private static final Logger log = Logger.getLogger(SetupAndConfigMgrImpl.class);

    /**
     * Set only by the setter and never checked for null, so a missing injection shows up as a
     * NullPointerException inside a try, which the catch then reports like any repository failure.
     */
    private SetupAndConfigRepository setupAndConfigRepository;

    public SetupAndConfigRepository getSetupAndConfigRepository() {
		return setupAndConfigRepository;
	}

	public void setSetupAndConfigRepository( SetupAndConfigRepository setupAndConfigRepository ) {
		this.setupAndConfigRepository = setupAndConfigRepository;
	}

	/**
	 * Not declared on SetupAndConfigMgr, so callers holding only the interface type cannot reach
	 * it; it calls createOrUpdate, whereas updateConfiguration calls update.
	 */
	@Transactional( propagation = Propagation.REQUIRED, readOnly = false )
    public void createConfiguration( SetupAndConfig setupAndConfig )
    {

        try
        {
        	setupAndConfigRepository.createOrUpdate( setupAndConfig );

        } catch( Exception e )
        {

            String strErrorCause = null;
            // getRootCause walks the cause chain and returns null when e has no cause, so the else
            // branch handles exceptions the repository raised directly, without a wrapped cause.
            Throwable rootCause = ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );

                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );

            } else
            {
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            }
            // Write failures map to SKYHAWK_GEN_OPERATION_FAILED, while the two read methods use
            // SKYHAWK_GEN_CANNOT_RETRIEVE_DATA, so callers can tell a failed write from a failed
            // read by the code alone.
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                    "SetupAndConfig" );
        }
    }
    
    
    @Override
    @Transactional( propagation = Propagation.REQUIRED, readOnly = false )
    public void updateConfiguration( SetupAndConfig setupAndConfig )
    {
    	log.info( "\n Inside SetupAndConfigMgrImpl - updateConfiguration. \n" );
        try
        {
        	// Delegates to the repository's update method; the error handling that follows matches
        	// createConfiguration step for step.
        	setupAndConfigRepository.update( setupAndConfig );

        } catch( Exception e )
        {

            String strErrorCause = null;
            Throwable rootCause = ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );

                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );

            } else
            {
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            }
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                    "SetupAndConfig" );
        }
    }

    /**
     * Not declared on the interface; status is passed to the repository query unchanged, so
     * handling of null or letter case is left to the repository.
     */
    public List<SetupAndConfig> findConfigurationByStatus(String status )
    {
        // Assigned only when the repository call returns normally, so if the failure path ever
        // returns instead of throwing, the caller receives null rather than an empty list.
        List<SetupAndConfig> lstConfigurations = null;
        log.debug( "Getting into method findConfigurationByStatus() in DAO Manager" );
        try
        {
            lstConfigurations = setupAndConfigRepository.findConfigurationByStatus( status );

        } catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );

                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );

            } else
            {
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            }
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_CANNOT_RETRIEVE_DATA.getErrorCode(),
                    "SetupAndConfig" );
        }
        log.debug( "Exiting from method findConfigurationByStatus() in DAO Manager" );

        return lstConfigurations;

    }

    @Override
    public List<SetupAndConfig> findConfiguration()
    {
        List<SetupAndConfig> lstConfigurations = null;
        log.debug( "Getting into method findConfiguration() in DAO Manager" );
        try
        {
            // findAll from BaseRepository is given the entity class to load, and the result is
            // returned as the repository produced it, with no status filter, unlike
            // findConfigurationByStatus.
            lstConfigurations = setupAndConfigRepository.findAll( SetupAndConfig.class );

        } catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );

                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );

            } else
            {
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            }
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_CANNOT_RETRIEVE_DATA.getErrorCode(),
                    "SetupAndConfig" );
        }
        log.debug( "Exiting from method findConfiguration() in DAO Manager" );

        return lstConfigurations;

    }
    
}
