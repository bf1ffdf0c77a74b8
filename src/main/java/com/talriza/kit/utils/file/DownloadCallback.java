/*
 * Reports progress as total and count, errors as a FileError, and completion with a path.
 */
package com.talriza.kit.utils.file;

public interface DownloadCallback {
    public void onProgress(int total, int count);

    public void onError(FileError code);

    public void onComplete(boolean isExist, String path);
}
