/*
 * Builds token data from the token key set's values in GlobalDataReader, replacing "md" with
 * MetaDataParser's result whenever that result is non-null.
 */
package com.ironsource.environment.token

import com.ironsource.environment.metadata.MetaDataParser
import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class TokenDataProvider {

    private val tokenKeys = TokenKeys().keys
    private val globalDataReader = GlobalDataReader()

    fun getTokenData(): JSONObject {
        return globalDataReader.getDataByKeys(tokenKeys).applyMetadata()
    }

    /**
     * Mutates and returns the same object; when parse returns null, the existing "md" value is
     * left untouched.
     */
    fun JSONObject.applyMetadata(): JSONObject {
        return apply {
            MetaDataParser.parse(optJSONObject("md"))?.let {
                put("md", it)
            }
        }
    }
}
