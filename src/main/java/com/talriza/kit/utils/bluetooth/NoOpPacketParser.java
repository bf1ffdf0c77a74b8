/*
 * Implements PacketParser with a header length of zero and a checkPacket that returns false for
 * every buffer.
 */
package com.talriza.kit.utils.bluetooth;

public class NoOpPacketParser implements PacketParser {

	@Override
	public int getHeaderLength() {
		return 0;
	}

	@Override
	public boolean checkPacket(byte[] buffer, int length) {
		return false;
	}

}
