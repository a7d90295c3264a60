/*
 * Tests the order in which VDBConfig looks a setting up: tenant key, plain key, default.
 */
package kd.ai.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;

class VDBConfigTest {

    /**
     * The setting read by getTraceMaxDims; the tenant's own key is this name prefixed with "t1_".
     */
    private static final String KEY = "ai.vdb.trace.maxdims";
    private static final String DISABLE = "ai.vdb.clusterproperties.disable";

    /**
     * The config is built before setTenant runs, yet the tenant key still takes effect later, so
     * the tests rely on the tenant being read each time a getter is called.
     */
    private final VDBConfig config = VDBConfig.current();

    @BeforeEach
    void setTenant() {
        RequestContext.get().setTenantId("t1");
    }

    /**
     * System properties are shared by the whole JVM, so all three are cleared after every test to
     * keep a value from leaking into the next one.
     */
    @AfterEach
    void clearProperties() {
        System.clearProperty("t1_" + KEY);
        System.clearProperty(KEY);
        System.clearProperty(DISABLE);
    }

    @Test
    void tenantKeyThenPlainKeyThenDefault() {
        // Neither key is set, so the default of 10 is returned.
        assertEquals(10, config.getTraceMaxDims());
        System.setProperty(KEY, "7");
        assertEquals(7, config.getTraceMaxDims());
        // An empty tenant value is skipped rather than parsed, so the plain key's 7 still wins.
        System.setProperty("t1_" + KEY, "");
        assertEquals(7, config.getTraceMaxDims());
        System.setProperty("t1_" + KEY, "5");
        assertEquals(5, config.getTraceMaxDims());
    }

    @Test
    void disabledClusterPropertiesIgnoreThePlainKey() {
        System.setProperty(KEY, "7");
        // With cluster properties disabled, the plain key's 7 is ignored and the default of 10 is
        // returned.
        System.setProperty(DISABLE, "true");
        assertEquals(10, config.getTraceMaxDims());
    }

    @Test
    void notANumberIsRejected() {
        // A value that is not a number is not replaced by the default; the parse fails with
        // NumberFormatException.
        System.setProperty(KEY, "many");
        assertThrows(NumberFormatException.class, config::getTraceMaxDims);
    }
}
