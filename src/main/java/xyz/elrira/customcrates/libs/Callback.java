package xyz.elrira.customcrates.libs;

/**
 * Callback that receives a single value.
 */
public interface Callback<T> {
    /**
     * Returns nothing, so any result must come through side effects.
     */
    void run(T t);
}
