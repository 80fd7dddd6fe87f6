/*
 * Gson adapter for String fields that writes values as they are, and on reading turns a JSON
 * boolean into "true" or "false" and JSON null into "". Strings and numbers go through nextString.
 */
package com.norvitec.smartlife.data.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * 读取时把 null 转为空字符串，布尔值转为字符串。
 */
class StringTypeAdapter : TypeAdapter<String>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): String {
        val peek = `in`.peek() ?: return `in`.nextString()
        return when (peek) {
            JsonToken.BOOLEAN -> `in`.nextBoolean().toString()
            JsonToken.NULL -> {
                // nextNull consumes the null token so the reader moves past it before "" is
                // returned.
                `in`.nextNull()
                ""
            }
            else -> `in`.nextString()
        }
    }
}
