package com.selnenia.pg.skyhawk.business.entity;

import java.util.Set;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * A network: its type and VLAN, and for a static network the addressing settings and the IP ranges
 * that make up its address pool.
 */
@Entity
@Table(name = "sh_network_conf", uniqueConstraints = {
		@UniqueConstraint(name = "sh_network_conf_name_idx", columnNames = { "name" }),
		@UniqueConstraint(name = "sh_network_conf_vlantype_idx", columnNames = { "vlan_id", "type" }) })
public class NetworkConfiguration extends BaseEntityAudit {

    @Column(name = "description")
    private String description;

    @Column(name = "type")
    private String type;

    @Column(name = "vlan_id")
    private Integer vlanId;

    @Column(name = "is_static")
    private boolean isStatic;

    @Column(name = "gateway")
    private String gateway;

    @Column(name = "subnet")
    private String subnet;

    @Column(name = "primary_dns")
    private String primaryDNS;

    @Column(name = "secondary_dns")
    private String secondaryDNS;

    @Column(name = "dns_suffix")
    private String dnsSuffix;

    @OneToMany(mappedBy = "networkConfiguration", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private Set<IPAddressRange> iPAddressRanges;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer value) {
        this.vlanId = value;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public void setStatic(boolean value) {
        this.isStatic = value;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String value) {
        this.gateway = value;
    }

    public String getSubnet() {
        return subnet;
    }

    public void setSubnet(String value) {
        this.subnet = value;
    }

    public String getPrimaryDNS() {
        return primaryDNS;
    }

    public void setPrimaryDNS(String value) {
        this.primaryDNS = value;
    }

    public String getSecondaryDNS() {
        return secondaryDNS;
    }

    public void setSecondaryDNS(String value) {
        this.secondaryDNS = value;
    }

    public String getDNSSuffix() {
        return dnsSuffix;
    }

    public void setDNSSuffix(String value) {
        this.dnsSuffix = value;
    }

    public Set<IPAddressRange> getIPAddressRanges() {
        return iPAddressRanges;
    }

    public void setIPAddressRanges(Set<IPAddressRange> value) {
        this.iPAddressRanges = value;
    }
}
