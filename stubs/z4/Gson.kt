// Stand-in for Gson's minified JsonObject (s_2), JsonPrimitive (t_2) and JsonArray (o); hands on to com.google.gson.
package z4

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

typealias s_2 = JsonObject
typealias t_2 = JsonPrimitive
typealias o = JsonArray

val JsonObject.f: Map<String, JsonElement> get() = asMap()

fun JsonObject.b(memberName: String): JsonElement? = get(memberName)

fun JsonElement.a(): String = asString

val JsonArray.f: List<JsonElement> get() = asList()
