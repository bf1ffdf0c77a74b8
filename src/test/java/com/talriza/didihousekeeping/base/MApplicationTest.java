/*
 * Tests MApplication. login keeps the Applogin and exposes its user, token and nickname, and
 * nologin clears them. Sex, signature and remark are kept in preferences. getPriceForArea picks
 * the price tier of the item it is asked about. Each test reads the application from
 * RuntimeEnvironment.
 */
package com.talriza.didihousekeeping.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.talriza.didihousekeeping.bean.Applogin;
import com.talriza.didihousekeeping.bean.Jiage;
import com.talriza.didihousekeeping.bean.Useryonghu;
import com.talriza.kit.utils.util.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {

	@Test
	public void loginKeepsTheUserAndNologinForgetsIt() {
		MApplication app = (MApplication) RuntimeEnvironment.getApplication();
		Useryonghu user = new Useryonghu("13900000001", "pw");
		user.setUseryonghuid(7);
		user.setNicheng("小王");
		Applogin login = new Applogin();
		login.setYonghu(user);
		login.setToken("token-1");

		app.login(login);
		assertSame(login, app.getApplogin());
		assertSame(user, app.getYonghu());
		assertEquals("token-1", app.getToken());
		// The nickname comes from the nicheng of the user inside the Applogin.
		assertEquals("小王", app.getNickname());

		app.nologin();
		assertNull(app.getApplogin());
		assertNull(app.getYonghu());
		// After nologin, the token and nickname read back as empty strings, not null, while the
		// Applogin and the user become null.
		assertEquals("", app.getToken());
		assertEquals("", app.getNickname());
	}

	@Test
	public void sexSignatureAndRemarkKeepTheirOwnPrefs() {
		MApplication app = (MApplication) RuntimeEnvironment.getApplication();
		app.setSex("女");
		app.setSignature("签名");
		app.setRemark("备注");

		// Reading SharedPrefs directly proves the value was stored under the key SP_SEX, not only
		// held in memory.
		assertEquals("女", new SharedPrefs(app).getString("SP_SEX"));
		assertEquals("女", app.getSex());
		assertEquals("签名", app.getSignature());
		assertEquals("备注", app.getRemark());
	}

	@Test
	public void priceForAreaReadsTheTiersOfTheAskedItem() {
		MApplication app = (MApplication) RuntimeEnvironment.getApplication();
		java.util.ArrayList<Jiage> tiers = new java.util.ArrayList<Jiage>();
		// Two tiers both cover area 0 to 60: item 101 costs 100 and item 103 costs 260.
		for (String[] t : new String[][] { { "101", "100" }, { "103", "260" } }) {
			Jiage tier = new Jiage();
			tier.setSerfuwuxiangmuid(t[0]);
			tier.setMinmianji("0");
			tier.setMaxmianji("60");
			tier.setZongjia(t[1]);
			tiers.add(tier);
		}
		app.setJiageList(tiers);

		// Area 40 lies inside 0 to 60, so item 103's tier gives 260 and the tier of item 101 is
		// skipped. The delta of 0 makes the floating comparison exact.
		assertEquals(260, app.getPriceForArea("103", 40), 0);
	}
}
