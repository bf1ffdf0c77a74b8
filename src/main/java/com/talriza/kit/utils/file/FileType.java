/*
 * Three kinds of file a FileRequest can be tagged with; Normal is its default.
 */
package com.talriza.kit.utils.file;

public enum FileType {
	Normal, Image, Icon
}
