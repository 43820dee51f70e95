package com.selnenia.pg.skyhawk.business.entity.view;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of the FCoE identities: the value is the WWPN, the secondary value the WWNN, and the
 * MAC address the one the WWNs were made from.
 */
@Entity
@Immutable
@Subselect(IOIdentityBrief.COLUMNS + IOIdentityBrief.FROM + " where t.type = 'FCOE'")
@Synchronize({ "sh_io_identity", "sh_io_pool_type", "sh_io_pool", "sh_deployment_identity_info", "sh_deployment",
		"sh_deployment_template", "sh_infrastructure_device_inventory" })
public class FCOEIdentityBrief extends IOIdentityBrief {

	private static final long serialVersionUID = 1L;

	@Column(name = "value")
	private String value;

	@Column(name = "secondary_value")
	private String secondaryValue;

	public String getValue() {
		return value;
	}

	public String getSecondaryValue() {
		return secondaryValue;
	}
}
