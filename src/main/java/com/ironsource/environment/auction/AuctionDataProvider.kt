/*
 * Collects the auction key set's values from GlobalDataReader into a JSONObject and, when
 * MetaDataParser returns a non-null result for its "md" object, stores that result under "md".
 */
package com.ironsource.environment.auction

import com.ironsource.environment.metadata.MetaDataParser
import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONObject

class AuctionDataProvider {

    private val auctionKeys = ArrayList(AuctionKeys().keys)
    private val globalDataReader = GlobalDataReader()

    fun getAuctionData(): JSONObject {
        return globalDataReader.getDataByKeys(auctionKeys).apply {
            MetaDataParser.parse(optJSONObject("md"))?.let {
                put("md", it)
            }
        }
    }
}
