// Stand-in for Unity Mediation: the callback an adapter's initialization answers.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.a;

public interface f {
    void a(a error, String message);

    void b();
}
