/*
 * How two vectors are compared: Euclidean distance, inner product or cosine.
 */
package kd.ai.vdb.objects;

public enum VectorSimilarity {
    L2, IP, COSINE
}
