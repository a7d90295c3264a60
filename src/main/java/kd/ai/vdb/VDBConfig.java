/*
 * Reads vector-database settings as JVM system properties through the shared instance returned by
 * current(). Each typed getter goes through getProperty, which tries a tenant-prefixed key first,
 * then the plain key unless cluster properties are disabled, and finally the supplied default. Int
 * and boolean getters pass their default in as a string, so parsing always works on a string.
 */
package kd.ai.vdb;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.utils.StringUtils;

public class VDBConfig {

    final static private VDBConfig _current = new VDBConfig();

    protected VDBConfig() {
    }

    static public VDBConfig current() {
        return _current;
    }

    public boolean assignDefaultValueWhenNull() {
        return getBoolProperty("ai.vdb.assigndefaultvalue", true);
    }

    public String getAIDefaultVDBConfig() {
        return getProperty("ai.vdb.default", "");
    }

    /**
     * Read with System.getProperty directly rather than through getProperty, so there is no tenant
     * prefix and no recursion back into getProperty.
     */
    public Boolean getDisableClusterProperties() {
        String disable = getClusterProperty("ai.vdb.clusterproperties.disable", "false");
        return Boolean.parseBoolean(disable);
    }

    public boolean getIncludeRootCause() {
        return getBoolProperty("ai.vdb.include_rootcause", true);
    }

    public int getTraceMaxDims() {
        return getIntProperty("ai.vdb.trace.maxdims", 10);
    }

    protected int getIntProperty(String key, int defaultValue) {
        String value = getProperty(key, String.valueOf(defaultValue));
        // A value that is not a number raises NumberFormatException.
        return Integer.parseInt(value);
    }

    protected boolean getBoolProperty(String key, boolean defaultValue) {
        String value = getProperty(key, String.valueOf(defaultValue));
        return Boolean.parseBoolean(value);
    }

    protected String getClusterProperty(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    /**
     * For tenant "t1" and key "ai.vdb.trace.maxdims", "t1_ai.vdb.trace.maxdims" is looked up
     * first. An empty value counts as missing and falls through to the next step.
     */
    protected String getProperty(String key, String defaultValue) {
        String tenantId = RequestContext.get().getTenantId();
        String pValue = System.getProperty(tenantId + "_" + key);
        if (!getDisableClusterProperties() && StringUtils.isEmpty(pValue)) {
            pValue = System.getProperty(key);
        }
        if (StringUtils.isEmpty(pValue)) {
            return defaultValue;
        }
        return pValue;
    }
}
