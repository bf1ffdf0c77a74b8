/*
 * Static helpers for screens: sending kit web requests with a sort parameter, reading server dates
 * written as "/Date(millis)/", and setting badge counts. It also takes the last URL segment,
 * toggles visibility across a view tree, and finds a map key by its value. The date helpers return
 * an empty string or -1 instead of throwing when the text is not a number.
 */
package app.shared;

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

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UiUtil {

	public static final String EMPTY = "";
	public static final String DEFAULT_SORT = "4";
	public static final String SORT_KEY = "SORT_SP_KEY";
	public static String emptyIfNull(String str){
		return StringUtils.isEmpty(str)? EMPTY : str;
	}
	public static void addDefaultSort(WebRequest request){
		// The default sort is put into the request's parameter map, and the request is sent at
		// once through the kit's http manager.
		request.getParam().put("", DEFAULT_SORT);
		Kit.getInstance().httpManager.send(request);
	}
	public static void addSort(WebRequest request, String sort){
		request.getParam().put("", sort);
		Kit.getInstance().httpManager.send(request);
	}

	public static String formatDateTime(String jsonDateString) {
		return formatJsonDate(jsonDateString, "yyyy-MM-dd HH:mm:ss");
	}

	// Parses a "/Date(millis)/" string and formats it.
	@SuppressLint("DefaultLocale")
	public static String formatJsonDate(String jsonDateString, String format) {
		String dateStr = EMPTY;
		if (StringUtils.isNotEmpty(jsonDateString)) {
			// "+0800" is removed before lowercasing, so only that exact suffix is stripped.
			// Example: "/Date(1000+0800)/" reduces to "1000" and is parsed as 1000 ms. Any other
			// leftover text makes parsing fail, and the empty string is returned.
			jsonDateString = jsonDateString.replace("+0800", "");
			String jsonDate = jsonDateString.toLowerCase();
			jsonDate = jsonDate.replace("/date(", "");
			jsonDate = jsonDate.replace(")/", "");
			try {
				dateStr = DateUtils.format(Long.parseLong(jsonDate), format, 8);
			} catch (NumberFormatException e) {
			}
		}
		return dateStr;
	}

	public static int parseHour(String jsonDateString) {
		int hour = -1;
		if (StringUtils.isNotEmpty(jsonDateString)) {
			String jsonDate = jsonDateString.toLowerCase();
			// Unlike formatJsonDate, the hour is read through Calendar in the device's default
			// time zone, and -1 means the text did not parse.
			jsonDate = jsonDate.replace("+0800", "");
			jsonDate = jsonDate.replace("/date(", "");
			jsonDate = jsonDate.replace(")/", "");
			try {
				long time = Long.parseLong(jsonDate);
				Calendar ca = Calendar.getInstance();
				ca.setTimeInMillis(time);
				hour = ca.get(Calendar.HOUR_OF_DAY);
			} catch (NumberFormatException e) {
			}
		}
		return hour;
	}

	public static void setBadgeCount(TextView badge, String count){
		// A count that is not an integer throws NumberFormatException.
		int intCount = Integer.parseInt(count);
		setBadgeCount(badge, intCount);
	}

	public static void setBadgeCount(TextView badge, int intCount){
		if (intCount > 0){
			// Counts above 99 show "99+". Zero or negative counts hide the badge with INVISIBLE,
			// so it keeps its layout space.
			String countString = intCount > 99?"99+":(intCount+"");
			badge.setVisibility(View.VISIBLE);
			badge.setText(countString);
		}else{
			badge.setVisibility(View.INVISIBLE);
		}
	}

	public static String lastPathSegment(String url){
		// "a/b/c.png" returns "c.png". split drops trailing empty strings, so "a/b/" returns "b".
		String[] segments = url.split("/");
		int index = segments.length - 1;
		return segments[index];
	}

	public static Bitmap transformBitmap(Bitmap bmp){
		return BitmapUtils.transform(bmp);
	}
	public static void doNothing(){

	}
	/**
	 * Recursively shows the child whose id equals v's and hides other leaf views with INVISIBLE.
	 * Nested groups get the touming background color after being searched, and a group with no
	 * children is itself hidden.
	 */
	public static void highlightView(Context context,ViewGroup view,View v){
		if(view.getChildCount()>0){
			for(int i=0;i<view.getChildCount();i++){
				View child = view.getChildAt(i);
				if(child.getId() == v.getId()){
					child.setVisibility(View.VISIBLE);
				}else{
					if(child instanceof ViewGroup){	
						highlightView(context,(ViewGroup)child,v);
						child.setBackgroundColor(context.getResources().getColor(R.color.touming));
					}else{
					child.setVisibility(View.INVISIBLE);
					}
				}
					
			}
		}else{
			view.setVisibility(View.INVISIBLE);
		}
		
	}
   //通过mMap的value,找key
	public static String findKeyByValue(HashMap<String,String> mMap ,String findValue) {
		// If several keys share the value, the last one met in HashMap iteration order wins, and
		// no match returns the empty string. A null value in the map throws on equals.
		String key = EMPTY;
        Set<Map.Entry<String, String>> sets = mMap.entrySet();
        for (Map.Entry<String, String>entry : sets) {
           if(entry.getValue().equals(findValue))
        	   key = entry.getKey();
        }  
        return key; 
    }
}
