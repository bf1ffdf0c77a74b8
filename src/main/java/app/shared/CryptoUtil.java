/*
 * Encrypts and decrypts with AES in ECB mode with PKCS5 padding, using a key built from a string.
 * It also wraps the byte forms in uppercase hexadecimal text. Each string entry point converts to
 * bytes, calls the byte-level method and converts back. Failures are printed and come back as null
 * results rather than exceptions, so callers must check for null.
 */
package app.shared;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("TrulyRandom")
public class CryptoUtil {

	private static final String transformation = "AES/ECB/PKCS5Padding";

	// Pads the key with '0' or cuts it to 32 characters.
	private static SecretKeySpec buildKey(String key) {
		key = (key == null) ? "" : key;
		StringBuffer sb = new StringBuffer(32);
		sb.append(key);
		// Padding and truncation fix the key at 32 characters. ASCII keys give 32 bytes, an
		// AES-256 key. Non-ASCII characters take more bytes in UTF-8, which gives a length AES
		// rejects, so encrypt and decrypt return null.
		while (sb.length() < 32) {
			sb.append("0");
		}
		if (sb.length() > 32) {
			sb.setLength(32);
		}
		byte[] b = null;
		try {
			b = sb.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new SecretKeySpec(b, "AES");
	}

	@SuppressLint("TrulyRandom")
	public static byte[] encrypt(byte[] cleartext, String key) {
		byte[] rawKey = null;
		try {
			SecretKeySpec skeySpec = buildKey(key);
			System.out.println(skeySpec);
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			// rawKey receives the ciphertext, and it stays null if building the key, setting up
			// the cipher or doFinal throws.
			rawKey = cipher.doFinal(cleartext);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rawKey;
	}

	public static String encryptToHex(String cleartext, String key) {
		byte[] clearbyte = null;
		try {
			clearbyte = cleartext.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A null from encrypt makes toHex throw a NullPointerException when it reads buf.length.
		return toHex(encrypt(clearbyte, key));
	}

	public static byte[] decrypt(byte[] encrypted, String key) {
		byte[] text = null;
		try {
			SecretKeySpec skeySpec = buildKey(key);
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			text = cipher.doFinal(encrypted);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	public static String decryptFromHex(String encrypted, String key) {
		byte[] encrptedBytes = null;
		try {
			encrptedBytes = hexToBytes(encrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// decrypt returns null on a wrong key or bad padding, and in that case plaintext stays
		// null.
		byte[] decryptedBytes = decrypt(encrptedBytes, key);
		String plaintext = null;
		if (decryptedBytes != null) {
			try {
				plaintext = new String(decryptedBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return plaintext;
	}

	@SuppressLint("DefaultLocale")
	public static String toHex(byte[] buf) {
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			// Masking with 0xff keeps negative bytes from printing as ffffff.., and single digits
			// get a leading zero, so 0x0A becomes "0A".
			String hexstr = Integer.toHexString(buf[i] & 0xff);
			if (hexstr.length() == 1) {
				result.append("0");
			}
			result.append(hexstr);
		}
		return result.toString().toUpperCase();
	}

	@SuppressLint("DefaultLocale")
	private static byte[] hexToBytes(String hexstring) {
		// Input shorter than two characters yields an empty array. An odd trailing character is
		// dropped because length / 2 rounds down, so "ABC" gives the single byte 0xAB.
		if (hexstring == null || hexstring.length() < 2) {
			return new byte[0];
		}
		hexstring = hexstring.toLowerCase();
		byte[] bts = new byte[hexstring.length() / 2];
		for (int i = 0; i < bts.length; i++) {
			bts[i] = (byte) (Integer.parseInt(hexstring.substring(2 * i, 2 * i + 2), 16) & 0xff);
		}
		return bts;
	}

}
