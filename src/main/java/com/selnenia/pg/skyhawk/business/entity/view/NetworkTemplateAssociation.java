/*
 * Maps one read-only row per template and filled network reference, using four UNION ALL branches
 * over the template table, one per reference column. A template that names several networks, or
 * the same network in several columns, therefore gives several rows.
 */
package com.selnenia.pg.skyhawk.business.entity.view;

import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Read-only view of the hardware templates that name a network configuration, one row per template
 * and network reference (network, chassis, IOM or server network); the template type is HARDWARE_
 * followed by the template's device type.
 */
@Entity
@Immutable
@Subselect("select id || '/network' as id, network_ref as network_id, name as template_name,"
		+ " 'HARDWARE_' || device_type as template_type from sh_template where network_ref is not null"
		+ " union all select id || '/chassis', chassis_network_ref, name, 'HARDWARE_' || device_type"
		+ " from sh_template where chassis_network_ref is not null"
		+ " union all select id || '/iom', iom_network_ref, name, 'HARDWARE_' || device_type"
		+ " from sh_template where iom_network_ref is not null"
		+ " union all select id || '/server', server_network_ref, name, 'HARDWARE_' || device_type"
		+ " from sh_template where server_network_ref is not null")
@Synchronize({ "sh_template" })
public class NetworkTemplateAssociation implements Serializable {

	private static final long serialVersionUID = 1L;

	// The suffix ('/network', '/chassis', '/iom', '/server') keeps the ids of one template's rows
	// distinct, since all four branches start from the same template id.
	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "network_id")
	private String networkID;

	@Column(name = "template_name")
	private String templateName;

	// Loaded by constant name, so 'HARDWARE_' plus the device type must equal a TemplateType
	// constant; a null device type makes the concatenation, and so this field, null.
	@Column(name = "template_type")
	@Enumerated(EnumType.STRING)
	private TemplateType templateType;

	public String getNetworkID() {
		return networkID;
	}

	public String getTemplateName() {
		return templateName;
	}

	public TemplateType getTemplateType() {
		return templateType;
	}
}
