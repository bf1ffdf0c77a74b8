/*
 * Downloads a remote file to a local path under FileUtils.getRootPath() with an HTTP GET or a
 * form-encoded POST, copying the body in 4096-byte chunks and reporting progress, completion or
 * errors through the request's DownloadCallback. Both methods follow the same sequence: check the
 * request and SD card, build the target path from save path and file name, return an existing file
 * early, create an empty file, build the URL from the request's UrlType, send headers and cookies,
 * and write the body only on status 200. An isDone flag decides the outcome: a download that did
 * not finish its copy deletes the created file and returns null. Streams and connections are
 * closed in finally blocks.
 */
package com.talriza.kit.utils.file;

import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.utils.http.UrlBuilder;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.DeviceInfoUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class FileDownloader {

    /**
     * True only when both the request and its callback are non-null; every callback call below
     * checks it, so a request without a callback downloads silently.
     */
    private static boolean hasCallback(FileRequest fc) {
        boolean isExistCallback = false;
        if (fc != null && fc.getCallback() != null) {
            isExistCallback = true;
        }
        return isExistCallback;
    }

    /**
     * Swallows and prints an IOException from close, so a failure while cleaning up in finally
     * does not replace the method's return value or an exception already handled.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for a null request, an empty URL or no SD card. If the target file already
     * exists, it returns that file without any request and reports FileExist via onError.
     * Otherwise it returns the downloaded file, or null after deleting the created file when the
     * status is not 200 or an exception occurred.
     */
    public static File downloadByGet(FileRequest fileRequest) {
        Out.infoTagged("httpConnectionGet", "Download start.");
        File file = null;
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        OutputStream out = null;
        boolean isDone = false;
        if (fileRequest == null) {
            Out.warn("The fileRequest is null.");
            return file;
        }
        if (StringUtils.isEmpty(fileRequest.getUrl())) {
            Out.warn("The fileRequest url is null.");
            return file;
        }
        Out.warn("The fileRequest url is " + fileRequest.getUrl());
        if (!DeviceInfoUtils.hasSdCard()) {
            Out.warn("Device no SDCard.");
            if (hasCallback(fileRequest)) {
                fileRequest.getCallback().onError(FileError.NoSD);
            }
            return file;
        }
        String savePath = fileRequest.getSavePath();
        // A non-empty save path from the request wins; otherwise the directory comes from the
        // kit's IMAGE_CACHE module through toString().
        if (StringUtils.isNotEmpty(savePath)) {
            savePath = fileRequest.getSavePath();
        } else {
            savePath = Kit.getInstance().config.initModules(KitConfig.CONFIG.IMAGE_CACHE)
                    .toString();
        }
        // Root and save path are joined by plain concatenation; no separator is added here.
        String path = FileUtils.getRootPath() + savePath;
        Out.debugTagged("httpConnectionGet", "path=" + path);
        String localfileName = fileRequest.getFileName();
        // The fallback name is taken from the raw request URL, not from the URL built later from
        // UrlType.
        if (StringUtils.isEmpty(localfileName)) {
            localfileName = FileUtils.getFileNameFromUrl(fileRequest
                            .getUrl()
            );
        }
        String pathFileName = FileUtils.getFilePath(path, localfileName);
        Out.infoTagged("图片下载路径", pathFileName + "");
        try {
            File fileTmp = new File(pathFileName);
            if (FileUtils.isFileExist(fileTmp)) {
                Out.warnTagged("httpConnectionGet", "the file is exist.");
                if (hasCallback(fileRequest)) {
                    fileRequest.getCallback().onError(FileError.FileExist);
                }
                return new File(pathFileName);
            } else {
                Out.warnTagged("httpConnectionGet", "the file is not exist.");
            }
            Out.debug("pathFileName:" + pathFileName);
            // The directory and an empty file are created before any network call, so later
            // failures must remove the file, which isDone tracks; createNewFile's result is only
            // logged, and an I/O failure there throws and is caught below as UNKNOW.
            FileUtils.createDir(path, true);
            file = new File(pathFileName);
            boolean isCreate = file.createNewFile();
            Out.info("isCreate:" + isCreate);
            String uri = "";
            // Only PURL and REST build a URL here; with any other type uri keeps its initial
            // value.
            if (fileRequest.getUrlType() == WebRequest.UrlType.PURL) {
                uri = UrlBuilder.buildPurl(fileRequest);
            } else if (fileRequest.getUrlType() == WebRequest.UrlType.REST) {
                uri = UrlBuilder.buildRestUrl(fileRequest);
            }
            Out.warnTagged("DownloadHttpUtils", "httpConnectionGet Get to "
                    + uri);
            URL url = new URL(uri);
            urlConnection = (HttpURLConnection) url
                    .openConnection();
            urlConnection.setRequestMethod("GET");
            // Request headers are applied first; setRequestProperty replaces by name, so a
            // non-empty getCookies value overrides a Cookie entry among them.
            for (String key : fileRequest.getHeader().keySet()) {
                urlConnection.setRequestProperty(key, fileRequest
                                .getHeader().get(key)
                );
            }
            String cookie = fileRequest.getCookies();
            if (StringUtils.isNotEmpty(cookie)) {
                urlConnection.setRequestProperty("Cookie", fileRequest
                        .getCookies().toString());
            }
            // Only the connect timeout is set; reads use the connection's default read timeout.
            urlConnection.setConnectTimeout(fileRequest.getTimeOut());
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            // getResponseCode sends the request and reads the status; headers read after it come
            // from the same response.
            int status = urlConnection.getResponseCode();
            urlConnection.getHeaderField("set-cookie");
            Map<String, String> map = new HashMap<String, String>();
            for (String key : urlConnection.getHeaderFields().keySet()) {
                map.put(key, StringUtils.listToString(urlConnection
                        .getHeaderFields().get(key)));
            }
            int total = 0;
            int fileTotal = 0;
            try {
                // The header name is matched in any case after removing semicolons ("1024;"
                // gives 1024). When the header is missing or not numeric, the catch leaves
                // fileTotal at 0, and onProgress then reports a total of 0.
                fileTotal = Integer.parseInt(urlConnection.getHeaderField("Content-Length")
                        .replace(";", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Out.debug("file total:" + fileTotal);
            // Only 200 writes the body. Any other status, including other 2xx codes, reports
            // StatusError, and the empty file created above is removed afterwards.
            if (status == HttpURLConnection.HTTP_OK) {
                in = urlConnection.getInputStream();
                Out.warnTagged("httpConnectionGet ", "file " + file.getPath());
                out = new FileOutputStream(file);
                // Reads can return fewer bytes than the buffer, so a 10000-byte body takes at
                // least three progress calls, such as 4096, 8192 and 10000 with full reads.
                byte[] buffer = new byte[4096];
                for (; ; ) {
                    int length = in.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    total += length;
                    Out.debug("file download:" + total);
                    // Progress for a chunk is reported before the chunk is written, so a write
                    // failure after a report ends in the catch with UNKNOW and the partial file is
                    // deleted.
                    if (hasCallback(fileRequest)) {
                        fileRequest.getCallback()
                                .onProgress(fileTotal, total);
                    }
                    out.write(buffer, 0, length);
                }
                out.flush();
                out.close();
                // isDone becomes true only after flush and close succeed, so an exception during
                // the copy leaves it false.
                isDone = true;
                // The completion flag is what FileUtils.isFileExist says about the written file;
                // if onComplete throws, the catch reports UNKNOW but the file is kept because
                // isDone is already true.
                if (hasCallback(fileRequest)) {
                    if (FileUtils.isFileExist(file)) {
                        fileRequest.getCallback()
                                .onComplete(true, pathFileName);
                    } else {
                        fileRequest.getCallback()
                                .onComplete(false, pathFileName);
                    }
                }
            } else {
                if (hasCallback(fileRequest)) {
                    fileRequest.getCallback().onError(
                            FileError.StatusError);
                }
            }
            urlConnection.disconnect();
        } catch (Exception e) {
            // Exceptions thrown by the callback itself land here too: a FileExist callback that
            // throws leads to UNKNOW and a null return, since file was not yet assigned.
            Out.error("httpConnectionGet have a Exception:");
            e.printStackTrace();
            if (hasCallback(fileRequest)) {
                fileRequest.getCallback().onError(FileError.UNKNOW);
            }
        } finally {
            // A second close on an already closed FileOutputStream has no effect; these closes
            // matter when the copy stopped early.
            closeQuietly(in);
            closeQuietly(out);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // Deletes the empty or partial file after a non-200 status or an exception; file is still
        // null when the failure came before it was created.
        if (!isDone && file != null) {
            file.delete();
            file = null;
        }
        Out.infoTagged("httpConnectionGet", "Download end.");
        return file;
    }


    /**
     * Same flow as downloadByGet, but request parameters are sent as a form-encoded POST body, and
     * the save path is used as the request gives it, with no IMAGE_CACHE fallback. It returns an
     * existing file after reporting FileExist, and returns null after deleting its created file on
     * a non-200 status or an exception.
     */
    public static File downloadByPost(FileRequest fileRequest) {
        File file = null;
        String uri = "";
        HttpURLConnection httpConn = null;
        InputStream in = null;
        OutputStream out = null;
        boolean isDone = false;
        Out.infoTagged("FilehttpConnectionPost", "Download start.");
        if (fileRequest == null) {
            Out.warn("The fileRequest is null.");
            return file;
        }
        if (!DeviceInfoUtils.hasSdCard()) {
            Out.warn("Device no SDCard.");
            if (hasCallback(fileRequest)) {
                fileRequest.getCallback().onError(FileError.NoSD);
            }
            return file;
        }
        String path = FileUtils.getRootPath() + fileRequest.getSavePath();
        String localfileName = fileRequest.getFileName();
        if (StringUtils.isEmpty(localfileName)) {
            localfileName = FileUtils.getFileNameFromUrl(fileRequest
                            .getUrl()
            );
        }
        String pathFileName = FileUtils.getFilePath(path, localfileName);
        Out.infoTagged("图片下载路径", pathFileName + "");
        try {
            File fileTmp = new File(pathFileName);
            if (FileUtils.isFileExist(fileTmp)) {
                Out.warnTagged("httpConnectionGet", "the file is exist.");
                if (hasCallback(fileRequest)) {
                    fileRequest.getCallback().onError(FileError.FileExist);
                }
                return new File(pathFileName);
            } else {
                Out.warnTagged("httpConnectionGet", "the file is not exist.");
            }
            Out.debug("pathFileName:" + pathFileName);
            FileUtils.createDir(path, true);
            file = new File(pathFileName);
            boolean isCreate = file.createNewFile();
            Out.info("isCreate:" + isCreate);
            if (fileRequest.getUrlType() == WebRequest.UrlType.PURL) {
                uri = UrlBuilder.buildPurl(fileRequest);
            } else if (fileRequest.getUrlType() == WebRequest.UrlType.REST) {
                uri = UrlBuilder.buildRestUrl(fileRequest);
            }
            Out.warnTagged("DownloadHttpUtils", "httpClient Post to " + uri);
            URL url = new URL(uri);
            httpConn = (HttpURLConnection) url
                    .openConnection();
            // 设置POST请求方式
            httpConn.setRequestMethod("POST");
            // 设置HTTP请求头。以及cookies
            httpConn.setRequestProperty("accept", "*/*");
            httpConn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            httpConn
                    .setRequestProperty(
                            "User-Agent",
                            "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1; Trident/4.0; SLCC2; .NET CLR 2.0.50727; .NET CLR 3.5.30729; .NET CLR 3.0.30729; Media Center PC 6.0; .NET4.0C; Tablet PC 2.0)");
            // Request headers come after the fixed defaults, so one with the same name, such as
            // Content-Type, replaces the default.
            for (String key : fileRequest.getHeader().keySet()) {
                httpConn.setRequestProperty(key, fileRequest
                                .getHeader().get(key)
                );
            }
            String cookie = fileRequest.getCookies();
            if (StringUtils.isNotEmpty(cookie)) {
                httpConn.setRequestProperty("Cookie", fileRequest
                        .getCookies().toString());
            }
            Out.info("Header is Reday!");

            String phpsession = "" + fileRequest.getCookies();
            if (StringUtils.isNotEmpty(phpsession)) {
                Out.info("send cookies");
                httpConn.setRequestProperty("Cookie", phpsession);
            }
            // 指示应用程序要将数据写入URL连接,其值默认为false（是否传参）
            httpConn.setDoOutput(true);
            // 指示应用程序要从URL连接读取数据
            httpConn.setDoInput(true);
            // 缓存
            httpConn.setUseCaches(true);
            httpConn.setConnectTimeout(fileRequest.getTimeOut());
            // Builds key=value pairs joined by '&' in the param map's iteration order, then drops
            // the trailing '&': {a=1, b=2} gives "a=1&b=2&", length 8 becomes 7, and substring
            // yields "a=1&b=2"; an empty map leaves length 0 and the value unchanged.
            String param = "";
            for (String key : fileRequest.getParam().keySet()) {
                param += key + "=" + fileRequest.getParam().get(key) + "&";
            }
            int length = param.length();
            if (length > 0) {
                length--;
            }
            param = (length == param.length()) ? param : param.substring(0,
                    length);
            // The body must be written before headers or the status are read, because reading them
            // completes the request; closing the PrintWriter also closes the connection's output
            // stream.
            httpConn.connect();
            // 发送请求参数
            PrintWriter writter = new PrintWriter(httpConn.getOutputStream());
            writter.print(param);
            writter.flush();
            writter.close();
            Map<String, String> map = new HashMap<String, String>();
            for (String key : httpConn.getHeaderFields().keySet()) {
                map.put(key, StringUtils.listToString(httpConn
                        .getHeaderFields().get(key)));
            }
            int status = httpConn.getResponseCode();
            int total = 0;
            int fileTotal = 0;
            try {
                // A Content-Length above Integer.MAX_VALUE also fails parseInt, leaving fileTotal
                // at 0.
                fileTotal = Integer.parseInt(httpConn.getHeaderField("Content-Length")
                        .replace(";", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Out.debug("file total:" + fileTotal);
            if (status == HttpURLConnection.HTTP_OK) {
                // The output file is opened before the input stream; if getInputStream throws, the
                // catch reports UNKNOW and the file is deleted.
                out = new FileOutputStream(file);
                in = httpConn.getInputStream();
                byte[] buffer = new byte[4096];
                for (; ; ) {
                    int len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    total += len;
                    Out.debug("file download:" + total);
                    if (hasCallback(fileRequest)) {
                        fileRequest.getCallback()
                                .onProgress(fileTotal, total);
                    }
                    out.write(buffer, 0, len);
                }
                out.flush();
                out.close();
                isDone = true;
                if (hasCallback(fileRequest)) {
                    if (FileUtils.isFileExist(file)) {
                        fileRequest.getCallback()
                                .onComplete(true, pathFileName);
                    } else {
                        fileRequest.getCallback()
                                .onComplete(false, pathFileName);
                    }
                }
            } else {
                if (hasCallback(fileRequest)) {
                    fileRequest.getCallback().onError(
                            FileError.StatusError);
                }
            }
            httpConn.disconnect();
        } catch (Exception e) {
            Out.error("httpConnectionPost have a Exception:");
            e.printStackTrace();
            if (hasCallback(fileRequest)) {
                fileRequest.getCallback().onError(FileError.UNKNOW);
            }
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
        // The same cleanup rule as GET applies: without a completed copy the created file is
        // deleted and null is returned.
        if (!isDone && file != null) {
            file.delete();
            file = null;
        }
        Out.infoTagged("FilehttpConnectionPost", "download end!");
        return file;
    }
}
