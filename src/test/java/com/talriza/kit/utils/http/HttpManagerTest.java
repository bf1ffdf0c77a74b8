package com.talriza.kit.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Test
    public void sendPostsTheParamsAndHandsTheAnswerToTheListener() throws Exception {
        Backend.start();
        WebRequest request = new WebRequest();
        request.setUrl(Backend.url() + "/appuser/login");
        request.setRequestType(WebRequest.RequestType.httpConnPost);
        request.addParam("shouji", "13800000000").addParam("mima", "123456");
        CompletableFuture<ResponseInfo> answer = new CompletableFuture<ResponseInfo>();
        // The listener completes the future, so the test can wait with a timeout for whichever
        // thread delivers the answer.
        request.setListener(answer::complete);

        HttpManager.getInstance().send(request);

        ResponseInfo info = answer.get(10, TimeUnit.SECONDS);
        assertEquals(200, info.getCode());
        // The message itself is passed as the failure text, so a failing run shows the backend's
        // reply.
        assertTrue(info.getMessage(), info.getMessage().contains("\"isOk\":true"));
        assertTrue(info.getMessage().contains("登录成功"));
    }
}
