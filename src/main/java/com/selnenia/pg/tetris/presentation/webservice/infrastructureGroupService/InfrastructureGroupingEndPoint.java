/*
 * Publishes infrastructure group operations as a SOAP endpoint by implementing the port interface
 * and passing each call to the injected manager. Each operation logs the request and delegates to
 * the manager. On any exception it logs the stack trace and rethrows the port's declared fault,
 * whose detail the shared fault factory builds from the caught exception. The manager is the only
 * state, so it must be injected or set before the first call.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructureGroupService;

import com.selnenia.pg.tetris.business.infrastructureGrouping.InfrastructureGroupMngr;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.InfrastructureGroupingPort;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.InfrastructureGroupingPort")
public class InfrastructureGroupingEndPoint implements InfrastructureGroupingPort
{
    @Autowired
	private InfrastructureGroupMngr infrastructureMngr;

	private static final Logger logger = Logger.getLogger(InfrastructureGroupingEndPoint.class);

	/**
	 * Returns the identifier produced by the manager; the three strings are passed on without any
	 * checks here.
	 */
	public long createInfrastructureGroup(String infrastructureGroupName, String infrastructureGroupDiscription,
			String infrastructureGroupType) throws SpectreFaultMsg
	{
		Long groupId;
		try
		{
			logger.info("creating infrastructure group with name " + infrastructureGroupName);
			groupId = infrastructureMngr.createInfrastructureGroup(infrastructureGroupName, infrastructureGroupDiscription,
					infrastructureGroupType);
			logger.info("created infrastructure group with name " + infrastructureGroupName + "  id : " + groupId);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			// The message is null and no cause is set, so a client learns about the failure only
			// from the fault detail made from the caught exception.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		return groupId;
	}

	public void deleteInfrastructureGroup(String delInfrastructureGroup) throws SpectreFaultMsg
	{
		try
		{
			logger.info("deleting  infrastructure group with name " + delInfrastructureGroup);
			// The group is selected by the string received; the numeric id that creation returns
			// plays no part here.
			infrastructureMngr.deleteInfrastructureGroup(delInfrastructureGroup);
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	public List<InfrastructureGroup> getAllInfrastructureGroup() throws SpectreFaultMsg
	{
		try
		{
			logger.info("Listing all infrastrucutre group");
			List<InfrastructureGroup> grpList = infrastructureMngr.getAllInfrastructureGroup();
			// The manager's list goes back to the caller unchanged, with no filtering at this
			// layer.
			return grpList;
		}
		catch (Exception e)
		{
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	public InfrastructureGroupMngr getInfrastructureMngr() {
		return infrastructureMngr;
	}

	/**
	 * Wires the manager without relying on field injection.
	 */
	public void setInfrastructureMngr(InfrastructureGroupMngr infrastructureMngr) {
		this.infrastructureMngr = infrastructureMngr;
	}

}
