/*
 * Static helpers shared across the app. They send requests stamped with an API version parameter,
 * turn "/Date(n)/" strings into formatted time text, build message-count badge text, toggle
 * visibility inside a view tree, and do a reverse map lookup. The methods keep no state of their
 * own; each works only on its arguments and the kit singleton.
 */
package com.talriza.didihousekeeping.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talriza.didihousekeeping.R;
import com.talriza.kit.Kit;
import com.talriza.kit.utils.http.WebRequest;
import com.talriza.kit.utils.util.BitmapUtils;
import com.talriza.kit.utils.util.DateUtils;
import com.talriza.kit.utils.util.StringUtils;
import com.talriza.kit.utils.util.Out;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CommMethod {
	public static final String SORT_SP_KEY = "SORT_SP_KEY";
	public static final String APIVersion = "4";
	public static final String DIAN = "●";
	/**
	 * Null or empty input (as judged by StringUtils.isEmpty) gives a fixed placeholder; any other
	 * input is returned unchanged.
	 */
	public static String setNull(String mess) {
		if (StringUtils.isEmpty(mess))
			return "未设置";
		return mess;
	}
	/** 发送请求 */
	public static void request(WebRequest webRequest) {
		// Sets jiekounum to APIVersion before handing the request to the kit's http manager; the
		// two-argument overload sends another version instead.
		webRequest.getParam().put("jiekounum", APIVersion);
		Kit.getInstance().httpManager.send(webRequest);
	}
	/** 发送请求 */
	public static void request(WebRequest webRequest, String version) {
		webRequest.getParam().put("jiekounum", version);
		Kit.getInstance().httpManager.send(webRequest);
	}

	public static String getTime(String riqi) {
		return getTime(riqi, "yyyy-MM-dd HH:mm:ss");
	}

	@SuppressLint("DefaultLocale")
	public static String getTime(String riqi, String format) {
		String realtime = "";
		if (StringUtils.isNotEmpty(riqi)) {
			// Lowercasing first means both "/Date(" and "/date(" are stripped, so "/Date(1500)/"
			// leaves "1500". Any leftover that is not a plain long, such as a "+0800" suffix,
			// makes parseLong throw.
			String time = riqi.toLowerCase().replace("/date(", "").replace(")/", "");
			try {
				realtime = DateUtils.format(Long.parseLong(time), format, 8);// 8时区
				Out.i("CommMethod", "时间: " + realtime);
			} catch (NumberFormatException e) {
				Out.e("CommMethod", "时间值错误");
				realtime = "时间值错误";
			}
		}
		return realtime;
	}

	/** 根据数量设置消息数量信息 */
	public static void setMsgCount(final TextView tv_msg_count, String count) {

		// Null or non-numeric text makes parseInt throw NumberFormatException, and nothing here
		// catches it.
		int count_int = Integer.parseInt(count);
		setMsgCount(tv_msg_count, count_int);
	}

	public static void setMsgCount(final TextView tv_msg_count, int count) {
		// Counts of zero or below hide the badge with INVISIBLE, which keeps its layout space. A
		// count of 150 shows "99+" and a count of 7 shows "7".
		if (count > 0) {
			String count_str = "";
			if (count > 99) {
				count_str = "99+";
			} else {
				count_str = count + "";
			}
			tv_msg_count.setVisibility(View.VISIBLE);
			tv_msg_count.setText(count_str);
		} else
			tv_msg_count.setVisibility(View.INVISIBLE);

	}

	public static String getFileNameFromUrl(String Url) {
		// split drops trailing empty pieces, so "a/b/c.png" gives "c.png" and "a/b/" gives "b". A
		// string with no slash comes back whole.
		String[] ary = Url.split("/");
		return ary[ary.length - 1];
	}

	public static void restart() {
	}

	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		return BitmapUtils.transform(bitmap);
	}
	
	/**
	 * Walks the tree under parent recursively. A view whose id equals visble's id is made visible
	 * and its subtree is left alone. Any other ViewGroup gets the touming background and is
	 * searched further, and any other leaf view becomes invisible.
	 */
	public static void setChildView(Context context,ViewGroup parent,View visble){
		if(parent.getChildCount()>0){
			for(int i=0;i<parent.getChildCount();i++){
				View v = parent.getChildAt(i);
				if(v.getId()==visble.getId()){
					v.setVisibility(View.VISIBLE);
					continue;
				}
				if(v instanceof ViewGroup){
					ViewGroup grop = (ViewGroup) v;
					v.setBackgroundColor(context.getResources().getColor(R.color.touming));
					setChildView(context, grop, visble);
				}else{
					v.setVisibility(View.INVISIBLE);
				}
			}
		}else{
			// Reached only for a group with no children, including empty groups met during the
			// recursion.
			parent.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Scans every entry and keeps the last key whose value equals mvalue, so with duplicate values
	 * the result depends on HashMap iteration order. Returns "" when nothing matches.
	 */
	public static String getValueByKey(HashMap< String, String> map, String mvalue ){
		 String   result="";
		 Iterator<Map.Entry< String, String>>  iter = map.entrySet().iterator();
		    while  (iter.hasNext()) {
		        Map.Entry< String, String> entry=iter.next();
		        String key = entry.getKey();
		        String  val = entry.getValue();
		        if ( val.equals(mvalue)){
		            result=key;			           
		        }  
		    }
		    return result;
	}

}
