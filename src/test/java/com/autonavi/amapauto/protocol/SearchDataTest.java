/*
 * Round-trips search result and location model objects through an Android Parcel under Robolectric
 * and compares the field values before and after. The shared helpers work in one order: fill
 * populates an object's fields, and roundTrip writes the object and reads it back through the
 * given CREATOR. assertSameValues then compares the two objects, skipping the field names in the
 * set. Nested lists are assigned by hand after fill, so the checks cover list elements as well as
 * scalar fields.
 */
package com.autonavi.amapauto.protocol;

import static com.autonavi.amapauto.protocol.ParcelCheck.assertSameValues;
import static com.autonavi.amapauto.protocol.ParcelCheck.fill;
import static com.autonavi.amapauto.protocol.ParcelCheck.roundTrip;
import static org.junit.Assert.assertNull;

import com.autonavi.amapauto.location.model.LocLinkReference;
import com.autonavi.amapauto.location.model.LocMapMatchedCandidate;
import com.autonavi.amapauto.location.model.LocMapMatchedRegionInfoWrapper;
import com.autonavi.amapauto.location.model.LocMapMatchedResult;
import com.autonavi.amapauto.protocol.data.PoiInfo;
import com.autonavi.amapauto.protocol.data.PoiResult;
import com.autonavi.amapauto.protocol.data.search.Biz_ext;
import com.autonavi.amapauto.protocol.data.search.Category;
import com.autonavi.amapauto.protocol.data.search.ChildPoiList;
import com.autonavi.amapauto.protocol.data.search.Citysuggestion;
import com.autonavi.amapauto.protocol.data.search.EnteryList;
import com.autonavi.amapauto.protocol.data.search.Poi;
import com.autonavi.amapauto.protocol.data.search.SearchPoiResult;
import com.autonavi.amapauto.protocol.data.search.SuggestionCityDetail;
import com.autonavi.amapauto.widget.framework.mode.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SearchDataTest {

    @Test
    public void searchResultCrossesAParcelWithNestedLists() throws Exception {
        // Objects are built bottom-up: entries go into the child, the child into a poi, and the
        // poi into the result. One round trip of the result therefore exercises three levels of
        // nested lists.
        ChildPoiList child = fill(new ChildPoiList());
        child.entries = List.of(fill(new EnteryList()), fill(new EnteryList()));
        Poi poi = fill(new Poi());
        poi.children = List.of(child);
        poi.locations = List.of(fill(new EnteryList()));
        poi.bizExt = fill(new Biz_ext());
        SearchPoiResult result = fill(new SearchPoiResult());
        result.pois = List.of(poi, fill(new Poi()));
        result.categories = List.of(fill(new Category()));
        result.citySuggestion = fill(new Citysuggestion());
        // An empty skip set means every compared field must survive the parcel, nested lists
        // included.
        assertSameValues(result, roundTrip(result, SearchPoiResult.CREATOR), Set.of());

        PoiResult pois = new PoiResult(List.of(fill(new PoiInfo()), fill(new PoiInfo())), 2);
        assertSameValues(pois, roundTrip(pois, PoiResult.CREATOR), Set.of());
        Citysuggestion cities = fill(new Citysuggestion());
        cities.cities = List.of(fill(new SuggestionCityDetail()));
        assertSameValues(cities, roundTrip(cities, Citysuggestion.CREATOR), Set.of());
        Biz_ext biz = fill(new Biz_ext());
        assertSameValues(biz, roundTrip(biz, Biz_ext.CREATOR), Set.of());
        // A fresh Citysuggestion has no cities list, and its copy must come back with cities still
        // null rather than an empty list.
        Citysuggestion none = new Citysuggestion();
        assertNull(roundTrip(none, Citysuggestion.CREATOR).cities);
    }

    @Test
    public void locationAndCameraModelsKeepTheirParcelledFields() throws Exception {
        // candidates and regionInfo are set here but come back null after reading, so
        // LocMapMatchedResult's parcel form leaves these two fields out. They are skipped in the
        // comparison and checked separately below.
        LocMapMatchedResult matched = fill(new LocMapMatchedResult());
        matched.candidates = List.of(fill(new LocMapMatchedCandidate()));
        matched.regionInfo = fill(new LocMapMatchedRegionInfoWrapper());
        LocMapMatchedResult read = roundTrip(matched, LocMapMatchedResult.CREATOR);
        assertSameValues(matched, read, Set.of("candidates", "regionInfo"));
        assertNull(read.candidates);
        assertNull(read.regionInfo);

        // The same holds one level down: linkReference is set on the candidate but is not carried
        // across the parcel.
        LocMapMatchedCandidate candidate = fill(new LocMapMatchedCandidate());
        candidate.linkReference = fill(new LocLinkReference());
        LocMapMatchedCandidate candidateRead = roundTrip(candidate, LocMapMatchedCandidate.CREATOR);
        assertSameValues(candidate, candidateRead, Set.of("linkReference"));
        assertNull(candidateRead.linkReference);

        // Each nested type still round-trips in full on its own, so the null fields above come
        // from the outer types' parcel forms and not from the nested types.
        LocLinkReference link = fill(new LocLinkReference());
        assertSameValues(link, roundTrip(link, LocLinkReference.CREATOR), Set.of());
        LocMapMatchedRegionInfoWrapper region = fill(new LocMapMatchedRegionInfoWrapper());
        assertSameValues(region, roundTrip(region, LocMapMatchedRegionInfoWrapper.CREATOR), Set.of());
        CameraInfo camera = fill(new CameraInfo());
        assertSameValues(camera, roundTrip(camera, CameraInfo.CREATOR), Set.of());
    }
}
