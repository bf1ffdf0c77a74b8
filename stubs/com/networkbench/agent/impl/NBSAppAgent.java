// Stand-in for the NetworkBench monitoring agent (com.networkbench.agent.impl.NBSAppAgent): does nothing.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    public static NBSAppAgent setLicenseKey(String key) {
        return new NBSAppAgent();
    }

    public NBSAppAgent withLocationServiceEnabled(boolean enabled) {
        return this;
    }

    public void start(Context context) {
    }
}
