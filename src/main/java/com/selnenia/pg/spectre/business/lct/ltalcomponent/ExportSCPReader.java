package com.selnenia.pg.spectre.business.lct.ltalcomponent;

public class ExportSCPReader {
}
