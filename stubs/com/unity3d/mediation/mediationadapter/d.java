// Stand-in for Unity Mediation: the callback a header-bidding token request answers.
package com.unity3d.mediation.mediationadapter;

public interface d {
    void a(String token);

    void b(com.unity3d.mediation.mediationadapter.errors.d error, String message);
}
