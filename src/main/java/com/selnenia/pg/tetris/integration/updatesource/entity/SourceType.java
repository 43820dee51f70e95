package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of update source (source_type table; one row per SourceTypeEnum constant: its ordinal and value).
 */
@Entity
@Table(name = "source_type")
public class SourceType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Long id;

	@Column(name = "type")
	private String type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/** The SourceTypeEnum constant whose ordinal is this id, or null. */
	public SourceTypeEnum getEnum() {
		for (SourceTypeEnum e : SourceTypeEnum.values()) {
			if (id != null && e.getOrdinal() == id.longValue()) {
				return e;
			}
		}
		return null;
	}
}
