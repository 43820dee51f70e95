/*
 * Stores and looks up FirmwareUpdate records through Spring's HibernateTemplate and the current
 * Hibernate session, and reads firmware versions from an XML resource. The resource must be
 * injected through the setter before fetchFirmwareVersionForInventory is called. Address-based
 * lookups expand a network console address into the addresses DNSJavaResolver returns and query
 * once per address. Lookups that find nothing give null or an empty list. Bulk deletion runs as
 * native SQL rather than through entity operations.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateRepository;
import com.selnenia.pg.spectre.business.firmwareupdate.entity.FirmwareUpdate;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.core.io.Resource;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;

public class FirmwareUpdateDAO extends HibernateDaoSupport implements FirmwareUpdateRepository{

    private static final Logger logger = Logger.getLogger(FirmwareUpdateDAO.class);
    /**
     * Source of the inventory version XML. It stays null until setInventoryVersionResource is
     * called, and then getInventoryVersionDocument fails inside its try block and yields a null
     * document.
     */
    private Resource inventoryVersionResource;

    
    
    @Override
    public void createOrUpdateFirmwareUpdate(List<FirmwareUpdate> firmwareUpdates) {
       
        // Entities are saved one at a time; saveOrUpdate inserts those without an identifier and
        // updates the others. A null list throws NullPointerException before anything is saved.
        for (FirmwareUpdate firmwareUpdate : firmwareUpdates) {
            getHibernateTemplate().saveOrUpdate(firmwareUpdate);
        }
    }

    @Override
    public FirmwareVersions fetchFirmwareVersionForInventory() {
        // This may be null when reading or parsing failed, and it is passed on to VersionsUtility
        // unchanged.
        Document document = getInventoryVersionDocument();
        return VersionsUtility.fetchFirmwareVersion(document);
    }
    
    
    
    private Document getInventoryVersionDocument() {

        Document document = null;

        try {
         
            String versionString;
            // Try-with-resources closes the stream even when decoding fails. The bytes are always
            // decoded as UTF-8, regardless of any encoding the XML declares.
            try (InputStream inputStream = getInventoryVersionResource().getInputStream()) {
                versionString = IOUtils.toString(inputStream, "UTF-8");
            }


            document = XmlHelper.convertStringToXMLDocument(versionString);

        } catch (Exception exp) {

            // Any failure, from a missing resource to malformed XML, is logged and swallowed, so
            // the caller gets a null document instead of an exception.
            logger.error(exp, exp);

        }


        return document;
    }

    public Resource getInventoryVersionResource() {
        return inventoryVersionResource;
    }

    public void setInventoryVersionResource(Resource inventoryVersionResource) {
        this.inventoryVersionResource = inventoryVersionResource;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public FirmwareUpdate getFirmwareUpdateById(long firmwareUpdateId){
        
        // The id is bound to the positional parameter ?0. If several rows matched, only the first
        // in the returned order would be used.
        List<FirmwareUpdate> firmwareUpdateList = (List<FirmwareUpdate>) getHibernateTemplate().find("FROM  FirmwareUpdate fue where fue.id=?0", firmwareUpdateId);
        if(!CollectionUtils.isEmpty(firmwareUpdateList)){
            
            return firmwareUpdateList.get(0);
        } 
        return null;

    }

    /**
     * The vCenter address is expanded into every address DNSJavaResolver returns. One query runs
     * per distinct address (a name the resolver lists twice, such as a host name that is also its
     * FQDN, would give each update twice), and all results are concatenated in resolver order. The status is matched
     * through its value() form.
     */
    @Override
    public List<FirmwareUpdate> getFirmwareUpdatesByStatus(
            FirmwareUpdateStatus firmwareUpdateStatus, String vCenterNetworkAddress) {
        
        logger.debug("Entering method getFirmwareUpdatesByStatus() ");

        DetachedCriteria criteria = null;
        List <FirmwareUpdate> firmwareUpdates = new ArrayList <FirmwareUpdate>();
        
        for (String currentAddress : new LinkedHashSet<String>(DNSJavaResolver.getAddressList(vCenterNetworkAddress))) {
            
            // firmwareUpdateStatus.value() is dereferenced inside the loop. A null status
            // therefore throws NullPointerException, unless the resolver returns no addresses, in
            // which case no query runs.
            criteria = DetachedCriteria.forClass(FirmwareUpdate.class)
                    .add(Restrictions.eq("firmwareUpdateStatus", firmwareUpdateStatus.value()))
                    .add(Restrictions.eq("networkConsoleAddress", currentAddress));

            @SuppressWarnings("unchecked")
            List <FirmwareUpdate> tempFUs = (List <FirmwareUpdate>)getHibernateTemplate().findByCriteria(criteria);
            
            // Each row has a single networkConsoleAddress, and every query here uses a different
            // address, so no row can be appended twice.
            firmwareUpdates.addAll(tempFUs);
        }
        
        logger.debug("Exiting method getFirmwareUpdatesByStatus() ");

        return firmwareUpdates;
    }

    @Override
    public List<FirmwareUpdate> getFirmwareUpdatesByStatus(
            FirmwareUpdateStatus firmwareUpdateStatus) {
        
        logger.debug("Entering method getFirmwareUpdatesByStatus() ");

        DetachedCriteria criteria = null;
        List <FirmwareUpdate> firmwareUpdates = new ArrayList <FirmwareUpdate>();
        
        // Unlike the overload above, this applies no address filter, so it returns updates in this
        // status for every console. The results are copied into a new ArrayList.
        criteria = DetachedCriteria.forClass(FirmwareUpdate.class)
                .add(Restrictions.eq("firmwareUpdateStatus", firmwareUpdateStatus.value()));

        @SuppressWarnings("unchecked")
        List <FirmwareUpdate> tempFUs = (List <FirmwareUpdate>)getHibernateTemplate().findByCriteria(criteria);
        
        firmwareUpdates.addAll(tempFUs);
        
        logger.debug("Exiting method getFirmwareUpdatesByStatus() ");

        return firmwareUpdates;

    }


    @SuppressWarnings("unchecked")
    @Override
   
    /*
     * Getting the FirmwareUpdate object sorted by creation time for the given server ip address
     */
    public FirmwareUpdate getLatestFirmwareUpdateByIDRACIP(String iDRACIP, String vCenterConsoleNetwork) throws Exception {

        logger.info("Entering the method getLatestFirmwareUpdateByIDRACIP() ");

        List<FirmwareUpdate> firmwareUpdates = null;


        // Addresses are tried in resolver order without removing duplicates. The first address
        // with any match wins, and later addresses are never queried even if they hold newer
        // updates.
        for (String currentAddress : DNSJavaResolver.getAddressList(vCenterConsoleNetwork)) {
            
            // The Criteria is built on the current session directly instead of going through
            // HibernateTemplate.
            Criteria query = currentSession().createCriteria(FirmwareUpdate.class);

            query.add(Restrictions.eq("networkConsoleAddress", currentAddress))
            .add(Restrictions.eq("iDRACIP", iDRACIP))
            .addOrder(Order.desc("creationTime"));

            // Because of the descending creationTime order, element 0 is the most recent update
            // for this address. Rows with equal creationTime have no defined order among
            // themselves.
            firmwareUpdates = (List<FirmwareUpdate>) query.list();
            
            if (!CollectionUtils.isEmpty(firmwareUpdates)) {
                
                // Returning here skips the exit log line below.
                return  firmwareUpdates.get(0);
            } 
        }
        
        
        logger.info("Exiting method getLatestFirmwareUpdateByIDRACIP() ");

        return null;
    }

    /**
     * This native SQL removes every row of firmware_update_entity, bypassing entity mapping and
     * cascades.
     */
    @Override
	public void clearFirmwareUpdateTable() {
		// currentSession() needs a session bound to the current context, normally an active
		// transaction.
		Session theSession = currentSession();
		SQLQuery query = theSession
				.createSQLQuery("delete from firmware_update_entity");
		// The affected-row count is discarded. Entities already loaded in this session are not
		// evicted, so they can still appear to exist until the session is cleared.
		query.executeUpdate();
	}

}
