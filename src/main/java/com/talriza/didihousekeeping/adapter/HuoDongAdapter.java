/*
 * Lists promotional activities, where each row shows a title, a colored status badge, the
 * start-to-end date range, a description and a picture loaded over the network. getView recycles
 * rows through a Panel held in the view's tag and maps the numeric status to a label and color.
 * setImgUrl first shows a placeholder and tags the ImageView with its url. It then asks the Volley
 * ImageLoader for the picture; the loader is built on the CommNetUtils queue and this adapter's
 * own bitmap cache.
 */
package com.talriza.didihousekeeping.adapter;

import app.shared.ServerApi;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.talriza.didihousekeeping.R;
import com.talriza.didihousekeeping.bean.Seryouhuiquan;
import com.talriza.didihousekeeping.utils.CommMethod;
import com.talriza.didihousekeeping.utils.CommNetUtils;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.ui.LruBitmapCache;

import java.util.ArrayList;

public class HuoDongAdapter extends BaseAdapter {
	/**
	 * The caller's list, held without copying; getCount and getView read it directly.
	 */
	ArrayList<Seryouhuiquan> list=null;
	protected  CommNetUtils mQueue  = null;
	LruBitmapCache headerCache=null;
	RequestQueue imgQueue =null;
	ImageLoader imageLoader=null;
	public HuoDongAdapter(Context context,ArrayList<Seryouhuiquan> mlist)
	{
		super();
		this.context = context;
		list = mlist;
		// Reuses the request queue held by the CommNetUtils instance; each adapter builds its own
		// LruBitmapCache, so cached bitmaps are not shared.
		mQueue = CommNetUtils.getInstance(context);
		imgQueue = mQueue.mQueue;
		headerCache = new LruBitmapCache();
		imageLoader = new ImageLoader(imgQueue, headerCache);
		
	}
	private Context context;
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Returns 0 for every row, so rows are identified by position only.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Seryouhuiquan huodong = list.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		Panel p = null;
		// Only a fresh row is inflated and given a Panel. A reused row hands back the Panel saved
		// in its tag, so the findViewById lookups run once per view.
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.adapter_huodong, null);
			p = new Panel(convertView);
			convertView.setTag(p);
			
		}else
		{
			p=(Panel)convertView.getTag();
		}
		p.tv_huodongname.setText(huodong.getBiaoti());
		
		// Status 0 is not started (yellow), 1 is running (green), and any other value is ended
		// (red). Each branch sets both text and background, so a reused row never shows its
		// previous badge.
		if(huodong.getZhuangtai()==0){
			p.tv_isover.setText("未开始");
			p.tv_isover.setBackgroundResource(R.color.yellow);
		}else if(1==huodong.getZhuangtai()){
			p.tv_isover.setText("进行中");
			p.tv_isover.setBackgroundResource(R.color.green);
		}
		else{
			p.tv_isover.setText("已经结束");
			p.tv_isover.setBackgroundResource(R.color.red);
		}  
		
		// Both ends pass through CommMethod.getTime with a date-only pattern and are joined with
		// "~" after the "活动时间:" prefix.
		p.tv_huodongtime.setText("活动时间:"+CommMethod.getTime(huodong.getKaishiriqi(),"yyyy-MM-dd")+"~"+CommMethod.getTime(huodong.getJieshuriqi(),"yyyy-MM-dd"));
		p.tv_huodongjianjie.setText(huodong.getNeirong());
		
		String imgurl = huodong.getTupian();
		// The item's picture path is appended to ServerApi.serverUrl with no separator added.
		setImgUrl(p.img_huodong, ServerApi.serverUrl+imgurl);
		return convertView;
	}
	
	 public class Panel extends ViewHelper{
		TextView tv_huodongname;
		TextView tv_isover;
		TextView tv_huodongtime;
		TextView tv_huodongjianjie;
		TextView tv_info;
		ImageView img_huodong;
		public Panel(View convertView) {
			super(convertView);
			tv_huodongname=(TextView) convertView.findViewById(R.id.tv_ahuodongname);
			tv_isover=(TextView) convertView.findViewById(R.id.tv_aisover);
			tv_huodongtime=(TextView) convertView.findViewById(R.id.tv_ahuodongtime);
			tv_huodongjianjie=(TextView) convertView.findViewById(R.id.tv_ahuodongjianjie);
			tv_info=(TextView) convertView.findViewById(R.id.tv_ainfo);
			img_huodong=(ImageView) convertView.findViewById(R.id.img_ahuodong);
		}
		
	}
	/**
	 * Volley may call onResponse at once with a null bitmap before the load finishes, so only a
	 * non-null bitmap is set, and only if the view still asks for that url. Load errors leave the
	 * layout's placeholder.
	 */
	private void setImgUrl(final ImageView imageView,final String url)
	{
		imageView.setTag(url);
		// The placeholder replaces whatever a reused row showed, so an old activity's picture is
		// not displayed while the new one loads.
		imageView.setImageResource(R.drawable.img_bg_blue);

		imageLoader.get(url, new ImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
				
				Bitmap bitmap = response.getBitmap();
				if(bitmap!=null && url.equals(imageView.getTag()))
					imageView.setImageBitmap(bitmap);
				
			}
		});
	}
}
