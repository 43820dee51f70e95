-- The DEFAULT category uses the AES method seeded with version 0.0.1.
INSERT INTO encryptioncategory (id, category, encryptionmethodid, updatedate)
    VALUES (nextval('orion_seq_enccat_id'), 'DEFAULT', 1, now());
