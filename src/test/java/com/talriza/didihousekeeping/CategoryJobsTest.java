/*
 * Robolectric tests that open several category list screens after signing in a demo user, check
 * one row's description text, and tap that row to check which screen it starts. The three helpers
 * work in a chain: position waits for the screen's rows to arrive and finds an item by its code,
 * tap uses that position to fire the list's click listener and returns the intent it started, and
 * rowSays renders that position's row to look for text. Some tests then build the started screen
 * from that intent and check what it shows.
 */
package com.talriza.didihousekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.talriza.didihousekeeping.bean.Serfuwuxiangmu;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {
    @Before
    public void signIn() {
        SignIn.demoUser();
    }

    static int position(List<Serfuwuxiangmu> rows, String code) {
        // Blocks for up to 20000 ms while the backend answers, because the rows list starts empty
        // and fills in asynchronously.
        Backend.idleUntil(() -> !rows.isEmpty(), 20000);
        int position = 0;
        while (!code.equals(rows.get(position).getCode())) position++;
        return position;
    }

    static Intent tap(Activity screen, ListView list, List<Serfuwuxiangmu> rows, String code) {
        int position = position(rows, code);
        // Fires the listener directly with a null view, passing the position as both position and
        // id, so the listener must work without the clicked view.
        list.getOnItemClickListener().onItemClick(list, null, position, position);
        // Robolectric removes the intent from its queue as it returns it, so each tap reads only
        // the activity that this click started.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Whether the list's row of the item shows words as its description line. */
    static boolean rowSays(ListView list, List<Serfuwuxiangmu> rows, String code, String words) {
        // Builds a fresh row with no recycled view and searches it for the exact description text.
        return ScreenSupport.withText(list.getAdapter().getView(position(rows, code), null, list), words) != null;
    }

    @Test
    public void j26CleaningRowsOpenTheFormOrTheApplianceList() {
        ZhujieActivity screen = Robolectric.buildActivity(ZhujieActivity.class).setup().get();
        assertTrue(rowSays(screen.listView, screen.items, "CBLI", "门窗玻璃内外擦洗"));
        Intent glass = tap(screen, screen.listView, screen.items, "CBLI");
        assertEquals(NewSubActivity.class.getName(), glass.getComponent().getClassName());
        assertEquals("CBLI", glass.getStringExtra("CODE"));
        Intent wash = tap(screen, screen.listView, screen.items, "CYYJ");
        assertEquals(SerItemsActivity.class.getName(), wash.getComponent().getClassName());
    }

    @Test
    public void j27ElderCareRowOpensItsProductPage() throws Exception {
        ServiceOldActivity screen = Robolectric.buildActivity(ServiceOldActivity.class).setup().get();
        assertTrue(rowSays(screen.listView, screen.serviceItems, "TNAM", "上门推拿，舒筋活络"));
        Intent next = tap(screen, screen.listView, screen.serviceItems, "TNAM");
        assertEquals(ServiceProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TNAM", ((Serfuwuxiangmu) next.getSerializableExtra("FUWU")).getCode());
        ServiceProductActivity product = Robolectric.buildActivity(ServiceProductActivity.class, next).setup().get();
        assertTrue(ScreenSupport.page(shadowOf((WebView) product.findViewById(R.id.webpage)).getLastLoadedUrl()).contains("<p>上门推拿。</p>"));
    }

    @Test
    public void j28ChildcareRowOpensTheForm() {
        ZhuyouAcitivity screen = Robolectric.buildActivity(ZhuyouAcitivity.class).setup().get();
        assertTrue(rowSays(screen.listView, screen.items, "ZYYS", "产妇和新生儿专业护理"));
        Intent next = tap(screen, screen.listView, screen.items, "ZYYS");
        NewSubActivity form = Robolectric.buildActivity(NewSubActivity.class, next).setup().get();
        // the day price shows at once ("300"), the time-billed total ("300.0") once the item has loaded
        assertTrue(form.shouldPayView.getText().toString().matches("应付金额300(\\.0)?元"));
    }

    @Test
    public void j29LifeAssistantRowOpensTheForm() {
        LifeActivity screen = Robolectric.buildActivity(LifeActivity.class).setup().get();
        assertTrue(rowSays(screen.listView, screen.serviceList, "SHBJ", "同城居家搬运"));
        Intent next = tap(screen, screen.listView, screen.serviceList, "SHBJ");
        // Besides the code, this screen also passes a TYPE extra, which the form then uses to show
        // its service name.
        assertEquals("18", next.getStringExtra("TYPE"));
        NewSubActivity form = Robolectric.buildActivity(NewSubActivity.class, next).setup().get();
        assertEquals("搬家", form.serviceNameView.getText().toString());
    }
}
