/*
 * Holds SpinType, whose names a crate's spin-type setting must match exactly.
 */
package xyz.elrira.customcrates.data;

public class Spin {

    public enum SpinType {
        ROULETTE
    }
}
