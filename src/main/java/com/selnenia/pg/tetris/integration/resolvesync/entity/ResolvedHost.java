package com.selnenia.pg.tetris.integration.resolvesync.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * JPA entity mapped to table resolved_host; one row per host whose BMC address has been resolved,
 * looked up by bmc_ip in VMMHostDAO.findResolvedHostByIP.
 */
@Entity
@Table(name = "resolved_host")
public class ResolvedHost {

    /**
     * hostId
     */
    @Id
    @SequenceGenerator(name = "seq_host", sequenceName = "seq_host")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_host")
    @Column(name = "host_id")
    private Long hostId;

    /**
     * bmcIP
     */
    @Column(name = "bmc_ip")
    private String bmcIP;

    /**
     * Getter for hostId.
     * 
     * @return the hostId
     */

    public Long getHostId() {
        return hostId;
    }

    /**
     * Setter for hostId.
     * 
     * @param hostId
     *            the hostId to set
     */

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    /**
     * Getter for bmcIP.
     * 
     * @return the bmcIP
     */

    public String getBmcIP() {
        return bmcIP;
    }

    /**
     * Setter for bmcIP.
     * 
     * @param bmcIP
     *            the bmcIP to set
     */

    public void setBmcIP(String bmcIP) {
        this.bmcIP = bmcIP;
    }

}
