/*
 * Checks that BeanUtils turns a JSON envelope into a NetBean carrying its ok flag, info text,
 * single data item and datas list. It also checks that text which is not JSON yields a bean whose
 * isOk is false, rather than an exception. The type token fixes both generic parameters of NetBean
 * to String.
 */
package com.android.volley.talriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeanUtilsTest {
	private final Type type = new TypeToken<NetBean<String, String>>() {}.getType();

	@Test
	public void parsesEnvelope() {
		// Here isOk arrives as the quoted string "true", and the test expects isOk() to report
		// true from it.
		NetBean<String, String> bean = new BeanUtils<String, String>(RuntimeEnvironment.getApplication(),
				"{\"isOk\":\"true\",\"info\":\"ok\",\"data\":\"one\",\"datas\":[\"a\",\"b\"]}", type).getNetBean();
		assertTrue(bean.isOk());
		assertEquals("ok", bean.getInfo());
		assertEquals("one", bean.getData());
		assertEquals(Arrays.asList("a", "b"), bean.getDatas());
	}

	@Test
	public void badJsonGivesNotOk() {
		NetBean<String, String> bean = new BeanUtils<String, String>(RuntimeEnvironment.getApplication(),
				"<html>502</html>", type).getNetBean();
		assertFalse(bean.isOk());
	}
}
