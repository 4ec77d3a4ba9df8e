// Stand-in for Unity Mediation: initialization events; the stand-in sends none.
package com.unity3d.mediation;

/**
 * Declares neither of Unity Mediation's completion and failure callbacks.
 */
public interface IInitializationListener {}
