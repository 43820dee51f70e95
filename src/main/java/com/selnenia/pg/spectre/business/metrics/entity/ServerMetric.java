/*
 * Records one metric sample for a device as a row of server_metrics, holding a timestamp, an
 * optional metric type, the text payload and an overall health string. Ids come from the
 * SEQ_SERVER_METRICS sequence, the device and type are many-to-one links, and entities sit in
 * Hibernate's second-level cache with read-write concurrency.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name="server_metrics")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class ServerMetric implements Serializable {
    private static final long serialVersionUID = 1L;
   
    /**
     * Filled from SEQ_SERVER_METRICS when the entity is persisted; as a primitive it reads 0
     * before that.
     */
    @Id
    @GenericGenerator(name = "ServerMetricSeqGenerator", strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator", parameters = { @Parameter(name = "sequence_name", value = "SEQ_SERVER_METRICS") })
    @GeneratedValue(generator = "ServerMetricSeqGenerator")
    @Column(name = "server_metrics_id")
    private long id;
   
    @ManyToOne
    @JoinColumn(name = "device_id")
    @ForeignKey(name = "id")
    private Device device;

    /**
     * Stored with date and time precision in time_stamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="time_stamp")
    private Date timeStamp;
    
    /**
     * Loaded eagerly with every sample and may be null. Cascade PERSIST inserts a new MetricType
     * attached here when the sample is persisted; merges and removals do not cascade to it.
     */
    @ManyToOne(targetEntity = MetricType.class, fetch = FetchType.EAGER, optional = true,cascade = CascadeType.PERSIST)
   @JoinColumn(name="metric_type_id", nullable = true, insertable=true, updatable=true)
    private MetricType metricType;
    
    /**
     * The JSON payload, stored as text of any length.
     */
    @Column(name="metric_data", columnDefinition = "text")
    private String metricData;
    /**
     * Stored as a plain string in overall_health, apart from the payload in metric_data.
     */
    @Column(name="overall_health")
    private String overallHealth;
    
    public String getOverallHealth() {
        return overallHealth;
    }
    public void setOverallHealth(String overallHealth) {
        this.overallHealth = overallHealth;
    }
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public Date getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
    public String getMetricData() {
        return metricData;
    }
    public void setMetricData(String metricData) {
        this.metricData = metricData;
    }
    public Device getDevice() {
        return device;
    }
    public void setDevice(Device device) {
        this.device = device;
    }
    public MetricType getMetricType() {
        return metricType;
    }
    public void setMetricType(MetricType metricType) {
        this.metricType = metricType;
    }
}
