/*
 * Returns the values GlobalDataReader holds for the events key list as a JSONObject, with no
 * further processing.
 */
package com.ironsource.environment.events

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class EventsDataProvider {

    private val eventsKeys = ArrayList(EventsKeys().keys)
    private val globalDataReader = GlobalDataReader()

    fun getEventsData(): JSONObject {
        return globalDataReader.getDataByKeys(eventsKeys)
    }
}
