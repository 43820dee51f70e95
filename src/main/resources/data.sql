-- Rows the program reads at start, added after Hibernate has made the schema (spring/persistence.xml).
-- Each statement adds only the rows that are missing, so it runs at every start.

-- task_type: the Quartz job class of each task type (TaskTypeEnum name and id), loaded by TetrisTaskSchedulerImpl
-- with Class.forName(class_name); max_task_concurrent left empty runs one child task at a time.
insert into task_type (task_type_id, name, class_name)
select v.id, v.name, v.class_name from (values
    (1, 'INVENTORY', 'com.selnenia.pg.spectre.business.task.inventory.InventoryGroupTask'),
    (2, 'DEPLOYMENT', 'com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask'),
    (3, 'WARRANTY', 'com.selnenia.pg.spectre.business.task.warranty.WarrantyTask'),
    (6, 'BACKUP', 'com.selnenia.pg.spectre.business.task.backup.BackupDeviceGroupTask'),
    (7, 'XPRESSRAID', 'com.selnenia.pg.spectre.business.task.raid.RaidXpressGroupTask'),
    (8, 'PXEBOOT', 'com.selnenia.pg.spectre.business.task.pxeboot.PxebootGroupTask'),
    (9, 'DRIVERPACKATTACH', 'com.selnenia.pg.spectre.business.task.serverconfig.DriverPackAttachGroupTask'),
    (10, 'BOOTTONETWORKISO', 'com.selnenia.pg.spectre.business.task.boottonetworkiso.BootToNetworkISOTask'),
    (11, 'BOOTTOHD', 'com.selnenia.pg.spectre.business.task.hdboot.HdBootGroupTask'),
    (12, 'DETACH', 'com.selnenia.pg.spectre.business.task.serverconfig.DetachGroupTask'),
    (13, 'CSIR', 'com.selnenia.pg.spectre.business.task.CSIR.CSIRGroupTask'),
    (14, 'SIMPLEPXE', 'com.selnenia.pg.spectre.business.task.pxeboot.SimplePxeGroupTask'),
    (15, 'CHANGEIPINFO', 'com.selnenia.pg.spectre.business.task.idrac.ChangeIdracIpGroupTask'),
    (16, 'REMOVEHYPERVISOR', 'com.selnenia.pg.spectre.business.task.hypervisor.RemoveHypervisorGroupTask'),
    (17, 'DISABLEPXE', 'com.selnenia.pg.spectre.business.task.pxeboot.DisablePxeGroupTask'),
    (18, 'IPMIOVERLAN', 'com.selnenia.pg.spectre.business.task.idrac.SetIpmiOverLanGroupTask'),
    (19, 'ENABLEVT', 'com.selnenia.pg.spectre.business.task.enableVT.EnableVTGroupTask'),
    (20, 'CONNECTTONETWORKISO', 'com.selnenia.pg.spectre.business.task.connecttonetworkiso.ConnectToNetworkISOTask'),
    (21, 'BOOTTONETWORKISORACADM', 'com.selnenia.pg.spectre.business.task.boottonetworkiso.BootToNetworkISORacAdmTask'),
    (22, 'FIRMWARE_UPDATE', 'com.selnenia.pg.spectre.business.task.firmwareupdate.FirmwareUpdateGroupTask'),
    (24, 'MANUALDISCOVERY', 'com.selnenia.pg.tetris.business.task.discovery.DiscoverDevicesIPRangeTask'),
    (25, 'WINPEUPDATE', 'com.selnenia.pg.spectre.business.task.WinPeUpdate.WinPeUpdateGroupTask'),
    (26, 'HOSTFIRMWAREUPDATE', 'com.selnenia.pg.spectre.business.task.fwupdate.HostFirmwareUpdateGroupTask'),
    (27, 'UNASSIGNEDSERVERFIRMWAREUPDATE', 'com.selnenia.pg.spectre.business.task.fwupdate.HostFirmwareUpdateGroupTask'),
    (28, 'VMMSYNCHRONIZEHOSTS', 'com.selnenia.pg.spectre.business.task.vmm.synch.VMMSynchronizationTask'),
    (29, 'CHASISFIRMWAREUPDATE', 'com.selnenia.pg.spectre.business.task.fwupdate.ChasisUpdateGroupTask'),
    (30, 'CLUSTERFIRMWAREUPDATE', 'com.selnenia.pg.spectre.business.task.fwupdate.ClusterUpdateGroupTask'),
    (31, 'APPLIANCECLEANUP', 'com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupGroupTask'),
    (32, 'UPDATESOURCEPOLLING', 'com.selnenia.pg.spectre.business.task.polling.UpdateSourcePollingGroupTask'),
    (33, 'GENERICGROUPFIRMWAREUPDATE', 'com.selnenia.pg.spectre.business.task.fwupdate.GenericUpdateGroupTask'),
    (34, 'EXPORTIMPORT', 'com.selnenia.pg.spectre.business.task.backuprestore.ExportImportGroupTask'),
    (35, 'LCLOGEXPORT', 'com.selnenia.pg.spectre.business.task.lclogs.CollectLCLogsGroupTask'),
    (36, 'PARTREPLACEMENT', 'com.selnenia.pg.spectre.business.task.partreplacement.PartReplacementGroupTask'),
    (37, 'LCTAPPLY', 'com.selnenia.pg.spectre.business.task.lctapply.LctApplyGroupTask'),
    (38, 'LCBOOTMEDIA', 'com.selnenia.pg.spectre.business.task.lcbootmedia.LCBootMediaGroupTask'),
    (39, 'LCTCOMPLIANCE', 'com.selnenia.pg.spectre.business.task.compliance.ComplianceGroupTask'),
    (40, 'MONITORING', 'com.selnenia.pg.spectre.business.task.monitor.MonitorGroupTask'),
    (41, 'DISCOVERYFORMONITORING', 'com.selnenia.pg.spectre.business.task.discovery.monitor.MonitorDiscoveryGroupTask'),
    (42, 'SCOMMONITORING', 'com.selnenia.pg.spectre.business.task.discovery.scommonitor.UnitMonitorGroupTask'),
    (43, 'PERFORMANCEMETRICS', 'com.selnenia.pg.spectre.business.task.discovery.scommonitor.PerformanceMetricsGroupTask'),
    (44, 'CHASSISDISCOVERY', 'com.selnenia.pg.tetris.business.task.discovery.ChassisDiscoveryGroupTask'),
    (45, 'THRESHOLDMONITORING', 'com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorsGroupTask'),
    (46, 'CREATELOGICALSWITCH', 'com.selnenia.pg.spectre.business.task.clustermanagement.LogicalNetworkCreationGroupTask'),
    (47, 'CREATECLUSTER', 'com.selnenia.pg.spectre.business.task.createcluster.CreateClusterGroupTask'),
    (48, 'ENROLLSCOMCONSOLE', 'com.selnenia.pg.spectre.business.task.onboarding.EnrollSCOMConsoleGroupTask'),
    (49, 'DEENROLLSCOMCONSOLE', 'com.selnenia.pg.spectre.business.task.onboarding.DeEnrollSCOMConsoleGroupTask'),
    (50, 'FORCEDEENROLLSCOMCONSOLE', 'com.selnenia.pg.spectre.business.task.onboarding.ForceDeEnrollSCOMConsoleGroupTask')
) as v(id, name, class_name)
where not exists (select 1 from task_type t where t.task_type_id = v.id);

-- tetris lookup tables: one row per constant of the enum the code sets the key from (ids and texts of
-- CredentialTypeEnum, DeviceTypeEnum, DeviceStatusEnum, PowerStateEnum, ManagementTypeEnum, SoftwareTypeEnum,
-- DeviceLicenseStatusEnum, LocationTypeEnum, GroupTypeEnum, OperationalStatusEnum, ServerStatusEnum,
-- SourceTypeEnum, ProtectionVaultTypeEnum); the device, operational and licence status texts are the constant names
-- the web-service assemblers read back with valueOf (DeviceStatusDTO, OperationalStatusDTO, DeviceLicenseStatusDTO).
insert into credential_type (type, description)
select v.id, v.d from (values (1, 'Device'), (2, 'Windows'), (3, 'FTP'), (4, 'Proxy')) as v(id, d)
where not exists (select 1 from credential_type t where t.type = v.id);
insert into device_type (device_type, description)
select v.id, v.d from (values (1000, 'SERVER'), (2000, 'CHASSIS'), (3000, 'IOM'), (4000, 'NETWORKIOM'),
    (5000, 'STORAGEIOM'), (6000, 'STORAGE'), (7000, 'NETWORKSWITCH')) as v(id, d)
where not exists (select 1 from device_type t where t.device_type = v.id);
insert into device_status (global_status, description)
select v.id, v.d from (values (1, 'HEALTHY'), (2, 'UNKNOWN'), (3, 'UNCONFIGURED'), (4, 'QUARANTINED'), (5, 'OK'),
    (6, 'NOT_OK')) as v(id, d)
where not exists (select 1 from device_status t where t.global_status = v.id);
insert into power_state (power_state, description)
select v.id, v.d from (values (1, 'Unknown'), (2, 'Power on'), (3, 'Sleep light'), (4, 'Sleep - Deep'),
    (5, 'Power Cycle (Off Soft)'), (6, 'Power Off - Hard'), (7, 'Hibernate'), (8, 'Power Off - Soft'),
    (9, 'Power Cycle (Off Hard)'), (10, 'Master Bus Reset'), (11, 'Diagnostic Interrupt (NMI)'),
    (12, 'Power Off - Soft Graceful'), (13, 'Power Off - Hard Graceful'), (14, 'Master Bus Reset Graceful'),
    (15, 'Online'), (16, 'Failed'), (17, 'On'), (18, 'Off'), (19, 'na'), (20, 'Slot Empty'), (21, 'Init'),
    (22, 'Standby'), (23, 'Diagnostics'), (24, 'Failed(No Input Power)'), (25, 'Updating'), (26, 'Offline')) as v(id, d)
where not exists (select 1 from power_state t where t.power_state = v.id);
insert into management_type (management_type, description)
select v.id, v.d from (values (1, 'iDRAC'), (2, 'CMC'), (3, 'Chassis'), (4, 'IOM'), (5, 'EqualLogic Group'),
    (6, 'EqualLogic Member')) as v(id, d)
where not exists (select 1 from management_type t where t.management_type = v.id);
insert into software_type (software_type, description)
select 1, 'Firmware' where not exists (select 1 from software_type t where t.software_type = 1);
insert into device_license_status (device_license_status, description)
select v.id, v.d from (values (1, 'LICENSED'), (2, 'NOT_LICENSED'), (3, 'NOT_APPLICABLE')) as v(id, d)
where not exists (select 1 from device_license_status t where t.device_license_status = v.id);
insert into location_type (location_type, description)
select 1, 'Slot' where not exists (select 1 from location_type t where t.location_type = 1);
insert into group_type (group_type, description)
select v.id, v.d from (values (1, 'Chassis Update Groups'), (2, 'Cluster Update Groups'), (3, 'Host Update Groups'),
    (4, 'Generic Update Groups'), (5, 'Non-Windows Host Update Groups'), (6, 'VXRail Cluster Update Groups'),
    (7, 'Equallogic_Group')) as v(id, d)
where not exists (select 1 from group_type t where t.group_type = v.id);
-- the root update group every created group is attached under (InfrastructureGroupDAO.createInfrastructureGroup)
insert into infrastructure_group (group_id, group_type, group_name, group_description)
select nextval('seq_infrastructure_group'), 4, 'All Update Groups', 'All Update Groups'
where not exists (select 1 from infrastructure_group g where g.group_name = 'All Update Groups');
-- the appliance's predefined groups (InfrastructureGroup.PRE_DEFINED_GROUP_NAMES) a deployed or discovered server joins
insert into infrastructure_group (group_id, group_type, group_name, group_description)
select nextval('seq_infrastructure_group'), v.t, v.n, v.n from (values (3, 'Default Host Update Group'),
    (4, 'Default Unassigned Servers Update Group'), (5, 'Default Non-Windows Host Update Group')) as v(t, n)
where not exists (select 1 from infrastructure_group g where g.group_name = v.n);
-- which stand under the root update group, as created groups do
insert into infrastructure_group_child_association (infra_parent_group_id, infra_child_group_id)
select r.group_id, g.group_id from infrastructure_group r, infrastructure_group g
where r.group_name = 'All Update Groups' and g.group_name in ('Default Host Update Group',
    'Default Unassigned Servers Update Group', 'Default Non-Windows Host Update Group')
and not exists (select 1 from infrastructure_group_child_association a
    where a.infra_parent_group_id = r.group_id and a.infra_child_group_id = g.group_id);
insert into operational_status (operational_status, description)
select v.id, v.d from (values (1000, 'UNCONFIGURED'), (2000, 'CONFIGURED'), (3000, 'QUARANTINED'), (4000, 'DEPLOYED'),
    (6000, 'SCHEDULED'), (7000, 'IN_PROGRESS')) as v(id, d)
where not exists (select 1 from operational_status t where t.operational_status = v.id);
insert into server_status (server_status, status_name)
select v.id, v.d from (values (0, 'UNCONFIGURED'), (1, 'CONFIGURED'), (2, 'SCHEDULED'), (3, 'IN_PROGRESS'),
    (4, 'DEPLOYED'), (5, 'QUARANTINED')) as v(id, d)
where not exists (select 1 from server_status t where t.server_status = v.id);
insert into source_type (id, type)
select v.id, v.d from (values (1, 'FTP Sources'), (2, 'Dell Repository Manager Sources'), (3, 'Inventory Files'),
    (4, 'HTTP Sources'), (5, 'HTTPS Sources')) as v(id, d)
where not exists (select 1 from source_type t where t.id = v.id);
-- the appliance's online catalog, the default update source: the update checks take its proxy and credentials
-- (UpdateSettingMngrImpl.checkUpdateAvailable); the site of its catalog index is the setting dcm.index.site
insert into update_source (source_id, source_name, source_description, source_location, source_type, is_default, is_new_avbl)
select nextval('seq_update_source'), 'DELL ONLINE HTTP CATALOG', 'Online catalog', '', 4, true, false
where not exists (select 1 from update_source s where s.source_name = 'DELL ONLINE HTTP CATALOG');
insert into update_source_http (source_id)
select s.source_id from update_source s where s.source_name = 'DELL ONLINE HTTP CATALOG'
and not exists (select 1 from update_source_http h where h.source_id = s.source_id);
insert into protection_vault_type (id, type)
select v.id, v.d from (values (1, 'Network Share'), (2, 'vFlash')) as v(id, d)
where not exists (select 1 from protection_vault_type t where t.id = v.id);
-- users and security: the privileges a role can grant ("*" all of them; UserManagement the user service's operations,
-- spring/users-events.xml; SkyhawkManagement the skyhawk services' operations) and the Administrator role holding all of them, so that users can be given a role.
insert into spectre_permission (permission_id, name, description)
select v.id, v.name, v.description from (values
    ('00000000-0000-0000-0000-000000000001', '*', 'Full access'),
    ('00000000-0000-0000-0000-000000000002', 'UserManagement', 'Manage users and their roles'),
    ('00000000-0000-0000-0000-000000000003', 'SkyhawkManagement', 'Use the skyhawk services (spring/webservices.xml)')
) as v(id, name, description)
where not exists (select 1 from spectre_permission p where p.permission_id = v.id);
insert into spectre_role (role_id, name)
select '00000000-0000-0000-0000-000000000001', 'Administrator'
where not exists (select 1 from spectre_role r where r.role_id = '00000000-0000-0000-0000-000000000001');
insert into role_permission (role_id, permission_id)
select '00000000-0000-0000-0000-000000000001', '00000000-0000-0000-0000-000000000001'
where not exists (select 1 from role_permission rp where rp.role_id = '00000000-0000-0000-0000-000000000001'
                  and rp.permission_id = '00000000-0000-0000-0000-000000000001');

-- sh_io_pool_type: the identity pool types the IO identity manager makes new identities from (IOPoolDAO
-- findIOPoolType by IOIdentityType name, and "IQN" for the iSCSI initiator names); each counts on from its seed,
-- the MAC seeds in separate locally administered ranges of pool_size addresses.
insert into sh_io_pool_type (id, name, type, oui, system_id, pool_size, seed_value)
select v.type, v.type, v.type, v.oui, 0, 65536, v.seed from (values
    ('MAC_LAN', '02:00:00', '02:00:00:00:00:00'),
    ('ISCSI', '02:00:00', '02:00:00:01:00:00'),
    ('FCOE', '02:00:00', '02:00:00:02:00:00'),
    ('IQN', null, 'iqn.2014-01.localdomain:initiator-000000')
) as v(type, oui, seed)
where not exists (select 1 from sh_io_pool_type t where t.type = v.type);

-- sh_setup_config: the one setup wizard status row the setup and config service reads and updates (it stores
-- nothing when there is none); step 0 is "no step done yet" for the getting-started screens.
insert into sh_setup_config (id, name, setup_status, step_id, description, created_date)
select 'setup', 'setup', 'STEP COMPLETED', 0, null, now()
where not exists (select 1 from sh_setup_config);

-- task_type: the skyhawk task types (TaskTypeEnum SH_*, ids after the spectre/tetris ones) and their job classes
-- (the 005 task framework, SpectreBaseTask); the recurring types run the same job classes as their run-now ones.
insert into task_type (task_type_id, name, class_name)
select v.id, v.name, v.class_name from (values
    (51, 'SH_CHASSIS_CONNECTIVITY', 'com.selnenia.pg.skyhawk.business.task.chassis.ChassisConnectivityGroupTask'),
    (52, 'SH_DEVICE_ONBOARDING', 'com.selnenia.pg.skyhawk.business.task.device.DeviceOnboardingGroupTask'),
    (53, 'SH_DEVICE_INVENTORY', 'com.selnenia.pg.skyhawk.business.task.device.DeviceInventoryGroupTask'),
    (54, 'SH_RECURRING_DEVICE_INVENTORY', 'com.selnenia.pg.skyhawk.business.task.device.DeviceInventoryGroupTask'),
    (55, 'SH_DEVICE_DELETE', 'com.selnenia.pg.skyhawk.business.task.device.DeviceDeleteGroupTask'),
    (56, 'SH_DEPLOY_DEVICE', 'com.selnenia.pg.skyhawk.business.task.deploy.ServerDeployGroupTask'),
    (57, 'SH_SERVER_ACTION', 'com.selnenia.pg.skyhawk.business.task.server.ServerActionGroupTask'),
    (58, 'SH_HEALTH_STATUS_CHECK', 'com.selnenia.pg.skyhawk.business.task.device.DeviceStatusCheckGroupTask'),
    (59, 'SH_RECURRING_HEALTH_STATUS_CHECK', 'com.selnenia.pg.skyhawk.business.task.device.DeviceStatusCheckGroupTask'),
    (60, 'SH_ATTACH_DEPLOYMENT', 'com.selnenia.pg.skyhawk.business.task.deploy.AttachDeploymentGroupTask'),
    (61, 'SH_DETACH_DEPLOYMENT', 'com.selnenia.pg.skyhawk.business.task.deploy.DetachDeploymentGroupTask'),
    (62, 'SH_MIGRATE_DEPLOYMENT', 'com.selnenia.pg.skyhawk.business.task.deploy.MigrateDeploymentGroupTask'),
    (63, 'SH_REFERENCE_SERVER', 'com.selnenia.pg.skyhawk.business.task.template.ServerTemplateFromReferenceServerTask'),
    (64, 'SH_COMPLIANCE_CHECK', 'com.selnenia.pg.skyhawk.business.task.device.ComplianceCheckGroupTask'),
    (65, 'SH_RECURRING_CATALOG_DOWNLOAD', 'com.selnenia.pg.skyhawk.business.task.device.CatalogDownloadGroupTask'),
    (66, 'SH_REFERENCE_DEVICE', 'com.selnenia.pg.skyhawk.business.task.template.ChassisControllerTemplateFromReferenceTask'),
    (67, 'SH_DISCOVER_DEVICE', 'com.selnenia.pg.skyhawk.business.task.device.DeviceDiscoverGroupTask'),
    (68, 'SH_CONFIGURE_DEVICE', 'com.selnenia.pg.skyhawk.business.task.device.DeviceConfigureGroupTask')
) as v(id, name, class_name)
where not exists (select 1 from task_type t where t.task_type_id = v.id);

-- console: the one console all skyhawk jobs hang off (found by this network address when a job is created)
insert into console (console_id, network_address)
select nextval('seq_console'), 'dummy_vcenter_for_skyhawk'
where not exists (select 1 from console c where c.network_address = 'dummy_vcenter_for_skyhawk');

-- wsman_credentials: the servers' default out-of-band credential, id -99 (ConnectionProfileDAO.getDefaultOutOfBandWSMan),
-- which the provisioning manager hands out and whose user and password updateDefaultOOBCredential sets; none set yet.
insert into wsman_credentials (wsman_credentials_id, type, certificate_check, is_default)
select -99, 'OUT_OF_BAND', false, false
where not exists (select 1 from wsman_credentials w where w.wsman_credentials_id = -99);

-- connection_profile: the system-created profile, id -99 created by 'System' (ConnectionProfileDAO.findSystemProfile),
-- whose first credential host sync (VMMSynchronizationTask) and the handshake take when no iDRAC default profile is
-- marked (host sync ended in a NullPointerException without it); the profile lists leave it out and it cannot be
-- deleted. Its device credential holds no user yet, as the default out-of-band credential above.
insert into connection_profile (connection_profile_id, name, description, created_by, creation_date, is_registrated_console_cp)
select -99, 'System', 'System created profile', 'System', now(), false
where not exists (select 1 from connection_profile c where c.connection_profile_id = -99);
insert into credential (credential_id, type, connection_profile_id, parameters_xml)
select -99, 1, -99, '<CredentialParams xmlns="http://pg.selnenia.com/tetris/connectionprofile/xsd"><device><certificateCheck>false</certificateCheck></device></CredentialParams>'
where not exists (select 1 from credential c where c.credential_id = -99);

-- configuration: the settings the event posting daemon (PostEventTaskDaemon) reads for every event: whether SNMP
-- monitoring of events is on (configuration_type 2, BOOLEAN) and the window in seconds within which a repeated
-- event is not posted again (0, INTEGER); whether the appliance's outgoing connections use a proxy (the proxy
-- service reads it; none until one is set); the warranty notification settings the configuration service answers
-- (off; warning and critical thresholds in days).
insert into configuration (id, key, value, description, configuration_type, lastupdated)
select nextval('seq_configuration'), v.key, v.value, v.description, v.type, now() from (values
    ('SnmpMonitoringEnable', 'false', 'SNMP monitoring of events', 2),
    ('http.useProxy', 'false', 'use of a proxy', 2),
    ('IsWarrantyNotifyEnabled', 'false', 'warranty expiry notification', 2),
    ('WarrantyWarningThreshold', '90', 'warranty warning threshold (days)', 0),
    ('WarrantyCriticalThreshold', '30', 'warranty critical threshold (days)', 0),
    ('EventPostingInterval', '30', 'event posting interval', 0)
) as v(key, value, description, type)
where not exists (select 1 from configuration c where c.key = v.key);

-- metric_type: the kinds of server/chassis metric rows (MetricTypeEnum ids and names), read by the metrics DAO
insert into metric_type (metric_type_id, metric_name)
select v.id, v.name from (values
    (1, 'HEALTHMETRICS'), (2, 'EXTENDEDMETRICS'), (3, 'FIRMWAREMETRICS'), (4, 'HARDWARECONFIGURATIONMETRICS')
) as v(id, name)
where not exists (select 1 from metric_type t where t.metric_type_id = v.id);

-- the cluster, cluster profile and baseline compliance of a host, which the metrics DAO's server metrics query joins
-- (tables and columns as TableConstants names them); no entity maps them yet
create table if not exists cluster_table (cluster_table_id bigint primary key, cluster_id varchar(255),
    cluster_name varchar(255), cluster_vcenter_address varchar(255), cluster_no_of_hosts bigint);
create table if not exists cluster_profile (cp_id bigint primary key, cp_name varchar(255));
create table if not exists cluster_profile_cluster_map (cluster_profile_cluster_map_id bigint primary key,
    cluster_id bigint, cluster_profile_id bigint);
create table if not exists baseline_compliance (baseline_compliance_id bigint primary key, service_tag varchar(255),
    last_drift_checked_time timestamp, hardware_compliance_status varchar(255), hardware_drift_json text);
alter table profile_console_entity add column if not exists host_parent_name varchar(255),
    add column if not exists host_parent_id varchar(255), add column if not exists host_parent_type varchar(255);

-- sh_template: the default chassis controller template (is_default, device type CHASSIS), which the chassis template
-- service hands out for an empty template id as the start of a new template; its chassis settings hold the events
-- section, to which it adds the appliance as SNMP trap destination
insert into sh_template (id, name, description, device_type, status, is_default, wizard_page_number, created_by, created_date)
select 'default-chassis-template', 'Default', 'Default Chassis Template', 'CHASSIS', 'READY', true, 0, 'system', now()
where not exists (select 1 from sh_template t where t.is_default and t.device_type = 'CHASSIS');
insert into sh_template_data (id, template_ref, data_type, data)
select 'default-chassis-template-data', t.id, 'CHASSIS',
    '<TemplateData xmlns="http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws"><ChassisControllerEvents/></TemplateData>'
from sh_template t where t.is_default and t.device_type = 'CHASSIS'
    and not exists (select 1 from sh_template_data d where d.template_ref = t.id and d.data_type = 'CHASSIS');

-- sh_template: the default IOM template (is_default, device type IOM), which the IOM template service hands out as the
-- start of a new IOM template (the IOM template screen's new template)
insert into sh_template (id, name, description, device_type, status, is_default, wizard_page_number, created_by, created_date)
select 'default-iom-template', 'Default', 'Default IOM Template', 'IOM', 'READY', true, 0, 'system', now()
where not exists (select 1 from sh_template t where t.is_default and t.device_type = 'IOM');
insert into sh_template_data (id, template_ref, data_type, data)
select 'default-iom-template-data', t.id, 'IOM', '<IOMTemplate xmlns="http://pg.selnenia.com/skyhawk/iominfo"/>'
from sh_template t where t.is_default and t.device_type = 'IOM'
    and not exists (select 1 from sh_template_data d where d.template_ref = t.id and d.data_type = 'IOM');

-- sh_template: the default management template, id 1000 (ManagementTemplateServiceEndPoint.DEFAULT_TEMPLATE_ID),
-- which the management template service hands out for an empty id as the start of a new template and whose events
-- and IOM syslog destination the alert settings read and write: its chassis settings (with the events section, NTP
-- filled in by the service), its IOM settings, and its iDRAC settings (the DNS registration the screen sets, and to
-- which the screen adds the iDRAC users)
insert into sh_template (id, name, description, device_type, status, is_default, wizard_page_number, created_by, created_date)
select '1000', 'Default', 'Default Management Template', 'MANAGEMENT', 'READY', true, 0, 'system', now()
where not exists (select 1 from sh_template t where t.id = '1000');
insert into sh_template_data (id, template_ref, data_type, data)
select v.id, '1000', v.type, v.data from (values
    ('default-management-template-chassis', 'CHASSIS',
        '<TemplateData xmlns="http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws"><ChassisControllerEvents/></TemplateData>'),
    ('default-management-template-iom', 'IOM', '<IOMTemplate xmlns="http://pg.selnenia.com/skyhawk/iominfo"/>'),
    ('default-management-template-idrac', 'IDRAC',
        '<IDRACconfig xmlns="http://vendor.example/spectre/IDracConfig/xsd"><group><groupName>cfgLanNetworking</groupName>'
        || '<displayName>LAN Networking</displayName><enableIdrac>true</enableIdrac><attribute>'
        || '<attributeName>cfgDNSRegisterRac</attributeName><displayName>Register iDRAC on DNS</displayName>'
        || '<isReadOnly>false</isReadOnly><isIP>false</isIP><currentValue>Disabled</currentValue>'
        || '<defaultValue>Disabled</defaultValue></attribute></group></IDRACconfig>')
) as v(id, type, data)
where not exists (select 1 from sh_template_data d where d.template_ref = '1000' and d.data_type = v.type);

-- sh_template: the default server template (is_default, device type SERVER), which the server and deployment template
-- managers read as the start of a new deployment template and for the boot source names of a reference server
insert into sh_template (id, name, description, device_type, status, is_default, wizard_page_number, created_by, created_date)
select 'default-server-template', 'Default', 'Default Server Template', 'SERVER', 'READY', true, 0, 'system', now()
where not exists (select 1 from sh_template t where t.is_default and t.device_type = 'SERVER');

-- sh_template: the default fabric connectivity template (wiring scheme), id 21, to which the chassis inventory links a
-- new chassis (InfrastructureDeviceMgrImpl.InventoryByIP) and which the IOM service lists among the default FABRIC
-- templates (the chassis wiring schemes, chosen by their number of IO modules): fabric A's two IO modules
insert into sh_template (id, name, description, device_type, status, is_default, wizard_page_number, created_by, created_date)
select '21', 'Default', 'Default Fabric Connectivity Template', 'FABRIC', 'READY', true, 0, 'system', now()
where not exists (select 1 from sh_template t where t.id = '21');
insert into sh_template_data (id, template_ref, data_type, data)
select 'default-fabric-template-data', '21', 'FABRIC',
    '<TemplateData xmlns="http://pg.selnenia.com/skyhawk/fabrictemplate/ws" xmlns:f="http://vendor.example/skyhawk/fabrictemplate/ws">'
    || '<f:NumberOfIOMs>2</f:NumberOfIOMs><f:Fabrics><f:FabricName>FABRIC_A</f:FabricName><f:Slots><f:Slot>A1</f:Slot>'
    || '<f:Slot>A2</f:Slot></f:Slots><f:Usage>FullyManaged</f:Usage><f:Purpose>LAN</f:Purpose></f:Fabrics></TemplateData>'
where not exists (select 1 from sh_template_data d where d.template_ref = '21' and d.data_type = 'FABRIC');

-- event_severity: the severities an event definition carries, one per Severity the event service hands out (its names)
insert into event_severity (event_severity_id, name)
select v.id, v.name from (values
    (1, 'Critical'), (2, 'Info'), (3, 'Interpreted'), (4, 'Irrecoverable'), (5, 'Normal'), (6, 'Unknown'), (7, 'Warning')
) as v(id, name)
where not exists (select 1 from event_severity s where s.event_severity_id = v.id);

-- event_definition: the events the program posts by id (EventService.CreateCustomEvent): -999999999 is the template
-- an unknown id is built from; the memory events of proactive HA (TrapHandler) name their redundant component; and
-- one definition for each SNMP trap the trap handler names (enterprise/generic/specific); only events of a stored
-- definition reach the event log
insert into event_definition (event_definition_id, name, event_severity_id, redundant_component)
select v.id, v.name, v.severity, v.component from (values
    (-999999999, 'Custom event', 2, null),
    (-1000000000, 'Firmware update', 2, null),
    (-1000000001, 'Proxy', 2, null),
    (-999999992, 'Compliance', 2, null),
    (-999999997, 'Warranty', 2, null),
    (-999999998, 'SEL log', 2, null),
    (-99999910, 'RPM service', 2, null),
    (-2222, 'Provisioning', 2, null),
    (-2143931890, 'Memory redundancy', 5, 'MEMORY'),
    (-2143931889, 'Memory redundancy lost', 5, 'MEMORY'),
    (100, '1.3.6.1.4.1.674.10892.6.6/6/100', 6, null),
    (200, '1.3.6.1.4.1.674.10892.6.6/6/200', 6, null),
    (300, '1.3.6.1.4.1.674.10892.6.6/6/300', 6, null),
    (400, '1.3.6.1.4.1.674.10892.6.6/6/400', 6, null)
) as v(id, name, severity, component)
where not exists (select 1 from event_definition d where d.event_definition_id = v.id);

-- snmp_event: the SNMP traps the trap handler names (enterprise OID with a leading dot, as the lookup reads it), each
-- to its event definition; its text is the trap's message ($2, the second binding, as TrapHandler reads it)
insert into snmp_event (snmp_event_id, enterprise_oid, generic_trap_id, specific_trap_id, event_definition_id, format_string)
select nextval('seq_snmp_event'), '.1.3.6.1.4.1.674.10892.6.6', 6, v.id, v.id, '$2' from (values (100), (200), (300), (400)) as v(id)
where not exists (select 1 from snmp_event s where s.enterprise_oid = '.1.3.6.1.4.1.674.10892.6.6'
    and s.generic_trap_id = 6 and s.specific_trap_id = v.id);

-- scom_overrides: the ops console monitoring settings of each device type (the SCOM enrolment stores its scope and
-- mode on these rows, the monitoring discovery reads its interval, in seconds, and mode from them)
insert into scom_overrides (override_id, device_type, discovery_interval, health_interval, metrics_interval,
    metrics_monitoring, discovery_type, is_deviceselected)
select v.id, v.type, '86400', '3600', '900', 'No', 'Scalable', false from (values (1, 'Server'), (2, 'Chassis'),
    (3, 'Network Switches'), (4, 'ME4 Storage')) as v(id, type)
where not exists (select 1 from scom_overrides o where o.override_id = v.id);

-- sh_nic_port_switch_port_mapping: the wiring of a blade's NIC ports to the server-facing ports of the chassis' 16-port
-- IO modules, as 005 NICUtil.identify gives it: in slot n (half or full height) port j of NIC.Integrated.1,
-- NIC.Mezzanine.2B and 2C to port n of IO module Aj, Bj and Cj; a full-height blade's second row (NIC.Integrated.2,
-- NIC.Mezzanine.4B and 4C) to port n + 8; read by slot type, slot number (and NIC port) by the server deployment
-- (ServerDeployService) and the port view
insert into sh_nic_port_switch_port_mapping (id, slot_type, slot_number, nic_fqdd, port_a1, port_a2, port_b1, port_b2, port_c1, port_c2)
select m.type || '-' || m.slot || '-' || m.fqdd, m.type, m.slot::text, m.fqdd,
    case m.iom when 'A1' then m.port end, case m.iom when 'A2' then m.port end,
    case m.iom when 'B1' then m.port end, case m.iom when 'B2' then m.port end,
    case m.iom when 'C1' then m.port end, case m.iom when 'C2' then m.port end
from (select v.type, s as slot, v.prefix || j || '-1' as fqdd, v.fabric || j as iom, s + v.step as port
    from (values
        ('SLOT_HALF', 16, 'NIC.Integrated.1-', 'A', 0), ('SLOT_HALF', 16, 'NIC.Mezzanine.2B-', 'B', 0),
        ('SLOT_HALF', 16, 'NIC.Mezzanine.2C-', 'C', 0),
        ('SLOT_FULL', 8, 'NIC.Integrated.1-', 'A', 0), ('SLOT_FULL', 8, 'NIC.Integrated.2-', 'A', 8),
        ('SLOT_FULL', 8, 'NIC.Mezzanine.2B-', 'B', 0), ('SLOT_FULL', 8, 'NIC.Mezzanine.2C-', 'C', 0),
        ('SLOT_FULL', 8, 'NIC.Mezzanine.4B-', 'B', 8), ('SLOT_FULL', 8, 'NIC.Mezzanine.4C-', 'C', 8)
    ) as v(type, slots, prefix, fabric, step)
    cross join generate_series(1, 2) as j cross join generate_series(1, 16) as s where s <= v.slots) as m
where not exists (select 1 from sh_nic_port_switch_port_mapping t
    where t.slot_type = m.type and t.slot_number = m.slot::text and t.nic_fqdd = m.fqdd);
