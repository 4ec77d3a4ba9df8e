/*
 * Unchecked exception for an empty game id, with a fixed message and an empty-id subtype.
 */
package com.unity3d.mediation.exceptions;

public class GameIdException extends RuntimeException {
    public GameIdException() {
        super("Game id is empty. Please make sure a valid id is passed.");
    }

    public static final class EmptyGameIdException extends GameIdException { }
}
