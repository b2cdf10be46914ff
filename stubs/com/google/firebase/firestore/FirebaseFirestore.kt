// Stand-in for Cloud Firestore (firebase-firestore is not served): a document store in this process that holds
// only what the app writes, with the calls the app makes (documents, get/set/update/delete, field paths, merge,
// server timestamps, equality filters, ordering and limits). Every call completes at once as a finished Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.lang.reflect.Modifier
import java.util.UUID

class FirebaseFirestore private constructor() {
    /** Document data by path ("collection/id"), kept in id order as Firestore returns it. */
    internal val documents = sortedMapOf<String, MutableMap<String, Any?>>()

    /** The store lives in memory whatever the settings say, which is what the app asks for. */
    fun setFirestoreSettings(settings: FirebaseFirestoreSettings) {}

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun <T> task(block: () -> T): Task<T> =
        try { Tasks.forResult(synchronized(documents) { block() }) } catch (e: Exception) { Tasks.forException(e) }

    companion object {
        private val store by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = store

        /** A deep copy as written: server timestamps become the time of the write. */
        @Suppress("UNCHECKED_CAST")
        internal fun stored(value: Any?): Any? = when (value) {
            is FieldValue -> Timestamp.now()
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to stored(it.value) }
            is List<*> -> value.map(::stored)
            else -> value
        }
    }
}

class FirebaseFirestoreSettings private constructor() {
    class Builder {
        fun setLocalCacheSettings(settings: MemoryCacheSettings) = this
        fun build() = FirebaseFirestoreSettings()
    }
}

class MemoryCacheSettings private constructor() {
    class Builder {
        fun build() = MemoryCacheSettings()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

enum class Source { DEFAULT, SERVER, CACHE }

class FieldValue private constructor() {
    companion object {
        @JvmStatic
        fun serverTimestamp() = FieldValue()
    }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val order: Pair<String, Direction>? = null,
    private val max: Long = Long.MAX_VALUE,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) = Query(firestore, path, filters + (field to value), order, max)

    fun orderBy(field: String, direction: Direction) = Query(firestore, path, filters, field to direction, max)

    fun limit(limit: Long) = Query(firestore, path, filters, order, limit)

    @Suppress("UNCHECKED_CAST")
    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = firestore.task {
        var found = firestore.documents.filterKeys { it.substringBeforeLast('/') == path }
            .map { (key, data) -> DocumentSnapshot(key.substringAfterLast('/'), FirebaseFirestore.stored(data) as Map<String, Any?>) }
            .filter { doc -> filters.all { (field, value) -> doc.contains(field) && doc.get(field) == value } }
        order?.let { (field, direction) ->
            // documents without the field are left out, as Firestore does
            found = found.filter { it.get(field) != null }.sortedBy { it.get(field) as Comparable<Any> }
            if (direction == Direction.DESCENDING) found = found.reversed()
        }
        QuerySnapshot(found.take(max.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()))
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    /** A new document under a generated id. */
    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val ref = document(UUID.randomUUID().toString().replace("-", "").take(20))
        return firestore.task { ref.set(data).result; ref }
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    val id: String get() = path.substringAfterLast('/')

    @Suppress("UNCHECKED_CAST")
    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = firestore.task {
        DocumentSnapshot(id, firestore.documents[path]?.let { FirebaseFirestore.stored(it) as Map<String, Any?> })
    }

    @Suppress("UNCHECKED_CAST")
    fun set(data: Map<String, Any?>, options: SetOptions? = null): Task<Void?> = firestore.task {
        val value = FirebaseFirestore.stored(data) as MutableMap<String, Any?>
        val old = firestore.documents[path]
        if (options?.merge == true && old != null) merge(old, value) else firestore.documents[path] = value
        null
    }

    /** Fails when the document does not exist; a dotted key ("playlist_1.isActive") sets a nested field. */
    @Suppress("UNCHECKED_CAST")
    fun update(data: Map<String, Any?>): Task<Void?> = firestore.task {
        val doc = firestore.documents[path] ?: throw IllegalStateException("NOT_FOUND: No document to update: $path")
        for ((key, value) in data) {
            var map = doc
            val parts = key.split('.')
            for (part in parts.dropLast(1)) {
                map = map[part] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { map[part] = it }
            }
            map[parts.last()] = FirebaseFirestore.stored(value)
        }
        null
    }

    fun update(field: String, value: Any?) = update(mapOf(field to value))

    fun delete(): Task<Void?> = firestore.task { firestore.documents.remove(path); null }

    @Suppress("UNCHECKED_CAST")
    private fun merge(into: MutableMap<String, Any?>, from: Map<String, Any?>) {
        for ((key, value) in from) {
            val old = into[key]
            if (value is Map<*, *> && old is MutableMap<*, *>) merge(old as MutableMap<String, Any?>, value as Map<String, Any?>)
            else into[key] = value
        }
    }
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun contains(field: String) = data?.containsKey(field) == true

    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String) = get(field) as String?

    fun getBoolean(field: String) = get(field) as Boolean?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    /** Each document into a new object of the class: its fields are filled from the fields of the same name. */
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { doc ->
        clazz.getDeclaredConstructor().newInstance().also { obj ->
            for (field in clazz.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || !doc.contains(field.name)) continue
                field.isAccessible = true
                field.set(obj, doc.get(field.name))
            }
        }
    }
}
