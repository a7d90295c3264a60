/*
 * A vector field: its vector data type, the number of dimensions and the similarity used to
 * compare vectors.
 */
package kd.ai.vdb.objects;

public class VectorFieldMeta extends FieldMeta {

    private final int dims;
    private final VectorSimilarity similarity;

    public VectorFieldMeta(String name, DataType vectorType, int dims, VectorSimilarity similarity) {
        super(name, vectorType);
        this.dims = dims;
        this.similarity = similarity;
    }

    public int getDims() {
        return dims;
    }

    public VectorSimilarity getSimilarity() {
        return similarity;
    }
}
