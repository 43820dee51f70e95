package com.selnenia.pg.spectre.business.licensemanager.entity;

public class LicenseDetails {
}
