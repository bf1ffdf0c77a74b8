/*
 * Backs a list of coupons, where each row shows the amount, title, text, expiry date, days left
 * and a picture loaded over the network. getView reuses rows through a Panel kept in the view's
 * tag and fills them from a Useyhq item. It works out the days left by parsing today and the
 * expiry date with one yyyy-MM-dd pattern. Pictures load through a Volley ImageLoader built on the
 * CommNetUtils queue. addCoupons appends items and refreshes the list.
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
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.didihousekeeping.utils.CommMethod;
import com.talriza.didihousekeeping.utils.CommNetUtils;
import com.talriza.kit.utils.ui.ViewHelper;
import com.talriza.kit.utils.ui.LruBitmapCache;
import com.talriza.kit.utils.util.Out;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponAdapter extends BaseAdapter {
	List<Useyhq> list =null;
	
	protected  CommNetUtils mQueue  = null;
	LruBitmapCache headerCache=null;
	RequestQueue imgQueue =null;
	ImageLoader imageLoader=null;
	
	public CouponAdapter(Context context,List<Useyhq> mlist)
	{
		super();
		this.context = context;
		list = mlist;
		// Reuses the request queue held by the CommNetUtils instance, but each adapter builds its
		// own LruBitmapCache, so cached bitmaps are not shared with other adapters.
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
	/**
	 * Appends to the held list, or adopts lista when none is held. notifyDataSetChanged then makes
	 * the ListView call getCount and getView again.
	 */
	public void addCoupons(List<Useyhq> lista)
	{
		if(list!=null)
			list.addAll(lista);
		else
			list=lista;
		this.notifyDataSetChanged();
		
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Useyhq coupon = list.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		Panel p = null;
		// A null convertView means a fresh row, so it is inflated and its Panel is stored in the
		// tag. Otherwise the tag already holds the Panel built for that view.
		if(convertView==null)
		{
			convertView = inflater.inflate(R.layout.adapter_coupons, null);
			p = new Panel(convertView);
			convertView.setTag(p);
			
			
		}else
		{
			p=(Panel)convertView.getTag();
		}
		p.tv_money.setText("优惠券金额："+coupon.getJine()+"元");
		p.tv_title.setText(coupon.getBiaoti());
		p.tv_jianjie.setText(coupon.getNeirong());
		// Cleared first so a reused row does not keep an earlier coupon's count if the parse below
		// fails.
		p.tv_time.setText("");
		String youxiaoqi= CommMethod.getTime(coupon.getYouxiaoriqi(), "yyyy-MM-dd");
		p.tv_date.setText("有效期至："+youxiaoqi);
		
		// Today is formatted and then parsed back with the same pattern, which drops the time of
		// day. Both dates then sit at midnight and subtract cleanly. The expiry text from
		// CommMethod.getTime is reparsed with this pattern.
		SimpleDateFormat  sdf=new  SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String currentTime=sdf.format(new  Date());
		Out.w("currentTime", currentTime);
		try {
			Date d1=sdf.parse(currentTime);
			Date d2=sdf.parse(youxiaoqi);
			// For example, an expiry three days after today gives 259,200,000 ms, which divides to
			// 3.0. A span holding a 23-hour daylight-saving day gives about 0.96, which Math.round
			// turns into 1. An expiry that has passed gives a negative count.
			long diff=d2.getTime()-d1.getTime();
			//  计算差多少天  
			long days=Math.round(diff/(1000.0*60*60*24));    
			p.tv_time.setText("剩余"+days+"天");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		
		String imgurl = coupon.getTupian();
		setImgUrl(p.img_huodong, ServerApi.serverUrl+imgurl);
		
		return convertView;
	}
	
	 public class Panel extends ViewHelper{
		ImageView img_huodong;
		TextView tv_title,tv_money,tv_jianjie,tv_time,tv_date;
		public Panel(View convertView) {
			super(convertView);
			img_huodong=(ImageView) convertView.findViewById(R.id.img_huodong);
			tv_title=(TextView) convertView.findViewById(R.id.tv_ctitle);
			tv_money=(TextView) convertView.findViewById(R.id.tv_money);
			tv_jianjie=(TextView) convertView.findViewById(R.id.tv_cjianjie);
			tv_time=(TextView) convertView.findViewById(R.id.tv_ctime);
			tv_date=(TextView) convertView.findViewById(R.id.tv_cdate);
		}
		
	}
	private void setImgUrl(final ImageView imageView,final String url)
	{
		// Tags the view with its url before loading. No placeholder is set here, so a reused row
		// keeps its previous picture until the new one arrives.
		imageView.setTag(url);
		imageLoader.get(url, new ImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
				
				Bitmap bitmap = response.getBitmap();
				// Skips the null bitmap of an immediate cache miss, and any response whose url the
				// recycled view no longer carries.
				if(bitmap!=null && url.equals(imageView.getTag()))
					imageView.setImageBitmap(bitmap);
				
			}
		});
	}
}
