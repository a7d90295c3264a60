/*
 * Tests FieldMeta's factories, the checking of values and their rendering.
 */
package kd.ai.vdb.objects;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;

import org.junit.jupiter.api.Test;

import kd.ai.vdb.NotSupportedException;

class FieldMetaTest {

    @Test
    void factories() {
        assertEquals(5, FieldMeta.string("title", 5).getMaxLength());
        IdFieldMeta id = FieldMeta.id(DataType.INT64);
        assertEquals("id", id.getName());
        assertEquals(DataType.INT64, id.getDataType());
        VectorFieldMeta vector = FieldMeta.vector("v", DataType.FLOAT_VECTOR, 3, VectorSimilarity.IP);
        assertEquals(3, vector.getDims());
        assertEquals(VectorSimilarity.IP, vector.getSimilarity());
        assertEquals(TokenizeType.DEFAULT, FieldMeta.text("body").getTokenizeType());
        // An empty name is rejected when the field is built.
        assertThrows(IllegalArgumentException.class, () -> FieldMeta.of("", DataType.INT));
    }

    @Test
    void checkValue() {
        FieldMeta age = FieldMeta.of("age", DataType.INT);
        // Fields made by of are not nullable, so null is refused; the constructor's third argument
        // true makes the same field accept null.
        assertThrows(IllegalArgumentException.class, () -> age.checkValue(null));
        assertDoesNotThrow(() -> new FieldMeta("age", DataType.INT, true).checkValue(null));
        // "1" is a String, while DataType.getType(INT) is Integer, so it is refused.
        assertThrows(IllegalArgumentException.class, () -> age.checkValue("1"));
        FieldMeta vector = FieldMeta.vector("v", DataType.FLOAT_VECTOR, 3, VectorSimilarity.L2);
        // A single Float is not the float[] that FLOAT_VECTOR expects.
        assertThrows(IllegalArgumentException.class, () -> vector.checkValue(1F));
        FieldMeta title = FieldMeta.string("title", 5);
        // The limit is inclusive: 6 characters fail while exactly 5 pass.
        assertThrows(IllegalArgumentException.class, () -> title.checkValue("abcdef"));
        assertDoesNotThrow(() -> title.checkValue("abcde"));
        // A negative maximum length is refused.
        assertThrows(IllegalArgumentException.class, () -> title.setMaxLength(-1));
    }

    @Test
    void valueToString() {
        FieldMeta created = FieldMeta.of("created", DataType.DATETIME);
        // A null value renders as an empty string instead of throwing.
        assertEquals("", created.valueToString(null));
        Date now = new Date();
        assertEquals(DataType.dateToString(now), created.valueToString(now));
    }

    @Test
    void defaultValue() {
        FieldMeta age = FieldMeta.of("age", DataType.INT);
        // An INT field defaults to 0 and a STRING field to "", unless setDefaultValue gives
        // another value, as with 3 below.
        assertEquals(0, age.getDefaultValue());
        assertEquals("", FieldMeta.string("title", 5).getDefaultValue());
        FieldMeta score = FieldMeta.of("score", DataType.INT);
        score.setDefaultValue(3);
        assertEquals(3, score.getDefaultValue());
        FieldMeta vector = FieldMeta.vector("v", DataType.FLOAT_VECTOR, 3, VectorSimilarity.L2);
        // Vector fields have no default value, so asking for one throws NotSupportedException.
        assertThrows(NotSupportedException.class, vector::getDefaultValue);
        // Setting this property to "false" makes getDefaultValue return null; the finally block
        // clears it even when the assertion fails, so later tests see the usual defaults.
        System.setProperty("ai.vdb.assigndefaultvalue", "false");
        try {
            assertNull(age.getDefaultValue());
        } finally {
            System.clearProperty("ai.vdb.assigndefaultvalue");
        }
    }
}
