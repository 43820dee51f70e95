/*
 * Entity for one criterion row tied to a deployment template. It carries its own uuid id instead
 * of extending BaseEntity, so it has no name column.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SpecificationType;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;

/**
 * A server selection criterion of a deployment template: a specification with its lower and upper bound.
 */
@Entity
@Table(name = "sh_deployment_criteria")
public class DeploymentCriteria implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * Owning side of the template link: the deployment_template_ref column is written from this
     * field, so a criterion saved without a template stores a null reference.
     */
    @ManyToOne
    @JoinColumn(name = "deployment_template_ref", referencedColumnName = "id")
    private SkyhawkDeploymentTemplate deployment_template;

    /**
     * EnumType.STRING stores each constant's name, here and for specification below. Renaming a
     * CriteriaType or SpecificationType constant leaves existing rows with names that no longer
     * map, while adding new constants does not affect them.
     */
    @Column(name = "type")
    @Enumerated(EnumType.STRING)
    private CriteriaType type;

    @Column(name = "specification")
    @Enumerated(EnumType.STRING)
    private SpecificationType specification;

    /**
     * This is a primitive long, so an unset bound is 0 rather than null. For example, a criterion
     * with only max set to 64 is stored with min 0 and max 64.
     */
    @Column(name = "min_value")
    private long min;

    /**
     * The value is stored as given, and this class does not compare it with min.
     */
    @Column(name = "max_value")
    private long max;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public SkyhawkDeploymentTemplate getDeployment_template() {
        return deployment_template;
    }

    public void setDeployment_template(SkyhawkDeploymentTemplate value) {
        this.deployment_template = value;
    }

    public CriteriaType getType() {
        return type;
    }

    public void setType(CriteriaType value) {
        this.type = value;
    }

    public SpecificationType getSpecification() {
        return specification;
    }

    public void setSpecification(SpecificationType value) {
        this.specification = value;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long value) {
        this.min = value;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long value) {
        this.max = value;
    }
}
