/*
 * Entity in sh_ipaddress_range for a range of IP addresses given by start and end strings, both
 * non-null columns. A range belongs to a NetworkConfiguration and holds the pool entries in it.
 * The entry set is the inverse side of IPAddressPoolEntry's range reference and cascades every
 * operation, so saving, merging or deleting a range is passed on to the entries in its set. An
 * entry is linked in the database only when its own iPAddressRange points at this range.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

	@Entity
	@Table(name = "sh_ipaddress_range")
	public class IPAddressRange extends BaseEntity
	{
		private static final long serialVersionUID = 1L;

		@Column(name = "start_ip", nullable = false)
		private String startIPAddress;

		@Column(name = "end_ip", nullable = false)
		private String endIPAddress;

		/**
		 * No cascade, so the network configuration is saved on its own; network_conf_id holds its
		 * id.
		 */
		@ManyToOne
		@JoinColumn(name = "network_conf_id")
		@ForeignKey(name = "sh_ipaddress_range_fk")
		private NetworkConfiguration networkConfiguration;

		@OneToMany(mappedBy = "iPAddressRange", cascade=CascadeType.ALL)
		@Column(name = "ip_range_id")
		private Set<IPAddressPoolEntry> iPAddressPool;

		public String getStartIPAddress ()
		{
			return this.startIPAddress;
		}

		public void setStartIPAddress (String startIPAddress)
		{
			this.startIPAddress = startIPAddress;
		}

		public String getEndIPAddress ()
		{
			return this.endIPAddress;
		}

		public void setEndIPAddress (String endIPAddress)
		{
			this.endIPAddress = endIPAddress;
		}
			
		public void setNetworkConfiguration (NetworkConfiguration networkConfiguration)
		{
			this.networkConfiguration = networkConfiguration;
		}	

		public NetworkConfiguration getNetworkConfiguration ()
		{
			return this.networkConfiguration;
		}	

		public void setIPAddressPool (Set<IPAddressPoolEntry> iPAddressPool)
		{
			this.iPAddressPool = iPAddressPool;
		}	

		public Set<IPAddressPoolEntry> getIPAddressPool ()
		{
			return this.iPAddressPool;
		}	
	}
