/*
 * Extends WebRequest with the settings of a file download: file name, save path, cache directory,
 * separator, callback, file type, zoom flag and failure image. The constructor stores the context
 * and sets the type to httpConnGet, so HttpManager sends it as a GET with its parameters in the
 * URL.
 */
package com.talriza.kit.utils.file;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.http.WebRequest;

public class FileRequest extends WebRequest {
	private static final long serialVersionUID = 1L;

	private String fileName = "";
	private String savePath = "";
	/**
	 * Read from KitConfig's IMAGE_CACHE when the object is built, so later config changes do not
	 * reach requests that already exist.
	 */
	private String cachePath = KitConfig.getInstance().getPath(KitConfig.CONFIG.IMAGE_CACHE);
	private String separator = "/";
	/**
	 * Transient, like failedImage, so it is not written when the request is serialized and is null
	 * in a deserialized copy.
	 */
	private transient DownloadCallback callback;
	private FileType fileType = FileType.Normal;
	private boolean zoom = false;
	private transient Drawable failedImage;

	public FileRequest(Context context) {
		setContext(context);
		setRequestType(RequestType.httpConnGet);
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSavePath() {
		return savePath;
	}

	public String getCachePath() {
		return cachePath;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public DownloadCallback getCallback() {
		return callback;
	}

	public void setCallback(DownloadCallback callback) {
		this.callback = callback;
	}

	public FileType getFileType() {
		return fileType;
	}

	public boolean isZoom() {
		return zoom;
	}

	public Drawable getFailedImage() {
		return failedImage;
	}
}
