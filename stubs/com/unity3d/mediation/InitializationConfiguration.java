// Stand-in for Unity Mediation: the initialization settings, which nothing here reads.
package com.unity3d.mediation;

public final class InitializationConfiguration {
    private InitializationConfiguration() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {}

        /**
         * Ignores the game id, which Unity Mediation's builder keeps for initialize.
         */
        public Builder setGameId(String gameId) {
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration();
        }
    }
}
