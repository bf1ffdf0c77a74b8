/*
 * Checks that PayResult.parse pulls the resultStatus value, 9000, out of its braces in a full
 * result string.
 */
package com.talriza.didihousekeeping.alipay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayResultTest {

	@Test
	public void readsTheStatus() {
		PayResult result = new PayResult("resultStatus={9000};memo={处理成功};result={partner=\"2088\"&success=\"true\"}");
		result.parse();
		assertEquals("9000", result.getResultStatus());
	}
}
