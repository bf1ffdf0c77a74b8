package com.talriza.kit.utils.file;

import com.talriza.kit.utils.http.ResponseInfo;

/**
 * 文件上传下载监听接口
 */
public interface FileLoadListener
{

	/**
	 * 进度
	 * 
	 * @param byteCount
	 *            已经完成字节数
	 * @param totalSize
	 *            总共多少字节
	 */
	public void onProgress(long byteCount, int totalSize);

	/**
	 * 消息
	 */
	public void onMessage(String message);

	/**
	 * 完成
	 */
	public void onResult(boolean success, String resultString,
			ResponseInfo info);

}
