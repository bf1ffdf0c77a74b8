/*
 * Gson TypeToken subclass whose getType yields the full generic NetBean of Serchydizhi type for
 * AddressResponseListener's parsing.
 */
package com.talriza.didihousekeeping;

import com.android.volley.talriza.NetBean;
import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Serchydizhi;

class SearchAddressTypeToken extends TypeToken<NetBean<Serchydizhi, Serchydizhi>> {

    final AddressResponseListener owner;

    SearchAddressTypeToken(AddressResponseListener owner) {
        this.owner = owner;
    }

}
