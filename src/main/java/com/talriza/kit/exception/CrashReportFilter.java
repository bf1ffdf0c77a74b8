/*
 * Accepts only file names ending in .cr, the same suffix CrashHandler's REPORT_SUFFIX gives saved
 * reports, so the two must stay in step.
 */
package com.talriza.kit.exception;

import java.io.File;
import java.io.FilenameFilter;

class CrashReportFilter implements FilenameFilter {

	final CrashHandler handler;

	CrashReportFilter(CrashHandler handler) {
		this.handler = handler;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.endsWith(".cr");
	}
}
