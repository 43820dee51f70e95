/*
 * Declares persistence operations on Template entities, and the @Transactional annotation on the
 * interface asks Spring to apply transaction handling to them in an implementing bean. Templates
 * are addressed by id, or by name together with a DeviceType, and are looked up through sets of
 * constraint tuples plus the references to initialize.
 */
package com.selnenia.pg.skyhawk.business.template;

import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Pagination;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Persistence of templates of every device type.
 */
@Transactional
public interface TemplateRepository {

	void createTemplate(Template template);

	boolean isTemplateIdExist(String templateId);

	/**
	 * The name check takes a device type, so the same name is checked separately for each device
	 * type.
	 */
	boolean isTemplateNameExist(String templateName, DeviceType deviceType);

	void deleteTemplateById(String templateId);

	void deleteTemplateByName(String templateName, DeviceType deviceType);

	boolean isTemplateDefault(String templateId);

	void updateTemplate(Template template);

	/**
	 * Returns one page, shaped by the Pagination argument, together with the total count in a
	 * TemplateListDTO.
	 */
	TemplateListDTO findTemplates(Set<ConstraintTuple> additionalConstraints, List<Reference> initialize, Pagination pagination);

	Template findTemplate(Set<ConstraintTuple> additionalConstraints, List<Reference> initialize);
}
