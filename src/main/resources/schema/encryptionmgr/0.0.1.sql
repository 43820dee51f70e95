-- Encryption keys, methods, category mappings, encrypted strings and stored credentials.
-- The first key and the AES method (id 1) are inserted after this script by BaseSecurityDAO.
CREATE SEQUENCE orion_seq_encmthd_id START WITH 51 INCREMENT BY 50;
CREATE SEQUENCE orion_seq_enccat_id START WITH 1 INCREMENT BY 50;

CREATE TABLE encryptionkey (
    id varchar(255) PRIMARY KEY,
    dtype varchar(31) NOT NULL,
    bytes text
);

CREATE TABLE encryptionmethod (
    id bigint PRIMARY KEY,
    dtype varchar(31) NOT NULL,
    key_id varchar(255) REFERENCES encryptionkey (id)
);

CREATE TABLE encryptioncategory (
    id bigint PRIMARY KEY,
    category varchar(64) NOT NULL UNIQUE,
    encryptionmethodid bigint REFERENCES encryptionmethod (id),
    updatedate timestamp
);

CREATE TABLE encryptedstring (
    id varchar(255) PRIMARY KEY,
    encryptionmethodid bigint REFERENCES encryptionmethod (id),
    encrypteddata text
);

CREATE TABLE credential (
    id varchar(255) PRIMARY KEY,
    credtype varchar(31) NOT NULL,
    label varchar(255),
    username varchar(255),
    passwordid varchar(255) REFERENCES encryptedstring (id),
    createdby varchar(255),
    createddate timestamp,
    updatedby varchar(255)
);
