/*
 * Gson TypeToken subclass that captures the JPushData type for parsing push payloads.
 */
package com.talriza.didihousekeeping.base;

import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.JPushData;

class JPushDataToken extends TypeToken<JPushData> {

    final PushDialogClick owner;

    JPushDataToken(PushDialogClick owner) {
        this.owner = owner;
    }
}
