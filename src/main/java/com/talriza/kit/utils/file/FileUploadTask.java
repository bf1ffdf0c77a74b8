/*
 * Runnable queued by FileLoader.uploadFile that posts the form file through HttpFileUploader on a
 * pool thread.
 */
package com.talriza.kit.utils.file;

/**
 * 上传文件任务
 * 
 * 
 */
class FileUploadTask implements Runnable
{
	
	final FileLoader loader;
	private final FormFile formFile;
	FileUploadTask(FileLoader loader, FormFile formFile)
	{
		this.loader = loader;
		this.formFile=formFile;
	}


	@Override
	public void run()
	{
		HttpFileUploader.postByHttpUrl(formFile);
	}
}
