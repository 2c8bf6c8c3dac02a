/*
 * Registry from spin type to its Spin: injecting a type again replaces the earlier Spin, and
 * getSpin returns null for a type never injected.
 */
package xyz.elrira.customcrates.factory;

import java.util.HashMap;
import java.util.Map;

import xyz.elrira.customcrates.data.Spin;

public class SpinFactory {

    private final Map<Spin.SpinType, Spin> spinMap = new HashMap<>();

    public void injectSpin(Spin.SpinType spinType, Spin spin) {
        spinMap.put(spinType, spin);
    }

    public Spin getSpin(Spin.SpinType spinType) {
        return spinMap.get(spinType);
    }
}
