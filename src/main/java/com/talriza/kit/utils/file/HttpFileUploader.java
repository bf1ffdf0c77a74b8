/*
 * Uploads one file to a URL as a single-part multipart/form-data POST over HttpURLConnection. It
 * writes the part header, then the file bytes in 4 KB chunks, then the closing boundary by hand.
 */
package com.talriza.kit.utils.file;

import com.talriza.kit.utils.util.Out;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFileUploader {
	/**
	 * Fixed boundary text; the multipart format requires that it not occur inside the file's
	 * bytes, or the server would end the part early.
	 */
	private static final String BOUNDARY = "----KitFormBoundary";

	/**
	 * Posts the file as multipart/form-data; returns the HTTP status, or -1 on failure.
	 */
	public static int postByHttpUrl(FormFile formFile) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(formFile.url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			try {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + formFile.fieldName
						+ "\"; filename=\"" + formFile.file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				InputStream in = new FileInputStream(formFile.file);
				try {
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
				} finally {
					in.close();
				}
				out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			} finally {
				out.close();
			}
			// getResponseCode sends the written body and waits for the reply; any status,
			// including 4xx and 5xx, is returned unchanged.
			return conn.getResponseCode();
		} catch (Exception e) {
			// Any exception, from opening the URL to reading the file, is logged and reported to
			// the caller as -1.
			Out.errorWithCause("HttpFileUploader", formFile.url, e);
			if (conn != null) {
				conn.disconnect();
			}
			return -1;
		}
	}
}
