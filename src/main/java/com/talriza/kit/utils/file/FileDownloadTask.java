/*
 * Runnable queued by FileLoader.startDownload that sends the request to the loader's normal, image
 * or icon download path by file type, then clears the URL's downloading flag.
 */
package com.talriza.kit.utils.file;

import com.talriza.kit.utils.util.CryptoUtils;

/**
 * 下载文件任务
 * 
 * 
 */
class FileDownloadTask implements Runnable
{
	private final FileRequest request;
	final FileLoader loader;
	FileDownloadTask(FileLoader loader, FileRequest request)
	{
		this.loader = loader;
		this.request=request;
	}


	@Override
	public void run()
	{
		switch (request.getFileType())
		{
			case Normal:
				loader.fetchFile(request);
				break;
			case Image:
				loader.downloadImage(request);
				break;
			case Icon:
				loader.downloadAvatar(request);
				break;
		}
		// The URL counts as downloading until its task has run.
		loader.downloadingUrls.put(CryptoUtils.md5(request.getUrl()), false);
	}

}
