// Stand-in for Unity Mediation: no ad service is reached, so initializing does nothing and the
// listener is never answered.
package com.unity3d.mediation;

public final class UnityMediation {
    private UnityMediation() {}

    public static void initialize(InitializationConfiguration configuration) {}
}
