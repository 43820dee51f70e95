/*
 * Keeps a database store of device licenses per host and fills it from the host's iDRAC over
 * WS-Man when nothing is stored. fetchHostDeviceLicenses looks up stored licenses by service tag
 * or iDRAC IP. On a miss it runs GetDeviceLicensesCmd, saves each license returned and hands them
 * back. updateHostDeviceLicenses deletes the stored rows first so that the fetch repeats the
 * device read. getServiceTag and isServerLicenseComliant query the iDRAC directly and touch no
 * database rows. Lookups replace a null IP or service tag on the passed IDRACInfo with an empty
 * string, which changes the caller's object.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseRepository;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetDeviceLicensesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetLicenseBits;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class HostDeviceLicenseDAO extends HibernateDaoSupport implements
        HostDeviceLicenseRepository {

    private static Logger logger = 
            Logger.getLogger(HostDeviceLicenseDAO.class);
    
    /**
     * Synchronized on this DAO, so concurrent saves through either createOrUpdate overload run one
     * at a time. The list overload holds the same monitor while it calls this one.
     */
    @Transactional
    private synchronized void createOrUpdate(IDRACInfo iDracInfo, DeviceLicense license) throws SpectreDAOException {
        logger.info(" createOrUpdate() saving Device License for:  " + iDracInfo.getHostIPOrName());
        
        if (license == null) {
            logger.info("Not saving the license, null object sent to the function.");
        }
        getHibernateTemplate().saveOrUpdate(license);
    }
    
    @Transactional
    private void delete(DeviceLicense license) throws SpectreDAOException {

        try {
            // A DataAccessException is logged and swallowed, so clearHostLicenses keeps deleting
            // the remaining licenses after one fails.
            getHibernateTemplate().delete(license);
        } catch (DataAccessException dae) {
            logger.error(dae);
            logger.error("License object is not deleted");

        }
    }
        

    /**
     * @param iDracInfo
     * @return List<DeviceLicense> retrieves the list of DeviceLicense objects from database.
     * it will attempt to fetch data from database if the data is not present it will attempt using the iDrac interface
     * and store the result; if iDracInfo is null, it returns an empty list
     */
    
    @Override
    public List<DeviceLicense> fetchHostDeviceLicenses(IDRACInfo iDracInfo) {
    
        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();

        if (iDracInfo != null) {

        	logger.info("Inside fetchDeviceLicenses function, for :"
                            + iDracInfo.getiDRACIP());

            // The database is checked first; the iDRAC is contacted only when no stored license
            // matches.
            licenses = findHostDeviceLicenses(iDracInfo);
            if (licenses == null || licenses.isEmpty()) {
                licenses = getDeviceLicensesFromiDRAC(iDracInfo);
                try {
                    // Save failures are only logged, so the licenses read from the iDRAC are still
                    // returned even if they were not stored.
                    createOrUpdate(iDracInfo, licenses);
                } catch (SpectreDAOException e) {
                    logger.error(e);

                }
            }
        }
       // An empty list when iDracInfo is null.
       return licenses;
    }
    
    
    /**
     * @param iDracInfo
     * @return List<DeviceLicense> retrieves the list of DeviceLicense objects from database.
     * if iDracInfo is null, it will return null
     */
    @Override
    public List<DeviceLicense> findHostDeviceLicenses(IDRACInfo iDracInfo) {
        
        List<DeviceLicense> licenses = null;

        if (iDracInfo != null) {
            
        	// Replacing nulls writes back into the caller's IDRACInfo, so later reads of that
        	// object see "" instead of null.
        	if (iDracInfo.getiDRACIP() == null) {
                 iDracInfo.setiDRACIP("");
            }
            
            if (iDracInfo.getServiceTag() == null) {
                iDracInfo.setServiceTag("");
            }

            logger.info("Inside findDeviceLicenses function, for :"
                            + iDracInfo.getiDRACIP());

            // A license matches when either its key's hostId equals the service tag or its stored
            // iDracIp equals the IP, so a host found by either value is included.
            licenses = getHibernateTemplate()
                    .find("FROM DeviceLicense license WHERE license.licenseKey.hostId = ? OR license.iDracIp = ?",
                            new Object[] { iDracInfo.getServiceTag(),iDracInfo.getiDRACIP() });

        }
        return licenses;
    }
    
    
    /**
     * @param iDracInfo
     * @return List<DeviceLicense> clears the stored DeviceLicense objects of the host and fetches them again.
     * if clearing fails, it will return blank list of DeviceLicense objects.
     */
    @Override
    public List<DeviceLicense> updateHostDeviceLicenses(IDRACInfo iDracInfo) {
        
        
        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();
        try {
            // Clearing first leaves no stored rows for the host when every delete succeeds, so the
            // following fetch goes back to the iDRAC and stores the fresh result.
            clearHostLicenses(iDracInfo);
            licenses = fetchHostDeviceLicenses(iDracInfo);
        } catch (SpectreDAOException e) {
            logger.error(e);
        }   
        return licenses;
    }
    
    

    /**
     * @param iDracInfo
     * @return List<DeviceLicense> retrieves the list of DeviceLicense objects from iDRAC using WSman commands.
     * if the data is not present, it will return blank list of DeviceLicense objects.
     */

    @Override
    public List<DeviceLicense> getDeviceLicensesFromiDRAC(IDRACInfo iDracInfo) {

        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();

        // iDracInfo is dereferenced here, before the try block, so a null argument throws
        // NullPointerException to the caller.
        WSManBaseCommand cmd = new GetDeviceLicensesCmd(iDracInfo.getiDRACIP(),
                iDracInfo.getUserName(), iDracInfo.getPassword(), false);

        try {
            Object result = cmd.execute();

            if (result != null) {
                // The command result is cast to a license list without a type check.
                licenses = (List<DeviceLicense>) result;
            } else {
                licenses = new ArrayList<DeviceLicense>();
            }

        } catch (Exception e) {

            // Any command failure is logged and the empty list created above is returned.
            logger.error("Unable to load device licenses for host: "
                    + iDracInfo.getiDRACIP());

            logger.error(e);
        }

        return licenses;
    }
    
    private DeviceLicense findDeviceLicense(IDRACInfo iDracInfo,
            String entitlementId) {

        if (iDracInfo != null) {
            
            if (iDracInfo.getiDRACIP() == null) {
                iDracInfo.setiDRACIP("");
            }
            
            if (iDracInfo.getServiceTag() == null) {
                iDracInfo.setServiceTag("");
            }

            logger.info("Inside findDeviceLicense private function, for :"
                            + iDracInfo.getiDRACIP());

            // Adds an entitlementId filter to the host match; the parentheses keep the OR between
            // service tag and IP inside the AND.
            List<DeviceLicense> licenses = (List<DeviceLicense>) getHibernateTemplate()
                    .find("FROM DeviceLicense license WHERE (license.licenseKey.hostId = ? OR license.iDracIp = ? ) AND license.licenseKey.entitlementId = ?",
                            new Object[] { iDracInfo.getServiceTag(),iDracInfo.getiDRACIP(),
                                    entitlementId });

            if (licenses != null && !licenses.isEmpty()) {
                return licenses.get(0);
            }

        }
        return null;
    }

    @Transactional
    private synchronized void createOrUpdate(IDRACInfo iDracInfo,
            List<DeviceLicense> licenses) throws SpectreDAOException {

        // A null list is skipped; otherwise each license is saved through the single-license
        // overload in list order.
        if (licenses != null) {
            for (DeviceLicense license : licenses) {
                createOrUpdate(iDracInfo, license);
            }
        }

    }
    
    @Override
    public void clearHostLicenses(IDRACInfo info) throws SpectreDAOException {

        // Each stored license found by service tag or IP is deleted one at a time through
        // delete().
        List<DeviceLicense> licenses = findHostDeviceLicenses(info);

        for(DeviceLicense license : licenses){
            delete(license);
        }

    }
    
    @Override public String getServiceTag(String idracIP,
            String userName,
            String password) throws Exception {

        EnumerateSystemViewCmd viewCmd = new EnumerateSystemViewCmd(
                idracIP, 
                userName, 
                password);
        String serviceTag = "";

        // Exceptions from the command propagate to the caller; a null view leaves the tag as the
        // empty string.
        DCIMSystemViewType type = viewCmd.execute();
        if (type != null) {
            serviceTag = type.getServiceTag().getValue().toString();
        }
        return serviceTag;
    }
    
    @Override
    public boolean isServerLicenseComliant(String idracIP,String userName,String password) throws Exception {
        GetLicenseBits cmd = new GetLicenseBits(idracIP, 
                userName,
                password);

        boolean status =false;
        String featureBits = "";
        String[] featureArray=null;
        
        featureBits = cmd.execute();

        if (featureBits != null) {
            // Only the first space-separated token is compared. For "10 4 2" that token is "10"
            // and the result is true, while a null command result leaves status false. Command
            // exceptions propagate to the caller.
            featureArray = StringUtils.tokenizeToStringArray(featureBits, " ");
            
            if (featureArray[0].equalsIgnoreCase("10")) {
                status = true;
            }
        }
        
        return status;

    }
}
