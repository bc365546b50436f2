/*
 * Key and value pair with no setters; protected fields remain writable by subclasses.
 */
package cn.jj.common.model;

public class Pair<K, V> {
    protected K key;
    protected V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return this.key;
    }

    public V getValue() {
        return this.value;
    }

}
