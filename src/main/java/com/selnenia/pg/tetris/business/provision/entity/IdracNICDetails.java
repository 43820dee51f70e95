/*
 * Maps one network interface of a server to the idrac_nic_details table, linked many-to-one to its
 * Server, and defines a sort order for such rows. Only the fqdd text drives the order: Embedded
 * first, then Mezzanine, Slot, Integrated, then any other text, with a null fqdd last. Entries in
 * the same group are sorted by plain String comparison. displayOrder and the MAC fields play no
 * part in it.
 */
package com.selnenia.pg.tetris.business.provision.entity;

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
@Table(name = "idrac_nic_details")
public class IdracNICDetails implements Serializable, Comparable<IdracNICDetails> {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the SEQ_IDRAC_NIC_DETAILS sequence on insert and is marked not updatable,
	 * so the persistence layer never writes a new value to an existing row.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_IDRAC_NIC_DETAILS", sequenceName = "SEQ_IDRAC_NIC_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IDRAC_NIC_DETAILS")
	@Column(name = "idrac_nic_details_id", columnDefinition = "idrac_nic_details_id", insertable = true, updatable = false, nullable = false, unique = true)
	private Long iDRACNicDetailsId;

	@Column(name = "current_mac_address", length = 256)
	private String currentMacAddress;

	@Column(name = "permanent_mac_address", length = 256)
	private String permanentMacAddress;

	@Column(name = "flex_mac_address", length = 256)
	private String flexMacAddress;

	@Column(name = "product_name", length = 200)
	private String productName;

	@Column(name = "fqdd", length = 100)
	private String fqdd;

	@Column(name = "display_order")
	private int displayOrder;

	/**
	 * Owning side of the link: the server_details_id column on this table points at the Server
	 * row.
	 */
	@ManyToOne
	@JoinColumn(name = "server_details_id")
	@ForeignKey(name = "server_details_fKey")
	private Server server;

	public Long getiDRACNicDetailsId() {
		return iDRACNicDetailsId;
	}

	public void setiDRACNicDetailsId(Long iDRACNicDetailsId) {
		this.iDRACNicDetailsId = iDRACNicDetailsId;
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

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Server getServer() {
		return server;
	}

	public void setServer(Server server) {
		this.server = server;
	}

	@Override
	public int compareTo(IdracNICDetails idracNicDetails2) {

		// These three early returns cover only the case where this object sorts first. The reverse
		// pairs, such as Slot against Embedded, fall through to the rank difference below, which
		// gives 2 - 0 = 2 and so the same order.
		if (StringUtils.contains(this.fqdd, "Embedded") && StringUtils.contains(idracNicDetails2.getFqdd(), "Slot")) {
			return -1;
		} else if (StringUtils.contains(this.fqdd, "Embedded")
				&& StringUtils.contains(idracNicDetails2.getFqdd(), "Mezzanine")) {
			return -1;
		} else if (StringUtils.contains(this.fqdd, "Mezzanine")
				&& StringUtils.contains(idracNicDetails2.getFqdd(), "Slot")) {
			return -1;
		}

		// Within one group the raw text decides, so NIC.Slot.10-1 sorts before NIC.Slot.2-1
		// because '1' precedes '2'.
		if (StringUtils.contains(this.fqdd, "Embedded")
				&& StringUtils.contains(idracNicDetails2.getFqdd(), "Embedded")) {
			return this.fqdd.compareTo(idracNicDetails2.getFqdd());
		} else if (StringUtils.contains(this.fqdd, "Slot")
				&& StringUtils.contains(idracNicDetails2.getFqdd(), "Slot")) {
			return this.fqdd.compareTo(idracNicDetails2.getFqdd());
		} else if (StringUtils.contains(this.fqdd, "Mezzanine")
				&& StringUtils.contains(idracNicDetails2.getFqdd(), "Mezzanine")) {
			return this.fqdd.compareTo(idracNicDetails2.getFqdd());
		} else if (StringUtils.contains(this.fqdd, "Integrated")
				&& StringUtils.contains(idracNicDetails2.getFqdd(), "Integrated")) {
			return this.fqdd.compareTo(idracNicDetails2.getFqdd());
		}

		// Any other pair is ordered by group rank (Integrated after Slot, a null fqdd last), and two
		// FQDDs of equal rank by plain String comparison.
		int rank = locationRank(this.fqdd) - locationRank(idracNicDetails2.getFqdd());
		if (rank != 0) {
			return rank;
		}
		// Equal ranks with a null fqdd mean both are null, so they compare equal; otherwise both
		// share rank 4 and the text decides. Two different NICs with the same fqdd compare as 0,
		// which a sorted set treats as duplicates.
		return this.fqdd == null ? 0 : this.fqdd.compareTo(idracNicDetails2.getFqdd());
	}

	/**
	 * The checks run in order, so text holding both Embedded and Slot ranks 0; the null test comes
	 * first so each StringUtils call gets non-null input.
	 */
	private static int locationRank(String fqdd) {
		if (fqdd == null) {
			return 5;
		} else if (StringUtils.contains(fqdd, "Embedded")) {
			return 0;
		} else if (StringUtils.contains(fqdd, "Mezzanine")) {
			return 1;
		} else if (StringUtils.contains(fqdd, "Slot")) {
			return 2;
		} else if (StringUtils.contains(fqdd, "Integrated")) {
			return 3;
		}
		return 4;
	}

	public String getFlexMacAddress() {
		return flexMacAddress;
	}

	public void setFlexMacAddress(String flexMacAddress) {
		this.flexMacAddress = flexMacAddress;
	}

}
