/*
 * Entity for one IP address held in a range's pool, stored in sh_ipaddress_pool_entry. A unique
 * constraint on the ipaddress column stops the same address being stored twice, even under
 * different ranges. Each entry points to its IPAddressRange through ip_range_id; that reference is
 * the owning side of the range's iPAddressPool set, so it decides which range an entry belongs to.
 * Alongside the address, an entry keeps a state string, a usage GUID and an expiry date.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.integration.database.jpa.IPAddressState;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.ForeignKey;

/**
	 * Entity representing individual IP address assigned to a range.
	 */
	@Entity
	@Table(name = "sh_ipaddress_pool_entry", uniqueConstraints = @UniqueConstraint(name = "sh_ipaddress_pool_entry_uniqueip", columnNames = { "ipaddress" }))
	public class IPAddressPoolEntry extends BaseEntity
	{
		// Name given to the foreign key on ip_range_id. It is private, while the public
		// column-name constants below are also used by this class's own mappings.
		private final static String FOREIGN_KEY_NAME_RANGE_JOIN_FK = "sh_ipaddress_pool_entry_fk";

		public static final String COLUMN_NAME_ADDRESS = "ipaddress";
		public static final String COLUMN_NAME_STATE = "ipaddress_state";
		public static final String COLUMN_NAME_ASSOCIATED_RANGE_ID = "ip_range_id";
		public static final String COLUMN_NAME_EXPIRY_DATE = "expiry_date";
		public static final String COLUMN_NAME_USAGE_ID = "ipaddress_usage_guid";

		private static final long serialVersionUID = 1L;
		// Starts every entry made through this constructor with the empty string as its BaseEntity
		// name, instead of leaving the name unset.
		public IPAddressPoolEntry ()
		{
			super.setName("");
		}

		@Column(name = COLUMN_NAME_ADDRESS)
		private String iPAddress;
		
		@Column(name = COLUMN_NAME_STATE)
		private String iPAddressState;
		
		/**
		 * Range to which this address belongs
		 */
		@ManyToOne
		@JoinColumn(name = COLUMN_NAME_ASSOCIATED_RANGE_ID)
		@ForeignKey(name = FOREIGN_KEY_NAME_RANGE_JOIN_FK)
		private IPAddressRange iPAddressRange;
		
		@Column(name = COLUMN_NAME_USAGE_ID)
		private String IPAddressUsageGUID;
		
		@Column(name = COLUMN_NAME_EXPIRY_DATE)
		private Date expiryDate;
			
		public String getIPAddress ()
		{
			return iPAddress;
		}
			
		public void setIPAddress (String iPAddress)
		{
			this.iPAddress = iPAddress;
		}	

		public String getIPAddressState ()
		{
			return iPAddressState;
		}

		public void setIPAddressState (String iPAddressState)
		{
			this.iPAddressState = iPAddressState;
		}

		// Stores state.toString(), so a null state throws NullPointerException. A bare null
		// literal matches both overloads and does not compile without a cast.
		public void setIPAddressState(IPAddressState state)
		{
			this.iPAddressState = state.toString();
		}
				
		public void setIPAddressRange (IPAddressRange iPAddressRange)
		{
			this.iPAddressRange = iPAddressRange;
		}	

		public IPAddressRange getIPAddressRange ()
		{
			return this.iPAddressRange;
		}	

		public String getIPAddressUsageGUID() {
			return IPAddressUsageGUID;
		}

		public void setIPAddressUsageGUID(String iPAddressUsageGUID) {
			IPAddressUsageGUID = iPAddressUsageGUID;
		}

		public Date getExpiryDate() {
			return expiryDate;
		}

		public void setExpiryDate(Date expiryDate) {
			this.expiryDate = expiryDate;
		}
 }
