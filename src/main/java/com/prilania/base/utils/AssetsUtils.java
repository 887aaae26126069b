/*
 * Loads JSON arrays from the app's assets and searches their objects by title with a regular
 * expression. readAssetsName reads a file as UTF-8 and parses it into a JsonArray. The search
 * methods take that array together with the file name, and the name decides which key holds each
 * object's title. searchTaleByTitle collects every match, searchExactTaleByTitle returns a
 * neighbour of the first match, and jsonArray2JsonObjects turns a whole array into a list.
 */
package com.prilania.base.utils;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
    读取 assets 目录下的数据
 */
public class AssetsUtils {

    /**
     * 读取Assets目录下JSON文件的方法，参数为文件名（包含后缀名）返回为JsonArray
     * @param fileName  文件名
     * @param context   上下文
     * @return          JsonArray
     */
    public static JsonArray readAssetsName(String fileName, Context context){
        StringBuilder buffer  = new StringBuilder ();
        try {
            // Lines are joined without their line breaks. JSON needs no whitespace between tokens,
            // so the parsed result does not change.
            InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName),StandardCharsets.UTF_8);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line ;
            while ((line = bufReader.readLine()) != null) {
                buffer.append(line);
            }
            bufReader.close();
            inputReader.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable file yields an empty array instead of an exception.
            // Malformed JSON, or a top-level value that is not an array, still throws from the
            // parse below.
            return new JsonArray();
        }
        return JsonParser.parseString(buffer.toString()).getAsJsonArray();
    }

    /**
     * 在JsonArray中按标题查找内容的方法，查找的内容为字符串
     *  便于使用正则表达式进行查找，传入的文件为JsonArray，传入的查找内容为字符串
     * @param targetTitle 需要查找的内容
     * @param jsonArray 需要查找的文件
     * @param jsonArrayName 需要查找的JsonArray的文件名
     * @return 返回一个JsonObject的列表
     */
    public static ArrayList<JsonObject> searchTaleByTitle(String targetTitle, JsonArray jsonArray, String jsonArrayName) {
        // targetTitle is treated as a regular expression, not literal text, so characters such as
        // '.' or '(' keep their regex meaning. find() matches anywhere in the title, so "ab"
        // matches "xaby".
        Pattern p = Pattern.compile(targetTitle);
        ArrayList<JsonObject> result = new ArrayList<>();
        JsonObject temp;
        for (int i = 0; i < jsonArray.size(); i++) {
            temp = jsonArray.get(i).getAsJsonObject();
            String title;
            // The file named 安徒生童话.json always uses 标题1. Other files use 标题 when it is present and
            // title otherwise. An object with none of these keys makes get return null, and
            // getAsString then throws.
            if (jsonArrayName.equals("安徒生童话.json")){
                title = temp.get("标题1").getAsString();
            }else if (temp.has("标题")){
                title = temp.get("标题").getAsString();
            }else{
                title = temp.get("title").getAsString();
            }
            Matcher m = p.matcher(title);
            if (m.find()) {
                result.add(temp);
            }
        }
        return result;
    }

    /**
     * 在JsonArray中按标题查找内容的方法，查找的内容为字符串
     *
     * 查到的这个的上一个或者下一个
     *
     * @param targetTitle 需要查找的内容
     * @param jsonArray 需要查找的文件
     * @param jsonArrayName 需要查找的JsonArray的文件名
     * @return 返回一个JsonObject，未找到时为空的JsonObject
     */
    public static JsonObject searchExactTaleByTitle(String targetTitle, JsonArray jsonArray, String jsonArrayName,int pageNumber) {
        Pattern p = Pattern.compile(targetTitle);
        JsonObject result = new JsonObject();
        JsonObject temp;
        for (int i = 0; i < jsonArray.size(); i++) {
            temp = jsonArray.get(i).getAsJsonObject();
            String title;
            if (jsonArrayName.equals("安徒生童话.json")){
                title = temp.get("标题1").getAsString();
            }else if (temp.has("标题")){
                title = temp.get("标题").getAsString();
            }else{
                title = temp.get("title").getAsString();
            }
            Matcher m = p.matcher(title);
            if (m.find()) {
                // pageNumber is an offset from the first match: 0 returns the match itself, -1 the
                // object before it and 1 the object after it.
                int index = i+pageNumber;
                // 越界时循环到另一端
                if (index < 0) {
                    result = jsonArray.get(jsonArray.size() - 1).getAsJsonObject();
                } else if (index >= jsonArray.size()) {
                    result = jsonArray.get(0).getAsJsonObject();
                } else {
                    result = jsonArray.get(index).getAsJsonObject();
                }
                // Only the first matching object counts.
                break;
            }
        }
        // When nothing matches, the result is the new empty JsonObject, not null.
        return result;
    }

    /**
     * The order is kept. Every element must be a JSON object, or getAsJsonObject throws.
     */
    public static ArrayList<JsonObject> jsonArray2JsonObjects(JsonArray jsonArray){
        ArrayList<JsonObject> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(jsonArray.get(i).getAsJsonObject());
        }
        return result;
    }

}
