/*
 * Maps one deployment to sh_deployment: the chosen server inventory, the deployment template it
 * came from, how the server was selected, its operational state and details, and an IOM
 * configuration XML string. It owns a cascaded, eagerly fetched set of DeploymentIdentityInfo
 * rows, whose deploymentProfile field holds the foreign key. Operational state is stored as a
 * string and converted to and from OperationalStatus in the accessors. Virtual connection lookups
 * are delegated to the deployment template.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.common.OperationalStatus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * DeploymentProfile - This represents the actual deployment of the resources.
 * In order to deploy a resource , it's "Deployment Profile" would contain
 * a detailed description on the selected inventoried resource and all the
 * connections associated to this resource
 *
 */
@Entity
@Table(name = "sh_deployment")
public class DeploymentProfile extends BaseEntityAudit {
	private static final long serialVersionUID = 1L;

	/**
	 * Many deployments may point to the same template through deployment_template_ref. No cascade
	 * is set, so the template must already be persisted.
	 */
	@ManyToOne
	@JoinColumn(name = "deployment_template_ref", referencedColumnName = "id")
	@ForeignKey(name = "deployment_template_fk")
	private SkyhawkDeploymentTemplate deploymentTemplate;

	@Column(name = "Description")
	private String description;

	/**
	 * The server is loaded eagerly through server_ref and is not cascaded.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "server_ref")
	private ServerInventory serverInventory;

	@Column(name = "server_selection_type")
	private String serverSelectionType;

	/**
	 * Stored as the string form of OperationalStatus.value(). Read it and write it through the
	 * typed accessors below, not directly.
	 */
	@Column(name = "OPERATIONAL_STATE")
	private String operationState;

	/**
	 * Mapped to a text column, so details are not limited by a varchar length.
	 */
	@Column(name = "OPERATIONAL_DETAILS", columnDefinition = "text")
	private String operationalDetails;

	/**
	 * With CascadeType.ALL, saving or deleting the deployment also saves or deletes its identity
	 * entries. Each entry must still have setDeploymentProfile called, because its deployment_ref
	 * column holds the link.
	 */
	@OneToMany(mappedBy = "deploymentProfile", fetch = FetchType.EAGER, cascade = {CascadeType.ALL})
	private Set<DeploymentIdentityInfo> deploymentIdentityInfo;
	
	@Column(name = "iom_config_xml")
	private String iomConfigurationXML; 	

	public SkyhawkDeploymentTemplate getDeploymentTemplate() {
		return deploymentTemplate;
	}

	public void setDeploymentTemplate(SkyhawkDeploymentTemplate deploymentTemplate) {
		this.deploymentTemplate = deploymentTemplate;
	}

	public String getServerSelectionType() {
		return serverSelectionType;
	}

	public void setServerSelectionType(String serverSelectionType) {
		this.serverSelectionType = serverSelectionType;
	}

	/**
	 * Creates an empty HashSet on first access when none is set, so callers can add to the result
	 * without a null check.
	 */
	public Set<DeploymentIdentityInfo> getDeploymentIdentityInfo() {
		if ( deploymentIdentityInfo == null )
			deploymentIdentityInfo = new HashSet<DeploymentIdentityInfo>();
		
		return deploymentIdentityInfo;
	}

	public void setDeploymentIdentityInfo(Set<DeploymentIdentityInfo> deploymentIdentityInfo) {
		this.deploymentIdentityInfo = deploymentIdentityInfo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ServerInventory getServerInventory() {
		return serverInventory;
	}

	public void setServerInventory(ServerInventory serverInventory) {
		this.serverInventory = serverInventory;
	}

	/**
	 * Returns null when no state is stored. Otherwise the stored string is mapped back through
	 * OperationalStatus.fromValue.
	 */
	public OperationalStatus getOperationState() {
		OperationalStatus retVal = null;
		if (operationState != null) {
			retVal = OperationalStatus.fromValue(operationState);
		}
		return retVal;
	}

	/**
	 * Passing null clears the stored state, so a later get returns null.
	 */
	public void setOperationState(OperationalStatus operationalState) {
		if (operationalState != null) {
			operationState = operationalState.value().toString();
		} else {
			operationState = null;
		}
	}

	public String getOperationalDetails() {
		return operationalDetails;
	}

	public void setOperationalDetails(String operationalDetails) {
		this.operationalDetails = operationalDetails;
	}
	
	public String getIomConfigurationXML() {
		return iomConfigurationXML;
	}

	public void setIomConfigurationXML(String iomConfigurationXML) {
		this.iomConfigurationXML = iomConfigurationXML;
	}

    /**
     * Returns null, not an empty set, when the deployment has no template. Otherwise the id list
     * is passed on to the template's lookup unchanged.
     */
    public Set<VirtualConnection> findVirtualConnectionsInDeploymentProfile(List<String> virtualConnectionIds) {
        Set<VirtualConnection> virtualConnections = null;

        if ( deploymentTemplate != null ) {
            virtualConnections = deploymentTemplate.findVirtualConnectionsInDeploymenTemplate(virtualConnectionIds);
        }

        return virtualConnections;
    }


}
