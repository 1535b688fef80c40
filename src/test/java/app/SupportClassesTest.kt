/*
 * Exercises small runtime support classes directly on a Robolectric-run JVM: a lazy holder,
 * mutable refs, property and class references, comparators, a date parser, enums, the logger and
 * collection helpers. Each test builds its own objects and asserts on their public results. The
 * only shared state is the process-wide Logger.instance and the logcat entries captured by
 * ShadowLog. Several checks pin exact strings, hash formulas or exception types, so any change to
 * those classes' messages or arithmetic must be matched here.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.dialog.RequestType
import app.logging.LineSeparatorHolder
import app.logging.Logger
import app.reflect.ClassReference
import app.reflect.IntRef
import app.reflect.MutablePropertyReference
import app.reflect.PropertyReference0Impl
import app.reflect.PropertyReference1Impl
import app.sort.AscendingComparator
import app.sort.DescendingComparator
import app.support.UnsafeLazy
import app.time.DateParser
import app.time.SortDirection
import app.ui.binding.IndexedValue
import app.ui.binding.IterableSequence
import app.ui.binding.MutableCollections
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

/** The support classes that are public calls, each by the rules its comments give. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SupportClassesTest {

    @Test
    fun unsafeLazyComputesOnceRetriesAfterAFailureAndSerializesItsValue() {
        // runs is shared by both lazies below: the null-returning block brings it to 1, so the
        // failing block sees run 2 and throws, then succeeds on run 3.
        var runs = 0
        val nullLazy = UnsafeLazy { runs++; null }
        assertEquals("Lazy value not initialized yet.", nullLazy.toString())
        assertEquals(0, runs)
        // A null result still counts as initialized, so the second read of value does not rerun
        // the block and runs stays at 1.
        nullLazy.value; nullLazy.value
        assertEquals(1, runs)
        assertTrue(nullLazy.isInitialized())

        // The first attempt is run 2 and throws; the lazy stays uninitialized, so the next read
        // retries as run 3 and stores "ready".
        val failing = UnsafeLazy { if (++runs == 2) throw IllegalStateException("first") else "ready" }
        assertThrows(IllegalStateException::class.java) { failing.value }
        assertFalse(failing.isInitialized())
        assertEquals("ready", failing.value)
        // Once a value is held, toString prints the value itself instead of the not-initialized
        // message.
        assertEquals("ready", failing.toString())

        // The lazy is serialized before anyone reads it, yet the object read back is already
        // initialized and holds "kept", so serialization writes out the resolved value.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(UnsafeLazy { "kept" }) }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as Lazy<*>
        assertTrue(copy.isInitialized())
        assertEquals("kept", copy.value)
    }

    @Test
    fun refsAreSharedByReferenceAndPrintTheirValue() {
        // IntRef is one mutable box captured by the lambda, so each += adds into the same element:
        // 1 + 2 + 3 gives 6, which toString prints as the bare number.
        val count = IntRef()
        listOf(1, 2, 3).forEach { count.element += it }
        assertEquals("6", count.toString())
        // BooleanRef and LongRef print their element in the same way.
        assertEquals("true", app.reflect.BooleanRef().apply { element = true }.toString())
        assertEquals("42", app.reflect.LongRef().apply { element = 42L }.toString())
    }

    @Test
    fun propertyReferencesTakeTheirOwnerKindFromTheContainerAndReadThroughTheGetter() {
        // Same property, two kinds of container: passing String::class makes owner a KClass, while
        // a ClassReference wrapper gives an owner that is not a KClass.
        val ofClass = PropertyReference1Impl(String::class, "length", "length()I")
        val ofContainer = PropertyReference1Impl(ClassReference(String::class.java), "length", "length()I")
        assertTrue(ofClass.owner is KClass<*>)
        assertFalse(ofContainer.owner is KClass<*>)
        // PropertyReference0Impl and MutablePropertyReference take their owner kind from the
        // container by the same rule.
        assertFalse(PropertyReference0Impl(ClassReference(String::class.java), "x", "getX()I").owner is KClass<*>)
        assertTrue(MutablePropertyReference(String::class, "x", "getX()I").owner is KClass<*>)
        // Without kotlin-reflect the getter and setter are not available, as with Kotlin's own references.
        assertThrows(KotlinReflectionNotSupportedError::class.java) { ofClass.get("abc") }
        // The bound form, built with the receiver "abc" and the Java class, fails from get in the
        // same way as the unbound one.
        assertThrows(KotlinReflectionNotSupportedError::class.java) { PropertyReference0Impl("abc", String::class.java, "length", "length()I", 0).get() }
        assertThrows(KotlinReflectionNotSupportedError::class.java) { MutablePropertyReference(String::class, "x", "getX()I").set("a", 1) }
        // Compiled references override get; invoke goes through it.
        val length = object : PropertyReference1Impl(String::class, "length", "length()I") {
            // The receiver arrives as Any? and is cast, so a receiver that is not a String would
            // throw ClassCastException here.
            override fun get(receiver: Any?) = (receiver as String).length
        }
        assertEquals(3, length.invoke("abc"))
    }

    @Test
    fun classReferencesAreEqualByJavaClassOnly() {
        // Equality and hashCode come from the wrapped Java class alone: two separate wrappers of
        // String are equal and hash exactly like String::class.java.
        assertEquals(ClassReference(String::class.java), ClassReference(String::class.java))
        assertEquals(String::class.java.hashCode(), ClassReference(String::class.java).hashCode())
        // Int::class.java is the primitive int class, which is a different Java class from String,
        // so the two wrappers differ.
        assertNotEquals(ClassReference(String::class.java), ClassReference(Int::class.java))
        assertEquals("class java.lang.String (Kotlin reflection is not available)", ClassReference(String::class.java).toString())
        // The constructor accepts a null class; the failure only shows once hashCode reads it.
        assertThrows(NullPointerException::class.java) { ClassReference(null).hashCode() }
        // Like the property getters above, members needs full Kotlin reflection and throws without
        // it.
        assertThrows(KotlinReflectionNotSupportedError::class.java) { ClassReference(String::class.java).members }
    }

    @Test
    fun comparatorsSortBothWaysAndReverseIntoEachOther() {
        // The cast lets the same comparator sort a list of Int and also be handed a null further
        // down.
        @Suppress("UNCHECKED_CAST")
        val ascending = AscendingComparator.ASCENDING as Comparator<Any?>
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(ascending))
        assertEquals(listOf("c", "b", "a"), listOf("b", "c", "a").sortedWith(DescendingComparator.DESCENDING as Comparator<Any?>))
        // reversed() on either comparator returns the other singleton, so two reversals of
        // DESCENDING come back to the very same instance.
        assertSame(DescendingComparator.DESCENDING, AscendingComparator.ASCENDING.reversed())
        assertSame(DescendingComparator.DESCENDING, DescendingComparator.DESCENDING.reversed().reversed())
        // Nulls are not ordered at all: comparing null throws instead of placing it first or last.
        assertThrows(NullPointerException::class.java) { ascending.compare(null, 1) }
    }

    @Test
    fun dateParserNeedsANumericOffset() {
        // The pattern needs a numeric offset: +0300 becomes ZoneOffset +3 hours, and the seconds
        // field is parsed too.
        val date = DateParser.parseDate("2024-03-05T10:20:30+0300")
        assertEquals(ZoneOffset.ofHours(3), date.offset)
        assertEquals(30, date.second)
        // A literal Z in the offset position does not match the pattern and fails parsing.
        assertThrows(DateTimeParseException::class.java) { DateParser.parseDate("2024-03-05T10:20:30Z") }
    }

    @Test
    fun enumsGiveTheirRawValues() {
        // SortDirection.toString gives the upper snake-case form of the name, not the constant's
        // own spelling.
        assertEquals("LOWER_IS_BETTER", SortDirection.LowerIsBetter.toString())
        // RequestType keeps its lower snake-case wire value in rawValue, while toString stays the
        // constant name.
        assertEquals("join_tournament", RequestType.JoinTournament.rawValue)
        assertEquals("JoinTournament", RequestType.JoinTournament.toString())
    }

    @Test
    fun loggerOnAndroidWritesToLogcatWithReadOnlySerializers() {
        // Under Robolectric, Logger.instance is the Android variant, which comes with serializers
        // for Bundle and Intent in a map that rejects changes.
        val logger = Logger.instance
        assertTrue(logger is Logger.AndroidLogger)
        assertEquals(setOf(Bundle::class.java, Intent::class.java), logger.serializers.keys)
        assertThrows(UnsupportedOperationException::class.java) { logger.serializers.clear() }
        // print writes to logcat at ERROR level under the tag XLog, and warnAlreadyInitialized
        // writes its fixed message at WARN; ShadowLog captures both.
        logger.print("hello")
        logger.warnAlreadyInitialized()
        val logs = ShadowLog.getLogsForTag("XLog").map { it.type to it.msg }
        assertTrue(logs.containsAll(listOf(Log.ERROR to "hello", Log.WARN to "XLog is already initialized, do not initialize again")))
        assertEquals(System.lineSeparator(), LineSeparatorHolder.lineSeparator)
        // A plain Logger() starts with no serializers, unlike the Android instance.
        assertTrue(Logger().serializers.isEmpty())
    }

    @Test
    fun collectionHelpersAddRemoveAndIndex() {
        // Starting from [1], the three addAll overloads for a Collection, an Iterable and an Array
        // append in call order, giving 1 to 6.
        val list = mutableListOf(1)
        MutableCollections.addAll(list, listOf(2, 3))
        MutableCollections.addAll(list, Iterable { listOf(4).iterator() })
        MutableCollections.addAll(list, arrayOf(5, 6))
        assertEquals(listOf(1, 2, 3, 4, 5, 6), list)
        // With true, the elements the predicate matches (the evens) are removed, and the call
        // returns true because something went; with false, the non-matching ones would go, but
        // every element is positive, so nothing is removed and the result is false.
        assertTrue(MutableCollections.filterInPlace(list, { it as Int % 2 == 0 }, true))
        assertEquals(listOf(1, 3, 5), list)
        assertFalse(MutableCollections.filterInPlace(list, { it as Int > 0 }, false))
        assertEquals(5, MutableCollections.removeLast(list))
        assertEquals(listOf(1, 3), list)
        assertEquals("List is empty.", assertThrows(NoSuchElementException::class.java) { MutableCollections.removeLast(mutableListOf<Int>()) }.message)

        // IterableSequence can be iterated more than once: each toList starts a fresh pass over
        // the list.
        val sequence = IterableSequence(listOf("a", "b"))
        assertEquals(listOf("a", "b"), sequence.toList())
        assertEquals(listOf("a", "b"), sequence.toList())

        assertEquals(IndexedValue(2, "x"), IndexedValue(2, "x"))
        assertNotEquals(IndexedValue(1, "x"), IndexedValue(2, "x"))
        // hashCode is index * 31 plus the value's hash, with null counting as 0, so index 1 with
        // null gives 31.
        assertEquals(2 * 31 + "x".hashCode(), IndexedValue(2, "x").hashCode())
        assertEquals(31, IndexedValue(1, null).hashCode())
        assertEquals("IndexedValue(index=2, value=x)", IndexedValue(2, "x").toString())
    }
}
