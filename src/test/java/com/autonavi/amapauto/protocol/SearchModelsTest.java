/*
 * Checks the search protocol models in three ways: each one crosses a Parcel intact, a lowered
 * data version drops fields added later, and the result models turn their stored poiResult text
 * into JSON. Version handling goes through ProtocolBaseModel. The source's model version must
 * arrive as the copy's data version, and setDataVersion on the source limits which fields come
 * back.
 */
package com.autonavi.amapauto.protocol;

import static com.autonavi.amapauto.protocol.ParcelCheck.assertSameValues;
import static com.autonavi.amapauto.protocol.ParcelCheck.fill;
import static com.autonavi.amapauto.protocol.ParcelCheck.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcelable;

import com.autonavi.amapauto.protocol.data.PoiInfo;
import com.autonavi.amapauto.protocol.data.PoiResult;
import com.autonavi.amapauto.protocol.data.RspAlongWaySearchData;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.search.AlongTheWaySearchModel;
import com.autonavi.amapauto.protocol.model.client.search.AroundSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.FrequentPoisModel;
import com.autonavi.amapauto.protocol.model.client.search.FrequentPoisResultModel;
import com.autonavi.amapauto.protocol.model.client.search.HomeCompanyAroundSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.KeyWordSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.SearchBaseModel;
import com.autonavi.amapauto.protocol.model.client.search.SearchResultModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SearchModelsTest {

    @Test
    public void everySearchModelCrossesAParcel() throws Exception {
        // The along-the-way reply is given a one-entry PoiResult, so that nested result also
        // crosses the parcel.
        RspAlongWaySearchData along = new RspAlongWaySearchData();
        along.setPoiResult(new PoiResult(List.of(fill(new PoiInfo())), 1));
        // Each row pairs a model with the CREATOR that must read it back, and the constructor
        // arguments give each model its starting state before fill runs over it.
        Object[][] models = {
                {new KeyWordSearchModel(0, "coffee"), KeyWordSearchModel.CREATOR},
                {new AroundSearchModel(1, "park"), AroundSearchModel.CREATOR},
                {new AlongTheWaySearchModel(3), AlongTheWaySearchModel.CREATOR},
                {new HomeCompanyAroundSearchModel(), HomeCompanyAroundSearchModel.CREATOR},
                {new FrequentPoisModel(), FrequentPoisModel.CREATOR},
                {new FrequentPoisResultModel(), FrequentPoisResultModel.CREATOR},
                {new SearchResultModel(30300, 7, 1700000000000L, "com.example.car"), SearchResultModel.CREATOR},
                {new SearchBaseModel(), SearchBaseModel.CREATOR},
                {along, RspAlongWaySearchData.CREATOR},
        };
        for (Object[] m : models) {
            ProtocolBaseModel model = fill((ProtocolBaseModel) m[0]);
            Object read = roundTrip(model, (Parcelable.Creator<?>) m[1]);
            // dataVersion is skipped in the comparison because the copy does not keep the source's
            // value. The next line requires the copy's data version to equal the source's model
            // version.
            assertSameValues(model, read, Set.of("dataVersion"));
            assertEquals(model.getModelVersion(), ((ProtocolBaseModel) read).getDataVersion());
        }
    }

    @Test
    public void olderDataLacksTheFieldsOfLaterVersions() throws Exception {
        KeyWordSearchModel model = fill(new KeyWordSearchModel(0, "coffee"));
        // At data version 2, requestType and city still come back, while sortrule and isRecommend
        // fall to their defaults of 0 and false. Those two fields therefore belong to a version
        // above 2.
        model.setDataVersion(2);
        KeyWordSearchModel v2 = roundTrip(model, KeyWordSearchModel.CREATOR);
        assertEquals(model.requestType, v2.requestType);
        assertEquals(model.city, v2.city);
        assertEquals(0, v2.sortrule);
        assertFalse(v2.isRecommend);

        // Version 0 keeps dev and city but also drops needClassify, classify and requestType, and
        // the copy reports data version 0.
        model.setDataVersion(0);
        KeyWordSearchModel v0 = roundTrip(model, KeyWordSearchModel.CREATOR);
        assertEquals(0, v0.getDataVersion());
        assertEquals(model.dev, v0.dev);
        assertEquals(0, v0.needClassify);
        assertNull(v0.classify);
        assertEquals(0, v0.requestType);
        assertEquals(model.city, v0.city);

        // AlongTheWaySearchModel follows the same rule: at version 0, alongSearchType survives and
        // requestType reads as 0.
        AlongTheWaySearchModel along = fill(new AlongTheWaySearchModel(2));
        along.setDataVersion(0);
        AlongTheWaySearchModel alongV0 = roundTrip(along, AlongTheWaySearchModel.CREATOR);
        assertEquals(along.alongSearchType, alongV0.alongSearchType);
        assertEquals(0, alongV0.requestType);
    }

    @Test
    public void searchRepliesRenderAsJson() throws Exception {
        // A new SearchResultModel puts resultCode 10000 into its JSON, and the poiResult string is
        // parsed and nested as an object.
        SearchResultModel reply = new SearchResultModel();
        reply.setPoiResult("{\"total\":2}");
        JSONObject json = reply.toJsonObject();
        assertEquals(10000, json.getInt("resultCode"));
        assertEquals(2, json.getJSONObject("poiResult").getInt("total"));
        // A null string leaves the key out. Text that is a JSON array rather than an object is
        // also left out without an exception, so only resultCode remains.
        reply.setPoiResult(null);
        assertFalse(reply.toJsonObject().has("poiResult"));
        reply.setPoiResult("[1, 2]");
        assertEquals("{\"resultCode\":10000}", reply.toJsonObject().toString());

        FrequentPoisResultModel frequent = new FrequentPoisResultModel();
        // FrequentPoisResultModel drops text that does not parse in the same way, and it nests a
        // parsed object with its empty array intact.
        frequent.setPoiResult("not json");
        assertEquals("{\"resultCode\":10000}", frequent.toJsonObject().toString());
        frequent.setPoiResult("{\"pois\":[]}");
        assertEquals(0, frequent.toJsonObject().getJSONObject("poiResult").getJSONArray("pois").length());
    }
}
