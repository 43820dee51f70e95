package com.selnenia.pg.spectre.business.metrics.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of metric a server or chassis metric row holds; the ids are those of MetricTypeEnum.
 */
@Entity
@Table(name = "metric_type")
public class MetricType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "metric_type_id")
	private long metricId;

	@Column(name = "metric_name")
	private String metricName;

	public long getMetricId() {
		return metricId;
	}

	public void setMetricId(long metricId) {
		this.metricId = metricId;
	}

	public String getMetricName() {
		return metricName;
	}

	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}
}
