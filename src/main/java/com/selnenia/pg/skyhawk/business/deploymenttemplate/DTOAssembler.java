/*
 * Converts deployment templates between the persistence entity (SkyhawkDeploymentTemplate with its
 * criteria, virtual connections and their network links) and the web service models, in both
 * directions, and merges an edited model into an already loaded entity. Entity-to-model conversion
 * flattens linked objects to their ids, sorts virtual connections by id and parses the stored boot
 * info XML. Model-to-entity conversion does the reverse, building id-only stub objects for VLANs
 * and IO pools and resolving network references through a map the caller supplies. The isDraft
 * flag and the stored status are reconciled through convertTemplateStatus. Any boot info XML
 * failure goes to handleException, which logs and throws, so no partial result is returned.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.DeploymentCriteria;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.NetworkAllocationOrder;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds only static conversion helpers and a logger; no state is shared between calls.
 */
public class DTOAssembler {

	private static final Logger log = Logger.getLogger(DTOAssembler.class);

	/**
	 * Orders virtual connections by comparing their ids, so the TreeSet that uses it yields them
	 * in id order and treats two connections with equal ids as one element.
	 */
	private static class GuidComparator implements Comparator<VirtualConnection>{
		 public int compare(VirtualConnection vc1, VirtualConnection vc2) {
			 return vc1.getId().compareTo(vc2.getId());
		 }
		}

	/**
	 * Builds a fresh web service model from a persisted template; a null template yields an empty
	 * model instead of an error. Scalar fields are copied first, then criteria and virtual
	 * connections are rebuilt as model objects, and boot info is parsed last so that a parse
	 * failure throws after all other fields are filled. Health is always reported as GREEN here.
	 * isDraft starts from the entity's flag and is then forced to true for any status other than
	 * READY.
	 */
	public static DeploymentTemplate convertDeploymentTemplateEntity2Model(
			SkyhawkDeploymentTemplate template) {
		log.info("Convert DeploymentTemplate entity to DeploymentTemplate model.");
		DeploymentTemplate wsTemplate = new DeploymentTemplate();
		if (template != null) {

			wsTemplate.setName(template.getName());
			wsTemplate.setId(template.getId());
			wsTemplate.setDescription(template.getDescription());
			wsTemplate.setDateCreated(SpectreUtils.date2Gregorian(template
					.getCreatedDate()));
			wsTemplate.setCreatedBy(template.getCreatedBy());
			wsTemplate.setDateModified(SpectreUtils.date2Gregorian(template
					.getUpdatedDate()));
			wsTemplate.setLastModifiedBy(template.getUpdatedBy());
			wsTemplate.setStatus(template.getStatus());
			wsTemplate.setCPU(template.getCpu());
			wsTemplate.setMemory(template.getMemory());
			wsTemplate.setIsDraft(template.isDraft());
			wsTemplate.setAllowNicOversubscription(template.allowNicOversubscription());
			// A null allocation order on the entity leaves the model field unset rather than
			// mapping it to a default value.
			if (template.getNetworkAllocationOrder() != null) {
				wsTemplate.setNetworkAllocationOrder(
						NetworkAllocationOrder.fromValue(template.getNetworkAllocationOrder().getValue()));
			}

			// The server attributes are converted by the server template assembler; a template
			// without a server template has no server attributes in the model.
			if (template.getServerTemplate() != null) {
				wsTemplate
						.setServerAttributes(com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler
								.convertServerTemplateEntity2Model(template
										.getServerTemplate()));
			}

			wsTemplate.setStatus(template.getStatus());
			wsTemplate.setHealth(HealthIndicators.GREEN);

			wsTemplate.setWizardPageNumber(template.getWizardPageNumber());

			//a template that is not in "ready" state (including a null status) is a draft.
			if(!TemplateStatus.READY.equals(template.getStatus())) {
				wsTemplate.setIsDraft(true);
			}

			// Each entity criterion becomes a new model criterion that keeps its id, so a client
			// can send it back and refer to the same row.
			if (template.getDeploymentCriteria() != null) {
				// add criteria from DB to web service model
				Iterator<DeploymentCriteria> it = template
						.getDeploymentCriteria().iterator();
				while (it.hasNext()) {
					com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria aModelCriteria = new com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria();
					DeploymentCriteria aEntityCriteria = it.next();
					aModelCriteria.setMax(aEntityCriteria.getMax());
					aModelCriteria.setMin(aEntityCriteria.getMin());
					aModelCriteria.setSpecification(aEntityCriteria
							.getSpecification());
					aModelCriteria.setId(aEntityCriteria.getId());
					aModelCriteria.setType(aEntityCriteria.getType());
					wsTemplate.getCriteria().add(aModelCriteria);
				}

			}

			if (template.getVirtualConnection() != null) {
				// Do the sort of the virtual connection
				Set <VirtualConnection> ts = new TreeSet<VirtualConnection> (new GuidComparator());
				ts.addAll(template.getVirtualConnection());

				// add virtual connection from DB to web service model
				Iterator<VirtualConnection> it = ts.iterator();
				while (it.hasNext()) {
					com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection aModelVC = new com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection();
					VirtualConnection aEntityVC = it.next();
					aModelVC.setName(aEntityVC.getName());
					aModelVC.setBandwidth(aEntityVC.getBandwidth());
					aModelVC.setRelativeWeight(aEntityVC.getRelativeWeight());
					aModelVC.setSequenceId(aEntityVC.getSequenceId());
					aModelVC.setBootNetwork(aEntityVC.isBootNetwork());
					aModelVC.setInitiatorIPStatic(aEntityVC.isInitiatorIPStatic());
					// Linked VLAN and IO pool objects are reduced to their ids; a missing link
					// becomes a null id in the model.
					aModelVC.setNativevLanID((null != aEntityVC.getNativevLanConfiguration()) ? aEntityVC
							.getNativevLanConfiguration().getId() : null);
					aModelVC.setIOIdentityPool((null !=aEntityVC.getIoPool())? aEntityVC
							.getIoPool().getId() : null);
					aModelVC.setId(aEntityVC.getId());
					aModelVC.setRedundancy(aEntityVC.isRedundancy());
					aModelVC.setType(aEntityVC.getConnection_type());

					// Network references are added only when the connection has at least one;
					// otherwise the model's reference list is left as the model created it.
					if (aEntityVC.getVirtualConnectionNetworks()!= null && aEntityVC.getVirtualConnectionNetworks().size() >0){
						//Add networkRef
						Iterator<VirtualConnectionNetworks> itvcn = aEntityVC
								.getVirtualConnectionNetworks().iterator();
						List<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks> vcnList = new ArrayList<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks>();
						while (itvcn.hasNext()){
							com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks vcn = new com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks();
							VirtualConnectionNetworks entityVCN = itvcn.next();
							// Each link is flattened to the id of its network configuration, which
							// is the key a client sends back in networkRef.
							vcn.setNetworkConfiureRef(entityVCN.getNetworkConfig().getId());
							vcnList.add(vcn);
						}
						aModelVC.getNetworkRef().addAll(vcnList);
					}

					wsTemplate.getVirtualConnetionRef().add(aModelVC);

				}// add virtual conection from DB to web service model
			}

			// Boot info is stored on the entity as an XML string; a null or blank string leaves
			// the model's boot info unset, and a string that cannot be parsed makes
			// handleException throw.
			try {
				if (template.getBootInfo() != null) {
					String bootInfoXml = template.getBootInfo();
					if (StringUtils.isNotBlank(bootInfoXml)) {
						BootInfo bootInfo = XmlHelper
								.complexTypeXMLStrToObject(BootInfo.class,
										bootInfoXml);
						wsTemplate.setBootInfo(bootInfo);
					}
				}
			} catch (Exception e) {
				handleException(e);
			}
		}
		return wsTemplate;
	}

	/**
	 * Builds a new entity from a model, for example when a template is first saved. Status comes
	 * from isDraft through convertTemplateStatus, and a DISABLED status on the model then
	 * overrides it. Child criteria and virtual connections get a back reference to the new entity
	 * and null ids. The map passed in resolves each model network reference object to its
	 * NetworkConfiguration entity; a reference missing from the map gets a null network config,
	 * because Map.get returns null.
	 */
	public static SkyhawkDeploymentTemplate convertDeploymentTemplateModel2Entity(
			DeploymentTemplate deploymentTemplate, Map<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks, NetworkConfiguration> virtualConnecNtkConfigEntityMap) {

		/**
		 * First add properties that we need to SkyhawkDeploymentTemplate, if we
		 * get null for "deploymentTemplate", just return empty
		 * SkyhawkDeploymentTemplate
		 */

		SkyhawkDeploymentTemplate templateDB = new SkyhawkDeploymentTemplate();

		if (deploymentTemplate != null) {

			convertTemplateStatus(deploymentTemplate, templateDB);

			// createdBy is copied only when the model provides one, so a null in the model does
			// not replace a value set elsewhere.
			if (deploymentTemplate.getCreatedBy() != null) {
				templateDB.setCreatedBy(deploymentTemplate.getCreatedBy());
			}

			templateDB.setDescription(deploymentTemplate.getDescription());
			templateDB.setName(deploymentTemplate.getName());
			templateDB.setIsDraft(deploymentTemplate.isIsDraft());
			templateDB.setAllowNicOversubscription(deploymentTemplate.isAllowNicOversubscription());
			if (deploymentTemplate.getNetworkAllocationOrder() != null){
				templateDB.setNetworkAllocationOrder(SkyhawkDeploymentTemplate.NetworkAllocationOrder.fromString(deploymentTemplate.getNetworkAllocationOrder().value()));
			}
			templateDB.setUpdatedBy(deploymentTemplate.getLastModifiedBy());
			// A blank id is not copied, so a new template keeps whatever id the entity has by
			// default.
			if (StringUtils.isNotBlank(deploymentTemplate.getId())) {
				templateDB.setId(deploymentTemplate.getId());
			}

			// Runs after convertTemplateStatus, so a model that says DISABLED ends up DISABLED
			// whatever its isDraft flag is.
			if((deploymentTemplate.getStatus() != null) && (deploymentTemplate.getStatus().equals(TemplateStatus.DISABLED))) {
				log.info("convertDeploymentTemplateModel2Entity status is DISABLED");
				templateDB.setStatus(TemplateStatus.DISABLED);
			}



			// This block follows the name, createdBy and updatedBy assignments above, because the
			// server template copies those values from templateDB.
			if (deploymentTemplate.getServerAttributes() != null) {
				templateDB
				.setServerTemplate(com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler
						.convertServerTemplateModel2Entity(deploymentTemplate
								.getServerAttributes()));

				//The server template takes name, creator and updater from the deployment template
				templateDB.getServerTemplate().setName(templateDB.getName());
				templateDB.getServerTemplate().setCreatedBy(templateDB.getCreatedBy());
				templateDB.getServerTemplate().setUpdatedBy(templateDB.getUpdatedBy());
			}

			templateDB.setCpu(deploymentTemplate.getCPU());
			templateDB.setMemory(deploymentTemplate.getMemory());
			// Null reference count and wizard page number both become 0; for example, a model
			// without a wizard page number is stored as page 0.
			templateDB.setReference_count(deploymentTemplate
					.getReferenceCount() != null ? deploymentTemplate
					.getReferenceCount() : 0);

			templateDB.setWizardPageNumber(deploymentTemplate
					.getWizardPageNumber() != null ? deploymentTemplate
					.getWizardPageNumber() :0);

			// member for SkyhawkDeploymentTemplate Entity: criteria is
			// definition as below: Set<DeploymentCriteria>
			// deploymentCriteria;
			if (deploymentTemplate.getCriteria() != null) {
				Iterator<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria> it = deploymentTemplate
						.getCriteria().iterator();
				Set<DeploymentCriteria> entityCriteriaSet = new HashSet<DeploymentCriteria>();
				while (it.hasNext()) {
					DeploymentCriteria aEntityCriteria = new DeploymentCriteria();
					com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria aModelCriteria = it
							.next();
					aEntityCriteria.setMax(aModelCriteria.getMax());
					aEntityCriteria.setMin(aModelCriteria.getMin());
					if (aModelCriteria.getSpecification() != null) {
						aEntityCriteria.setSpecification(aModelCriteria
								.getSpecification());
					}

					aEntityCriteria.setDeployment_template(templateDB);
					// The criterion id is cleared so each criterion is stored as a new row owned
					// by templateDB, whatever id the client sent.
					aEntityCriteria.setId(null);
					if (aModelCriteria.getType() != null) {
						aEntityCriteria.setType(aModelCriteria.getType());
					}

					entityCriteriaSet.add(aEntityCriteria);
				}

				// When the model has no criteria, the entity's criteria field is left untouched
				// instead of being set to an empty set.
				if (entityCriteriaSet.size() > 0) {
					templateDB.setDeploymentCriteria(entityCriteriaSet);
				}
			}

			// member for SkyhawkDeploymentTemplate Entity:
			// virtualConnection is definition as below: Set<VirtualConnection>
			// virtualConnection;
			if (deploymentTemplate.getVirtualConnetionRef() != null) {
				Iterator<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection> it = deploymentTemplate
						.getVirtualConnetionRef().iterator();
				Set<VirtualConnection> entityVCSet = new HashSet<VirtualConnection>();
				while (it.hasNext()) {
					VirtualConnection aEntityVC = new VirtualConnection();
					com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection aModelVC = it
							.next();

					if ((aModelVC.getId() != null)
							&& (aModelVC.getId().trim().length() > 0)) {
						aEntityVC.setId(aModelVC.getId());
					}

					aEntityVC.setName(aModelVC.getName());
					if (aModelVC.getSequenceId() != null) {
						aEntityVC.setSequenceId(aModelVC.getSequenceId());
					}
					aEntityVC.setBandwidth(aModelVC.getBandwidth());
					if (aModelVC.getRelativeWeight() != null) {
						aEntityVC.setRelativeWeight(aModelVC
								.getRelativeWeight());
					}

					aEntityVC.setBootNetwork(aModelVC.isBootNetwork());
					aEntityVC.setInitiatorIPStatic(aModelVC.isInitiatorIPStatic());

					// Only the id is known here, so a stub NetworkConfiguration carrying just that
					// id stands for the linked VLAN; a blank id leaves the link unset.
					if (StringUtils.isNotBlank(aModelVC.getNativevLanID())) {
						NetworkConfiguration networkConfiguration = new NetworkConfiguration();

						networkConfiguration.setId(aModelVC.getNativevLanID());
						aEntityVC
								.setNativevLanConfiguration(networkConfiguration);
					}

					// The IO pool link is built the same way, as an IOPool that carries only the
					// id.
					if (StringUtils.isNotBlank(aModelVC.getIOIdentityPool())) {
						IOPool ioPool = new IOPool();

						ioPool.setId(aModelVC.getIOIdentityPool());
						aEntityVC.setIoPool(ioPool);
					}

					if (aModelVC.getType() != null) { // VC type
						aEntityVC.setConnection_type(aModelVC.getType());
					}
					aEntityVC.setId(null);
					aEntityVC.setRedundancy(aModelVC.isRedundancy());

					// Each model network reference is looked up in the caller's map by the
					// reference object itself; the new link points back to aEntityVC so both sides
					// of the relation are set.
					if (aModelVC.getNetworkRef() != null &&aModelVC.getNetworkRef().size() > 0){
						Set<VirtualConnectionNetworks> entityVCNSet = new HashSet<VirtualConnectionNetworks>();
						//for VCNetworks
						Iterator<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks> itvcn = aModelVC.getNetworkRef().iterator();
						while(itvcn.hasNext()){
							com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks vcn =itvcn.next();
							VirtualConnectionNetworks entityVCN = new VirtualConnectionNetworks();
							NetworkConfiguration network = virtualConnecNtkConfigEntityMap.get(vcn);
							entityVCN.setNetworkConfig(network);
							entityVCN.setVirtual_connection(aEntityVC);
							entityVCNSet.add(entityVCN);

						}
						aEntityVC.setVirtualConnectionNetworks(entityVCNSet);
					}else{
						// A connection without network references gets an explicit null link set
						// rather than an empty one.
						aEntityVC.setVirtualConnectionNetworks(null);
					}


					// The back reference to templateDB is set before the connection is added, so
					// every connection in entityVCSet belongs to the entity being built.
					aEntityVC.setDeployment_template(templateDB);
					entityVCSet.add(aEntityVC);
				}
				templateDB.setVirtualConnection(entityVCSet);
			}

			// Boot info is serialized to XML under the root element name "BootInfo"; a null boot
			// info leaves the entity field unset, and a serialization error is printed, logged and
			// turned into a runtime exception.
			try {
				if (deploymentTemplate.getBootInfo() != null) {
					templateDB.setBootInfo(XmlHelper
							.objectToComplexXmlTypeString(
									deploymentTemplate.getBootInfo(),
									"BootInfo"));
				}

			} catch (Exception e) {
				e.printStackTrace();
				handleException(e);
			}
		}// if (deploymentTemplate != null) {

		return templateDB;
	}

	/**
	 * Builds the list response with summary fields only; criteria, connections and boot info are
	 * not included. A template whose status is not READY, including a null status, is flagged as a
	 * draft; otherwise isDraft is left at the model's default. Every entry reports GREEN health.
	 */
	public static GetDeploymentTemplatesResponse convertDeploymentTemplateEntityList2ModelList(
			List<SkyhawkDeploymentTemplate> templates) {

		GetDeploymentTemplatesResponse resp = new GetDeploymentTemplatesResponse();
		Iterator<SkyhawkDeploymentTemplate> its = templates
				.listIterator();

		while (its.hasNext()) {
			SkyhawkDeploymentTemplate entity = its.next();

			SimpleDeploymentTemplate simpleDeploymentTemplate = new SimpleDeploymentTemplate();

			simpleDeploymentTemplate.setName(entity.getName());
			simpleDeploymentTemplate.setDescription(entity.getDescription());
			simpleDeploymentTemplate.setId(entity.getId());
			simpleDeploymentTemplate.setCreatedBy(entity.getCreatedBy());
			simpleDeploymentTemplate.setDateCreated(SpectreUtils
					.date2Gregorian(entity.getCreatedDate()));
			simpleDeploymentTemplate.setDateModified(SpectreUtils
					.date2Gregorian(entity.getUpdatedDate()));
			simpleDeploymentTemplate.setLastModifiedBy(entity.getUpdatedBy());

			simpleDeploymentTemplate.setTemplateStatus(entity.getStatus());
			simpleDeploymentTemplate.setWizardPageNumber(entity.getWizardPageNumber());

			//a template that is not in "ready" state (including a null status) is a draft.
			if(!TemplateStatus.READY.equals(entity.getStatus())) {
				simpleDeploymentTemplate.setIsDraft(true);
			}
			simpleDeploymentTemplate.setHealth(HealthIndicators.GREEN);

			resp.getTemplates().add(simpleDeploymentTemplate);
		}

		return resp;
	}

	/**
	 * Merges an edited model into an entity that is already loaded and returns that same entity.
	 * Scalar fields are overwritten, the server template is updated in place, created or removed,
	 * criteria are replaced, and virtual connections are matched by id: matched ones are updated,
	 * ones without an id are added, and entity connections whose id the model no longer lists are
	 * removed. Call getRemovedVirtualConnectionIdsFromExistingEntity before this method if the
	 * removed ids are needed, because afterwards those connections are no longer in the set. A
	 * null model returns the entity unchanged.
	 */
	public static SkyhawkDeploymentTemplate copyUpdatedAttriutes2ExistingEntity(
			DeploymentTemplate updatedDTModel,
			SkyhawkDeploymentTemplate existingDTenitity, Map<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnectionNetworks, NetworkConfiguration> virtualConnecNtkConfigEntityMap) {

		/**
		 * Note: only copy UI editable properties of the updatedDTModel into
		 * existingDTenitity, other props of existingDTenitity will keep as ori
		 */

		if (updatedDTModel != null) {

			// A DISABLED entity stays DISABLED; otherwise isDraft picks INCOMPLETE or READY.
			convertTemplateStatus(updatedDTModel, existingDTenitity);

			if (updatedDTModel.getCreatedBy() != null) {
				existingDTenitity.setCreatedBy(updatedDTModel.getCreatedBy());

			}
			existingDTenitity.setDescription(updatedDTModel.getDescription());
			existingDTenitity.setName(updatedDTModel.getName());
			existingDTenitity.setIsDraft(updatedDTModel.isIsDraft());
			existingDTenitity.setUpdatedBy(updatedDTModel.getLastModifiedBy());
			existingDTenitity.setAllowNicOversubscription(updatedDTModel.isAllowNicOversubscription());
			// Unlike most fields here, a null allocation order in the model clears the stored
			// value.
			if (updatedDTModel.getNetworkAllocationOrder() != null){
				existingDTenitity.setNetworkAllocationOrder(SkyhawkDeploymentTemplate.NetworkAllocationOrder.fromString(updatedDTModel.getNetworkAllocationOrder().toString()));
			} else{
				existingDTenitity.setNetworkAllocationOrder(null);
			}
			if (StringUtils.isNotBlank(updatedDTModel.getId())) {
				existingDTenitity.setId(updatedDTModel.getId());
			}

			existingDTenitity.setCpu(updatedDTModel.getCPU());
			existingDTenitity.setMemory(updatedDTModel.getMemory());

			// A null wizard page number keeps the stored page instead of resetting it.
			if (updatedDTModel.getWizardPageNumber() != null) {
				existingDTenitity.setWizardPageNumber(updatedDTModel
						.getWizardPageNumber());
			}

			// An existing server template is changed in place, with null management network and
			// credential passed on; a template without one gets a newly converted server template,
			// and a model without server attributes removes it.
			if (updatedDTModel.getServerAttributes() != null) {

				if (existingDTenitity.getServerTemplate() != null) {
					copyChangesToExistingTemplate(updatedDTModel.getServerAttributes(),existingDTenitity.getServerTemplate(), null, null);
				} else{
					Template t = com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler
							.convertServerTemplateModel2Entity(updatedDTModel
									.getServerAttributes());
					existingDTenitity.setServerTemplate(t);
				}
			} else{
				existingDTenitity.setServerTemplate(null);
			}

			// member for SkyhawkDeploymentTemplate Entity: criteria is
			// definition as below: Set<DeploymentCriteria>
			// deploymentCriteria;

			if (updatedDTModel.getCriteria() != null) {
				Iterator<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria> it = updatedDTModel
						.getCriteria().iterator();
				Set<DeploymentCriteria> entityCriteriaSet = new HashSet<DeploymentCriteria>();
				while (it.hasNext()) {
					DeploymentCriteria aEntityCriteria = new DeploymentCriteria();
					com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria aModelCriteria = it
							.next();
					aEntityCriteria.setMax(aModelCriteria.getMax());
					aEntityCriteria.setMin(aModelCriteria.getMin());
					if (aModelCriteria.getSpecification() != null) {
						aEntityCriteria.setSpecification(aModelCriteria
								.getSpecification());
					}

					aEntityCriteria.setDeployment_template(existingDTenitity);

					// Ids are cleared, so the incoming criteria replace the old ones as new rows
					// rather than being matched to them by id.
					aEntityCriteria.setId(null);
					if (aModelCriteria.getType() != null) { // Criteria Type
						aEntityCriteria.setType(aModelCriteria.getType());
					}

					entityCriteriaSet.add(aEntityCriteria);
				}

				// When the model has no criteria, the old criteria are kept; only a non-empty list
				// replaces them.
				if (entityCriteriaSet.size() > 0) {
					if (existingDTenitity.getDeploymentCriteria() == null) {
						existingDTenitity.setDeploymentCriteria(entityCriteriaSet);
					} else {
						// the mapped set is refilled: an orphan-removing collection must stay the same instance
						existingDTenitity.getDeploymentCriteria().clear();
						existingDTenitity.getDeploymentCriteria().addAll(entityCriteriaSet);
					}
				}
			}

			/**
			 * Note: for virtual connections, we need to compare what we get
			 * from updatedDTModel with what we have in existingDTenitity, if we
			 * saw a VC with same id in existingDTenitity, we will copy all the
			 * changes of this VC to to existingDTenitity, if a VC has no id at
			 * all, we will add it into existingDTenitity.
			 *
			 * And in existingDTenitity, there may be some existing VCs that are
			 * not contained in the updatedDTModel, these VC will be deleted
			 * compared with the one we get from updatedDTModel.
			 */

			/**
			 * will keep what we have got from "updatedDTModel", and what we
			 * have got existingDTenitity for an id based lookup
			 */
			Set<VirtualConnection> entityVCSet = existingDTenitity
					.getVirtualConnection();
			// Ids the model still lists; null ids are skipped because new connections have none.
			Set<String> modelVCIdSet;
			if (updatedDTModel.getVirtualConnetionRef() != null) {
				modelVCIdSet = new HashSet<String>();

				for (int i = 0; i < updatedDTModel.getVirtualConnetionRef()
						.size(); i++) {
					if (updatedDTModel.getVirtualConnetionRef().get(i).getId() != null) {
						modelVCIdSet.add(updatedDTModel
								.getVirtualConnetionRef().get(i).getId());
					}
				}

				// Maps each entity connection that the model still lists to its id, so the loop
				// below can find the target of an update in one lookup.
				Map<String, VirtualConnection> vcMap = new HashMap<String, VirtualConnection>();
				if (entityVCSet != null && !(entityVCSet.isEmpty())) {

					Iterator<VirtualConnection> itEntVC = entityVCSet
							.iterator();
					while (itEntVC.hasNext()) {
						VirtualConnection vc = itEntVC.next();
						if (modelVCIdSet.contains(vc.getId())) {
							vcMap.put(vc.getId(), vc);
						}
					}
				}

				/**
				 * A model VC whose id matches an existing entity VC updates that
				 * entity in place; a model VC without an id is added as a new
				 * VC. A model VC with an unknown id is skipped.
				 */

				Iterator<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection> it = updatedDTModel
						.getVirtualConnetionRef().iterator();
				// Example: the entity holds connections A and B, and the model sends A and one
				// connection with no id. A is updated in place, a new connection is appended, and
				// B is removed further down because its id is missing from the model.
				while (it.hasNext()) {

					com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection aModelVC = it
							.next();
					if ((StringUtils.isNotBlank(aModelVC.getId()))
							&& vcMap.containsKey(aModelVC.getId())) {
						VirtualConnection entityExistingVC = vcMap.get(aModelVC
								.getId());

						entityExistingVC.setName(aModelVC.getName());
						entityExistingVC.setBandwidth(aModelVC.getBandwidth());
						entityExistingVC.setBootNetwork(aModelVC
								.isBootNetwork());
						entityExistingVC
								.setConnection_type(aModelVC.getType());
						entityExistingVC.setDeployment_template(existingDTenitity);
						entityExistingVC.setRedundancy(aModelVC.isRedundancy());
						// Null relative weight and sequence id become 0 here, whereas a new entity
						// built by convertDeploymentTemplateModel2Entity leaves them at the
						// entity's default.
						entityExistingVC
								.setRelativeWeight((aModelVC
										.getRelativeWeight() != null) ? aModelVC
										.getRelativeWeight() : 0);
						entityExistingVC
								.setInitiatorIPStatic(aModelVC.isInitiatorIPStatic());
						entityExistingVC
								.setSequenceId((aModelVC.getSequenceId() != null) ? aModelVC.getSequenceId() : 0);
						// A blank VLAN or IO pool id clears the link, so removing it in the client
						// also removes it from the stored connection.
						if (StringUtils.isNotBlank(aModelVC.getNativevLanID())) {
							NetworkConfiguration networkConfiguration = new NetworkConfiguration();

							networkConfiguration.setId(aModelVC
									.getNativevLanID());
							entityExistingVC
									.setNativevLanConfiguration(networkConfiguration);
						} else{
							entityExistingVC.setNativevLanConfiguration(null);
						}

						if (StringUtils
								.isNotBlank(aModelVC.getIOIdentityPool())) {
							IOPool ioPool = new IOPool();

							ioPool.setId(aModelVC.getIOIdentityPool());
							entityExistingVC.setIoPool(ioPool);
						} else{
							entityExistingVC.setIoPool(null);
						}

						// The existing links are cleared and rebuilt from the model, so the stored
						// link set always matches the model's references; each new link has a null
						// id and points back to this connection.
						entityExistingVC.getVirtualConnectionNetworks().clear();

						//for VCNetworks
						if (aModelVC.getNetworkRef() != null &&aModelVC.getNetworkRef().size() > 0){
							for (int i =0; i< aModelVC.getNetworkRef().size(); i++){
								VirtualConnectionNetworks vcn = new VirtualConnectionNetworks();
								NetworkConfiguration network = virtualConnecNtkConfigEntityMap.get(aModelVC.getNetworkRef().get(i));
								vcn.setNetworkConfig(network);
								vcn.setVirtual_connection(entityExistingVC);
								vcn.setId(null);
								entityExistingVC.getVirtualConnectionNetworks().add(vcn);
							}
						}
					}
					// Any connection without an id is treated as new and gets the same field rules
					// as an update, except that a blank VLAN or IO pool simply leaves the link
					// unset.
					if ((aModelVC.getId() == null)
							|| (aModelVC.getId().trim().length() == 0)) {
						VirtualConnection entityNewVC = new VirtualConnection();
						entityNewVC.setName(aModelVC.getName());
						entityNewVC.setBandwidth(aModelVC.getBandwidth());
						entityNewVC
								.setRelativeWeight((aModelVC
										.getRelativeWeight() != null) ? aModelVC
										.getRelativeWeight() : 0);

						entityNewVC.setBootNetwork(aModelVC.isBootNetwork());
						entityNewVC.setConnection_type(aModelVC.getType());
						entityNewVC.setDeployment_template(existingDTenitity);

						entityNewVC.setId(null);
						entityNewVC.setRedundancy(aModelVC.isRedundancy());
						entityNewVC
								.setInitiatorIPStatic(aModelVC.isInitiatorIPStatic());
						entityNewVC
								.setSequenceId((aModelVC.getSequenceId() != null) ? aModelVC.getSequenceId() : 0);
						if (StringUtils.isNotBlank(aModelVC.getNativevLanID())) {
							NetworkConfiguration networkConfiguration = new NetworkConfiguration();

							networkConfiguration.setId(aModelVC
									.getNativevLanID());
							entityNewVC
									.setNativevLanConfiguration(networkConfiguration);
						}

						if (StringUtils
								.isNotBlank(aModelVC.getIOIdentityPool())) {
							IOPool ioPool = new IOPool();

							ioPool.setId(aModelVC.getIOIdentityPool());
							entityNewVC.setIoPool(ioPool);
						}
						if (aModelVC.getNetworkRef() != null &&aModelVC.getNetworkRef().size() > 0){
							Set<VirtualConnectionNetworks> vcnSet = new HashSet<VirtualConnectionNetworks>();
							for (int i =0; i< aModelVC.getNetworkRef().size(); i++){
								VirtualConnectionNetworks vcn = new VirtualConnectionNetworks();
								NetworkConfiguration network = virtualConnecNtkConfigEntityMap.get(aModelVC.getNetworkRef().get(i));
								vcn.setNetworkConfig(network);
								vcn.setVirtual_connection(entityNewVC);
								vcn.setId(null);
								vcnSet.add(vcn);
							}
							entityNewVC.setVirtualConnectionNetworks(vcnSet);
						}

						// The new connection goes into the same set object as entityVCSet, so the
						// removal pass below also sees it; its null id makes that pass skip it.
						existingDTenitity.getVirtualConnection().add(entityNewVC);
					}
				}

				// Removal pass: every entity connection that has an id not matched by any model
				// connection is dropped from the set.
				if (entityVCSet != null && !(entityVCSet.isEmpty())) {
					List<com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection> vcModelList = updatedDTModel.getVirtualConnetionRef();
					boolean deletedFlag = false;
					if (vcModelList == null ){
						//SA removed all vc.
						entityVCSet.clear();
					}else{
						// Iterates over a copy because connections are removed from entityVCSet
						// inside the loop, which would otherwise break iteration of the set.
						List<VirtualConnection> entityVCList = new ArrayList<VirtualConnection>(entityVCSet);

						for (int j = 0; j < entityVCList.size(); j++) {
							VirtualConnection vc = entityVCList.get(j);
							if (vc.getId() != null) {
								// remove entity VCs whose id is not in the model list
								deletedFlag = true;
								for (int i = 0; i < vcModelList.size(); i++) {
									if (vcModelList.get(i).getId() != null && vcModelList.get(i).getId().equals(vc.getId())) {
										deletedFlag = false;
										break;
									}
								}

								if (deletedFlag){
									entityVCSet.remove(vc);
								}
							}
						}
					}
				}

			} else {
				// A model without a connection list removes every connection from the entity.
				entityVCSet.clear();

			}


			// Boot info is replaced only when the model sends one; a null keeps the stored XML.
			try {
				if (updatedDTModel.getBootInfo() != null) {
					existingDTenitity.setBootInfo(XmlHelper
							.objectToComplexXmlTypeString(
									updatedDTModel.getBootInfo(), "BootInfo"));
				}

			} catch (Exception e) {
				e.printStackTrace();
				handleException(e);

			}

		}

		return existingDTenitity;
	}

	/**
	 * Returns the ids of entity connections that the model no longer lists, or every entity
	 * connection id when the model has no list. It returns null rather than an empty list when the
	 * entity has no connections, so callers must check for null. Example: entity ids {A, B, C} and
	 * model ids {A, C} give [B]. It reads the entity's current set, so it must run before
	 * copyUpdatedAttriutes2ExistingEntity removes those connections.
	 */
	public static List<String> getRemovedVirtualConnectionIdsFromExistingEntity(
			DeploymentTemplate updatedDTModel,
			SkyhawkDeploymentTemplate existingDTenitity) {

		List<String> deletedVCList = new ArrayList<String>();

		/**
		 * Collects the ids of the VCs in existingDTenitity that are not
		 * contained in the updatedDTModel. Returns null if existingDTenitity
		 * has no VCs.
		 */

		/**
		 * will keep what we have got from "updatedDTModel", and what we have
		 * got existingDTenitity for an id based lookup
		 */
		Set<VirtualConnection> entityVCSet = existingDTenitity.getVirtualConnection();
		Set<String> modelVCIdSet;
		if (updatedDTModel.getVirtualConnetionRef() != null) {
			modelVCIdSet = new HashSet<String>();

			for (int i = 0; i < updatedDTModel.getVirtualConnetionRef().size(); i++) {
				if (updatedDTModel.getVirtualConnetionRef().get(i).getId() != null) {
					modelVCIdSet.add(updatedDTModel
							.getVirtualConnetionRef().get(i).getId());
				}
			}
		} else {
			modelVCIdSet = null;

		}

		if (entityVCSet != null && !(entityVCSet.isEmpty())) {
			Iterator<VirtualConnection> itEntVC = entityVCSet.iterator();
			while (itEntVC.hasNext()) {
				VirtualConnection vc = itEntVC.next();
				if (modelVCIdSet != null && modelVCIdSet.contains(vc.getId())) {
					continue;
				} else {
					deletedVCList.add(vc.getId());

				}
			}

		} else {
			deletedVCList = null;

		}
		return deletedVCList;

	}

	/**
	 * Adds the total record count from the list DTO to the response built by the list overload, so
	 * a client can page through the results.
	 */
	public static GetDeploymentTemplatesResponse convertDeploymentTemplateEntityList2ModelList(
			DeploymentTemplateListDTO templateDTO) {
		GetDeploymentTemplatesResponse resp = convertDeploymentTemplateEntityList2ModelList(templateDTO
				.getTemplateList());
		resp.setTotalRecords(templateDTO.getTotalRecords());
		return resp;
	}

	/**
	 * UI client will explicitly set "isDraft" attribute, but DB use "status" attr,
	 * duplicate information, we need to handle this condition as below:
	 *
	 * 1) isDraft == TRUE, status = INCOMPLETE
	 * 2) isDraft == FALSE, status = READY
	 * 3) Ignore "isDraft" if the template is already in DISABLED state.
	 *
	 * @param dtModel
	 * @param dtEntity
	 */
	protected static void convertTemplateStatus(DeploymentTemplate dtModel, SkyhawkDeploymentTemplate dtEntity) {
		// Example: an INCOMPLETE entity with isDraft false becomes READY, while a DISABLED entity
		// keeps DISABLED whatever isDraft is.
		if (!TemplateStatus.DISABLED.equals(dtEntity.getStatus())) {
			if (dtModel.isIsDraft()) {
				dtEntity.setStatus(TemplateStatus.INCOMPLETE);
			} else {
				dtEntity.setStatus(TemplateStatus.READY);
			}
		}
	}

	/**
	 * Converts the incoming server template model into a temporary entity, then copies its name,
	 * description, updater, credential, network config, wizard page and the five XML blobs (BIOS,
	 * BOOT, IDRAC, RAID, FIRMWARE) onto the existing template, so that template keeps its identity
	 * and other fields. Status is then chosen in order: draft gives INCOMPLETE, then PENDING, then
	 * FAILED, and anything else gives READY, so a draft model with a FAILED status still ends as
	 * INCOMPLETE.
	 */
	public static void copyChangesToExistingTemplate(ServerTemplate newServerTemplate,
			Template existingTemplate,
			NetworkConfiguration mgmtNtkConfig, CredentialEntity mgmtCredential) {
			Template newTemplate = com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler
					.convertServerTemplateModel2Entity(newServerTemplate,
							mgmtCredential, mgmtNtkConfig);
			existingTemplate.setName(newTemplate.getName());
			existingTemplate.setDescription(newTemplate.getDescription());
			existingTemplate.setUpdatedBy(newTemplate.getUpdatedBy());
			existingTemplate.setCredential(newTemplate.getCredential());
			existingTemplate.setNetworkConfig(newTemplate
					.getNetworkConfig());
			existingTemplate.setWizardPageNumber(newTemplate
					.getWizardPageNumber());
			existingTemplate.updateXMLBlob(
					newTemplate.getXMLBlob(TemplateDataType.BIOS),
					TemplateDataType.BIOS);
			existingTemplate.updateXMLBlob(
					newTemplate.getXMLBlob(TemplateDataType.BOOT),
					TemplateDataType.BOOT);
			existingTemplate.updateXMLBlob(
					newTemplate.getXMLBlob(TemplateDataType.IDRAC),
					TemplateDataType.IDRAC);
			existingTemplate.updateXMLBlob(
					newTemplate.getXMLBlob(TemplateDataType.RAID),
					TemplateDataType.RAID);
			existingTemplate.updateXMLBlob(
					newTemplate.getXMLBlob(TemplateDataType.FIRMWARE),
					TemplateDataType.FIRMWARE);

			//derive the template status from the server template model.
			if (newServerTemplate.isIsDraft()) {
				existingTemplate.setStatus(TemplateStatus.INCOMPLETE);
			}else if (TemplateStatus.PENDING.equals(newServerTemplate
					.getTemplateStatus())) {
				existingTemplate.setStatus(TemplateStatus.PENDING);
			}else if (TemplateStatus.FAILED.equals(newServerTemplate
					.getTemplateStatus())) {
				existingTemplate.setStatus(TemplateStatus.FAILED);
			}else {
				existingTemplate
						.setStatus(TemplateStatus.READY);
			}

	}

	/**
	 * Logs the cause and always throws the template conversion runtime exception, so a caller's
	 * catch block that calls this never finishes normally.
	 */
	private static void handleException(Exception e) {
		log.error("convertion error", e);
		throw ExceptionUtilities.getSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CONVERSION_EXCEPTION.getErrorCode());

	}



}
