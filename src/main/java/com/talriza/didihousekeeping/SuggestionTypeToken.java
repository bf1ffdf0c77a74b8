/*
 * Gson type token for parsing into a Suggestion. It also keeps a reference to the
 * AddressResponseListener that creates it.
 */
package com.talriza.didihousekeeping;

import com.google.gson.reflect.TypeToken;
import com.talriza.didihousekeeping.bean.Suggestion;

class SuggestionTypeToken extends TypeToken<Suggestion> {

    final AddressResponseListener owner;

    SuggestionTypeToken(AddressResponseListener owner) {
        this.owner = owner;
    }

}
