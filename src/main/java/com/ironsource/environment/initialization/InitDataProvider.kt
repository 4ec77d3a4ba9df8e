/*
 * Returns the values GlobalDataReader holds for the init key list as a JSONObject, with no further
 * processing.
 */
package com.ironsource.environment.initialization

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class InitDataProvider {

    private val initKeys = ArrayList(InitKeys().keys)
    private val globalDataReader = GlobalDataReader()

    fun getInitData(): JSONObject {
        return globalDataReader.getDataByKeys(initKeys)
    }
}
