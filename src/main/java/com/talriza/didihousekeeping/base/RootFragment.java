/*
 * Base fragment that fetches the shared CommNetUtils instance in onCreate for subclasses, and
 * offers helpers that mark keys as used in SharedPrefs and check them later.
 */
package com.talriza.didihousekeeping.base;

import android.content.Context;
import android.os.Bundle;

import com.talriza.didihousekeeping.utils.CommNetUtils;
import com.talriza.kit.utils.ui.BaseFragment;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;
import com.talriza.kit.utils.util.Out;

public class RootFragment  extends BaseFragment{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mQueue = CommNetUtils.getInstance(activity);
		// A null result is only logged, so subclasses can see mQueue as null.
		if(mQueue == null){
			Out.e("mQueue is null");
		}

		
	}
	protected  CommNetUtils mQueue= null;
	
 SharedPrefs mSPUtils = null;
	 public   void setUsed(Context Mcontext, String key,String value)
	 {
		 	// Each call builds a new SharedPrefs from the given context and replaces the field.
		 	mSPUtils = new SharedPrefs(Mcontext);
			mSPUtils.putString(key,value);

		}

			public void setUsed(Context Mcontext, String key) {
				String value = "userd";
				mSPUtils = new SharedPrefs(Mcontext);
				mSPUtils.putString(key,value);

			}

			public boolean isUsed(Context Mcontext,String key)
			{
				mSPUtils = new SharedPrefs(Mcontext);
				String isuser = mSPUtils.getString(key);
				// Any stored non-empty value counts as used, from either setUsed overload; a
				// missing or empty value yields false.
				if(isuser==null||StringUtils.isEmpty(isuser))
				{
					return false;
				}
				else
				{
					return true;
				}
			}
}
