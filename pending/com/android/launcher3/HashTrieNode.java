/*
 * Trie node that starts with a fixed table of eight empty array buckets, built from the given
 * node.
 */
package com.android.launcher3;

public final class HashTrieNode<K, V> extends BaseTrieNode<K, V, V> {
    public HashTrieNode(TrieNode<K, V> trieNode) {
        super(trieNode, createBuckets(trieNode));
    }

    /**
     * The node is only checked for null here, so a null node fails before the superclass
     * constructor runs.
     */
    private static <K, V> Bucket[] createBuckets(TrieNode<K, V> trieNode) {
        KotlinIntrinsics.checkNotNullParameter(trieNode, "node");
        Bucket[] bucketArr = new Bucket[8];
        for (int i = 0; i < 8; i++) {
            bucketArr[i] = new ArrayBucket<>();
        }
        return bucketArr;
    }
}
