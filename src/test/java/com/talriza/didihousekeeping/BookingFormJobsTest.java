/*
 * Exercises the booking screens as the demo user with home data loaded. Helpers open a service
 * form the way its list or plan screen would, pick a time from the wheel dialog, choose an address
 * by feeding a result back with receiveResult, and submit. Tests then read the prices shown on the
 * form, the order handed to the live order screen and the order stored on the backend. Private
 * form state such as couponDeduct, voiceFile and orderJson is read through ReflectionHelpers.
 * Admin calls move orders through their states.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.base.MApplication;
import com.talriza.didihousekeeping.bean.Serchydizhi;
import com.talriza.didihousekeeping.bean.Serfuwurenyuan;
import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;
import com.talriza.didihousekeeping.bean.Useyhq;
import com.talriza.didihousekeeping.bean.Serpaidan;
import com.talriza.didihousekeeping.login.OrderMessageActivity;
import com.talriza.kit.utils.ui.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class BookingFormJobsTest {
    @Before
    public void signIn() {
        SignIn.demoUser();
        SignIn.homeData();
    }

    /**
     * Glass cleaning is the list row coded CBLI, whose item id is 103.
     */
    static NewSubActivity glassForm() {
        return cleaningForm("CBLI", "103");
    }

    /** The booking form of a 助洁 row, as the list opens it. */
    static NewSubActivity cleaningForm(String code, String itemId) {
        ZhujieActivity list = Robolectric.buildActivity(ZhujieActivity.class).setup().get();
        Intent open = CategoryJobsTest.tap(list, list.listView, list.items, code);
        NewSubActivity form = Robolectric.buildActivity(NewSubActivity.class, open).setup().get();
        // Waits up to 20000 ms until the form has loaded the expected item, so price checks read
        // the loaded item and not the form's starting state.
        Backend.idleUntil(() -> itemId.equals(form.itemId), 20000);
        return form;
    }

    /** Chooses the address and submits the form; answers the screen it opens. */
    static Intent submitted(NewSubActivity form) {
        form.addressView.performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        // The address comes back in the same form as a saved address from AddressActivity: a
        // Serchydizhi under USUA with result code ISWEB.
        Serchydizhi home = new Serchydizhi();
        home.setName("幸福路8号");
        home.setCityid(3);
        shadowOf(form).receiveResult(asked, R.string.ISWEB, new Intent().putExtra("USUA", home));
        form.submitButton.performClick();
        // On timeout, the failure is replaced by one naming the latest toast, so the form's own
        // refusal message shows up in the report.
        try { Backend.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null, 20000); }
        catch (AssertionError e) { throw new AssertionError("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); }
        // peek leaves the start recorded, and this get then takes it.
        return shadowOf(form).getNextStartedActivity();
    }

    /** Picks the time in the picker: the last day at its third hour (a day time), or at its last hour (18:xx) when night is asked. */
    static void pickTime(NewSubActivity form, boolean night) {
        form.subTimeView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are listed in layout order: index 0 is taken as days and index 1 as hours.
        WheelView[] wheels = wheels(picker.getWindow().getDecorView());
        WheelView hours = wheels[1];
        // With 10 hour items, night picks index 9 and day picks index 2; only a day time also
        // moves to the last day.
        hours.setCurrentItem(night ? hours.getAdapter().getItemsCount() - 1 : 2);
        if (!night) wheels[0].setCurrentItem(wheels[0].getAdapter().getItemsCount() - 1);
        assertTrue(SignIn.click(picker.getWindow().getDecorView(), "确定"));
    }

    private static WheelView[] wheels(View root) {
        java.util.List<WheelView> out = new java.util.ArrayList<WheelView>();
        collect(root, out);
        return out.toArray(new WheelView[0]);
    }

    /**
     * Depth-first search. A WheelView that is also a ViewGroup is added, and its children are
     * searched as well.
     */
    private static void collect(View v, java.util.List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void j30DailyCleaningPlanPricesTheAreaAndHandsTheItemToTheForm() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DaySerActivity.class)
                .putExtra("TYPE", "XXBJ").putExtra("CODE", "XXBJ");
        DaySerActivity plan = Robolectric.buildActivity(DaySerActivity.class, open).setup().get();
        // The area is entered only once the plan shows its single service option; an area of 70
        // must give a total of 160.
        Backend.idleUntil(() -> plan.serviceGroup.getChildCount() == 1, 20000);
        plan.areaInput.setText("70");
        assertEquals("下一步（总计160元）", plan.nextButton.getText().toString());
        plan.nextButton.performClick();
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals("101", next.getStringExtra("itemId"));
        NewSubActivity form = Robolectric.buildActivity(NewSubActivity.class, next).setup().get();
        Backend.idleUntil(() -> "101".equals(form.itemId), 20000);
    }

    @Test
    public void j31ApplianceCountsTimesPrices() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SerItemsActivity.class)
                .putExtra("TYPE", "104").putExtra("CODE", "CYYJ");
        SerItemsActivity wash = Robolectric.buildActivity(SerItemsActivity.class, open).setup().get();
        Backend.idleUntil(() -> wash.priceProvider != null, 20000);
        ListView list = wash.listView;
        View aircon = list.getAdapter().getView(0, null, list), hood = list.getAdapter().getView(1, null, list);
        // Two air conditioners and one hood must give 280. SERID and GESHU are comma lists in list
        // order, so "141,142" pairs with "2,1".
        aircon.findViewById(R.id.btn_plus).performClick();
        aircon.findViewById(R.id.btn_plus).performClick();
        hood.findViewById(R.id.btn_plus).performClick();
        list.getAdapter().getView(1, aircon, list); // scrolling reuses the air conditioner's row for the hood
        assertEquals("支付280.0元", wash.nextButton.getText().toString());
        wash.nextButton.performClick();
        Intent next = shadowOf(wash).getNextStartedActivity();
        assertEquals("141,142", next.getStringExtra("SERID"));
        assertEquals("2,1", next.getStringExtra("GESHU"));
    }

    @Test
    public void j32BookingFormSubmitsAndOpensTheLiveOrder() {
        NewSubActivity form = glassForm();
        // A reply is built by hand with flag 1, isOk true and an empty datas list.
        com.android.volley.talriza.VWResponse noItems = new com.android.volley.talriza.VWResponse();
        noItems.setRequestFlag(1);
        noItems.setJsonString("{\"isOk\":true,\"info\":\"获取成功\",\"datas\":[]}");
        form.responseListener.onResponse(noItems);// an item list that comes back empty leaves the form as it is
        pickTime(form, false);
        form.areaEdit.setText("40");
        // Glass cleaning at an area of 40 is expected to cost 200.0.
        assertEquals("应付金额200.0元", form.shouldPayView.getText().toString());
        Intent next = submitted(form);
        assertEquals(OrderMessageActivity.class.getName(), next.getComponent().getClassName());
        Serpaidan order = (Serpaidan) next.getSerializableExtra("ORDER");
        assertEquals("幸福路8号", order.getDizhi());
        // The chosen address is put on the order and also stored under SP_ADDRESS.
        assertEquals("幸福路8号", new com.talriza.kit.utils.util.SharedPrefs(form).getString("SP_ADDRESS"));
        View live = OrderStatusJobsTest.status(next).getWindow().getDecorView();
        // The live order screen must show the same time that the form picked.
        assertEquals(form.subTimeView.getText().toString(), OrderStatusJobsTest.text(live, R.id.tv_time));
    }

    @Test
    public void j32DailyCleaningOrderCarriesTheShownPrice() {
        NewSubActivity form = cleaningForm("XXBJ", "101");
        pickTime(form, false);
        form.areaEdit.setText("100");
        // The pattern accepts "200", "200.0" or "200.00", followed by 元.
        assertTrue(form.shouldPayView.getText().toString().matches("应付金额200(\\.0+)?元"));
        Serpaidan order = (Serpaidan) submitted(form).getSerializableExtra("ORDER");
        // With a delta of 0, the stored yingfukuan must parse to exactly 200.
        assertEquals(200, Float.parseFloat(order.getYingfukuan()), 0);
        assertTrue(OrderInfoJobsTest.detail(order).detailHolder.serverInfoText.getText().toString().contains("日常保洁"));
    }

    @Test
    public void j30DailyCleaningByTheHourCostsTheSameOnTheFormTheChangeAndTheEnd() {
        NewSubActivity form = cleaningForm("XXBJ", "101");
        pickTime(form, false);
        // rbTime switches the input to hours: 2 hours shows 120.0 and 5 hours shows 200.0. The
        // change dialog with 5 must also total 200.0.
        form.timeGroup.check(R.id.rbTime);
        form.areaEdit.setText("2");
        assertEquals("应付金额120.0元", form.shouldPayView.getText().toString());
        form.areaEdit.setText("5");
        assertEquals("应付金额200.0元", form.shouldPayView.getText().toString());
        Serpaidan order = (Serpaidan) submitted(form).getSerializableExtra("ORDER");
        assertEquals(200, Float.parseFloat(order.getYingfukuan()), 0);
        OrderInfoJobsTest.detail(order).actionHolder.changeButton.performClick();
        View change = OrderDetailJobsTest.dialogWith(R.id.et_unit);
        ((android.widget.EditText) change.findViewById(R.id.et_unit)).setText("5");
        assertEquals("总计200.0元", ((android.widget.TextView) change.findViewById(R.id.btnNext)).getText().toString());
        // Status 1, then 3 with the start set 4.5 hours back, then 4; the final yingfukuan must
        // still be "200.00".
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=1");
        Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=3&hoursAgo=4.5");
        assertEquals("200.00", Backend.admin("order?id=" + order.getSerddpaidanid() + "&to=4").getAsJsonObject("data").get("yingfukuan").getAsString());
    }

    @Test
    public void j33NightTimeAddsTheNightFee() {
        NewSubActivity form = glassForm();
        form.areaEdit.setText("40");
        pickTime(form, true);
        assertTrue(form.subTimeView.getText().toString().contains(" 18:"));
        assertEquals("夜班费100元", form.nightMoneyView.getText().toString());
        // Expected pay is 200, minus the coupon deduction read from the private couponDeduct, plus
        // the 100 night fee; a deduction of 20 gives 280.
        assertEquals("您需要支付" + (200 - (int) ReflectionHelpers.getField(form, "couponDeduct") + 100) + "元", form.playMoneyView.getText().toString());
    }

    @Test
    public void j32SmallAreasCostTheMinimumPrice() {
        NewSubActivity glass = glassForm();
        glass.areaEdit.setText("10");
        // Small areas get the minimum price: glass at 10 costs 100.0, and XJKH (item 102) at 20
        // costs 300.0.
        assertEquals("应付金额100.0元", glass.shouldPayView.getText().toString());
        NewSubActivity newHome = cleaningForm("XJKH", "102");
        newHome.areaEdit.setText("20");
        assertEquals("应付金额300.0元", newHome.shouldPayView.getText().toString());
    }

    @Test
    public void j32TooLargeAreaOffersToCallTheHotline() {
        NewSubActivity form = glassForm();
        form.areaEdit.setText("250");
        // An area of 250 brings a dialog whose call button dials the application's service phone.
        assertTrue(SignIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫"));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + MApplication.getInstance().getServicePhone(), call.getData().toString());
    }

    @Test
    public void j34TooShortRecordingResetsTheVoiceNote() {
        NewSubActivity form = glassForm();
        // Down then up, both at time 0, is a recording too short to keep, so the voice button
        // returns and the note views are hidden.
        form.onTouch(form.voiceButton, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        form.onTouch(form.voiceButton, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.voiceButton.getVisibility());
        assertEquals(View.GONE, form.voicesLayout.getVisibility());
        assertEquals(View.GONE, form.deleteButton.getVisibility());
    }

    @Test
    public void j34DeletedVoiceNoteStaysOffTheOrder() throws Exception {
        NewSubActivity form = glassForm();
        pickTime(form, false);
        form.areaEdit.setText("40");
        form.onTouch(form.voiceButton, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Writes three bytes into the form's voiceFile so that a recording exists.
        java.nio.file.Files.write(((java.io.File) ReflectionHelpers.getField(form, "voiceFile")).toPath(), new byte[] {1, 2, 3});
        form.recorder.durationSeconds = 3;// what the microphone recorded
        form.onTouch(form.voiceButton, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Once delete is pressed, the submitted order must have an empty yinpinurl.
        form.deleteButton.performClick();
        assertEquals("", ((Serpaidan) submitted(form).getSerializableExtra("ORDER")).getYinpinurl());
    }

    /** Opens the order's live screen and its 修改, as a user does; answers the form it opens. */
    static NewSubActivity editForm(Serpaidan pending) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderMessageActivity.class).putExtra("ORDER", pending);
        OrderMessageActivity live = Robolectric.buildActivity(OrderMessageActivity.class, open).setup().get();
        // iv_pay is tapped only after the screen's private orderJson has been filled from the
        // backend.
        Backend.idleUntil(() -> ReflectionHelpers.getField(live, "orderJson") != null, 20000);
        live.findViewById(R.id.iv_pay).performClick();
        Intent edit = shadowOf(live).getNextStartedActivity();
        // A typeIntent of "update" is what the edit form receives, so it opens in update mode.
        assertEquals("update", edit.getStringExtra("typeIntent"));
        return Robolectric.buildActivity(NewSubActivity.class, edit).setup().get();
    }

    @Test
    public void j38EditingAPendingOrderUpdatesIt() {
        Serpaidan pending = SignIn.order("103", "CBLI");
        NewSubActivity form = editForm(pending);
        form.areaEdit.setText("60");
        form.submitButton.performClick();
        Backend.idleUntil(form::isFinishing, 20000);
        String changed = SignIn.post("/appfuwu/getpaidan", "token", MApplication.getInstance().getToken(),
                "paidanid", pending.getSerddpaidanid());
        assertTrue(changed.contains("\"mianji\":\"60\""));
        // An area of 60 must be stored as 300.00 in both yingfukuan and jiage.
        assertTrue(changed.contains("\"yingfukuan\":\"300.00\"") && changed.contains("\"jiage\":\"300.00\""));
    }

    @Test
    public void j38EditingKeepsTheNightFeeOfTheBookedTime() throws Exception {
        // 推拿 at 80元, booked as the form sends it: 10:00 and 18:30 China time, the night one with the new user's 20元 coupon
        ScreenSupport.signUp();
        NewSubActivity day = editForm(SignIn.order("115", "TNAM", "yuyueshijian", "1900029600", "yingfukuan", "80", "jiage", "80"));
        assertEquals("应付金额80元", day.shouldPayView.getText().toString());
        assertEquals(View.GONE, day.nightMoneyView.getVisibility());
        // The first coupon offered for item 115 to this new user; its useryhqid is passed as
        // youhuiquanid.
        String coupon = ScreenSupport.post("/appfuwu/gettshyouhuiquan", "token", MApplication.getInstance().getToken(),
                "fuwuxiangmuid", "115").getAsJsonArray("datas").get(0).getAsJsonObject().get("useryhqid").getAsString();
        Serpaidan night = SignIn.order("115", "TNAM", "yuyueshijian", "1900060200", "yingfukuan", "80", "jiage", "60",
                "youhuiquanid", coupon, "youhuijine", "20");
        // 80 plus the 100 night fee gives yingfukuan 180; with the 20 coupon, the detail shows
        // 160.00 to pay, which is 180 − 20.
        assertEquals(180, Float.parseFloat(night.getYingfukuan()), 0);
        assertEquals("优惠20.0元\n需支付160.00元", OrderInfoJobsTest.detail(night).priceHolder.payWayText.getText().toString());
        NewSubActivity edit = editForm(night);
        assertEquals("应付金额80元", edit.shouldPayView.getText().toString());
        assertEquals("夜班费100元", edit.nightMoneyView.getText().toString());
        edit.submitButton.performClick();
        Backend.idleUntil(edit::isFinishing, 20000);
        // After the edit, the stored jiage is 160.00 (180 minus the 20 coupon), so the night fee
        // has been kept.
        assertTrue(SignIn.post("/appfuwu/getpaidan", "token", MApplication.getInstance().getToken(),
                "paidanid", night.getSerddpaidanid()).contains("\"yingfukuan\":\"180.00\",\"jiage\":\"160.00\""));
    }

    /** Picks the time and an address on the form and books; returns the intent of the live order screen it opens. */
    static Intent book(NewSubActivity form) {
        pickTime(form, false);
        return submitted(form);
    }

    /** Counts the first appliance of the wash list (opened from intent) up times and goes on to the form. */
    static NewSubActivity washForm(Intent open, int times) {
        SerItemsActivity wash = Robolectric.buildActivity(SerItemsActivity.class, open).setup().get();
        Backend.idleUntil(() -> wash.priceProvider != null, 20000);
        View aircon = wash.listView.getAdapter().getView(0, null, wash.listView);
        // Each press of btn_plus on row 0 adds one to that appliance's count.
        for (int i = 0; i < times; i++) aircon.findViewById(R.id.btn_plus).performClick();
        wash.nextButton.performClick();
        return Robolectric.buildActivity(NewSubActivity.class, shadowOf(wash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void j38WashOrderBookedOnTheFormCanBeChanged() {
        NewSubActivity form = washForm(new Intent(RuntimeEnvironment.getApplication(), SerItemsActivity.class)
                .putExtra("TYPE", "104").putExtra("CODE", "CYYJ"), 1);
        Intent booked = book(form);
        OrderMessageActivity live = Robolectric.buildActivity(OrderMessageActivity.class, booked).setup().get();
        Backend.idleUntil(() -> ReflectionHelpers.getField(live, "orderJson") != null, 20000);
        live.findViewById(R.id.iv_pay).performClick();
        // For a wash order, the live screen's edit button opens the wash list again, not the form;
        // counting to 2 must store a geshu of 2.
        NewSubActivity edit = washForm(shadowOf(live).getNextStartedActivity(), 2);
        edit.submitButton.performClick();
        Backend.idleUntil(edit::isFinishing, 20000);
        assertTrue(SignIn.post("/appfuwu/getpaidan", "token", MApplication.getInstance().getToken(),
                "paidanid", ((Serpaidan) booked.getSerializableExtra("ORDER")).getSerddpaidanid()).contains("\"geshu\":\"2\""));
    }

    static Serfuwurenyuan worker() {
        // Fetches worker 501 with getfuwurenyuaninfo and returns the data item parsed by
        // BeanUtils.
        return new BeanUtils<Serfuwurenyuan, Serfuwurenyuan>(RuntimeEnvironment.getApplication(),
                SignIn.post("/appfuwu/getfuwurenyuaninfo", "token", MApplication.getInstance().getToken(), "fuwurenyuanid", "501"),
                new TypeToken<NetBean<Serfuwurenyuan, Serfuwurenyuan>>() {}.getType()).getNetBean().getData();
    }

    @Test
    public void j37ChosenCouponShowsOnTheForm() throws Exception {
        ScreenSupport.signUp();
        Serpaidan pending = SignIn.order("103", "CBLI");
        // The addbcyhq post with jiekounum 2 is made against the pending order so that the new
        // user has coupons to choose from.
        SignIn.post("/appfuwu/addbcyhq", "token", MApplication.getInstance().getToken(), "id", pending.getSerddpaidanid(), "jiekounum", "2");
        NewSubActivity form = glassForm();
        form.couponLayout.performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        CouponchooseActivity chooser = Robolectric.buildActivity(CouponchooseActivity.class, asked).setup().get();
        Backend.idleUntil(() -> chooser.couponAdapter != null, 20000);
        // The area is set to 40 while the chooser is open, so the form's base price is 200 before
        // any coupon.
        form.areaEdit.setText("40");
        int other = 0;// a coupon other than the one the form applied by itself
        while (((Useyhq) chooser.couponAdapter.getItem(other)).getJine().equals(form.couponAmount)) other++;
        // Row other is tapped through the list's click listener, and the chooser's result is then
        // passed to the form by hand.
        chooser.couponList.getOnItemClickListener().onItemClick(chooser.couponList, null, other, other);
        Useyhq coupon = (Useyhq) shadowOf(chooser).getResultIntent().getSerializableExtra("COUPON");
        shadowOf(form).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("已选择" + coupon.getJine() + "元优惠券", form.couponView.getText().toString());
        assertEquals("代金卷抵扣" + coupon.getJine() + "元", form.voucherMoneyView.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Expected pay is 200 minus the chosen coupon; a 30 coupon gives 170.
        assertEquals("您需要支付" + (200 - Integer.parseInt(coupon.getJine())) + "元", form.playMoneyView.getText().toString());
    }

    @Test
    public void j39RebookWithTheSameWorkerKeepsTheWorker() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ItemAgainActivity.class)
                .putExtra("SERPER", worker()).putExtra("ORDER", SignIn.order("103", "CBLI"));
        ItemAgainActivity again = Robolectric.buildActivity(ItemAgainActivity.class, open).setup().get();
        again.btnGlass.performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        NewSubActivity form = Robolectric.buildActivity(NewSubActivity.class, next).setup().get();
        assertEquals("擦玻璃预约", form.titleBar.title.getText().toString());
        // The worker id 501 carried in SERPER becomes the form's staffId.
        assertEquals("501", form.staffId);
    }

    @Test
    public void j40OlderFormShowsTheWorkerAndTheCityList() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SerAgainActivity.class).putExtra("SERPER", worker());
        SerAgainActivity older = Robolectric.buildActivity(SerAgainActivity.class, open).setup().get();
        assertEquals("王阿姨", older.serperson.serverPersonText.getText().toString());
        Intent cities = new Intent(RuntimeEnvironment.getApplication(), ChooseTypeActivity.class).putExtra("type", "city");
        ChooseTypeActivity list = Robolectric.buildActivity(ChooseTypeActivity.class, cities).setup().get();
        Backend.idleUntil(() -> list.adapter != null && list.adapter.getCount() > 0, 20000);
        Serfuwuxiangmu escort = new Serfuwuxiangmu();
        escort.setSerfuwuxiangmuid("111");
        escort.setCode("YYPH");
        Intent escortForm = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class).putExtra("TYPE", "14").putExtra("data", escort);
        SubActivity form = Robolectric.buildActivity(SubActivity.class, escortForm).setup().get();
        // The form is filled only after its service radio buttons have loaded, so that their count
        // can be compared after booking.
        Backend.idleUntil(() -> form.radioButtons.size() > 0, 20000);
        int radios = form.rgSelector.getChildCount();
        form.tv_subtime.setText("2030-03-10 09:00");
        form.tv_subaddress.setText("人民路1号");
        form.btn_submit.performClick();
        Backend.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(radios, form.rgSelector.getChildCount());// the booked order adds no service button
    }

    @Test
    public void j41FeeRulesAndServiceIntroPages() throws Exception {
        NewSubActivity form = glassForm();
        form.playRuleLayout.performClick();
        Intent rules = shadowOf(form).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("URL").endsWith("/web/fuwu/CBLI.html"));
        // The rule page is the item code's own page under /web/fuwu/, and its content is expected
        // to include the start price.
        assertTrue(ScreenSupport.page(rules.getStringExtra("URL")).contains("<p>门窗玻璃内外清洁。</p><p>起步价：100.00元</p>"));
        SerInfoActivity intro = Robolectric.buildActivity(SerInfoActivity.class).setup().get();
        // The radio buttons are pressed only after electUrl has been loaded; each one then loads
        // its page into the shared WebView.
        Backend.idleUntil(() -> intro.electUrl != null, 20000);
        intro.glassRadio.performClick();
        assertTrue(shadowOf(intro.webView).getLastLoadedUrl().endsWith("/web/fuwu/CBLI.html"));
        intro.electRadio.performClick();
        assertTrue(ScreenSupport.page(shadowOf(intro.webView).getLastLoadedUrl()).contains("<h3>油烟机</h3><p>油烟机拆洗</p>"));
    }
}
