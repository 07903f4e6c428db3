/*
 * Read-only wrapper around the list of ElectricityProviders; the getter returns the stored list
 * itself.
 */
package com.eltedex.associate.blockchain.model.electricity;

import java.util.List;

public class ElectricityChannels {
    private List<ElectricityProviders> electricityProviders;

    public List<ElectricityProviders> getElectricityProviders() {
        return electricityProviders;
    }
}
