/*
 * Maps a row of the protection_vault table to an entity with many-to-one links to its vault type
 * and connection profile. Its device set is stored in the protectionvault_device_association join
 * table. The DAO reads and rewrites that same table with native SQL, so the table and column names
 * here must match those queries. Equality and hashing depend only on the generated id.
 */
package com.selnenia.pg.tetris.integration.protectionvault.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;

@Entity
@Table(name = "protection_vault")
public class ProtectionVault implements Serializable {
	
	private static final long serialVersionUID = 2L;
	
	/**
	 * Null until the first save, when the value is taken from the seq_protection_vault sequence.
	 */
	@Id 
	@SequenceGenerator(name = "seq_protection_vault", sequenceName = "seq_protection_vault")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator = "seq_protection_vault")
	@Column(name = "protection_vault_id")
	private Long protectionVaultId;
	
	/**
	 * The DAO matches this column without regard to case by upper-casing both sides.
	 */
	@Column(name = "protection_vault_name")
	private String protectionVaultname;
	
	@Column(name = "protection_vault_description")
	private String protectionVaultDescription;
	
	@Column(name = "protection_vault_location")
	private String protectionVaultLocation;
	
	@ManyToOne
	@JoinColumn(name = "protection_vault_type")
	private ProtectionVaultType protectionVaultType;
	
	/**
	 * getAllProtectionVaultByCpId filters on this link through the connectionProfileId of the
	 * referenced profile.
	 */
	@ManyToOne
	@JoinColumn(name = "connection_profile_id")
	private ConnectionProfile connectionProfile;
	
	@Column(name = "passphrase")
	private String passPhrase;
	
	/**
	 * A primitive int, so an unset count reads as 0, never null.
	 */
	@Column(name = "backup_rollover_count")
	private int bakupRollOverCount;
	
	/**
	 * CascadeType.ALL passes saves, updates and deletes of a vault on to the device entities, not
	 * only to the link rows. A new vault starts with a TreeSet, so devices added to it must be
	 * comparable with each other, or adding one throws ClassCastException.
	 */
	@OneToMany
	@Cascade(value={CascadeType.ALL})
    @JoinTable(name = "protectionvault_device_association",
            joinColumns = {@JoinColumn(name = "protection_vault_id", referencedColumnName = "protection_vault_id")},
            inverseJoinColumns = {@JoinColumn(name = "device_id", referencedColumnName = "device_id")})
	private Set<InfrastructureDevice> infraDevices = new TreeSet<InfrastructureDevice>();

	public Long getProtectionVaultId() {
		return protectionVaultId;
	}

	public void setProtectionVaultId(Long protectionVaultId) {
		this.protectionVaultId = protectionVaultId;
	}

	public String getProtectionVaultname() {
		return protectionVaultname;
	}

	public void setProtectionVaultname(String protectionVaultname) {
		this.protectionVaultname = protectionVaultname;
	}

	public String getProtectionVaultDescription() {
		return protectionVaultDescription;
	}

	public void setProtectionVaultDescription(String protectionVaultDescription) {
		this.protectionVaultDescription = protectionVaultDescription;
	}

	public String getProtectionVaultLocation() {
		return protectionVaultLocation;
	}

	public void setProtectionVaultLocation(String protectionVaultLocation) {
		this.protectionVaultLocation = protectionVaultLocation;
	}

	public ProtectionVaultType getProtectionVaultType() {
		return protectionVaultType;
	}

	public void setProtectionVaultType(ProtectionVaultType protectionVaultType) {
		this.protectionVaultType = protectionVaultType;
	}

	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	public String getPassPhrase() {
		return passPhrase;
	}

	public void setPassPhrase(String passPhrase) {
		this.passPhrase = passPhrase;
	}

	public int getBakupRollOverCount() {
		return bakupRollOverCount;
	}

	public void setBakupRollOverCount(int bakupRollOverCount) {
		this.bakupRollOverCount = bakupRollOverCount;
	}

	public Set<InfrastructureDevice> getInfraDevices() {
		return infraDevices;
	}

	public void setInfraDevices(Set<InfrastructureDevice> infraDevices) {
		this.infraDevices = infraDevices;
	}


	/**
	 * Only the id counts: id 5 gives 31 * 1 + 5 = 36, and a null id gives 31. The hash changes
	 * when a save assigns the id, so an unsaved vault kept in a hash-based set may not be found
	 * there after saving.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((protectionVaultId == null) ? 0 : protectionVaultId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProtectionVault other = (ProtectionVault) obj;
		// Two vaults that both have a null id are equal, whatever their other fields hold.
		if (protectionVaultId == null) {
			if (other.protectionVaultId != null)
				return false;
		} else if (!protectionVaultId.equals(other.protectionVaultId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints only the id and the name, so it never touches the device set or other
		// associations.
		return "ProtectionVault [protectionVaultId=" + protectionVaultId
				+ ", protectionVaultname=" + protectionVaultname + "]";
	}

}
