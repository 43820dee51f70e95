/*
 * Copies fields from the business-layer IOMInventory entity onto the two web-service inventory
 * shapes, a full IOMInventory and a BriefIOMInventory. Both static methods fill a target the
 * caller passes in rather than building one. They share one rule for template details: these are
 * copied only when the profile, its template and the template name are all non-null.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice;

import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

public class IOMDTOAssembler
{
    public static void copyDAOObjectToWSObjectForIOMInventory(IOMInventory daoIOMInventory,
            com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory wsIOMInventory)
    {
        // A null source or target makes this a silent no-op: nothing is copied and no error is
        // raised.
        if (null != daoIOMInventory && null != wsIOMInventory)
        {
            wsIOMInventory.setId(daoIOMInventory.getId());
            wsIOMInventory.setHealth(daoIOMInventory.getHealth());
            wsIOMInventory.setIpAddress(daoIOMInventory.getManagementIP());
            wsIOMInventory.setServiceTag(daoIOMInventory.getServiceTag());
            wsIOMInventory.setModel(daoIOMInventory.getModel());
            wsIOMInventory.setPortCount(daoIOMInventory.getPortcount());
           
           // If any link in the chain is null, the last-template name and reference keep whatever
           // the target already held. The id is copied only together with a non-null name.
           if(daoIOMInventory.getProfile() != null && daoIOMInventory.getProfile().getTemplate()!= null && daoIOMInventory.getProfile().getTemplate().getName() != null)
           {
	           wsIOMInventory.setLastTemplateName(daoIOMInventory.getProfile().getTemplate().getName());
	           wsIOMInventory.setLastTemplateRef(daoIOMInventory.getProfile().getTemplate().getId());
           }
            
                      
            // Apply and inventory times are converted from Date to the XML calendar type via
            // SpectreUtils.date2Gregorian; other fields pass through unchanged.
            wsIOMInventory.setLastTemplateApplyTime(SpectreUtils.date2Gregorian(daoIOMInventory.getTemplateApplyTime()));
            wsIOMInventory.setOperationalStatus(daoIOMInventory.getOperationalState());
            wsIOMInventory.setLastInventoryTime(SpectreUtils.date2Gregorian(daoIOMInventory.getInventoryTime()));
        }
    }
    
    /**
     * There is no null guard here, so both arguments must be non-null. Several fields land under
     * different names on the brief type, and only the template name is carried over, not its id or
     * any times.
     */
    public static void copyDAOObjectToWSObjectForBriefIOMInventory(IOMInventory daoIOMInventory, BriefIOMInventory wsBriefIOMInventory)
    {
        wsBriefIOMInventory.setId(daoIOMInventory.getId());
        wsBriefIOMInventory.setHealth(daoIOMInventory.getHealth());
        wsBriefIOMInventory.setIpAddress(daoIOMInventory.getManagementIP());
        wsBriefIOMInventory.setServiceTag(daoIOMInventory.getServiceTag());
        wsBriefIOMInventory.setSystemModel(daoIOMInventory.getModel());
        wsBriefIOMInventory.setNumberOfPorts(daoIOMInventory.getPortcount());
        if(daoIOMInventory.getProfile() != null && daoIOMInventory.getProfile().getTemplate()!= null && daoIOMInventory.getProfile().getTemplate().getName() != null)
        {
        	wsBriefIOMInventory.setLastTemplateApplied(daoIOMInventory.getProfile().getTemplate().getName());
        }
        wsBriefIOMInventory.setState(daoIOMInventory.getOperationalState());
    }

}
