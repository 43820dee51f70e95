/*
 * Persists one network interface of a server, holding MAC addresses, product and vendor names,
 * protocol and a display position, and links it to its ServerDevice through server_device_id. The
 * server loads these rows ordered by displayOrder. compareTo gives a separate order, based on the
 * location word locationRank finds in fqdd: Embedded, then Mezzanine, Slot, Integrated, then text
 * with none of these words, then null. Interfaces at the same location compare by fqdd as text.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "server_network_interface")
public class ServerNetworkInterface implements Serializable, Comparable<ServerNetworkInterface> {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from the database sequence SEQ_SERVER_NETWORK_INTERFACE when the entity is
	 * persisted, and stays null before that.
	 */
	@Id
    @SequenceGenerator(name = "SEQ_SERVER_NETWORK_INTERFACE", sequenceName = "SEQ_SERVER_NETWORK_INTERFACE")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SERVER_NETWORK_INTERFACE")
    @Column(name = "server_network_interface_id")
    private Long serverNetworkInterfaceId;

    @Column(name = "current_mac_address")
    private String currentMacAddress;
    
    @Column(name = "permanent_mac_address")
    private String permanentMacAddress;
    
    @Column(name = "product_name")
    private String productName;
    
    @Column(name = "fqdd")
    private String fqdd;
    
    @Column(name = "vendor_name")
    private String vendorName;
    
    @Column(name = "protocol")
    private String protocol;
    
    /**
     * A primitive int, so a new interface starts at 0, and rows with equal values come back from
     * the server's ordered list in whatever order the database returns.
     */
    @Column(name = "display_order")
    private int displayOrder;

    /**
     * This is the owning side of the server link: the value here, not the server's list, fills
     * server_device_id. The foreign key constraint takes the name server_device_fKey when the
     * schema is generated.
     */
    @ManyToOne
    @JoinColumn(name = "server_device_id")
    @ForeignKey(name = "server_device_fKey")
    private ServerDevice server;

    public int getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	public Long getServerNetworkInterfaceId() {
		return serverNetworkInterfaceId;
	}
	public void setServerNetworkInterfaceId(Long serverNetworkInterfaceId) {
		this.serverNetworkInterfaceId = serverNetworkInterfaceId;
	}

	public String getCurrentMacAddress() {
		return currentMacAddress;
	}
	
	public void setCurrentMacAddress(String currentMacAddress) {
		this.currentMacAddress = currentMacAddress;
	}
	public String getPermanentMacAddress() {
		return permanentMacAddress;
	}
	public void setPermanentMacAddress(String permanentMacAddress) {
		this.permanentMacAddress = permanentMacAddress;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getFqdd() {
		return fqdd;
	}
	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}
	public String getVendorName() {
		return vendorName;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public ServerDevice getServer() {
		return server;
	}
	public void setServer(ServerDevice server) {
		this.server = server;
	}
	/**
	 * The argument must not be null, since its fqdd is read through o.getFqdd().
	 */
	@Override
	public int compareTo(ServerNetworkInterface o) {
		
		// The first match among these checks decides the result. A reversed pair, such as a Slot
		// interface compared with an Embedded one, falls through to the location rank at the end.
		// Integrated ranks after Slot.
		if(StringUtils.contains(this.fqdd, "Embedded") && StringUtils.contains(o.getFqdd(), "Slot")) {
			return -1;
		}
		if(StringUtils.contains(this.fqdd, "Embedded") && StringUtils.contains(o.getFqdd(), "Mezzanine")) {
			return -1;
		}
		if(StringUtils.contains(this.fqdd, "Mezzanine") && StringUtils.contains(o.getFqdd(), "Slot")) {
			return -1;
		}
		
		// Same-location pairs compare fqdd character by character, so a name with "Slot.10" sorts
		// before one with "Slot.2".
		if(StringUtils.contains(this.fqdd, "Embedded") && StringUtils.contains(o.getFqdd(), "Embedded")) {
			return this.fqdd.compareTo(o.getFqdd());
		}
		if(StringUtils.contains(this.fqdd, "Slot") && StringUtils.contains(o.getFqdd(), "Slot")) {
			return this.fqdd.compareTo(o.getFqdd());
		}
		if(StringUtils.contains(this.fqdd, "Mezzanine") && StringUtils.contains(o.getFqdd(), "Mezzanine")) {
			return this.fqdd.compareTo(o.getFqdd());
		}
		if(StringUtils.contains(this.fqdd, "Integrated") && StringUtils.contains(o.getFqdd(), "Integrated")) {
			return this.fqdd.compareTo(o.getFqdd());
		}
		// Any unmatched pair is ordered by location rank; a null fqdd sorts last, and two
		// interfaces of equal rank are ordered by fqdd.
		int rank = locationRank(this.fqdd) - locationRank(o.getFqdd());
		// For example, a Mezzanine interface against an Integrated one gives 1 - 3 = -2, so the
		// Mezzanine one comes first. A Slot interface against an Embedded one gives 2 - 0 = 2.
		if(rank != 0) {
			return rank;
		}
		// Equal ranks with a null fqdd can only mean both are null, since rank 5 is given only to
		// null, so 0 is returned. Two rank-4 values compare as text.
		return this.fqdd == null ? 0 : this.fqdd.compareTo(o.getFqdd());
	}

	/**
	 * Checks run in a fixed order and the first match wins, so an fqdd containing both "Embedded"
	 * and "Slot" gets rank 0.
	 */
	private static int locationRank(String fqdd) {
		if(fqdd == null) {
			return 5;
		}
		if(StringUtils.contains(fqdd, "Embedded")) {
			return 0;
		}
		if(StringUtils.contains(fqdd, "Mezzanine")) {
			return 1;
		}
		if(StringUtils.contains(fqdd, "Slot")) {
			return 2;
		}
		if(StringUtils.contains(fqdd, "Integrated")) {
			return 3;
		}
		// Rank 4 places text with none of the four words after Integrated and ahead of a null
		// fqdd.
		return 4;
	}
}
