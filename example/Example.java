/*
 * Prints the settings of VDBConfig for the tenant given as the first argument, then builds a field
 * with each factory of FieldMeta and checks and renders values.
 */
import java.util.Date;

import kd.ai.vdb.VDBConfig;
import kd.ai.vdb.objects.DataType;
import kd.ai.vdb.objects.FieldMeta;
import kd.ai.vdb.objects.VectorSimilarity;
import kd.bos.context.RequestContext;

public class Example {

    public static void main(String[] args) {
        // The tenant is set before any setting is read, because VDBConfigTest shows the getters
        // try a key prefixed with the tenant id before the plain key.
        RequestContext.get().setTenantId(args.length > 0 ? args[0] : "");
        VDBConfig config = VDBConfig.current();
        System.out.println("assignDefaultValueWhenNull: " + config.assignDefaultValueWhenNull());
        System.out.println("AIDefaultVDBConfig: " + config.getAIDefaultVDBConfig());
        System.out.println("includeRootCause: " + config.getIncludeRootCause());
        System.out.println("traceMaxDims: " + config.getTraceMaxDims());

        // The fields are taken by index below, so fields[0] must stay the INT field "age" and
        // fields[1] the STRING field "title" with a maximum length of 5.
        FieldMeta[] fields = {FieldMeta.of("age", DataType.INT), FieldMeta.string("title", 5),
                FieldMeta.id(DataType.INT64), FieldMeta.vector("embedding", DataType.FLOAT_VECTOR, 3, VectorSimilarity.COSINE),
                FieldMeta.text("body")};
        for (FieldMeta field : fields) {
            System.out.println(field);
        }

        // FieldMetaTest expects 0 here, or null when the system property ai.vdb.assigndefaultvalue
        // is "false".
        System.out.println("default of age: " + fields[0].getDefaultValue());

        FieldMeta title = fields[1];
        // "abc" has 3 characters, within the limit of 5, so no exception is thrown.
        title.checkValue("abc");
        System.out.println("checkValue(\"abc\"): ok");
        try {
            // "abcdef" has 6 characters, one over the limit of 5, so checkValue throws
            // IllegalArgumentException and its message is printed.
            title.checkValue("abcdef");
        } catch (IllegalArgumentException e) {
            System.out.println("checkValue(\"abcdef\"): " + e.getMessage());
        }
        // A DATETIME value is rendered by DataType.dateToString as yyyy-MM-dd HH:mm:ss.
        System.out.println("valueToString: " + FieldMeta.of("created", DataType.DATETIME).valueToString(new Date()));
    }
}
