/*
 * Wraps a list of DMTRemittersData; the getter returns that list itself, which may be null.
 */
package com.eltedex.associate.myServices.dmt.model;

import java.util.List;

public class DMTRemittersDataList {

    private List<DMTRemittersData> dmtRemittersData;

    public List<DMTRemittersData> getDmtRemittersData() {
        return dmtRemittersData;
    }
}
