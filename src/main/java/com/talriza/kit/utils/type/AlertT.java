package com.talriza.kit.utils.type;

/**
 * How AlertHelper.showAlert shows a message.
 */
public enum AlertT {
    Show_Sys, Show_info, Show_Worn, Show_Worn_Long, Show_Worn_Short
}
