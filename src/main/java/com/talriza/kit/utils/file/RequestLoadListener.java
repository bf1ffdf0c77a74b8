/*
 * Callback a FileRequest registers to learn when its image load ends.
 */
package com.talriza.kit.utils.file;

/**
 * 任务请求结束后的回调
 */
public interface RequestLoadListener
{
	public void onRequestLoaded(boolean success,String path);
}
