// Stand-in for Unity Mediation: token request errors.
package com.unity3d.mediation.mediationadapter.errors;

public enum d {
    NO_TOKEN
}
