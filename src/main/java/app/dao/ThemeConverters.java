/*
 * Turns the stored colors JSON back into a list of color ints, using one kotlinx list-of-Int
 * serializer built once when the class loads.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Reads the colors column: the JSON int array that ThemeInsertAdapter writes, e.g. [-1371887,-15068693].
 */
public final class ThemeConverters {
    private static final KSerializer<List<Integer>> colorsSerializer =
            BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));

    /**
     * Malformed JSON or a non-int element makes decodeFromString throw, and nothing here catches
     * it, so reading the row fails.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Integer> toColors(String json) {
        // The list serializer builds an ArrayList.
        return (ArrayList<Integer>) Json.Default.decodeFromString(colorsSerializer, json);
    }
}
