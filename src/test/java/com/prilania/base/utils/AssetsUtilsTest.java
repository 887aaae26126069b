/*
 * Checks AssetsUtils against the bundled assets and hand-built JSON arrays. Reading 背景音乐.json
 * gives four tracks, and reading a missing file gives an empty array. Title search picks its key
 * by file name. Exact search steps from the match and wraps around at either end.
 */
package com.prilania.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AssetsUtilsTest {

    /**
     * Every object these tests read back carries a "标题" key.
     */
    private static String titleOf(JsonObject object) {
        return object.get("标题").getAsString();
    }

    @Test
    public void readsAnAssetArrayAndGivesAnEmptyOneForAMissingFile() {
        JsonArray tracks = AssetsUtils.readAssetsName("背景音乐.json", RuntimeEnvironment.getApplication());
        assertEquals(4, tracks.size());
        assertEquals(4, AssetsUtils.jsonArray2JsonObjects(tracks).size());
        // A missing asset yields an empty array rather than an exception.
        assertEquals(0, AssetsUtils.readAssetsName("none.json", RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void searchReadsTheTitleKeyThatEachFileUses() {
        JsonArray tales = JsonParser.parseString("[{\"标题\":\"海的女儿\",\"标题1\":\"小美人鱼\"},{\"标题\":\"美人鱼\",\"标题1\":\"丑小鸭\"}]").getAsJsonArray();
        // For 安徒生童话.json the search reads "标题1": 小美人鱼 contains 美人鱼, but the second object's 标题1 is
        // 丑小鸭, so only the first object matches even though its 标题 is 海的女儿.
        ArrayList<JsonObject> found = AssetsUtils.searchTaleByTitle("美人鱼", tales, "安徒生童话.json");
        assertEquals(1, found.size());
        assertEquals("海的女儿", titleOf(found.get(0)));

        JsonArray mixed = JsonParser.parseString("[{\"标题\":\"山涧溪水\"},{\"title\":\"山涧小路\"},{\"标题\":\"雨夜\"}]").getAsJsonArray();
        // Exactly 2 matches require both 山涧溪水 under "标题" and 山涧小路 under "title", since 雨夜 cannot
        // match; for this file both keys are read.
        assertEquals(2, AssetsUtils.searchTaleByTitle("山涧", mixed, "音乐专辑.json").size());
    }

    @Test
    public void exactSearchStepsFromTheMatchWrapsAroundAndIsEmptyWithoutAMatch() {
        JsonArray list = JsonParser.parseString("[{\"标题\":\"一\"},{\"标题\":\"二\"},{\"标题\":\"三\"}]").getAsJsonArray();
        // 二 sits at index 1, and a step of +1 gives index 2, 三; 一 at index 0 with a step of -1
        // wraps to index 2, 三; 三 at index 2 with +1 wraps to index 0, 一.
        assertEquals("三", titleOf(AssetsUtils.searchExactTaleByTitle("二", list, "a.json", 1)));
        assertEquals("三", titleOf(AssetsUtils.searchExactTaleByTitle("一", list, "a.json", -1)));
        assertEquals("一", titleOf(AssetsUtils.searchExactTaleByTitle("三", list, "a.json", 1)));
        // A title with no exact match gives an empty JsonObject, not null.
        assertTrue(AssetsUtils.searchExactTaleByTitle("四", list, "a.json", 1).entrySet().isEmpty());
    }
}
