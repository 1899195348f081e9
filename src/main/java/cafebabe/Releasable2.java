/*
 * Contract for objects whose held resources are freed by calling release.
 */
package cafebabe;

/**
 * 可回收资源的接口类
 *
 */
public interface Releasable2 {
    void release();
}
