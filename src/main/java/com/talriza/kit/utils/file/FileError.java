/*
 * Four error kinds for file handling, with no behaviour attached.
 */
package com.talriza.kit.utils.file;

public enum FileError {
	FileExist, NoSD, StatusError, UNKNOW
}
