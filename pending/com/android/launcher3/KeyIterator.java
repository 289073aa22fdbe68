package com.android.launcher3;

public final class KeyIterator<K, V> extends TrieNodeBaseIterator<K, V, K> {
    // The buffer holds keys and values alternately, so a key sits at every even position.
    @Override
    public final K next() {
        index += 2;
        // After advancing by two, the key just read is at index - 2.
        return(K) buffer[index - 2];
    }
}
