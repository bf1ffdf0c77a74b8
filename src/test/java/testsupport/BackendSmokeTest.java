package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.shared.NetworkManager;
import app.shared.ServerApi;

import com.android.volley.talriza.BeanUtils;
import com.android.volley.talriza.GsonRequest;
import com.android.volley.talriza.NetBean;
import com.android.volley.talriza.VWRequest;
import com.android.volley.talriza.VWResponse;
import com.google.gson.reflect.TypeToken;
import com.talriza.kit.utils.http.WebRequest;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendSmokeTest {
    @Test
    public void volleyRequestRoundTrips() {
        Backend.start();
        AtomicReference<VWResponse> answer = new AtomicReference<VWResponse>();
        VWRequest request = new VWRequest();
        request.setRequestType(WebRequest.RequestType.httpClientPost);
        request.setUrl(ServerApi.serverUrl + "/appuser/login");
        request.addParam("shouji", "13999999999").addParam("mima", "x");
        request.setVListener(answer::set);
        NetworkManager.getInstance(RuntimeEnvironment.getApplication()).addToQueue(new GsonRequest(request, null));

        Backend.idleUntil(() -> answer.get() != null, 10000);

        NetBean<Object, Object> bean = new BeanUtils<Object, Object>(RuntimeEnvironment.getApplication(),
                answer.get().getJsonString(), new TypeToken<NetBean<Object, Object>>() {}.getType()).getNetBean();
        assertFalse(bean.isOk());
        assertEquals("手机号不存在", bean.getInfo());
    }
}
