package com.selnenia.pg.skyhawk.business.entity.view;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of the iSCSI identities: the IQN is the identity's value, and the initiator IP
 * address is the pool address assigned to the same deployment identity info.
 */
@Entity
@Immutable
@Subselect(IOIdentityBrief.COLUMNS + ", e.value as iqn_address, ip.ipaddress as initiator_ip_address"
		+ IOIdentityBrief.FROM
		+ " left join sh_ipaddress_pool_entry ip on ip.ipaddress_usage_guid = d.id and ip.ipaddress_state = 'ASSIGNED'"
		+ " where t.type = 'ISCSI'")
@Synchronize({ "sh_io_identity", "sh_io_pool_type", "sh_io_pool", "sh_deployment_identity_info", "sh_deployment",
		"sh_deployment_template", "sh_infrastructure_device_inventory", "sh_ipaddress_pool_entry" })
public class ISCSIIdentityBrief extends IOIdentityBrief {

	private static final long serialVersionUID = 1L;

	@Column(name = "iqn_address")
	private String iqnAddress;

	@Column(name = "initiator_ip_address")
	private String intiatorIPAddress;

	public String getIqnAddress() {
		return iqnAddress;
	}

	public String getIntiatorIPAddress() {
		return intiatorIPAddress;
	}
}
