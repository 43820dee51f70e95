/*
 * Maps one network interface of a server device to a row of the server_network_interface table,
 * with its MAC addresses, product and vendor names, FQDD, protocol and display order. The database
 * assigns the key from a sequence when the row is first saved. Each interface links back to its
 * owning ServerDevice through a foreign-key column. Interfaces sort by the category found in their
 * FQDD text and then by the FQDD itself.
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
public class ServerNetworkInterface implements Serializable, Comparable<ServerNetworkInterface>{

	  private static final long serialVersionUID = 1L;
	  
	  /**
	   * Filled from SEQ_SERVER_NETWORK_INTERFACE by the persistence provider on insert; it stays
	   * null on a new object until then.
	   */
	  @Id
	  @SequenceGenerator(name="SEQ_SERVER_NETWORK_INTERFACE", sequenceName = "SEQ_SERVER_NETWORK_INTERFACE")
	  @GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_SERVER_NETWORK_INTERFACE")
	  @Column(name="server_network_interface_id")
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
	   * A primitive, so an instance that is never given a value reports 0.
	   */
	  @Column(name = "display_order")
	  private int displayOrder;
	
	  /**
	   * Many interfaces can point at one ServerDevice; the link lives in the server_device_id
	   * column, and a generated schema names the constraint server_device_fKey.
	   */
	  @ManyToOne
	  @JoinColumn(name="server_device_id")
	  @ForeignKey(name="server_device_fKey")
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

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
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

	public ServerDevice getServer() {
		return server;
	}

	public void setServer(ServerDevice server) {
		this.server = server;
	}

	/**
	 * The first word matched wins, so an FQDD containing both "Embedded" and "Slot" ranks 0. A
	 * null FQDD ranks 4 because StringUtils.contains returns false for null.
	 */
	private static int categoryRank(String fqdd) {
		if (StringUtils.contains(fqdd, "Embedded")) return 0;
		if (StringUtils.contains(fqdd, "Mezzanine")) return 1;
		if (StringUtils.contains(fqdd, "Slot")) return 2;
		if (StringUtils.contains(fqdd, "Integrated")) return 3;
		return 4;
	}

	/**
	 * Orders Embedded before Mezzanine and Slot, and Mezzanine before Slot; inside one matching
	 * category it compares FQDD strings. Every other pair is ordered by category (Embedded,
	 * Mezzanine, Slot, Integrated, other) and then by FQDD, with null FQDDs first.
	 */
	@Override
	public int compareTo(ServerNetworkInterface o) {
		// These early returns cover only one direction of each pair; the reversed pairs fall
		// through to the rank difference below, which is positive.
		if(StringUtils.contains(this.fqdd,"Embedded")&& StringUtils.contains(o.getFqdd(), "Slot"))
		{
			return -1;
		}
		else if(StringUtils.contains(this.fqdd,"Embedded")&& StringUtils.contains(o.getFqdd(), "Mezzanine"))
		{
			return -1;
		}
		else if(StringUtils.contains(this.fqdd,"Mezzanine")&& StringUtils.contains(o.getFqdd(), "Slot"))
		{
			return -1;
		}

		else if(StringUtils.contains(this.fqdd,"Embedded") && StringUtils.contains(o.getFqdd(), "Embedded"))
		{
			// fqdd is non-null here because contains only matches non-null text.
			return (this.fqdd.compareTo(o.getFqdd()));
			
		}
		else if(StringUtils.contains(this.fqdd,"Slot") && StringUtils.contains(o.getFqdd(), "Slot"))
		{
			return (this.fqdd.compareTo(o.getFqdd()));
			
		}
		else if(StringUtils.contains(this.fqdd,"Mezzanine") && StringUtils.contains(o.getFqdd(), "Mezzanine"))
		{
			return (this.fqdd.compareTo(o.getFqdd()));
			
		}
		else if(StringUtils.contains(this.fqdd,"Integrated") && StringUtils.contains(o.getFqdd(), "Integrated"))
		{
			return (this.fqdd.compareTo(o.getFqdd()));
			
		}
		
		// Example: "NIC.Slot.2-1" against "NIC.Integrated.1-1" matches no branch above, so 2 - 3 =
		// -1 and the slot interface sorts first.
		int rankDiff = categoryRank(this.fqdd) - categoryRank(o.getFqdd());
		if (rankDiff != 0) return rankDiff;
		// Reached only when both ranks are equal; a lone null gives 0 - 1 = -1 and sorts first,
		// and two nulls give 0.
		if (this.fqdd == null || o.getFqdd() == null) return (this.fqdd == null ? 0 : 1) - (o.getFqdd() == null ? 0 : 1);
		return this.fqdd.compareTo(o.getFqdd());
		
	}
}
