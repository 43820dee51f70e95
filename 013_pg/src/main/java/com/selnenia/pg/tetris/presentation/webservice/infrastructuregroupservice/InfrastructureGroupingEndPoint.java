/*
 * Exposes infrastructure-group operations as a SOAP web service. Each operation reads its request,
 * delegates to the injected UpdateCenterCore and maps the results back into web-service model
 * objects. The two create operations share one path: check the name and type, convert the model
 * GroupType to GroupTypeEnum, refuse types whose enum says they cannot be created, create the
 * group, then log a user-facing success message. The listing operations fetch entities, drop
 * internal groups by name and share convertToGroupDTO to flag predefined and editable groups. Most
 * failures are logged and rethrown as SpectreFaultMsg built by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregroupservice;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupTypes;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureGroupingPort;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * End point class for infrastructure grouping functions.
 * 
 */

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureGroupingPort")
public class InfrastructureGroupingEndPoint implements InfrastructureGroupingPort {

	/**
	 * Every operation calls this core, so it must be injected by Spring or set through
	 * setUpdateCenterCore before the endpoint serves requests; otherwise calls end in a
	 * NullPointerException.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;

	private static final Logger logger = Logger.getLogger(InfrastructureGroupingEndPoint.class);

	@Override
	public CreateInfrastructureGroupResponse createInfrastructureGroup(CreateInfrastructureGroup parameters)
			throws SpectreFaultMsg {

		logger.info("[InfraGroup] Enetering createInfrastructureGroup");

		// Runs before any conversion, so later steps can call infrastructureGroupType.value()
		// without a null check; its RuntimeSpectreException is not caught here and leaves the
		// method unwrapped.
		validateParam(parameters); // validate the param

		logger.info("[InfraGroup] parameter for create Infra Group is validated.");

		GroupType infrastructureGroupType = parameters.getInfrastructureGroupType();

		String infrastructureGroupName = parameters.getInfrastructureGroupName();

		String infrastructureGroupDiscription = parameters.getInfrastructureGroupDiscription();

		GroupTypeEnum infraGroupTypeEnum = null;

		// convertFrom signals an unknown type with IllegalArgumentException; that case becomes a
		// SpectreFaultMsg whose text and fault detail both come from error 400004 carrying the
		// type's value.
		try {
			infraGroupTypeEnum = GroupTypeEnum.convertFrom(infrastructureGroupType);
		} catch (IllegalArgumentException e) {

			RuntimeSpectreException invalidTypeException = ExceptionUtilities.getSpectreRuntimeException(
					400004, infrastructureGroupType.value());

			SpectreFaultMsg msg = new SpectreFaultMsg(invalidTypeException.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(invalidTypeException));
			logger.error(msg.getMessage());
			throw msg;
		}

		// A known type can still be refused: when the enum's canCreate() is false, error 400001 is
		// thrown as a runtime exception, not as a SpectreFaultMsg, before the core is called.
		if (!infraGroupTypeEnum.canCreate()) {
			logger.error("A group with type :" + infrastructureGroupType + " cannot be created.");
			throw ExceptionUtilities.getSpectreRuntimeException(
					400001, infrastructureGroupType.value());
		}

		Long groupId;
		try {
			logger.info("creating infrastructure group with name " + infrastructureGroupName);
			groupId = updateCenterCore.createInfrastructureGroup(infrastructureGroupName, infrastructureGroupDiscription,
					infraGroupTypeEnum);
			logger.info("created infrastructure group with name " + infrastructureGroupName + "  id : " + groupId);
		} catch (Exception e) {
			// Any failure inside the core is logged with its stack trace and wrapped in a fault
			// built from the original exception; the fault message itself is left null.
			logger.error(e.getMessage(), e);
			throw (new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e)));
		}

		// The success message is logged only after the core returned an id, so a failed create
		// never produces it.
		String msg = FriendlyLogMessage.createLogMessage("INFRA_GROUP_CREATED",
				infrastructureGroupName);
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		CreateInfrastructureGroupResponse response = new CreateInfrastructureGroupResponse();
		response.setGroupId(groupId);

		logger.debug("[InfraGroup] Exiting createInfrastructureGroup");

		return response;
	}

	@Override
	public GetAllInfrastructureGroupResponse getAllInfrastructureGroup(GetAllInfrastructureGroupRequest parameters)
			throws SpectreFaultMsg {

		try {

			logger.info("[InfraGroup] Entering getAllInfrastructureGroup");
			// Removal relies on the list's remove(Object), which matches by equals; if the list
			// holds no equal element, it is left unchanged.
			List<InfrastructureGroup> grpList = updateCenterCore.getAllInfrastructureGroup();
			/*
			 * get non compliant group and remove from the list
			 */
			String internalGroupName = "Non-Compliant Group";
			// Looked up by its fixed name and removed so that this internal group is never
			// returned to callers.
			InfrastructureGroup internalGroup = updateCenterCore.findInfrastructureGroupByName(internalGroupName);
			grpList.remove(internalGroup);

			// -- all update groups
			String rootGroupName = "All Update Groups";
			// The root group is also hidden here; the by-type listing below removes only the
			// non-compliant group.
			InfrastructureGroup rootGroup = updateCenterCore.findInfrastructureGroupByName(rootGroupName);
			grpList.remove(rootGroup);

			logger.info("Groups listed are :" + grpList);

			List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> modelInfraGroups = convertToGroupDTO(grpList);

			GetAllInfrastructureGroupResponse response = new GetAllInfrastructureGroupResponse();
			response.getListInfraGroup().addAll(modelInfraGroups);
			logger.debug("[InfraGroup] Exiting getAllInfrastructureGroup");

			return response;

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	/**
	 * Lists groups of one requested type; the type is validated the same way as in the create
	 * operations before the core is queried.
	 */
	@Override
	public GetAllInfrastructureGroupByTypeResponse getInfrastructureGroupByType(
			GetAllInfrastructureGroupByTypeRequest parameters) throws SpectreFaultMsg {

		try {
			GroupType groupTypeParam = parameters.getGroupType();

			logger.info("[InfraGroup] Entering getInfrastructureGroupByType" + groupTypeParam);

			GroupTypeEnum infraGroupTypeEnum = null;

			try {
				infraGroupTypeEnum = GroupTypeEnum.convertFrom(groupTypeParam);
			} catch (IllegalArgumentException e) {

				// The SpectreFaultMsg thrown from this inner catch is caught again by the outer
				// catch(Exception), which logs it and wraps it in a new fault.
				RuntimeSpectreException invalidTypeException = ExceptionUtilities.getSpectreRuntimeException(
						400004, groupTypeParam.value());

				SpectreFaultMsg msg = new SpectreFaultMsg(invalidTypeException.getMessage(),
						SpectreSoapFaultFactory.getInstance().createFaultInstance(invalidTypeException));
				logger.error(msg.getMessage());
				throw msg;
			}

			// The core is queried with the enum's getGroupType() value, not with the enum itself.
			List<InfrastructureGroup> grpList = updateCenterCore.getAllInfrastructureGroupsByType(infraGroupTypeEnum.getGroupType());

			String internalGroupName = "Non-Compliant Group";
			// Only the non-compliant group is filtered out here, so the root group appears
			// whenever its type matches the request.
			InfrastructureGroup internalGroup = updateCenterCore.findInfrastructureGroupByName(internalGroupName);
			grpList.remove(internalGroup);
			logger.debug("[InfraGroup] converting to DTO");
			List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> covertToDTO = convertToGroupDTO(grpList);

			GetAllInfrastructureGroupByTypeResponse returnObject = new GetAllInfrastructureGroupByTypeResponse();
			returnObject.getListInfraGroup().addAll(covertToDTO);
			logger.info("[InfraGroup] Exiting getInfrastructureGroupByType");
			return returnObject;

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}

	/**
	 * Copies each backend group type into a GroupTypes pair of id and label, keeping the backend
	 * order. Unlike the other operations, exceptions here are not wrapped into SpectreFaultMsg.
	 */
	@Override
	public GetAllGroupTypesResponse getAllGroupTypes(GetAllGroupTypesRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method getAllGroupTypes()");
		List<com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType> allGroupTypeList = updateCenterCore.getAllGroupTypes();
		logger.info("Size of grouptype list returned from backend is:" + allGroupTypeList.size());
		GetAllGroupTypesResponse response = new GetAllGroupTypesResponse();
		List<GroupTypes> groupTypesList = new ArrayList<GroupTypes>();
		// An empty backend list yields a response with no group types rather than an error.
		for (com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType groupType : allGroupTypeList) {
			GroupTypes groupTypes = new GroupTypes();
			groupTypes.setTypeId(groupType.getGroupType());
			groupTypes.setLabel(groupType.getGroupTypeDesc());
			groupTypesList.add(groupTypes);
		}

		logger.info("Exiting the method getAllGroupTypes()");
		response.getGroupTypes().addAll(groupTypesList);
		return response;
	}

	/**
	 * Rejects a request whose name is null or empty or whose type is null, each with error 400018.
	 * A blank name such as " " passes, because isEmpty() checks only for length zero.
	 */
	private void validateParam(CreateInfrastructureGroup parameters) {

		logger.debug("Validating parameters.");

		if ((parameters.getInfrastructureGroupName()==null) || (parameters.getInfrastructureGroupName().isEmpty()) || (parameters.getInfrastructureGroupType()==null)) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(400018);
		}

	}

	/**
	 * Same checks as the overload above, applied to the request type used by createInfraGroup.
	 */
	private void validateParam(CreateInfraGroupRequest parameters) {

		logger.debug("Validating parameters.");

		if ((parameters.getInfrastructureGroupName() == null)
				|| (parameters.getInfrastructureGroupName().isEmpty())
				|| (parameters.getInfrastructureGroupType() == null)) {

			throw ExceptionUtilities
					.getSpectreRuntimeException(400018);
		}
		logger.debug("Exiting the method validateParam().");

	}

	/**
	 * Builds a new model object for each entity, in list order. For example, an entity whose name
	 * is in PRE_DEFINED_GROUP_NAMES gets isPreDefined true and canEdit false even when its type
	 * would allow editing. Any other entity gets isPreDefined false and takes canEdit from its
	 * type's enum.
	 */
	private List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> convertToGroupDTO(List<InfrastructureGroup> grpList) {

		List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> groups = new ArrayList<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup>();
		for (InfrastructureGroup grp : grpList) {
			com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup group = new com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup();
			group.setGroupName(grp.getGroupName());
			group.setGroupDescription(grp.getGroupDescription());
			// Converts the entity's type back to the model GroupType through the enum, so every
			// entity must carry a group type with a GroupTypeEnum.
			group.setGroupType(grp.getGroupType().getGroupTypeEnum().convertTo());
			group.setGroupId(grp.getGroupId());

			// ArrayUtils.contains compares with equals and accepts a null name, which simply
			// counts as not predefined.
			if (ArrayUtils.contains(InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, grp.getGroupName())) {
				group.setIsPreDefined(true);
			} else {
				group.setIsPreDefined(false);
			}

			/*
			 * set can edit false if it is a pre defined group otherwise the
			 * ones which cannot be edited
			 */
			if (ArrayUtils.contains(InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, grp.getGroupName())) {
				// The predefined-name check is evaluated again and wins over the type rule; only
				// non-predefined groups consult canEdit() on their type.
				group.setCanEdit(false);
			} else if (grp.getGroupType().getGroupTypeEnum().canEdit()) {
				group.setCanEdit(true);
			} else {
				group.setCanEdit(false);
			}

			groups.add(group);

		}
		return groups;
	}

	/**
	 * @return the updateCenterCore
	 */
	public UpdateCenterCore getUpdateCenterCore() {
		// Exposed with the setter so the core can be wired by property injection or replaced in
		// tests.
		return updateCenterCore;
	}

	/**
	 * @param updateCenterCore
	 *            the updateCenterCore to set
	 */
	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	/**
	 * Follows the same validate, convert, canCreate and create sequence as
	 * createInfrastructureGroup, but also passes the device ids to the core and returns the new id
	 * as infraGroupId.
	 */
	@Override
	public CreateInfraGroupResponse createInfraGroup(CreateInfraGroupRequest parameters)
			throws SpectreFaultMsg {

		logger.info("Entering the method createInfraGroup()");

		validateParam(parameters); // validate the param

		logger.info("Parmeter validated for createInfraGroup");

		GroupType infrastructureGroupType = parameters.getInfrastructureGroupType();

		String infrastructureGroupName = parameters.getInfrastructureGroupName();

		String infrastructureGroupDiscription = parameters.getInfrastructureGroupDiscription();
		
		// The device id list is passed to the core as received; this method does not check it for
		// null or empty.
		List<Long> infraDeviceList = parameters.getInfraDeviceIds();

		GroupTypeEnum infraGroupTypeEnum = null;

		try {
			infraGroupTypeEnum = GroupTypeEnum.convertFrom(infrastructureGroupType);
		} catch (IllegalArgumentException e) {

			RuntimeSpectreException invalidTypeException = ExceptionUtilities
					.getSpectreRuntimeException(
							400004,
							infrastructureGroupType.value());

			SpectreFaultMsg msg = new SpectreFaultMsg(
					invalidTypeException.getMessage(),
					SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(invalidTypeException));
			logger.error(msg.getMessage());
			throw msg;
		}

		if (!infraGroupTypeEnum.canCreate()) {
			logger.error("A group with type :" + infrastructureGroupType
					+ " cannot be created.");
			throw ExceptionUtilities
					.getSpectreRuntimeException(
							400001,
							infrastructureGroupType.value());
		}

		Long groupId;
		try {
			logger.info("creating infrastructure group with name "
					+ infrastructureGroupName);
			// The core receives the name, description, checked enum and device ids together; the
			// returned id goes directly into the response.
			groupId = updateCenterCore.createInfraGroup(infrastructureGroupName,
					infrastructureGroupDiscription, infraGroupTypeEnum, infraDeviceList);
			logger.info("created infrastructure group with name "
					+ infrastructureGroupName + "  id : " + groupId);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			// As in the other create operation, the fault message is null and the details come
			// from the wrapped exception.
			throw (new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(e)));
		}

		String msg = FriendlyLogMessage.createLogMessage(
				"INFRA_GROUP_CREATED", infrastructureGroupName);
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		CreateInfraGroupResponse response = new CreateInfraGroupResponse();
		response.setInfraGroupId(groupId);

		logger.info("Exiting method CreateInfraGroup");

		return response;
	}

	/**
	 * Returns null for every request and never calls the core.
	 */
	@Override
	public GetInfrastructureGroupByIdResponse getInfrastructureGroupById(GetInfrastructureGroupByIdRequest parameters)
			throws SpectreFaultMsg {
		return null;
	}
}
