/*
 * Base fragment that, in onCreate, caches the hosting activity as context, a SharedPrefs store,
 * the shared NetworkManager queue and the MApplication, and keeps a visible flag in step with the
 * lifecycle. sendRequest wraps a VWRequest in a GsonRequest with this fragment as error listener
 * and remembers the request's response listener. When the network layer reports an error,
 * onErrorResponse sends it through deliverError, which hands that same listener a made-up JSON
 * response. The class also holds one loading dialog and small preference helpers.
 */
package com.talriza.didihousekeeping.base;

import android.content.Context;
import android.os.Bundle;

import app.shared.NetworkManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.Gson;
import com.talriza.didihousekeeping.widgets.LoadingDialog;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.SharedPrefs;
import com.talriza.kit.utils.util.StringUtils;

public class BaseFragment extends com.talriza.kit.utils.ui.BaseFragment implements Response.ErrorListener {
    /**
     * Set to this in onCreate; null before that.
     */
    public BaseFragment self;
    protected SharedPrefs sharedPrefs = null;
    protected NetworkManager requestQueue = null;
    public Context context = null;
    protected MApplication app = null;
    public boolean visible = false;
    /**
     * At most one dialog is held at a time; showLoading dismisses and drops any earlier one first.
     */
    LoadingDialog loadingDialog = null;

    @Override
    public void onStop() {
        // visible is set to false here and in onPause(), and to true in onResume() and onCreate(), always before the
        // superclass call.
        visible = false;
        super.onStop();
    }


    @Override
    public void onPause() {
        visible = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        visible = true;
        super.onResume();
    }


    @Override
    public void onCreate(Bundle bundle) {
        visible = true;
        super.onCreate(bundle);
        self = this;
        // These fields are only set here, so sendRequest and showLoading need onCreate to have run
        // first.
        context = getActivity();
        sharedPrefs = new SharedPrefs(getActivity());
        requestQueue = NetworkManager.getInstance(getActivity());
        // A null queue is only logged; a later sendRequest would then throw on the null queue.
        if (requestQueue == null) {
            Out.error("mQueue is null");
        }
        // The cast requires the application class to be MApplication, otherwise it throws
        // ClassCastException.
        app = (MApplication) context.getApplicationContext();
    }

    /**
     * Two calls in a row leave one dialog on screen, showing the second text.
     */
    public void showLoading(String text) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    /**
     * The reference is kept after dismissing; the next showLoading dismisses and drops it before
     * building a new dialog.
     */
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismissDialog();
    }


    /**
     * Only the latest request's listener is kept in the shared field, so with two requests in
     * flight an error from either goes to the later one's listener.
     */
    public void sendRequest(VWRequest vwRequest) {
        responseListener = vwRequest.getVListener();
        GsonRequest stringRequest = new GsonRequest(vwRequest, this);
        requestQueue.addParams(stringRequest);
    }


    public void deliverError(Response.Listener<VWResponse> responseListener, VolleyError error) {
        if (responseListener != null) {
            VWResponse errorResponse = new VWResponse();
            // An error message "timeout" gives {"isOk":"false","info":"timeout"}; a null message
            // becomes the text "null" through + "", and Gson quotes and escapes the value.
            errorResponse.setJsonString("{\"isOk\":\"false\",\"info\":" + new Gson().toJson(error.getMessage() + "") + "}");
            responseListener.onResponse(errorResponse);
        }
    }

    /**
     * Each helper rebuilds sharedPrefs from the context it is given, replacing the instance
     * created in onCreate.
     */
    public void saveString(Context context, String key, String value) {
        sharedPrefs = new SharedPrefs(context);
        sharedPrefs.putString(key, value);
    }

    /**
     * Stores the literal "userd" under flag, so hasValue(context, flag) then returns true.
     */
    public void saveUserdFlag(Context context, String flag) {
        sharedPrefs = new SharedPrefs(context);
        sharedPrefs.putString(flag, "userd");
    }

    public boolean hasValue(Context context, String key) {
        sharedPrefs = new SharedPrefs(context);
        String value = sharedPrefs.getString(key);
        // Null and empty stored values both count as absent.
        return value != null && !StringUtils.isEmpty(value);
    }

    /**
     * Written by sendRequest and read by onErrorResponse; until the first request it is null and
     * errors are dropped.
     */
    Response.Listener<VWResponse> responseListener = null;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (responseListener != null) {
            deliverError(responseListener, volleyError);
        }
    }
}
