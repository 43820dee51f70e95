/*
 * JPA entity holding one component configuration as a JSON string in a text column. Its key comes
 * from a database sequence on persist, and equality and hashing use that key only.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "lct_component_config")
public class LctComponentConfig {

    /**
     * Null until persisted, when the provider draws a value from the named sequence.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LCT_COMPONENET_CONFIG", sequenceName = "SEQ_LCT_COMPONENET_CONFIG")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCT_COMPONENET_CONFIG")
    @Column(name = "lct_component_config_id")
    private Long lctComponentConfigId;

    /**
     * Kept as raw text; nothing in this entity parses or validates the JSON.
     */
    @Column(name = "lct_component_config_json", columnDefinition = "text")
    private String lctComponentConfigJson;

    public Long getLctComponentConfigId() {
        return lctComponentConfigId;
    }

    public void setLctComponentConfigId(Long lctComponentConfigId) {
        this.lctComponentConfigId = lctComponentConfigId;
    }

    public String getLctComponentConfigJson() {
        return lctComponentConfigJson;
    }

    public void setLctComponentConfigJson(String lctComponentConfigJson) {
        this.lctComponentConfigJson = lctComponentConfigJson;
    }

    /**
     * Depends only on the key, so unsaved instances, whose ids are still null, all share one hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((lctComponentConfigId == null) ? 0 : lctComponentConfigId.hashCode());
        return result;
    }

    /**
     * Two instances with the same key are equal even when their JSON differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LctComponentConfig other = (LctComponentConfig) obj;
        if (lctComponentConfigId == null) {
            if (other.lctComponentConfigId != null)
                return false;
        } else if (!lctComponentConfigId.equals(other.lctComponentConfigId))
            return false;
        return true;
    }
}
