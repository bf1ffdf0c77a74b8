/*
 * Declares a header length and a boolean check of a buffer with a given length.
 */
package com.talriza.kit.utils.bluetooth;

public interface PacketParser {

    int getHeaderLength();

    boolean checkPacket(byte[] buffer, int length);

}
