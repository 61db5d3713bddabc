/*
 * Checks that SafeGsonUtils.fromJsonSafe parses a JSON object into a class and a JSON array into a
 * TypeToken type, also when the JSON arrives wrapped inside a JSON string, and that empty, null,
 * truncated or non-JSON input gives null.
 */
package com.example.a14409.overtimerecord.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.a14409.overtimerecord.bean.RewardVideoBean;
import com.example.a14409.overtimerecord.bean.TabBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SafeGsonUtilsTest {
    /**
     * The anonymous subclass keeps the generic type List<TabBean> at runtime.
     */
    private static final TypeToken<List<TabBean>> TABS = new TypeToken<List<TabBean>>() {
    };

    @Test
    public void plainJsonAndJsonSentAsAString() {
        assertEquals(200, SafeGsonUtils.fromJsonSafe("{\"code\":200}", RewardVideoBean.class).getCode());
        // The input is a quoted string whose content is the escaped object, so it is unwrapped
        // once and parsed again.
        assertEquals(200, SafeGsonUtils.fromJsonSafe("\"{\\\"code\\\":200}\"", RewardVideoBean.class).getCode());
        assertEquals("draw", SafeGsonUtils.fromJsonSafe("[{\"name\":\"draw\"}]", TABS).get(0).getName());
        assertEquals("draw", SafeGsonUtils.fromJsonSafe("\"[{\\\"name\\\":\\\"draw\\\"}]\"", TABS).get(0).getName());
    }

    @Test
    public void emptyOrBadInputGivesNull() {
        assertNull(SafeGsonUtils.fromJsonSafe("", RewardVideoBean.class));
        assertNull(SafeGsonUtils.fromJsonSafe(null, TABS));
        assertNull(SafeGsonUtils.fromJsonSafe("{\"code\":", RewardVideoBean.class));
        // A JSON string whose content is not JSON still gives null.
        assertNull(SafeGsonUtils.fromJsonSafe("\"not json\"", RewardVideoBean.class));
        assertNull(SafeGsonUtils.fromJsonSafe("[{\"name\":", TABS));
    }
}
