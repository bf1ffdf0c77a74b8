/*
 * Handles successful Volley responses for a CouponFragment, branching on request flag: flag 100
 * carries a share status that decides whether the share row shows, and any other flag carries a
 * page of Useyhq coupons. A coupon page replaces the list when the fragment's loadingMore is false
 * and appends to it otherwise, with lastCouponId tracking the last coupon received. Responses
 * arriving while the fragment isn't visible are dropped.
 */
package app.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWResponse;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.kit.utils.ui.AlertHelper;
import com.talriza.kit.utils.ui.MToast;
import com.talriza.kit.utils.util.Out;

import app.adapter.CouponAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CouponResponseListener implements Response.Listener {
    final CouponFragment couponFragment;

    CouponResponseListener(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    @Override
    public void onResponse(Object response) {
        // Volley hands over an untyped object; the cast relies on the request having been built to
        // return VWResponse.
        handleResponse((VWResponse) response);
    }

    public void handleResponse(VWResponse response) {
        // Loading is hidden before the visibility check, so the indicator is cleared even when the
        // response is then dropped.
        couponFragment.hideLoading();
        if (!couponFragment.visible) {
            return;
        }

        String jsonString = response.getJsonString();
        Out.debugTagged("response", "" + jsonString);
        if (response.getRequestFlag() == 100) {
            Out.info("获取优惠券分享状态");
            Type typeToken = new ShareStatusTypeToken(this).getType();
            BeanUtils<String, String> info = new BeanUtils<String, String>(couponFragment.context, jsonString, typeToken);
            NetBean<String, String> netBean = info.getNetBean();
            if (netBean.isOk()) {
                // The info field is the share status itself: "0", "2" and "3" show the share row,
                // and any other value hides it and clears both of its text lines.
                couponFragment.sharePath = netBean.getInfo();
                if ("0".equals(couponFragment.sharePath)) {
                    couponFragment.shareRow.setVisibility(View.VISIBLE);
                }
                else if ("2".equals(couponFragment.sharePath)) {
                    couponFragment.shareRow.setVisibility(View.VISIBLE);
                }
                else if ("3".equals(couponFragment.sharePath)) {
                    couponFragment.shareRow.setVisibility(View.VISIBLE);
                }
                else {
                    couponFragment.shareRow.setVisibility(View.GONE);
                    couponFragment.shareTopLine.setText("");
                    couponFragment.shareBottomLine.setText("");
                }

                if (couponFragment.couponAdapter != null) {
                    couponFragment.couponAdapter.notifyDataSetChanged();
                }
            } else {
                MToast.showToast(couponFragment.context, netBean.getInfo() + "");
            }
        } else {
            Type typeToken = new CouponTypeToken(this).getType();
            BeanUtils<Useyhq, Useyhq> info = new BeanUtils<Useyhq, Useyhq>(couponFragment.context, jsonString, typeToken);
            NetBean<Useyhq, Useyhq> netBean = info.getNetBean();
            if (netBean == null || !netBean.isOk()) {
                // On failure, closes whichever refresh indicator is active: the header one for a
                // pull-to-refresh, the footer one for load-more.
                if (!couponFragment.loadingMore) {
                    couponFragment.pullRefreshView.onHeaderRefreshComplete();
                } else {
                    couponFragment.pullRefreshView.onFooterRefreshComplete();
                }

                // A message containing 还没有 is treated as an empty result, so the adapter is
                // removed and the pull-refresh view hidden.
                if (netBean.getInfo() != null && netBean.getInfo().contains("还没有")) {
                    couponFragment.listView.setAdapter(null);
                    couponFragment.pullRefreshView.setVisibility(View.GONE);
                }
                AlertHelper.showToast(couponFragment.context, netBean.getInfo());
            } else {
                final ArrayList<Useyhq> datas = netBean.getDatas();
                if (!couponFragment.loadingMore) {
                    // On the refresh path the adapter is rebuilt only for a non-empty page, and
                    // lastCouponId takes the last item's id; for example, 10 items read index 9.
                    int len = datas.size();
                    if (len > 0) {
                        Useyhq onNext = datas.get(--len);
                        couponFragment.lastCouponId = onNext.getUseryhqid() + "";
                        couponFragment.pullRefreshView.setVisibility(View.VISIBLE);
                        couponFragment.couponAdapter = new CouponAdapter(couponFragment.context, datas);
                        couponFragment.listView.setAdapter(couponFragment.couponAdapter);
                    }
                    couponFragment.pullRefreshView.onHeaderRefreshComplete();
                } else {
                    // On the load-more path the page is appended to the existing adapter, and
                    // lastCouponId advances only when the page had items, so an empty page keeps
                    // the previous value.
                    couponFragment.couponAdapter.addCoupons(datas);
                    if (datas.size() > 0) couponFragment.lastCouponId = datas.get(datas.size() - 1).getUseryhqid() + "";
                    couponFragment.pullRefreshView.onFooterRefreshComplete();
                }
            }
            // Runs after every coupon response, on success or failure, before the adapter is
            // redrawn.
            couponFragment.checkShareStatus();
            couponFragment.couponAdapter.notifyDataSetChanged();
        }
    }
}
