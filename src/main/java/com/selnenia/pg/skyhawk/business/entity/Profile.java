/*
 * Entity linking one device to the template it last received and to the settings text used for it.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.business.template.entity.Template;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

/**
 * The template last applied to a device, with the settings data it was applied with.
 */
@Entity
@Table(name = "sh_profile")
public class Profile implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * Many profiles may point at the same template through template_ref, and this side writes that
     * column.
     */
    @ManyToOne
    @JoinColumn(name = "template_ref", referencedColumnName = "id")
    private Template template;

    /**
     * Inverse side: the device's profile field owns the foreign key, so setDevice here changes
     * only the in-memory link. The device must reference this profile for the link to be stored.
     */
    @OneToOne(mappedBy = "profile")
    private InfrastructureDevice device;

    /**
     * The text column definition means the settings are not held to a varchar length.
     */
    @Column(name = "profile_data", columnDefinition = "text")
    private String profileData;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template value) {
        this.template = value;
    }

    public InfrastructureDevice getDevice() {
        return device;
    }

    public void setDevice(InfrastructureDevice value) {
        this.device = value;
    }

    public String getProfileData() {
        return profileData;
    }

    public void setProfileData(String value) {
        this.profileData = value;
    }
}
