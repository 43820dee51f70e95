package com.selnenia.pg.skyhawk.jpa.base;

import com.selnenia.pg.skyhawk.business.entity.BaseEntity;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * This interface is used to define base services to be implemented by BaseDAO.
 * Hibernate Transactions has been enabled on the class.
 * 
 * 
 */
@Transactional
public interface BaseRepository {

	public <T extends BaseEntity> int countRecords(Class<T> klazz);

	public <T extends BaseEntity> T findById(Class<T> klazz, String id);

	public <T extends BaseEntity> List<T> findAll(Class<T> klazz);

	public <T extends BaseEntity> void create(T bo);

	public <T extends BaseEntity> void update(T bo);

	public <T extends BaseEntity> void createOrUpdate(T bo);

	public <T extends BaseEntity> void delete(T bo);

	public <T extends BaseEntity> T findByName(Class<T> klazz, String name);

	@Deprecated
	public <T extends BaseEntity> List<T> findByQuery(String query,
			Map<String, String> queryParams);
}
