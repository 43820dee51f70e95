/*
 * Holds the four captured configuration documents of a hardware profile (boot order, BIOS
 * settings, RAID and iDRAC) as text columns in hardware_profile_config_details, one row per
 * profile through HardwareProfile's one-to-one link. Rows are written and removed through that
 * link's cascade. HardwareProfile.clone() copies the four strings into a fresh instance.
 */
package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "hardware_profile_config_details")
public class HardwareProfileConfigDetails  implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Assigned from SEQ_HARDWARE_PROFILE_CONFIG_DETAILS on insert and not updatable afterwards. It
     * stays null until the row is persisted.
     */
    @Id
    @SequenceGenerator(name = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS", sequenceName = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS")
    @Column(name = "hardware_profile_config_details_id", columnDefinition = "hardware_profile_config_details_id", insertable = true, updatable = false, nullable = false, unique = true)
    private Long hwProfileConfigDetailsId;
    
    /**
     * These XML columns are text: captured settings pass the provider's default string length.
     */
    @Column(name="boot_order_details_xml", columnDefinition = "text")
    private String bootOrderDetailsXml;
    
    @Column(name="bios_settings_xml", columnDefinition = "text")
    private String biosSettingsXml;
    
    @Column(name="raid_config_xml", columnDefinition = "text")
    private String raidConfigXml;
    
    @Column(name="idrac_config_xml", columnDefinition = "text")
    private String idracConfigXml;
    
    

    public String getIdracConfigXml() {
		return idracConfigXml;
	}

	public void setIdracConfigXml(String idracConfigXml) {
		this.idracConfigXml = idracConfigXml;
	}

	/**
	 * Unboxes the Long id into a long, so call it only on a persisted instance. A null id, as on
	 * the fresh config a clone carries, throws NullPointerException.
	 */
	public long getHwProfileConfigDetailsId() {
        return hwProfileConfigDetailsId;
    }

    public String getRaidConfigXml() {
		return raidConfigXml;
	}

	public void setRaidConfigXml(String raidConfigXml) {
		this.raidConfigXml = raidConfigXml;
	}

	/**
	 * The setter takes a Long, so it accepts null even though the getter cannot return null.
	 */
	public void setHwProfileConfigDetailsId(Long hwProfileConfigDetailsId) {
        this.hwProfileConfigDetailsId = hwProfileConfigDetailsId;
    }

    public String getBootOrderDetailsXml() {
        return bootOrderDetailsXml;
    }

    public void setBootOrderDetailsXml(String bootOrderDetailsXml) {
        this.bootOrderDetailsXml = bootOrderDetailsXml;
    }

    public String getBiosSettingsXml() {
        return biosSettingsXml;
    }

    public void setBiosSettingsXml(String biosSettingsXml) {
        this.biosSettingsXml = biosSettingsXml;
    }
    
}
