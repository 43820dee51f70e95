/*
 * Converts between the stored Warranty entity and the warranty web-service types in two
 * directions. An incoming EntitlementData record becomes one new Warranty stamped with the current
 * time. A list of Warranty rows for one asset becomes a single AssetWarranty holding one
 * Entitlement per row, and the endpoint uses this second direction. Both methods are static and
 * keep no state.
 */
package com.selnenia.pg.spectre.presentation.webservice.warranty;

import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.Entitlement;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.support.webservices.EntitlementData;

import java.util.Date;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class WarrantyDTOAssembler {

	/**
	 * A null record returns null. The service tag comes from the caller rather than from the
	 * record, and no id or update time is set here.
	 */
	public static Warranty getWarrantyFromDTO(EntitlementData entitlement, String serviceTag){
		if ( entitlement == null )
			return null;
		
		Warranty warranty = new Warranty();
		warranty.setCreationTime(new Date());
		warranty.setServiceTag(serviceTag);
		warranty.setDaysLeft(entitlement.getDaysLeft());
		warranty.setProvider(entitlement.getProvider());
		warranty.setServiceLevelCode(entitlement.getServiceLevelCode());
		warranty.setServiceLevelDescription(entitlement.getServiceLevelDescription());
		// The type is stored as its toString text, and a null type leaves the field unset.
		if ( entitlement.getEntitlementType() != null )
			warranty.setEntitlementType(entitlement.getEntitlementType().toString());
		
		// Each XML date becomes a java.util.Date instant, and a missing date leaves its field
		// unset.
		XMLGregorianCalendar xEndDate = entitlement.getEndDate();
		if ( xEndDate != null )
			warranty.setEndDate(xEndDate.toGregorianCalendar().getTime());
		XMLGregorianCalendar xStartDate = entitlement.getStartDate();
		if ( xStartDate != null )
			warranty.setStartDate(xStartDate.toGregorianCalendar().getTime());
		
		return warranty;
	}
	
	/**
	 * A null or empty list returns null, not an empty AssetWarranty. The service tag and host name
	 * come from the first row only, so every row is assumed to belong to one asset, and a first
	 * row with no device throws.
	 */
	public static AssetWarranty getDTOFromWarranty(List<Warranty> warrantyList){
		if ( warrantyList == null || warrantyList.isEmpty() )
			return null;
		
		AssetWarranty assetWarranty = new AssetWarranty();
		assetWarranty.setServiceTag(warrantyList.get(0).getServiceTag());
		assetWarranty.setHostName(warrantyList.get(0).getDevice().getName());
		// Entries are added to the list returned by getEntitlement(), since no setter for it is
		// called.
		List<Entitlement> entitlements = assetWarranty.getEntitlement();
		Entitlement entitlement = null;
		for ( Warranty warranty : warrantyList ){
			entitlement = new Entitlement();
			entitlement.setId(warranty.getId());
			entitlement.setStartDate(SpectreUtils.date2Gregorian(warranty.getStartDate()));
			entitlement.setEndDate(SpectreUtils.date2Gregorian(warranty.getEndDate()));
			entitlement.setDaysLeft(warranty.getDaysLeft());
			// Capitalises the type, for example "EXTENDED" becomes "Extended". A null type leaves
			// the entitlement type unset, and an empty one throws StringIndexOutOfBoundsException,
			// which the endpoint turns into a SOAP fault.
			if ( warranty.getEntitlementType() != null )
				entitlement.setEntitlementType(warranty.getEntitlementType().toString().substring(0,1).toUpperCase() + warranty.getEntitlementType().toString().substring(1).toLowerCase());
			entitlement.setProvider(warranty.getProvider());
			entitlement.setServiceLevelCode(warranty.getServiceLevelCode());
			entitlement.setServiceLevelDescription(warranty.getServiceLevelDescription());
			// The row's update time is sent as lastUpdated, while creation time is not sent.
			entitlement.setLastUpdated(SpectreUtils.date2Gregorian(warranty.getUpdateTime()));
			entitlements.add(entitlement);
		}
		
		return assetWarranty;
	}
}
