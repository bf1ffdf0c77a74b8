/*
 * Keeps one Volley request queue for the process and forwards sending, starting, stopping and
 * cancelling to it. checkResponse turns a failed or missing response into a toast and false.
 */
package app.shared;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.android.volley.toolbox.Volley;
import com.talriza.kit.utils.ui.AlertHelper;

public class NetworkManager {
	//singleton 
	private static NetworkManager instance = null;
	/**
	 * Created lazily without synchronization, keeping the context from the first call and ignoring
	 * later ones.
	 */
	public static NetworkManager getInstance(Context context){
		if (instance==null){
			instance = new NetworkManager(context);
		}
		return instance;
	}
	Context context = null;
	public RequestQueue queue = null;
	private NetworkManager(Context context){
		this.context = context;
		queue = Volley.newRequestQueue(context.getApplicationContext());
	}
	public void send(Request<VWResponse> jsObjRequest){
		addParams(jsObjRequest);
		queue.start();
	}
	public void addParams(Request<VWResponse> jsObjRequest){
		// The cast means any request that is not a GsonRequest throws ClassCastException. The
		// request returned by addParam is the one queued.
		GsonRequest gsonRequest = ((GsonRequest) jsObjRequest).addParam("", "");
			queue.add(gsonRequest);
	}
	/**
	 * Returns true only for a non-null response whose isOk is true. Otherwise it toasts the
	 * response info, or an empty message for null, and returns false.
	 */
	public static boolean checkResponse(Context context, NetBean<?,?> response){
		boolean project = true;
		if (response == null ||!response.isOk()) {
					
			if (response != null) {
				AlertHelper.showToast(context, "" +
						response.getInfo());
			} else {
				AlertHelper.showToast(context, "");
			}
			project = false;
		}
		
		return project;
	}
	public void start(){
		queue.start();
	}
	
	public void stop(){
		queue.stop();
	}
	
	public void cancelByFilter(RequestQueue.RequestFilter filter){
		queue.cancelAll(filter);
	}
	public void cancelByTag(int tag){
		queue.cancelAll(tag);
	}
}
