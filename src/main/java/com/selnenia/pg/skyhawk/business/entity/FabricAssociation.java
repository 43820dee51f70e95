/*
 * Entity for one link between a fabric configuration and a network configuration, stored as a row
 * of SH_FABRIC_CONFIGURATION_NETWORK_ASSOC with FABRIC_REF and NETWORK_REF foreign keys.
 * FabricConfiguration's association set is mapped by this entity's fabricConfiguration field, so
 * the FABRIC_REF written from here is what puts a row in that set. Adding to the parent's set
 * alone does not store the link. Both references load eagerly, so reading an association also
 * reads its fabric and its network.
 */
package com.selnenia.pg.skyhawk.business.entity;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.log4j.Logger;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SH_FABRIC_CONFIGURATION_NETWORK_ASSOC")
public class FabricAssociation 
{
	
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(FabricAssociation.class);

	/**
	 * Filled by Hibernate's uuid generator when the row is first persisted; updatable is false, so
	 * a later change to the field is not written back.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "id", columnDefinition = "id", insertable = true, updatable = false, nullable = false, unique = true)
	private String id;

	/**
	 * Persist, merge and refresh cascade from child to parent here, so saving or merging an association is
	 * passed on to its fabric configuration as well; removing an association leaves the fabric configuration.
	 */
	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "FABRIC_REF")
	@ForeignKey(name = "SH_FABRIC_CONFIGURATION_NETWORK_ASSOC_FABRIC_FK")
	private FabricConfiguration fabricConfiguration;

	/**
	 * No cascade: the network configuration is not saved with the association and has to be
	 * persistent already when the association is flushed.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "NETWORK_REF")
	@ForeignKey(name = "SH_FABRIC_CONFIGURATION_NETWORK_ASSOC_NETWORK_FK")
	private NetworkConfiguration networkConfig;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
	public NetworkConfiguration getNetworkConfig() {
		return networkConfig;
	}

	public void setNetworkConfig(NetworkConfiguration networkConfig) {
		this.networkConfig = networkConfig;
	}

	public FabricConfiguration getFabricConfiguration() {
		return fabricConfiguration;
	}

	public void setFabricConfiguration(FabricConfiguration fabricConfiguration) {
		this.fabricConfiguration = fabricConfiguration;
	}
}
