package com.selnenia.pg.skyhawk.business.entity.view;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Columns shared by the read-only identity brief views (MAC, FCoE, iSCSI): one row per identity of
 * the view's pool type, with its sub pool and, once assigned, the deployment, deployment template and
 * server address it serves. Property names are the sort keys IOIdentityDAO accepts.
 */
@MappedSuperclass
public class IOIdentityBrief implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The columns every brief view selects, over the FROM clause below. */
	static final String COLUMNS = "select e.id, e.associated_io_id, t.type, e.state, e.value, e.secondary_value,"
			+ " coalesce(e.mac_address, e.value) as mac_address, p.name as pool_name, dp.name as deployment_name,"
			+ " dt.name as deployment_template_name, dev.management_ip as server_ip_address";

	/** Identity, pool type, sub pool and, through the deployment identity info, deployment and server. */
	static final String FROM = " from sh_io_identity e join sh_io_pool_type t on t.id = e.pool_type_id"
			+ " left join sh_io_pool p on p.id = e.pool_id"
			+ " left join sh_deployment_identity_info d on d.id = e.associated_io_id"
			+ " left join sh_deployment dp on dp.id = d.deployment_ref"
			+ " left join sh_deployment_template dt on dt.id = dp.deployment_template_ref"
			+ " left join sh_infrastructure_device_inventory dev on dev.id = dp.server_ref";

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "associated_io_id")
	private String associatedIOId;

	@Column(name = "type")
	private String type;

	@Column(name = "state")
	private String state;

	@Column(name = "mac_address")
	private String macAddress;

	@Column(name = "pool_name")
	private String poolName;

	@Column(name = "deployment_name")
	private String deploymentName;

	@Column(name = "deployment_template_name")
	private String deploymentTemplateName;

	@Column(name = "server_ip_address")
	private String serverIPAddress;

	public String getId() {
		return id;
	}

	public String getAssociatedIOId() {
		return associatedIOId;
	}

	public String getType() {
		return type;
	}

	public String getState() {
		return state;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getPoolName() {
		return poolName;
	}

	public String getDeploymentName() {
		return deploymentName;
	}

	public String getDeploymentTemplateName() {
		return deploymentTemplateName;
	}

	public String getServerIPAddress() {
		return serverIPAddress;
	}
}
