/*
 * Read-only JPA mapping onto v_profile_service_tag_entity_map. Each row joins a connection
 * profile's id and name with a console entity's id, name and type, plus a service tag and network
 * address. There are no setters, so JPA fills the fields directly because @Id is on a field, and
 * the application reads rows but never builds them. Rows come back through
 * getProfileServiceTagEntityMaps and the repository's service-tag finders.
 */
package com.selnenia.pg.tetris.business.profile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * This hibernate POJO creates a Console Entity Map entity instance binded with the
 * corresponding database table. This view allows to retrieve the serviceTag related to an entity.
 */

@Entity
@Table(name = "v_profile_service_tag_entity_map")
public class ProfileServiceTagEntityMap implements Serializable {

	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * map_id is the identity JPA uses, so view rows sharing a map_id resolve to one instance
	 * within a persistence context.
	 */
	@Id
	@Column(name = "map_id")
	int mapId;

	@Column(name = "connection_profile_id")
	private int connectionProfileId;

	@Column(name = "connection_profile_name")
	private String connectionProfileName;

	@Column(name = "profile_console_entity_id")
	private int profileConsoleEntityId;

	@Column(name = "entity_id")
	private String entityId;

	@Column(name = "profile_entity_name")
	private String profileEntityName;

	/**
	 * Read as an ordinal like ProfileConsoleEntity.type, so it follows the constant order in
	 * ProfileConsoleEntityType.
	 */
	@Column(name = "type")
	private ProfileConsoleEntityType entityType;

	/**
	 * A service tag, read here alongside the entity's network address.
	 */
	@Column(name = "service_tag")
	private String serviceTag;
	
	@Column(name = "network_address")
	private String networkAddress ;

	public int getMapId() {
		return mapId;
	}
	
	public int getConnectionProfileId() {
		return connectionProfileId;
	}



	
	public String getConnectionProfileName() {
		return connectionProfileName;
	}



	
	public int getProfileConsoleEntityId() {
		return profileConsoleEntityId;
	}



	
	public String getEntityId() {
		return entityId;
	}



	
	public String getProfileEntityName() {
		return profileEntityName;
	}

	
	public ProfileConsoleEntityType getEntityType() {
		return entityType;
	}

	
	public String getServiceTag() {
		return serviceTag;
	}

	
	public String getNetworkAddress() {
		return networkAddress;
	}



}
