package com.talriza.kit.utils.file;

import java.io.File;

/**
 * One file to upload as a multipart form field.
 */
public class FormFile {
	final String url;
	final String fieldName;
	final File file;

	public FormFile(String url, String fieldName, File file) {
		this.url = url;
		this.fieldName = fieldName;
		this.file = file;
	}
}
