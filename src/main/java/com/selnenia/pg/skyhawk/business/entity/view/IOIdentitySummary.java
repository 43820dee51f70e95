/*
 * Maps one read-only row per identity from a native subselect instead of a table, and @Immutable
 * stops Hibernate from writing changes back. The inner join to the pool type keeps only identities
 * that have a type. The left joins let an identity with no deployment identity info still appear,
 * with null NIC columns. @Synchronize makes Hibernate flush pending changes to the listed tables
 * before it queries this view, so the rows include edits made earlier in the same session.
 */
package com.selnenia.pg.skyhawk.business.entity.view;

import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of one identity with the NIC it is assigned to: the NIC's FQDD from the deployment
 * identity info, and vendor, product and permanent identity from the inventory of the deployment's
 * server. The network configurations are filled in by IOIdentityDAO.
 */
@Entity
@Immutable
@Subselect("select e.id, e.associated_io_id, d.nic_fqdd as fqdd, t.type as identity_type,"
		+ " li.permanent_identity, coalesce(ni.product, '') as product_name, ni.vendor as vendor_name,"
		+ " d.target_iqn as associated_identity_value"
		+ " from sh_io_identity e join sh_io_pool_type t on t.id = e.pool_type_id"
		+ " left join sh_deployment_identity_info d on d.id = e.associated_io_id"
		+ " left join sh_deployment dp on dp.id = d.deployment_ref"
		+ " left join sh_logical_network_interface_inventory ni on ni.server_ref = dp.server_ref and ni.fqdd = d.nic_fqdd"
		+ " left join sh_logical_network_identity li on li.interface_ref = ni.id")
@Synchronize({ "sh_io_identity", "sh_io_pool_type", "sh_deployment_identity_info", "sh_deployment",
		"sh_logical_network_interface_inventory", "sh_logical_network_identity" })
public class IOIdentitySummary implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private String id;

	// Id of the deployment identity info this identity is assigned to; when it is null, fqdd,
	// permanent identity, vendor and associated value are null too.
	@Column(name = "associated_io_id")
	private String associatedIOId;

	@Column(name = "fqdd")
	private String fqdd;

	@Column(name = "identity_type")
	private String identityType;

	@Column(name = "permanent_identity")
	private String permanentIdentity;

	// Never null: coalesce turns a missing inventory row or product into ''.
	@Column(name = "product_name")
	private String productName;

	@Column(name = "vendor_name")
	private String vendorName;

	// Comes from the target IQN of the deployment identity info, not from the identity's own
	// value.
	@Column(name = "associated_identity_value")
	private String associatedIdentityValue;

	// Not read by the subselect, so it stays null until setNetworkConfigurationList is called.
	@Transient
	private List<NetworkConfiguration> networkConfigurationList;

	public String getId() {
		return id;
	}

	public String getAssociatedIOId() {
		return associatedIOId;
	}

	public String getFqdd() {
		return fqdd;
	}

	public String getIdentityType() {
		return identityType;
	}

	public String getPermanentIdentity() {
		return permanentIdentity;
	}

	public String getProductName() {
		return productName;
	}

	public String getVendorName() {
		return vendorName;
	}

	public String getAssociatedIdentityValue() {
		return associatedIdentityValue;
	}

	public List<NetworkConfiguration> getNetworkConfigurationList() {
		return networkConfigurationList;
	}

	public void setNetworkConfigurationList(List<NetworkConfiguration> networkConfigurationList) {
		this.networkConfigurationList = networkConfigurationList;
	}
}
