/*
 * Lists the service companies from the gethose endpoint and opens a company's details on tap.
 * loadHoses sends the request with this activity as listener and shows a loading indicator.
 * onResponse casts the result and passes it to handleResponse, which hides the indicator, parses
 * the JSON and refills hoseList for the adapter. onKeyDown makes back exit the whole process on a
 * second press within two seconds, after closing the other screens through BottomTabBar.
 */
package com.talriza.didihousekeeping;

import app.shared.ServerApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.HoseAdapter;
import app.shared.BottomTabBar;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.base.AppConfig;
import com.talriza.didihousekeeping.base.FullTitleBar;
import com.talriza.didihousekeeping.base.RootActivity;
import com.talriza.didihousekeeping.bean.Hoseqiye;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;
import com.talriza.kit.utils.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务企业列表
 */
public class HoseActivity extends RootActivity implements AdapterView.OnItemClickListener, Response.ErrorListener,
        Response.Listener {
    /**
     * Assigned before super.onCreate, so getInstance already returns this object while the base
     * class's onCreate runs; before the first onCreate it is null.
     */
    private static HoseActivity instance = null;
    FullTitleBar titleBar = null;
    ListView listView = null;
    HoseAdapter adapter = null;
    /**
     * The adapter keeps this same list object; handleResponse refills it in place rather than
     * replacing it.
     */
    List<Hoseqiye> hoseList = new ArrayList<Hoseqiye>();
    BottomTabBar exitHelper = null;

    Response.ErrorListener requestListener = new HoseErrorListener(this);

    public static HoseActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        setLayout(R.layout.acitivity_old_service);
        titleBar = new FullTitleBar(this);
        titleBar.setTitle("");
        titleBar.setLeftClickListener(new HoseBackClickListener(this));
        titleBar.showLeft();

        exitHelper = new BottomTabBar(this);
        // Tab index 3 marks this screen in the bottom bar; onKeyDown passes the same index when
        // closing the others.
        exitHelper.setCurrentTab(3);
        listView = (ListView) findView(R.id.list);
        listView.setOnItemClickListener(this);
        adapter = new HoseAdapter(context);
        listView.setAdapter(adapter);
        loadHoses();
    }

    /**
     * The request type comes from AppConfig rather than being fixed. The loading indicator shown
     * at the end is cleared by handleResponse.
     */
    public void loadHoses() {
        VWRequest request = new VWRequest();
        request.setRequestType(AppConfig.getInstance().getRequestType());
        request.setUrl(ServerApi.serverUrl + "/appfuwu/gethose");
        request.setVListener(this);
        sendRequest(request);
        com.android.volley.talriza.GsonRequest grequest = new GsonRequest(request, requestListener);
        RequestHelper.add(grequest);
        showLoading("");

    }

    /**
     * The indicator is hidden before the status check, so it also clears on a failed result. The
     * list changes only when the NetBean reports OK; then the old entries are cleared, the new
     * ones added and the adapter notified.
     */
    public void handleResponse(VWResponse response) {
        hideLoading();

        String json = response.getJsonString();
        Out.info("json:" + json);
        BeanUtils<Hoseqiye, Hoseqiye> fromJson = new BeanUtils<Hoseqiye, Hoseqiye>(activity, json, new HoseQiyeTypeToken(this).getType());
        NetBean<Hoseqiye, Hoseqiye> nb = fromJson.getNetBean();
        if (nb.isOk()) {
            hoseList.clear();
            hoseList.addAll(nb.getDatas());
            adapter.setHoseList(hoseList);
            adapter.notifyDataSetChanged();
            Out.info(hoseList.size() + "");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // The item is read before the adapter null check, so that check does not guard this call.
        Hoseqiye qiye = adapter.getHose(position);
        if (adapter != null) {
            Intent intent = new Intent(activity, HoseDetailsActivity.class);
            // HoseDetailsActivity reads the company back from the "data" extra.
            intent.putExtra("data", qiye);
            StringUtils.save(qiye);
            Out.error("item>>>>>>>" + qiye.getDanganhao());
            activity.startActivity(intent);
        } else {
            Out.info("ADAPTER==null");
        }
    }

    @Override
    public void onResponse(Object response) {
        // The listener interface is raw, so the object arrives untyped and is cast to the
        // VWResponse type the request produces.
        handleResponse((VWResponse) response);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - lastBackTime > 2000) {
                    MToast.showToast(context, "再按一次退出程序");
                    lastBackTime = System.currentTimeMillis();
                } else {
                    exitHelper.finishOtherActivities(3);
                    this.activity.finish();
                    System.exit(0);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    long lastBackTime = 0;


}
