/*
 * Declares persistence access for SkyhawkDeploymentTemplate entities and related records: create,
 * find, update and delete of templates, paged listing through DeploymentTemplateListDTO, lookup by
 * server template or network GUID, NIC-to-switch-port mappings for an enclosure slot, and virtual
 * connections by id.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.business.entity.NicToSwitchPortMapping;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import java.util.List;

public interface DeploymentTemplateRepository {

	public String createDeploymentTemplate( SkyhawkDeploymentTemplate deploymentTemplate );
	
	public SkyhawkDeploymentTemplate findDeploymentTemplateById( String id );
	
	public void deleteDeploymentTemplateById( String id );
	
	public void updateDeploymentTemplate( SkyhawkDeploymentTemplate deploymentTemplate );
	
	public SkyhawkDeploymentTemplate findDeploymentTemplateByName( String name );
	
	/**
	 * Paged listings return DeploymentTemplateListDTO so the total record count travels with the
	 * page.
	 */
	public DeploymentTemplateListDTO findAllDeploymentTemplates( TemplatePagination pageSettings );
	
	public List<SkyhawkDeploymentTemplate> findAllDeploymentTemplatesByServerTemplateId( String serverTemplateId );
	
	public List<NicToSwitchPortMapping> getSwitchPortsForSlot( String enclosureInternalRef, String slotNumber );
	
	/**
	 * Returns a single switch port as an int for one NIC port of an enclosure slot, where
	 * getSwitchPortsForSlot returns every mapping for the slot.
	 */
	public int getSwitchPortForNic( String enclosureInternalRef, String slotNumber, String nicPort );
	
	public List<VirtualConnection> findVirtualConnectionByIds( List<String> vcIDs );
	
	public void deleteVirtualConnectionByIds( List<String> vcIDs );
	
	public List<SkyhawkDeploymentTemplate> findAllDeploymentTemplatesByNetworkId( String networkGUID );
	
	public List<SkyhawkDeploymentTemplate> findAllNonDeployedDeploymentTemplatesByNetworkId( String networkGUID );
	
	public DeploymentTemplateListDTO findAllDeploymentTemplatesByStatus( TemplateStatus status, TemplatePagination pageSettings);	
}
