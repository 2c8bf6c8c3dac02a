package xyz.elrira.customcrates.libs;

/**
 * Callback that receives two values.
 */
public interface BiCallback<T, U> {
    /**
     * ButtonBuilder passes the clicking player and the click type here.
     */
    void run(T t, U u);
}
