/*
 * Maps one row of table unresolved_vmmhost: a host known by name and BMC IP, with its BMC type and
 * the FQDN of the console it belongs to. Plain getters and setters expose each column to the DAO.
 */
package com.selnenia.pg.tetris.integration.resolvesync.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/*
 * Model class for hosts that could not be resolved, stored per console.
 */
@Entity
@Table(name = "unresolved_vmmhost")
public class UnresolvedVMMHost  {

    /**
     * Left null on new objects, it is filled from database sequence seq_host on insert;
     * saveOrUpdate relies on that null to choose an insert.
     */
    @Id
    @SequenceGenerator(name="seq_host",sequenceName="seq_host")
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="seq_host")
    @Column(name = "vmmhost_id")
    private Long vmmHostId;
    
    @Column(name = "host_name")
    private String hostName;
    
    @Column(name = "bmc_ip")
    private String bmcIP;

    @Column(name = "bmc_type")
    private String bmcType;
    
    /**
     * Stored as given; queries lower both the column and the argument, so mixed-case values still
     * match.
     */
    @Column(name = "console_fqdn")
    private String consoleFqdn;

	public Long getVmmHostId() {
		return vmmHostId;
	}

	public void setVmmHostId(Long vmmHostId) {
		this.vmmHostId = vmmHostId;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}
	
	public String getBmcIP() {
		return bmcIP;
	}

	public void setBmcIP(String bmcIP) {
		this.bmcIP = bmcIP;
	}
	
    public String getBmcType() {
		return bmcType;
	}
	public void setBmcType(String bmcType) {
		this.bmcType = bmcType;
	}
}
