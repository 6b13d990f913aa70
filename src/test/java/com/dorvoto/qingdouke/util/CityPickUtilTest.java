/*
 * Checks that CityPickUtil, once it has filled a picker, holds 34 provinces whose city and
 * district lists line up by position. City list i belongs to province i, and district list [i][j]
 * belongs to city j of that province, matched by ProID and CityID.
 */
package com.dorvoto.qingdouke.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityPickUtilTest {

    @Test
    public void provincesCitiesAndDistrictsLineUpByPosition() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fills the static provinces and provincesAndCities read below; they keep their values
        // after the call.
        CityPickUtil.setProvinceAndCityAndDistrictPicker(new OptionsPickerView(activity), activity);

        assertEquals(34, CityPickUtil.provinces.size());
        assertEquals(34, CityPickUtil.provincesAndCities.size());
        // Position 2 is 河北省, whose first city is 邯郸市 with CityID 5.
        assertEquals("河北省", CityPickUtil.provinces.get(2).getName());
        ArrayList<City> hebei = CityPickUtil.provincesAndCities.get(2);
        assertEquals(10, hebei.size());
        assertEquals("邯郸市", hebei.get(0).getName());
        assertEquals(5, hebei.get(0).getCityID());
        // 海南省 (ProID 20) gets its cities though they follow 贵州省's in the JSON
        assertEquals("海南省", CityPickUtil.provinces.get(19).getName());
        for (City city : CityPickUtil.provincesAndCities.get(19)) {
            assertEquals(20, city.getProID());
        }

        ArrayList<ArrayList<ArrayList<District>>> districts = CityPickUtil.getDistricts(activity);
        assertEquals(34, districts.size());
        for (int i = 0; i < 34; i++) {
            ArrayList<City> cities = CityPickUtil.provincesAndCities.get(i);
            // The province name is the failure message, so a failure says which province came back
            // empty.
            assertFalse(CityPickUtil.provinces.get(i).getName(), cities.isEmpty());
            assertEquals(cities.size(), districts.get(i).size());
            for (int j = 0; j < cities.size(); j++) {
                assertFalse(cities.get(j).getName(), districts.get(i).get(j).isEmpty());
                for (District district : districts.get(i).get(j)) {
                    // Each district must carry the CityID of the city at its own position.
                    assertEquals(cities.get(j).getCityID(), district.getCityID());
                }
            }
        }
    }
}
