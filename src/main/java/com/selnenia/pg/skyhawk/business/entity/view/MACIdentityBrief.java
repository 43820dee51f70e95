package com.selnenia.pg.skyhawk.business.entity.view;

import javax.persistence.Entity;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of the MAC (LAN) identities; the MAC address is the identity's value.
 */
@Entity
@Immutable
@Subselect(IOIdentityBrief.COLUMNS + IOIdentityBrief.FROM + " where t.type = 'MAC_LAN'")
@Synchronize({ "sh_io_identity", "sh_io_pool_type", "sh_io_pool", "sh_deployment_identity_info", "sh_deployment",
		"sh_deployment_template", "sh_infrastructure_device_inventory" })
public class MACIdentityBrief extends IOIdentityBrief {

	private static final long serialVersionUID = 1L;
}
