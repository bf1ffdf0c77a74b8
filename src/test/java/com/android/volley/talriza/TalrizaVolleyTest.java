/*
 * Sends one GET through the shared TalrizaVolley queue to the test backend, then checks that the
 * reply reaches the listener with the request's flag and the response body. Backend.start runs
 * before Backend.url is read, and the test waits up to 10000 ms for the answer to be set.
 */
package com.android.volley.talriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class TalrizaVolleyTest {

    @Test
    public void addQueuesTheRequestAndDeliversItsFlaggedAnswer() {
        Backend.start();
        AtomicReference<VWResponse> answer = new AtomicReference<VWResponse>();
        WebJsonRequest request = new WebJsonRequest(Request.Method.GET, Backend.url() + "/appfuwu/gethose",
                answer::set, error -> { });
        request.setFlag(7);

        TalrizaVolley.getSingle(RuntimeEnvironment.getApplication()).add(request);

        Backend.idleUntil(() -> answer.get() != null, 10000);
        assertEquals(7, answer.get().getRequestFlag());
        assertTrue(answer.get().getJsonString().contains("青岛好帮手家政服务有限公司"));
    }
}
