/*
 * JPA entity for the sh_virtual_connection_networks table: each row links one VirtualConnection to
 * one NetworkConfiguration. Each link is a named foreign key to the other table's id column. The
 * row's own id is a generated string, and the network configuration is fetched eagerly.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.log4j.Logger;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "sh_virtual_connection_networks")
public class VirtualConnectionNetworks implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private static final Logger log = Logger.getLogger(DeploymentCriteria.class);	

    private static final String VIRTUAL_CONNECTION_REF          =   "virtual_connection_ref";
    private static final String VIRTUAL_CONNECTION_FK           =   "virtual_connection_fk";
    private static final String NETWORK_CONFIGURE_REF           =   "network_configure_ref";
    private static final String NETWORK_CONFIGURE_FK            =   "network_configure_fk";

    /**
     * Hibernate's "uuid" generator fills the id when the row is first saved, and updatable=false
     * keeps it fixed from then on.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id", columnDefinition = "id", insertable = true, updatable = false, nullable = false, unique = true)
    private String id;
    
    /**
     * This row holds the virtual_connection_ref column, so setting virtual_connection here is what
     * records the link in the database.
     */
    @ManyToOne
    @JoinColumn(name = VIRTUAL_CONNECTION_REF, referencedColumnName="id")
    @ForeignKey(name=VIRTUAL_CONNECTION_FK)
    private VirtualConnection virtual_connection;
    
    /**
     * Loaded together with this row, so getNetworkConfig needs no further query.
     */
    @ManyToOne(fetch=FetchType.EAGER)
    @JoinColumn(name = NETWORK_CONFIGURE_REF, referencedColumnName="id")
    @ForeignKey(name=NETWORK_CONFIGURE_FK)
    private NetworkConfiguration networkConfig;
    
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public VirtualConnection getVirtual_connection() {
		return virtual_connection;
	}

	public void setVirtual_connection(VirtualConnection virtual_connection) {
		this.virtual_connection = virtual_connection;
	}

	public NetworkConfiguration getNetworkConfig() {
		return networkConfig;
	}

	public void setNetworkConfig(NetworkConfiguration networkConfig) {
		this.networkConfig = networkConfig;
	}
    
}
