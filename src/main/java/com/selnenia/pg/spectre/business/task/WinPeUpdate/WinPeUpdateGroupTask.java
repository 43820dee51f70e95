/*
 * Builds and runs the group task for a WinPE update. setupDataForTask first calls init, which
 * pulls the managers and repositories from appContext. It then takes the task's first console
 * entity and adds one placeholder Device, whose IP and name are both the raw task parameter
 * string. Last, it loads the WinPeDetail for that entity's id. getNewChildTask wires every sub
 * task with the same collaborators and with the console entity saved during setup, so setup has to
 * run before any child is created. The device-lookup hooks return null and the credential hook
 * does nothing, so devices come only from getDevices.
 */
package com.selnenia.pg.spectre.business.task.WinPeUpdate;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.winpemanager.WinPeMngr;
import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class WinPeUpdateGroupTask extends TetrisBaseTask
{
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    private SpectreConfigurationMgr spectreConfigurationMgr;

    private static final Logger logger = Logger.getLogger(WinPeUpdateGroupTask.class);

    private WinPeMngr winPeMgr;

    private WinPeUpdateRepository winPeRepository;

    private WinPeDetail detail;

    private PasswordHelperImpl passwordHelper;

    /**
     * Set in setupDataForTask from the task's first console entity and passed to each child in
     * getNewChildTask; it is null until setup has run.
     */
    private ConsoleEntity childConsole;

    private ConnectionProfileRepository tetrisConnectionProfileDAO;

    public ConsoleEntity getChildConsole()
    {
        return childConsole;
    }

    public void setChildConsole(ConsoleEntity childConsole)
    {
        this.childConsole = childConsole;
    }

    public SpectreConfigurationMgr getSpectreConfigurationMgr()
    {
        return spectreConfigurationMgr;
    }

    public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr)
    {
        this.spectreConfigurationMgr = spectreConfigurationMgr;
    }

    public SCVMMIntegrationAdapter getScvmmIntegrationAdapter()
    {
        return scvmmIntegrationAdapter;
    }

    public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter)
    {
        this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
    }

    /**
     * Returned live by getDevices rather than copied; each run of setupDataForTask appends one
     * more placeholder, so a second setup call leaves two entries.
     */
    LinkedList<Device> list = new LinkedList<Device>();

    @Override
    public List<Device> getDevices()
    {
        return list;
    }

    @Override
    protected String getTaskGroupName()
    {
        logger.info("Entering getTaskGroupName():" + TaskTypeEnum.WINPEUPDATE.getLabel());
        return TaskTypeEnum.WINPEUPDATE.getLabel();
    }

    @Override
    protected void setupDataForTask()
    {
        try
        {
            logger.info("Entering setupDataForTask()");

            String params = task.getParameters();
            // init has to run before the repository lookup further down; a BeansException from
            // getBean lands in the Throwable handler and is wrapped with error id 310042.
            init();

            // The device is built by hand rather than found, because findDeviceByIP and
            // findDeviceByName here return null; a null parameter string gives a device with null
            // IP and name.
            Device applianceDummy = new Device();
            applianceDummy.setIP(params);
            applianceDummy.setName(params);
            if (params == null)
            {
                logger.debug("setupDataForTask: params is null");
            }
            else
            {
                logger.debug("setupDataForTask: iDRAC IP = " + params);
            }
            WinPeDetail details = null;

            ConsoleEntity groupEntity = getGroupEntity();
            logger.debug("setting child console of grouptask:" + groupEntity);
            setChildConsole(groupEntity);
            if (groupEntity == null)
            {
                logger.debug("setupDataForTask: groupEntity is null");
            }
            logger.debug("setupDataForTask: console entity = " + groupEntity.getId());
            // The placeholder carries the console entity's id, which is the same id used below to
            // fetch the WinPeDetail.
            applianceDummy.setEntityId(groupEntity.getEntityId());

            list.add(applianceDummy);
            logger.info("setupDataForTask():Setting up dummy data done: Entity ID" + groupEntity.getEntityId());

            details = winPeRepository.findWinPeDetailsById(groupEntity.getEntityId());

            // A plain RuntimeException is thrown here so that the Throwable handler converts it
            // into a RuntimeSpectreException with error id 310042.
            if (details == null)
            {
                throw new RuntimeException("WinPeDetail object not found with id " + groupEntity.getEntityId());
            }

            setDetail(details);
            return;
        }
        catch (RuntimeSpectreException e)
        {
            logger.info("Exception thrown in setupDataForTask(");
            throw e;
        }
        catch (Throwable e)
        {
            logger.info("Exception thrown in setupDataForTask(");
            RuntimeSpectreException exception = new RuntimeSpectreException(e);
            exception.setErrorID(310042);
            // The detail field is set only after a successful lookup, so on a first failed run no
            // name attribute is added; after an earlier successful run, the earlier detail's name
            // is added.
            if (detail != null)
            {
                exception.addAttribute(detail.getName());
            }
            throw exception;
        }
    }

    /*
     * Gets the first console entity of the task.
     */
    private ConsoleEntity getGroupEntity()
    {
        // Only index 0 is used; an empty list makes get throw IndexOutOfBoundsException, which
        // setupDataForTask reports as error 310042.
        List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
        return consoleEntities.get(0);
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask()
    {
        logger.info("Entering getNewChildTask()");
        // Each child shares the collaborators resolved by init and inherits the parent task's
        // creator, so getNewChildTask depends on setupDataForTask having run first.
        WinPeUpdateGroupSubTask task = new WinPeUpdateGroupSubTask();
        task.setWinPeUpdateMgr(winPeMgr);
        task.setWinPeRepository(winPeRepository);
        task.setScvmmIntegrationAdapter(scvmmIntegrationAdapter);
        task.setSpectreConfigurationMgr(spectreConfigurationMgr);
        task.setPasswordHelper(passwordHelper);
        task.setCreatedBy(getTask().getCreatedBy());
        logger.debug("setting task console:" + childConsole);
        task.setConsoleEntity(childConsole);
        task.setTetrisConnectionProfileDAO(tetrisConnectionProfileDAO);
        return task;
    }

    public WinPeMngr getWinPeMgr()
    {
        return winPeMgr;
    }

    public void setWinPeMgr(WinPeMngr winPeMgr)
    {
        this.winPeMgr = winPeMgr;
    }

    public WinPeDetail getDetail()
    {
        return detail;
    }

    public void setDetail(WinPeDetail detail)
    {
        this.detail = detail;
    }

    private void init() throws BeansException
    {
        winPeMgr = (WinPeMngr) appContext.getBean("winPeMngr");
        winPeRepository = (WinPeUpdateRepository) appContext.getBean("winPeUpdateDAO");
        scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter");
        spectreConfigurationMgr = (SpectreConfigurationMgr) appContext.getBean("spectreConfigurationMgr");
        passwordHelper = (PasswordHelperImpl) appContext.getBean("passwordHelper");
        tetrisConnectionProfileDAO = (ConnectionProfileRepository) appContext.getBean("tetrisConnectionProfileDAO");
    }

    @Override
    protected void cleanUp()
    {
        super.cleanUp();
        // Only winPeMgr is cleared; the repository, adapters and detail keep their references
        // until init runs again.
        winPeMgr = null;
    }

    @Override
    protected void setCredentials(Device device, String IPOrName)
    {
    }

    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred)
    {
        return null;

    }

    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred)
    {
        return null;

    }

    @Override
    protected String getTaskExecutorName()
    {
        // This name is handed to the base task as the executor for the child tasks.
        return "winpeUpdateThreadPool";
    }
}
