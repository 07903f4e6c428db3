/*
 * Read-only pair of nested blocks: ProviderDetails with a short provider name and State with a
 * code. Either block may be null, so reading getState().getCode() needs a null check first.
 */
package com.eltedex.associate.blockchain.model.providerPlans;

public class ProviderUserDetails {
    private ProviderDetails providerDetails;
    private State state;

    public ProviderDetails getProviderDetails() {
        return providerDetails;
    }

    public State getState() {
        return state;
    }

    public static class ProviderDetails {
        private String shortName;

        public String getShortName() {
            return shortName;
        }
    }

    public static class State {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
