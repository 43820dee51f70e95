/*
 * Builds the hardware landing page summary by combining every device from the infrastructure
 * repository with run times from scheduled tasks. From the recurring inventory tasks it keeps the
 * latest lastRun; from the compliance-check tasks it keeps the latest lastRun and, from that same
 * task, the number of device GUIDs in its XML parameters. Both repositories are injected through
 * setters and must be set before getAllDeviceSummaryData is called.
 */
package com.selnenia.pg.skyhawk.business.summary;

import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HardwareLandingPageMgrImpl implements HardwareLandingPageMgr
{
    private InfrastructureDeviceRepository infrastructureRepository;
    private TaskSchedulerRepository taskSchedulerRepository;

    @Override
    public HardwareLandingPageDTO getAllDeviceSummaryData()
    {
        HardwareLandingPageDTO retVal = new HardwareLandingPageDTO();

        List<InfrastructureDevice> temp = infrastructureRepository.getAllDevices();
        // Stored as returned; if the repository gives null, the DTO's lazy getter turns it into an
        // empty list on read.
        retVal.setDeviceDataList( temp );

        // the following is for the lastScheduledInventoryScan.
        List<Task> allJobs = taskSchedulerRepository.getAllTasksByType( TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY );

        // A null or empty task list leaves lastScheduledInventoryScan null.
        if( allJobs != null && !allJobs.isEmpty() )
        {
            for( Task currJob : allJobs )
            {
                // Keeps the latest lastRun. While the stored value is null each job's lastRun is
                // taken, even a null one, so nulls are passed over until a real date appears. For
                // runs [null, 10:00, 09:00, 11:00] the value goes null, 10:00, 10:00, 11:00.
                // after() is strict, so when two runs are equal the earlier job in the list wins.
                if( retVal.getLastScheduledInventoryScan() == null )
                {
                    retVal.setLastScheduledInventoryScan( currJob.getLastRun() );
                } else if( currJob.getLastRun() != null && currJob.getLastRun().after( retVal.getLastScheduledInventoryScan() ) )
                {
                    retVal.setLastScheduledInventoryScan( currJob.getLastRun() );
                }
            }
        }

        // the following is for the lastComplianceCheck.
        List<Task> complianceTasks = taskSchedulerRepository.getAllTasksByType( TaskTypeEnum.SH_COMPLIANCE_CHECK );

        if( complianceTasks != null && !complianceTasks.isEmpty() )
        {
            for( Task currJob : complianceTasks )
            {
                // Same search for the latest run as above, but the device count is recomputed from
                // whichever task supplies the kept date, so the count always belongs to that run;
                // a task with a null lastRun sets the count only while no date is stored.
                if( retVal.getLastComplianceCheck() == null )
                {
                    retVal.setLastComplianceCheck( currJob.getLastRun() );
                    retVal.setTotalDevicesOnCompliance( getTotalDevicesForComplianceCheck( currJob ) );
                } else
                {
                    if( currJob.getLastRun() != null && currJob.getLastRun().after( retVal.getLastComplianceCheck() ) )
                    {
                        retVal.setLastComplianceCheck( currJob.getLastRun() );
                        retVal.setTotalDevicesOnCompliance( getTotalDevicesForComplianceCheck( currJob ) );
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * Parses the task's XML parameters as an InfrastructureDeviceComplianceCheckRequest and counts
     * its device GUIDs, so a request listing three GUIDs gives 3. The result is 0 for a null task,
     * empty parameters, a null parse result or a null GUID list.
     */
    private int getTotalDevicesForComplianceCheck( Task task )
    {
        int retVal = 0;

        if( task != null && !StringUtils.isEmpty( task.getParameters() ) )
        {
            InfrastructureDeviceComplianceCheckRequest params = XmlHelper.xmlToObject( task
                    .getParameters(), false, InfrastructureDeviceComplianceCheckRequest.class );

            if( params != null && params.getDeviceGuid() != null )
            {
                retVal = params.getDeviceGuid().size();
            }
        }

        return retVal;
    }

    public InfrastructureDeviceRepository getInfrastructureRepository()
    {
        return infrastructureRepository;
    }

    public void setInfrastructureRepository( InfrastructureDeviceRepository infrastructureRepository )
    {
        this.infrastructureRepository = infrastructureRepository;
    }

    public TaskSchedulerRepository getTaskSchedulerRepository()
    {
        return taskSchedulerRepository;
    }

    public void setTaskSchedulerRepository( TaskSchedulerRepository taskSchedulerRepository )
    {
        this.taskSchedulerRepository = taskSchedulerRepository;
    }
}
