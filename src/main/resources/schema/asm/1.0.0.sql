-- Repositories, their catalogs with software bundles and components, and update packages.
CREATE TABLE repository (
    repository_guid varchar(255) PRIMARY KEY,
    name varchar(255) NOT NULL,
    path varchar(1024) NOT NULL,
    type varchar(32) NOT NULL,
    cred_ref_id varchar(255)
);

CREATE TABLE catalog (
    catalog_guid varchar(255) PRIMARY KEY,
    date_time timestamp,
    base_location varchar(1024),
    release_id varchar(255),
    md5_hash varchar(64),
    repository_id varchar(255),
    last_successful_update timestamp,
    download_status varchar(32),
    bundle_group_id varchar(255)
);

CREATE TABLE software_bundle (
    bundle_guid varchar(255) PRIMARY KEY,
    bundle_group_id varchar(255) NOT NULL,
    date_time timestamp,
    vendor_version varchar(255),
    name varchar(1024),
    system_id varchar(255),
    model_name varchar(64),
    os_code varchar(16)
);

CREATE TABLE software_component (
    software_component_guid varchar(255) PRIMARY KEY,
    hashmd5 varchar(64),
    path varchar(1024),
    vendor_version varchar(255),
    dell_version varchar(255),
    name varchar(1024),
    description text,
    component_id varchar(255),
    device_id varchar(32),
    vendor_id varchar(32),
    subdevice_id varchar(32),
    subvendor_id varchar(32),
    type varchar(32)
);

CREATE TABLE bundle_component (
    bundle_id varchar(255) NOT NULL REFERENCES software_bundle (bundle_guid),
    component_id varchar(255) NOT NULL REFERENCES software_component (software_component_guid)
);

CREATE TABLE update_package (
    update_package_guid varchar(255) PRIMARY KEY,
    repository_id varchar(255) NOT NULL,
    bundle_staging_type varchar(32),
    status varchar(32),
    last_staged_date timestamp
);

CREATE TABLE update_component (
    update_component_guid varchar(255) PRIMARY KEY,
    update_package_id varchar(255) REFERENCES update_package (update_package_guid),
    device_model varchar(64),
    os_code varchar(16),
    component_id varchar(255),
    device_id varchar(32),
    subdevice_id varchar(32),
    vendor_id varchar(32),
    subvendor_id varchar(32),
    component_name varchar(1024),
    md5_hash varchar(64),
    appliance_path varchar(1024),
    stage_failure varchar(32)
);
