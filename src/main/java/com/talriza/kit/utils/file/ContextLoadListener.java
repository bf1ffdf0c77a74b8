/*
 * Callback registered per Context, told when an image download finishes.
 */
package com.talriza.kit.utils.file;

/**
 * 任务完成后回调侦听器
 */
public interface ContextLoadListener
{
	public void onContextLoaded(boolean success,String path);
}
