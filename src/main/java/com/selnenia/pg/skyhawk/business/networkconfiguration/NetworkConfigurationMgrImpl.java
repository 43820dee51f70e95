/*
 * Manages network configurations: creates, lists, counts, finds, deletes and updates them through
 * NetworkConfigurationRepository, and reports how the IP address pool of a configuration is used.
 * Database failures are caught, their root cause is logged, and they are turned into
 * SkyHawkMgmtErrorCode values through SkyHawkUtils.throwSpectreException; the text of the root
 * cause picks the code. An update runs in a fixed order: load the stored configuration, refuse a
 * static/dynamic switch, translate the web-service object, check the template bindings, then, for
 * static configurations, check for overlaps and sort and check the IP ranges, and finally save the
 * old and then the new entity. The repositories and the pool manager are injected through setters
 * and must be set before the methods that use them run.
 */
package com.selnenia.pg.skyhawk.business.networkconfiguration;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.IPAddressPoolEntry;
import com.selnenia.pg.skyhawk.business.entity.IPAddressRange;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkTemplateAssociation;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.NetworkStatusType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.integration.database.jpa.IPAddressState;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsageDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateType;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Keeps no state between calls apart from the injected collaborators and a fixed lookup table.
 * updateNetworkConfiguration is synchronized on the instance, so two updates made through the same
 * object run one after the other, from loading the stored configuration to saving it.
 */
public class NetworkConfigurationMgrImpl implements NetworkConfigurationMgr
{
    private static final Logger log = Logger.getLogger(NetworkConfigurationMgrImpl.class);
    
    /**
     * Main store for network configurations. Create, delete, the finders, the overlap query, the
     * template-association lookup and both saves of an update go through it.
     */
    private NetworkConfigurationRepository networkConfigurationRepository;
    /**
     * Queried only when listing hardware templates.
     */
    private TemplateRepository             templateRepository;
    /**
     * Looks up deployment templates by network ID, both for the finder method and for the template
     * check done during an update.
     */
    private DeploymentTemplateRepository   deploymentTemplateRepository;
    /**
     * Supplies the pool entries of a whole network for usage reports, and the entries of one range
     * in one state for the in-use checks of an update.
     */
    private IPAddressPoolMgr               ipPoolMgr;
    /**
     * Used only to resolve the deployment behind an address that carries a usage GUID.
     */
    private DeploymentRepository           deploymentRepository;
    
    /**
     * Maps device types to hardware template types. Built once as an EnumMap keyed by DeviceType,
     * so lookups are by enum ordinal, and a device type with no entry gives null from get.
     */
    private static final EnumMap<DeviceType, TemplateType> mapDeviceTypeToTemplateType =
            new EnumMap<DeviceType, TemplateType>( DeviceType.class );
    
    /**
     * Runs once, when the class is loaded, and puts six pairs into the map, each device type going
     * to the hardware template type of the same kind.
     */
    static
    {
        mapDeviceTypeToTemplateType.put( DeviceType.CHASSIS, TemplateType.HARDWARE_CHASSIS );
        mapDeviceTypeToTemplateType.put( DeviceType.FABRIC, TemplateType.HARDWARE_FABRIC );
        mapDeviceTypeToTemplateType.put( DeviceType.IOM, TemplateType.HARDWARE_IOM );
        mapDeviceTypeToTemplateType.put( DeviceType.SERVER, TemplateType.HARDWARE_SERVER );
        mapDeviceTypeToTemplateType.put( DeviceType.STORAGE, TemplateType.HARDWARE_STORAGE );
        mapDeviceTypeToTemplateType.put( DeviceType.MANAGEMENT, TemplateType.HARDWARE_MANAGEMENT );
    }

    public IPAddressPoolMgr getIpPoolMgr()
    {
        return ipPoolMgr;
    }
    
    /**
     * Injection point for the pool manager. Usage reports and updates of static configurations
     * dereference it, so it must be set before they run.
     */
    public void setIpPoolMgr( IPAddressPoolMgr ipPoolMgr )
    {
        this.ipPoolMgr = ipPoolMgr;
    }
    
    /**
     * @return the deploymentTemplateRepository
     */
    public DeploymentTemplateRepository getDeploymentTemplateRepository()
    {
        return deploymentTemplateRepository;
    }
    
    /**
     * @param deploymentTemplateRepository
     *            the deploymentTemplateRepository to set
     */
    public void setDeploymentTemplateRepository( DeploymentTemplateRepository deploymentTemplateRepository )
    {
        // Injection point. The update path needs it through checkTemplatesForNetworkConfiguration,
        // even for dynamic configurations.
        this.deploymentTemplateRepository = deploymentTemplateRepository;
    }
    
    public DeploymentRepository getDeploymentRepository()
    {
        return deploymentRepository;
    }
    
    /**
     * Injection point. Needed only when a pool entry carries a usage GUID and its deployment
     * details are looked up.
     */
    public void setDeploymentRepository( DeploymentRepository deploymentRepository )
    {
        this.deploymentRepository = deploymentRepository;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr#createNetworkConfiguration(com.selnenia.pg
     * .skyhawk.business.entity.NetworkConfiguration)
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    @Override
    public String createNetworkConfiguration( NetworkConfiguration networkConfiguration )
    {
        // The ID stays null unless both the save and the lookup that follows it succeed. The
        // repository save is not used for the result; the ID is read back by name instead.
        String networkConfigurationID = null;
        
        try
        {
            // Create a Network Configuration.
            networkConfigurationRepository.createOrUpdate( networkConfiguration );
            // Reads the stored row back by its name to get the generated ID, which relies on names
            // being unique. If the lookup finds nothing, getId on null throws a
            // NullPointerException. That has no cause, so it lands in the generic branch of the
            // catch block below.
            networkConfigurationID =
                    networkConfigurationRepository.findByName( NetworkConfiguration.class,
                                                               networkConfiguration.getName() ).getId();
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            // commons-lang returns null here when the exception has no cause chain; the final else
            // branch handles that case.
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
                
                // Save failed because Name was not unique
                if( strErrorCause.contains( "sh_network_conf_name_idx" ) )
                {
                    log.error( String.format( "Network Configuration with given name %s already exists",
                                              networkConfiguration.getName() ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_NAME_EXISTS.getErrorCode(),
                                                        networkConfiguration.getName() );
                }
                // Save failed because VLAN ID & VLAN Type combination was not unique
                else if( strErrorCause.contains( "sh_network_conf_vlantype_idx" ) )
                {
                    log.error( String.format( "Network Configuration with given Vland ID %s and Vland Type %s already exists",
                                              networkConfiguration.getVlanId(), networkConfiguration.getType() ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_VLANID_AND_VLANTYPE_EXISTS.getErrorCode(),
                                                        networkConfiguration.getName() );
                }
                // Save failed because Same IP Address was encountered in range
                else if( strErrorCause.contains( "sh_ipaddress_pool_entry_uniqueip" ) )
                {
                    log.error( String.format( "Duplicate IP Address specified in range." ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_DUPLICATE_IP_ERROR.getErrorCode(),
                                                        "NetworksConfiguration" );
                }
                else
                {
                    // Any other root cause, such as a violation of an index not listed above, maps
                    // to SKYHAWK_GEN_OPERATION_FAILED.
                    e.printStackTrace();
                    log.error( "Exception encountered while querying data from the database." + e.getMessage() );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                                                        "NetworksConfiguration" );
                }
            }
            else
            {
                // With no cause chain there is no text to inspect, so the generic code is used.
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                                                    "NetworksConfiguration" );
            }
        }
        return networkConfigurationID;
    }
    
    /**
     * Second half of an update. The stored configuration is saved first, which writes the ranges
     * that modifyNetworkConfiguration detached from it (their network configuration set to null
     * and removed from its set). Then the new configuration is saved; its modified ranges have had
     * their IDs cleared and its unchanged ranges removed. Errors map as in
     * createNetworkConfiguration, except that the messages name the new configuration.
     */
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    private void createOrUpdateNetworkConfiguration( NetworkConfiguration oldNetworkConfiguration,
                                                     NetworkConfiguration newNetworkConfiguration )
    {
        String networkConfigurationID = null;
        
        try
        {
            // Save the existing Network Configuration with its detached IP Ranges
            networkConfigurationRepository.createOrUpdate( oldNetworkConfiguration );
            // Each save is followed by a lookup by name. A lookup that finds nothing causes a
            // NullPointerException with no cause chain, which ends in
            // SKYHAWK_GEN_OPERATION_FAILED.
            networkConfigurationID =
                    networkConfigurationRepository.findByName( NetworkConfiguration.class,
                                                               oldNetworkConfiguration.getName() ).getId();
            
            // Save the new Network Configuration with Updated IP Ranges.
            networkConfigurationRepository.createOrUpdate( newNetworkConfiguration );
            // If the update renames the configuration onto a name that is already taken, the name
            // index is violated here and the catch block reports SKYHAWK_NC_NAME_EXISTS with the
            // new name.
            networkConfigurationID =
                    networkConfigurationRepository.findByName( NetworkConfiguration.class,
                                                               newNetworkConfiguration.getName() ).getId();
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
                
                // Save failed because Name was not unique
                if( strErrorCause.contains( "sh_network_conf_name_idx" ) )
                {
                    log.error( String.format( "Network Configuration with given name %s already exists",
                                              newNetworkConfiguration.getName() ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_NAME_EXISTS.getErrorCode(),
                                                        newNetworkConfiguration.getName() );
                }
                // Save failed because VLAN ID & VLAN Type combination was not unique
                else if( strErrorCause.contains( "sh_network_conf_vlantype_idx" ) )
                {
                    log.error( String.format( "Network Configuration with given Vland ID %s and Vland Type %s already exists",
                                              newNetworkConfiguration.getVlanId(),
                                              newNetworkConfiguration.getType() ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_VLANID_AND_VLANTYPE_EXISTS.getErrorCode(),
                                                        newNetworkConfiguration.getName() );
                }
                // Save failed because Same IP Address was encountered in range
                else if( strErrorCause.contains( "sh_ipaddress_pool_entry_uniqueip" ) )
                {
                    log.error( String.format( "Duplicate IP Address specified in range." ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_DUPLICATE_IP_ERROR.getErrorCode(),
                                                        "NetworksConfiguration" );
                }
                else
                {
                    e.printStackTrace();
                    log.error( "Exception encountered while querying data from the database." + e.getMessage() );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                                                        "NetworksConfiguration" );
                }
            }
            else
            {
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                                                    "NetworksConfiguration" );
                
            }
        }
    }
    
    /**
     * Deletes by ID only. Java requires the DataIntegrityViolationException handler to come before
     * the general Exception handler. Spring reports constraint violations, such as a row elsewhere
     * still referencing this configuration, as that exception type, so they become
     * SKYHAWK_GEN_RESOURCE_IN_USE.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteNetworkConfiguration( NetworkConfiguration networkConfiguration )
    {
        log.info( "\n Inside NetworkConfigurationMgrImpl - deleteNetworkConfiguration. \n" );
        try
        {
            // The argument must be non-null, since only its ID is read. A null argument throws a
            // NullPointerException, which the general handler maps to
            // SKYHAWK_GEN_OPERATION_FAILED.
            networkConfigurationRepository.deleteNetworkConfig( networkConfiguration.getId() );
        }
        catch( DataIntegrityViolationException e )
        {
            log.error( "NetworkConfiguration: DB constraint violation exception - Resource in use", e );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE.getErrorCode(), null );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            }
            else
            {
                e.printStackTrace();
                log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            }
            // Every failure other than an integrity violation ends here with the same code,
            // whether or not a root cause was found; the root cause is only logged when it exists.
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(),
                                                "NetworksConfiguration" );
        }
    }
    
    public NetworkConfigurationRepository getNetworkConfigurationRepository()
    {
        return networkConfigurationRepository;
    }
    
    public void setNetworkConfigurationRepository( NetworkConfigurationRepository networkConfigurationRepository )
    {
        this.networkConfigurationRepository = networkConfigurationRepository;
    }
    
    /**
     * Passes the type filter, offset, limit, sort column and direction to the repository
     * unchanged. Any failure maps to SKYHAWK_NC_CANNOT_RETRIEVE_DATA.
     */
    @Override
    public List<NetworkConfiguration> findNetworkConfigurations( String networkType,
                                                                 int offset,
                                                                 int limit,
                                                                 String orderBy,
                                                                 boolean ascending )
    {
        log.debug( "Getting into method findNetworkConfigurations() in DAO Manager" );
        List<NetworkConfiguration> lstNetworkConfigurations = null;
        try
        {
            lstNetworkConfigurations =
                    networkConfigurationRepository.findNetworkConfigurations( networkType, offset, limit, orderBy,
                                                                              ascending );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        log.debug( "Exiting from method findNetworkConfigurations() in DAO Manager" );
        return lstNetworkConfigurations;
    }
    
    @Override
    public List<NetworkConfiguration> findAllNetworkConfiguration()
    {
        log.debug( "Getting into method findAllNetworkConfiguration() in DAO Manager" );
        List<NetworkConfiguration> lstNetworkConfigurations = null;
        try
        {
            // Loads every network configuration without paging.
            lstNetworkConfigurations = networkConfigurationRepository.findAll( NetworkConfiguration.class );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        log.debug( "Exiting from method findAllNetworkConfiguration() in DAO Manager" );
        return lstNetworkConfigurations;
    }
    
    @Override
    public int countTotalNetworkConfigurations()
    {
        log.debug( "Getting into method countTotalNetworkConfigurations() in DAO Manager" );
        // Starts at -1, so a caller can tell that no count was read from a real count of zero.
        int iTotalRecords = -1;
        try
        {
            iTotalRecords = networkConfigurationRepository.countRecords( NetworkConfiguration.class );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        log.debug( "Exiting from method countTotalNetworkConfigurations() in DAO Manager" );
        return iTotalRecords;
    }
    
    /*
     * Find By ID Methods on Network Configurations (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr#findNetworkConfigurationById(java.lang
     * .String)
     */
    @Override
    public NetworkConfiguration findNetworkConfigurationById( String sGUID )
    {
        log.debug( "Entering method findNetworkConfigurationById() in DAO Manager" );
        // Keeps whatever the repository returns for an unknown ID. updateNetworkConfiguration
        // treats a null result as a missing configuration.
        NetworkConfiguration networkConfiguration = null;
        try
        {
            networkConfiguration = networkConfigurationRepository.findById( NetworkConfiguration.class, sGUID );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        log.debug( "Exiting from method findNetworkConfigurationById() in DAO Manager" );
        return networkConfiguration;
    }
    
    public TemplateRepository getTemplateRepository()
    {
        return templateRepository;
    }
    
    public void setTemplateRepository( TemplateRepository templateRepository )
    {
        this.templateRepository = templateRepository;
    }
    
    @Override
    public List<Template> findAllHardwareTemplatesForNetworkConfiguration( NetworkConfiguration configuration )
    {
        log.debug( "Entering method findAllTemplatesForNetworkConfiguration() in DAO Manager" );
        
        List<Template> lstTemplate = null;
        try
        {
            configuration.getId();
            
            // Builds the query from one constraint, TemplateConstraint.DEFAULT paired with false,
            // with no eager references and no pagination.
            Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
            additionalConstraints.add( new ConstraintTuple( TemplateDTOFinder.TemplateConstraint.DEFAULT.getConstraint(),
                                                            false ) );
            List<Reference> initialize = null;
            Pagination eagerPagination = null;
            TemplateListDTO templateListDTO =
                    templateRepository.findTemplates( additionalConstraints, initialize, eagerPagination );
            // A null DTO leaves the list null, so callers must handle a null result as well as an
            // empty list.
            if( null != templateListDTO )
            {
                lstTemplate = templateListDTO.getTemplateList();
            }
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        log.debug( "Exiting from method findAllTemplatesForNetworkConfiguration() in DAO Manager" );
        return lstTemplate;
    }
    
    @Override
    public List<SkyhawkDeploymentTemplate> findAllDeploymentTemplatesForNetworkConfiguration( NetworkConfiguration configuration )
    {
        log.debug( "Entering method findAllDeploymentTemplatesForNetworkConfiguration() in DAO Manager" );
        List<SkyhawkDeploymentTemplate> deploymentTemplateList = null;
        try
        {
            // A null configuration throws a NullPointerException here. It has no cause chain, so
            // it is reported as SKYHAWK_NC_CANNOT_RETRIEVE_DATA.
            String strNetworkConfigID = configuration.getId();
            deploymentTemplateList =
                    deploymentTemplateRepository.findAllDeploymentTemplatesByNetworkId( strNetworkConfigID );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        log.debug( "Exiting from method findAllDeploymentTemplatesForNetworkConfiguration() in DAO Manager" );
        return deploymentTemplateList;
    }
    
    /**
     * Replaces a stored configuration with the values from the web-service model. The checks run
     * in a set order: does the configuration exist, is the static flag unchanged, are type and
     * VLAN unchanged if templates use it, and, for static configurations, are there overlaps and
     * are the changed ranges free. Only when all of them pass are the audit fields set and both
     * entities saved. Being synchronized keeps two updates through this instance from interleaving
     * these reads and writes.
     */
    @Override
    public synchronized void updateNetworkConfiguration( com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration newNetworkConfiguration,
                                                         String userName ) throws Exception
    {
        log.debug( "Entering in method updateNetworkConfiguration() in DAO Manager" );
        
        // The ID inside the web-service object identifies which stored configuration is being
        // replaced.
        String oldNetworkConfigurationID = newNetworkConfiguration.getId();
        
        // Get old NetworkConfiguration by its ID.
        NetworkConfiguration oldDaoNetworkConfiguration = findNetworkConfigurationById( oldNetworkConfigurationID );
        
        // A missing configuration is reported as SKYHAWK_GEN_INVALID_DATA before any field of it
        // is read.
        if( null == oldDaoNetworkConfiguration )
        {
            // Network Configuration to be updated was not found - throw invalid data exception
            log.error( String.format( "Network Configuration to be updated was not found" ) );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(),
                                                "NetworksConfiguration" );
        }
        
        // IP-Address Type was changed - throw invalid operation error
        if( newNetworkConfiguration.isIsStatic() )
        {
            // Together with the else-if below, this makes the static flag unchangeable in both
            // directions. For example, a stored static configuration with an incoming non-static
            // one fails the else-if, and a stored dynamic one with an incoming static one fails
            // here; both report SKYHAWK_GEN_INVALID_OPERATION.
            if( !oldDaoNetworkConfiguration.isStatic() )
            {
                // Network Configuration's IP-Address type is changed - throw invalid operation exception
                log.error( String.format( "Network Configuration's IP-Address type is changed" ) );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION.getErrorCode(),
                                                    "IP-Address type cannot be changed" );
            }
        }
        else if( !newNetworkConfiguration.isIsStatic() && oldDaoNetworkConfiguration.isStatic() )
        {
            // Network Configuration's IP-Address type is changed - throw invalid operation exception
            log.error( String.format( "Network Configuration's IP-Address type is changed" ) );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION.getErrorCode(),
                                                "IP-Address type cannot be changed" );
        }
        
        // Translate WS Object To DAO Object.
        NetworkConfiguration newDaoNetworkConfiguration = new NetworkConfiguration();
        // The incoming values are translated into a fresh entity, so the loaded entity keeps its
        // stored ranges and fields for the comparisons that follow.
        newDaoNetworkConfiguration =
                ( NetworkConfiguration )NetworkConfigurationDTO.translateWSObjectToDAOObject( newNetworkConfiguration,
                                                                                             newDaoNetworkConfiguration );
        
        // Check for its template
        checkTemplatesForNetworkConfiguration( oldDaoNetworkConfiguration, newDaoNetworkConfiguration );
        
        // Range checks run only for static configurations; a dynamic one goes straight to the
        // audit fields and the save. The overlap query runs first, so it sees the ranges exactly
        // as submitted, before validateAndModifyNetworkConfigurations clears IDs and removes
        // unchanged ranges from the new entity.
        if( newDaoNetworkConfiguration.isStatic() )
        {
            // Find overlapping IP Address ranges, if any
            findOverlappingIPRanges( oldDaoNetworkConfiguration, newDaoNetworkConfiguration );
            
            // Validate and modify the Network Configuration
            validateAndModifyNetworkConfigurations( oldDaoNetworkConfiguration, newDaoNetworkConfiguration );
        }
        
        // The new entity was built from web-service data, so its creator and creation date are
        // copied from the stored entity. Only the updater and the update time, in UTC, come from
        // this call.
        newDaoNetworkConfiguration.setCreatedBy( oldDaoNetworkConfiguration.getCreatedBy() );
        newDaoNetworkConfiguration.setCreatedDate( oldDaoNetworkConfiguration.getCreatedDate() );
        newDaoNetworkConfiguration.setUpdatedBy( userName );
        newDaoNetworkConfiguration.setUpdatedDate( SpectreUtils.getUTCDate() );
        
        // Saves the stored entity with its detached ranges and then the new entity; any constraint
        // failure is mapped to an error code there.
        createOrUpdateNetworkConfiguration( oldDaoNetworkConfiguration, newDaoNetworkConfiguration );
        
        log.debug( "Exiting from method updateNetworkConfiguration() in DAO Manager" );
    }
    
    /**
     * Determine if the added range of IP Addresses overlaps the ranges of IP Addresses assigned to other Network
     * Configurations.
     * 
     * @param oldDaoNetworkConfiguration
     *            the existing DAO Network Configuration whose own IP ranges are not counted as overlapping
     * @param newDaoNetworkConfiguration
     *            the new DAO Network Configuration holding the new and modified IP ranges
     * @throws Exception
     *             if any of the new IP Ranges overlap IP Ranges for other Network Configurations
     */
    private void findOverlappingIPRanges( NetworkConfiguration oldDaoNetworkConfiguration,
                                          NetworkConfiguration newDaoNetworkConfiguration ) throws Exception
    {
        // Asks the repository for stored ranges that overlap any range of the new configuration. A
        // returned range whose ID equals the ID of one of this configuration's own stored ranges
        // is ignored. For example, if range R1 is widened, the query may return the stored R1,
        // which the old configuration owns, so it is skipped; a returned R7 owned by another
        // configuration triggers the error.
        List<IPAddressRange> lstIPAddressRanges =
                networkConfigurationRepository.findOverlappingIPRanges( newDaoNetworkConfiguration.getIPAddressRanges() );
        if( null != lstIPAddressRanges && lstIPAddressRanges.size() > 0 )
        {
            for( IPAddressRange overlappingIPAddressRange : lstIPAddressRanges )
            {
                boolean isOverLapping = true;
                for( IPAddressRange currentIPAddressRange : oldDaoNetworkConfiguration.getIPAddressRanges() )
                {
                    // IDs are compared without regard to case. A returned range must have a
                    // non-null ID, or equalsIgnoreCase is called on null.
                    if( overlappingIPAddressRange.getId().equalsIgnoreCase( currentIPAddressRange.getId() ) )
                    {
                        isOverLapping = false;
                        break;
                    }
                }
                if( isOverLapping )
                {
                    log.debug( "StaticNetworkProperties validation failure: IP ranges overlap with IP ranges of other Network Configurations." );
                    // Raised for the first returned range that is not one of this configuration's
                    // own.
                    ExceptionUtilities.handleSpectreRuntimeException( SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_OVERLAP.getErrorCode() );
                }
            }
        }
    }
    
    @Override
    public IPAddressPoolUsage getIPAddressPoolUsageByNetworkID( final String networkConfigurationID )
    {
        // Summarises the pool entries of one network: the totals by state plus one detail row per
        // address.
        log.debug( String.format( "entry - getIPAddressPoolUsageByNetworkID(%s)", networkConfigurationID ) );
        
        IPAddressPoolUsage result = new IPAddressPoolUsage();
        
        try
        {
            List<IPAddressPoolEntry> addresses = ipPoolMgr.findByNetworkConfigurationID( networkConfigurationID );
            
            // A null list from the pool manager is treated as empty. The result then has zero for
            // every count and no detail rows.
            if( null == addresses )
                addresses = new ArrayList<IPAddressPoolEntry>();
            
            // Counts and details are built from the same list. For example, entries in the states
            // AVAILABLE, ASSIGNED, RESERVED and AVAILABLE give a total of 4, 2 available and 2
            // used.
            setAddressCounts( result, addresses );
            setUsageDetails( result, addresses );
        }
        catch( Exception e )
        {
            String strErrorCause = null;
            Throwable rootCause = org.apache.commons.lang.exception.ExceptionUtils.getRootCause( e );
            if( rootCause != null )
            {
                strErrorCause = rootCause.toString();
                log.error( "Database Error Root cause = " + strErrorCause );
            }
            e.printStackTrace();
            log.error( "Exception encountered while querying data from the database." + e.getMessage() );
            SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_CANNOT_RETRIEVE_DATA.getErrorCode(),
                                                "NetworkConfiguration" );
        }
        
        return result;
    }
    
    private void setUsageDetails( IPAddressPoolUsage result, List<IPAddressPoolEntry> addresses )
    {
        // This assert is checked only when the JVM runs with assertions enabled; otherwise a null
        // list would fail at the next line.
        assert null != addresses;
        result.getUsageDetails().addAll( getUsageDetailsForAddresses( addresses ) );
    }
    
    private void setAddressCounts( IPAddressPoolUsage result, List<IPAddressPoolEntry> addresses )
    {
        assert null != addresses;
        int totalCount = addresses.size();
        Map<IPAddressState, Integer> addressStateCounts = countAddressesByState( addresses );
        // Unboxing these map values cannot meet null, because countAddressesByState stores a count
        // for every IPAddressState constant, zero included.
        int availableCount = addressStateCounts.get( IPAddressState.AVAILABLE );
        // Used addresses are the assigned ones plus the reserved ones.
        int usedCount =
                addressStateCounts.get( IPAddressState.ASSIGNED ) + addressStateCounts.get( IPAddressState.RESERVED );
        
        // Entries in any IPAddressState other than AVAILABLE, ASSIGNED or RESERVED are counted in
        // the total but in neither sum. The mismatch is only logged, and the three numbers are
        // still stored as computed.
        if( totalCount != availableCount + usedCount )
        {
            log.error( String.format( "Total addresses (%d) is not the same as the sum of available (%d) and used (%d).",
                                      totalCount, availableCount, usedCount ) );
        }
        
        result.setTotalNumberOfAddresses( totalCount );
        result.setNumberOfAvailableAddresses( availableCount );
        result.setNumberOfUsedAddresses( usedCount );
    }
    
    private Map<IPAddressState, Integer> countAddressesByState( List<IPAddressPoolEntry> addresses )
    {
        // Parses each entry's state string with Enum.valueOf, which throws
        // IllegalArgumentException for an unknown name and NullPointerException for null. It then
        // stores a frequency for every enum constant, so constants with no entries map to zero.
        Map<IPAddressState, Integer> result = new HashMap<IPAddressState, Integer>();
        List<IPAddressState> states = new ArrayList<IPAddressState>();
        
        for( IPAddressPoolEntry ape : addresses )
            states.add( IPAddressState.valueOf( ape.getIPAddressState() ) );
        
        // Collections.frequency scans the whole list once per constant, so the cost is entries
        // times the number of states.
        for( IPAddressState value : IPAddressState.values() )
            result.put( value, Collections.frequency( states, value ) );
        
        return result;
    }
    
    private List<IPAddressPoolUsageDetails> getUsageDetailsForAddresses( List<IPAddressPoolEntry> addresses )
    {
        assert null != addresses;
        List<IPAddressPoolUsageDetails> result = new ArrayList<IPAddressPoolUsageDetails>();
        
        for( final IPAddressPoolEntry address : addresses )
        {
            // Keeps the order of the entries from the pool manager; the deployment lookups are
            // done one address at a time.
            result.add( getUsageDetailsForAddressPoolEntry( address ) );
        }
        
        return result;
    }
    
    private IPAddressPoolUsageDetails getUsageDetailsForAddressPoolEntry( final IPAddressPoolEntry address )
    {
        assert null != address;
        IPAddressPoolUsageDetails result = new IPAddressPoolUsageDetails();
        
        result.setIPAddress( address.getIPAddress() );
        // Each row takes the address and, through NetworkStatusType.fromValue, a status converted
        // from the entry's state string.
        result.setStatus( NetworkStatusType.fromValue( address.getIPAddressState() ) );
        
        // TODO: shouldn't be looking at Deployment objects unless NetworkStatus=Assigned
        // available and reserved addresses do not have or should not need this information

        try
        {
            // Deployment details are looked up only for entries with a usage GUID; other rows keep
            // null deployment fields. A failed lookup is caught for this address alone, so one bad
            // entry does not fail the whole report.
            if( address.getIPAddressUsageGUID() != null )
            {
                log.debug( String.format( "Trying to get deployment information from deploymentRepository for guid [%s]",
                                          address.getIPAddressUsageGUID() ) );
                DeploymentProfile deployment =
                        deploymentRepository.findDeploymentByDeploymentIdentityInfoID( address.getIPAddressUsageGUID() );
                
                // A null deployment leaves the three fields unset without an error.
                if( null != deployment )
                {
                    result.setDeploymentName( deployment.getName() );
                    // The fields are set one at a time. If the deployment has no template, the
                    // exception comes after the name has been set, so the row keeps the deployment
                    // name while the template and server IP stay null.
                    result.setDeploymentTemplate( deployment.getDeploymentTemplate().getName() );
                    result.setServerIPAddress( deployment.getServerInventory().getManagementIP() );
                }
            }
        }
        catch( Exception e )
        {
            log.error(String.format("Unable to get deployment by id: %s", address.getIPAddressUsageGUID()), e);
            
            // The error is only logged; the deployment name, template and server IP stay null
        }
        
        return result;
    }
    
    @Override
    public List<TemplateDetail> getTemplatesByNetworkID( final String networkConfigurationID )
    {
        // Unlike the finders above, this method does not catch repository failures, so they reach
        // the caller without being mapped to an error code.
        List<NetworkTemplateAssociation> associations =
                networkConfigurationRepository.findNetworkTemplateAssociations( networkConfigurationID );
        List<TemplateDetail> result = convertNetworkTemplateAssociationsToTemplateDetails( associations );
        
        return result;
    }
    
    private List<TemplateDetail> convertNetworkTemplateAssociationsToTemplateDetails( List<NetworkTemplateAssociation> associations )
    {
        // Builds a new list with one detail per association, in the order the repository returned
        // them.
        List<TemplateDetail> result = new ArrayList<TemplateDetail>();
        
        for( NetworkTemplateAssociation nta : associations )
        {
            result.add( convertNetworkTemplateAssociationToTemplateDetail( nta ) );
        }
        
        return result;
    }
    
    private TemplateDetail convertNetworkTemplateAssociationToTemplateDetail( NetworkTemplateAssociation nta )
    {
        // Only the template name and type are copied from the association.
        TemplateDetail result = new TemplateDetail();
        
        result.setName( nta.getTemplateName() );
        result.setType( nta.getTemplateType() );
        // TODO: if it's a template, set the flavor, too
        
        return result;
    }
    
    /**
     * If any hardware template association or deployment template refers to the stored
     * configuration, the network type and VLAN ID must stay the same. With no such references,
     * both may change freely.
     */
    private void checkTemplatesForNetworkConfiguration( NetworkConfiguration oldDaoNetworkConfiguration,
                                                        NetworkConfiguration newDaoNetworkConfiguration )
    {
        List<TemplateDetail> lstNetworkHardwareTemplates =
                getTemplatesByNetworkID( oldDaoNetworkConfiguration.getId() );
        List<SkyhawkDeploymentTemplate> lstNetworkDeploymentTemplates =
                findAllDeploymentTemplatesForNetworkConfiguration( oldDaoNetworkConfiguration );
        
        if( null != lstNetworkHardwareTemplates )
        {
            log.debug( "Hardware Template List Size : " + lstNetworkHardwareTemplates.size() );
        }
        if( null != lstNetworkDeploymentTemplates )
        {
            log.debug( "Deployment Template List Size : " + lstNetworkDeploymentTemplates.size() );
        }
        
        // One reference of either kind is enough to turn on the checks below.
        if( ( null != lstNetworkHardwareTemplates && lstNetworkHardwareTemplates.size() > 0 )
            || ( null != lstNetworkDeploymentTemplates && lstNetworkDeploymentTemplates.size() > 0 ) )
        {
            // The stored type must be non-null, or this comparison throws a NullPointerException.
            if( !newDaoNetworkConfiguration.getType().equals( oldDaoNetworkConfiguration.getType() ) )
            {
                // Network Configuration's Network Type is changed - throw invalid operation exception
                log.error( String.format( "Network type cannot be changed since Template(s) is/are assigned to this network configuration" ) );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION.getErrorCode(),
                                                    "Network type cannot be changed since Template(s) is/are assigned to this network configuration" );
            }
            // Compares VLAN IDs so that null is handled. Both null passes; new null with a stored
            // value fails. A new value fails unless it equals the stored one, so a new value where
            // the stored one is null also fails.
            if( null == newDaoNetworkConfiguration.getVlanId() )
            {
                if( null != oldDaoNetworkConfiguration.getVlanId() )
                {
                    // Network Configuration's VLAN ID is changed - throw invalid operation exception
                    log.error( String.format( "VLAN ID cannot be changed since Template(s) is/are assigned to this network configuration" ) );
                    SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION.getErrorCode(),
                                                        "VLAN ID cannot be changed since Template(s) is/are assigned to this network configuration" );
                }
            }
            else if( !newDaoNetworkConfiguration.getVlanId().equals( oldDaoNetworkConfiguration.getVlanId() ) )
            {
                // Network Configuration's VLAN ID is changed - throw invalid operation exception
                log.error( String.format( "VLAN ID cannot be changed since Template(s) is/are assigned to this network configuration" ) );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION.getErrorCode(),
                                                    "VLAN ID cannot be changed since Template(s) is/are assigned to this network configuration" );
            }
        }
    }
    
    /**
     * Compare the existing and proposed Network Configurations to determine which IP Ranges have been removed or
     * modified. Such IP Ranges must not hold any assigned or reserved IP Addresses; if none do, the changes are
     * applied.
     * 
     * @param oldDaoNetworkConfiguration
     *            the existing Network Configuration
     * @param newDaoNetworkConfiguration
     *            the proposed Network Configuration that would replace the existing Network Configuration
     */
    private void validateAndModifyNetworkConfigurations( NetworkConfiguration oldDaoNetworkConfiguration,
                                                         NetworkConfiguration newDaoNetworkConfiguration )
    {
        // findUpdatedIPRanges sorts the ranges into four sets. Only deleted and modified ranges
        // are checked for use; added and unchanged ones are not. The checks run before
        // modifyNetworkConfiguration, so no range is detached from the stored configuration until
        // every check has passed.
        Set<IPAddressRange> setAddedIPRanges = new HashSet<IPAddressRange>();
        Set<IPAddressRange> setDeletedIPRanges = new HashSet<IPAddressRange>();
        Set<IPAddressRange> setModifiedIPRanges = new HashSet<IPAddressRange>();
        Set<IPAddressRange> setUnchangedIPRanges = new HashSet<IPAddressRange>();
        findUpdatedIPRanges( oldDaoNetworkConfiguration, newDaoNetworkConfiguration, setAddedIPRanges,
                             setDeletedIPRanges, setModifiedIPRanges, setUnchangedIPRanges );
        // Check for IP Ranges which are in use.
        for( IPAddressRange deletedIPAddressRange : setDeletedIPRanges )
        {
            // Two queries per range, one for ASSIGNED and one for RESERVED entries; a single entry
            // in either blocks the update, while AVAILABLE entries do not. Deleted ranges are
            // stored entities, so their IDs find their pool entries.
            List<IPAddressPoolEntry> lstAssignedIPAddressPoolEntry =
                    ipPoolMgr.findByStateAndRangeId( deletedIPAddressRange.getId(),
                                                     IPAddressState.ASSIGNED.toString() );
            List<IPAddressPoolEntry> lstReservedIPAddressPoolEntry =
                    ipPoolMgr.findByStateAndRangeId( deletedIPAddressRange.getId(),
                                                     IPAddressState.RESERVED.toString() );
            
            if( ( null != lstAssignedIPAddressPoolEntry && lstAssignedIPAddressPoolEntry.size() > 0 )
                || ( null != lstReservedIPAddressPoolEntry && lstReservedIPAddressPoolEntry.size() > 0 ) )
            {
                // A IP Range is in-use. Undo any modifications to in-use IP Ranges - throw resource in use exception
                log.error( String.format( "IP Range is in-use. Undo any modifications to in-use IP Ranges" ) );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_IN_USE.getErrorCode(),
                                                    "IP Range is in-use." );
            }
        }
        for( IPAddressRange modifiedIPAddressRange : setModifiedIPRanges )
        {
            // Modified ranges still carry the stored range's ID at this point, so these queries
            // find the pool entries of the range as it was stored. modifyNetworkConfiguration
            // clears that ID only afterwards.
            List<IPAddressPoolEntry> lstAssignedIPAddressPoolEntry =
                    ipPoolMgr.findByStateAndRangeId( modifiedIPAddressRange.getId(),
                                                     IPAddressState.ASSIGNED.toString() );
            List<IPAddressPoolEntry> lstReservedIPAddressPoolEntry =
                    ipPoolMgr.findByStateAndRangeId( modifiedIPAddressRange.getId(),
                                                     IPAddressState.RESERVED.toString() );
            
            if( ( null != lstAssignedIPAddressPoolEntry && lstAssignedIPAddressPoolEntry.size() > 0 )
                || ( null != lstReservedIPAddressPoolEntry && lstReservedIPAddressPoolEntry.size() > 0 ) )
            {
                // A IP Range is in-use. Undo any modifications to in-use IP Ranges - throw resource in use exception
                log.error( String.format( "IP Range is in-use. Undo any modifications to in-use IP Ranges" ) );
                SkyHawkUtils.throwSpectreException( SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_IN_USE.getErrorCode(),
                                                    "IP Range is in-use." );
            }
        }
        
        // All changes look okay. Apply them.
        modifyNetworkConfiguration( oldDaoNetworkConfiguration, newDaoNetworkConfiguration, setDeletedIPRanges,
                                    setModifiedIPRanges, setUnchangedIPRanges );
    }
    
    /**
     * Categorize the set of IP Address ranges into four parts;<br/>
     * 1. Added IP Ranges - IP Ranges with no id <br/>
     * 2. Modified IP Ranges - IP Ranges with a ranges whose start and/or address have been changed <br/>
     * 3. Deleted IP Ranges - IP Ranges which are not found in the new Static Network Properties <br/>
     * 4. Unchanged IP Ranges - IP Ranges whose start and end addresses are the same
     * 
     * @param setAddedIPRanges
     *            the added IP Ranges - IP Ranges without an ID
     * @param setDeletedIPRanges
     *            the deleted IP Ranges - IP Ranges that are not in the new Static Network Properties<br/>
     * @param setModifiedIPRanges
     *            the modified IP Ranges - IP Ranges whose start and end addresses are different than the old Static
     *            Network Properties<br/>
     * @param setUnchangedIPRanges
     *            the unchanged IP Ranges - IP Ranges which are unchanged<br/>
     */
    private void findUpdatedIPRanges( NetworkConfiguration oldDaoNetworkConfiguration,
                                      NetworkConfiguration newDaoNetworkConfiguration,
                                      Set<IPAddressRange> setAddedIPRanges,
                                      Set<IPAddressRange> setDeletedIPRanges,
                                      Set<IPAddressRange> setModifiedIPRanges,
                                      Set<IPAddressRange> setUnchangedIPRanges )
    {
        // Sorts ranges by ID and by start and end address, compared as strings without regard to
        // case. For example, stored {R1, R2, R3} and submitted {R1 with the same bounds, R2 with a
        // new end, R9, one range with no ID} give unchanged {R1}, modified {R2}, added {R9 with
        // its ID cleared, the range with no ID} and deleted {R3}.
        Set<IPAddressRange> setNewIPRanges = newDaoNetworkConfiguration.getIPAddressRanges();
        Set<IPAddressRange> setOldIPRanges = oldDaoNetworkConfiguration.getIPAddressRanges();
        
        // Ranges without an ID are new and are handled by the next loop. A range whose ID matches
        // no old range loses that ID here, so the next loop treats it as a new range.
        for( IPAddressRange newIPAddressRange : setNewIPRanges )
        {
            // Ranges without an ID are handled by the added loop below.
            if( null == newIPAddressRange.getId() )
                continue;
            boolean bModified = false;
            boolean bUnchanged = false;
            // When an ID matches, the two tests below are complements, so exactly one of the two
            // flags is set and the loop stops at the first matching stored range.
            for( IPAddressRange oldIPAddressRange : setOldIPRanges )
            {
                // If the new IP Range ID is the same as an old ID
                if( newIPAddressRange.getId().equalsIgnoreCase( oldIPAddressRange.getId() ) )
                {
                    // If the old and new start or end IP addresses are different, the IP Range has been modified
                    if( !newIPAddressRange.getStartIPAddress().equalsIgnoreCase( oldIPAddressRange.getStartIPAddress() )
                        || !newIPAddressRange.getEndIPAddress().equalsIgnoreCase( oldIPAddressRange.getEndIPAddress() ) )
                    {
                        bModified = true;
                        break;
                    }
                    // If the old and new start and end IP addresses are same, the IP Range is unmodified
                    if( newIPAddressRange.getStartIPAddress().equalsIgnoreCase( oldIPAddressRange.getStartIPAddress() )
                        && newIPAddressRange.getEndIPAddress().equalsIgnoreCase( oldIPAddressRange.getEndIPAddress() ) )
                    {
                        bUnchanged = true;
                        break;
                    }
                }
            }
            if( bModified )
            {
                setModifiedIPRanges.add( newIPAddressRange );
            }
            else if( bUnchanged )
            {
                setUnchangedIPRanges.add( newIPAddressRange );
            }
            else
            {
                // An ID that matches no stored range is cleared, so the next loop counts the range
                // as added and it is saved as a new entity.
                newIPAddressRange.setId( null );
            }
        }
        // Add IP Ranges which are new to the set of added IP Ranges
        for( IPAddressRange newIPAddressRange : setNewIPRanges )
        {
            if( null == newIPAddressRange.getId() )
            {
                setAddedIPRanges.add( newIPAddressRange );
            }
        }
        // Add IP Ranges which are to be deleted (i.e., the old IP Range does not appear in the new Static Network
        // properties)
        for( IPAddressRange oldIPAddressRange : setOldIPRanges )
        {
            boolean bIsDeleted = true;
            for( IPAddressRange newIPAddressRange : setNewIPRanges )
            {
                if( null != newIPAddressRange.getId() )
                {
                    if( oldIPAddressRange.getId().equalsIgnoreCase( newIPAddressRange.getId() ) )
                    {
                        bIsDeleted = false;
                        break;
                    }
                }
            }
            if( bIsDeleted )
            {
                setDeletedIPRanges.add( oldIPAddressRange );
            }
        }
    }
    
    /**
     * Modify existing Network Configuration.
     * <p>
     * 1. Deleted IP ranges are unlinked from the existing Network Configuration: their Network Configuration is set
     * to null and they are removed from its collection.
     * <p>
     * 2. Unchanged IP ranges are removed from the new Network Configuration.
     * <p>
     * 3. Modified IP ranges lose their ID so they are saved as new ranges, and their originals are unlinked from the
     * existing Network Configuration.
     * 
     * @param oldDaoNetworkConfiguration
     * @param newDaoNetworkConfiguration
     * @param setDeletedIPRanges
     * @param setModifiedIPRanges
     * @param setUnchangedIPRanges
     */
    private void modifyNetworkConfiguration( NetworkConfiguration oldDaoNetworkConfiguration,
                                             NetworkConfiguration newDaoNetworkConfiguration,
                                             Set<IPAddressRange> setDeletedIPRanges,
                                             Set<IPAddressRange> setModifiedIPRanges,
                                             Set<IPAddressRange> setUnchangedIPRanges )
    {
        // for update networkconfig both old and new need to be saved in database.
        for( IPAddressRange deletedIPAddressRange : setDeletedIPRanges )
        {
            // Clearing the back reference and removing the range from the stored entity's set
            // detaches it. The change is written when createOrUpdateNetworkConfiguration saves the
            // stored entity.
            deletedIPAddressRange.setNetworkConfiguration( null );
            oldDaoNetworkConfiguration.getIPAddressRanges().remove( deletedIPAddressRange );
        }
        
        // Unchanged ranges are kept out of the new netconfig
        for( IPAddressRange unchangedIPAddressRange : setUnchangedIPRanges )
        {
            // Unchanged ranges are taken out of the new entity, so only the stored entity's own
            // objects with those IDs are saved. The removal relies on IPAddressRange equality as
            // the set defines it.
            newDaoNetworkConfiguration.getIPAddressRanges().remove( unchangedIPAddressRange );
        }
        
        // A modified range is handled as a replacement: the submitted range is saved as a new
        // entity, and the stored one with the same ID is detached from the stored configuration.
        for( IPAddressRange modifiedIPAddressRange : setModifiedIPRanges )
        {
            IPAddressRange originalIPAddressRange = null;
            
            // get old range that shall be deleted
            Iterator<IPAddressRange> iter = oldDaoNetworkConfiguration.getIPAddressRanges().iterator();
            while( iter.hasNext() )
            {
                IPAddressRange ipAddressRange = iter.next();
                // Finds the stored range by the modified range's ID; this must happen before the
                // ID is cleared below, or there is nothing to match on.
                if( ipAddressRange.getId().equalsIgnoreCase( modifiedIPAddressRange.getId() ) )
                {
                    originalIPAddressRange = ipAddressRange;
                    break;
                }
            }
            
            // the new range needs to be saved as a new entity
            modifiedIPAddressRange.setId( null );
            
            // now delete old range
            if( originalIPAddressRange != null )
            {
                originalIPAddressRange.setNetworkConfiguration( null );
                oldDaoNetworkConfiguration.getIPAddressRanges().remove( originalIPAddressRange );
            }
            else
            {
                // If no stored range matches, nothing is detached and only a warning is logged.
                // The submitted range has already lost its ID, so it is still saved as a new
                // range.
                log.warn( "modifyNetworkConfiguration: originalIPAddressRange is null" );
            }
        }
        
    }
}
