/*
 * Parses URL-style messages from page script into a command name and key/value parameters. parse
 * strips the configured scheme and takes the text before the first "/" as the command. It splits
 * the next segment on "&" and "=" into the params map, which getParam reads. parse only adds to
 * the map and never clears it, so one instance keeps keys from earlier messages unless setParams
 * swaps in a new map.
 */
package app.shared;

import com.talriza.kit.utils.util.StringUtils;

import java.util.HashMap;

/**
 * js通信数据解析
 * <p/>
 * scheme：如 msjsinterface://
 * <p/>
 * 	<p>command:msg , params:msg=hellojs</p>
 *  <p>
 *  	<pre>
 * 	js : window.location="msjsinterface://msg/msg=hellojs";
 * 	java: parse("msjsinterface://msg/msg=hellojs");
 * 	getParam("msg");
 *  	</pre>
 *  </p>
 */
public class JsBridgeMessage {

    private String scheme = "";

    private String command = "";

    private HashMap<String, String> params = new HashMap<String, String>();

    public JsBridgeMessage(String scheme) {
        this.scheme = scheme;
    }

    public static void runDemo(String[] args) {
        JsBridgeMessage jsBridge = new JsBridgeMessage("msjsinterface://");
        String js = "msjsinterface://msg/msg=hellojs";
        // 解析
        if (jsBridge.parse(js)) {
            // 命令
            String cmd = jsBridge.command;

            if ("msg".equalsIgnoreCase(cmd)) {
                System.out.println("===msg==");
                String msg = jsBridge.getParam("msg");
                System.out.println("msg:" + msg);

            } else if ("luck".equalsIgnoreCase(cmd)) {
                System.out.println("===luck==");
                String msg = jsBridge.getParam("msg");
                System.out.println("msg:" + msg);
                String quanId = jsBridge.getParam("id");
                System.out.println("quanId:" + quanId);
            }
        }
    }

    /**
     * 解析js的链接<br/>格式: scheme + 命令/key=val&key2=val2
     *
     * @param jsBridge js链接
     * @return 链接包含scheme时为true
     */
    public boolean parse(String jsBridge) {
        boolean r = true;
        if (StringUtils.isNotEmpty(jsBridge)) {

            // contains and replace act on every occurrence of the scheme, not only at the start of
            // the string.
            if (jsBridge.contains(scheme)) {
                jsBridge = jsBridge.replace(scheme, "");

                // Example: "msg/msg=hellojs" splits into ["msg", "msg=hellojs"]; segments after
                // the second are ignored.
                String[] begins = jsBridge.split("/");
                if (begins.length >= 2) {
                    // 分割出命令
                    command = begins[0];

                    // 分割出具体参数
                    String ptmp = begins[1];
                    String[] plist = ptmp.split("&");
                    for (String p : plist) {
                        // A pair without "=" gives one element and is skipped; a repeated key
                        // keeps its later value.
                        String[] ps = p.split("=");
                        if (ps.length >= 2) {
                            String key = ps[0];
                            String val = ps[1];
                            params.put(key, val);
                        }
                    }
                } else if (begins.length >= 1) {
                    command = begins[0];
                }
            } else {
                // Only empty input or a missing scheme yields false; a message with no parameters
                // still returns true.
                r = false;
            }
        } else {
            r = false;
        }

        return r;
    }

    /**
     * js命令携带的参数<br/>
     * 格式 key=val&key2=val2<br/>
     * getParam("key")->val
     *
     * @param key
     * @return
     */
    public String getParam(String key) {
        // Returns null when no parsed message carried this key.
        return params.get(key);
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

}
