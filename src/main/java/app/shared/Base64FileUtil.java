/*
 * Converts between Base64 text and bytes with Android's Base64 and default flags. It can decode
 * text to a string, encode a whole file to text, and write decoded bytes to a file path.
 */
package app.shared;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
* @类别 文件工具类
* @详述 主要用于Base64String与文件之间的转换
*
*/
public class Base64FileUtil {

  /**
   * 将Base64编码的字符串转换成String
   *
   * @param base64string
   * base64string
   * @return 转换后的String
   */
  public static String decodeBase64String(final String base64string) {
          // The decoded bytes become a String in the platform's default charset.
          return new String(Base64.decode(base64string, Base64.DEFAULT));
  }

  /**
   * 将文件转成base64 字符串
   */

  public static String encodeFileToBase64(File file) throws Exception {
          // 将文件转化为字节数组字符串，并对其进行Base64编码处理
          FileInputStream fis = new FileInputStream(file);
          // The buffer is sized from the file length cast to int, so the whole file is held in
          // memory at once.
          byte[] buffer = new byte[(int) file.length()];
          fis.read(buffer);
          fis.close();
          return Base64.encodeToString(buffer, Base64.DEFAULT);
  }

  /**
   * base64转为文件
   */

  public static void decodeBase64ToFile(String base64string, String filePath) throws Exception {
          // 将base64解码
          byte[] bt = Base64.decode(base64string, Base64.DEFAULT);
          // FileOutputStream creates the file, or truncates an existing one, before the bytes are
          // written.
          FileOutputStream fos = new FileOutputStream(filePath);
          fos.write(bt);
          fos.close();
  }



}
