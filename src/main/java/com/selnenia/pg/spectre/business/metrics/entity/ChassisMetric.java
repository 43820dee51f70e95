package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.tetris.chassis.entity.Chassis;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Entity which holds chassis metric information like ,General details of
 * chassis, health details, energy details and warranty information. Organised
 * date information is stored within the JSON string in metricData column
 */
@Entity
@Table(name = "chassis_metrics")
public class ChassisMetric implements Serializable {

	/**
	 * Persisted chassis metric sample: one row per chassis, timestamp and metric type, with the
	 * payload kept as JSON text in metric_data.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the database sequence SEQ_CHASSIS_METRICS through Hibernate's enhanced
	 * sequence generator, so they are not set by hand on insert.
	 */
	@Id
	@GenericGenerator(name = "ChassisMetricSeqGenerator", strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator", parameters = @Parameter(name = "sequence_name", value = "SEQ_CHASSIS_METRICS"))
	@GeneratedValue(generator = "ChassisMetricSeqGenerator")
	@Column(name = "chassis_metrics_id")
	private long id;

	@ManyToOne
	@JoinColumn(name = "chassis_id")
	@ForeignKey(name = "id")
	private Chassis chassis;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "time_stamp")
	private Date timeStamp;

	/**
	 * Loaded eagerly with every metric row. Cascade PERSIST means persisting a metric with a new,
	 * unsaved MetricType also inserts that type.
	 */
	@ManyToOne(targetEntity = MetricType.class, fetch = FetchType.EAGER, optional = true, cascade = CascadeType.PERSIST)
	@JoinColumn(name = "metric_type_id", nullable = true, insertable = true, updatable = true)
	private MetricType metricType;

	/**
	 * JSON text whose layout depends on metricType; ChassisDetailsTransformer parses the health
	 * form of it.
	 */
	@Column(name = "metric_data", columnDefinition = "text")
	private String metricData;

	/**
	 * No getter or setter covers metricData parsing; this column is stored alongside it as its own
	 * value.
	 */
	@Column(name = "overall_health")
	private String overallHealth;

	public String getOverallHealth() {
		return overallHealth;
	}

	public void setOverallHealth(String overallHealth) {
		this.overallHealth = overallHealth;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the timeStamp
	 */
	public Date getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp
	 *            the timeStamp to set
	 */
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * @return the metricType
	 */
	public MetricType getMetricType() {
		return metricType;
	}

	/**
	 * @param metricType
	 *            the metricType to set
	 */
	public void setMetricType(MetricType metricType) {
		this.metricType = metricType;
	}

	/**
	 * @return the metricData
	 */
	public String getMetricData() {
		return metricData;
	}

	/**
	 * @param metricData
	 *            the metricData to set
	 */
	public void setMetricData(String metricData) {
		this.metricData = metricData;
	}

	/**
	 * @return the chassis
	 */
	public Chassis getChassis() {
		return chassis;
	}

	/**
	 * @param chassis
	 *            the chassis to set
	 */
	public void setChassis(Chassis chassis) {
		this.chassis = chassis;
	}

}
