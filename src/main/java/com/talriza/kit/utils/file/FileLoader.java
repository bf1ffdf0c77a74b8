/*
 * Loads files and bitmaps. startDownload queues a FileDownloadTask on a fixed thread pool, and the
 * task calls back into fetchFile, downloadImage or downloadAvatar by file type; uploadFile queues
 * a FileUploadTask on the same pool. Images are kept in two places: on the SD card, and in
 * memoryCache as soft references keyed by the URL's md5, with a "_zoom" suffix for scaled copies.
 * The get and load methods look in memory first, then in the configured image cache directory, and
 * only then start a download. downloadImage reports completion to listeners registered per Context
 * and per FileRequest hash code.
 */
package com.talriza.kit.utils.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.talriza.kit.Kit;
import com.talriza.kit.KitConfig;
import com.talriza.kit.exception.SDCardNotFoundException;
import com.talriza.kit.utils.util.BitmapUtils;
import com.talriza.kit.utils.util.CryptoUtils;
import com.talriza.kit.utils.util.FileUtils;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SDUtils;
import com.talriza.kit.utils.util.StringUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("UseSparseArrays")
public class FileLoader
{
	/**
	 * 线程数量
	 */
	static final int threadCount = Integer.parseInt(Kit.getInstance()
			.config.getValue(KitConfig.CONFIG.THREAD_COUNT)
			.toString());
	/**
	 * Pool size is read once from the THREAD_COUNT config when the class loads, and it must parse
	 * as an integer or class initialization throws. Uploads and downloads share this pool.
	 */
	private static ExecutorService executor = Executors
			.newFixedThreadPool(threadCount);
	public static FileLoader instance = null;
	/**
	 * 内存缓存（软引用）
	 */
	public HashMap<String, SoftReference<Bitmap>> memoryCache;

	/**
	 * 下载完成后的监听对象
	 */
	public SparseArray<ContextLoadListener> contextListeners;
	
	/**
	 * 下载请求对象监听
	 */
	public  SparseArray<RequestLoadListener> requestListeners;
    /**
     * 缩放IconKey
     */
    public final static String ZOOM_SUFFIX="_zoom";
	/**
	 * 正在下载的资源，以URL的md5作key
	 */
	public HashMap<String, Boolean> downloadingUrls;
	private FileLoader()
	{
		downloadingUrls=new HashMap<String, Boolean>();
		memoryCache = new HashMap<String, SoftReference<Bitmap>>();
		contextListeners = new SparseArray<ContextLoadListener>();
		requestListeners=new SparseArray<RequestLoadListener>();
	}
	
	/**
	 * 添加下载完成后的监听器到队列中以Context的hashCode为标识
	 */
	public void registerContextListener(Context context,ContextLoadListener listener)
	{
		// Keyed by the Context's hashCode, so registering again for the same context replaces its
		// listener.
		contextListeners.put(context.hashCode(), listener);
	}
	/**
	 * 添加下载完成后的监听器到队列中以FileRequest的hashCode为标识
	 */
	public void registerRequestListener(FileRequest request,RequestLoadListener listener)
	{
		// Keyed by request.hashCode(). downloadImage looks this listener up only when the request
		// also carries a non-null Context.
		requestListeners.put(request.hashCode(), listener);
	}
	
	public void unregisterRequestListener(FileRequest request)
	{
		requestListeners.remove(request.hashCode());
	}
	/**
	 * 根据Context的hashCode移除监听器
	 */
	public void unregisterContextListener(Context context)
	{
		contextListeners.remove(context.hashCode());
	}
	
	/**
	 * 添加到缓存
	 */
	public synchronized void cacheBitmap(String key, Bitmap bitmap)
	{
		// The SoftReference lets the GC reclaim the bitmap under memory pressure. A null bitmap is
		// stored as a reference whose get() returns null.
		memoryCache.put(key, new SoftReference<Bitmap>(bitmap));
	}

	/**
	 * 获取缓存的图片
	 */
	public synchronized Bitmap getCachedBitmap(String key)
	{
		SoftReference<Bitmap> bitmap = memoryCache.get(key);
		
		// Falls back to the image cache directory only when there is no entry. An entry whose
		// bitmap was reclaimed yields null here rather than a reload.
		return bitmap != null ? bitmap.get() : loadImageCacheBitmap(key);
	}
	/**
	 * 获取缩放图片，未缓存时由原图缩放生成
	 */
	public synchronized Bitmap getZoomBitmap(String key)
	{
       // The scaled copy is keyed by the original key plus "_zoom", e.g. "abc" -> "abc_zoom".
       String zoomKey=getZoomKey(key);
       SoftReference<Bitmap> bitmap=memoryCache.get(zoomKey);
       Bitmap bimt=null;
       if (bitmap!=null) {
    	   bimt=bitmap.get();
	}
       else {
    	   // With no cached scaled copy, the original is scaled from memory or from the image
    	   // cache directory. The result is returned but not cached.
    	   SoftReference<Bitmap> originBitmap=memoryCache.get(key);
		if (originBitmap!=null) {
			bimt=BitmapUtils.zoomBitmap(originBitmap.get());
		}
		else {
			bimt=BitmapUtils.zoomBitmap(loadImageCacheBitmap(key));
		}
	}
	   return bimt;
	}

	/**
	 * 取得本地图片,并缓存
	 */
	public Bitmap loadLocalBitmap(String key,String cachePath)
	{
		String filePath="";
		Bitmap bmp = null;
		try {
			// The path is the SD root, then "/", then the FileUtils path for cachePath and key.
			// With no SD card the method returns null.
			filePath = SDUtils.getSDPath() + "/"
					+ FileUtils.getFilePath(cachePath, key);
		} catch (SDCardNotFoundException e) {
			e.printStackTrace();
			return bmp;
		}
		Out.debugTagged("getLocalBitmap", "key:"+key+
				",path:"+filePath);
		if (FileUtils.exists(new File(filePath)))
		{
			bmp = BitmapUtils.decodeFile(new File(filePath));
			
			if (bmp != null)
			{
				Out.infoTagged("fileloader:", "文件已经存在");
				Out.debugTagged("fileloader", "isBigPicture"+BitmapUtils.isBigPicture(filePath));
				cacheBitmap(key, bmp);
			}
			else
			{
				Out.warnTagged("fileloader:", "文件不存在,从内存拿不到图片");
			}
		}
		else
		{
			Out.warnTagged("fileloader:", "Sd卡中无缓存文件!!!");
		}
		return bmp;
	}
	/**
	 * 从配置的图片缓存目录加载图片
	 */
	public Bitmap loadImageCacheBitmap(String key)
	{
		// The directory comes from the IMAGE_CACHE config, not from the request's cache path, so a
		// lookup here finds a file only if downloadImage wrote it to that same directory.
		String filePath=Kit.getInstance().config.getValue(KitConfig.CONFIG.IMAGE_CACHE).toString();
		Out.debugTagged("getLocalBitmap CONFIG.IMAGE_CACHE", ""+filePath);
		return loadLocalBitmap(key,filePath);
	}
	
	/**
	 * 获取图片
	 */
	public Bitmap getBitmap(FileRequest request)
	{
		// Uses the URL's md5 as the key, which matches the file name downloadImage gives a request
		// that has no file name.
		String key=CryptoUtils.md5(request.getUrl());
		return loadBitmap(key,request);
	}
	
	/** 
	 *加载缩放的头像
	 */
	public Bitmap getZoomedBitmap(FileRequest request)
	{
		String key=CryptoUtils.md5(request.getUrl());//原图名称
		return loadZoomBitmap(key,request);
	}
	
	
	
	/**
	 * 加载缩放后的图片
	 *@param key 不带缩放后缀的图片名称
	 */
	private Bitmap loadZoomBitmap(String key,FileRequest request)
	{
		String zoomKey=getZoomKey(key);//缩放的图片名称
		// On a miss, startDownload fetches the original URL. The "_zoom" file is then written only
		// if request.isZoom() is set.
		return loadBitmap(zoomKey,request);
	}
	
	
	
	
	/**
	 * 加载图片
	 *@param  key 为图片的md5加密后名称
	 */
	private synchronized Bitmap loadBitmap(String key,FileRequest request)
	{
		Bitmap bmp = null;
		// There are three outcomes: a live reference returns its bitmap; a reclaimed reference
		// reloads from disk but never downloads; no entry reloads from disk and downloads on a
		// miss. A null that downloadImage cached after an undecodable file takes the middle
		// branch.
		SoftReference<Bitmap> cachedBitmap = memoryCache
				.get(key);
		
		if (cachedBitmap != null)
		{
			if (cachedBitmap.get() != null)
			{
				Out.debug("内存缓存有头像缓存,bitmap存在");
				bmp=cachedBitmap.get();
				
			}
			else
			{
				Out.error("内存缓存有头像缓存,但已经释放bitmap");
				bmp=loadBitmapFromLocal(request, key, false);
				
			}
		}
		else
		{
			Out.debug("内存没有缓存头像,从本地获取");
			bmp=loadBitmapFromLocal(request, key, true);
		}
		
		return bmp;
	}
	
	
	/**
	 * 根据key从本地获取图片，没有则重新下载或返回加载失败的图片
	 * @param notifyFailedEvent 本地加载失败时是否从网络下载
	 */
	public Bitmap loadBitmapFromLocal(FileRequest request,String key,boolean notifyFailedEvent)
	{
		Bitmap bmp=null;
		bmp=loadImageCacheBitmap(key);
		// With notifyFailedEvent true, a miss queues a download and returns null now, and the
		// bitmap arrives later through downloadImage and the listeners. With false, the failed
		// image is returned if one is set.
		if (bmp==null) {
			if (notifyFailedEvent) {
				Out.debug("从本地获取不到头像,重新从网络下载");
				this.startDownload(request);
			}
			else {
				if (request.getFailedImage()!=null) {
					 Out.debug("从本地获取不到头像,获取加载失败的图片");
					 bmp=BitmapUtils.toBitmap(request.getFailedImage());
				}
				else {
					Out.warn("从本地获取不到头像,未设置获取加载失败的图片,程序将不再去网络下载");
				}
			}
		}
		
		return bmp;
	}

	public FileType fileType = FileType.Normal;
	/**
	 * 获取单例
	 */
	public static FileLoader getInstance()
	{
		if (instance == null)
		{
			instance = new FileLoader();
		}
		return instance;
	}

	public void uploadFile(FormFile file)
	{
		// Returns at once. The upload runs on the shared pool and nothing is reported back to the
		// caller.
		executor.submit(new FileUploadTask(this,file));
	}
	
	/**
	 * 根据URL下载资源
	 */
	public void startDownload(FileRequest request)
	{
		if(StringUtils.isEmpty(request.getUrl()))
		{
			 Out.warn("URL is null.");
			 return;
		}
		//是否正在下载
		String urlMd5=CryptoUtils.md5(request.getUrl());
		// A missing entry counts as not downloading. Example: two calls for the same URL arrive
		// before the first task finishes. The first call sets the entry true and queues a task,
		// and the second sees true and returns. Once the task resets the entry to false, a new
		// call downloads again.
		boolean isDownloading=downloadingUrls.get(urlMd5)==null? false:downloadingUrls.get(urlMd5);
		if(isDownloading)
		{
			Out.warn("this URL is downloading.");
			return;
		}
		else {
			// The entry is marked before submitting, so a duplicate call is still rejected while
			// the task waits in the pool queue.
			downloadingUrls.put(CryptoUtils.md5(request.getUrl()), true);
			executor.submit(new FileDownloadTask(this, request));
		}
		
	}

	File fetchFile(FileRequest request)
	{
		File f = null;
		// The httpConn and httpClient variants use the same FileDownloader calls, and any other
		// type falls back to GET.
		switch (request.getRequestType())
		{
			case httpConnGet:
				f = FileDownloader.downloadByGet(request);
				break;
			case httpConnPost:
				f = FileDownloader.downloadByPost(request);
				break;
			case httpClientGet:
				f = FileDownloader.downloadByGet(request);
				break;
			case httpClientPost:
				f = FileDownloader.downloadByPost(request);
				break;
			default:
				f = FileDownloader.downloadByGet(request);
				break;
		}
		if (f == null)
		{
			Out.warn("file is null.");
		}
		else
		{
			Out.debug("file isn't null.");
		}
		if(FileUtils.exists(f))
		{
			Out.debugTagged("FileLoader", "文件下载成功:" +f.getName());
		}
		else
		{
			Out.errorTagged("FileLoader", "文件下载失败.");
		}
		
		return f;
	}

	final void downloadImage(FileRequest request)
	{
		Out.info("downloadImage start.");
		Bitmap bmp=null;
		// The file and cache key is the request's file name, or else the URL's md5, which is then
		// written back into the request.
		String md5 = request.getFileName();
		boolean createFile = false;
		// 图片是否已从文件正确加载
		boolean loadSucceeded = false;
		if(StringUtils.isNotEmpty(md5))
		{
			Out.info("name:" + md5);
		}
		else
		{
			md5 = CryptoUtils.md5(request.getUrl());
			Out.info("url:" + request.getUrl() + ",md5 name:" + md5);
			request.setFileName(md5);
		}
		
		try
		{
			// If SDUtils.getSDPath throws SDCardNotFoundException, the catch below ends the method
			// without caching or callbacks.
			String filePath = SDUtils.getSDPath() +"/"+ FileUtils.getFilePath(request.getCachePath(),md5);
			Out.infoTagged("缓存路径", filePath+"");
			File fileImg = new File(filePath);
			// An existing file is reused without a fetch, and createFile stays false, so listeners
			// get success=false even when the bitmap decodes.
			if (FileUtils.exists(fileImg))
			{
				// 文件已经存在
				createFile = false;
				// 获取Bitmap返回
				bmp=BitmapUtils.decodeFile(fileImg);
				Out.infoTagged("fileloader:", "文件已经存在,bmp is null ? " + (bmp == null));
				if (bmp==null) {
					bmp=recoverBitmap(request, bmp, fileImg);
				}
				else {
					loadSucceeded = true;
				}
				// The result is cached even when bmp is null, and loadBitmap then treats the entry
				// as reclaimed and queues no download.
				cacheBitmap(md5, bmp);
			}
			else
			{
				// 从网络获取文件
				fileImg = fetchFile(request);
				if (FileUtils.exists(fileImg))
				{
					// 文件下载成功
					createFile = true;
					// 获取Bitmap返回
					bmp=BitmapUtils.decodeFile(fileImg);
					Out.infoTagged("fileloader:", "文件不存在且重新下载执行结果:bmp is null ? " + (bmp == null));
					
					if (bmp==null) {
						bmp=recoverBitmap(request, bmp, fileImg);
					}
					else {
						loadSucceeded = true;
					}
					cacheBitmap(md5, bmp);
				}
			}
			// The scaled file sits beside the original, with "_zoom" appended to its path.
			if (request.isZoom())
			{
				String zoomKey=getZoomKey(md5);
				filePath=getZoomKey(filePath);
				File fileImgZoom=new File(filePath);
				if (FileUtils.exists(fileImgZoom))
				{
					// 文件已经存在
					// 获取Bitmap返回
					Bitmap zoomBmp=BitmapUtils.decodeFile(fileImgZoom);
					Out.infoTagged("fileloader:", "缩放 文件已经存在,zoombmp is null ? " + (bmp == null));
					if (zoomBmp==null) {
						zoomBmp=recoverBitmap(request, zoomBmp, fileImgZoom);
					}
					cacheBitmap(zoomKey, zoomBmp);
				}
				else
				{
					Out.infoTagged("fileloader:", "缩放 文件不存在,重新进行缩放处理bitmap is null ? " + (bmp == null));
					
					// 缩放文件不存在，由原图缩放生成
					if (bmp!=null) {
						
						Bitmap zoomBmp=BitmapUtils.zoomBitmap(bmp);
						// When bmp is the failed-image substitute, the scaled copy goes only to
						// memory. This way a placeholder is never saved as the zoom file.
						if (!loadSucceeded) {
							Out.warnTagged("下载的图片不可加载", "不保存缩放，显示失败图片");
						}
						else {
							Out.debugTagged("已下载正确的图片", "保存缩放");
							FileUtils.saveBitmap(fileImgZoom, zoomBmp);
						}
						cacheBitmap(zoomKey, zoomBmp);
					}
					else {
						Out.errorTagged("fileloader:", "bmp is null ? " + (bmp == null)+" 重新缩放处理失败 bitmap 为空");
					}
				}
			}
			// Both listeners receive createFile as success and the md5 name, not the full path.
			if (request.getContext() != null)
			{
				ContextLoadListener contextLoadListener = contextListeners.get(request.getContext().hashCode());
				RequestLoadListener requestLoadListener=requestListeners.get(request.hashCode());
				if (contextLoadListener != null)
				{
					contextLoadListener.onContextLoaded(createFile, md5);
					Out.info("ImageContextDownloadListener callback:" + request.getContext().hashCode());
				}
				if (requestLoadListener != null) {
					requestLoadListener.onRequestLoaded(createFile, md5);
					Out.info("ImageRequestDownloadListener callback:" + request.hashCode());
				}
			}
		}
		catch (SDCardNotFoundException e)
		{
			e.printStackTrace();
			return;
		}
		Out.info("downloadImage end.");
	}

	final void downloadAvatar(FileRequest request)
	{
		File fileAvatar = null;
		// Only the two httpConn types download here; any other type leaves fileAvatar null. The
		// result is only logged, with no caching and no listener callback.
		switch (request.getRequestType())
		{
			case httpConnGet:
				fileAvatar = FileDownloader.downloadByGet(request);
				break;
			case httpConnPost:
				fileAvatar = FileDownloader.downloadByPost(request);
				break;
			default:
				Out.warn("头像下载请求类型未指定");
		}
		if(FileUtils.exists(fileAvatar))
		{
			Out.info( "头像下载成功:" +fileAvatar.getName());
		}
		else
		{
			Out.info( "头像下载失败.");
		}
	}

	public static String getZoomKey(String key)
	{
		// Appends the suffix every time, so a key that already ends in "_zoom" gains a second one.
		return key+ZOOM_SUFFIX;
	}
	public static boolean hasZoomKey(String key)
	{
		Out.debugTagged(key , "indexOf(_zoom):  " + key.indexOf(ZOOM_SUFFIX));
		return key.indexOf(ZOOM_SUFFIX) != -1;
	}
	
	/**
	 * 图片文件无法加载时删除该文件，并返回加载失败的图片
	 */
	private Bitmap recoverBitmap(FileRequest request,Bitmap bmp,File fileImg)
	{
		// Deleting the unreadable file makes the next downloadImage for this name fetch it again.
		boolean deleteResult=fileImg.delete();
		Out.errorTagged("fileloader:", "图片已下载，加载不出来");
		Out.warnTagged("fileloader:", "由于从文件获取的bitmap is null 执行删除操作:" + deleteResult);
		// Every caller passes a null bmp, so the result is the failed image or null.
		if (request.getFailedImage()!=null) {
			bmp=BitmapUtils.toBitmap(request.getFailedImage());
		}
		else {
			Out.warnTagged("fileloader bitmapZoom:", "未设置默认加载失败后显示的图片");
		}
		return bmp;
	}
}
