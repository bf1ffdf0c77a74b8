/*
 * Encodes bytes to Base64 text and decodes it back with its own alphabet table rather than a
 * platform codec. Encoding packs three bytes into 24 bits and emits four 6-bit characters. A final
 * one or two bytes are padded with '=', and a space follows every 15 full groups. Decoding skips
 * whitespace before each group, maps four characters through decodeChar and stops at padding. It
 * writes bytes to a stream that the public decode collects into an array.
 */
package app.shared;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public  class Base64Util {

        /**
         * Index 0 to 63 gives the character for a 6-bit value, and decodeChar is its inverse.
         */
        private final static  char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/". toCharArray();
        

        /**
         * Base64 编码
         */
        public static  String encode( byte [] data) {
                int start = 0;
                int len = data.length;
                StringBuffer buf = new StringBuffer(data.length * 3 / 2);

                // end is the last index where a full three-byte group still fits. For 7 bytes it
                // is 4, so groups start at 0 and 3 and i finishes at 6, leaving one byte.
                int end = len - 3;
                int i = start;
                int n = 0;

                while (i <= end) {
                        // Example: bytes 0x4D 0x61 0x6E give d = 0x4D616E, whose 6-bit slices 19,
                        // 22, 5 and 46 map to "TWFu".
                        int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 0x0ff) << 8) | (((int) data[i + 2]) & 0x0ff);

                        buf.append(alphabet[(d >> 18) & 0x3f]);
                        buf.append(alphabet[(d >> 12) & 0x3f]);
                        buf.append(alphabet[(d >> 6) & 0x3f]);
                        buf.append(alphabet[d & 0x3f]);

                        i += 3;

                        // a space after every 15 groups of four characters
                        if (n++ >= 14) {
                                n = 0;
                                buf.append(" ");
                        }
                }

                // Two leftover bytes yield three characters and one '=', with the missing third
                // byte treated as zero.
                if (i == start + len - 2) {
                        int d = ((((int) data[i]) & 0x0ff) << 16) | ((((int) data[i + 1]) & 255) << 8);

                        buf.append(alphabet[(d >> 18) & 0x3f]);
                        buf.append(alphabet[(d >> 12) & 0x3f]);
                        buf.append(alphabet[(d >> 6) & 0x3f]);
                        buf.append("=");
                } else if (i == start + len - 1) {
                        // One leftover byte yields two characters followed by "==".
                        int d = (((int) data[i]) & 0x0ff) << 16;

                        buf.append(alphabet[(d >> 18) & 0x3f]);
                        buf.append(alphabet[(d >> 12) & 0x3f]);
                        buf.append("==");
                }

                return buf.toString();
        }

        /**
         * Maps a Base64 character back to its 6-bit value. '=' maps to 0 so padded groups still
         * add up, and any other unknown character throws a RuntimeException.
         */
        private static  int decodeChar( char c) {
                if (c >= 'A' && c <= 'Z')
                        return ((int) c) - 65;
                else if (c >= 'a' && c <= 'z')
                        return ((int) c) - 97 + 26;
                else if (c >= '0' && c <= '9')
                        return ((int) c) - 48 + 26 + 26;
                else
                        switch (c) {
                        case '+':
                                return 62;
                        case '/':
                                return 63;
                        case '=':
                                return 0;
                        default:
                                throw new RuntimeException("unexpected code: " + c);
                        }
        }

        /**
         * Decodes the given Base64 encoded String to a new byte array. The byte
         * array holding the decoded data is returned.
         */

        public static  byte[] decode(String s) {

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                        decode(s, bos);
                } catch (IOException e) {
                        throw new RuntimeException();
                }
                byte[] decodedBytes = bos.toByteArray();
                try {
                        bos.close();
                } catch (IOException ex) {
                        System.err.println("Error while decoding BASE64: " + ex.toString());
                }
                return decodedBytes;
        }

        private static  void decode(String s, OutputStream os) throws IOException {
                int i = 0;

                int len = s.length();

                while (true) {
                        // Characters at or below space, such as tab, newline and the spaces encode
                        // inserts, are skipped before each group.
                        while (i < len && s.charAt(i) <= ' ')
                                i++;

                        if (i == len)
                                break;

                        // Each group reads four characters, so a group cut short by the end of the
                        // string makes charAt throw. Whitespace inside a group reaches decodeChar
                        // and throws there.
                        int tri = (decodeChar(s.charAt(i)) << 18) + (decodeChar(s.charAt(i + 1)) << 12) + (decodeChar(s.charAt(i + 2)) << 6)
                                        + (decodeChar(s.charAt(i + 3)));

                        os.write((tri >> 16) & 255);
                        // '=' in the third place means the group held one byte, and '=' in the
                        // fourth means two. Either way decoding stops, so any text after a padded
                        // group is ignored.
                        if (s.charAt(i + 2) == '=')
                                break;
                        os.write((tri >> 8) & 255);
                        if (s.charAt(i + 3) == '=')
                                break;
                        os.write(tri & 255);

                        i += 4;
                }
        }
}
