/*
 * Sends a WebRequest with flag 3 to the gethose endpoint through NetRequester and records every
 * callback as text. It expects exactly start, success and finish, in that order, with the reply
 * holding the expected name. Once the request is done, no flag may be left in runningFlags.
 */
package com.talriza.kit.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talriza.kit.utils.http.ResponseInfo;
import com.talriza.kit.utils.http.WebRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class NetRequesterTest {

    @Test
    public void sendReportsStartSuccessAndFinishOnTheMainThread() {
        Backend.start();
        List<String> events = new ArrayList<String>();
        NetRequester requester = new NetRequester(RuntimeEnvironment.getApplication());
        requester.setListener(new NetRequester.NetCallback() {
            public void onStart(int flag) {
                events.add("start " + flag);
            }

            public void onError(int flag, NetException error) {
                events.add("error " + flag);
            }

            public void onSuccess(int flag, String msg, ResponseInfo data) {
                // Only whether the reply holds the expected name is recorded, so the expected list
                // stays short.
                events.add("success " + flag + " " + msg.contains("青岛好帮手家政服务有限公司"));
            }

            public void onFinish(int flag) {
                events.add("finish " + flag);
            }
        });
        WebRequest request = new WebRequest();
        // The flag is passed back to every callback, which is how the events can be matched to
        // this request.
        request.setFlag(3);
        request.setUrl(Backend.url() + "/appfuwu/gethose");

        requester.send(request);

        // A failed request also yields three events (start, error, finish), so the wait ends
        // either way and the next assert tells the two apart.
        Backend.idleUntil(() -> events.size() == 3, 10000);
        assertEquals("[start 3, success 3 true, finish 3]", events.toString());
        // Once the request has finished, the flag must have been removed from runningFlags.
        assertTrue(requester.runningFlags.isEmpty());
    }
}
