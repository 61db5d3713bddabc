/*
 * Parses JSON text into an object, tolerating bodies that arrive as a quoted JSON string. Each
 * overload first parses directly; if Gson reports a string where an object or array was expected,
 * it unwraps the string with Gson and parses again, and then tries stripping the outer quotes and
 * unescaping by hand. Every failure path logs and returns null instead of throwing.
 */
package com.example.a14409.overtimerecord.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

/**
 * 安全的 Gson 解析工具类
 */
public class SafeGsonUtils {
    
    private static final String TAG = "SafeGsonUtils";
    
    /**
     * 安全解析 JSON 字符串
     * 如果直接解析失败，尝试去除字符串引号后再解析
     */
    public static <T> T fromJsonSafe(String json, Class<T> clazz) {
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            Log.w(TAG, "fromJsonSafe: json is empty");
            return null;
        }
        
        try {
            // 尝试直接解析
            return GsonUtils.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            // 如果解析失败，可能是 JSON 被字符串化了
            if (e.getMessage() != null && (e.getMessage().contains("Expected BEGIN_OBJECT but was STRING") || e.getMessage().contains("Expected BEGIN_ARRAY but was STRING"))) {
                // Gson reports a string where an object or array was expected, as when the body is
                // "{\"id\":1}": the JSON is wrapped in a string literal.
                Log.w(TAG, "fromJsonSafe: 检测到字符串化的 JSON，尝试二次解析");
                try {
                    // 使用 Gson 解析字符串
                    Gson gson = new Gson();
                    // Gson decodes the literal with full escape handling, so "{\"id\":1}" becomes
                    // {"id":1}, which is then parsed into clazz.
                    String unwrappedJson = gson.fromJson(json, String.class);
                    
                    // An empty unwrapped string skips the second parse and falls through to the
                    // manual unquoting below.
                    if (!TextUtils.isEmpty(unwrappedJson)) {
                        // 再次解析实际的 JSON
                        return GsonUtils.fromJson(unwrappedJson, clazz);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "fromJsonSafe: 二次解析也失败", ex);
                }
            }
            
            // 尝试手动去除引号
            if (json.startsWith("\"") && json.endsWith("\"")) {
                try {
                    // Handles only backslash, quote, \n, \r and \t escapes. Backslash pairs become
                    // NUL first so that a literal backslash followed by n is not read as a
                    // newline: the input \\n becomes NUL n and then \n as two characters.
                    String unwrappedJson = json.substring(1, json.length() - 1)
                            .replace("\\\\", "\0") // escaped backslashes first, held aside
                            .replace("\\\"", "\"")
                            .replace("\\n", "\n")
                            .replace("\\r", "\r")
                            .replace("\\t", "\t")
                            .replace("\0", "\\");
                    return GsonUtils.fromJson(unwrappedJson, clazz);
                } catch (Exception ex) {
                    Log.e(TAG, "fromJsonSafe: 去除引号后解析也失败", ex);
                }
            }
            
            // Reached when every attempt failed or did not apply; the original syntax error is
            // logged.
            Log.e(TAG, "fromJsonSafe: 解析失败", e);
            return null;
        } catch (Exception e) {
            // Any other exception, including one from an unexpected JSON shape, also yields null.
            Log.e(TAG, "fromJsonSafe: 未知错误", e);
            return null;
        }
    }
    
    /**
     * 安全解析 JSON 字符串（支持泛型）
     */
    public static <T> T fromJsonSafe(String json, TypeToken<T> typeToken) {
        // Same steps as the Class overload; the target type comes from typeToken.getType(), so
        // generic types such as lists parse with their element type.
        if (TextUtils.isEmpty(json)) {
            Log.w(TAG, "fromJsonSafe: json is empty");
            return null;
        }
        
        try {
            // 尝试直接解析
            return GsonUtils.fromJson(json, typeToken.getType());
        } catch (JsonSyntaxException e) {
            // 如果解析失败，可能是 JSON 被字符串化了
            if (e.getMessage() != null && (e.getMessage().contains("Expected BEGIN_OBJECT but was STRING") || e.getMessage().contains("Expected BEGIN_ARRAY but was STRING"))) {
                Log.w(TAG, "fromJsonSafe: 检测到字符串化的 JSON，尝试二次解析");
                try {
                    // 使用 Gson 解析字符串
                    Gson gson = new Gson();
                    String unwrappedJson = gson.fromJson(json, String.class);
                    
                    if (!TextUtils.isEmpty(unwrappedJson)) {
                        // 再次解析实际的 JSON
                        return GsonUtils.fromJson(unwrappedJson, typeToken.getType());
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "fromJsonSafe: 二次解析也失败", ex);
                }
            }
            
            // 尝试手动去除引号
            if (json.startsWith("\"") && json.endsWith("\"")) {
                try {
                    // Same manual unescaping as the Class overload, with NUL holding escaped
                    // backslashes until the other escapes are replaced.
                    String unwrappedJson = json.substring(1, json.length() - 1)
                            .replace("\\\\", "\0") // escaped backslashes first, held aside
                            .replace("\\\"", "\"")
                            .replace("\\n", "\n")
                            .replace("\\r", "\r")
                            .replace("\\t", "\t")
                            .replace("\0", "\\");
                    return GsonUtils.fromJson(unwrappedJson, typeToken.getType());
                } catch (Exception ex) {
                    Log.e(TAG, "fromJsonSafe: 去除引号后解析也失败", ex);
                }
            }
            
            // The original syntax error is logged when no fallback produced a result.
            Log.e(TAG, "fromJsonSafe: 解析失败", e);
            return null;
        } catch (Exception e) {
            Log.e(TAG, "fromJsonSafe: 未知错误", e);
            return null;
        }
    }
}
